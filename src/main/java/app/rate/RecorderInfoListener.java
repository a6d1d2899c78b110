/*
 * Listens for MediaRecorder info events and calls the service's stopRecording only on the
 * max-duration code; every other code, such as max file size, is ignored.
 */
package app.rate;

import android.media.MediaRecorder;

import com.raldanix.recorder.voicerecorder.RecordingServiceYakin;

/** Ends the recording when the recorder reports that its max duration was reached. */
public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final RecordingServiceYakin service;

    public RecorderInfoListener(RecordingServiceYakin service) {
        this.service = service;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) service.stopRecording();
    }
}
