/*
 * Runs when the user names a new bookmark: it colors the level view's next bar, queues a Bookmark
 * at the captured duration in the fragment's in-memory list, and confirms with a custom toast.
 */
package recording;

import app.recording.Bookmark;

import com.raldanix.recorder.voicerecorder.R;

import kotlin.jvm.functions.Function1;

public final class BookmarkCreatedCallback implements Function1 {

    public final RecordFragment fragment;
    /**
     * Fixed when the callback is built, not when the name is entered.
     */
    public final float duration;

    public BookmarkCreatedCallback(RecordFragment fragment, float duration) {
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public Object invoke(Object obj) {
        String name = (String) obj;
        fragment.audioLevelView.setColorView(true);
        // The bookmark stays only in memory until SaveRecordingObserver or the fragment's
        // broadcast receiver writes it to the database.
        fragment.bookmarks.add(new Bookmark(name, duration, 0));
        String message = fragment.getString(R.string.txt_bookmark_created_successfully);
        fragment.showCustomToast(fragment.requireActivity(), message);
        return null;
    }
}
