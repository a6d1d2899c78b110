/*
 * Declares the singleton-scoped component assembled from AppModule and DatabaseModule, whose
 * inject methods fill the injectable members of objects callers have already created: services,
 * view models, a fragment and a repository. Singleton-scoped bindings are shared across every
 * inject call made on one component instance.
 */
package com.raldanix.recorder.voicerecorder.didagger2;

import com.raldanix.recorder.voicerecorder.RecordingServiceYakin;
import com.raldanix.recorder.voicerecorder.ScheduledRecordingService;
import app.recording.BookmarkStore;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailViewModel;
import com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewerViewModelYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsFragment;
import com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModelYakin;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, DatabaseModule.class})
public interface AppComponent {

    void inject(RecordingServiceYakin service);
    void inject(ScheduledRecordingService service);
    void inject(RecordingsRepository  repository);
    void inject(FileViewerViewModelYakin viewModel);
    void inject(ScheduledRecordingsViewModelYakin viewModel);
    void inject(ScheduledRecordingsFragment viewModel);
    void inject(ScheduledRecordingDetailViewModel viewModel);
}
