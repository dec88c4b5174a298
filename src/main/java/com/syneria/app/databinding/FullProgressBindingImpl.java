/*
 * Applies the visibilityValue variable to the overlay's top-level layout, so one int hides or
 * shows the whole overlay. setVisibilityValue and invalidateAll set a dirty bit and request a
 * rebind. executeBindings later takes the bits and calls setVisibility on that root.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Full-screen progress overlay. The parent layouts show or hide the whole overlay through
 * visibilityValue; screens that bind it by view binding switch progress and progressGroup
 * themselves.
 */
public class FullProgressBindingImpl extends FullProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress view, note and group are found by id only, because no expression targets
        // them.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.progressNote, 2);
        sViewsWithIds.put(R.id.progressGroup, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public FullProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FullProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots: nothing is listened to, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.syneria.app.views.OverlayView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 1 is in the 0x3 mask, so the constructor's call applies mVisibilityValue even before any
     * set. As an int field, that value is 0, which equals View.VISIBLE, so the overlay starts
     * visible.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 249 goes to setVisibilityValue. The value must be a non-null Integer, because it is cast
     * and unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (249 == variableId) {
            setVisibilityValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain int needs no listener registration; bit 0 marks the change and the rebind is
     * scheduled.
     */
    @Override
    public void setVisibilityValue(int VisibilityValue) {
        this.mVisibilityValue = VisibilityValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a value set during the pass triggers
        // another pass. Example: after setVisibilityValue(View.GONE) the flags are 0x1, and since
        // 0x1 & 0x3 is nonzero, the root is hidden.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityValue = mVisibilityValue;
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(visibilityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibilityValue
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
