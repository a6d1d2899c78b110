/*
 * One adapter class implements several callback interfaces at once. Each override casts owner to
 * the single type that callback expects and runs its logic on that object, so an instance works
 * only for the callbacks that match its owner's type; any other call throws ClassCastException.
 * The callbacks cover seek-bar scrubbing in a file viewer, an activity result carrying a voice's
 * path, name and duration, token refresh scheduling, remote-config activation, player listener
 * dispatch, and forwarding a success result to a function.
 */
package callback

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.dispatch.TaskRunnable

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn
import com.raldanix.recorder.voicerecorder.ui.fragments.voice_effect.SolviRioActivity

import configstore.ConfigContainer

import events.ListenerSet

import experiments.ExperimentException

import fragment.strictmode.DispatchRunnable

import playback.Player
import playback.PlayerImpl

import remoteconfig.RemoteConfigException
import remoteconfig.RemoteConfigManager

import seekbar.OnSeekListener

import tokencore.DefaultToken
import tokencore.TokenResult
import tokencore.TokenServiceImpl

import tokens.Token

import java.util.concurrent.TimeUnit

import org.json.JSONException

class CallbackHolder(val owner: Any) : ComponentFactory, OnSuccessListener<Any?>, com.applovin.exoplayer2.c.i_2.a_2, ListenerSet.Event, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, OnSeekListener, ActivityResultCallback<Any?> {

    /**
     * The mm:ss label always follows the player's current position, but only user-driven changes
     * seek. With no player, a user change starts playback at progress and pauses it straight away.
     */
    override fun seekPlayback(progress: Float, fromUser: Boolean) {

        (owner as ViewFileActivityYakinIOn).run {

            mediaPlayer?.let {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(it.currentPosition.toLong())
                // Seconds within the minute: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
                // shown as 02:05.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(
                    it.currentPosition.toLong()
                ) - TimeUnit.MINUTES.toSeconds(minutes)
                currentTimeText.text = "%02d:%02d".format(minutes, seconds)
            }


            mediaPlayer?.let {
                if (fromUser) {

                    it.seekTo(progress.toInt())
                    // Drops pending progressRunnable posts from handler before the label is set
                    // and playback is paused.
                    handler.removeCallbacks(progressRunnable)

                    // Computed again after seekTo, so the label shows the new position rather than
                    // the one set above.
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(it.currentPosition.toLong())
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(
                        it.currentPosition.toLong()
                    ) - TimeUnit.MINUTES.toSeconds(minutes)
                    currentTimeText.text = "%02d:%02d".format(minutes, seconds)

                    pausePlayback()

                }
            } ?: run {
                if (fromUser) {
                    startPlayingFrom(progress.toInt())
                    pausePlayback()
                }
            }


        }
    }

    /**
     * Only RESULT_OK with non-null data updates the shared voice fields, the UI and the player.
     * loadNativeAd runs in every case, including cancellation.
     */
    override fun onActivityResult(result: Any?) {
        (owner as SolviRioActivity).run {
            val activityResult = result as ActivityResult
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val data: Intent? = activityResult.data
                data?.let {
                    mDataBinding.chooseRecordLayout.visibility = View.GONE
                    mDataBinding.controlsLayout.visibility = View.VISIBLE
                    // Calling toString on a missing extra yields the text "null", so absent extras
                    // show up as "null" and never as an empty string.
                    SolviRioActivity.voicePath = it.getStringExtra("key_path_voice").toString()
                    SolviRioActivity.voiceName = it.getStringExtra("KEY_PATH_NAME").toString()
                    SolviRioActivity.voiceDuration = it.getStringExtra("KEY_DURATION").toString()

                    mDataBinding.nameText.text = SolviRioActivity.voiceName
                    mDataBinding.totalTimeText.text = SolviRioActivity.voiceDuration
                    mDataBinding.durationText.text = SolviRioActivity.voiceDuration
                    mDataBinding.doneButton.isEnabled = true
                    mDataBinding.doneButton.setColorFilter(Color.WHITE)
                    // The player is released, given the new path and prepared again before the
                    // current effect replays; a null player skips all three calls.
                    player?.release()
                    player?.voicePath = SolviRioActivity.voicePath
                    player?.prepare()

                    playEffect(effectIndex)

                    startPlayback()
                }
            }

            loadNativeAd()
        }
    }

    /**
     * Returns owner itself, whatever the container holds.
     */
    override fun create(container: ComponentContainer): Any {
        return owner
    }

    /**
     * target must be a Player.Listener, and its onEvent is called.
     */
    override fun invoke(target: Any?) {
        (owner as PlayerImpl).run {
            val listener = target as Player.Listener
            listener.onEvent()
        }
    }

    /**
     * owner must be a one-argument function; the success result is passed to it unchanged.
     */
    override fun onSuccess(result: Any?) {
        (owner as Function1<Any?, Any?>).run {
            this.invoke(result)
        }
    }

    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i_2) {
        (owner as com.applovin.exoplayer2.i.d_2).run {
            this.releaseOutputBuffer(buffer as com.applovin.exoplayer2.i.k_2)
        }
    }

    /**
     * Caches the new token, schedules its refresh, then notifies token listeners followed by
     * interop listeners, and returns an already completed Task holding the same token.
     */
    override fun then(result: Any?): Task<Any?> {
        (owner as TokenServiceImpl).run {
            val token = result as Token
            backgroundExecutor.execute(TaskRunnable(8, this, token))
            cachedToken = token
            val manager = refreshManager
            // A token that is not a DefaultToken is rebuilt from its raw value, so that receivedAt
            // and expiresIn can be read.
            val defaultToken = if (token is DefaultToken) token else DefaultToken.fromRawToken(token.value())
            // Schedule the next refresh, capped one minute before the token runs out.
            manager.nextRefreshTime = defaultToken.receivedAt + (defaultToken.expiresIn * 0.5).toLong() + 300000L
            val expiresAt = defaultToken.receivedAt + defaultToken.expiresIn
            // For example, with receivedAt 0 and expiresIn 400000, half of 400000 plus 300000
            // gives 500000, which is past expiry at 400000, so the time becomes 340000. With
            // expiresIn 3600000, the value 2100000 is kept.
            if (manager.nextRefreshTime > expiresAt) {
                manager.nextRefreshTime = expiresAt - 60000L
            }
            for (listener in tokenListeners) {
                listener.onTokenChanged()
            }
            Preconditions.checkNotNull(token)
            TokenResult(token.value(), null)
            for (listener in interopListeners) {
                listener.onTokenChanged()
            }
            return Tasks.forResult(token)
        }
    }

    /**
     * Returns false only when the task failed, and then the cache and file are left alone. A null
     * result, or an error in the experiment or rollouts steps, is logged and still returns true.
     */
    override fun then(task: Task<Any?>): Any? {
        (owner as RemoteConfigManager).run {
            var success = false
            if (task.isSuccessful) {
                // The fetched configs are now the activated ones: clear their cache and delete
                // their file.
                val cache = fetchedCache
                synchronized(cache) {
                    cache.cachedTask = Tasks.forResult(null)
                }
                val storage = cache.storage
                synchronized(storage) {
                    storage.context.deleteFile(storage.fileName)
                }
                val fetchedConfigs = task.result as ConfigContainer?
                if (fetchedConfigs == null) {
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                } else {
                    val latestExperiments = fetchedConfigs.experiments

                    val reporter = experimentReporter
                    if (reporter != null) {
                        try {
                            // Both parse and update errors are caught, so a bad experiment list
                            // does not stop the rollouts publish below.
                            reporter.replaceAll(RemoteConfigManager.toExperimentList(latestExperiments))
                        } catch (ex: JSONException) {
                            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", ex)
                        } catch (ex: ExperimentException) {
                            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex)
                        }
                    }

                    // Publish the new rollouts state to every subscriber.
                    val handler = rolloutsHandler
                    try {
                        val state = handler.stateFactory.create(fetchedConfigs)
                        for (subscriber in handler.subscribers) {
                            // Each subscriber gets its own runnable on handler.executor, and all
                            // share one state object. A RemoteConfigException from create skips
                            // every subscriber.
                            handler.executor.execute(DispatchRunnable(11, subscriber, state))
                        }
                    } catch (ex: RemoteConfigException) {
                        Log.w(
                            "FirebaseRemoteConfig",
                            "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                            ex
                        )
                    }
                }
                success = true
            }

            return success
        }
    }
}
