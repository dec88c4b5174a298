/*
 * Fills a device row from a SelectDeviceViewModel: executeBindings copies the model's name into
 * deviceName and its glyph icon into the ImageView, and routes clicks on itemRoot to the model's
 * onClick. setDevice and invalidateAll set bits in mDirtyFlags and request a rebind. The library
 * then calls executeBindings, which takes and clears the bits under the lock and reapplies every
 * view when any bit is set. The model is not observed, so later changes inside it show only after
 * setDevice or invalidateAll.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Device row of the widget configuration list: the device's glyph and name; a click picks the
 * device.
 */
public class SelectDeviceItemBindingImpl extends SelectDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings places views by their binding tags only: the root at 0,
        // the ImageView at 1 and deviceName at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mDeviceOnClickAndroidViewViewOnClickListener;

    public SelectDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable slot is reserved, so nothing inside the model is
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.deviceName.setTag(null);
        this.itemRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and bit 0x1 for a new device. Every binding
                // step tests the mask 0x3, so either bit reapplies all three views.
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
        // 51 is the id that setDevice also announces through notifyPropertyChanged.
        if (51 == variableId) {
            setDevice((com.syneria.app.viewmodel.SelectDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.syneria.app.viewmodel.SelectDeviceViewModel Device) {
        // The field is set before the flag so that the next executeBindings reads the new device.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
        java.lang.String deviceName = null;
        int deviceGlyphIcon = 0;
        OnClickListenerImpl deviceOnClickAndroidViewViewOnClickListener = null;
        // Read once into a local so that all three values come from the same device even if
        // setDevice runs meanwhile.
        com.syneria.app.viewmodel.SelectDeviceViewModel device = mDevice;

        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                        // With a null device, the name, icon and listener keep their defaults of
                        // null, 0 and null, so the text is cleared and itemRoot gets no click
                        // listener.
                        if (device != null) {
                            // read device.getName()
                            deviceName = device.getName();
                        }
                }

                if ((dirtyFlags & 0x3L) != 0) {
                        if (device != null) {
                            // read device.getGlyphIcon()
                            deviceGlyphIcon = device.getGlyphIcon();
                        }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                        if (device != null) {
                            // read device::onClick
                            deviceOnClickAndroidViewViewOnClickListener = (((mDeviceOnClickAndroidViewViewOnClickListener == null) ? (mDeviceOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDeviceOnClickAndroidViewViewOnClickListener).setValue(device));
                        }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.mboundView1, deviceGlyphIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.itemRoot.setOnClickListener(deviceOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.SelectDeviceViewModel value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.SelectDeviceViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This instance is installed only in a pass that set value to a non-null device, and a
            // later pass with no device removes it from itemRoot.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
