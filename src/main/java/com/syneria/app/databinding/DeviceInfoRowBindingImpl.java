/*
 * Fills the device_info_row views from a Device: its type name into the deviceName view, its code
 * into deviceCode, and its battery icon through loadImageDrawable into deviceBattery. setDevice
 * and property notifications from the observed device only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and refreshes only the views
 * whose mask matches. Each observed property has its own bit, with bit 0 for the device object and
 * bit 4 for invalidateAll, as the mapping at the end lists.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class DeviceInfoRowBindingImpl extends DeviceInfoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lblDeviceId has no binding expression, so it takes the fixed slot 4; the root and the
        // three bound views take slots 0 to 3 from their layout tags.
        sViewsWithIds.put(R.id.lblDeviceId, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceInfoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceInfoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 for the battery image, 2 for the code, 1 for the name view and 4 for the
        // label; the 1 is the number of observable local fields, namely the device.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags mapBindings followed, now that each view is held in a field.
        this.deviceBattery.setTag(null);
        this.deviceCode.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass fills all three views even with no
        // device: both texts become null and 0 is passed as the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit refreshes
                // every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 51 is accepted and forwarded to setDevice; any other id returns false.
        if (51 == variableId) {
            setDevice((com.syneria.app.models.Device) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.syneria.app.models.Device Device) {
        // Slot 0 now observes the new device, or nothing for null, so its property notifications
        // route to onChangeDevice.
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
        // Field id 0 means every property changed; 0x1 is part of every mask, so all three views
        // refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            // device.typeName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // device.code
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // device.batteryIcon
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids change nothing this layout shows, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset inside the lock, so changes arriving mid-pass raise fresh bits
            // for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.models.Device device = mDevice;
        // Stays 0 when device is null, and that 0 is still passed to loadImageDrawable.
        int devicedeviceBatteryDeviceBatteryIconInt0 = 0;
        java.lang.String deviceCode = null;
        java.lang.String deviceTypetypeName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is device, batteryIcon and invalidateAll; for example a code change alone gives
            // 0x4, which matches only 0x15, so only deviceCode is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (device != null) {
                        // read device.batteryIcon
                        devicedeviceBatteryDeviceBatteryIconInt0 = device.getBatteryIcon();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (device != null) {
                        // read device.code
                        deviceCode = device.getCode();
                    }
            }
            // 0x13 is device, typeName and invalidateAll.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (device != null) {
                        // read device.typeName
                        deviceTypetypeName = device.getTypeName();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.deviceBattery, devicedeviceBatteryDeviceBatteryIconInt0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCode, deviceCode);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The deviceName view shows the device's type name, not its name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceTypetypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): device.typeName
        flag 2 (0x4L): device.code
        flag 3 (0x8L): device.batteryIcon
        flag 4 (0x10L): android.databinding.invalidateAll
    flag mapping end*/
}
