/*
 * Acts as an ad paid-event listener or as a Continuation that records a fetch result, depending on
 * what the two fields hold. For paid events, holder must be an AppOpenAdHelper and fetchTime an
 * AppOpenAd; both go with the AdValue to the helper's static handler. As a Continuation, holder
 * must be a b_2 and fetchTime a Date, and the same task is returned so the chain continues with
 * its original result.
 */
package app.task.callbacks;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

import com.nlbn.ads.util.AppOpenAdHelper;

import configfetch.FetchException;

import java.util.Date;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PaidEventListener implements ListenerSet.Event, Continuation, OnPaidEventListener {
    public final Object holder;
    public final Object fetchTime;

    public PaidEventListener(Object holder, Object fetchTime) {
        this.holder = holder;
        this.fetchTime = fetchTime;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AppOpenAdHelper.handlePaidEvent((AppOpenAdHelper) this.holder, (AppOpenAd) this.fetchTime, adValue);
    }

    // Stores the outcome of the fetch task in the metadata preferences.
    @Override
    public Object then(Task task) {
        b_2 source = (b_2) this.holder;
        Date fetchDate = (Date) this.fetchTime;
        int[] statusCodes = b_2.k;
        source.getClass();
        // Success stores status -1 together with the Date in epoch milliseconds; the time is
        // written only on this path.
        if (task.isSuccessful()) {
            c_2 cc = source.h;
            // Each of the three edits runs while holding the monitor of cc.b.
            synchronized (cc.b) {
                cc.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchDate.getTime()).apply();
            }
        } else {
            Exception error = task.getException();
            // A failed task with no exception leaves the stored status unchanged; a FetchException
            // maps to 2 and any other exception to 1.
            if (error != null) {
                if (error instanceof FetchException) {
                    c_2 cc = source.h;
                    synchronized (cc.b) {
                        cc.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    c_2 cc = source.h;
                    synchronized (cc.b) {
                        cc.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
