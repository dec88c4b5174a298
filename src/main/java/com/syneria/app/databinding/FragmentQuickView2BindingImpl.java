/*
 * Binds a StatusViewModel to a ConstraintLayout root with two TextViews and three included layouts
 * (header, temp, percentage). setViewModel and property changes reported by the view model set
 * bits in mDirtyFlags. executeBindings takes and clears those bits, then reads only the view model
 * properties whose bits are set. It applies heat triggered, heat supported and heat status to the
 * two TextViews, passes the view model to the temp and percentage bindings and the device to the
 * header. Each pass ends by flushing the included bindings.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuickView2BindingImpl extends FragmentQuickView2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, slots 1 and 2 are the TextViews cast in the
        // constructor, and slots 3–5 are the header, temp and percentage includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp", "quick_percentage"},
            new int[] {3, 4, 5},
            new int[] {com.syneria.app.R.layout.quick_header, com.syneria.app.R.layout.quick_temp,
                com.syneria.app.R.layout.quick_percentage});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuickView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuickView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots 0–4; in this class the view model uses slot 2 and the
        // device uses slot 4, matching onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[3]
            , (com.syneria.app.databinding.QuickPercentageBinding) bindings[5]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickFeelsLabel.setTag(null);
        this.quickFeelsTemp.setTag(null);
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickPercentage);
        setContainedBinding(this.quickTemp);
        setRootTag(root);
        // Schedules the first full bind and overwrites the all-ones start value of mDirtyFlags
        // with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; each mask tested in executeBindings contains it,
                // so every read and every view update runs.
                mDirtyFlags = 0x100L;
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
        // Slot 2 holds the view model, and its dirty bit is 0x4.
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
        quickPercentage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickPercentage((com.syneria.app.databinding.QuickPercentageBinding) object, fieldId);
            case 1 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 3 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickPercentage(com.syneria.app.databinding.QuickPercentageBinding QuickPercentage, int fieldId) {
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
        // Each property id maps to one bit in the table below: 51 to device 0x10, 86 to
        // heatTriggered 0x20, 85 to heatSupported 0x40 and 26 to currentHeatStatus 0x80. A
        // whole-object change (0) sets 0x4, which every mask tests.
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
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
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
        // Snapshot and clear under the lock, so changes that arrive while views are being updated
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHeatTriggered = false;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentHeatStatus = null;
        boolean viewModelHeatSupported = false;
        com.syneria.app.models.Device viewModelDevice = null;

        // 0x1f4 is the union of the four read masks below (0x144 | 0x184 | 0x124 | 0x114), so all
        // reads are skipped when only the include bits 0x1, 0x2 or 0x8 are set.
        if ((dirtyFlags & 0x1f4L) != 0) {

                // Each read mask is view model 0x4 + full refresh 0x100 + one property bit. For
                // example, 0x144 adds heatSupported 0x40, so a heatSupported-only change (dirty
                // 0x40) re-reads just that value.
                if ((dirtyFlags & 0x144L) != 0) {
                    // With a null view model the locals keep their defaults: false for both flags
                    // and null for the status and the device.
                    if (viewModel != null) {
                        // read viewModel.heatSupported
                        viewModelHeatSupported = viewModel.isHeatSupported();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentHeatStatus
                        viewModelCurrentHeatStatus = viewModel.getCurrentHeatStatus();
                    }
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.heatTriggered
                        viewModelHeatTriggered = viewModel.isHeatTriggered();
                    }
                }
                if ((dirtyFlags & 0x114L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    // Moves slot 4 observation to the current device, or stops it when the device
                    // is null.
                    updateRegistration(4, viewModelDevice);
                }
        }
        // The label and the value receive the same triggered and visibility inputs, so they always
        // change together.
        if ((dirtyFlags & 0x124L) != 0) {

                com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsLabel, viewModelHeatTriggered);
                com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsTemp, viewModelHeatTriggered);
        }
        if ((dirtyFlags & 0x144L) != 0) {

                com.syneria.app.utility.DataBindingKt.setVisibility(this.quickFeelsLabel, viewModelHeatSupported);
                com.syneria.app.utility.DataBindingKt.setVisibility(this.quickFeelsTemp, viewModelHeatSupported);
        }
        // 0x104 has no property bit, so temp and percentage receive the view model again only when
        // it is replaced or on a full refresh.
        if ((dirtyFlags & 0x104L) != 0) {

                this.quickPercentage.setViewModel(viewModel);
                this.quickTemp.setViewModel(viewModel);
        }
        // The status text is set through the library's TextView text adapter only when bit 0x80,
        // 0x4 or 0x100 is set.
        if ((dirtyFlags & 0x184L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickFeelsTemp, viewModelCurrentHeatStatus);
        }
        if ((dirtyFlags & 0x114L) != 0) {

                this.quickHeader.setDevice(viewModelDevice);
        }
        // Flushes each include after its inputs were assigned above.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
        executeBindingsOn(quickPercentage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickPercentage
        flag 1 (0x2L): quickTemp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): quickHeader
        flag 4 (0x10L): viewModel.device
        flag 5 (0x20L): viewModel.heatTriggered
        flag 6 (0x40L): viewModel.heatSupported
        flag 7 (0x80L): viewModel.currentHeatStatus
        flag 8 (0x100L): null
    flag mapping end*/
}
