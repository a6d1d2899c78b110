package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.raldanix.recorder.voicerecorder.R;

/**
 * Validates the included native ad layout rather than holding view references.
 */
public abstract class NativeAdBinder implements l2.a_2
{
    // Checks that the native ad layout holds all required views
    @NonNull
    public static void bindAdViews(@NonNull View view) {
        // The ID being checked is kept in i so the error can name the first missing view.
        int i = R.id.ad_advertiser;
        if ((TextView) l2.b_2.a(R.id.ad_advertiser, view) != null) {
            i = R.id.ad_app_icon;
            if ((ImageView) l2.b_2.a(R.id.ad_app_icon, view) != null) {
                i = R.id.ad_body;
                if ((TextView) l2.b_2.a(R.id.ad_body, view) != null) {
                    i = R.id.ad_call_to_action;
                    if ((Button) l2.b_2.a(R.id.ad_call_to_action, view) != null) {
                        i = R.id.ad_headline;
                        if ((TextView) l2.b_2.a(R.id.ad_headline, view) != null) {
                            i = R.id.ad_media;
                            if ((MediaView) l2.b_2.a(R.id.ad_media, view) != null) {
                                i = R.id.ad_unit_content;
                                if ((RelativeLayout) l2.b_2.a(R.id.ad_unit_content, view) != null) {
                                    // The cast requires the ad root itself to be a
                                    // ShimmerFrameLayout; any other type throws
                                    // ClassCastException.
                                    ShimmerFrameLayout adContainer = (ShimmerFrameLayout) view;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; the message carries that view's resource
        // name.
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
