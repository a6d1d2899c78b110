/*
 * Dialog over dialog_bookmark_name whose OK and cancel clicks are handed to listener objects built
 * with this dialog and a code; hostContext, bookmarks, onSave and the name field are kept as
 * public members.
 */
package ui.permission

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import app.recording.Bookmark
import com.raldanix.recorder.voicerecorder.R
import listeners.FolderClickListener
import listeners.MainClickListener

/** Renames a bookmark: the new name must be non-empty and not taken by another of [bookmarks]. */
class BookmarkDialog(
    val hostContext: Context,
    val bookmarks: List<Bookmark>,
    val onSave: (String) -> Any?
) : Dialog(hostContext) {
    class Binding(view: View) {
        val inputView: EditText = view.findViewById(R.id.ed_bookmark_name)
    }

    val binding: Binding

    init {
        setContentView(R.layout.dialog_bookmark_name)
        // Created only after setContentView, because the EditText is found in the decor view and
        // is not there before the layout is set.
        binding = Binding(window!!.decorView)
        findViewById<View>(R.id.tv_bookmark_ok).setOnClickListener(MainClickListener(this, 3))
        findViewById<View>(R.id.tv_bookmark_cancel).setOnClickListener(FolderClickListener(this, 2))
    }
}
