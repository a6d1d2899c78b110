/*
 * Dagger members injector for ScheduledRecordingService. It holds a Provider of BookmarkStore. On
 * injectMembers, it fetches one instance and stores it in the service's recordingsRepository
 * field. The static injectRecordingsRepository performs that assignment with a given instance and
 * bypasses the Provider.
 */
package com.raldanix.recorder.voicerecorder;

import app.recording.BookmarkStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledRecordingService_MembersInjector implements MembersInjector<ScheduledRecordingService> {
  private final Provider<BookmarkStore> recordingsRepositoryProvider;

  public ScheduledRecordingService_MembersInjector(
      Provider<BookmarkStore> recordingsRepositoryProvider) {
    this.recordingsRepositoryProvider = recordingsRepositoryProvider;
  }

  public static MembersInjector<ScheduledRecordingService> create(
      Provider<BookmarkStore> recordingsRepositoryProvider) {
    return new ScheduledRecordingService_MembersInjector(recordingsRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduledRecordingService instance) {
    // A new get() call happens on each injection, so sharing between services follows the
    // provider's binding scope.
    injectRecordingsRepository(instance, recordingsRepositoryProvider.get());
  }

  public static void injectRecordingsRepository(ScheduledRecordingService instance,
      BookmarkStore recordingsRepository) {
    instance.recordingsRepository = recordingsRepository;
  }
}
