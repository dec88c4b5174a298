/*
 * Binds a StatusViewModel to a ConstraintLayout root holding an included header, an included
 * temperature block and the text view quickWater. The header gets the device read from the view
 * model, and the temperature block gets the view model. quickWater gets two view model values: the
 * current water status as its text, and the leak-triggered flag through setTriggered. Setters and
 * change callbacks OR bits into mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears them and reads only the values whose bits are set, while observers sit on the
 * view model (local id 1) and its current device (local id 3).
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSummaryQuickViewWaterBindingImpl extends LayoutSummaryQuickViewWaterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // bindings[1] is the quickWater text view and the includes take slots 2 and 3; the private
        // constructor's casts must follow this order.
        sIncludes.setIncludes(0, 
            new String[] {"summary_header", "quick_temp"},
            new int[] {2, 3},
            new int[] {com.syneria.app.R.layout.summary_header,
                com.syneria.app.R.layout.quick_temp});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSummaryQuickViewWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryQuickViewWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observed field ids, 0 to 3, are dispatched by onFieldChange.
        super(bindingComponent, root, 4
            , (com.syneria.app.databinding.SummaryHeaderBinding) bindings[2]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickTemp);
        // Clears the tag that mapBindings used to find quickWater.
        this.quickWater.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so each value is reread and each
                // target reset.
                mDirtyFlags = 0x40L;
        }
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        // Swaps the local-id-1 observer to the new view model. Bit 0x2 is in every mask, so a new
        // view model refreshes all four targets.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Local ids 1 and 3 are registered in this file, and 0 and 2 belong to the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 2 :
                return onChangeQuickHeader((com.syneria.app.databinding.SummaryHeaderBinding) object, fieldId);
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
        // Each property field id maps to its own bit, so only the matching read runs. 51 sets 0x8
        // (device and header), 34 sets 0x10 (status text), 255 sets 0x20 (triggered flag), and 0
        // marks the whole view model like setViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.SummaryHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        // Shares bit 0x8 with view model field 51, so both paths refresh only the header.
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
        // Copy-and-clear under the lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentLeakStatus = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        boolean viewModelWaterLeakTriggered = false;
        com.syneria.app.models.Device viewModelDevice = null;

        // 0x7a unites every bit that needs a view model read. A pass caused only by include bits
        // 0x1 or 0x4 skips all reads and just runs the includes.
        if ((dirtyFlags & 0x7aL) != 0) {



                // For example, a notification on field 255 sets 0x20. 0x20 & 0x62 is nonzero,
                // while 0x20 & 0x52 and 0x20 & 0x4a are zero, so only isWaterLeakTriggered is read
                // and only setTriggered runs.
                if ((dirtyFlags & 0x62L) != 0) {

                        // With a null view model the defaults remain: false for the flag and null
                        // for the text.
                        if (viewModel != null) {
                            // read viewModel.waterLeakTriggered
                            viewModelWaterLeakTriggered = viewModel.isWaterLeakTriggered();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentWaterStatus
                            viewModelCurrentLeakStatus = viewModel.getCurrentWaterStatus();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.device
                            viewModelDevice = viewModel.getDevice();
                        }
                        // Moves the local-id-3 observer to the current device, or removes it when
                        // the device is null.
                        updateRegistration(3, viewModelDevice);
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.quickTemp.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The write uses the same 0x52 condition as the read, so a skipped read never writes
            // the null default over the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWater, viewModelCurrentLeakStatus);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWater, viewModelWaterLeakTriggered);
        }
        // Only the includes have pending bindings of their own; quickWater is a plain view set
        // above.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
