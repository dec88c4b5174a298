/*
 * Concrete binding for header_item that copies the header model's title into sectionText.
 * setHeader, or setVariable with id 83, stores the model, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings then takes the flags under the lock
 * and, when either bit is set, reads getTitle once and writes it to the TextView. The model itself
 * is never registered for changes, so edits inside it reach the view only when setHeader or
 * invalidateAll runs again.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Header row of the smart-feed list: shows the title of its HeaderItemViewModel.
 */
public class HeaderItemBindingImpl extends HeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Even with no id map, sectionText still reaches slot 1 of the bindings array, and the
        // constructor clears its tag afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners

    public HeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and sectionText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests the mask 0x3, so this bit
                // refreshes the title just as a header change does.
                mDirtyFlags = 0x2L;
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
        // 83 is the same id that setHeader sends to notifyPropertyChanged; any other id is
        // rejected with false.
        if (83 == variableId) {
            setHeader((com.syneria.app.viewmodel.HeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable com.syneria.app.viewmodel.HeaderItemViewModel Header) {
        // The field is written before the flag is set, so the rebind that follows sees the new
        // model.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the header change at once, but requestRebind leaves the view update
        // to a later executeBindings.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTitle = null;
        // A local copy means one pass works on a single model even if setHeader runs in the
        // meantime.
        com.syneria.app.viewmodel.HeaderItemViewModel header = mHeader;

        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                        // A null header leaves headerTitle null, so the TextView is given null and
                        // shows no text.
                        if (header != null) {
                            // read header.getTitle()
                            headerTitle = header.getTitle();
                        }
                }
        }
        // Example: after only setHeader, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // title is applied; with flags 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, headerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
