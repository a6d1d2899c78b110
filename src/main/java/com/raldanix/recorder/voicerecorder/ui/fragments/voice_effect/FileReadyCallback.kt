/*
 * Runs once the converted file exists. It measures the file's length, builds an Item with the
 * saved category and the record count, and stores it through the repository's executor.
 * SaveCallback then links pending effect bookmarks to the new row id, restores the layout and
 * hands the item to SavingActivity. On failure it only restores the layout and shows a write
 * error.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.applovin.impl.mediation.d.i_2
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.fragments.save.SavingActivity
import listeners.SuccessCallback
import app.recording.Item
import app.recording.SaveResultListener

class FileReadyCallback(
    private val activity: SolviRioActivity,
    private val name: String,
    private val bundle: Bundle
) : SuccessCallback {
    override fun onSuccess(filePath: String) {
        val sharedPreferences = activity.applicationContext.getSharedPreferences("category_save", Context.MODE_PRIVATE)
        // The category defaults to "mp3" when none has been saved.
        val category = sharedPreferences.getString("category", "mp3")


        var duration: Long
        var timeInMilliseconds = 0L
        try {
            // If create returns null, assigning it to the non-null MediaPlayer type throws, and
            // the catch leaves the duration at zero.
            val mp: MediaPlayer = MediaPlayer.create(activity, Uri.parse(filePath))
            duration = mp.duration.toLong()
            timeInMilliseconds = duration
            mp.release()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()

        }
        // With a 12-second length from the loaded info this gives 12000 ms; a null player or info
        // makes the !! throw.
        if (timeInMilliseconds == 0L) {
            // fall back to the length reported by the loaded audio info
            timeInMilliseconds = activity.player?.info?.durationSeconds()!!.toLong() * 1000L
        }

        val sp: SharedPreferences =
            activity.applicationContext.getSharedPreferences("favorite_dialog", Context.MODE_PRIVATE)
        // The record id is the stored "count" value, or 0 if none was stored.
        val recordId = sp.getInt("count", 0)

        val item = Item(
            name = name,
            filePath = filePath,
            category = category,
            duration = timeInMilliseconds,
            creationDate = System.currentTimeMillis(),
            idRecord = recordId
        )
        val repository = activity.recordRepository
        // With no repository, nothing is saved and neither callback runs, so the loading layout
        // stays shown.
        if (repository != null) {
            val callback = SaveCallback(activity, bundle, item)
            // store the record off the main thread; the listener receives its row id
            val task = i_2(5, repository, item, callback)
            repository.executors.executor.execute(task)
        }
    }

    private class SaveCallback(
        private val activity: SolviRioActivity, private val bu: Bundle, private val item: Item
    ) :
        SaveResultListener {


        /**
         * Each pending effect bookmark gets the new row id before it is inserted; clearing the
         * list afterwards keeps them from being inserted again.
         */
        override fun onSaved(rowId: Long) {
            for (bookmark in activity.effects) {
                bookmark.idRecord = rowId.toInt()
                activity.bookmarkDatabase!!.bookmarkDao().insertBookmark(bookmark)
            }
            activity.effects.clear()
            activity.mDataBinding.loadingLayout.visibility = View.GONE
            activity.mDataBinding.frameContainer.visibility = View.VISIBLE
            // The selected effect index is written into the shared bundle before this activity
            // finishes.
            val selectedIndex = activity.player?.selectedIndex!!
            bu.putInt("key_position_effect", selectedIndex)
            // The item takes the row id as its id before it is passed to SavingActivity.
            item.id = rowId.toInt()
            Intent(activity, SavingActivity::class.java).apply {
                putExtra("DATA_RECORD", item)

            }.also {
                activity.startActivity(it)
                activity.finish()
            }


        }

        /**
         * Only the layout is restored here; pending bookmarks stay in the effects list.
         */
        override fun onFailure() {
            activity.mDataBinding.loadingLayout.visibility = View.GONE
            activity.mDataBinding.frameContainer.visibility = View.VISIBLE
            Toast.makeText(activity, activity.getString(R.string.write_error), Toast.LENGTH_SHORT)
                .show()
        }
    }

}
