/*
 * Binds the scheduled recording details screen to a ScheduledRecordingDetailViewModel and an
 * IPickerListener. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and reads only the view-model
 * observables whose bits are set. It re-registers listeners on those observables, then pushes
 * text, visibility and text colour to the views. The four date and time fields get click callbacks
 * that forward to whichever listener is set at the moment of the click. mDirtyFlags is the state
 * shared between the observer callbacks and the binding pass, so it is read and written inside
 * synchronized(this).
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.raldanix.recorder.voicerecorder.R;
import app.recording.RecordingTime;
import com.raldanix.recorder.voicerecorder.generated.callback.OnClickListener;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.IPickerListener;
import com.raldanix.recorder.voicerecorder.ui.activities.scheduled_recording.ScheduledRecordingDetailViewModel;
import com.raldanix.recorder.voicerecorder.utils.UtilsYakin;

public class ActivityScheduledRecordingDetailsYakinBindingImpl extends ActivityScheduledRecordingDetailsYakinBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;

        // Maps layout ids to slots 10 to 13 of the bindings array. These views are located by id
        // and carry no binding expressions, so they never appear in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.textView21, 12);
        sViewsWithIds.put(R.id.textView10, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id. A click comes back through
     * _internalCallbackOnClick with that id, so the four views share one dispatch method.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityScheduledRecordingDetailsYakinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slot 0 is the root layout, slots 1 to 9 are views
        // with expressions, and slots 10 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScheduledRecordingDetailsYakinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can watch, matching localFieldId 0 to 6
        // in onFieldChange and the first argument of each updateRegistration call. The view casts
        // must follow the base class constructor's parameter order.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[1]
            , (LottieAnimationView) bindings[9]
            , (Toolbar) bindings[10]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view, leaving the views with no
        // tag.
        this.frAds.setTag(null);
        this.lottieAnimationView.setTag(null);
        // The root layout is kept in its own field because the base class constructor takes no
        // parameter for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.tvDateEnd.setTag(null);
        this.tvDateStart.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart.setTag(null);
        // Tags the root view with this binding so later lookups from the root return this
        // instance.
        setRootTag(root);
        // click callbacks: 1 = date start, 2 = date end, 3 = time start, 4 = time end
        mCallback6 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass fills every view and attaches the click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x200 appears in every mask that
                // guards a read or a view update. It therefore subsumes any bits already pending.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the listener-only bit 0x80, even though no
            // block in executeBindings reacts to that bit by itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 5 are the only variables this layout declares. Any other id leaves the binding
        // untouched and returns false so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((IPickerListener) variable);
        }
        else if (5 == variableId) {
            setViewModel((ScheduledRecordingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable IPickerListener Listener) {
        // No view setter is guarded by 0x80. The click callbacks read mListener when they fire, so
        // a new listener takes effect on the next click without waiting for a rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ScheduledRecordingDetailViewModel ViewModel) {
        // 0x100 is part of every per-observable mask, so swapping the view model re-reads all
        // seven observables and moves each registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that something became dirty and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduledRecordingObservable((ObservableField<ScheduledRecording>) object, fieldId);
            case 1 :
                return onChangeViewModelDataLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDataAvailable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMsgObservable((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeEndCorrectObservable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTimeStartCorrectObservable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTimesCorrectObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduledRecordingObservable(ObservableField<ScheduledRecording> ViewModelScheduledRecordingObservable, int fieldId) {
        // fieldId 0 is the id sent when the observable's whole value changes. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(ObservableBoolean ViewModelDataLoading, int fieldId) {
        // Same rule as the other handlers: only a whole-value change sets this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAvailable(ObservableBoolean ViewModelDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsgObservable(ObservableField<String> ViewModelErrorMsgObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeEndCorrectObservable(ObservableBoolean ViewModelTimeEndCorrectObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStartCorrectObservable(ObservableBoolean ViewModelTimeStartCorrectObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimesCorrectObservable(ObservableBoolean ViewModelTimesCorrectObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy so that bits added by observers during the pass are not lost.
        // Those bits land in the cleared mDirtyFlags and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduledRecordingDetailViewModel viewModel = mViewModel;
        String viewModelScheduledRecordingObservableEndDateFormatted = null;
        String viewModelScheduledRecordingObservableEndTimeFormatted = null;
        String viewModelScheduledRecordingObservableStartDateFormatted = null;
        String viewModelScheduledRecordingObservableStartTimeFormatted = null;
        ObservableBoolean viewModelDataLoading = null;
        boolean viewModelDataLoadingGet = false;
        boolean viewModelDataLoadingNot = false;
        boolean viewModelDataAvailableGet = false;
        boolean viewModelDataAvailableNot = false;
        String viewModelErrorMsgObservableGet = null;
        boolean viewModelPortraitNot = false;
        boolean viewModelErrorMsgObservableIsEmpty = true;
        boolean viewModelTimeStartCorrectObservableGet = false;
        boolean viewModelTimesCorrectObservableGet = false;
        int progressBarVisibility = 0;
        int errorVisibility = 0;
        int lottieAnimationViewVisibility = 0;
        int textView3Visibility = 0;
        int dateTimeVisibility = 0;
        int tvDateEndTextColor = 0;
        int tvTimeEndTextColor = 0;
        int tvDateStartTextColor = 0;
        int tvTimeStartTextColor = 0;

        // 0x37f is every source bit except 0x80. A change to only the listener skips all
        // observable reads.
        if ((dirtyFlags & 0x37fL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    // The recording observable is re-read on a full invalidation (0x200), a
                    // view-model change (0x100) or its own change (0x1).
                    ObservableField<ScheduledRecording> viewModelScheduledRecordingObservable = null;
                    ScheduledRecording viewModelScheduledRecordingObservableGet = null;
                    long viewModelScheduledRecordingObservableGetEnd = 0;
                    long viewModelScheduledRecordingObservableGetStart = 0;

                    if (viewModel != null) {
                        // read viewModel.scheduledRecordingObservable
                        viewModelScheduledRecordingObservable = viewModel.scheduledRecordingObservable;
                    }
                    // Called even when the observable is null, so a replaced or missing view model
                    // drops the listener left on the old observable.
                    updateRegistration(0, viewModelScheduledRecordingObservable);

                    if (viewModelScheduledRecordingObservable != null) {
                        // read viewModel.scheduledRecordingObservable.get()
                        viewModelScheduledRecordingObservableGet = viewModelScheduledRecordingObservable.get();
                    }

                    // When there is no recording, start and end stay 0 and are still formatted, so
                    // the four fields always receive text from UtilsYakin rather than being left
                    // unchanged.
                    if (viewModelScheduledRecordingObservableGet != null) {
                        // read viewModel.scheduledRecordingObservable.get().getEnd()
                        viewModelScheduledRecordingObservableGetEnd = viewModelScheduledRecordingObservableGet.getEnd();
                        // read viewModel.scheduledRecordingObservable.get().getStart()
                        viewModelScheduledRecordingObservableGetStart = viewModelScheduledRecordingObservableGet.getStart();
                    }

                    viewModelScheduledRecordingObservableEndDateFormatted = UtilsYakin.formatDateMedium(viewModelScheduledRecordingObservableGetEnd);
                    viewModelScheduledRecordingObservableEndTimeFormatted = UtilsYakin.formatTime(viewModelScheduledRecordingObservableGetEnd);
                    viewModelScheduledRecordingObservableStartDateFormatted = UtilsYakin.formatDateMedium(viewModelScheduledRecordingObservableGetStart);
                    viewModelScheduledRecordingObservableStartTimeFormatted = UtilsYakin.formatTime(viewModelScheduledRecordingObservableGetStart);
            }

        // Progress bar visibility depends on dataLoading alone. For example, loading true gives
        // VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading = viewModel.dataLoading;
                    }
                    updateRegistration(1, viewModelDataLoading);

                    if (viewModelDataLoading != null) {
                        // read viewModel.dataLoading.get()
                        viewModelDataLoadingGet = viewModelDataLoading.get();
                    }
                // Records which branch was taken as extra high bits in the local copy. Only some
                // of these bits are tested later in this method.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelDataLoadingGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.dataLoading.get() ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((viewModelDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }

        // The mask includes the dataLoading bit 0x2 as well as 0x4, because the empty and date
        // visibilities computed further down combine both flags.
        if ((dirtyFlags & 0x306L) != 0) {
                    ObservableBoolean viewModelDataAvailable = null;

                    if (viewModel != null) {
                        // read viewModel.dataAvailable
                        viewModelDataAvailable = viewModel.dataAvailable;
                    }
                    updateRegistration(2, viewModelDataAvailable);

                    if (viewModelDataAvailable != null) {
                        // read viewModel.dataAvailable.get()
                        viewModelDataAvailableGet = viewModelDataAvailable.get();
                    }
                if((dirtyFlags & 0x306L) != 0) {
                    if(viewModelDataAvailableGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read !viewModel.dataAvailable.get()
                    viewModelDataAvailableNot = !viewModelDataAvailableGet;
                // 0x8000 (data unavailable) and 0x80000000 (data available) both feed the
                // dataLoading read that follows. Whichever way dataAvailable goes, dataLoading is
                // read again and viewModelDataLoadingNot gets a real value.
                if((dirtyFlags & 0x306L) != 0) {
                    if(viewModelDataAvailableNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }

        // portrait is a plain field, not an observable. It is only read again when this block runs
        // for an error-message change, a view-model change or a full invalidation.
        if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> viewModelErrorMsgObservable = null;
                    boolean viewModelPortrait = false;

                    if (viewModel != null) {
                        // read viewModel.errorMsgObservable
                        viewModelErrorMsgObservable = viewModel.errorMsgObservable;
                        // read viewModel.portrait
                        viewModelPortrait = viewModel.portrait;
                    }
                    updateRegistration(3, viewModelErrorMsgObservable);

                    if (viewModelErrorMsgObservable != null) {
                        // read viewModel.errorMsgObservable.get()
                        viewModelErrorMsgObservableGet = viewModelErrorMsgObservable.get();
                    }

                    // read !viewModel.portrait
                    viewModelPortraitNot = !viewModelPortrait;
                // 0x100000000 is set only in portrait, so the error-message emptiness check runs
                // only in portrait. Otherwise errorVisibility keeps its initial 0, and the Lottie
                // view uses GONE regardless.
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelPortraitNot) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
        }

        // The end date and time share one colour decision. For example, timeEndCorrect true gives
        // color_1e2125 for both, and false gives red for both.
        if ((dirtyFlags & 0x310L) != 0) {
                    ObservableBoolean viewModelTimeEndCorrectObservable = null;
                    boolean viewModelTimeEndCorrectObservableGet = false;

                    if (viewModel != null) {
                        // read viewModel.timeEndCorrectObservable
                        viewModelTimeEndCorrectObservable = viewModel.timeEndCorrectObservable;
                    }
                    updateRegistration(4, viewModelTimeEndCorrectObservable);

                    if (viewModelTimeEndCorrectObservable != null) {
                        // read viewModel.timeEndCorrectObservable.get()
                        viewModelTimeEndCorrectObservableGet = viewModelTimeEndCorrectObservable.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelTimeEndCorrectObservableGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.timeEndCorrectObservable.get() ? @color/color_1e2125 : @color/red
                    tvTimeEndTextColor = ((viewModelTimeEndCorrectObservableGet) ? (getColorFromResource(tvTimeEnd, R.color.color_1e2125)) : (getColorFromResource(tvTimeEnd, R.color.red)));
                    tvDateEndTextColor = ((viewModelTimeEndCorrectObservableGet) ? (getColorFromResource(tvDateEnd, R.color.color_1e2125)) : (getColorFromResource(tvDateEnd, R.color.red)));
        }

        // The start colours depend on timeStartCorrect (0x20) and timesCorrect (0x40), so both
        // bits are in this mask.
        if ((dirtyFlags & 0x360L) != 0) {
                    ObservableBoolean viewModelTimeStartCorrectObservable = null;

                    if (viewModel != null) {
                        // read viewModel.timeStartCorrectObservable
                        viewModelTimeStartCorrectObservable = viewModel.timeStartCorrectObservable;
                    }
                    updateRegistration(5, viewModelTimeStartCorrectObservable);

                    if (viewModelTimeStartCorrectObservable != null) {
                        // read viewModel.timeStartCorrectObservable.get()
                        viewModelTimeStartCorrectObservableGet = viewModelTimeStartCorrectObservable.get();
                    }
                if((dirtyFlags & 0x360L) != 0) {
                    // 0x2000 is set only when the start time is correct. It gates the timesCorrect
                    // read below, so that observable is registered only while the start is
                    // correct, the way && would stop short.
                    if(viewModelTimeStartCorrectObservableGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        }

        // Runs when dataAvailable was read in this pass, whether true or false, to obtain the
        // negated loading flag needed by showEmpty and showDates.
        if ((dirtyFlags & 0x80008000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataLoading
                    viewModelDataLoading = viewModel.dataLoading;
                }
                updateRegistration(1, viewModelDataLoading);

                if (viewModelDataLoading != null) {
                    // read viewModel.dataLoading.get()
                    viewModelDataLoadingGet = viewModelDataLoading.get();
                }
            if((dirtyFlags & 0x302L) != 0) {
                if(viewModelDataLoadingGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read !viewModel.dataLoading.get()
                viewModelDataLoadingNot = !viewModelDataLoadingGet;
        }

        // Only reached in portrait. Null and "" both have length 0, so both count as empty.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read viewModel.errorMsgObservable.get().isEmpty()
                viewModelErrorMsgObservableIsEmpty = ((viewModelErrorMsgObservableGet != null) ? viewModelErrorMsgObservableGet.length() : 0) == 0;
            if((dirtyFlags & 0x100000000L) != 0) {
                if(viewModelErrorMsgObservableIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read viewModel.errorMsgObservable.get().isEmpty() ? View.VISIBLE : View.GONE
                errorVisibility = ((viewModelErrorMsgObservableIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // When the start time is incorrect this block is skipped, and
        // viewModelTimesCorrectObservableGet stays false without being read.
        if ((dirtyFlags & 0x2000L) != 0) {
                ObservableBoolean viewModelTimesCorrectObservable = null;

                if (viewModel != null) {
                    // read viewModel.timesCorrectObservable
                    viewModelTimesCorrectObservable = viewModel.timesCorrectObservable;
                }
                updateRegistration(6, viewModelTimesCorrectObservable);

                if (viewModelTimesCorrectObservable != null) {
                    // read viewModel.timesCorrectObservable.get()
                    viewModelTimesCorrectObservableGet = viewModelTimesCorrectObservable.get();
                }
        }

        // Example: start correct with times correct gives color_1e2125. Start correct with times
        // incorrect gives red, and start incorrect gives red without consulting timesCorrect.
        if ((dirtyFlags & 0x360L) != 0) {

                // read viewModel.timeStartCorrectObservable.get() && viewModel.timesCorrectObservable.get()
                boolean startCorrect = ((viewModelTimeStartCorrectObservableGet) ? (viewModelTimesCorrectObservableGet) : (false));
            if((dirtyFlags & 0x360L) != 0) {
                if(startCorrect) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }

                tvTimeStartTextColor = ((startCorrect) ? (getColorFromResource(tvTimeStart, R.color.color_1e2125)) : (getColorFromResource(tvTimeStart, R.color.red)));
                tvDateStartTextColor = ((startCorrect) ? (getColorFromResource(tvDateStart, R.color.color_1e2125)) : (getColorFromResource(tvDateStart, R.color.red)));
        }

        // Traces: available and not loading shows the four date/time fields and hides textView3.
        // Not available and not loading shows textView3 and hides the fields. While loading, both
        // are hidden and only the progress bar shows.
        if ((dirtyFlags & 0x306L) != 0) {

                // read !viewModel.dataAvailable.get() && !viewModel.dataLoading.get()
                boolean showEmpty = ((viewModelDataAvailableNot) ? (viewModelDataLoadingNot) : (false));
                // read viewModel.dataAvailable.get() && !viewModel.dataLoading.get()
                boolean showDates = ((viewModelDataAvailableGet) ? (viewModelDataLoadingNot) : (false));
            if((dirtyFlags & 0x306L) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x306L) != 0) {
                if(showDates) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                textView3Visibility = ((showEmpty) ? (View.VISIBLE) : (View.GONE));
                dateTimeVisibility = ((showDates) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x308L) != 0) {
                // hidden when not in portrait, otherwise shown only while there is no error message
                lottieAnimationViewVisibility = ((viewModelPortraitNot) ? (View.GONE) : (errorVisibility));
        }

        // textView4 receives the raw message, so a null or empty message leaves it without text.
        if ((dirtyFlags & 0x308L) != 0) {
            this.lottieAnimationView.setVisibility(lottieAnimationViewVisibility);
                TextViewBindingAdapter.setText(this.textView4, viewModelErrorMsgObservableGet);
        }
        // Each view update below is guarded by the same mask as the value it uses, so views are
        // touched only when an input they depend on changed.
        if ((dirtyFlags & 0x302L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // All four date and time fields share one visibility value, so they always appear or
        // disappear together.
        if ((dirtyFlags & 0x306L) != 0) {
            this.textView3.setVisibility(textView3Visibility);
            this.tvDateEnd.setVisibility(dateTimeVisibility);
            this.tvDateStart.setVisibility(dateTimeVisibility);
            this.tvTimeEnd.setVisibility(dateTimeVisibility);
            this.tvTimeStart.setVisibility(dateTimeVisibility);
        }
        // Click callbacks are attached only on a full invalidation. They are final and read
        // mListener when clicked, so they never need re-attaching.
        if ((dirtyFlags & 0x200L) != 0) {
            this.tvDateEnd.setOnClickListener(mCallback4);
            this.tvDateStart.setOnClickListener(mCallback3);
            this.tvTimeEnd.setOnClickListener(mCallback6);
            this.tvTimeStart.setOnClickListener(mCallback5);
        }
        // Runs after the visibility updates above, and the text is set whether or not the fields
        // are currently visible.
        if ((dirtyFlags & 0x301L) != 0) {
                TextViewBindingAdapter.setText(this.tvDateEnd, viewModelScheduledRecordingObservableEndDateFormatted);
                TextViewBindingAdapter.setText(this.tvDateStart, viewModelScheduledRecordingObservableStartDateFormatted);
                TextViewBindingAdapter.setText(this.tvTimeEnd, viewModelScheduledRecordingObservableEndTimeFormatted);
                TextViewBindingAdapter.setText(this.tvTimeStart, viewModelScheduledRecordingObservableStartTimeFormatted);
        }
        // End and start colours are applied in separate blocks, so a change to one validity flag
        // does not recolour the other pair.
        if ((dirtyFlags & 0x310L) != 0) {
            this.tvDateEnd.setTextColor(tvDateEndTextColor);
            this.tvTimeEnd.setTextColor(tvTimeEndTextColor);
        }
        if ((dirtyFlags & 0x360L) != 0) {
            this.tvDateStart.setTextColor(tvDateStartTextColor);
            this.tvTimeStart.setTextColor(tvTimeStartTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copies the field to a local so the null check and the call use the same
                // reference even if setListener runs meanwhile. With no listener set, clicks are
                // ignored.
                IPickerListener listener = mListener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.showDatePickerDialogYakin(callbackArg_0);
                }
                break;
            }
            case 2: {
                IPickerListener listener = mListener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // Date start and date end call the same method. The clicked view is passed
                    // along so the listener can tell which field to update.
                    listener.showDatePickerDialogYakin(callbackArg_0);
                }
                break;
            }
            case 3: {
                IPickerListener listener = mListener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // Time start and time end likewise share one method and are told apart by the
                    // view argument.
                    listener.showTimePickerDialogYakin(callbackArg_0);
                }
                break;
            }
            case 4: {
                IPickerListener listener = mListener;
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    listener.showTimePickerDialogYakin(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Bit map: 0x1 recording, 0x2 dataLoading, 0x4 dataAvailable, 0x8 errorMsg, 0x10
     * timeEndCorrect, 0x20 timeStartCorrect, 0x40 timesCorrect, 0x80 listener, 0x100 view model,
     * 0x200 full invalidation. Bits above 0x200 exist only in executeBindings' local copy.
     */
    private  long mDirtyFlags = -1L;
}
