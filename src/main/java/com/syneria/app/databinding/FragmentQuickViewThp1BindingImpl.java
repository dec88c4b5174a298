/*
 * Binds a StatusViewModel to a constraint-layout screen that holds three included layouts (header,
 * temperature, percentage) and two text views for the feels label and value. Calling setViewModel,
 * or a change in an observed property, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits, reads only the view-model properties
 * whose bits are set, and pushes them into the views and the child bindings. Each child binding is
 * invalidated, given the lifecycle owner and executed along with this one, so this binding's
 * pending state includes theirs. mDirtyFlags is shared between the change callbacks and the
 * binding pass, and both sides access it while synchronized on this.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentQuickViewThp1BindingImpl extends FragmentQuickViewThp1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 is the length of the bindings array that mapBindings fills: slot 0 is the root,
        // slots 1 and 2 are the two text views, and slots 3 to 5 are the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays pair up by position (name, slot index, layout resource) under the root
        // at slot 0, so all three must be reordered together.
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp", "quick_percentage"},
            new int[] {3, 4, 5},
            new int[] {com.syneria.app.R.layout.quick_header, com.syneria.app.R.layout.quick_temp, com.syneria.app.R.layout.quick_percentage});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentQuickViewThp1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuickViewThp1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, which matches the localFieldId cases 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[3]
            , (com.syneria.app.databinding.QuickPercentageBinding) bindings[5]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only used to find these views, so clearing them stops the views from being
        // matched again.
        this.rootLayout.setTag(null);
        this.quickFeelsLabel.setTag(null);
        this.quickFeelsTemp.setTag(null);
        // Each included binding is marked as owned by this one, so this binding drives its
        // rebinds.
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickPercentage);
        setContainedBinding(this.quickTemp);
        setRootTag(root);
        // The binding starts fully pending, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 8 (0x100) is part of every mask that
                // executeBindings tests (0x1f8, 0x150, 0x118, 0x130, 0x190, 0x110), so this single
                // bit forces a full pass.
                mDirtyFlags = 0x100L;
        }
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        quickPercentage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock first, then each child in turn, so
        // pending work in any child counts as pending here.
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

    /**
     * Any other variable id returns false, which tells the caller the variable was not accepted by
     * this binding.
     */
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
        // Local slot 4 routes the view model's property changes to onChangeViewModel, and
        // registering a new model drops the listener on the previous one.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is part of every mask in executeBindings, so a replaced view model makes the
            // next pass re-read all of its properties.
            mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot that was passed to updateRegistration: 4 is the view model, 3
        // is its device, and 0 to 2 are the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickPercentage((com.syneria.app.databinding.QuickPercentageBinding) object, fieldId);
            case 1 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 2 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
            case 4 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickPercentage(com.syneria.app.databinding.QuickPercentageBinding QuickPercentage, int fieldId) {
        // Field id 0 means the whole object reported a change. Any other id returns false, so no
        // rebind is requested.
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
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Each recognised property id sets its own bit, so executeBindings refreshes only the
        // views that depend on that property. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.device
        else if (fieldId == 51) {
            // A new device reuses flag 3, the same bit that is set when the Device object itself
            // reports a change, so both paths re-read viewModel.device.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.isFeelsTriggered
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.isHeatSupported
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.currentFeelsStatus
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelisHeatSupported = false;
        boolean isFeelsTriggered = false;
        java.lang.String currentFeelsStatus = null;
        int quickFeelsLabelVisibleGoneViewModelIsHeatSupportedInt0Int1 = 0;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        com.syneria.app.models.Device viewModelDevice = null;

        // 0x1f8 is the union of flags 3 to 8, the ones that need a view-model read. If only flags
        // 0 to 2 are set, every read is skipped and only the children are executed.
        if ((dirtyFlags & 0x1f8L) != 0) {

            // 0x150 is flag 8, flag 6 (isHeatSupported) and flag 4 (viewModel). For example, if
            // only isHeatSupported changes, dirtyFlags is 0x40: 0x40 & 0x150 is nonzero, so the
            // visibility is recomputed, while 0x40 masked with 0x118, 0x130 or 0x190 is zero, so
            // the device, the triggered state and the feels text are left alone.
            if ((dirtyFlags & 0x150L) != 0) {

                // With a null view model the defaults stand: false yields GONE, and the feels text
                // is set to null.
                if (viewModel != null) {
                    // read viewModel.isHeatSupported
                    ViewModelisHeatSupported = viewModel.isHeatSupported();
                }
                if(ViewModelisHeatSupported) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read viewModel.isHeatSupported ? View.VISIBLE : View.GONE
                quickFeelsLabelVisibleGoneViewModelIsHeatSupportedInt0Int1 = ((ViewModelisHeatSupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x118L) != 0) {

                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // Slot 3 follows the current device, so its changes reach onChangeViewModelDevice.
                // A null device removes the registration.
                updateRegistration(3, viewModelDevice);
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFeelsTriggered
                    isFeelsTriggered = viewModel.isFeelsTriggered();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentFeelsStatus
                    currentFeelsStatus = viewModel.getCurrentFeelsStatus();
                }
            }
        }
        // Both feels views get the same triggered state whenever flag 8, 5 or 4 is set (0x130).
        if ((dirtyFlags & 0x130L) != 0) {
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsLabel, isFeelsTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsTemp, isFeelsTriggered);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.quickFeelsLabel.setVisibility(quickFeelsLabelVisibleGoneViewModelIsHeatSupportedInt0Int1);
            this.quickFeelsTemp.setVisibility(quickFeelsLabelVisibleGoneViewModelIsHeatSupportedInt0Int1);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickFeelsTemp, currentFeelsStatus);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // The header depends only on the device (0x118 is flags 8, 4 and 3).
            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Both children take the whole view model, so they are updated only on a full pass or
            // when the model is replaced (0x110).
            this.quickPercentage.setViewModel(viewModel);
            this.quickTemp.setViewModel(viewModel);
        }
        // The children run after values have been pushed into them, so they render in the same
        // pass as this binding.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
        executeBindingsOn(quickPercentage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickPercentage
        flag 1 (0x2L): quickTemp
        flag 2 (0x4L): quickHeader
        flag 3 (0x8L): viewModel.device
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.isFeelsTriggered
        flag 6 (0x40L): viewModel.isHeatSupported
        flag 7 (0x80L): viewModel.currentFeelsStatus
        flag 8 (0x100L): null
    flag mapping end*/
}
