/*
 * Dagger members injector for CutAudioYakin. On each call, injectMembers takes a
 * RecordingsRepository from the provider and assigns it to the instance's recordingsRepository
 * field through the static helper.
 */
package com.raldanix.recorder.voicerecorder.ui.activities;

import app.recording.BookmarkStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CutAudioYakin_MembersInjector implements MembersInjector<CutAudioYakin> {
  private final Provider<RecordingsRepository> recordingsRepositoryProvider;

  public CutAudioYakin_MembersInjector(Provider<RecordingsRepository> recordingsRepositoryProvider) {
    this.recordingsRepositoryProvider = recordingsRepositoryProvider;
  }

  public static MembersInjector<CutAudioYakin> create(
      Provider<RecordingsRepository> recordingsRepositoryProvider) {
    return new CutAudioYakin_MembersInjector(recordingsRepositoryProvider);
  }

  @Override
  public void injectMembers(CutAudioYakin instance) {
    // get() is called once per injection, so whether instances are shared depends on how the
    // provider is scoped.
    injectRecordingsRepository(instance, recordingsRepositoryProvider.get());
  }

  public static void injectRecordingsRepository(
      CutAudioYakin instance, RecordingsRepository recordingsRepository) {
    instance.recordingsRepository = recordingsRepository;
  }
}
