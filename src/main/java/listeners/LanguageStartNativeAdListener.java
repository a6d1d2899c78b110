/*
 * Ad callback for LanguageStartActivityYakin with the same logic as LanguageNativeAdListener: a
 * loaded native ad replaces the contents of adsFrame, and a failed load hides the frame and
 * removes its children.
 */
package listeners;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.LanguageStartActivityYakin;

import ads.AdManager;

public final class LanguageStartNativeAdListener extends AdManager {
    public final LanguageStartActivityYakin activity;

    public LanguageStartNativeAdListener(LanguageStartActivityYakin languageStartActivityYakin) {
        this.activity = languageStartActivityYakin;
    }

    @Override
    public final void onAdFailedToLoad() {
        // The frame is hidden as well as emptied, so it leaves no blank space where the ad would
        // go.
        this.activity.adsFrame.setVisibility(View.GONE);
        this.activity.adsFrame.removeAllViews();
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated with a null parent, so the frame applies default layout parameters when addView
        // runs.
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this.activity).inflate(R.layout.layout_native_admod, (ViewGroup) null);
        this.activity.adsFrame.removeAllViews();
        this.activity.adsFrame.addView(nativeAdView);
        AdManager.getInstance().populateNativeAdView(nativeAd, nativeAdView);
    }
}
