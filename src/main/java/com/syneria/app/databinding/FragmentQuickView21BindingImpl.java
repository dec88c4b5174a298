/*
 * Binds a StatusViewModel to a ConstraintLayout root that holds three included layouts, and passes
 * data into each included layout's own binding. Setting the view model, or a change the view model
 * reports, sets bits in mDirtyFlags; executeBindings later reads and clears those bits under a
 * lock. It then reads the view model's device, passes the view model to both probe bindings and
 * the device to the header. Observable slots 0–4 match the flag bits 0x1–0x10 in the table at the
 * end, and each pass finishes by flushing the three included bindings.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuickView21BindingImpl extends FragmentQuickView21Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, and setIncludes maps the three layout names, in
        // order, to slots 1, 2 and 3 and to the matching layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_common_new_types", "quick_new_probe_b"},
            new int[] {1, 2, 3},
            new int[] {com.syneria.app.R.layout.quick_header, com.syneria.app.R.layout.quick_common_new_types,
                com.syneria.app.R.layout.quick_new_probe_b});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuickView21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-element array using sIncludes; no plain
        // views are looked up by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuickView21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0–4) that onFieldChange handles; the array is cast
        // by slot, so slot 2 is the common-types include and slot 3 is the probe B include.
        super(bindingComponent, root, 5
            , (com.syneria.app.databinding.QuickCommonNewTypesBinding) bindings[2]
            , (com.syneria.app.databinding.QuickNewProbeBBinding) bindings[3]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[1]
            );
        setContainedBinding(this.includeProbeA);
        setContainedBinding(this.includeProbeB);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.quickHeader);
        setRootTag(root);
        // Schedules the first full bind, which also replaces the all-ones start value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings contains it, so
                // every binding runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        quickHeader.invalidateAll();
        includeProbeA.invalidateAll();
        includeProbeB.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include, so a pending change in any
            // child also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quickHeader.hasPendingBindings()) {
            return true;
        }
        if (includeProbeA.hasPendingBindings()) {
            return true;
        }
        if (includeProbeB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247: id of the viewModel variable
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        // Slot 0 moves observation to the new view model, or to none for null, before the field is
        // set, so that later changes arrive in onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        includeProbeA.setLifecycleOwner(lifecycleOwner);
        includeProbeB.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; returning true asks the
        // base class for a rebind, while an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 1 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProbeB((com.syneria.app.databinding.QuickNewProbeBBinding) object, fieldId);
            case 3 :
                return onChangeIncludeProbeA((com.syneria.app.databinding.QuickCommonNewTypesBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProbeB(com.syneria.app.databinding.QuickNewProbeBBinding IncludeProbeB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProbeA(com.syneria.app.databinding.QuickCommonNewTypesBinding IncludeProbeA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        com.syneria.app.models.Device viewModelDevice = null;

        // 0x31 = viewModel 0x1 | device 0x10 | full refresh 0x20.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // Moves slot 4 onto the current device and drops the old one; with a null view
                // model the device stays null and device observation stops.
                updateRegistration(4, viewModelDevice);
        }
        // 0x21 leaves out the device bit, so a device-only change does not reassign the view model
        // in the two probe bindings.
        if ((dirtyFlags & 0x21L) != 0) {

                this.includeProbeA.setViewModel(viewModel);
                this.includeProbeB.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.quickHeader.setDevice(viewModelDevice);
        }
        // Runs each include's pending bindings now, after their inputs were set above.
        executeBindingsOn(quickHeader);
        executeBindingsOn(includeProbeA);
        executeBindingsOn(includeProbeB);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): quickHeader
        flag 2 (0x4L): includeProbeB
        flag 3 (0x8L): includeProbeA
        flag 4 (0x10L): viewModel.device
        flag 5 (0x20L): null
    flag mapping end*/
}
