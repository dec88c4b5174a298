/*
 * Binds a ShareDevice to a row: the shared flag drives the check box, and the name and invites
 * strings fill the two TextViews. Two observables are watched: the device itself in slot 0, and
 * its shared ObservableBoolean in slot 1, which executeBindings re-registers each time it re-reads
 * the flag. A change in either sets dirty bits through onFieldChange. executeBindings then
 * refreshes only the views whose masks those bits hit.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Row of the share-devices list: a check box for the device, its name and the count of its pending
 * invites.
 */
public class ShareItemBindingImpl extends ShareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings places views by binding tag: the root at 0, userCheckbox
        // at 1, deviceName at 2 and deviceInvites at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners

    public ShareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the slots for the device and its shared flag.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deviceInvites.setTag(null);
        this.deviceName.setTag(null);
        this.userCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks, so a full invalidate rewrites the check box and
                // both texts.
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
        if (51 == variableId) {
            setDevice((com.syneria.app.models.ShareDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.syneria.app.models.ShareDevice Device) {
        // Swapping the registration drops the listener on the previous device, so its changes no
        // longer reach this row.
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
                return onChangeDevice((com.syneria.app.models.ShareDevice) object, fieldId);
            case 1 :
                // The shared flag is a separate observable object, so its changes arrive on slot 1
                // rather than as a device property.
                return onChangeDeviceShared((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(com.syneria.app.models.ShareDevice Device, int fieldId) {
        // Field id 0 marks the whole device as changed and sets 0x1, which every mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // Id 144 sets 0x4, which lies only in the name mask 0x15, and id 113 sets 0x8, which
            // lies only in the invites mask 0x19. Other ids return false and cause no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceShared(androidx.databinding.ObservableBoolean DeviceShared, int fieldId) {
        // An ObservableBoolean reports a value change with field id 0, and bit 0x2 reruns only the
        // check box step.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean deviceShared = null;
        boolean deviceSharedGet = false;
        java.lang.String deviceName = null;
        java.lang.String deviceInvites = null;
        com.syneria.app.models.ShareDevice device = mDevice;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {
                        if (device != null) {
                            // read device.getShared()
                            deviceShared = device.getShared();
                        }
                        // Registering again on every pass in this mask follows the flag object
                        // when the device hands back a different one, and a null flag clears slot
                        // 1.
                        updateRegistration(1, deviceShared);

                        // With no device or no flag, deviceSharedGet stays false, so the box is
                        // unchecked.
                        if (deviceShared != null) {
                            // read device.getShared().get()
                            deviceSharedGet = deviceShared.get();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {
                        if (device != null) {
                            // read device.getName()
                            deviceName = device.getName();
                        }
                }

                // Mask 0x19 is 0x10 | 0x8 | 0x1, meaning a full invalidate, a new device or an
                // invites change. For example, flags of 0x8 alone skip the check box and the name.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (device != null) {
                            // read device.getInvites()
                            deviceInvites = device.getInvites();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userCheckbox, deviceSharedGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceInvites, deviceInvites);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): device.shared
        flag 2 (0x4L): device.name
        flag 3 (0x8L): device.invites
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
