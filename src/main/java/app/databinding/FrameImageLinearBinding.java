/*
 * Abstract parent that holds a frame, an image and a linear layout view for a data-binding
 * subclass such as PreviewActivityBinding, which finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageLinearBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  public FrameImageLinearBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout) {
    // The 0 tells ViewDataBinding that there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }
}
