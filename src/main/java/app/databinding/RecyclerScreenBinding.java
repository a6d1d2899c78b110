/*
 * Binds a screen whose ConstraintLayout root holds a recyclerView found by id in slot 5, plus
 * text, button, progress bar and status views in slots 1 to 4. Its visibility logic works on
 * mDirtyFlags bits: 0x1 and 0x2 mark changes to the ObservableBooleans at local ids 0 and 1, and
 * 0x8 means invalidate everything. onFieldChange sets those bits, and requestRebind leads to
 * executeBindings, which takes and clears the flags under the lock and then sets visibility on the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public final class RecyclerScreenBinding extends ProgressActionBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  public long mDirtyFlags = -1L;

  public RecyclerScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    this.textView.setTag(null);
    this.actionButton.setTag(null);
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
          // Copying and then clearing under the lock means change bits set during the update wait
          // for the next pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0L;
      }
      // The values 8 and 0 are View.GONE and View.VISIBLE as setVisibility takes them.
      int hiddenVisibility = 8;
      int secondRegistered = 1;
      int contentVisibility = 0;
      int progressVisibility;
      int firstRegistered;
      // Both observables are registered as null here.
      if ((dirtyFlags & 0xfL) != 0L) {
          updateRegistration(0, (androidx.databinding.Observable) null);
          if ((dirtyFlags & 0xdL) != 0L) {
              dirtyFlags |= 0x10L;
          }
          // Example: after the constructor or invalidateAll the flags are 0x8, which matches 0xd,
          // so the progress bar becomes GONE. A change at id 1 alone gives 0x2, which does not
          // match 0xd, so progressVisibility is 0 and the progress bar is left untouched below.
          progressVisibility = (dirtyFlags & 0xdL) != 0L ? 8 : 0;
          if ((dirtyFlags & 0xfL) != 0L) {
              dirtyFlags |= 0x80L;
          }
          firstRegistered = 1;
      } else {
          progressVisibility = 0;
          firstRegistered = 0;
      }
      if ((0x80L & dirtyFlags) != 0L) {
          updateRegistration(1, (androidx.databinding.Observable) null);
      } else {
          secondRegistered = 0;
      }
      long contentFlags = dirtyFlags & 0xfL;
      if (contentFlags != 0L) {
          if (firstRegistered == 0) {
              secondRegistered = 0;
          }
          if (contentFlags != 0L) {
              // firstRegistered and secondRegistered are both 1 whenever contentFlags is nonzero,
              // so this picks 512 and contentVisibility becomes 0; the three content views are
              // shown on every pass that has a low flag set.
              dirtyFlags |= secondRegistered != 0 ? 512L : 256L;
          }
          contentVisibility = secondRegistered != 0 ? 0 : hiddenVisibility;
      }
      if ((0xfL & dirtyFlags) != 0L) {
          this.textView.setVisibility(contentVisibility);
          this.actionButton.setVisibility(contentVisibility);
          this.statusText.setVisibility(contentVisibility);
      }
      if ((dirtyFlags & 0xdL) != 0L) {
          this.progressBar.setVisibility(progressVisibility);
      }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        case 0 :
        // The cast assumes the object registered at id 0 is an ObservableBoolean, and returning
        // true asks the library to schedule a rebind.
        return onChangeScreen((androidx.databinding.ObservableBoolean) variable, fieldId);
        case 1 :
        return onChangeScreen1((androidx.databinding.ObservableBoolean) variable, fieldId);
    }
    return false;
  }

  // Field id 0 stands for a change of all properties.
  private boolean onChangeScreen(androidx.databinding.ObservableBoolean screen, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeScreen1(androidx.databinding.ObservableBoolean screen, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 8L; }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
