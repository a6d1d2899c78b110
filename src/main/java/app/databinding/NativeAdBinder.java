/*
 * Validates that an inflated native ad layout contains every view an ad needs, and fails fast with
 * the resource name of the first missing one. The class is abstract and holds only this static
 * checker. Bindings that include the ad layout call it right after mapping their views.
 */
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

public abstract class NativeAdBinder implements androidx.viewbinding.ViewBinding
{
    // Checks that the native ad layout holds all required views
    @NonNull
    public static void bindAdViews(@NonNull View view) {
        // i tracks the ID under check, so a null lookup names that exact view. The checks run in a
        // fixed order and stop at the first miss: a layout lacking both ad_body and ad_media
        // reports ad_body.
        int i = R.id.ad_advertiser;
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_advertiser) != null) {
            i = R.id.ad_app_icon;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_app_icon) != null) {
                i = R.id.ad_body;
                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_body) != null) {
                    i = R.id.ad_call_to_action;
                    if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_call_to_action) != null) {
                        i = R.id.ad_headline;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_headline) != null) {
                            i = R.id.ad_media;
                            if ((MediaView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_media) != null) {
                                i = R.id.ad_unit_content;
                                if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ad_unit_content) != null) {
                                    // The root itself must be a ShimmerFrameLayout; any other type
                                    // makes this cast throw ClassCastException.
                                    ShimmerFrameLayout adContainer = (ShimmerFrameLayout) view;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds the ID that failed.
        final String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
