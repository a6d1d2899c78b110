/*
 * Holds the context given at construction and returns that same instance, once per component as a
 * singleton.
 */
package com.raldanix.recorder.voicerecorder.didagger2;

import android.content.Context;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

/** The application context, for the Dagger graph. */
@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides @Singleton
    Context provideContext() {
        return context;
    }
}
