/*
 * Keeps the quick_temp_probe views in step with a StatusViewModel. Whether the probe temperature
 * is supported is passed to setVisibility on the root LinearLayout, and the probe status text and
 * triggered state go to the TextView. Model changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, calls each getter only when
 * its mask matches, and applies the matching adapter. Bits 0x1 (new model) and 0x10
 * (invalidateAll) are in all three masks, while 0x2, 0x4 and 0x8 each refresh a single output.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Shows the probe temperature of a StatusViewModel while a temperature probe is connected.
 */
public class QuickTempProbeBindingImpl extends QuickTempProbeBinding {

    /**
     * Null because the layout has neither included layouts nor id-only views; mapBindings returns
     * just the root and the TextView.
     */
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

    public QuickTempProbeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two entries: index 0 is the root LinearLayout and index 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuickTempProbeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, slot 0, which holds the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the highest bit here and sits in all three masks 0x13, 0x15 and 0x19, so
                // visibility, text and triggered state are all rewritten. Assigning rather than
                // ORing also drops any older bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 247 is handled; other ids return false.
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
        // Moves the slot 0 listener to the new model so its property changes call onFieldChange;
        // null leaves no model observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that viewModel changed before the rebind request.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties may have changed, so bit 0x1 refreshes all three
        // outputs; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 177) {
            // Id 177 sets 0x2, which only the visibility mask 0x13 tests.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // Id 32 sets 0x4, which only the text mask 0x15 tests.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 178) {
            // Id 178 sets 0x8, which only the triggered mask 0x19 tests.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unlisted property ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock keeps changes that arrive mid-pass for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewModel these defaults apply: visibility gets false, the text gets null
        // and triggered gets false.
        boolean viewModelProbeTemperatureSupported = false;
        java.lang.String viewModelCurrentTemperatureStatusProbe = null;
        boolean viewModelProbeTemperatureTriggered = false;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 is 0x10, 0x2 and 0x1 together. Example: after only a supported change the
                // flags are 0x2. 0x2 & 0x13 is 2, but 0x2 & 0x15 and 0x2 & 0x19 are both 0, so
                // only isProbeTemperatureSupported runs and only visibility is updated.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeTemperatureSupported()
                            viewModelProbeTemperatureSupported = viewModel.isProbeTemperatureSupported();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentTemperatureStatusProbe()
                            viewModelCurrentTemperatureStatusProbe = viewModel.getCurrentTemperatureStatusProbe();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeTemperatureTriggered()
                            viewModelProbeTemperatureTriggered = viewModel.isProbeTemperatureTriggered();
                        }
                }
        }
        // Passes the supported flag to the app's own visibility adapter on the root LinearLayout,
        // so the whole row follows it.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.mboundView0, viewModelProbeTemperatureSupported);
        }
        // Writes the probe status text only when its mask matched, using null when no model is
        // set.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentTemperatureStatusProbe);
        }
        // Applies the probe triggered state to the same TextView through the app's adapter.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.mboundView1, viewModelProbeTemperatureTriggered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.probeTemperatureSupported
        flag 2 (0x4L): viewModel.currentTemperatureStatusProbe
        flag 3 (0x8L): viewModel.probeTemperatureTriggered
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
