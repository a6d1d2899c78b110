/*
 * Supplies the AppDatabaseYakin binding by calling DatabaseModule.provideAppDatabase with a
 * Context read from a Provider on each get. create builds the factory for a provider graph.
 * proxyProvideAppDatabase makes the same module call with a Context already in hand. Both paths
 * refuse a null database.
 */
package com.raldanix.recorder.voicerecorder.didagger2;

import android.content.Context;

import com.raldanix.recorder.voicerecorder.database.AppDatabaseYakin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabaseYakin> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(
      DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabaseYakin get() {
    // A null return from the module method becomes a NullPointerException carrying this message,
    // so callers never receive a null database.
    return Preconditions.checkNotNull(
        module.provideAppDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(
      DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabaseYakin proxyProvideAppDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
