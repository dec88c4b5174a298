/*
 * Binds a ProbeDetailViewModel to a card, putting probeA into the highLabel text and probeB into
 * the highValue text. setViewModel registers the model under local slot 0 and marks it dirty.
 * Property callbacks reach onChangeViewModel through onFieldChange and set per-property bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock and updates only the
 * views whose mask matched.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class FragmentProbeDetailsBindingImpl extends FragmentProbeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the views found by id; the constructor reads slot 0 as the root card.
        sViewsWithIds.put(R.id.detailsLabel, 3);
        sViewsWithIds.put(R.id.detailsIcon, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentProbeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProbeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single registration slot 0 used by
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.highLabel.setTag(null);
        this.highValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with flag 3, which both masks in executeBindings include,
                // so both views are refreshed.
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
        // Returns false for any other variable id, so the caller can tell this layout does not
        // declare it.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.deviceDetails.ProbeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.deviceDetails.ProbeDetailViewModel ViewModel) {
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
                return onChangeViewModel((com.syneria.app.viewmodel.deviceDetails.ProbeDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.deviceDetails.ProbeDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 sets the whole-model bit. 166 sets flag 1 (probeA) and 168 sets flag 2
        // (probeB), as in the mapping below. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 168) {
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
        // Copying and clearing under the lock keeps bits set by callbacks during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProbeB = null;
        java.lang.String viewModelProbeA = null;
        com.syneria.app.viewmodel.deviceDetails.ProbeDetailViewModel viewModel = mViewModel;

        // 0xd is 0x8 | 0x4 | 0x1, so probeB is re-read on invalidateAll, a probeB change or a new
        // model; a null model yields null text. Example: fieldId 166 alone sets 0x2, which matches
        // only 0xb, so highLabel is refreshed and highValue is left as is.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel != null ? viewModel.probeB : null
            viewModelProbeB = ((viewModel) != null) ? viewModel.getProbeB() : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // read viewModel != null ? viewModel.probeA : null
            viewModelProbeA = ((viewModel) != null) ? viewModel.getProbeA() : null;
        }
        // The setters use the same masks as the reads, so a view is set only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highLabel, viewModelProbeA);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highValue, viewModelProbeB);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.probeA
        flag 2 (0x4L): viewModel.probeB
        flag 3 (0x8L): null
    flag mapping end*/
}
