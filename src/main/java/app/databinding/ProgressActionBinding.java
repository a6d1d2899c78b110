/*
 * Abstract parent holding a text view, an action button, the root ConstraintLayout, a progress bar
 * and a status text for RecyclerScreenBinding, which computes their visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  public ProgressActionBinding(Object _bindingComponent, View _root,
      TextView textView, Button actionButton, ConstraintLayout rootLayout, ProgressBar progressBar,
      TextView statusText) {
    // The 2 reserves local observable ids 0 and 1, which the subclass registers in executeBindings
    // and routes in onFieldChange.
    super(_bindingComponent, _root, 2);
    this.textView = textView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }
}
