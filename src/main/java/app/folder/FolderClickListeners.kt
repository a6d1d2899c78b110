/*
 * Supplies the folders screen's handlers. Adding and deleting a folder change the category table
 * through the screen's DAO and then broadcast "Load_Category". The All, Favorites and folder rows
 * open the recordings list with a category string in the "record_category" extra.
 */
package app.folder

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.recording.Category
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.folder.FolderActivity
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import dialogs.NewFolderDialog

// The folders screen's callbacks; each "Load_Category" broadcast makes the screen reload its rows.

private fun FolderActivity.openList(category: String) =
    startActivity(Intent(this, ListRecordActivity::class.java).putExtra("record_category", category))

/** kind 0: the add button asks for a new folder's name and stores it. */
class AddButtonClickListener(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = b as FolderActivity
        // categoryDb must be set before the button is tapped; the !! throws NullPointerException
        // when it is null.
        val dao = activity.categoryDb!!.categoryDao()
        // The callback gets the entered name, inserts it as a category and only then broadcasts,
        // so the reload finds the new row.
        NewFolderDialog(activity, dao.getCategories()) { name ->
            dao.insertCategory(Category(name))
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("Load_Category"))
        }.show()
    }
}

class CategoryAllClickListener(val activity: FolderActivity) : () -> Unit {
    override fun invoke() = activity.openList("ALL_RECORD")
}

class CategoryFavoriteClickListener(val activity: FolderActivity) : () -> Unit {
    override fun invoke() = activity.openList("FAVOURITE_RECORD")
}

class CategoryClickListener(val activity: FolderActivity) : (Int) -> Unit {
    /**
     * position indexes folderNames, so the rows must follow that list's order; a position past its
     * end throws IndexOutOfBoundsException.
     */
    override fun invoke(position: Int) = activity.openList(activity.folderNames[position])
}

/** A user folder's options: delete it (its recordings stay in "My recordings"). */
class OptionsClickListener(val activity: FolderActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val name = activity.folderNames[position]
        val dao = activity.categoryDb!!.categoryDao()
        // Deleting removes every category whose name matches, so duplicates go together; with no
        // match nothing is deleted, yet the broadcast still reloads the screen.
        AlertDialog.Builder(activity).setTitle(name)
            .setPositiveButton(R.string.delete) { _, _ ->
                dao.getCategories().filter { it.nameCategory == name }.forEach { dao.deleteCategory(it) }
                LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("Load_Category"))
            }
            .setNegativeButton(R.string.cancel, null).show()
    }
}
