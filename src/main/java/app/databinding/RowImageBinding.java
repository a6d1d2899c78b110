/*
 * Holds a row whose LinearLayout root contains an image, an inner linear layout and a text view,
 * and offers bind to build the holder from an inflated view. bind looks up iv_check_speed,
 * ll_speed and tv_speed under that view and returns a new holder, and getRoot gives back the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class RowImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView textView;

  public RowImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout containerLayout, @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RowImageBinding bind(@NonNull View v) {
    // v must be the LinearLayout root itself, or the cast throws ClassCastException.
    return new RowImageBinding((LinearLayout) v, v.findViewById(com.raldanix.recorder.voicerecorder.R.id.iv_check_speed),
        v.findViewById(com.raldanix.recorder.voicerecorder.R.id.ll_speed), v.findViewById(com.raldanix.recorder.voicerecorder.R.id.tv_speed));
  }
}
