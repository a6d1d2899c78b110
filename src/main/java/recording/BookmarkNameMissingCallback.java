/*
 * Shows a custom toast asking for a bookmark name when the bookmark dialog is confirmed with no
 * name.
 */
package recording;

import com.raldanix.recorder.voicerecorder.R;

import kotlin.jvm.functions.Function0;

public final class BookmarkNameMissingCallback implements Function0 {

    public final RecordFragment fragment;

    public BookmarkNameMissingCallback(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int flags = RecordFragment.DEFAULT_FLAGS;
        // The message comes from the fragment's resources, so the fragment must still be attached.
        String message = fragment.getString(R.string.txt_please_enter_bookmark_name);
        fragment.showCustomToast(fragment.requireActivity(), message);
        return null;
    }
}
