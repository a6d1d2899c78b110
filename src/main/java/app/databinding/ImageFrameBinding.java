/*
 * Abstract parent holding an image view and a frame layout for HeaderMainBinding, which supplies
 * both from its mapped views; the 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  public ImageFrameBinding(Object _bindingComponent, View _root,
      ImageView imageView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
  }
}
