/*
 * Keeps the wind card's top and average speed values, and the triggered state of both labels and
 * values, in step with a WindDetailViewModel. Changes only set bits in mDirtyFlags and request a
 * rebind: setViewModel sets bit 0, model callbacks set bits 1 to 3 through onFieldChange and
 * onChangeViewModel, and invalidateAll sets bit 4. executeBindings later takes and clears the bits
 * under the lock, calls only the getters whose masks match, and writes the results to the views.
 * Each mask joins one property bit with bits 0 and 4.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Wind details card: the top and average wind speed, in the alert colour while a wind alert is
 * triggered.
 */
public class FragmentWindDetailsBindingImpl extends FragmentWindDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon, label and separator have no expression and are found by id in slots 5 to 7,
        // after the root in 0 and the four bound text views in 1 to 4.
        sViewsWithIds.put(R.id.detailsIcon, 5);
        sViewsWithIds.put(R.id.detailsLabel, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    // values
    // listeners

    public FragmentWindDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, one entry per slot 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWindDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout: bindings[1] and [2] are the top speed label and
        // value, and [3] and [4] the average ones. The 1 is the single observed slot used by
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.windSpeedAverage.setTag(null);
        this.windSpeedAverageValue.setTag(null);
        this.windSpeedTop.setTag(null);
        this.windSpeedTopValue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites pending bits, including the all-ones starting value, with bit 4. Every mask in
     * executeBindings contains bit 4, so all three getters are reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 247 is accepted, and it is passed to setViewModel. A non-null value of
     * another type fails the cast with ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.deviceDetails.WindDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 0 listener to the new model, then sets bit 0, which is in every getter mask,
     * so the next pass refreshes every bound view.
     */
    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.deviceDetails.WindDetailViewModel ViewModel) {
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
                return onChangeViewModel((com.syneria.app.viewmodel.deviceDetails.WindDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0, as for a new model; the three recognised property ids set bits 1 to 3
     * as in the flag mapping, and true lets ViewDataBinding schedule a rebind. Example: field 277
     * sets 0x8. Since 0x8 & 0x19 is nonzero, isWindSpeedTriggered is reread, but 0x8 & 0x13 and
     * 0x8 & 0x15 are zero, so neither speed text is rewritten.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.deviceDetails.WindDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 277) {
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
        // Taking and clearing the bits under the lock lets a change that arrives mid-pass set new
        // bits and cause another pass, rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: both values get null text and setTriggered
        // receives false.
        java.lang.String viewModelWindSpeedTopValue = null;
        java.lang.String viewModelWindSpeedAverageValue = null;
        boolean viewModelWindSpeedTriggered = false;
        com.syneria.app.viewmodel.deviceDetails.WindDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWindSpeedTopValue()
                            viewModelWindSpeedTopValue = viewModel.getWindSpeedTopValue();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWindSpeedAverageValue()
                            viewModelWindSpeedAverageValue = viewModel.getWindSpeedAverageValue();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isWindSpeedTriggered()
                            viewModelWindSpeedTriggered = viewModel.isWindSpeedTriggered();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windSpeedTopValue, viewModelWindSpeedTopValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windSpeedAverageValue, viewModelWindSpeedAverageValue);
        }
        // windSpeedTop and windSpeedAverage get no text from the model here, only the triggered
        // state, which all four views receive under the same 0x19 mask.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.windSpeedTop, viewModelWindSpeedTriggered);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.windSpeedTopValue, viewModelWindSpeedTriggered);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.windSpeedAverage, viewModelWindSpeedTriggered);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.windSpeedAverageValue, viewModelWindSpeedTriggered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.windSpeedTopValue
        flag 2 (0x4L): viewModel.windSpeedAverageValue
        flag 3 (0x8L): viewModel.windSpeedTriggered
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
