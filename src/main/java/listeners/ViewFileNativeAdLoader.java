/*
 * Native ad callbacks for the file viewer. They target that activity's own adContainer field.
 */
package listeners;

import android.view.LayoutInflater;

import ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;

public final class ViewFileNativeAdLoader extends AdManager {
    public final ViewFileActivityYakinIOn activity;

    public ViewFileNativeAdLoader(ViewFileActivityYakinIOn activity) {
        this.activity = activity;
    }


    @Override
    public void clearAdContainer() {
        activity.adContainer.removeAllViews();
    }

    @Override
    public void showAd(NativeAd nativeAd) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The view is inflated without a parent, then added after removeAllViews, so the container
        // holds at most one ad.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.layout_native_admod_small, null);
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);
        // The ad is bound to its view through the shared AdManager.getInstance(), not through this
        // loader.
        AdManager manager = AdManager.getInstance();
        manager.populateNativeAdView(nativeAd, adView);
    }
}
