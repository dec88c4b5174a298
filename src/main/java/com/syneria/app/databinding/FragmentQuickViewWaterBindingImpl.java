/*
 * Binds a StatusViewModel to a screen that holds a header include, a temperature include and one
 * water text view. The view model is registered in local slot 1 and its device in slot 3. Property
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings snapshots those bits,
 * reads only the affected properties and applies them. The water view's text, text size and
 * triggered state each follow their own view-model property. The two includes are fed the device
 * or the view model and then executed in the same pass. mDirtyFlags is read and written under the
 * lock on this by both the callbacks and the binding pass.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentQuickViewWaterBindingImpl extends FragmentQuickViewWaterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the water text view at 1, and the header and
        // temperature includes at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp"},
            new int[] {2, 3},
            new int[] {com.syneria.app.R.layout.quick_header, com.syneria.app.R.layout.quick_temp});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentQuickViewWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuickViewWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches the onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[2]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickTemp);
        // The tag on the water view was only used to find it, so it is cleared once the view is
        // bound to a field.
        this.quickWater.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is part of every mask in executeBindings (0xfa, 0xa2, 0xc2, 0x92,
                // 0x8a, 0x82), so this value alone refreshes every view.
                mDirtyFlags = 0x80L;
        }
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding reports pending work if its own bits are set or if either include has
        // pending work.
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
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247: viewModel
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        // The slot is 1 here because that number must match the onFieldChange case that routes to
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is part of every mask, so a replaced view model makes the next pass
            // re-read all of its properties.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number used in updateRegistration; the two includes use slots
        // 0 and 2.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 2 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickTemp(com.syneria.app.databinding.QuickTempBinding QuickTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed. Each named property sets its own bit, and
        // any unknown id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.device
        else if (fieldId == 51) {
            synchronized(this) {
                    // A new device sets flag 3, the same bit that onChangeViewModelDevice sets, so
                    // either path re-reads the device.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.currentWaterStatus
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.isGermanText
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.isWaterLeakTriggered
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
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
            // The bits are snapshotted and cleared under the lock, so changes that arrive during
            // the pass schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean isGermanText = false;
        float quickWaterTextSizeQuickWaterResourcesGetDimensionIsGermanTextMediumQuickSizeLargeQuickSize = 0;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        com.syneria.app.models.Device viewModelDevice = null;
        boolean isWaterLeakTriggered = false;
        java.lang.String currentWaterStatus = null;

        // 0xfa covers flags 1 and 3 to 7. A change that touches only the temperature or header
        // include (flags 0 or 2) skips every read and just re-executes the children.
        if ((dirtyFlags & 0xfaL) != 0) {

            // 0xa2 is flag 7, flag 5 (isGermanText) and flag 1. For example, when isGermanText
            // becomes true, dirtyFlags is 0x20: 0x20 & 0xa2 is nonzero, so the size is re-resolved
            // from medium_quick_size, while 0x20 & 0x92 is zero, so the status text is not
            // re-read.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGermanText
                    isGermanText = viewModel.isGermanText();
                }
                if(isGermanText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read quickWater.getResources().getDimension(isGermanText ? @dimen/medium_quick_size : @dimen/large_quick_size)
                quickWaterTextSizeQuickWaterResourcesGetDimensionIsGermanTextMediumQuickSizeLargeQuickSize = quickWater.getResources().getDimension((isGermanText) ? (com.syneria.app.R.dimen.medium_quick_size) : (com.syneria.app.R.dimen.large_quick_size));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isWaterLeakTriggered
                    isWaterLeakTriggered = viewModel.isWaterLeakTriggered();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentWaterStatus
                    currentWaterStatus = viewModel.getCurrentWaterStatus();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // The device listener moves to whatever device is current. When the view model is
                // null the device is null too, and the registration is removed.
                updateRegistration(3, viewModelDevice);
            }
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.quickHeader.setDevice(viewModelDevice);
        }
        // The temperature include takes the whole view model, so it is rebound only on a full pass
        // or when the model is replaced (0x82).
        if ((dirtyFlags & 0x82L) != 0) {
            this.quickTemp.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWater, currentWaterStatus);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The size comes from getDimension, which resolves it in pixels through the view's own
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.quickWater, quickWaterTextSizeQuickWaterResourcesGetDimensionIsGermanTextMediumQuickSizeLargeQuickSize);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The triggered styling follows isWaterLeakTriggered and stays false while no view
            // model is set.
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWater, isWaterLeakTriggered);
        }
        // The includes are executed last, after the device and view model have been pushed into
        // them.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickTemp
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): quickHeader
        flag 3 (0x8L): viewModel.device
        flag 4 (0x10L): viewModel.currentWaterStatus
        flag 5 (0x20L): viewModel.isGermanText
        flag 6 (0x40L): viewModel.isWaterLeakTriggered
        flag 7 (0x80L): null
    flag mapping end*/
}
