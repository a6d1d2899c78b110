/*
 * Closes the options dialog and opens a folder chooser that lists the categories. OK writes the
 * recording back with only its category replaced, broadcasts Load_Category and reloads the list
 * screen. Cancel, or OK with nothing picked, just closes the chooser.
 */
package app.recording.dialogs

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recording.Item
import app.ui.folder.ChooseFolderAdapter
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.CategoryRoomDB
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity

/** Option "Move": pick a folder (ChooseFolderAdapter); OK stores it as the recording's category. */
class MoveFolderClickListener(
    private val dialog: Dialog,
    private val recording: Item,
    private val activity: ListRecordActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // Categories are read synchronously on the click's thread before the chooser opens, and
        // the same list is indexed later by the OK handler.
        val folders = CategoryRoomDB.getInstance(activity).categoryDao().getCategories()
        // A value of -1 means nothing is picked. The adapter's callback overwrites it with the
        // tapped index, and the OK handler reads it when pressed.
        var chosen = -1
        val chooser = Dialog(activity)
        chooser.setContentView(R.layout.dialog_choose_folder)
        val list = chooser.findViewById<RecyclerView>(R.id.rcvChooseFolder)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = ChooseFolderAdapter(activity, folders) { chosen = it }
        chooser.findViewById<View>(R.id.btnCancel).setOnClickListener { chooser.dismiss() }
        chooser.findViewById<View>(R.id.btnOk).setOnClickListener {
            if (chosen >= 0) {
                val r = recording
                // The Item is rebuilt with the same id so the update matches the existing row. The
                // activity's repository must be set, or the !! throws.
                activity.repository!!.dao.updateRecording(
                    Item(r.id, r.name, r.filePath, folders[chosen].nameCategory, r.duration, r.dateAdded, r.favorite)
                )
                // Sent before the local reload, so that other receivers registered for
                // Load_Category can refresh their own views.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("Load_Category"))
                activity.loadRecords()
            }
            chooser.dismiss()
        }
        chooser.show()
    }
}
