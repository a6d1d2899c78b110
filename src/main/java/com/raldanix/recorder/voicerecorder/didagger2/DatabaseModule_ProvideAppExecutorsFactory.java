/*
 * Supplies the ExecutorProvider binding by calling DatabaseModule.provideAppExecutors, which needs
 * no inputs. get and the static proxy make the same module call and both throw a
 * NullPointerException on a null result.
 */
package com.raldanix.recorder.voicerecorder.didagger2;

import app.support.ExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideAppExecutorsFactory implements Factory<ExecutorProvider> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideAppExecutorsFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public ExecutorProvider get() {
    // Each call reaches the module again; any caching comes from the provider that wraps this
    // factory, such as the DoubleCheck used by DaggerAppComponent.
    return Preconditions.checkNotNull(
        module.provideAppExecutors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideAppExecutorsFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideAppExecutorsFactory(module);
  }

  public static ExecutorProvider proxyProvideAppExecutors(DatabaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppExecutors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
