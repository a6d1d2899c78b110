/*
 * Holds the Application given to its constructor in a final public field, so it is never replaced.
 */
package di;

import android.app.Application;

/** What the application hands to its component: itself, as the context the databases open with. */
public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
