// Stand-in for the ads helper's collapsible banner. Plain: the banner view stays empty and loads no ad.
package banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BannerPlugin extends FrameLayout {
    private BannerPlugin(Activity activity) {
        super(activity);
    }

    public static BannerPlugin create(Activity activity, String adUnitId, int bannerType, int refreshRateSec,
            int cbFetchIntervalSec, ViewGroup parent) {
        return new BannerPlugin(activity);
    }

    public void loadAd() {
    }
}
