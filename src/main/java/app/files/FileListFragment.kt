/*
 * Shows the stored recordings in a list, switches to an empty-state view when there are none, and
 * offers per-item actions through an options dialog. The list, empty view, adapter and an opened
 * flag live in companion fields, so the nested listener classes reach them without a fragment
 * reference, and onViewCreated must run before anything reads them. onResume reloads the records
 * from the adapter's repository. Opening a recording goes straight to an external player the first
 * time. After that, when online, it goes through an interstitial ad whose callback opens the
 * viewer screen and requests the next ad, which is cached in shared ad state.
 */
package app.files

import ads.AdManager
import ads.InterstitialAdCallbacks
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recording.BookmarkStore
import app.recording.Item
import app.recording.dialogs.DismissClickListener
import app.recording.dialogs.RecordingActionClickListener
import app.support.InterstitialAdState
import app.ui.folder.RecordActionListener
import app.ui.folder.RecordListAdapter
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.nlbn.ads.util.AdsSettings
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import app.support.NetworkChecker
import java.io.File

class FileListFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_file_all_yakin, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns at once when ads are disabled in settings. Otherwise it starts a load whose callback
     * stores the result in the shared ad slot, overwriting any earlier ad.
     */
    fun requestInterstitialAd() {
        if (!AdsSettings.getInstance().enabled) {
            return
        }

        AdManager.getInstance().loadInterstitial(
            this.requireContext(),
            this.resources.getString(R.string.inter_file),
            InterstitialLoadCallback()
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // These companion fields outlive this view, so each onViewCreated points them at the
        // newest views.
        fileList = view.findViewById(R.id.rcvFav)
        emptyStateLayout = view.findViewById(R.id.rlEmpty)
        BookmarkRoomDB.Companion.getInstance(requireContext())

        val backCallback = BackPressCallback(this)
        // This is registered with the view's lifecycle owner, so it leaves the dispatcher when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        // Tapping the empty-state area only shows a short toast.
        emptyStateLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(
                    this@FileListFragment.requireContext(),
                    this@FileListFragment.getString(R.string.txt_smaple),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        val actionListener = FileOptionListener(this)
        // The adapter starts with an empty list. onResume runs after onViewCreated and fills it
        // from the repository, so the empty state set below is replaced once records exist.
        adapter = RecordListAdapter(ArrayList(), context, null, actionListener, BookmarkStore())

        val linearLayoutManager = LinearLayoutManager(activity)

        fileList.layoutManager = linearLayoutManager
        fileList.adapter = adapter

        updateEmptyState()

        // An ad is loaded only when none is cached, so coming back to this screen does not start
        // another load while one is still held.
        if (InterstitialAdState.fileInterstitialAd == null) {
            requestInterstitialAd()
        }
    }

    /**
     * Opens the file in an outside app through a content URI from the FileProvider registered
     * under the package name plus ".provider". The read-grant flag lets that app read the file. If
     * no app handles the intent, startActivity throws, and the caller's catch logs the error.
     */
    fun openAudioFile(path: String?) {
        val file = File(path)
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider",
            file
        )

        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "audio/x-wav")
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)

        requireContext().startActivity(intent)
    }

    /**
     * Clears the adapter's list, swaps in a fresh list from the repository and redraws everything,
     * then re-checks the empty state. When records is null, nothing is reloaded.
     */
    override fun onResume() {
        super.onResume()
        val recordAdapter = adapter
        val items = recordAdapter.records
        if (items != null) {
            val repository = recordAdapter.repository
            items.clear()
            recordAdapter.records = repository.getAllRecords()
            recordAdapter.notifyDataSetChanged()
        }
        updateEmptyState()
    }

    /**
     * Keeps each loaded ad in the shared slot that onRecordClick later passes to showInterstitial.
     */
    class InterstitialLoadCallback : InterstitialAdCallbacks() {
        override fun onAdLoaded(interstitialAd: InterstitialAd?) {
            InterstitialAdState.fileInterstitialAd = interstitialAd
        }
    }

    /**
     * Handles the adapter's item events for [fragment], reading and changing data through the
     * companion adapter.
     */
    class FileOptionListener(val fragment: FileListFragment) :
        RecordActionListener {
        override fun onItemOptionClick(
            item: Item,
            position: Int,
            view: View,
            type: Int,
            likeStatus: Int
        ) {
            val fileListFragment: FileListFragment = fragment
            // A new dialog is built on every option click, and each button gets its own listener
            // bound to this item and position.
            val optionsDialog = Dialog(fileListFragment.activity)
            val dialogView = LayoutInflater.from(fileListFragment.activity).inflate(
                R.layout.fragment_dialog_option_yakin,
                null,
                false
            )
            optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            optionsDialog.setContentView(dialogView)
            // The transparent background lets the inflated layout's own shape show.
            optionsDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            // The dialog is 92% of screen width: for example, 1080 px gives 993.6, which is
            // truncated to 993. The same width is passed on to the delete confirmation.
            val dialogWidth =
                (fileListFragment.resources.displayMetrics.widthPixels * 0.92).toInt()
            // -2 is WRAP_CONTENT, so the height follows the content.
            optionsDialog.window!!.setLayout(
                dialogWidth,
                -2
            )

            val likeIcon = dialogView.findViewById<ImageView>(R.id.ivLikeOrUnlike)
            val likeText = dialogView.findViewById<TextView>(R.id.tvLikeOrUnlike)
            // A likeStatus of 0 shows the "like" action, and any other value shows "unlike".
            if (likeStatus == 0) {
                likeIcon.setImageResource(R.drawable.ic_like_dialog)
                likeText.setText(R.string.text_like_dialog)
            } else {
                likeIcon.setImageResource(R.drawable.ic_unlike_dialog)
                likeText.setText(R.string.text_unlike_dialog)
            }

            // The buttons are looked up in the dialog, which works only after setContentView
            // above.
            val cancelButton = optionsDialog.findViewById<TextView>(R.id.btnOptionCancel)
            cancelButton.setOnClickListener(DismissClickListener(optionsDialog, 1))

            val likeButton = optionsDialog.findViewById<LinearLayout>(R.id.btnLike)
            likeButton.setOnClickListener(
                ToggleItemListener(
                    fileListFragment,
                    position,
                    likeStatus,
                    type,
                    optionsDialog
                )
            )

            val trimButton = optionsDialog.findViewById<LinearLayout>(R.id.btnTrim)
            trimButton.setOnClickListener(CutAudioListener(optionsDialog, item, fileListFragment))

            val deleteButton = optionsDialog.findViewById<LinearLayout>(R.id.btnDelete)
            deleteButton.setOnClickListener(
                DeleteConfirmListener(
                    fileListFragment,
                    dialogWidth,
                    optionsDialog,
                    item,
                    position
                )
            )

            val shareButton = optionsDialog.findViewById<LinearLayout>(R.id.btnShare)
            shareButton.setOnClickListener(
                RecordingActionClickListener(
                    optionsDialog,
                    item,
                    fileListFragment
                )
            )

            val renameButton = optionsDialog.findViewById<LinearLayout>(R.id.btnRename)
            renameButton.setOnClickListener(RenameDialogListener(optionsDialog, item, fileListFragment))

            optionsDialog.show()
        }

        /**
         * Flips the favorite flag of the record at position: a likeStatus of 0 gives 1, and any
         * other value gives 0. It redraws that row, then saves the new value through the DAO with
         * type as the second argument.
         */
        override fun onRecordDeleted(position: Int, type: Int, likeStatus: Int) {
            adapter.records[position].favorite = if (likeStatus == 0) 1 else 0
            adapter.notifyItemChanged(position)

            adapter.repository.dao.updateFlags(adapter.records[position].favorite, type)
        }

        override fun onRecordClick(item: Item) {
            try {
                val prefs = fragment.requireActivity().getSharedPreferences("DATA", 0)
                // "checkOpen" is set after the first open and never cleared here, so only the
                // first click skips the ad path.
                val isOpened = prefs.getBoolean("checkOpen", false)

                if (!isOpened) {
                    fragment.openAudioFile(item.filePath)
                    prefs.edit().putBoolean("checkOpen", true).apply()
                } else {
                    // When online, the ad is shown and its callback opens the viewer. When
                    // offline, the viewer opens directly with no ad.
                    if (NetworkChecker.isNetworkConnected(fragment.requireContext())) {
                        AdManager.getInstance().showInterstitial(
                            fragment.requireActivity(),
                            InterstitialAdState.fileInterstitialAd,
                            OpenFileAfterAdCallback(this, item)
                        )
                    } else {
                        val viewIntent =
                            ViewFileActivityYakinIOn.newIntent(fragment.requireActivity(), item)

                        // fileOpened is set just before the viewer starts, here and in the ad
                        // callback alike.
                        fileOpened = true
                        fragment.startActivity(viewIntent)
                    }
                }
            } catch (e: Exception) {
                // Any exception in this handler is logged and the click otherwise has no effect.
                Log.e("xx", "CLASS_NAME: error in playing the recording$e")
            }
        }

        /**
         * Runs the same open sequence whether the user closes the ad or clicks it.
         */
        class OpenFileAfterAdCallback(
            val listener: FileOptionListener,
            val item: Item
        ) : InterstitialAdCallbacks() {
            override fun onAdClosed() {
                val viewIntent = ViewFileActivityYakinIOn.newIntent(
                    listener.fragment.requireActivity(),
                    item
                )
                fileOpened = true
                listener.fragment.startActivity(viewIntent)
                // A new ad is requested right after one is used, so the next click can show one.
                listener.fragment.requestInterstitialAd()
            }

            override fun onAdClicked() {
                onAdClosed()
            }
        }
    }

    companion object {
        /**
         * Static state shared by every instance and by the nested listeners. It holds the views of
         * whichever instance ran onViewCreated last.
         */
        lateinit var fileList: RecyclerView
        lateinit var emptyStateLayout: RelativeLayout
        @JvmField
        var fileOpened: Boolean = false
        lateinit var adapter: RecordListAdapter

        @JvmStatic
        fun updateEmptyState() {
            if (adapter.itemCount > 0) {
                fileList.visibility = View.VISIBLE
                emptyStateLayout.visibility = View.GONE
            } else {
                fileList.visibility = View.GONE
                emptyStateLayout.visibility = View.VISIBLE
            }
        }
    }
}
