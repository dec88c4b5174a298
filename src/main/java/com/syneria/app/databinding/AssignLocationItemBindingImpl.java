/*
 * Binds a Location to a row layout, showing the location's name in locationName, while the
 * locationCheck radio button is only held as a reference and never written here. setLocation
 * stores the value, marks it dirty and schedules a rebind, and executeBindings later reads the
 * name and sets the text. The Location is not observed, so a change inside an already-set Location
 * is not picked up until setLocation or invalidateAll runs again. Every access to mDirtyFlags here
 * is under the instance lock, so setters and the binding pass agree on what is pending.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.models.Location;

@SuppressWarnings("unused")
public class AssignLocationItemBindingImpl extends AssignLocationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array; locationCheck lands at index 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationCheck, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AssignLocationItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 the root, 1 the name text view, 2
        // locationCheck from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AssignLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots this binding listens on; none here, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.locationName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first binding reflects whatever location is set before
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone suffices because executeBindings tests the
                // 0x3 mask and so rewrites the text.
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
        // Returns false for any id other than location, telling the caller the value was not
        // taken.
        boolean variableSet = true;
        // 131: location
        if (131 == variableId) {
            // The cast throws ClassCastException if a non-Location object is passed under this id.
            setLocation((Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            // 0x1 marks location as changed and, like 0x2, satisfies the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that the location property changed, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setLocation arriving during this pass
        // sets fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Location location = mLocation;
        java.lang.String locationName1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null location the name stays null and setText receives null.
                if (location != null) {
                    // read location.name
                    locationName1 = location.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, locationName1);
        }
    }

    /**
     * Always false, since no observable slot is registered that could call back here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
