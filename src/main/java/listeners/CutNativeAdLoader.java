/*
 * Native ad callbacks for the cut screen. They write into the static CutAudioYakin.adContainer,
 * not into a field of the activity instance.
 */
package listeners;

import android.view.LayoutInflater;

import ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;

public final class CutNativeAdLoader extends AdManager {
    public final CutAudioYakin activity;

    public CutNativeAdLoader(CutAudioYakin activity) {
        this.activity = activity;
    }

    @Override
    public void clearAdContainer() {
        CutAudioYakin.adContainer.removeAllViews();
    }

    @Override
    public void showAd(NativeAd nativeAd) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The view is inflated with a null parent and then added. Calling removeAllViews first
        // keeps at most one ad view in the container.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.layout_native_admod_small, null);
        CutAudioYakin.adContainer.removeAllViews();
        CutAudioYakin.adContainer.addView(adView);
        // The ad is bound to its view through the shared AdManager.getInstance(), not through this
        // loader instance.
        AdManager manager = AdManager.getInstance();
        manager.populateNativeAdView(nativeAd, adView);
    }
}
