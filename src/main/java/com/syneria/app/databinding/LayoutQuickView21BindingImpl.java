/*
 * Keeps the probe quick view in step with a StatusViewModel through a 64-bit set of dirty flags.
 * setViewModel, invalidateAll and change notifications only set bits and request a rebind.
 * executeBindings then snapshots and clears the bits under the object lock, passes the device to
 * the header and the view model to both probe includes, and flushes all three includes. The view
 * model is observed in slot 3 and its device in slot 4.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Binds a StatusViewModel to the probe quick view: the header receives the view model's device, the
 * included layouts receive the view model itself, and the views of this layout show its readings.
 */
public class LayoutQuickView21BindingImpl extends LayoutQuickView21Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root ConstraintLayout, and 1 to 3 hold the header and the two
        // probe includes in the order given here.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"summary_header", "quick_common_new_types", "quick_new_probe_b"},
            new int[] {1, 2, 3},
            new int[] {R.layout.summary_header,
                R.layout.quick_common_new_types,
                R.layout.quick_new_probe_b});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public LayoutQuickView21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-entry array from sIncludes, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutQuickView21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching onFieldChange: 0 header, 1 probe A, 2 probe B, 3 view
        // model and 4 device. bindings[1] is the header even though it is the last argument.
        super(bindingComponent, root, 5
            , (com.syneria.app.databinding.QuickCommonNewTypesBinding) bindings[2]
            , (com.syneria.app.databinding.QuickNewProbeBBinding) bindings[3]
            , (com.syneria.app.databinding.SummaryHeaderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is marked as owned by this binding, so its rebind requests run through this
        // binding's rebind cycle.
        setContainedBinding(this.includeProbeA);
        setContainedBinding(this.includeProbeB);
        setContainedBinding(this.quickHeader);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x20 replaces the all-ones starting value. Because 0x20 is part
                // of both masks in executeBindings (0x38 and 0x28), the next pass rewrites all
                // three includes.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty flags, which this reset does not reach, so each one is
        // invalidated as well.
        quickHeader.invalidateAll();
        includeProbeA.invalidateAll();
        includeProbeB.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 247 is the only variable id accepted. Any other id returns false, so the caller knows
        // the variable is not part of this layout.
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
        // Moves the slot-3 observer from the previous view model to this one, or only removes it
        // for null, before the field changes.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot the notifying object was registered in. Returning true makes
        // the binding schedule a rebind, while false leaves it idle.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickHeader((com.syneria.app.databinding.SummaryHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIncludeProbeA((com.syneria.app.databinding.QuickCommonNewTypesBinding) object, fieldId);
            case 2 :
                return onChangeIncludeProbeB((com.syneria.app.databinding.QuickNewProbeBBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.SummaryHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeProbeA(com.syneria.app.databinding.QuickCommonNewTypesBinding IncludeProbeA, int fieldId) {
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
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and sets the same bit as setViewModel.
        // Field id 51 sets 0x10, so executeBindings reads getDevice again. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        // Field id 0 on the device covers any change to it, and gives the header the device again.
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
            // Reading and clearing under the lock keeps any bit set by another thread during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.models.Device viewModelDevice = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x38L) != 0) {

                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDevice()
                            viewModelDevice = viewModel.getDevice();
                        }
                        // Slot 4 follows the device now shown: it moves to that device, or is
                        // cleared when the view model or the device is null.
                        updateRegistration(4, viewModelDevice);
                }
        }
        // Example: a device change sets 0x10. Since 0x10 & 0x38 is nonzero, the header gets the
        // device; since 0x10 & 0x28 is zero, neither probe include is handed the view model again.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.includeProbeA.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.includeProbeB.setViewModel(viewModel);
        }
        // The includes' own bindings run right after their setters, so the whole view updates in
        // this pass.
        executeBindingsOn(quickHeader);
        executeBindingsOn(includeProbeA);
        executeBindingsOn(includeProbeB);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickHeader
        flag 1 (0x2L): includeProbeA
        flag 2 (0x4L): includeProbeB
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.device
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
