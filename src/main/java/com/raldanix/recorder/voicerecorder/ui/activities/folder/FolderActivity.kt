/*
 * Lists folders with their records. The list holds "My recordings", then "Favourite", then one
 * entry per category row from CategoryRoomDB, built together with all records and favourites from
 * BookmarkStore. refreshFolders rebuilds the names and a new FolderAdapter. It runs from initView,
 * from the "Load_Category" local broadcast, and from the sticky LoadFolderEvent that onResume
 * posts. onStart registers this activity for that event on the main thread, and onDestroy removes
 * the broadcast receiver.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.folder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.recording.BookmarkStore
import app.recording.Category
import app.recording.Item
import app.databinding.FolderListBaseBinding
import app.folder.AddButtonClickListener
import app.folder.CategoryAllClickListener
import app.folder.CategoryClickListener
import app.folder.CategoryFavoriteClickListener
import app.folder.OptionsClickListener
import app.ui.folder.FolderAdapter
import base.BaseActivity
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB
import com.raldanix.recorder.voicerecorder.database.CategoryRoomDB
import events.EventBusHolder
import events.LoadFolderEvent
import listeners.ActionClickListener2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FolderActivity : BaseActivity<FolderListBaseBinding>() {

    companion object{
        const val REQUEST_CODE=0
    }

    var category: Category? = null
    var categoryDb: CategoryRoomDB? = null
    var bookmarkDb: BookmarkRoomDB? = null
    val folderNames = ArrayList<String>()
    var recordRepository: BookmarkStore? = null
    override fun getLayoutId(): Int  =R.layout.activity_folder


    override fun initView() {
        categoryDb = CategoryRoomDB.getInstance(this)
        bookmarkDb = BookmarkRoomDB.getInstance(this)
        recordRepository = BookmarkStore()

        // The receiver property is initialised during construction, so it already exists here even
        // though it is declared further down.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("Load_Category"))
        mDataBinding.addButton.setOnClickListener(AddButtonClickListener(this, 0))
        mDataBinding.backButton.setOnClickListener(ActionClickListener2(this, 1))

        // categoryDb and recordRepository are assigned above, and refreshFolders dereferences both
        // with !!, so this call has to come after them.
        refreshFolders()
    }




    /**
     * Clearing first keeps repeated refreshes from stacking duplicates. The order is fixed: with
     * categories "Work" and "Home", folderNames becomes My recordings, Favourite, Work, Home.
     */
    private fun refreshFolders() {
            if (!folderNames.isEmpty())
                folderNames.clear()

            folderNames.add(getString(R.string.my_recordings))
            folderNames.add(getString(R.string.favourite))
            // The category query runs synchronously on the calling thread, which is the main
            // thread for both the event path and the broadcast path.
            val dbCategories = categoryDb!!.categoryDao().getCategories()
            for (dbCategory in dbCategories) {
                folderNames.add(dbCategory.nameCategory)
            }

            val linearLayoutManager = LinearLayoutManager(this)
            mDataBinding.folderList.layoutManager = linearLayoutManager
            val listAllRecord = recordRepository!!.getAllRecords()
            val listFavoriteRecord: ArrayList<Item> = recordRepository!!.dao.getFavorites()
            // A new adapter and layout manager are set on every refresh rather than updating the
            // existing adapter.
            val folderAdapter = FolderAdapter(
                this,
                folderNames as List<String>,
                listAllRecord,
                listFavoriteRecord,
                 OptionsClickListener(this),
                CategoryAllClickListener(this),
                CategoryFavoriteClickListener(this),
                CategoryClickListener(this)
            )
            mDataBinding.folderList.adapter = folderAdapter

        }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshFolders()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(receiver)
        EventBusHolder.eventBus.unregister(this)
    }


    override fun onResume() {
        super.onResume()
        // onStart has already registered this activity, so the sticky post reaches onEvent on the
        // main thread and refreshes the list on each resume.
        val startReview = LoadFolderEvent()
        EventBus.getDefault().postSticky(startReview)
    }
    override fun onStart() {
            super.onStart()
            val eventBus = EventBus.getDefault()
            val isRegistered = eventBus.isRegistered(this)

            // EventBus rejects a second registration of the same subscriber, and onStart runs
            // again after every stop, so the isRegistered check is required.
            if (!isRegistered) {
                EventBus.getDefault().register(this)
            }

        }

    /**
     * Because the subscription is sticky, registering also delivers the most recent
     * LoadFolderEvent straight away.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoadFolderEvent) {
        refreshFolders()
    }

    override fun initListener() {

    }



}
