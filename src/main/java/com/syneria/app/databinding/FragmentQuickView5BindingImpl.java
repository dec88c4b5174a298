/*
 * Binds a ConstraintLayout root that holds three included layouts (quickHeader, quickTemp,
 * quickRain) to a StatusViewModel. setViewModel or setVariable stores the model, sets a dirty bit
 * and schedules a rebind. Change notices from the model, its device and the three includes arrive
 * through onFieldChange, which turns each into a bit in mDirtyFlags. executeBindings later reads
 * and clears those bits, passes the device to quickHeader and the model to quickTemp and
 * quickRain, then runs each include's bindings. mDirtyFlags is read and written only under
 * synchronized(this).
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuickView5BindingImpl extends FragmentQuickView5Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the bindings array given to mapBindings. The three layouts are
        // included under the root at index 0 and land in slots 1, 2 and 3, which the private
        // constructor casts back from those slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp", "quick_rain"},
            new int[] {1, 2, 3},
            new int[] {com.syneria.app.R.layout.quick_header,
                com.syneria.app.R.layout.quick_temp,
                com.syneria.app.R.layout.quick_rain});
        // No views are mapped by id, so only the root and the three includes fill the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuickView5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuickView5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots the base class tracks, matching cases 0 to 4 in
        // onFieldChange. The includes are passed as header, rain, temp, which is not slot order.
        super(bindingComponent, root, 5
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[1]
            , (com.syneria.app.databinding.QuickRainBinding) bindings[3]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is registered as contained before the first invalidateAll, which calls into
        // all three.
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickRain);
        setContainedBinding(this.quickTemp);
        setRootTag(root);
        // Starting with a full invalidate means the first executeBindings pushes state to every
        // include, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 is the full-refresh bit, and both masks
                // in executeBindings (0x34 and 0x24) contain it, so every branch runs on the next
                // pass.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty flags, so each has to be invalidated separately.
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        quickRain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only when none is set are the includes asked in turn.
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
        // Only id 247 is handled. Any other id returns false so the caller knows the variable is
        // not this layout's, and a value of the wrong type throws ClassCastException at the cast.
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

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        // This moves the slot 2 listener onto the new model before storing it, so its later
        // property notices reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        // This only schedules a rebind. Views change when executeBindings runs, not here.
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
        // localFieldId is the slot passed to updateRegistration: 2 comes from setViewModel and 4
        // from executeBindings. Each case routes the notice to the handler that sets the matching
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickRain((com.syneria.app.databinding.QuickRainBinding) object, fieldId);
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
    private boolean onChangeQuickRain(com.syneria.app.databinding.QuickRainBinding QuickRain, int fieldId) {
        // Only fieldId 0 marks this include dirty. Any other id returns false and requests
        // nothing.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 51: device
        else if (fieldId == 51) {
            // A device notice on the model sets the same bit 0x10 as a change inside the device
            // itself, so both make executeBindings re-read getDevice().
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
            // Flags are copied and zeroed under the lock, so a notice arriving mid-binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        com.syneria.app.models.Device viewModelDevice = null;

        // 0x34 is 0x20 (full refresh), 0x10 (device) and 0x4 (model). For example, after
        // setViewModel only 0x4 is set, 0x4 & 0x34 is nonzero, and the device is re-read. With a
        // null model, viewModelDevice stays null.
        if ((dirtyFlags & 0x34L) != 0) {

                // Reading the device also moves the slot 4 listener onto it, or onto null, so
                // changes inside it return through onChangeViewModelDevice.
                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                // read viewModel.getDevice()
                updateRegistration(4, viewModelDevice);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.quickHeader.setDevice(viewModelDevice);
        }
        // 0x24 leaves out the device bit. If only 0x10 is set, 0x10 & 0x24 is 0, so quickRain and
        // quickTemp are not handed the model again.
        if ((dirtyFlags & 0x24L) != 0) {
            this.quickRain.setViewModel(viewModel);
            this.quickTemp.setViewModel(viewModel);
        }
        // Each include then applies its pending bindings at once, after receiving its new inputs
        // above.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
        executeBindingsOn(quickRain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickRain
        flag 1 (0x2L): quickTemp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): quickHeader
        flag 4 (0x10L): viewModel.device
        flag 5 (0x20L): null
    flag mapping end*/
}
