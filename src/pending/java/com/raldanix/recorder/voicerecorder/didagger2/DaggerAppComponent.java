/*
 * Implements AppComponent by building, once per component, a chain of cached providers: executors
 * and context first, then the database from the context, the DAO from the database, and the
 * repository from executors and DAO. Each inject method gives its target the values it needs, read
 * from those providers, so all targets sharing one component receive the same instances. A Builder
 * collects the modules, defaulting DatabaseModule but requiring AppModule.
 */
package com.raldanix.recorder.voicerecorder.didagger2;

import android.content.Context;

import com.raldanix.recorder.voicerecorder.RecordingServiceYakin;
import com.raldanix.recorder.voicerecorder.RecordingServiceYakin_MembersInjector;
import com.raldanix.recorder.voicerecorder.ScheduledRecordingService;
import com.raldanix.recorder.voicerecorder.ScheduledRecordingService_MembersInjector;
import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;
import dao.ScheduledDao;
import app.recording.BookmarkStore;
import com.raldanix.recorder.voicerecorder.database.RecordingsRepository_MembersInjector;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailViewModel;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailViewModel_MembersInjector;
import com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewerViewModelYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewerViewModelYakin_MembersInjector;
import com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsFragment;
import com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModelYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModelYakin_MembersInjector;
import app.support.ExecutorProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<AppDatabaseYakin> provideAppDatabaseProvider;

    private Provider<Context> provideContextProvider;

    private Provider<RecordingsRepository> provideRecordingsRepositoryProvider;

    private Provider<RecordingsDao> provideRecordingsDaoProvider;

    private Provider<AppExecutorsYakin> provideAppExecutorsProvider;

    /**
     * Private so that only Builder.build creates the component, after the modules have been
     * checked or defaulted.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order because each factory receives provider fields set
     * on earlier lines; moving a line above one it reads would hand that factory a null provider.
     * DoubleCheck caches the result of the first get and returns it on later gets.
     */
    private void initialize(final Builder builder) {
        provideAppExecutorsProvider = DoubleCheck.provider(DatabaseModule_ProvideAppExecutorsFactory.create(builder.databaseModule));

        provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

        // The database reads the context provider lazily, so no Context is fetched until the
        // database is first requested.
        provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(builder.databaseModule,
                provideContextProvider));

        provideRecordingsDaoProvider = DoubleCheck.provider(
                DatabaseModule_ProvideRecordingsDaoFactory.create(builder.databaseModule, provideAppDatabaseProvider));

        // Depends on both earlier chains; the first get resolves executors, then the DAO, which
        // may in turn build the database.
        provideRecordingsRepositoryProvider = DoubleCheck.provider(DatabaseModule_ProvideRecordingsRepositoryFactory.create(builder
                .databaseModule, provideAppExecutorsProvider, provideRecordingsDaoProvider));
    }

    @Override
    public void inject(RecordingServiceYakin service) {
        injectRecordingServiceYakin(service);
    }

    @Override
    public void inject(ScheduledRecordingService service) {
        injectScheduledRecordingService(service);
    }

    @Override
    public void inject(RecordingsRepository repository) {
        injectRecordingsRepository(repository);
    }

    @Override
    public void inject(FileViewerViewModelYakin viewModel) {
        injectFileViewerViewModelYakin(viewModel);

    }

    @Override
    public void inject(ScheduledRecordingsViewModelYakin viewModel) {
        injectScheduledRecordingsViewModelYakin(viewModel);
    }

    @Override
    public void inject(ScheduledRecordingsFragment viewModel) {
        // No members to inject.
    }

    @Override
    public void inject(ScheduledRecordingDetailViewModel viewModel) {
        injectScheduledRecordingDetailViewModel(viewModel);

    }

    /**
     * Sets the target's repository from the cached provider and returns the target; the public
     * inject method ignores that return value.
     */
    private RecordingServiceYakin injectRecordingServiceYakin(RecordingServiceYakin
                                                                      recordingServiceYakin) {
        RecordingServiceYakin_MembersInjector.injectRecordingsRepository(recordingServiceYakin, provideRecordingsRepositoryProvider.get());
        return recordingServiceYakin;
    }

    private ScheduledRecordingService injectScheduledRecordingService(ScheduledRecordingService instance) {
        ScheduledRecordingService_MembersInjector.injectRecordingsRepository(instance, provideRecordingsRepositoryProvider.get());
        return instance;
    }


    /**
     * The repository receives the DAO and then the executors from the same cached providers the
     * repository binding uses, so an injected repository shares them with the provided one.
     */
    private RecordingsRepository injectRecordingsRepository(RecordingsRepository instance) {
        RecordingsRepository_MembersInjector.injectRecordingsDao(instance, provideRecordingsDaoProvider.get());
        RecordingsRepository_MembersInjector.injectAppExecutorsYakin(instance, provideAppExecutorsProvider.get());
        return instance;
    }

    private FileViewerViewModelYakin injectFileViewerViewModelYakin(FileViewerViewModelYakin instance) {
        FileViewerViewModelYakin_MembersInjector.injectRecordingsRepository(instance, provideRecordingsRepositoryProvider.get());
        return instance;
    }

    private ScheduledRecordingsViewModelYakin injectScheduledRecordingsViewModelYakin(ScheduledRecordingsViewModelYakin instance) {
        ScheduledRecordingsViewModelYakin_MembersInjector.injectRecordingsRepository(instance, provideRecordingsRepositoryProvider.get());
        return instance;
    }

    private ScheduledRecordingDetailViewModel injectScheduledRecordingDetailViewModel(ScheduledRecordingDetailViewModel instance) {
        ScheduledRecordingDetailViewModel_MembersInjector.injectRecordingsRepository(instance, provideRecordingsRepositoryProvider.get());
        return instance;
    }

    /**
     * Collects the two modules before the component exists; each setter rejects null with a
     * NullPointerException, returns the builder for chaining, and replaces any module set earlier.
     */
    public static final class Builder {
        private AppModule appModule;
        private DatabaseModule databaseModule;

        private Builder() {
        }

        /**
         * A missing DatabaseModule is filled with a new one built by its no-argument constructor,
         * whereas a missing AppModule fails with an IllegalStateException naming the class.
         */
        public AppComponent build() {
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }
    }
}
