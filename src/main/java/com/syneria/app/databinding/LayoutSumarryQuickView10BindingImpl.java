/*
 * Keeps a bitmask of dirty flags and turns it into updates of three included bindings. Setting the
 * view model, or a change reported by an observed object, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the mask under the lock, reads the device from the
 * view model for the header binding, hands the view model itself to the other two bindings, and
 * finally runs each child's own pending bindings.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Binds a StatusViewModel to the indoor display quick view: the header receives the view model's
 * device, the included layouts receive the view model itself, and the views of this layout show its
 * readings.
 */
public class LayoutSumarryQuickView10BindingImpl extends LayoutSumarryQuickView10Binding {

    /**
     * Slot 0, the root, holds three includes: summary_header at binding index 1, quick_temp at 2
     * and quick_percentage at 3; the private constructor casts bindings[1], [3] and [2] by those
     * indices, so changing an index here means changing the matching cast.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"summary_header", "quick_temp", "quick_percentage"},
            new int[] {1, 2, 3},
            new int[] {R.layout.summary_header,
                R.layout.quick_temp,
                R.layout.quick_percentage});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public LayoutSumarryQuickView10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSumarryQuickView10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observed slots match localFieldId 0 to 4 in onFieldChange: the three children, the
        // view model and its device.
        super(bindingComponent, root, 5
            , (com.syneria.app.databinding.SummaryHeaderBinding) bindings[1]
            , (com.syneria.app.databinding.QuickPercentageBinding) bindings[3]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child binding with this one as its parent.
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickPercentage);
        setContainedBinding(this.quickTemp);
        // Stores this binding on the root view so a later lookup of that view's binding finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag mapped to null and serves only as a refresh-everything bit:
                // both masks in executeBindings, 0x38 and 0x28, contain it. Assigning rather than
                // or-ing drops other pending bits, which does no harm because every output is
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        quickPercentage.invalidateAll();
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
        if (quickTemp.hasPendingBindings()) {
            return true;
        }
        if (quickPercentage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the only variable id handled; it is routed to setViewModel, and any other id
        // returns false without touching state.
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
        // Moves observation in slot 3 to the new view model, so its later notifications reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x38 and 0x28, so the next pass re-reads the device and hands
            // the new view model to both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
        quickPercentage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change dirtied this binding, which then
        // schedules executeBindings; unknown slots or field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickHeader((com.syneria.app.databinding.SummaryHeaderBinding) object, fieldId);
            case 1 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 2 :
                return onChangeQuickPercentage((com.syneria.app.databinding.QuickPercentageBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.SummaryHeaderBinding QuickHeader, int fieldId) {
        // A fieldId of 0 is treated as a change of the whole child. Bit 0x1 is tested by no mask
        // in executeBindings, so it only makes the next pass run, which then just executes the
        // children's bindings.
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
    private boolean onChangeQuickPercentage(com.syneria.app.databinding.QuickPercentageBinding QuickPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model (0x8); 51 sets 0x10, the same bit as a change
        // inside the device. Example: 51 arrives, 0x10 & 0x38 is nonzero so the device is re-read
        // and set on the header, while 0x10 & 0x28 is zero so the children are not given the view
        // model again.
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
        // Shares bit 0x10 with fieldId 51 of the view model, so either path refreshes only the
        // header.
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
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the view model is null, so the header then receives a null device.
        com.syneria.app.models.Device viewModelDevice = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x38L) != 0) {

                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDevice()
                            viewModelDevice = viewModel.getDevice();
                        }
                        // Moves slot 4 to the device just read, so changes inside that device
                        // reach onChangeViewModelDevice; a null view model registers null here.
                        updateRegistration(4, viewModelDevice);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.quickHeader.setDevice(viewModelDevice);
        }
        // 0x28 is the view model bit plus the refresh bit, so a device-only change (0x10) skips
        // both children.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.quickTemp.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.quickPercentage.setViewModel(viewModel);
        }
        // Runs each child's pending bindings now, after the values above were set on them.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
        executeBindingsOn(quickPercentage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickHeader
        flag 1 (0x2L): quickTemp
        flag 2 (0x4L): quickPercentage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.device
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
