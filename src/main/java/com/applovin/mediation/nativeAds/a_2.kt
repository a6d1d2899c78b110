/*
 * Opens the bookmark naming dialog over the record fragment held in b, which must be a
 * RecordFragment.
 */
package com.applovin.mediation.nativeAds

import android.view.View
import app.recording.Bookmark
import com.raldanix.recorder.voicerecorder.R
import recording.BookmarkCreatedCallback
import recording.BookmarkNameMissingCallback
import recording.RecordFragment
import ui.permission.BookmarkListDialog

/** App click listener; kind 4: the record screen's bookmark button names a bookmark at the time recorded so far. */
class a_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = b as RecordFragment
        // The time is read once, at the tap, so the bookmark gets that moment however long the
        // naming takes.
        val time = fragment.viewModel.recordingService.elapsedTime.toFloat()
        // Only Bookmark items go to the dialog; the three handlers are, in order, a name entered,
        // no name given, and a name already in use.
        BookmarkListDialog(fragment.requireActivity(), fragment.bookmarks.filterIsInstance<Bookmark>(),
            { name -> BookmarkCreatedCallback(fragment, time).invoke(name) },
            { BookmarkNameMissingCallback(fragment).invoke() },
            { fragment.showCustomToast(fragment.requireActivity(), fragment.getString(R.string.txt_bookmark_name_already_exists)) }
        ).show()
    }
}
