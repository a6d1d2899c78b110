/*
 * Dagger members injector that fills the recordingsRepository field of a
 * ScheduledRecordingsViewModelYakin. create wraps a provider, and injectMembers asks that provider
 * for a repository on each call, then passes it to the static injectRecordingsRepository, which
 * can also be called directly with a ready repository.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings;

import app.recording.BookmarkStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledRecordingsViewModelYakin_MembersInjector
        implements MembersInjector<ScheduledRecordingsViewModelYakin> {
  private final Provider<RecordingsRepository> recordingsRepositoryProvider;

  public ScheduledRecordingsViewModelYakin_MembersInjector(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    this.recordingsRepositoryProvider = recordingsRepositoryProvider;
  }

  public static MembersInjector<ScheduledRecordingsViewModelYakin> create(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    return new ScheduledRecordingsViewModelYakin_MembersInjector(recordingsRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduledRecordingsViewModelYakin instance) {
    // get() runs on every injection, so whether view models share one repository depends on how
    // the provider is scoped.
    injectRecordingsRepository(instance, recordingsRepositoryProvider.get());
  }

  public static void injectRecordingsRepository(
      ScheduledRecordingsViewModelYakin instance, RecordingsRepository recordingsRepository) {
    instance.recordingsRepository = recordingsRepository;
  }
}
