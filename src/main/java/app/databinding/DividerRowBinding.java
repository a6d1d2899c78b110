/*
 * Holds a row whose RelativeLayout root contains a title, a subtitle, and top and bottom divider
 * views, all passed in ready-made to the constructor. Unlike the data-binding classes, it keeps no
 * dirty state, and getRoot returns the RelativeLayout given as rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DividerRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  public DividerRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
