/*
 * Drives the file-viewer screen's visibility from a FileViewerViewModelYakin by watching its
 * dataLoading and dataAvailable ObservableBoolean fields. It shows or hides a progress bar and
 * three empty-state views. Setting the view model, a change in either observable, or invalidateAll
 * each put a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then reapplies only the visibilities those bits affect. The progress
 * bar shows exactly while dataLoading is true; the empty-state views show only when loading is
 * false and dataAvailable is false.
 */
package com.raldanix.recorder.voicerecorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view fields used here, such as btnHowUse and progressBar2, are inherited from
 * FragmentFileViewerBinding and filled through the super constructor.
 */
public class FragmentFileViewerBindingImpl extends FragmentFileViewerBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // recyclerView has no binding tag, so it is located by id and placed in slot 5; slots 0 to
        // 4 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldanix.recorder.voicerecorder.R.id.recyclerView, 5);
    }

    /**
     * mapBindings walks root and returns six views, slots 0 to 5, which the private constructor
     * casts to their types.
     */
    public FragmentFileViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFileViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for dataLoading
        // and slot 1 for dataAvailable, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags the views carried now that mapBindings has found them.
        this.btnHowUse.setTag(null);
        this.btncontentEmpty.setTag(null);
        this.fragmentFileViewer.setTag(null);
        this.progressBar2.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; nothing from the view model reaches
        // the views before that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of both masks tested in executeBindings
                // (0xf and 0xd), so this one bit forces every view to be rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, the same id setViewModel sends to notifyPropertyChanged;
        // any other id returns false so the caller knows nothing was applied.
        if (5 == variableId) {
            setViewModel((com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewerViewModelYakin) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewerViewModelYakin ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xf and 0xd, so a new view model refreshes the progress bar
            // and the empty-state views together. Registration with its observables happens later,
            // in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for dataLoading, 1 for
        // dataAvailable. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLoading(androidx.databinding.ObservableBoolean ViewModelDataLoading, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when its value is
        // set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAvailable(androidx.databinding.ObservableBoolean ViewModelDataAvailable, int fieldId) {
        // Sets 0x2, which is in mask 0xf but not 0xd, so a dataAvailable change rebinds only the
        // empty-state views and leaves the progress bar alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving mid-bind sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelDataLoading = null;
        com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewerViewModelYakin viewModel = mViewModel;
        boolean viewModelDataLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelDataAvailable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDataAvailableGet = false;
        int viewModelDataAvailableViewVISIBLEViewGONE = 0;
        int viewModelDataLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelDataAvailableGet = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model both observables stay null and their values stay false.
                // The progress bar then ends GONE and the empty-state views end VISIBLE.
                if (viewModel != null) {
                    // read viewModel.dataLoading
                    viewModelDataLoading = viewModel.dataLoading;
                }
                // Re-registered on every pass, so the binding follows whichever dataLoading object
                // the current view model holds.
                updateRegistration(0, viewModelDataLoading);


                if (viewModelDataLoading != null) {
                    // read viewModel.dataLoading.get()
                    viewModelDataLoadingGet = viewModelDataLoading.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelDataLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataLoadingGet);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoading.get()) ? View.VISIBLE : View.GONE
            viewModelDataLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Bit 0x80 marks that loading is false. Only then is dataAvailable read and registered
            // below, because while loading the empty-state views are GONE whatever dataAvailable
            // holds.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoading.get()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingGet;
        }
        // By now the loading variable holds its negation, true when not loading, which is the case
        // that sets 0x80.
        if ((dirtyFlags & 0x80L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dataAvailable
                    viewModelDataAvailable = viewModel.dataAvailable;
                }
                // Slot 1 is registered only on passes where loading is false.
                updateRegistration(1, viewModelDataAvailable);


                if (viewModelDataAvailable != null) {
                    // read viewModel.dataAvailable.get()
                    viewModelDataAvailableGet = viewModelDataAvailable.get();
                }

                // read !(viewModel.dataAvailable.get())
                viewModelDataAvailableGet = !viewModelDataAvailableGet;
        }
        // Worked case: loading false with dataAvailable false gives true ? true : false, which is
        // true, so the empty-state views show. Loading true gives false whatever dataAvailable is.
        if ((dirtyFlags & 0xfL) != 0) {



                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoading.get())) ? !(viewModel.dataAvailable.get()) : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataAvailableGet = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataLoadingGet) ? (viewModelDataAvailableGet) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelDataAvailableGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dataLoading.get())) ? (!(viewModel.dataAvailable.get())) ? View.VISIBLE : View.GONE : View.GONE
            viewModelDataAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDataAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // All three empty-state views share one visibility value.
            this.btnHowUse.setVisibility(viewModelDataAvailableViewVISIBLEViewGONE);
            this.btncontentEmpty.setVisibility(viewModelDataAvailableViewVISIBLEViewGONE);
            this.textView5.setVisibility(viewModelDataAvailableViewVISIBLEViewGONE);
        }
        // Mask 0xd covers bits 0x1, 0x4 and 0x8, so the progress bar is reset for dataLoading,
        // view model or full invalidation changes, but not for a dataAvailable-only change.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar2.setVisibility(viewModelDataLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLoading
        flag 1 (0x2L): viewModel.dataAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.dataLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.dataLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !(viewModel.dataLoading.get()) ? !(viewModel.dataAvailable.get()) : false
        flag 7 (0x80L): !(viewModel.dataLoading.get()) ? !(viewModel.dataAvailable.get()) : false
        flag 8 (0x100L): !(viewModel.dataAvailable.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !(viewModel.dataAvailable.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
