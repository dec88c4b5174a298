/*
 * Binds a status view model to a layout made only of three included sub-layouts: a header and two
 * probe sections. setViewModel and onFieldChange raise bits in mDirtyFlags and schedule a rebind.
 * executeBindings reads the device from the view model for the header, hands the view model itself
 * to both probe bindings, then runs each child's pending bindings. A change inside a child only
 * sets a bit here, because each child refreshes itself through executeBindingsOn.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSummaryQuickView21BindingImpl extends FragmentSummaryQuickView21Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, and 1 to 3 hold the header, common-types and probe-B bindings
        // in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_common_new_types", "quick_new_probe_b"},
            new int[] {1, 2, 3},
            new int[] {com.syneria.app.R.layout.quick_header,
                com.syneria.app.R.layout.quick_common_new_types,
                com.syneria.app.R.layout.quick_new_probe_b});
        // No id-only views exist outside the includes, so no id map is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSummaryQuickView21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryQuickView21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching local ids 0 to 4 in onFieldChange.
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
        // The initial full invalidation means the first pass hands the view model, possibly null,
        // to both probes and sets the header device.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both masks below (0x31 and 0x21), so on its own it triggers every
                // write; each child is invalidated separately because it tracks its own bits.
                mDirtyFlags = 0x20L;
        }
        quickHeader.invalidateAll();
        includeProbeA.invalidateAll();
        includeProbeB.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each child in turn, returning at the first one
        // with pending work.
        synchronized(this) {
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
        // Only this id is accepted; other ids return false with nothing changed.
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
        // Observes the view model under local id 0 so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both 0x31 and 0x21, so a new view model resets the header device and both
            // probes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so each child observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        includeProbeA.setLifecycleOwner(lifecycleOwner);
        includeProbeB.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 view model, 1 header, 2 probe B, 3 probe A, 4 the device read from the view
        // model.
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
                    // Bits 0x2, 0x4 and 0x8 from the children appear in no mask below; they only
                    // mark this binding as pending while the children rebind themselves.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the pending bits and clears them under the lock, so changes made during this
            // pass set new bits for another pass.
            mDirtyFlags = 0;
        }
        com.syneria.app.models.Device viewModelDevice = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        // 0x31 covers the view model, its device and full invalidation; with a null view model the
        // device stays null and the header receives null.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // Re-registers slot 4 on the device just read, so its later changes reach
                // onChangeViewModelDevice.
                updateRegistration(4, viewModelDevice);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Both probes receive the same view model instance.
            this.includeProbeA.setViewModel(viewModel);
            this.includeProbeB.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.quickHeader.setDevice(viewModelDevice);
        }
        // Children run after their inputs were set above, so they bind with the new view model and
        // device in this same pass.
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
