/*
 * Runs one of eleven queued jobs, chosen by the integer passed with its target object, so that a
 * single Runnable class can carry many different deferred actions. The run method casts the target
 * to the type that matches the code and then either calls that type's own handler or does the work
 * inline. Code 4 scans an activity's clickable views, 5 hands a task to an executor, 6 removes a
 * view and releases it, and 10 starts an interstitial load. Any other code falls to the last
 * branch. A code paired with the wrong target type fails with a ClassCastException when the cast
 * runs.
 */
package com.applovin.exoplayer2.m.a

import ads.AdManager
import callbacks.PendingAction
import clickviews.ClickListenerAttacher
import clickviews.ClickableViewObserver
import clickviews.ViewHierarchyHelper
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.e.p_2
import com.applovin.impl.sdk.utils.u_2
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.SplashActivityYakin
import com.vungle.ads.m_2
import crashguard.CrashGuard
import listeners.LoadWaveformThread
import runners.RunnableDispatch
import scheduler.ScheduledTask
import viewfilter.ViewFilter
import viewutil.RootViewFinder

/**
 * The field b holds the target, and the cast applied to it depends on a.
 */
class j_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> i_2.a(b as i_2)
            1 -> MaxAdViewImpl.i(b as MaxAdViewImpl)
            2 -> p_2.b(b as p_2)
            3 -> u_2.g(b as u_2.a_2)
            4 -> {
                val observer = b as ClickableViewObserver
                // CrashGuard can mark this observer type as crashing, and then the scan is
                // skipped.
                if (!CrashGuard.isCrashing(ClickableViewObserver::class.java)) {
                    try {
                        // The inner catch ignores every Exception. The outer catch then only sees
                        // non-Exception Throwables such as Errors, and it reports them to
                        // CrashGuard.
                        try {
                            val mainView = RootViewFinder.getRootView(observer.activityRef.get())
                            val activity = observer.activityRef.get()
                            // Both values come from a weak reference, so either one can be null
                            // once the activity has been collected.
                            if (mainView != null && activity != null) {

                                val viewIndex = ViewHierarchyHelper.getClickableViews(mainView)

                                for (view in viewIndex) {
                                    if (ViewFilter.isExcluded(view)) {
                                        continue
                                    }
                                    val mText = ViewHierarchyHelper.getTextOfView(view)
                                    // Only views whose text length is between 1 and 300 get a
                                    // listener. A view with 301 characters of text, or with empty
                                    // text, is skipped.
                                    if (mText.isNotEmpty() && mText.length <= 300) {
                                        ClickListenerAttacher.attach(view, mainView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // failures while scanning views are ignored
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ClickableViewObserver::class.java, e)
                    }
                }

            }
            5 -> {
                val task = b as ScheduledTask
                // The task is not run on this thread. It is wrapped with code 1 and passed to the
                // task's own executor.
                task.executor.execute(RunnableDispatch(task, 1))
            }
            6 -> {
                val testInstanceHolder = b as com.ironsource.mediationsdk.testSuite.a_2
                testInstanceHolder.c?.removeAllViews()
                // The container belongs to the activity held in a weak reference. If that activity
                // is gone, c is still released but is never detached.
                testInstanceHolder.a.get()?.let { act ->
                    act.getContainer()?.removeView(testInstanceHolder.c)
                }
                // This assignment comes after removeView, because removeView needs the reference
                // to c.
                testInstanceHolder.c = null
            }
            7 -> (b as PendingAction).perform()
            8 -> BiddingBaseManager.a(b as BiddingBaseManager)
            9 -> {
                val activity = (b as LoadWaveformThread).activity
                activity.infoText.text = activity.label
            }
            10 -> {
                val splashActivity = b as SplashActivityYakin
                // The ad unit id is read from a string resource, and the splash activity's
                // callback receives the load result.
                AdManager.getInstance().loadInterstitial(
                    splashActivity,
                    splashActivity.resources.getString(R.string.inter_open),
                    splashActivity.interstitialCallback
                )
            }
            else -> m_2.a(b as m_2)
        }
    }

}
