/*
 * Supplies the ScheduledDao binding from DatabaseModule.provideRecordingsDao, fed by an
 * AppDatabaseYakin provider, so the DAO can only be built once the database binding resolves. get
 * pulls the database from that provider on every call, while proxyProvideRecordingsDao takes a
 * database already built. Both refuse a null DAO with a NullPointerException.
 */
package com.raldanix.recorder.voicerecorder.didagger2;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;
import dao.ScheduledDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecordingsDaoFactory implements Factory<ScheduledDao> {
  private final DatabaseModule module;

  /**
   * Kept as a Provider rather than a database so the database is requested only when get runs, not
   * when the factory is created.
   */
  private final Provider<AppDatabaseYakin> appDatabaseYakinProvider;

  public DatabaseModule_ProvideRecordingsDaoFactory(
      DatabaseModule module, Provider<AppDatabaseYakin> appDatabaseYakinProvider) {
    this.module = module;
    this.appDatabaseYakinProvider = appDatabaseYakinProvider;
  }

  @Override
  public ScheduledDao get() {
    return Preconditions.checkNotNull(
        module.provideRecordingsDao(appDatabaseYakinProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideRecordingsDaoFactory create(
      DatabaseModule module, Provider<AppDatabaseYakin> appDatabaseYakinProvider) {
    return new DatabaseModule_ProvideRecordingsDaoFactory(module, appDatabaseYakinProvider);
  }

  public static ScheduledDao proxyProvideRecordingsDao(
      DatabaseModule instance, AppDatabaseYakin appDatabaseYakin) {
    return Preconditions.checkNotNull(
        instance.provideRecordingsDao(appDatabaseYakin),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
