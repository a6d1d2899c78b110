/*
 * Binds one scheduled-recordings item: it writes the formatted start and end times of a
 * RecordingTime into two text views. It also forwards taps and long presses on the inner layout to
 * a listener, together with that recording. Each setter stores its value, sets a bit in
 * mDirtyFlags under the lock and calls requestRebind. The library then runs executeBindings, which
 * takes and clears the flags and updates only the views those bits affect. The click callbacks
 * read the current fields at the moment of the tap, so a new listener takes effect without any
 * view update.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;

public class FragmentScheduledRecordingsItemBindingImpl extends FragmentScheduledRecordingsItemBinding implements com.raldanix.recorder.voicerecorder.generated.callback.OnClickListener.Listener, com.raldanix.recorder.voicerecorder.generated.callback.OnLongClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no bound expression get fixed slots in the bindings array, 4 and
    // 5. Slots 0 to 3 hold the root, the inner layout and the two time views, which mapBindings
    // finds by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.tvColor, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback1;
  @NonNull
  private final android.view.View.OnLongClickListener mCallback2;

  public FragmentScheduledRecordingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree and returns an array of six views indexed by slot. The
    // private constructor casts each slot to its type and hands it on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentScheduledRecordingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags that were used to locate these views during mapping leaves each view's tag
    // free once binding is set up.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvEnd.setTag(null);
    this.tvStart.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.raldanix.recorder.voicerecorder.generated.callback.OnClickListener(this, 1);
    // Both wrappers, this one and the click wrapper above, get this binding as their Listener and
    // are created once per binding. executeBindings attaches them to mboundView1 only when the
    // full-refresh bit 0x4 is set.
    mCallback2 = new com.raldanix.recorder.voicerecorder.generated.callback.OnLongClickListener(this, 2);
    // Sets bit 0x4, so the first pass attaches the handlers and fills both times even if no setter
    // has run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment of 0x4 is a full refresh. The text block tests the mask 0x6 and the
        // handler block tests 0x4, so this one bit reaches every view update.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the listener and id 4 is scheduledRecording. Any other id returns false, which tells
    // the caller this binding has no such variable.
    if (1 == variableId) {
      setListener((com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.IOnScheduledRecordingItemUserActionListener) variable);
    }
    else if (4 == variableId) {
      setScheduledRecording((app.recording.RecordingTime) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.IOnScheduledRecordingItemUserActionListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 alone changes no view. Trace: flags 0x1 give 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0, so
      // both blocks are skipped. The callbacks still see the new listener, because they read
      // mListener at tap time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setScheduledRecording(@Nullable app.recording.RecordingTime ScheduledRecording) {
    this.mScheduledRecording = ScheduledRecording;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask. Trace: flags 0x2 give 0x2 & 0x6 = 0x2, so both times
      // are reformatted, while 0x2 & 0x4 = 0 leaves the click handlers untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding tracks no observable fields (its local field count is 0), so a field change
    // never triggers a rebind here.
    switch (localFieldId) {
        default :
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying the flags and zeroing them under the same lock means that a setter running during
    // this pass sets a fresh bit and schedules another pass, instead of its change being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.IOnScheduledRecordingItemUserActionListener listener = mListener;
    app.recording.RecordingTime scheduledRecording = mScheduledRecording;
    java.lang.String androidXDatabindingExpression10 = null;
    java.lang.String androidXDatabindingExpression20 = null;

    if ((dirtyFlags & 0x6L) != 0) {



            // The times are formatted only when the recording or a full refresh is pending. Even a
            // null recording writes text (formatting 0L), so a view never keeps the times from an
            // earlier recording.
            if (scheduledRecording != null) {
                  // read scheduledRecording.end
                  androidXDatabindingExpression10 = com.raldanix.recorder.voicerecorder.utils.UtilsYakin.formatTimeNew(scheduledRecording.getEnd());
                  // read scheduledRecording.start
                  androidXDatabindingExpression20 = com.raldanix.recorder.voicerecorder.utils.UtilsYakin.formatTimeNew(scheduledRecording.getStart());
            }
            else {
                  // no recording: both times fall back to zero
                  androidXDatabindingExpression10 = com.raldanix.recorder.voicerecorder.utils.UtilsYakin.formatTimeNew(0L);
                  androidXDatabindingExpression20 = com.raldanix.recorder.voicerecorder.utils.UtilsYakin.formatTimeNew(0L);
            }
    }
    // Handlers are attached only on a full refresh, because each callback looks up the listener
    // and recording for itself when the tap happens.
    if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView1.setOnLongClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, androidXDatabindingExpression10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, androidXDatabindingExpression20);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener
    com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.IOnScheduledRecordingItemUserActionListener listener = mListener;
    // scheduledRecording
    app.recording.RecordingTime scheduledRecording = mScheduledRecording;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // With no listener, the tap is ignored. When a listener is set, the recording is passed as it
    // is, even if it is null.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listener.onClick(scheduledRecording);
    }
  }
  public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // listener
    com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.IOnScheduledRecordingItemUserActionListener listener = mListener;
    // scheduledRecording
    app.recording.RecordingTime scheduledRecording = mScheduledRecording;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener.onLongClick(scheduledRecording)
    boolean listenerOnLongClickScheduledRecordingInternalCall = false;



    // Returns false when no listener is set, so the long press is reported as not consumed.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listenerOnLongClickScheduledRecordingInternalCall = listener.onLongClick(scheduledRecording);
    }
    return listenerOnLongClickScheduledRecordingInternalCall;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): scheduledRecording
      flag 2 (0x4L): null
    flag mapping end*/
}
