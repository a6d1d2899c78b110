/*
 * Dialog that shows the given bookmarks in a vertical RecyclerView; BookmarkAdapter reports a
 * tapped row or icon by position, and that position is read back from bookmarks, so both must keep
 * the same order.
 */
package ui.permission

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recording.Bookmark
import app.ui.picker.BookmarkAdapter
import com.raldanix.recorder.voicerecorder.R
import listeners.FolderClickListener

/** The player's bookmark list: a tap on a row jumps there, its icon opens the bookmark's prompt. */
class ActionSheetDialog(
    context: Context,
    bookmarks: List<Bookmark>,
    onChoose: (Bookmark) -> Any?,
    onOption: (Bookmark) -> Any?,
    val onAction: () -> Any?
) : Dialog(context) {
    init {
        setContentView(R.layout.dialog_bookmark_list)
        val list = findViewById<RecyclerView>(R.id.rv_bookmark)
        list.layoutManager = LinearLayoutManager(context)
        // Both callbacks run the caller's function before dismissing, so the sheet always closes
        // after a row or its icon is used.
        list.adapter = BookmarkAdapter(context, bookmarks, { onChoose(bookmarks[it]); dismiss() }, { onOption(bookmarks[it]); dismiss() })
        findViewById<android.view.View>(R.id.tv_close_bookmark).setOnClickListener(FolderClickListener(this, 1))
    }
}
