/*
 * Binds the record screen's views to a RecordViewModelYakin. It keeps one bit in mDirtyFlags for
 * each watched source, and sets that bit when the view model is replaced, when invalidateAll runs
 * or when one of four observables fires. executeBindings then refreshes only the views whose masks
 * those bits hit. The constructor locates the views, hands them to the base class and forces a
 * first full pass through invalidateAll. That pass reads serviceConnected, serviceRecording,
 * serviceRecordResume and secondsElapsed to choose the record button's icon, enabled state and
 * status text, and to fill tvChronometer. Every read or write of mDirtyFlags happens under the
 * instance lock.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.utils.UtilsYakin;

/**
 * Source bits in mDirtyFlags: 0x1 serviceRecordResume, 0x2 serviceRecording, 0x4 secondsElapsed,
 * 0x8 serviceConnected, 0x10 new view model, 0x20 full refresh. Bits from 0x40 upward are added
 * only inside executeBindings, to steer which branches it evaluates.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4–11 of the bindings array. Slot 0 is the root, and slots 1–3
        // are the views carrying binding expressions, which the constructor later clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_record, 4);
        sViewsWithIds.put(R.id.imgViewRecord, 5);
        sViewsWithIds.put(R.id.infoSetting, 6);
        sViewsWithIds.put(R.id.btnPause, 7);
        sViewsWithIds.put(R.id.audio_view, 8);
        sViewsWithIds.put(R.id.lottie_animation_view, 9);
        sViewsWithIds.put(R.id.ibtnCancelRecord, 10);
        sViewsWithIds.put(R.id.ibtnSaveRecord, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root into a 12-slot array, using sViewsWithIds for the
     * views that have ids. The private constructor then casts each slot to its view type.
     */
    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.raldanix.recorder.voicerecorder.ui.fragments.record.AudioLevelViewYakin) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnRecord.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.recordingStatusText.setTag(null);
        this.tvChronometer.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Must run after every view field is assigned, because it schedules executeBindings, which
        // touches those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of ORing them in. This loses nothing, because every
                // mask tested in executeBindings contains 0x20, so the next pass recomputes every
                // bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means an executeBindings pass is still owed. The constructor
            // replaces the initial -1 with 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts, and it is the view model. Any other id
        // returns false so that the caller knows the value was not taken.
        if (5 == variableId) {
            setViewModel((com.raldanix.recorder.voicerecorder.ui.fragments.record.RecordViewModelYakin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raldanix.recorder.voicerecorder.ui.fragments.record.RecordViewModelYakin ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new model re-reads all four observables and re-registers
            // each slot against the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0
        // serviceRecordResume, 1 serviceRecording, 2 secondsElapsed, 3 serviceConnected. Returning
        // true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceRecordResume((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelServiceRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSecondsElapsed((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelServiceConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceRecordResume(androidx.databinding.ObservableBoolean ViewModelServiceRecordResume, int fieldId) {
        // fieldId 0 is what an Observable wrapper sends when its whole value changes, and other
        // ids are ignored. Bit 0x1 falls inside mask 0x3b, so a change here redraws the button
        // icon and the status text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceRecording(androidx.databinding.ObservableBoolean ViewModelServiceRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondsElapsed(androidx.databinding.ObservableInt ViewModelSecondsElapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceConnected(androidx.databinding.ObservableBoolean ViewModelServiceConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means that a change arriving during this pass sets
        // fresh bits and causes another pass, rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldanix.recorder.voicerecorder.ui.fragments.record.RecordViewModelYakin viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSecondsElapsed = null;
        int viewModelSecondsElapsedGet = 0;
        java.lang.String formatSecondsElapsedForChronometerViewModelSecondsElapsedGet = null;
        androidx.databinding.ObservableBoolean viewModelServiceConnected = null;
        boolean viewModelServiceConnectedGet = false;
        boolean btnRecordEnabled = false;
        androidx.databinding.ObservableBoolean viewModelServiceRecording = null;
        boolean viewModelServiceRecordingGet = false;
        androidx.databinding.ObservableBoolean viewModelServiceRecordResume = null;
        boolean viewModelServiceRecordResumeGet = false;
        android.graphics.drawable.Drawable recordResumeDrawable = null;
        java.lang.String recordResumeText = null;
        android.graphics.drawable.Drawable btnRecordDrawable = null;
        java.lang.String recordingStatus = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x34 is full refresh, new model or secondsElapsed. With no model, slot 2 is
            // registered with null and the formatter receives 0.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondsElapsed
                        viewModelSecondsElapsed = viewModel.secondsElapsed;
                    }
                    // Points slot 2 at the current observable, so that its next change comes back
                    // through onFieldChange as localFieldId 2.
                    updateRegistration(2, viewModelSecondsElapsed);

                    if (viewModelSecondsElapsed != null) {
                        viewModelSecondsElapsedGet = viewModelSecondsElapsed.get();
                    }

                // read UtilsYakin.formatSecondsElapsedForChronometer(viewModel.secondsElapsed.get())
                formatSecondsElapsedForChronometerViewModelSecondsElapsedGet = UtilsYakin.formatSecondsElapsedForChronometer(viewModelSecondsElapsedGet);
            }
            // 0x3b covers every source except secondsElapsed. serviceConnected is read first
            // because the enabled state, the icon and the text all depend on it.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceConnected
                        viewModelServiceConnected = viewModel.serviceConnected;
                    }
                    updateRegistration(3, viewModelServiceConnected);

                    if (viewModelServiceConnected != null) {
                        viewModelServiceConnectedGet = viewModelServiceConnected.get();
                    }
                // 0x80 marks that serviceRecording must be read below, which happens only when
                // connected is true.
                if(viewModelServiceConnectedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewModelServiceConnectedGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // the record button is enabled only while the service is connected
                btnRecordEnabled = ((dirtyFlags & 0x38L) != 0) ? (viewModelServiceConnectedGet) : (false);
            }
        }
        // When connected is false, serviceRecording is not read in this pass, and its value stays
        // false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceRecording
                    viewModelServiceRecording = viewModel.serviceRecording;
                }
                updateRegistration(1, viewModelServiceRecording);

                if (viewModelServiceRecording != null) {
                    viewModelServiceRecordingGet = viewModelServiceRecording.get();
                }
        }
        // Recording counts only while connected. For example, connected false with
        // serviceRecording true yields false here, so the start icon and the prompt are shown. A
        // true result sets 0x2000 to request the drawable and 0x20000 to request the text.
        if ((dirtyFlags & 0x3bL) != 0) {

                // read (viewModel.serviceConnected.get()) ? (viewModel.serviceRecording.get()) : (false)
                viewModelServiceRecordingGet = (viewModelServiceConnectedGet) ? (viewModelServiceRecordingGet) : (false);
                if(viewModelServiceRecordingGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
        }
        else {
                // Reached when only secondsElapsed changed. The button and the status text are not
                // rewritten in that case, so this value is unused.
                viewModelServiceRecordingGet = false;
        }


        // 0x22000 is set only when the effective recording state is true, so serviceRecordResume
        // is read and registered only then.
        if ((dirtyFlags & 0x22000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceRecordResume
                    viewModelServiceRecordResume = viewModel.serviceRecordResume;
                }
                updateRegistration(0, viewModelServiceRecordResume);

                if (viewModelServiceRecordResume != null) {
                    viewModelServiceRecordResumeGet = viewModelServiceRecordResume.get();
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelServiceRecordResumeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelServiceRecordResumeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // Resume true selects ic_pause_record_voice, and false selects ic_play_music. The
                // drawable is loaded from btnRecord's context.
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read (viewModel.serviceRecordResume.get()) ? (ic_pause_record_voice) : (ic_play_music)
                    recordResumeDrawable = AppCompatResources.getDrawable(btnRecord.getContext(), (viewModelServiceRecordResumeGet) ? (R.drawable.ic_pause_record_voice) : (R.drawable.ic_play_music));
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read (viewModel.serviceRecordResume.get()) ? (recordInProgress) : (recordResume)
                    recordResumeText = recordingStatusText.getResources().getString((viewModelServiceRecordResumeGet) ? (R.string.record_in_progress) : (R.string.record_resume));
                }
        }
        // Example: connected, recording and resume all true give the pause icon and
        // record_in_progress. Resume false gives the play icon and record_resume. Recording false
        // gives ic_start_voice_record and record_prompt whatever resume holds.
        if ((dirtyFlags & 0x3bL) != 0) {

                // while recording the icon and text follow the resume state, otherwise the start icon and the prompt are shown
                btnRecordDrawable = (viewModelServiceRecordingGet) ? (recordResumeDrawable) : (AppCompatResources.getDrawable(btnRecord.getContext(), R.drawable.ic_start_voice_record));
                recordingStatus = (viewModelServiceRecordingGet) ? (recordResumeText) : (recordingStatusText.getResources().getString(R.string.record_prompt));
        }
        // Only runs under 0x38, so a change in recording or resume alone leaves the enabled state
        // as it was.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnRecord.setEnabled(btnRecordEnabled);
        }
        // The icon and the status text are always written together, because both follow the same
        // recording and resume decision.
        if ((dirtyFlags & 0x3bL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnRecord, btnRecordDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordingStatusText, recordingStatus);
        }
        // Only 0x34 reaches here, so each secondsElapsed tick rewrites the chronometer text
        // without touching the button.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChronometer, formatSecondsElapsedForChronometerViewModelSecondsElapsedGet);
        }
    }
}
