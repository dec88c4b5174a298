/*
 * Drives the device_item row from a Device. The editable name field gets the device name as its
 * text and the original name as its hint. The info icon gets a click listener that forwards to the
 * device's onInfo, and it is shown only while the device is editable. setDevice and property
 * notifications raise bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits under the lock and updates only the views whose mask matches. One OnClickListenerImpl
 * is created on first need and then retargeted to whichever device is current.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class DeviceItemBindingImpl extends DeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views carry no binding expressions and take the fixed slots 3 to 7; the root,
        // the name field and the info icon fill slots 0 to 2 from their layout tags.
        sViewsWithIds.put(R.id.itemRoot, 3);
        sViewsWithIds.put(R.id.clearTextView, 4);
        sViewsWithIds.put(R.id.deviceName, 5);
        sViewsWithIds.put(R.id.handleDivider, 6);
        sViewsWithIds.put(R.id.deviceHandle, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mDeviceOnInfoAndroidViewViewOnClickListener;

    public DeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the device; slots are 4 clearTextView, 7 deviceHandle, 2
        // deviceInfo, 5 deviceName, 1 deviceNameEdit, 6 handleDivider and 3 itemRoot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.syneria.app.views.ClearEditText) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.deviceInfo.setTag(null);
        this.deviceNameEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The invalidate-all bit 0x10 is in every mask, so the first pass sets listener,
        // visibility, hint and text; with no device the icon becomes INVISIBLE and has no
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Slot 0 now observes the new device, so its property notifications reach onChangeDevice;
        // null leaves nothing observed.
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
        // Field id 0 means every property changed; 0x1 is in every mask, so every dependent view
        // refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 161) {
            // device.originalName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // device.name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // device.editable
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids affect nothing in this row and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass raises fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfDeviceEditableOriginalName = null;
        java.lang.String deviceName = null;
        boolean deviceEditable = false;
        android.view.View.OnClickListener deviceOnInfoAndroidViewViewOnClickListener = null;
        int deviceEditableViewVISIBLEViewINVISIBLE = 0;
        com.syneria.app.models.Device device = mDevice;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is device, originalName and invalidateAll, and it feeds the hint.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (device != null) {
                        // read Device.originalName
                        stringValueOfDeviceEditableOriginalName = device.getOriginalName();
                    }
            }
            // 0x15 is device, name and invalidateAll, and it feeds the edit field's text.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (device != null) {
                        // read device.name
                        deviceName = device.getName();
                    }
            }
            // 0x11 is device and invalidateAll only, because the listener depends on the device
            // object and reads none of its properties.
            if ((dirtyFlags & 0x11L) != 0) {
                    // With a null device the listener local stays null, so the info icon is left
                    // without a click listener.
                    if (device != null) {
                        // read device::onInfo
                        deviceOnInfoAndroidViewViewOnClickListener = (((mDeviceOnInfoAndroidViewViewOnClickListener == null) ? (mDeviceOnInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDeviceOnInfoAndroidViewViewOnClickListener).setValue(device));
                    }
            }
            // 0x19 is device, editable and invalidateAll; toggling editable gives 0x8, so only
            // visibility is recomputed: true shows the icon, while false or a null device makes it
            // INVISIBLE, which still keeps its space in the layout.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (device != null) {
                        // read device.editable
                        deviceEditable = device.isEditable();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(deviceEditable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read device.editable ? View.VISIBLE : View.INVISIBLE
                    deviceEditableViewVISIBLEViewINVISIBLE = ((deviceEditable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.deviceInfo.setOnClickListener(deviceOnInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.deviceInfo.setVisibility(deviceEditableViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The hint is the original name, so it shows whenever the edit field's text is empty.
            this.deviceNameEdit.setHint(stringValueOfDeviceEditableOriginalName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The name goes into the editable field; the read-only deviceName view is not bound
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameEdit, deviceName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The device clicks are forwarded to; replaced on every pass that refreshes the listener.
         */
        private com.syneria.app.models.Device value;
        public OnClickListenerImpl setValue(com.syneria.app.models.Device value) {
            this.value = value;
            // Returns null for a null device so the caller installs no listener; otherwise it
            // returns this same instance, now aimed at the new device.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the device's onInfo; the listener is installed only when
            // setValue returned it, which happens only with a non-null device.
            this.value.onInfo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): device.originalName
        flag 2 (0x4L): device.name
        flag 3 (0x8L): device.editable
        flag 4 (0x10L): android.databinding.invalidateAll
        flag 5 (0x20L): device.editable ? View.VISIBLE : View.INVISIBLE == false
        flag 6 (0x40L): device.editable ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
