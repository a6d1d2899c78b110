/*
 * Runs a three-page onboarding pager that shows a native ad under each slide, then sends the user
 * to either the permission screen or the main screen. The step field tracks the visible page. The
 * title button moves the pager forward, and the page-change callback registered in setupIntroPager
 * updates step, the three indicator dots and the ad container. Each page selection can call
 * loadNativeAd with its page index, which picks an ad unit id from nativeIntroTexts, so
 * setupIntroPager must fill that list before any page is selected. Reaching the last page also
 * starts a one-time request for the home screen's native ad.
 */
package com.raldanix.recorder.voicerecorder.ui.activities.tutorial

import com.raldanix.recorder.voicerecorder.model.GuideModel
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer
import app.databinding.OnboardingBinding
import app.rate.setClickAction
import app.support.AdConsentChecker
import app.support.AdRequestState
import ads.HomeAdCallback
import app.support.NetworkChecker
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.f_2
import com.raldanix.recorder.voicerecorder.R
import com.raldanix.recorder.voicerecorder.ui.activities.MainActivity
import com.raldanix.recorder.voicerecorder.ui.activities.PermissionActivity
import transformer.DepthPageTransformer
import com.raldanix.recorder.voicerecorder.ui.activities.tutorial.adapter.TutorialAdapter
import base.BaseActivity
import ads.AdManager
import kotlin.system.exitProcess

class TutorialActivity : BaseActivity<OnboardingBinding>() {
    lateinit var adapter: TutorialAdapter
    /**
     * Index of the visible slide, 0 to 2. The button handler reads it to decide the next action,
     * and the page-change callback rewrites it on every selection, including swipes.
     */
    var step = STEP_INTRO
    var pageChangeCount = 0
    /**
     * Set while an intro native ad request is in flight, so at most one request runs at a time.
     * Both load callbacks clear it.
     */
    var isNativeLoading = false
    /**
     * Latches after the first visit to the last page, so the home ad request is attempted at most
     * once per activity instance, even if that attempt is skipped for lack of network.
     */
    var isHomeAdRequested = false

    companion object {
        const val STEP_INTRO = 0
    }

    /**
     * Back does not return to a previous slide. It finishes every activity in this task and then
     * ends the whole process with status 0.
     */
    override fun onBackPressed() {
        val activity = this
        run {
            activity.finishAffinity()
            exitProcess(0)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_tutorial

    /**
     * The button only moves the pager forward. Dots and text are set here immediately, and
     * onPageSelected sets them again once the page actually changes.
     */
    override fun setupNextButton() {
        getBinding().titleText.setClickAction {
            when (step) {
                STEP_INTRO -> {
                    step = 1
                    getBinding().viewPager.setCurrentItem(1)
                    getBinding().titleText.text = getString(R.string.next)
                    getBinding().indicatorOne.setImageResource(R.drawable.ic_view_un_select)
                    getBinding().indicatorTwo.setImageResource(R.drawable.ic_view_select)
                    getBinding().indicatorThree.setImageResource(R.drawable.ic_view_un_select)
                }

                // This branch does not assign step. It becomes 2 only when setCurrentItem(2)
                // triggers onPageSelected(2), so a second tap before that callback runs would
                // repeat this branch.
                1 -> {
                    getBinding().viewPager.setCurrentItem(2)
                    getBinding().titleText.text = getString(R.string.next)
                    getBinding().indicatorOne.setImageResource(R.drawable.ic_view_un_select)
                    getBinding().indicatorTwo.setImageResource(R.drawable.ic_view_un_select)
                    getBinding().indicatorThree.setImageResource(R.drawable.ic_view_select)
                }

                2 -> {
                    // A missing key reads as false, so a fresh install goes to PermissionActivity.
                    // Only once something stores true for this flag does the last tap open
                    // MainActivity instead.
                    if (!getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean("KEY_OPEN_FIRST_CLICK3", false)) {
                        // CLEAR_TASK together with NEW_TASK empties the current task before
                        // starting the target, so Back from the next screen cannot reach this
                        // tutorial.
                        startActivity(Intent(this, PermissionActivity::class.java).apply { this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) })
                    } else {
                        startActivity(Intent(this, MainActivity::class.java).apply { this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) })
                    }
                }
            }
        }
    }

    override fun setupIntroPager() {
        val introSlides = mutableListOf<GuideModel>()
        val firstTitle = getString(R.string.high_quality_recording)
        val firstDesc = getString(R.string.intro_t1)
        introSlides.add(GuideModel(R.drawable.img_intro_1, firstTitle, firstDesc))
        val secondTitle = getString(R.string.edit_recording)
        val secondDesc = getString(R.string.intro_t2)
        introSlides.add(GuideModel(R.drawable.img_intro_2, secondTitle, secondDesc))
        val thirdTitle = getString(R.string.voice_changer)
        val thirdDesc = getString(R.string.intro_t3)
        introSlides.add(GuideModel(R.drawable.img_intro_3, thirdTitle, thirdDesc))
        // Slide order sets the page index used everywhere else. Position 0 is recording, 1 is
        // editing, 2 is voice changer.
        adapter = TutorialAdapter(this, introSlides)
        // These three ad unit ids are added in the same order as the slides, so
        // loadNativeAd(position) picks the id for slide position. Calling setupIntroPager twice
        // would append duplicates, but indexes 0 to 2 would still hit the first set.
        nativeIntroTexts.add(getString(R.string.native_intro1))
        nativeIntroTexts.add(getString(R.string.native_intro2))
        nativeIntroTexts.add(getString(R.string.native_intro3))
        getBinding().viewPager.adapter = adapter
        getBinding().viewPager.clipToPadding = false
        getBinding().viewPager.clipChildren = false
        // A limit of 3 with only three slides keeps every page built, so swiping back and forth
        // does not re-bind pages through the adapter.
        getBinding().viewPager.offscreenPageLimit = 3
        // The ViewPager2's first child is its internal RecyclerView. Overscroll is set there
        // because ViewPager2 does not forward this setting itself.
        getBinding().viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        // Tạo CompositePageTransformer
        val compositeTransformer = CompositePageTransformer()
        // The 40 px margin is applied first, then DepthPageTransformer animates each page, so the
        // depth effect works on already-spaced pages.
        compositeTransformer.addTransformer(MarginPageTransformer(40))
        compositeTransformer.addTransformer(DepthPageTransformer())
        // Áp dụng hiệu ứng cho ViewPager2
        pageChangeCount++
        getBinding().viewPager.setPageTransformer(compositeTransformer)
        getBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        step = STEP_INTRO
                        getBinding().titleText.text = getString(R.string.next)
                        // No UI variant is configured, so the "new" branch never runs
                        when (null as String?) {
                            "new" -> {
                                getBinding().indicatorOne.setImageResource(R.drawable.ic_view_select)
                                getBinding().indicatorTwo.setImageResource(R.drawable.ic_view_un_select)
                                getBinding().indicatorThree.setImageResource(R.drawable.ic_view_un_select)
                            }

                            else -> {
                                getBinding().indicatorOne.setImageResource(R.drawable.ic_view_select)
                                getBinding().indicatorTwo.setImageResource(R.drawable.ic_view_un_select)
                                getBinding().indicatorThree.setImageResource(R.drawable.ic_view_un_select)
                            }
                        }
                        // Each slide has its own remote-config flag, and a missing flag defaults
                        // to true. If a flag is false, the container is only hidden and keeps any
                        // ad view already loaded.
                        if (getSharedPreferences("DATA_REMOTE_CONFIG", Context.MODE_PRIVATE).getBoolean("is_load_native_intro1", true)) {
                            getBinding().frameContainer.visibility = View.VISIBLE
                            loadNativeAd(0)
                        } else {
                            getBinding().frameContainer.visibility = View.GONE
                        }
                    }

                    1 -> {
                        if (pageChangeCount == 1) {
                            pageChangeCount++
                        }
                        step = 1
                        getBinding().titleText.text = getString(R.string.next)
                        when (null as String?) {
                            "new" -> {
                                getBinding().indicatorOne.setImageResource(R.drawable.ic_view_un_select)
                                getBinding().indicatorTwo.setImageResource(R.drawable.ic_view_select)
                                getBinding().indicatorThree.setImageResource(R.drawable.ic_view_un_select)
                            }

                            else -> {
                                getBinding().indicatorOne.setImageResource(R.drawable.ic_view_un_select)
                                getBinding().indicatorTwo.setImageResource(R.drawable.ic_view_select)
                                getBinding().indicatorThree.setImageResource(R.drawable.ic_view_un_select)
                            }
                        }
                        if (getSharedPreferences("DATA_REMOTE_CONFIG", Context.MODE_PRIVATE).getBoolean("is_load_native_intro2", true)) {
                            getBinding().frameContainer.visibility = View.VISIBLE
                            loadNativeAd(1)
                        } else {
                            getBinding().frameContainer.visibility = View.GONE
                        }
                    }

                    2 -> {
                        step = 2
                        getBinding().titleText.text = getString(R.string.next)
                        when (null as String?) {
                            "new" -> {
                                getBinding().indicatorOne.setImageResource(R.drawable.ic_view_un_select)
                                getBinding().indicatorTwo.setImageResource(R.drawable.ic_view_un_select)
                                getBinding().indicatorThree.setImageResource(R.drawable.ic_view_select)
                            }

                            else -> {
                                getBinding().indicatorOne.setImageResource(R.drawable.ic_view_un_select)
                                getBinding().indicatorTwo.setImageResource(R.drawable.ic_view_un_select)
                                getBinding().indicatorThree.setImageResource(R.drawable.ic_view_select)
                            }
                        }
                        if (getSharedPreferences("DATA_REMOTE_CONFIG", Context.MODE_PRIVATE).getBoolean("is_load_native_intro3", true)) {
                            getBinding().frameContainer.visibility = View.VISIBLE
                            loadNativeAd(2)
                        } else {
                            getBinding().frameContainer.visibility = View.GONE
                        }

                        // homeAd being non-null means a home ad is already held, so no new request
                        // is made. If the device is offline, consent blocks the request, or the
                        // check through f_2 fails, the latch is still set and later visits do not
                        // retry.
                        if (!isHomeAdRequested && AdRequestState.homeAd == null) {
                            isHomeAdRequested = true
                            if (NetworkChecker.isNetworkConnected(this@TutorialActivity) && f_2.g(
                                    this@TutorialActivity
                                ).d()
                            ) {
                                if (AdConsentChecker.isLoadNativeHome(this@TutorialActivity)) {
                                    AdManager.adLoader().l(
                                        this@TutorialActivity,
                                        HomeAdCallback(this@TutorialActivity),
                                        getString(R.string.native_home)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })
        when (null as String?) {
            "new" -> {
                getBinding().titleText.isAllCaps = true
                getBinding().titleText.setTextColor(Color.parseColor("#000000"))
            }

            else -> {
                getBinding().titleText.isAllCaps = false
                getBinding().titleText.setTextColor(Color.parseColor("#000000"))
            }
        }
    }

    /**
     * Ad unit ids for the three intro slides, indexed by page. This property is initialised during
     * construction, so it exists before setupIntroPager appends to it.
     */
    val nativeIntroTexts = mutableListOf<String>()

    /**
     * Replaces the contents of frameContainer with a freshly loaded native ad for the given slide,
     * or empties it when there is no network. position must be 0 to 2, or the list lookup throws.
     */
    fun loadNativeAd(position: Int) {
        val context = this
        if (NetworkChecker.isNetworkConnected(context) && f_2.g(context).d()) {
            // A request already running drops this one. For example, swiping from page 0 to page 1
            // during page 0's load skips page 1's request, and page 0's ad then appears under page
            // 1.
            if (isNativeLoading) return
            isNativeLoading = true

            val adLoader = AdManager.adLoader()
            val adId = nativeIntroTexts[position]

            adLoader.l(context, object : AdManager() {
                override fun onAdFailedToLoad() {
                    // Resetting the flag lets the next page selection try again. Clearing the
                    // container removes any ad from an earlier slide rather than leaving a stale
                    // one.
                    isNativeLoading = false
                    context.getBinding().frameContainer.removeAllViews()
                }

                override fun onNativeAdLoaded(ad: NativeAd) {
                    isNativeLoading = false
                    val adView = LayoutInflater.from(context).inflate(R.layout.layout_native_admod, null) as NativeAdView

                    // Removing the old views first keeps exactly one ad view in the container,
                    // even when several loads succeed in a row.
                    context.getBinding().frameContainer.removeAllViews()
                    context.getBinding().frameContainer.addView(adView)

                    AdManager.adLoader().n(ad, adView)
                }
            }, adId)
        } else {
            // Without network, or when the check through f_2 fails, the previous ad is removed.
            // The container's visibility stays whatever the caller set, so it can remain visible
            // but empty.
            context.getBinding().frameContainer.removeAllViews()
        }
    }
}
