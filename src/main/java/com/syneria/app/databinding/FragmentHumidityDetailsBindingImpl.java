/*
 * Binds a HumidityDetailViewModel to a card that shows humidity high and low labels and values,
 * plus a triggered state applied to all four text views. setViewModel registers the model under
 * local slot 0. Property callbacks come back through onFieldChange and set one bit of mDirtyFlags
 * per property. executeBindings takes and clears the bits and updates only the views whose masks
 * match. Each mask is that property's bit plus flag 0 (whole model) and flag 6 (invalidateAll), so
 * a model swap or a full invalidation refreshes every view.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class FragmentHumidityDetailsBindingImpl extends FragmentHumidityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label, icon and separator are found by id, into slots 5 to 7; the constructor
        // reads slot 0 as the root card.
        sViewsWithIds.put(R.id.detailsLabel, 5);
        sViewsWithIds.put(R.id.detailsIcon, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentHumidityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the bindings array for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHumidityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single registration slot 0 used by
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.humidityHigh.setTag(null);
        this.humidityHighValue.setTag(null);
        this.humidityLow.setTag(null);
        this.humidityLowValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 6, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell this layout does not
        // declare it.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.deviceDetails.HumidityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.deviceDetails.HumidityDetailViewModel ViewModel) {
        // Slot 0 routes the model's property callbacks to case 0 of onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.deviceDetails.HumidityDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.deviceDetails.HumidityDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the same whole-model bit as setViewModel. The other ids each set one
        // property bit, as listed in the flag mapping below: for example, 94 sets 0x2 for
        // humidityHigh and 99 sets 0x4 for humidityTriggered. Unknown ids return false and leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by callbacks during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null or false, which is what the views receive when the model is
        // null.
        java.lang.String viewModelHumidityLow = null;
        java.lang.String viewModelHumidityHighValue = null;
        boolean viewModelHumidityTriggered = false;
        java.lang.String viewModelHumidityLowValue = null;
        java.lang.String viewModelHumidityHigh = null;
        com.syneria.app.viewmodel.deviceDetails.HumidityDetailViewModel viewModel = mViewModel;

        // 0x51 is 0x40 | 0x10 | 0x1, that is invalidateAll, humidityLow or a new model. Example: a
        // callback with fieldId 97 alone sets 0x20, so only the 0x61 check passes and only
        // humidityLowValue is re-read and set.
        if ((dirtyFlags & 0x51L) != 0) {
            // read viewModel != null ? viewModel.humidityLow : null
            viewModelHumidityLow = ((viewModel) != null) ? viewModel.getHumidityLow() : null;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // read viewModel != null ? viewModel.humidityHighValue : null
            viewModelHumidityHighValue = ((viewModel) != null) ? viewModel.getHumidityHighValue() : null;
        }
        // 0x45 covers humidityTriggered, and that one boolean drives all four setTriggered calls
        // below.
        if ((dirtyFlags & 0x45L) != 0) {
            // read viewModel != null ? viewModel.humidityTriggered : false
            viewModelHumidityTriggered = ((viewModel) != null) ? viewModel.isHumidityTriggered() : false;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel != null ? viewModel.humidityLowValue : null
            viewModelHumidityLowValue = ((viewModel) != null) ? viewModel.getHumidityLowValue() : null;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // read viewModel != null ? viewModel.humidityHigh : null
            viewModelHumidityHigh = ((viewModel) != null) ? viewModel.getHumidityHigh() : null;
        }
        // Each setter uses the same mask as the read that feeds it, so a view is touched only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityHigh, viewModelHumidityHigh);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            com.syneria.app.utility.DataBindingKt.setTriggered(this.humidityHigh, viewModelHumidityTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.humidityHighValue, viewModelHumidityTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.humidityLow, viewModelHumidityTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.humidityLowValue, viewModelHumidityTriggered);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityHighValue, viewModelHumidityHighValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityLow, viewModelHumidityLow);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityLowValue, viewModelHumidityLowValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.humidityHigh
        flag 2 (0x4L): viewModel.humidityTriggered
        flag 3 (0x8L): viewModel.humidityHighValue
        flag 4 (0x10L): viewModel.humidityLow
        flag 5 (0x20L): viewModel.humidityLowValue
        flag 6 (0x40L): null
    flag mapping end*/
}
