/*
 * Robolectric tests reach the folders screen through home's list button. Recordings are seeded
 * with the app's BookmarkStore dao and small files in FileStorage's directory, and folder and
 * recording screens are driven by clicking their rows. Row views exist only after rows() forces a
 * measure and layout. Record lists load on a repository executor, so idle() first waits on the
 * executor of every list screen opened, then runs the main looper. That looper pass also updates
 * screens still alive, such as folder counts after a change made in a list. Both Room singletons
 * are closed and cleared after each test, so the next test builds its own.
 */
package com.raldanix.recorder.voicerecorder.folders

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.recording.BookmarkStore
import app.recording.Category
import app.recording.Item
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB
import com.raldanix.recorder.voicerecorder.database.CategoryRoomDB
import com.raldanix.recorder.voicerecorder.didagger2.MyApp
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.folder.FolderActivity
import com.raldanix.recorder.voicerecorder.ui.activities.list_record.ListRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import storage.FileStorage
import java.io.File

/** Folders and the recordings of a folder, from home, on recordings the test writes. */
@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    /**
     * A getter, so each use reads the application Robolectric made for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Fetched from the component on each use rather than kept across tests.
     */
    private val store: BookmarkStore get() = MyApp.appComponent.bookmarkStoreProvider.get()

    @After
    fun closeDbs() {
        // Nulling the static makes the next getInstance open a new database.
        CategoryRoomDB.instance?.close(); CategoryRoomDB.instance = null
        BookmarkRoomDB.instance?.close(); BookmarkRoomDB.instance = null
    }

    /**
     * Every list screen open() has built in this test, so idle() can wait on all of their
     * executors.
     */
    private val lists = mutableListOf<ListRecordActivity>()

    /** Waits for the list screens' background work, then runs what it posted to the main thread. */
    private fun idle() {
        // The empty task is awaited with get(), blocking until the executor has run it. The looper
        // pass then applies what the earlier work posted.
        lists.forEach { it.repository!!.executors.executor.submit {}.get() }
        ShadowLooper.idleMainLooper()
    }

    /** A small WAV file in the recordings folder and its row. */
    private fun record(name: String, category: String, fav: Int = 0): Item {
        val f = File(FileStorage.getDirectory(app), "$name.mp3")
        // 1644 zero bytes with the four-byte RIFF tag at the start: a 44-byte header area plus
        // 1600 data bytes. The file is named .mp3 all the same.
        f.writeBytes(ByteArray(44 + 1600).also { "RIFF".toByteArray().copyInto(it) })
        // The values are a 1000 ms length, the current time and the favourite flag. The id from
        // the insert is written back so later asserts can find the row.
        val item = Item(name, f.path, category, 1000L, System.currentTimeMillis(), fav)
        item.id = store.dao.insertRecording(item).toInt()
        return item
    }

    /** Home's folders control; [before] runs once home has made its default "Recorder" folder. */
    private fun folders(before: () -> Unit = {}): FolderActivity {
        // Both storage permissions are granted, so home loads on either side of SDK 33. before()
        // runs after setup, once the default Recorder folder exists, so Work sorts after it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        before()
        home.binding.listButton.performClick()
        return open(home, FolderActivity::class.java)
    }

    /**
     * Checks the class of the next started intent and builds from that intent, so its extras reach
     * the new screen. List screens are registered before idle() so their loads are awaited too.
     */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { if (it is ListRecordActivity) lists += it; idle() }
    }

    /**
     * Inserts straight into the category table, without the new-folder dialog.
     */
    private fun work() = CategoryRoomDB.getInstance(app).categoryDao().insertCategory(Category("Work"))

    private fun rows(list: RecyclerView): List<View> {
        // measure(0, 0) and a 1000×3000 layout make the RecyclerView bind a holder for each
        // position that fits. The !! fails if a row does not fit.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Gives name and count text pairs, such as Work with 2 items.
     */
    private fun folderRows(f: FolderActivity) = rows(f.mDataBinding.folderList).map {
        it.findViewById<TextView>(R.id.tv_file_name).text.toString() to it.findViewById<TextView>(R.id.tv_quantity_item).text.toString()
    }

    private fun openFolder(f: FolderActivity, position: Int): ListRecordActivity {
        // The click goes to the row's ll_file view, not to the row root.
        rows(f.mDataBinding.folderList)[position].findViewById<View>(R.id.ll_file).performClick()
        return open(f, ListRecordActivity::class.java)
    }

    /**
     * Names in the adapter's order, which some tests compare as sets.
     */
    private fun names(l: ListRecordActivity) = l.adapter!!.records.map { it.name }

    /** Opens the options of row [position] and taps [option]; returns the dialog that opens next. */
    private fun option(l: ListRecordActivity, position: Int, option: Int): Dialog {
        rows(l.getBinding().recyclerView)[position].findViewById<View>(R.id.rlMenu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun newFolderNeedsANameAndShowsWithItsCount() {
        val f = folders()
        // The first OK with an empty name shows a toast and keeps the dialog open.
        f.mDataBinding.addButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_folder_ok).performClick()
        assertEquals(app.getString(R.string.txt_please_enter_a_folder_name), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.ed_folder_name).setText("Work")
        dialog.findViewById<View>(R.id.tv_folder_ok).performClick(); idle()
        assertFalse(dialog.isShowing)
        // The new folder is listed last, with a count of 0.
        assertEquals("Work" to "0 item", folderRows(f).last())
        // A second folder with the same name is refused with a toast.
        f.mDataBinding.addButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.ed_folder_name).setText("Work")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_folder_ok).performClick()
        assertEquals(app.getString(R.string.txt_folder_already_exists), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachCategoryListsItsOwnRowsAndCounts() {
        // Expected counts: all recordings 3, Favourite 1 (only a has fav = 1), Recorder 1, Work 2.
        // So positions 0, 1 and 3 are the all, favourite and Work lists.
        val f = folders { work(); record("a", "Recorder", fav = 1); record("b", "Work"); record("c", "Work") }
        assertEquals(
            listOf("My recordings" to "3 items", "Favourite" to "1 item", "Recorder" to "1 item", "Work" to "2 items"),
            folderRows(f)
        )
        assertEquals(setOf("a", "b", "c"), names(openFolder(f, 0)).toSet())
        assertEquals(listOf("a"), names(openFolder(f, 1)))
        val work = openFolder(f, 3)
        assertEquals(setOf("b", "c"), names(work).toSet())
        // A folder's list screen shows the folder name as its title.
        assertEquals("Work", work.getBinding().titleView.text.toString())
    }

    @Test
    fun renameFiltersSpecialCharactersRenamesTheFileAndRefusesATakenName() {
        // lateinit because a is assigned inside the lambda that folders() runs.
        lateinit var a: Item
        val f = folders { a = record("a", "Recorder"); record("taken", "Recorder") }
        val list = openFolder(f, 0)
        val pos = names(list).indexOf("a")
        val dialog = option(list, pos, R.id.btnRename)
        val field = dialog.findViewById<EditText>(R.id.edFileName)
        assertEquals("a", field.text.toString())
        // The field drops ! and ?, so new!name? becomes newname before OK is pressed.
        field.setText("new!name?")
        assertEquals("newname", field.text.toString())
        dialog.findViewById<View>(R.id.btnOK).performClick(); idle()
        // Rename moves the file on disk as well: the old path is gone and newname.mp3 sits in the
        // same directory.
        assertFalse(File(a.filePath!!).exists())
        assertTrue(File(FileStorage.getDirectory(app), "newname.mp3").exists())
        assertTrue("newname" in names(list))
        assertEquals(app.getString(R.string.toast_file_renamed), ShadowToast.getTextOfLatestToast())

        val again = option(list, names(list).indexOf("newname"), R.id.btnRename)
        // Renaming to a name already used gives the error toast and leaves the file and both names
        // unchanged.
        again.findViewById<EditText>(R.id.edFileName).setText("taken")
        again.findViewById<View>(R.id.btnOK).performClick(); idle()
        assertEquals(app.getString(R.string.toast_file_renamed_error), ShadowToast.getTextOfLatestToast())
        assertTrue(File(FileStorage.getDirectory(app), "newname.mp3").exists())
        assertEquals(setOf("newname", "taken"), names(list).toSet())
    }

    @Test
    fun deleteAfterConfirmRemovesRowFileAndCount() {
        lateinit var a: Item
        val f = folders { a = record("a", "Recorder"); record("b", "Recorder") }
        // Position 2 is the Recorder folder, after the two fixed rows.
        val list = openFolder(f, 2)
        val confirm = option(list, names(list).indexOf("a"), R.id.btnDelete)
        // The confirm removes the file, the database row and the list row. Because idle() updated
        // the folder screen too, its Recorder count drops to 1.
        confirm.findViewById<View>(R.id.btnOk).performClick(); idle()
        assertFalse(File(a.filePath!!).exists())
        assertEquals(listOf("b"), names(list))
        assertEquals(listOf("b"), store.getAllRecords().map { it.name })
        assertEquals("Recorder" to "1 item", folderRows(f)[2])
    }

    @Test
    fun favouriteMoveShareAndTrim() {
        lateinit var a: Item
        val f = folders { work(); a = record("a", "Recorder") }
        val list = openFolder(f, 2)
        // The like option writes 1 to the row's favourite field, and the Favourite folder counts
        // it.
        option(list, 0, R.id.btnLike); idle()
        assertEquals(1, store.dao.getFavorites().single { it.id == a.id }.favorite)
        assertEquals("Favourite" to "1 item", folderRows(f)[1])

        val chooser = option(list, 0, R.id.btnMove)
        // The chooser's second row is Work, as the category assert below shows.
        val work = rows(chooser.findViewById<RecyclerView>(R.id.rcvChooseFolder))[1]
        work.findViewById<View>(R.id.ll_choose_folder).performClick()
        chooser.findViewById<View>(R.id.btnOk).performClick(); idle()
        assertEquals("Work", store.getAllRecords().single().category)
        // The Recorder list is now empty, so its RecyclerView is hidden.
        assertEquals(View.GONE, list.getBinding().recyclerView.visibility)
        assertEquals(listOf("Recorder" to "0 item", "Work" to "1 item"), folderRows(f).drop(2))

        val all = openFolder(f, 0)
        // Share wraps an ACTION_SEND intent in a chooser. Trim starts the cut screen by class
        // name, with the file path under the cut extra.
        option(all, 0, R.id.btnShare)
        val share = shadowOf(all).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        option(all, 0, R.id.btnTrim)
        val trim = shadowOf(all).nextStartedActivity
        assertEquals("com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin", trim.component!!.className)
        assertEquals(a.filePath, trim.getStringExtra("cut"))
    }
}
