/*
 * Binds a Device to a card layout so that the device's lastUpdate text is shown in the
 * deviceUpdated view. setDevice stores the device, registers it for change callbacks under local
 * slot 0 and marks it dirty. Change callbacks come back through onFieldChange and set more bits in
 * mDirtyFlags. executeBindings later reads and clears those bits and pushes the text. mDirtyFlags
 * is the state all these paths share, and every read or write of it happens under the instance
 * lock.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.models.Device;

public class FragmentDeviceStateBindingImpl extends FragmentDeviceStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are put into these slots of the bindings array; slots 0 and 1 are not
        // listed here, and the constructor reads slot 0 as the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceName, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.devicesState, 4);
        sViewsWithIds.put(R.id.generalRemoteMessage, 5);
        sViewsWithIds.put(R.id.deviceRemoteMessage, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentDeviceStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array to hold slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single registration slot 0 used by
        // setDevice.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.deviceUpdated.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the binding marked stale so the first executeBindings pass fills the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces pending bits with flag 2, which
                // the 0x7 mask in executeBindings always matches, so a full rebind follows.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setDevice((Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable Device Device) {
        // Registering under slot 0 ties change callbacks from this device to case 0 of
        // onFieldChange.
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
                return onChangeDevice((Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(Device Device, int fieldId) {
        // fieldId 0 marks the whole device as changed, the same bit setDevice sets. fieldId 120
        // sets flag 1, listed below as device.lastUpdate. Any other field returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceLastUpdate = null;
        com.syneria.app.models.Device device = mDevice;

        // 0x7 covers all three flags, so a new device, a lastUpdate change or invalidateAll each
        // re-read the text; a null device leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (device != null) {
                // read device.lastUpdate
                deviceLastUpdate = device.getLastUpdate();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceUpdated, deviceLastUpdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): device.lastUpdate
        flag 2 (0x4L): null
    flag mapping end*/
}
