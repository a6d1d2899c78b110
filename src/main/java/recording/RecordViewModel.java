/*
 * Holds the record screen's observable state and the connection to the recording service.
 * connectService starts and binds the service. Once bound, onServiceConnected keeps the service,
 * gives it a ViewModelCallback and raises serviceActive; disconnectService undoes this. Each alias
 * field refers to the same object as its partner, so a set through either name reaches bindings on
 * both.
 */
package recording;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.recording.Item;

import com.raldanix.recorder.voicerecorder.RecordingServiceYakin;

/**
 * State of the record screen. The binding (fragment_record) and the recording code name the same
 * state differently, so each pair below is one observable under two names.
 */
public class RecordViewModel extends AndroidViewModel {
    /**
     * The Application context is used for both binding and unbinding. unbindService must be called
     * on the same context that bound the service.
     */
    public final Context context;
    /** A recording was started (and not yet saved or discarded). */
    public final ObservableBoolean recordingStarted = new ObservableBoolean();
    /**
     * Same object as recordingStarted, not a copy, so isRecording.set(true) also sets
     * recordingStarted.
     */
    public final ObservableBoolean isRecording = recordingStarted;
    /** The recorder is running, not paused. */
    public final ObservableBoolean recordingActive = new ObservableBoolean();
    public final ObservableBoolean isInProgress = recordingActive;
    /** The recording service is bound to this model. */
    public final ObservableBoolean serviceActive = new ObservableBoolean();
    public final ObservableBoolean isRecordEnabled = serviceActive;
    /** Seconds recorded so far. */
    public final ObservableInt timerSeconds = new ObservableInt();
    /**
     * elapsedTime and elapsedSeconds both refer to timerSeconds: one counter under three names.
     */
    public final ObservableInt elapsedTime = timerSeconds;
    public final ObservableInt elapsedSeconds = timerSeconds;
    /** String resource id of a message to show. */
    public final MutableLiveData<Integer> toastMessage = new MutableLiveData<>();
    /** Latest peak amplitude of the microphone. */
    public final MutableLiveData<Integer> amplitude = new MutableLiveData<>();
    /** The recording the service has just saved. */
    public final MutableLiveData<Item> savedRecording = new MutableLiveData<>();
    /** The bound recording service (null until bound). */
    public RecordingServiceYakin recordingService;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The cast requires the service to return its LocalBinder from onBind; any other
            // binder throws ClassCastException.
            recordingService = ((RecordingServiceYakin.LocalBinder) binder).getService();
            // The callback is set before serviceActive, whose alias isRecordEnabled enables
            // recording. So recording is never enabled while the service has nothing to report to.
            recordingService.callback = new ViewModelCallback(RecordViewModel.this);
            serviceActive.set(true);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the connection is lost unexpectedly, not on unbind. Dropping the
            // reference makes a later disconnectService return at once.
            recordingService = null;
        }
    };

    /** What the service reports to: this model. */
    public static final class ViewModelCallback implements RecordingServiceYakin.RecordingCallback {
        /**
         * The model the service's reports are meant for. The service holds this object in callback
         * until disconnectService clears it.
         */
        public final RecordViewModel viewModel;

        public ViewModelCallback(RecordViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }

    public RecordViewModel(@NonNull Application application) {
        super(application);
        context = application;
    }

    /** Starts the service and binds to it. */
    public void connectService(Intent intent) {
        // Starting before binding also makes it a started service. It keeps running after
        // unbindService until stopService, so a recording can outlast the screen.
        context.startService(intent);
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /** Unbinds from the service; a service that is not recording is stopped too. Safe to call twice. */
    public void disconnectService(Intent intent) {
        // Returns at once before the first connection, or after the reference was dropped by
        // onServiceConnected's counterpart or an earlier call.
        if (recordingService == null) return;
        // Cleared before unbinding, so the service stops reporting into this model.
        recordingService.callback = null;
        context.unbindService(serviceConnection);
        // isRecording is read on the reference still held after unbinding. A service that is
        // mid-recording is left running.
        if (!recordingService.isRecording) context.stopService(intent);
        recordingService = null;
    }
}
