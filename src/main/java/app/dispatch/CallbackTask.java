/*
 * Stores a type code with three untyped arguments and, when run, casts them to the parameter types
 * of the branch that type selects and passes them to one static callback. Types 1 and 2 have their
 * own branches; any other value besides 0 takes the default branch.
 */
package app.dispatch;

import android.content.Context;

import com.applovin.sdk.AppLovinPostbackListener;
import com.vungle.ads.internal.load.c_2$c;

/** Runs one of several deferred callbacks, chosen by {@code type}, on three arguments. */
public final class CallbackTask implements Runnable {

    public final int type;

    /**
     * Cast only inside run, so an argument that doesn't match the branch chosen by type fails with
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object target;
    public final Object value;
    public final Object extra;

    public CallbackTask(int type, Object target, Object value, Object extra) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ((CursorBinding) target).getClass();
                throw null;
            }

            case 1: {
                com.applovin.impl.adview.d_2.b((com.applovin.impl.sdk.network.i_2) target, (AppLovinPostbackListener) value,
                        (com.applovin.impl.sdk.n_2) extra);
                return;
            }

            case 2: {
                com.applovin.impl.sdk.t_2.b((com.applovin.impl.sdk.t_2) target, (com.applovin.impl.sdk.ad.e_2) value,
                        (Context) extra);
                return;
            }

            default: {
                c_2$c.a((com.vungle.ads.internal.downloader.c_2) target, (com.vungle.ads.internal.load.c_2) value,
                        (com.vungle.ads.internal.downloader.a_2.a_3) extra);
            }
        }
    }
}
