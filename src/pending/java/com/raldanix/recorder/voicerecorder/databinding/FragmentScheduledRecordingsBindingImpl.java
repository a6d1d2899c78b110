/*
 * Binds the scheduled-recordings screen to a ScheduledRecordingsViewModelYakin using per-source
 * dirty bits. Observable changes, a new view model or invalidateAll set bits in mDirtyFlags under
 * the instance lock, and executeBindings refreshes only the views whose masks those bits hit. The
 * progress bar is shown while dataLoading is true. textView6 is shown only when loading has
 * finished and dataAvailable is false. The formatted selected day and month go into tvDate and
 * tvMonth. Clicks on fabAdd pass through one callback object to addScheduledRecordingYakin on
 * whichever view model is set at the time of the click.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.utils.UtilsYakin;

/**
 * Source bits in mDirtyFlags: 0x1 dataLoading, 0x2 selectedMonth, 0x4 dataAvailable, 0x8
 * selectedDate, 0x10 new view model, 0x20 full refresh. Higher bits are added only inside
 * executeBindings.
 */
public class FragmentScheduledRecordingsBindingImpl extends FragmentScheduledRecordingsBinding implements com.raldanix.recorder.voicerecorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 6–8 of the bindings array. Slot 0 is the root, and slots 1–5
        // are the views with binding expressions, which are cleared with setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compactcalendar_view, 6);
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.rvRecordings, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentScheduledRecordingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 9-slot array from the view tree under root, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScheduledRecordingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.fabAdd.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar3.setTag(null);
        this.textView6.setTag(null);
        this.tvDate.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.raldanix.recorder.voicerecorder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask, including the 0x20-only test that attaches the
                // click listener.
                mDirtyFlags = 0x20L;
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
        if (5 == variableId) {
            setViewModel((com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModelYakin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModelYakin ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so a new model re-reads and re-registers all four
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 dataLoading, 1 selectedMonth, 2
        // dataAvailable, 3 selectedDate. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMonth((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // Only fieldId 0, the whole-value change, marks dirty. Bit 0x1 reaches masks 0x31 and
        // 0x35, so both the progress bar and the empty text are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMonth(androidx.databinding.ObservableField<java.util.Date> ViewModelSelectedMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAvailable(androidx.databinding.ObservableBoolean ViewModelDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.databinding.ObservableField<java.util.Date> ViewModelSelectedDate, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means that changes arriving during the pass set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;
        boolean viewModelDataLoadingGet = false;
        boolean notViewModelDataLoading = false;
        java.lang.String formatDateMonthNameViewModelSelectedMonthGet = null;
        com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModelYakin viewModel = mViewModel;
        int viewModelDataAvailableViewGONEViewVISIBLE = 0;
        java.lang.String formatDateDayNumberViewModelSelectedDateGet = null;
        androidx.databinding.ObservableField<java.util.Date> viewModelSelectedDate = null;
        java.util.Date viewModelSelectedDateGet = null;
        androidx.databinding.ObservableBoolean viewModelDataAvailable = null;
        boolean viewModelDataAvailableGet = false;
        boolean notViewModelDataAvailable = false;
        boolean emptyTextVisible = false;
        int viewModelDataLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.util.Date> viewModelSelectedMonth = null;
        java.util.Date viewModelSelectedMonthGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 covers a dataAvailable change too, because the empty-text decision needs the
            // loading state as well.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataLoading
                        viewModelDataLoading = viewModel.dataLoading;
                    }
                    updateRegistration(0, viewModelDataLoading);

                    if (viewModelDataLoading != null) {
                        viewModelDataLoadingGet = viewModelDataLoading.get();
                    }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDataLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (viewModelDataLoading.get()) ? (View.VISIBLE) : (View.GONE)
                viewModelDataLoadingViewVISIBLEViewGONE = (((dirtyFlags & 0x31L) != 0)) ? (((viewModelDataLoadingGet) ? ((int) 0) : ((int) 8))) : (((int) 0));
                // read (viewModelDataLoading.get()) ? (false) : (true)
                notViewModelDataLoading = !viewModelDataLoadingGet;
                // 0x200 marks that dataAvailable must be read, which happens only when loading has
                // finished.
                if ((dirtyFlags & 0x35L) != 0) {
                    if(notViewModelDataLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // With no model or no observable, the month formatter receives null.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedMonth
                        viewModelSelectedMonth = viewModel.selectedMonth;
                    }
                    updateRegistration(1, viewModelSelectedMonth);

                    if (viewModelSelectedMonth != null) {
                        viewModelSelectedMonthGet = viewModelSelectedMonth.get();
                    }

                // read UtilsYakin.formatDateMonthName(viewModel.selectedMonth.get())
                formatDateMonthNameViewModelSelectedMonthGet = UtilsYakin.formatDateMonthName(viewModelSelectedMonthGet);
            }
            // Likewise, the day formatter receives null when there is no model or selectedDate is
            // absent.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedDate
                        viewModelSelectedDate = viewModel.selectedDate;
                    }
                    updateRegistration(3, viewModelSelectedDate);

                    if (viewModelSelectedDate != null) {
                        viewModelSelectedDateGet = viewModelSelectedDate.get();
                    }

                // read UtilsYakin.formatDateDayNumber(viewModel.selectedDate.get())
                formatDateDayNumberViewModelSelectedDateGet = UtilsYakin.formatDateDayNumber(viewModelSelectedDateGet);
            }
        }
        // While loading, dataAvailable is not read and notViewModelDataAvailable stays false, so
        // the empty text stays hidden.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataAvailable
                    viewModelDataAvailable = viewModel.dataAvailable;
                }
                updateRegistration(2, viewModelDataAvailable);

                if (viewModelDataAvailable != null) {
                    viewModelDataAvailableGet = viewModelDataAvailable.get();
                }

                // read !viewModel.dataAvailable.get()
                notViewModelDataAvailable = !viewModelDataAvailableGet;
        }
        // Example: loading false with dataAvailable false gives emptyTextVisible true and VISIBLE.
        // Loading false with dataAvailable true gives GONE. Loading true gives GONE without
        // reading dataAvailable.
        if ((dirtyFlags & 0x35L) != 0) {

                // the empty text shows only when loading is done and no data is available
                emptyTextVisible = (notViewModelDataLoading) ? (notViewModelDataAvailable) : (false);
                if(emptyTextVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // 0 and 8 are the values of View.VISIBLE and View.GONE.
                viewModelDataAvailableViewGONEViewVISIBLE = (emptyTextVisible) ? ((int) 0) : ((int) 8);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.fabAdd.setOnClickListener(mCallback1);
        }
        // Loading true gives 0 (VISIBLE), and false gives 8 (GONE).
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar3.setVisibility(viewModelDataLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.textView6.setVisibility(viewModelDataAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Day and month are written under separate masks, so a change in one leaves the
            // other's text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, formatDateDayNumberViewModelSelectedDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, formatDateMonthNameViewModelSelectedMonthGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time. If no model is set, the click does nothing.
        com.raldanix.recorder.voicerecorder.ui.fragments.scheduledrecordings.ScheduledRecordingsViewModelYakin viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.addScheduledRecordingYakin();
        }
    }
}
