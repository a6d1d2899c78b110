/*
 * Message handler that starts saving the selected cut region. If ServiceRingtones.isRunning is
 * set, it only shows an alert with an OK button. Otherwise it converts the start and end markers
 * from pixels to frames, shows a ProgressFragment, disables back, and starts a SaveCutThread with
 * those frames and the message's title.
 */
package listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import app.progress.ProgressFragment;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;
import com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile.ServiceRingtones;

public final class CutMessageHandler extends Handler {

    public final CutAudioYakin activity;
    /**
     * The implicit no-argument Handler constructor binds this handler to the looper of the thread
     * that creates it.
     */
    public CutMessageHandler(CutAudioYakin activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (ServiceRingtones.isRunning) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.thong_bao));
            builder.setMessage(activity.getString(R.string.tien_trinh_dang_chay));
            builder.setNegativeButton(activity.getString(com.ironsource.sdk.mediation.R.string.ok), null);
            builder.show();
        } else {
            // message.obj must hold a CharSequence title; SaveCutThread uses it as the file name
            // on its retry.
            CharSequence title = (CharSequence) message.obj;
            double startSeconds = CutAudioYakin.waveformView.pixelsToSeconds(activity.startPos);
            double endSeconds = CutAudioYakin.waveformView.pixelsToSeconds(activity.endPos);
            int sampleRate = CutAudioYakin.waveformView.sampleRate;
            int samplesPerFrame = CutAudioYakin.waveformView.samplesPerFrame;
            // Convert the selected range from seconds to frames
            int startFrame = (int) (startSeconds * 1.0 * sampleRate / samplesPerFrame + 0.5);
            int endFrame = (int) (endSeconds * 1.0 * sampleRate / samplesPerFrame + 0.5);
            activity.nativeAd = activity.interstitialAd = new ProgressFragment();
            activity.getSupportFragmentManager().beginTransaction().add(R.id.mainEditActivity, activity.interstitialAd, ProgressFragment.class.getName()).commit();
            activity.getSupportFragmentManager().beginTransaction().show(activity.interstitialAd).commit();
            activity.isBackDisabled = true;
            int[] progress = {0};
            // nativeAd was set just above, so progress starts at 1.
            if (activity.nativeAd != null) {
                progress[0] = 1;
            }
            activity.saveThread = new SaveCutThread(activity, startFrame, endFrame, progress, title);
            activity.saveThread.start();
        }

    }
}
