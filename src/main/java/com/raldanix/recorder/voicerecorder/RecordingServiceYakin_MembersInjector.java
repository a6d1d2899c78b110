/*
 * Dagger members injector for RecordingServiceYakin. It holds a Provider of BookmarkStore. On
 * injectMembers, it fetches one instance and assigns it to the service's recordingManager field.
 * The static injectRecordingsRepository performs the same assignment with a ready instance and
 * needs no Provider.
 */
package com.raldanix.recorder.voicerecorder;

import app.recording.BookmarkStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingServiceYakin_MembersInjector implements MembersInjector<RecordingServiceYakin> {
  private final Provider<BookmarkStore> recordingsRepositoryProvider;

  public RecordingServiceYakin_MembersInjector(
      Provider<BookmarkStore> recordingsRepositoryProvider) {
    this.recordingsRepositoryProvider = recordingsRepositoryProvider;
  }

  public static MembersInjector<RecordingServiceYakin> create(
      Provider<BookmarkStore> recordingsRepositoryProvider) {
    return new RecordingServiceYakin_MembersInjector(recordingsRepositoryProvider);
  }

  @Override
  public void injectMembers(RecordingServiceYakin instance) {
    // get() runs on every injection, so whether services share one store depends on how the
    // provider is bound.
    injectRecordingsRepository(instance, recordingsRepositoryProvider.get());
  }

  public static void injectRecordingsRepository(RecordingServiceYakin instance,
      BookmarkStore recordingsRepository) {
    // The field is assigned directly, so it cannot be private.
    instance.recordingManager = recordingsRepository;
  }
}
