/*
 * Keeps the quick-view-4 screen in step with a StatusViewModel through dirty bits held in
 * mDirtyFlags. Setters and change callbacks only set bits under the object's lock and request a
 * rebind; executeBindings later takes and clears the bits, pushes values into the header and
 * temperature bindings, and then runs their own bindings. Four observable slots are used: 0 and 1
 * for the included bindings, 2 for the view model and 3 for its device. The constructor ends with
 * invalidateAll so that the first pass sees every value.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Binds a StatusViewModel to the temperature quick view: the header receives the view model's
 * device, the included layouts receive the view model itself, and the views of this layout show its
 * readings.
 */
public class FragmentQuickView4BindingImpl extends FragmentQuickView4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three entries mapBindings fills: the root layout at index 0 and
        // the two included layouts at indices 1 and 2, both nested inside the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp"},
            new int[] {1, 2},
            new int[] {R.layout.quick_header,
                R.layout.quick_temp});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public FragmentQuickView4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array laid out as sIncludes describes;
        // the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQuickView4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[1]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included bindings as contained routes their rebinds through this
        // binding, so they are executed from executeBindings below.
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickTemp);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits; 0x10 alone still matches
                // both masks in executeBindings, so the header and the temperature binding are
                // both refreshed.
                mDirtyFlags = 0x10L;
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
        // Any other id leaves the binding untouched and returns false, so callers can tell that
        // the variable does not belong to this layout.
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
        // Registering on slot 2 moves the change listener from the previous view model to the new
        // one before it is stored; the views change on the next rebind pass, not during this call.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 1 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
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
        else if (fieldId == 51) {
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
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being set marks fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.models.Device viewModelDevice = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1cL) != 0) {

                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDevice()
                            viewModelDevice = viewModel.getDevice();
                        }
                        // Registering again on every pass keeps slot 3 listening to whichever
                        // device the view model now returns. Example: a device change sets 0x8,
                        // which matches 0x1c but not 0x14, so only the header receives setDevice.
                        updateRegistration(3, viewModelDevice);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.quickHeader.setDevice(viewModelDevice);
        }
        // 0x14 covers only the view model bit and the full-refresh bit; bits 0x1 and 0x2 from the
        // included bindings match neither mask and cause no setter call here.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.quickTemp.setViewModel(viewModel);
        }
        // The included bindings apply their own pending values last, after the setters above have
        // given them fresh input.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickHeader
        flag 1 (0x2L): quickTemp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.device
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
