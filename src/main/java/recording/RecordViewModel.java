package recording;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the record screen. The binding (fragment_record) and the recording code name the same
 * state differently, so each pair below is one observable under two names.
 */
public class RecordViewModel extends AndroidViewModel {
    public final Context context;
    /** A recording was started (and not yet saved or discarded). */
    public final ObservableBoolean recordingStarted = new ObservableBoolean();
    public final ObservableBoolean isRecording = recordingStarted;
    /** The recorder is running, not paused. */
    public final ObservableBoolean recordingActive = new ObservableBoolean();
    public final ObservableBoolean isInProgress = recordingActive;
    /** The recording service is bound to this model. */
    public final ObservableBoolean serviceActive = new ObservableBoolean();
    public final ObservableBoolean isRecordEnabled = serviceActive;
    /** Seconds recorded so far. */
    public final ObservableInt timerSeconds = new ObservableInt();
    public final ObservableInt elapsedTime = timerSeconds;
    public final ObservableInt elapsedSeconds = timerSeconds;
    /** String resource id of a message to show. */
    public final MutableLiveData<Integer> toastMessage = new MutableLiveData<>();
    /** Latest peak amplitude of the microphone. */
    public final MutableLiveData<Integer> amplitude = new MutableLiveData<>();

    public RecordViewModel(@NonNull Application application) {
        super(application);
        context = application;
    }
}
