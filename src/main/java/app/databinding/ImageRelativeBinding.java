/*
 * Abstract parent holding an image, a relative layout and a text view for a data-binding subclass,
 * with bindEffect left to subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageRelativeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  public ImageRelativeBinding(Object _bindingComponent, View _root,
      ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  /**
   * AvatarEffectBinding implements this as an empty method, so calling it there changes no view.
   */
  public abstract void bindEffect();
}
