/*
 * Binds the humidity part of a StatusViewModel. The root row is VISIBLE or GONE depending on
 * isHumiditySupported. mboundView1 shows getCurrentHumidityStatus, quickPercentageSymbol shows
 * getCurrentHumidityLabel, and both text views receive the isHumidityTriggered state through
 * DataBindingKt.setTriggered. setViewModel and onChangeViewModel set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes the mask, reads only the getters
 * whose own bit, the model bit 0x1 or the invalidate-all bit 0x20 is set, and applies them. The
 * trigger value is read once per pass and reused for both text views.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Shows the current humidity of a StatusViewModel while the device reports humidity.
 */
public class QuickPercentageBindingImpl extends QuickPercentageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners

    public QuickPercentageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the tree: index 0 is the root LinearLayout, 1 the
        // status text and 2 the symbol text. No view is found by id, because sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuickPercentageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The status text has no id, so it lives only in this private field.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.quickPercentageSymbol.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 survives, replacing the all-ones start value. Every read and write
                // mask includes 0x20, so the next executeBindings refreshes all four outputs.
                mDirtyFlags = 0x20L;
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
        // 247 is the id setViewModel reports through notifyPropertyChanged; any other id returns
        // false.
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
        // Moves observer slot 0 from the old model to the new one, so later property callbacks
        // arrive through onFieldChange.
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
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Field ids map to bits as the table below lists: 0 → 0x1, 98 → 0x2, 28 → 0x4, 99 → 0x8
        // and 27 → 0x10. The ids do not ascend with the bits, so use the table rather than branch
        // position when adding a property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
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
            dirtyFlags = mDirtyFlags;
            // The reset happens inside the lock, so bits set after this point start a new pass
            // instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        boolean viewModelHumiditySupported = false;
        // This starts at 0, which equals View.VISIBLE, but it is only applied under mask 0x23,
        // where it is recomputed first. The initial 0 is therefore never written.
        int viewModelHumiditySupportedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurrentHumidityStatus = null;
        boolean viewModelHumidityTriggered = false;
        java.lang.String viewModelCurrentHumidityLabel = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x23 is 0x20 | 0x2 | 0x1. With a null model the supported flag stays false and
                // the row becomes GONE.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHumiditySupported()
                            viewModelHumiditySupported = viewModel.isHumiditySupported();
                        }

                        // read ((viewModelHumiditySupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        viewModelHumiditySupportedViewVISIBLEViewGONE = ((viewModelHumiditySupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x25 is 0x20 | 0x4 | 0x1; a null model leaves the status text null.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentHumidityStatus()
                            viewModelCurrentHumidityStatus = viewModel.getCurrentHumidityStatus();
                        }
                }

                // 0x29 is 0x20 | 0x8 | 0x1, and the result feeds setTriggered on both text views
                // further down.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHumidityTriggered()
                            viewModelHumidityTriggered = viewModel.isHumidityTriggered();
                        }
                }

                // 0x31 is 0x20 | 0x10 | 0x1, covering the label shown in the symbol view.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentHumidityLabel()
                            viewModelCurrentHumidityLabel = viewModel.getCurrentHumidityLabel();
                        }
                }
        }
        // Visibility is set on the root LinearLayout, so GONE hides the symbol text as well.
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(viewModelHumiditySupportedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentHumidityStatus);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.mboundView1, viewModelHumidityTriggered);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentageSymbol, viewModelCurrentHumidityLabel);
        }
        // This uses the same mask as the status text's trigger call, so both text views get the
        // same trigger state in one pass.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentageSymbol, viewModelHumidityTriggered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.humiditySupported
        flag 2 (0x4L): viewModel.currentHumidityStatus
        flag 3 (0x8L): viewModel.humidityTriggered
        flag 4 (0x10L): viewModel.currentHumidityLabel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
