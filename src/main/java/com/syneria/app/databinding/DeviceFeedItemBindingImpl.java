/*
 * Binds one Device's name into a feed-item layout made of a ConstraintLayout root, a name TextView
 * and a separate view registered as clickView. Setting a device, or a change notification from the
 * observed device, only raises bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and writes the current name into the
 * TextView. Any of the three mapped bits, listed at the end of the class, causes the text to be
 * rewritten.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class DeviceFeedItemBindingImpl extends DeviceFeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // clickView carries no binding expression, so it gets the fixed slot 2 in the bindings
        // array; the root and the name view fill slots 0 and 1 from their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clickView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into a three-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that marked this view for mapBindings, now that the view is held in a
        // field.
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first binding pass writes the text
        // even before a device is set; with no device the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only id this binding accepts, and it is routed to setDevice; any other id
        // returns false so the caller knows the variable was not taken.
        if (51 == variableId) {
            setDevice((com.syneria.app.models.Device) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable com.syneria.app.models.Device Device) {
        // Moves the observer in local field slot 0 to the new device, so its later property
        // changes reach onFieldChange; a null device leaves nothing observed.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(com.syneria.app.models.Device Device, int fieldId) {
        // Field id 0 means every property changed, so the whole-device bit is raised; returning
        // true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // device.name
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id leaves the flags alone and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change arriving during the pass raises
            // fresh bits for a later pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.models.Device device = mDevice;
        java.lang.String deviceName = null;

        // 0x7 covers device, device.name and invalidateAll; for example a name-only change leaves
        // 0x2, which passes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): device.name
        flag 2 (0x4L): android.databinding.invalidateAll
    flag mapping end*/
}
