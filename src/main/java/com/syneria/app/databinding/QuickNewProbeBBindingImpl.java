/*
 * Binds one probe reading of a StatusViewModel onto txtProbeB: the text comes from getProbeB, and
 * the alert state comes from isProbeBTriggered through DataBindingKt.setTriggered. Changes travel
 * through a 64-bit dirty mask. setViewModel and property callbacks set bits under the object lock,
 * requestRebind schedules executeBindings, and executeBindings takes and clears the mask, reads
 * only the getters whose bits are set, and pushes them to the view. Bits 0x1 (the model) and 0x8
 * (invalidate all) are part of every read mask, so replacing the model or invalidating refreshes
 * both properties.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Shows the probe b temperature of a StatusViewModel, in the alert colour while its alert is
 * triggered.
 */
public class QuickNewProbeBBindingImpl extends QuickNewProbeBBinding {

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
    // variables
    // values
    // listeners

    public QuickNewProbeBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 2-slot array, with the root LinearLayout at index 0
        // and the text view at index 1. Nothing is looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuickNewProbeBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which local field 0 uses for the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtProbeB.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing into it, replacing the all-ones start
                // value so only bit 0x8 remains. Every mask in executeBindings includes 0x8, so
                // the next pass refreshes both the text and the alert state.
                mDirtyFlags = 0x8L;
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
        // Accepts only variable id 247, the same id setViewModel reports to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable.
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
        // Moves the observer in slot 0 from the previous model to this one, so property changes of
        // the new model arrive in onFieldChange.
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
                // Slot 0 is the only registered slot, so any other local field id falls through
                // and returns false.
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Field ids map to bits as the table at the end lists: 0 marks the whole model dirty, 168
        // the probe text and 169 the trigger state. Unlisted ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step. A change arriving during this pass
            // then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProbeB = null;
        // These defaults stay in place when viewModel is null, so the text is set to null and the
        // alert state to false.
        boolean viewModelProbeBTriggered = false;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb is 0x8 | 0x2 | 0x1: invalidate all, the probe text, and the model itself. A
                // change to the trigger alone (0x4) skips this read.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getProbeB()
                            viewModelProbeB = viewModel.getProbeB();
                        }
                }

                // 0xd is 0x8 | 0x4 | 0x1, so a text-only change (0x2) leaves the alert state
                // untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeBTriggered()
                            viewModelProbeBTriggered = viewModel.isProbeBTriggered();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProbeB, viewModelProbeB);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.txtProbeB, viewModelProbeBTriggered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.probeB
        flag 2 (0x4L): viewModel.probeBTriggered
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
