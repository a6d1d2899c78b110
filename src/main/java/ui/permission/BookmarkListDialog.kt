/*
 * Dialog that reuses dialog_bookmark_name but checks the name in its own OK handler, reading the
 * field anew on each click.
 */
package ui.permission

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import app.recording.Bookmark
import com.raldanix.recorder.voicerecorder.R
import listeners.MainClickListener

/** Names a new bookmark; an empty name or one of [bookmarks]' names runs onEmpty or onExists instead of onSave. */
class BookmarkListDialog(
    context: Context,
    bookmarks: List<Bookmark>,
    onSave: (String) -> Any?,
    onEmpty: () -> Any?,
    onExists: () -> Any?
) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_bookmark_name)
        findViewById<View>(R.id.tv_bookmark_cancel).setOnClickListener(MainClickListener(this, 2))
        findViewById<View>(R.id.tv_bookmark_ok).setOnClickListener {
            // Trimming makes a name of only spaces empty, and " Intro " is checked and saved as
            // "Intro".
            val name = findViewById<EditText>(R.id.ed_bookmark_name).text.toString().trim()
            when {
                name.isEmpty() -> onEmpty()
                // Matched exactly against each tag, case included; after onEmpty or onExists the
                // dialog stays open for another try, and only a saved name closes it.
                bookmarks.any { it.tag == name } -> onExists()
                else -> { onSave(name); dismiss() }
            }
        }
    }
}
