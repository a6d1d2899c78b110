// Stand-in for ExoPlayer internals (package-private there): app.dispatch.DispatchTask names it in a branch the app never takes.
package media;

import com.google.android.exoplayer2.extractor.SeekMap;

public class VoiceEffectViewModel {
    public Object streamHeaders, listener;
    public SeekMap seekMap;
    public long durationUs, length;
    public boolean isLive, prepared;
    public int dataType;

    public void maybeFinishPrepare() {
    }
}
