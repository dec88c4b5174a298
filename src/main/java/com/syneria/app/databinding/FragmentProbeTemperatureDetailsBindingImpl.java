/*
 * Binds a probe-temperature detail card to a ProbeTemperatureDetailViewModel. It fills four text
 * views with the daily high and low labels and values, and passes one triggered flag to all four.
 * Setting the view model registers a listener on it, and each property change reported through
 * that listener sets one bit in mDirtyFlags. executeBindings then takes and clears the bits and
 * refreshes only the views whose mask overlaps them. Bit 0x1 (a new or wholly changed view model)
 * and bit 0x40 (full invalidate) are part of every mask, so either one refreshes every view.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

public class FragmentProbeTemperatureDetailsBindingImpl extends FragmentProbeTemperatureDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are mapped by id to fixed slots of the bindings array:
        // the label, icon and separator land at indices 5, 6 and 7, which the private constructor
        // reads back by those indices.
        sViewsWithIds.put(R.id.detailsLabel, 5);
        sViewsWithIds.put(R.id.detailsIcon, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentProbeTemperatureDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-entry array, indices 0 to 7: the root card at 0, the four
        // bound text views at 1 to 4, and the id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProbeTemperatureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single local field id, 0, that setViewModel registers and
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.highLabel.setTag(null);
        this.highValue.setTag(null);
        this.lowLabel.setTag(null);
        this.lowValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first pass writes every view even before a
        // view model is set, leaving texts null and the triggered flag false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings includes it.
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
        // Only variable id 247 is accepted; any other id returns false, so the caller can tell
        // this binding has no such variable.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.deviceDetails.ProbeTemperatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.deviceDetails.ProbeTemperatureDetailViewModel ViewModel) {
        // Registers a change listener on the new view model under local field id 0, replacing any
        // listener on a previous one, so its later notifications reach onFieldChange.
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
                return onChangeViewModel((com.syneria.app.viewmodel.deviceDetails.ProbeTemperatureDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the view model to its own dirty bit and returns true so
     * the change is scheduled for rebinding; unlisted ids return false and cause no refresh.
     * Example: fieldId 38 sets 0x2, which lies only inside the 0x43 mask, so only the high label
     * text is rewritten on the next pass. Field id 0 sets 0x1, the same bit as a new view model,
     * so all five values are refreshed.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.deviceDetails.ProbeTemperatureDetailViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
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
        // Copying and clearing in one locked step means a change arriving while views are being
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDailyHigh = null;
        java.lang.String viewModelDailyLow = null;
        java.lang.String viewModelDailyLowValue = null;
        java.lang.String viewModelDailyHighValue = null;
        boolean viewModelTemperatureTriggered = false;
        com.syneria.app.viewmodel.deviceDetails.ProbeTemperatureDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is a property's own bit plus 0x1 and 0x40; for example, 0x45 is 0x40 + 0x4
            // + 0x1. A null view model leaves the defaults, so texts are cleared and false is
            // passed.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.temperatureTriggered
                        viewModelTemperatureTriggered = viewModel.isTemperatureTriggered();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dailyHighValue
                        viewModelDailyHighValue = viewModel.getDailyHighValue();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dailyLow
                        viewModelDailyLow = viewModel.getDailyLow();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dailyHigh
                        viewModelDailyHigh = viewModel.getDailyHigh();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dailyLowValue
                        viewModelDailyLowValue = viewModel.getDailyLowValue();
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highLabel, viewModelDailyHigh);
        }
        // One triggered value drives all four text views, so they always change together.
        if ((dirtyFlags & 0x45L) != 0) {
            com.syneria.app.utility.DataBindingKt.setTriggered(this.highLabel, viewModelTemperatureTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.highValue, viewModelTemperatureTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.lowLabel, viewModelTemperatureTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.lowValue, viewModelTemperatureTriggered);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highValue, viewModelDailyHighValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowLabel, viewModelDailyLow);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowValue, viewModelDailyLowValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dailyHigh
        flag 2 (0x4L): viewModel.temperatureTriggered
        flag 3 (0x8L): viewModel.dailyHighValue
        flag 4 (0x10L): viewModel.dailyLow
        flag 5 (0x20L): viewModel.dailyLowValue
        flag 6 (0x40L): null
    flag mapping end*/
}
