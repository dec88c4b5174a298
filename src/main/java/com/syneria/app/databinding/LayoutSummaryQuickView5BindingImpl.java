/*
 * Binds a StatusViewModel to a ConstraintLayout root that holds three included layouts: a header,
 * a temperature block and a rain block. The header gets the device read from the view model, and
 * the other two get the view model itself. Setters and change callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, and each bit group decides which child setter runs. Observers are kept on the view
 * model (local id 2) and on its current device (local id 4), and every include is invalidated,
 * given the lifecycle owner and executed along with this binding.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSummaryQuickView5BindingImpl extends LayoutSummaryQuickView5Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, holds three includes whose bindings land in bindings[1], [2] and [3];
        // the casts in the private constructor must follow these indices.
        sIncludes.setIncludes(0, 
            new String[] {"summary_header", "quick_temp", "quick_rain"},
            new int[] {1, 2, 3},
            new int[] {com.syneria.app.R.layout.summary_header,
                com.syneria.app.R.layout.quick_temp,
                com.syneria.app.R.layout.quick_rain});
        // No view outside the includes is looked up by id, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSummaryQuickView5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryQuickView5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observed field ids, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.syneria.app.databinding.SummaryHeaderBinding) bindings[1]
            , (com.syneria.app.databinding.QuickRainBinding) bindings[3]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Links each include to this binding as its parent.
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickRain);
        setContainedBinding(this.quickTemp);
        setRootTag(root);
        // Overwrites the field's all-ones starting value with 0x20, so the first pass pushes the
        // current, possibly null, view model to every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies both the 0x34 and 0x24 masks in executeBindings, so every
                // target is reset.
                mDirtyFlags = 0x20L;
        }
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        quickRain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any include still holds dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quickHeader.hasPendingBindings()) {
            return true;
        }
        if (quickTemp.hasPendingBindings()) {
            return true;
        }
        if (quickRain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247: viewModel variable id
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.StatusViewModel) variable);
        }
        else {
            // Any id other than 247 is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        // Moves the local-id-2 observer from the old view model to the new one, or drops it on
        // null. Bit 0x4 then makes executeBindings reread the device and reset all three children.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
        quickRain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 2 and 4 are registered here, and
        // 0, 1 and 3 belong to the includes. A true result means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickRain((com.syneria.app.databinding.QuickRainBinding) object, fieldId);
            case 1 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 3 :
                return onChangeQuickHeader((com.syneria.app.databinding.SummaryHeaderBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickRain(com.syneria.app.databinding.QuickRainBinding QuickRain, int fieldId) {
        // Include bits 0x1, 0x2 and 0x8 are in no mask in executeBindings; they only keep
        // hasPendingBindings true until the next pass runs the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickTemp(com.syneria.app.databinding.QuickTempBinding QuickTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Field 0 marks the whole view model, like setViewModel. Field 51 sets 0x10, the same bit
        // as a change on the device itself, and refreshes only the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
    private boolean onChangeQuickHeader(com.syneria.app.databinding.SummaryHeaderBinding QuickHeader, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        com.syneria.app.models.Device viewModelDevice = null;

        // 0x34 covers view model (0x4), device (0x10) and full invalidation (0x20). For example, a
        // device change sets only 0x10: the header is updated, but 0x10 & 0x24 is zero, so rain
        // and temp keep their view model.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // Re-points the local-id-4 observer at the current device. With a null view model
                // the device stays null and the observer is removed.
                updateRegistration(4, viewModelDevice);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.quickHeader.setDevice(viewModelDevice);
        }
        // Leaves out 0x10, so device-only changes skip these two setters.
        if ((dirtyFlags & 0x24L) != 0) {

            this.quickRain.setViewModel(viewModel);
            this.quickTemp.setViewModel(viewModel);
        }
        // Children run their own pending bindings in this same pass.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
        executeBindingsOn(quickRain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
