/*
 * Binds a quick-view screen to a StatusViewModel through three included layouts: header,
 * temperature and percentage. The view model's device goes to the header, and the view model
 * itself goes to the other two. Each included binding then runs its own bindings inside this
 * binding's executeBindings pass. Listeners on the view model, its device and the included
 * bindings feed onFieldChange, which sets bits in mDirtyFlags. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all cascade into the three included bindings.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

public class FragmentQuickView10BindingImpl extends FragmentQuickView10Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The included layouts sit under the root at index 0 and fill bindings slots 1, 2 and 3 in
        // the order header, temperature, percentage, which the constructor casts read back.
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp", "quick_percentage"},
            new int[] {1, 2, 3},
            new int[] {R.layout.quick_header,
                R.layout.quick_temp,
                R.layout.quick_percentage});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuickView10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuickView10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the local field ids 0 to 4 dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[1]
            , (com.syneria.app.databinding.QuickPercentageBinding) bindings[3]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each included binding to this one routes their rebind requests through this
        // binding.
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickPercentage);
        setContainedBinding(this.quickTemp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both masks tested in executeBindings, so a full invalidate rereads
                // the device and passes the view model on again.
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
        // Local field id 2 is the view model slot; the new object replaces any previously observed
        // one, and bit 0x4 makes the next pass reread its device.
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
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
        quickPercentage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Field id 0 marks the whole view model dirty with 0x4. Field id 51 sets 0x10, the same bit a
     * change inside the device sets, so both cases give the header the device again.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel viewModel, int fieldId) {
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
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached through the listener that executeBindings registers on the current device in slot 4.
     */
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
            // Copy and clear under the lock, so changes arriving during the pass set new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.models.Device viewModelDevice = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        // 0x34 is 0x20 + 0x10 + 0x4: a full invalidate, a device change or a new view model.
        // Re-registering slot 4 moves the listener to the current device; with a null view model,
        // the device is null and slot 4 observes nothing.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.getDevice();
                }
                updateRegistration(4, viewModelDevice);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.quickHeader.setDevice(viewModelDevice);
        }
        // 0x24 leaves out the device bit, so a device change alone does not hand the view model to
        // the temperature and percentage bindings again.
        if ((dirtyFlags & 0x24L) != 0) {
            this.quickPercentage.setViewModel(viewModel);
            this.quickTemp.setViewModel(viewModel);
        }
        // Runs the included bindings' pending work in this same pass, after their inputs have been
        // set above.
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
        flag 5 (0x20L): null
    flag mapping end*/
}
