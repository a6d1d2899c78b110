/*
 * View model for the file list. It holds two EventLiveData channels carrying Integer values, and
 * toastLiveData receives string resource ids from DeleteResultListener. It also holds the
 * BookmarkStore taken from the application's component.
 */
package app.files;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.raldanix.recorder.voicerecorder.didagger2.MyApp;

import app.rate.EventLiveData;

import app.recording.BookmarkStore;

public final class RecordingViewModel extends AndroidViewModel {
    public final EventLiveData<Integer> messageLiveData;
    public BookmarkStore repository;
    public final EventLiveData<Integer> toastLiveData;

    public RecordingViewModel(Application application) {
        super(application);
        new ObservableBoolean(false);
        new ObservableBoolean(false);
        new EventLiveData();
        new EventLiveData();
        this.messageLiveData = new EventLiveData<>();
        this.toastLiveData = new EventLiveData<>();
        // The store comes from MyApp.appComponent at construction, so appComponent must be set
        // before any RecordingViewModel is created, or this line throws NullPointerException.
        this.repository = MyApp.appComponent.bookmarkStoreProvider.get();
    }
}
