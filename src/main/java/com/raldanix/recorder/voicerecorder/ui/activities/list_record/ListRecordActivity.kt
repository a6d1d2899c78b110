/*
 * Shows the saved recordings that match a category key passed in the launching intent, and shows a
 * header view instead when nothing matches. initView builds the store, the adapter and its row
 * callbacks, then loadRecords pushes a list into recordsLiveData. The observer set up in
 * initListener hands that list to the adapter or swaps to the header. Recordings open through
 * viewLauncher, whose result callback reloads the list on return. Each row's options dialog hands
 * every button to its own listener class, and a shared interstitial ad may be shown before the
 * viewer opens.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.list_record

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import app.databinding.FavoriteFragmentBinding
import app.recording.BookmarkStore
import app.recording.Item
import app.recording.dialogs.DeleteConfirmClickListener
import app.recording.dialogs.DismissClickListener
import app.recording.dialogs.MoveFolderClickListener
import app.recording.dialogs.RecordingActionClickListener
import app.recording.dialogs.RenameDialogClickListener
import app.recording.dialogs.ShareRecordingClickListener
import app.recording.dialogs.ToggleCategoryClickListener
import app.support.AdConsentChecker
import app.support.InterstitialAdState
import app.ui.folder.RecordActionListener
import app.ui.folder.RecordListAdapter
import ads.InterstitialAdCallbacks
import base.BaseActivity
import com.nlbn.ads.util.AdsTracker
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import app.support.NetworkChecker

class ListRecordActivity : BaseActivity<FavoriteFragmentBinding>() {
    /**
     * Built in initView, which passes the row callbacks below into it; every later method in this
     * class reaches it through a null-safe call or a non-null assertion.
     */
    var adapter: RecordListAdapter? = null
    var repository: BookmarkStore? = null
    var bookmarkDb: BookmarkRoomDB? = null

    /**
     * loadRecords is the only writer in this file. Because LiveData keeps its latest value, a list
     * set before the observer in initListener is registered is still delivered once the observer
     * becomes active.
     */
    val recordsLiveData = MutableLiveData<List<Item>?>()
    /**
     * "ALL_RECORD" and "FAVOURITE_RECORD" are special keys. Any other value is used both as the
     * title and as the exact Item.category to match.
     */
    var category: String = ""

    /**
     * The result code and data are ignored, so any return from the viewer reloads the list.
     */
    val viewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        loadRecords()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation.
        AdsTracker.getInstance().excludeActivity(ListRecordActivity::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_record
    }

    override fun initView() {
        repository = BookmarkStore()
        bookmarkDb = BookmarkRoomDB.getInstance(this)
        category = intent.getStringExtra("record_category") ?:""

        adapter = RecordListAdapter(
            ArrayList(),
            this,
            "",
            object : RecordActionListener {
                // Drops the row locally first, then writes 0 through updateFlags for the record
                // id, and then re-syncs. If removeAt fails, for example on a stale position, the
                // whole local list is cleared instead.
                override fun onRecordDeleted(position: Int, recordId: Int, isFavorite: Int) {
                    adapter?.let { listAdapter ->
                        try {
                            listAdapter.records.removeAt(position)
                            listAdapter.notifyItemRangeRemoved(position, listAdapter.records.size)
                            listAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            listAdapter.records.clear()
                            listAdapter.notifyDataSetChanged()
                        }
                    }

                    repository!!.dao.updateFlags(0, recordId)
                    // Reads the adapter's item count after the local removal, so the header can
                    // appear before the reload finishes.
                    updateEmptyState()
                    refreshAdapter()

                }

                // A fresh dialog is inflated on each tap, so no state carries over between rows.
                override fun onItemOptionClick(
                    recording: Item,
                    position: Int,
                    view1: View,
                    index: Int,
                    isFavorite: Int
                ) {

                    val dialog = Dialog(this@ListRecordActivity)
                    val view = LayoutInflater.from(this@ListRecordActivity)
                        .inflate(R.layout.fragment_dialog_option_yakin, null, false)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(view)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Ninety-two percent of the screen width, for example 1080 px * 0.92 = 993.6,
                    // truncated to 993. The same value is passed on to DeleteConfirmClickListener.
                    val width = (resources.displayMetrics.widthPixels * 0.92).toInt()
                    dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val btnOptionCancel = dialog.findViewById<TextView>(R.id.btnOptionCancel)
                    val ivLike: ImageView = view.findViewById(R.id.ivLikeOrUnlike)
                    val tvLike: TextView = view.findViewById(R.id.tvLikeOrUnlike)
                    // Only 0 gets the like icon and text. Any other flag value gets the unlike
                    // pair.
                    if (isFavorite == 0) {
                        ivLike.setImageResource(R.drawable.ic_like_dialog)
                        tvLike.setText(R.string.text_like_dialog)

                    } else {
                        ivLike.setImageResource(R.drawable.ic_unlike_dialog)
                        tvLike.setText(R.string.text_unlike_dialog)
                    }
                    btnOptionCancel.setOnClickListener(DismissClickListener(dialog, 0))
                    dialog.findViewById<LinearLayout>(R.id.btnLike).setOnClickListener(
                        ToggleCategoryClickListener(this@ListRecordActivity,isFavorite,index,dialog)

                    )

                    dialog.findViewById<LinearLayout>(R.id.btnTrim)
                        .setOnClickListener(
                            RecordingActionClickListener(
                                dialog,
                                recording,
                                this@ListRecordActivity,
                            )
                        )

                    dialog.findViewById<LinearLayout>(R.id.btnDelete)
                        .setOnClickListener(
                            DeleteConfirmClickListener(
                                this@ListRecordActivity,
                                width,
                                dialog,
                                recording,
                                position
                            )
                        )

                    dialog.findViewById<LinearLayout>(R.id.btnShare)
                        .setOnClickListener(
                            ShareRecordingClickListener(
                                dialog,
                                recording,
                                this@ListRecordActivity,
                            )
                        )
                    dialog.findViewById<LinearLayout>(R.id.btnRename)
                        .setOnClickListener(
                            RenameDialogClickListener(
                                dialog,
                                recording,
                                this@ListRecordActivity,
                            )
                        )

                    dialog.findViewById<LinearLayout>(R.id.btnMove).setOnClickListener(MoveFolderClickListener(dialog, recording, this@ListRecordActivity))
                    dialog.show();

                }

                // All four checks must pass to show the ad. For example, if lastAdLoadTime was
                // stamped 10 000 ms ago, the 15 000 ms gap fails and the viewer opens at once.
                override fun onRecordClick(recording: Item) {
                    // Show the loaded interstitial first once the cooldown has passed, otherwise open the recording directly
                    if (NetworkChecker.isNetworkConnected(this@ListRecordActivity) &&
                        InterstitialAdState.fileInterstitialAd != null &&
                        System.currentTimeMillis() - InterstitialAdState.lastAdLoadTime > 15000L
                        && AdConsentChecker.isLoadInterFile(this@ListRecordActivity)
                    ) {
                        AdManager.getInstance().showInterstitial(
                            this@ListRecordActivity,
                            InterstitialAdState.fileInterstitialAd,
                            object : InterstitialAdCallbacks() {
                                // Navigation happens only here, after the ad ends. The next ad is
                                // requested and the time is stamped afterwards, so the gap is
                                // counted from this moment.
                                override fun onAdClosed() {
                                    val intent = ViewFileActivityYakinIOn.newIntent(this@ListRecordActivity , recording)
                                    viewLauncher.launch(intent)
                                    InterstitialAdState.loadFileInterstitialAd(this@ListRecordActivity)
                                    InterstitialAdState.lastAdLoadTime = System.currentTimeMillis()
                                }

                                // A click on the ad takes the same path as closing it, so the
                                // viewer still opens.
                                override fun onAdClicked() {
                                    onAdClosed() // ✅ Ensure navigation if user clicks the ad
                                }
                            })

                    } else {
                        // On this path a failure to launch is only logged, and the list stays as
                        // it is.
                        try {
                            val intent = ViewFileActivityYakinIOn.newIntent(this@ListRecordActivity , recording)
                            viewLauncher.launch(intent)
                        } catch (e: Exception) {
                            Log.e("xx", "CLASS_NAME: error in playing the recording" + e)
                        }
                    }
                }
            }, repository
        )

        val layoutManager = LinearLayoutManager(this)
        getBinding().recyclerView.setLayoutManager(layoutManager)
        getBinding().recyclerView.setAdapter(adapter)

        // Selecting the title view puts it in the selected state, which is what lets a
        // marquee-style TextView scroll.
        getBinding().titleView.setSelected(true)

        // Fills recordsLiveData right away; the observer shows the list once it is attached.
        loadRecords()
        getBinding().headerLayout.setOnClickListener(com.applovin.impl.mediation.debugger.ui.a.n_2(this,2))
        getBinding().iconView.setOnClickListener(com.applovin.impl.a.a.b.a.d_2(this,4))

        // Preloads the shared ad only if none is cached and the consent check allows it, so a
        // later tap can show it.
        if (InterstitialAdState.fileInterstitialAd == null && AdConsentChecker.isLoadInterFile(
                this@ListRecordActivity
            )) {
            InterstitialAdState.loadFileInterstitialAd(this@ListRecordActivity)
        }

    }

    override fun initListener() {
        // A non-empty list replaces the adapter's records and shows the list. An empty list only
        // hides the list and shows the header, leaving the adapter's records as they were.
        recordsLiveData.observe(this )
        { list: List<Item>? ->
            if (!list!!.isEmpty()) {
                getBinding().recyclerView.setVisibility(View.VISIBLE)
                getBinding().headerLayout.setVisibility(View.GONE)
                adapter?.apply {
                    records = list
                    notifyDataSetChanged()

                }
            } else {
                getBinding().recyclerView.setVisibility(View.GONE)
                getBinding().headerLayout.setVisibility(View.VISIBLE)
            }
        }
        // The title uses the same three-way branch as loadRecords, with localized strings for the
        // two special keys.
        if (category == "ALL_RECORD") {
            getBinding().titleView.text = getString(R.string.my_recordings)
        }else if (category == "FAVOURITE_RECORD") {
            getBinding().titleView.text = getString(R.string.favourite)
        } else {
            getBinding().titleView.text = category
        }
    }


    /**
     * The chosen category decides the source. For the two special keys it is the full list or the
     * DAO's favorites; otherwise it is the full list filtered to the category. For example, "Work"
     * keeps only items whose category equals "Work".
     */
    fun loadRecords() {
        val resolvedTitle = category
        if (resolvedTitle == "ALL_RECORD") {
            recordsLiveData.setValue(repository?.getAllRecords())
        }else if (resolvedTitle == "FAVOURITE_RECORD") {
            recordsLiveData.setValue(repository?.dao?.getFavorites())
        } else
        {
            recordsLiveData.setValue(
                repository?.getAllRecords()?.filter {
                    it.category == resolvedTitle
                }

            )
        }
    }

    /**
     * First swaps the adapter to the DAO's favorites and redraws. Then loadRecords pushes the
     * category's list through the observer, which replaces those records again unless the list is
     * empty. Any exception on the way is discarded.
     */
    fun refreshAdapter() {
        try {
            adapter?.let { safeAdapter ->
                safeAdapter.records?.apply {
                    clear()
                    safeAdapter.records = safeAdapter.repository.dao
                        .getFavorites()
                    safeAdapter.notifyDataSetChanged()
                }
            }

            loadRecords()
        } catch (_: Exception) {
        }
    }

    /**
     * Goes by the adapter's current item count rather than recordsLiveData, so it reflects local
     * edits made before a reload.
     */
    fun updateEmptyState() {
        if (adapter?.itemCount!! > 0) {
            getBinding().recyclerView.setVisibility(View.VISIBLE)
            getBinding().headerLayout.setVisibility(View.GONE)
        } else {
            getBinding().recyclerView.setVisibility(View.GONE)
            getBinding().headerLayout.setVisibility(View.VISIBLE)
        }
    }



    companion object {
        val DEFAULT_INDEX = 0
    }
}
