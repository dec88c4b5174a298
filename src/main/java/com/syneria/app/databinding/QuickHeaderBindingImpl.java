/*
 * Writes a Device's glyph icon into quickIcon and its last update text into deviceUpdated, and
 * routes quickSnapshot clicks to the device's onSnapshot. Changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears the bits and updates just the views
 * whose masks match. Flag 0 marks a new device, flags 1 and 2 its glyph and update properties, and
 * flag 3 a full invalidate.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Shows a device's glyph and the time of its last update, with the snapshot button bound to the
 * device's onSnapshot, and the refresh and sheet buttons that the screens wire up themselves.
 */
public class QuickHeaderBindingImpl extends QuickHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // refreshFeed and arrowUpDown are given fixed slots 4 and 5 by id, so mapBindings finds
        // them even though no expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshFeed, 4);
        sViewsWithIds.put(R.id.arrowUpDown, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private OnClickListenerImpl mDeviceOnSnapshotAndroidViewViewOnClickListener;

    public QuickHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 root, 1 quickIcon, 2 deviceUpdated, 3 quickSnapshot, 4
        // refreshFeed and 5 arrowUpDown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuickHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the base constructor's order, which differs from slot order; for
        // example, arrowUpDown from slot 5 comes first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views this binding writes; the two id-mapped views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.deviceUpdated.setTag(null);
        this.quickIcon.setTag(null);
        this.quickSnapshot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, and since 0x9, 0xb and 0xd all include it, the
                // listener, icon and text are all refreshed on the next pass.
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
        // Only the id routed to setDevice is accepted; any other id returns false.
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
        // Observes the new device in slot 0, replacing any earlier registration, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Device);
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its device variable changed, with the id
        // setVariable accepts.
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
        // Id 0 marks the whole device changed and sets flag 0. Ids 80 and 120 set flags 1 and 2,
        // which the mapping lists as glyphIcon and lastUpdate. Unknown ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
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
        synchronized(this) {
            // Copy and clear happen together under the lock, so changes arriving mid-pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deviceGlyphIcon = 0;
        java.lang.String deviceLastUpdate = null;
        android.view.View.OnClickListener deviceOnSnapshotAndroidViewViewOnClickListener = null;
        com.syneria.app.models.Device device = mDevice;

        if ((dirtyFlags & 0xfL) != 0) {

                // The click listener depends only on the device object, so it is rebuilt under 0x9
                // (flags 0 and 3) and not on property changes.
                if ((dirtyFlags & 0x9L) != 0) {
                        // A single OnClickListenerImpl is created lazily and reused; setValue
                        // points it at the current device. With a null device the listener stays
                        // null and the click handler is removed.
                        if (device != null) {
                            // read device::onSnapshot
                            deviceOnSnapshotAndroidViewViewOnClickListener = (((mDeviceOnSnapshotAndroidViewViewOnClickListener == null) ? (mDeviceOnSnapshotAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDeviceOnSnapshotAndroidViewViewOnClickListener).setValue(device));
                        }
                }

                if ((dirtyFlags & 0xbL) != 0) {
                        // A null device leaves the glyph at 0, and that 0 is passed to
                        // loadImageDrawable unchanged.
                        if (device != null) {
                            // read device.getGlyphIcon()
                            deviceGlyphIcon = device.getGlyphIcon();
                        }
                }

                if ((dirtyFlags & 0xdL) != 0) {
                        if (device != null) {
                            // read device.getLastUpdate()
                            deviceLastUpdate = device.getLastUpdate();
                        }
                }
        }
        // Example: a lastUpdate change sets 0x4. 0x4 & 0xb and 0x4 & 0x9 are both 0, so only the
        // text under 0xd is rewritten, while a new device (0x1) matches all three masks.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickIcon, deviceGlyphIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceUpdated, deviceLastUpdate);
        }
        // Written whenever the device object changes, so a null listener replaces the previous
        // one.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.quickSnapshot.setOnClickListener(deviceOnSnapshotAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Device that clicks are forwarded to; it is replaced on each rebind that has a non-null
         * device.
         */
        private com.syneria.app.models.Device value;
        public OnClickListenerImpl setValue(com.syneria.app.models.Device value) {
            this.value = value;
            // Returns null for a null device so that no listener is installed for a missing
            // device; otherwise returns itself for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the device's onSnapshot; executeBindings calls setValue
            // before installing the listener.
            this.value.onSnapshot(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): device.glyphIcon
        flag 2 (0x4L): device.lastUpdate
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
