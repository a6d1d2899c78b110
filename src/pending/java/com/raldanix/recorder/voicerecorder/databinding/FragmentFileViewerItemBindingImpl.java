/*
 * Fills the list-item views from one recording Item and forwards taps to an
 * IOnRecordingItemUserActionListener. setRecording sets bit 0x1 and requests a rebind.
 * executeBindings then reads the item's timeAdded, length, fav and name, formats the first two
 * through UtilsYakin, picks a favorite drawable and writes four views. The two click listeners are
 * attached only on the full-invalidate bit 0x4 and read mRecording and mListener at tap time, so a
 * new listener or recording takes effect without reattaching them. There are no observable fields,
 * so onFieldChange never asks for a rebind.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldanix.recorder.voicerecorder.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both click callbacks route back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentFileViewerItemBindingImpl extends FragmentFileViewerItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // card_view has no binding tag, so it is found by id and put in slot 6; slots 0 to 5 come
        // from tagged views.
        sViewsWithIds.put(com.raldanix.recorder.voicerecorder.R.id.card_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback8 carries source id 1 and is set on mainLayout; mCallback9 carries source id 2 and
     * is set on mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentFileViewerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFileViewerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: this binding registers nothing, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mainLayout.setTag(null);
        // Slot 5 is a RelativeLayout with no public field. It is held privately so it can take the
        // second click listener.
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDateAdded.setTag(null);
        this.tvFileLength.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that attaches the click listeners, and it is also in mask 0x5, so
                // a full invalidate rewrites the texts and the icon too.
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
        // Id 3 is the recording and id 1 the listener, matching the ids each setter sends to
        // notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            setRecording((app.recording.Item) variable);
        }
        else if (1 == variableId) {
            setListener((com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.IOnRecordingItemUserActionListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRecording(@Nullable app.recording.Item Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so the next executeBindings rewrites the icon and the three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.IOnRecordingItemUserActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2. The click callbacks read mListener when
            // a tap happens, so the new listener is used without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter running mid-bind leaves fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.recording.Item recording = mRecording;
        java.lang.String recordingDateUtilsFormatDateTimeShortRecordingTimeAdded = null;
        java.lang.String recordingDateUtilsFormatDurationRecordingLength = null;
        com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.IOnRecordingItemUserActionListener listener = mListener;
        int recordingFavDrawableIcFavNotcheckDrawableIcFavCheck = 0;
        java.lang.String recordingName = null;
        boolean recordingFavViewContextAndroidxAppcompatAppCompatResourcesGetDrawableRecordingFavDrawableIcFavCheckDrawableIcFavNotcheckRecordingFav = false;
        long recordingTimeAdded = 0;
        long recordingLength = 0;
        int recordingFav = 0;
        android.graphics.drawable.Drawable recordingFavViewContextAndroidxAppcompatAppCompatResourcesGetDrawableRecordingFavDrawableIcFavCheckDrawableIcFavNotcheck = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null recording the values stay 0 and null. Both formatters still run on
                // 0, the name text is set to null, and fav 0 selects ic_fav_notcheck.
                if (recording != null) {
                    // read recording.timeAdded
                    recordingTimeAdded = recording.getTimeAdded();
                    // read recording.length
                    recordingLength = recording.getLength();
                    // read recording.fav
                    recordingFav = recording.getFav();
                    // read recording.name
                    recordingName = recording.getName();
                }
                // read com.raldanix.recorder.voicerecorder.utils.UtilsYakin.formatDateTimeShort(recording.timeAdded)
                recordingDateUtilsFormatDateTimeShortRecordingTimeAdded = com.raldanix.recorder.voicerecorder.utils.UtilsYakin.formatDateTimeShort(recordingTimeAdded);
                // read com.raldanix.recorder.voicerecorder.utils.UtilsYakin.formatDuration(recording.length)
                recordingDateUtilsFormatDurationRecordingLength = com.raldanix.recorder.voicerecorder.utils.UtilsYakin.formatDuration(recordingLength);
                // read recording.fav == 0
                recordingFavViewContextAndroidxAppcompatAppCompatResourcesGetDrawableRecordingFavDrawableIcFavCheckDrawableIcFavNotcheckRecordingFav = (recordingFav) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(recordingFavViewContextAndroidxAppcompatAppCompatResourcesGetDrawableRecordingFavDrawableIcFavCheckDrawableIcFavNotcheckRecordingFav) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read recording.fav == 0 ? @drawable/ic_fav_notcheck : @drawable/ic_fav_check
                recordingFavDrawableIcFavNotcheckDrawableIcFavCheck = ((recordingFavViewContextAndroidxAppcompatAppCompatResourcesGetDrawableRecordingFavDrawableIcFavCheckDrawableIcFavNotcheckRecordingFav) ? (com.raldanix.recorder.voicerecorder.R.drawable.ic_fav_notcheck) : (com.raldanix.recorder.voicerecorder.R.drawable.ic_fav_check));
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), recording.fav == 0 ? @drawable/ic_fav_notcheck : @drawable/ic_fav_check)
                recordingFavViewContextAndroidxAppcompatAppCompatResourcesGetDrawableRecordingFavDrawableIcFavCheckDrawableIcFavNotcheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), recordingFavDrawableIcFavNotcheckDrawableIcFavCheck);
        }
        // Worked case: fav 0 gives ic_fav_notcheck, while fav 1, or any other nonzero value, gives
        // ic_fav_check. AppCompatResources loads it with the imageView's context, and it is set as
        // the view's background, not its image.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView, recordingFavViewContextAndroidxAppcompatAppCompatResourcesGetDrawableRecordingFavDrawableIcFavCheckDrawableIcFavNotcheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateAdded, recordingDateUtilsFormatDateTimeShortRecordingTimeAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileLength, recordingDateUtilsFormatDurationRecordingLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, recordingName);
        }
        // Only a full invalidate attaches the listeners; they stay on the views after that.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainLayout.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mRecording and mListener into locals first, so a setter cannot swap
        // them between the null check and the call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // recording
                app.recording.Item recording = mRecording;
                // listener
                com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.IOnRecordingItemUserActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onLongClickYakin(recording)



                listenerJavaLangObjectNull = (listener) != (null);
                // A null listener makes the tap do nothing; the recording is passed on even when
                // it is null.
                if (listenerJavaLangObjectNull) {


                    // Reached from a plain click on mboundView5, since mCallback9 is set with
                    // setOnClickListener.
                    listener.onLongClickYakin(recording);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // recording
                app.recording.Item recording = mRecording;
                // listener
                com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.IOnRecordingItemUserActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onClickYakin(recording)



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // Reached from a click on mainLayout through mCallback8.
                    listener.onClickYakin(recording);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recording
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): recording.fav == 0 ? @drawable/ic_fav_notcheck : @drawable/ic_fav_check
        flag 4 (0x10L): recording.fav == 0 ? @drawable/ic_fav_notcheck : @drawable/ic_fav_check
    flag mapping end*/
}
