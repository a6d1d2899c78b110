/*
 * Supplies the BookmarkStore binding from DatabaseModule.provideRecordingsRepository, combining an
 * ExecutorProvider and a ScheduledDao taken from two providers. get resolves them in argument
 * order, executors first, then the DAO, which itself depends on the database binding. create wires
 * the factory into a provider graph and proxyProvideRecordingsRepository makes the same call with
 * ready inputs; both throw a NullPointerException on a null store.
 */
package com.raldanix.recorder.voicerecorder.didagger2;

import dao.ScheduledDao;
import app.recording.BookmarkStore;
import app.support.ExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecordingsRepositoryFactory
    implements Factory<BookmarkStore> {
  private final DatabaseModule module;

  private final Provider<ExecutorProvider> appExecutorsYakinProvider;

  private final Provider<ScheduledDao> recordingsDaoProvider;

  public DatabaseModule_ProvideRecordingsRepositoryFactory(
      DatabaseModule module,
      Provider<ExecutorProvider> appExecutorsYakinProvider,
      Provider<ScheduledDao> recordingsDaoProvider) {
    this.module = module;
    this.appExecutorsYakinProvider = appExecutorsYakinProvider;
    this.recordingsDaoProvider = recordingsDaoProvider;
  }

  @Override
  public BookmarkStore get() {
    // Resolving the DAO provider can pull in the whole database chain, so the first get may also
    // build the database binding through its own provider.
    return Preconditions.checkNotNull(
        module.provideRecordingsRepository(
            appExecutorsYakinProvider.get(), recordingsDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideRecordingsRepositoryFactory create(
      DatabaseModule module,
      Provider<ExecutorProvider> appExecutorsYakinProvider,
      Provider<ScheduledDao> recordingsDaoProvider) {
    return new DatabaseModule_ProvideRecordingsRepositoryFactory(
        module, appExecutorsYakinProvider, recordingsDaoProvider);
  }

  public static BookmarkStore proxyProvideRecordingsRepository(
      DatabaseModule instance,
      ExecutorProvider appExecutorsYakin,
      ScheduledDao recordingsDao) {
    return Preconditions.checkNotNull(
        instance.provideRecordingsRepository(appExecutorsYakin, recordingsDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
