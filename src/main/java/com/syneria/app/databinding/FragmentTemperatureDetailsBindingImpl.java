/*
 * Keeps the temperature card's six text views in step with a TemperatureDetailViewModel by
 * recording which of its properties changed as bits in mDirtyFlags. setViewModel, and model
 * callbacks routed through onFieldChange to onChangeViewModel, only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, calls just the getters whose
 * masks match, and writes the results into the views. Bit 0 means a new model, bits 1 to 7 single
 * properties and bit 8 a full refresh from invalidateAll, so every mask joins one property bit
 * with bits 0 and 8.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Temperature details card: the day's high and low and the record wind chill, in the alert colour
 * while a temperature alert is triggered.
 */
public class FragmentTemperatureDetailsBindingImpl extends FragmentTemperatureDetailsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expression to their slots in the bindings array. The
        // icon, label, separator and wind chill group take slots 7 to 10, after the root in 0 and
        // the six bound text views in 1 to 6, which mapBindings locates by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsIcon, 7);
        sViewsWithIds.put(R.id.detailsLabel, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.tempRecordWindChillGroup, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners

    public FragmentTemperatureDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one entry per slot 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot used by setViewModel. The indices must match the slot
        // numbers: bindings[1] to [4] become highLabel, highValue, lowLabel and lowValue, and [5]
        // and [6] the wind chill label and value.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the root and the bound views are cleared once mapBindings has used them to
        // locate the views.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.highLabel.setTag(null);
        this.highValue.setTag(null);
        this.lowLabel.setTag(null);
        this.lowValue.setTag(null);
        this.tempRecordWindChill.setTag(null);
        this.tempRecordWindChillValue.setTag(null);
        // Records this binding on the root view; the invalidateAll that follows queues the first
        // full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites any pending bits, including the all-ones starting value, with bit 8 alone. Every
     * mask in executeBindings contains bit 8, so all seven getters are reread. Example: 0x100 &
     * 0x103 and 0x100 & 0x181 are both nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while bits set by setViewModel, a property change or invalidateAll are still waiting
     * for executeBindings to consume them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 247 is accepted, and it is handed to setViewModel. A non-null value of
     * another type fails the cast with ClassCastException, and any other id returns false without
     * effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.deviceDetails.TemperatureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 0 change listener to the new model before storing it. Bit 0 is in every
     * getter mask, so a new model, or null, refreshes all six text views and the triggered state.
     */
    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.deviceDetails.TemperatureDetailViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the viewModel variable changed; the views
        // themselves are updated later in executeBindings.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * Slot 0, the view model, is the only observed slot. Any other id returns false, meaning
     * nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.deviceDetails.TemperatureDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0, as if a new model were set, so everything is refreshed. Each other
     * recognised id sets one property bit as listed in the flag mapping, and returning true lets
     * ViewDataBinding schedule a rebind. Unknown ids return false and change nothing.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.deviceDetails.TemperatureDetailViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 225) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are kept when viewModel is null: every text view gets null text and
        // setTriggered receives false.
        java.lang.String viewModelDailyHigh = null;
        java.lang.String viewModelDailyHighValue = null;
        java.lang.String viewModelDailyLow = null;
        java.lang.String viewModelDailyLowValue = null;
        java.lang.String viewModelRecordWindChill = null;
        java.lang.String viewModelRecordWindChillValue = null;
        boolean viewModelTemperatureTriggered = false;
        com.syneria.app.viewmodel.deviceDetails.TemperatureDetailViewModel viewModel = mViewModel;

        // 0x1ff joins all nine bits; when none is set, no getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Example: field 38 sets 0x2. Since 0x2 & 0x103 is nonzero, getDailyHigh is read
                // and highLabel is rewritten, while 0x2 & 0x105 is zero and highValue keeps its
                // text.
                if ((dirtyFlags & 0x103L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDailyHigh()
                            viewModelDailyHigh = viewModel.getDailyHigh();
                        }
                }

                if ((dirtyFlags & 0x105L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDailyHighValue()
                            viewModelDailyHighValue = viewModel.getDailyHighValue();
                        }
                }

                if ((dirtyFlags & 0x109L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDailyLow()
                            viewModelDailyLow = viewModel.getDailyLow();
                        }
                }

                if ((dirtyFlags & 0x111L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDailyLowValue()
                            viewModelDailyLowValue = viewModel.getDailyLowValue();
                        }
                }

                if ((dirtyFlags & 0x121L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRecordWindChill()
                            viewModelRecordWindChill = viewModel.getRecordWindChill();
                        }
                }

                if ((dirtyFlags & 0x141L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRecordWindChillValue()
                            viewModelRecordWindChillValue = viewModel.getRecordWindChillValue();
                        }
                }

                // Read once and passed to all six setTriggered calls below.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isTemperatureTriggered()
                            viewModelTemperatureTriggered = viewModel.isTemperatureTriggered();
                        }
                }
        }
        // Each view is written only when its mask overlaps the taken bits, so views whose property
        // did not change are left alone.
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highLabel, viewModelDailyHigh);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highValue, viewModelDailyHighValue);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowLabel, viewModelDailyLow);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowValue, viewModelDailyLowValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempRecordWindChill, viewModelRecordWindChill);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempRecordWindChillValue, viewModelRecordWindChillValue);
        }
        // All six views share the 0x181 mask. A change in the triggered state (bit 7) therefore
        // updates labels and values together, while a text change alone does not call
        // setTriggered.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.highLabel, viewModelTemperatureTriggered);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.highValue, viewModelTemperatureTriggered);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.lowLabel, viewModelTemperatureTriggered);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.lowValue, viewModelTemperatureTriggered);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.tempRecordWindChill, viewModelTemperatureTriggered);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.tempRecordWindChillValue, viewModelTemperatureTriggered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.dailyHigh
        flag 2 (0x4L): viewModel.dailyHighValue
        flag 3 (0x8L): viewModel.dailyLow
        flag 4 (0x10L): viewModel.dailyLowValue
        flag 5 (0x20L): viewModel.recordWindChill
        flag 6 (0x40L): viewModel.recordWindChillValue
        flag 7 (0x80L): viewModel.temperatureTriggered
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
