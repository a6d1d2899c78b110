/*
 * Runs every 100 ms on the Timer thread that startRecording creates. Each run adds 100 ms to the
 * service's elapsedTime. While a screen is bound, it also pushes the whole elapsed seconds and the
 * recorder's peak amplitude into the bound view model.
 */
package com.raldanix.recorder.voicerecorder;

import android.media.MediaRecorder;

import androidx.databinding.ObservableInt;

import java.util.TimerTask;

import recording.RecordViewModel;

public final class RecordingTickTask extends TimerTask {
    public final RecordingServiceYakin service;


    public RecordingTickTask(RecordingServiceYakin recordingServiceYakin) {
        super();
        this.service = recordingServiceYakin;
    }

    @Override
    public final void run() {
        RecordingServiceYakin recordingService = this.service;
        // Cancelling only stops later runs; this run still finishes and adds its 100 ms.
        if (recordingService.timerTask == null) {
            cancel();
        }

        recordingService.elapsedTime += 100;

        if (recordingService.callback != null) {
            int elapsedSeconds;
            // The cast applies before the division, which floors; 2500 ms gives 2.
            elapsedSeconds = (int) recordingService.elapsedTime / 1000;

            RecordingServiceYakin.RecordingCallback callback = recordingService.callback;
            RecordViewModel recordingViewModel = ((RecordViewModel.ViewModelCallback) callback).viewModel;

            ObservableInt elapsedLiveData = recordingViewModel.timerSeconds;



            if (elapsedSeconds != elapsedLiveData.get()) {
                elapsedLiveData.set(elapsedSeconds);
            }
        }

        if (recordingService.callback != null && recordingService.mediaRecorder != null) {
            try {

                MediaRecorder mediaRecorder = recordingService.mediaRecorder;

                // getMaxAmplitude returns the peak since its previous call, so each value covers
                // about the last tick. A recorder released between the check and this call throws,
                // and the catch only prints it.
                int amplitude = mediaRecorder.getMaxAmplitude();

                RecordViewModel recordingViewModel = ((RecordViewModel.ViewModelCallback) recordingService.callback).viewModel;
                // postValue is used because this runs on the Timer thread, not the main thread.
                recordingViewModel.amplitude.postValue(amplitude);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
