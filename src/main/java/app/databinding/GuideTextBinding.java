/*
 * Abstract parent for a guide layout holding an image and two text views, with bindGuide left to
 * subclasses; GuideItemBinding implements it as a no-op.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuideTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  public GuideTextBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView contentView, TextView titleView) {
    // Zero means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = contentView;
    this.contentView = titleView;
  }

  public abstract void bindGuide();
}
