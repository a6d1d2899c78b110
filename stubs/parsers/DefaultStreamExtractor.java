// Stand-in for ExoPlayer internals (not served here): app.task.callbacks.ExtractorFactory names it in a branch the app never takes; it reads nothing.
package parsers;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

public class DefaultStreamExtractor implements Extractor {
    public boolean sniff(ExtractorInput input) {
        return false;
    }

    public void init(ExtractorOutput output) {
    }

    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return RESULT_END_OF_INPUT;
    }

    public void seek(long position, long timeUs) {
    }

    public void release() {
    }
}
