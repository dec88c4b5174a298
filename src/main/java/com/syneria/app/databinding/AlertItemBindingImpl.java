/*
 * Fills one alert row from an AlertsViewModel: the alert name goes into one text view, the name of
 * the alert's device into another, and the switch gets its checked state and a change listener
 * from the view model. Setters and change callbacks only OR bits into mDirtyFlags under a lock and
 * ask for a rebind. executeBindings later takes and clears those bits and re-reads just the values
 * whose mask they hit. Two observables are watched: local field 1 is the view model itself, and
 * local field 0 is its current device, re-registered on each device read so the row follows
 * whichever device the alert holds.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class AlertItemBindingImpl extends AlertItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, into slot 4 of the five-slot array built in the
        // constructor; slots 0 to 3 hold the tagged views: the root layout, two text views and the
        // switch.
        sViewsWithIds.put(R.id.alertItem, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AlertItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Switch) bindings[3]
            );
        // The tags used to locate the bound views are cleared once they are mapped; alertItem was
        // found by id and is left alone.
        this.alertItemSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with the single bit 0x40, which every mask in executeBindings contains, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 7: id of the "alert" variable
        if (7 == variableId) {
            setAlert((com.syneria.app.viewmodel.alerts.AlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable com.syneria.app.viewmodel.alerts.AlertsViewModel Alert) {
        // updateRegistration moves the listener from the previous view model to the new one, or to
        // none if null, so later property changes arrive in onFieldChange as local field 1. Bit
        // 0x2 lies in every read mask, so the next pass re-reads all values.
        updateRegistration(1, Alert);
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the device, 1 for the view
        // model; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertDevice((com.syneria.app.models.Device) object, fieldId);
            case 1 :
                return onChangeAlert((com.syneria.app.viewmodel.alerts.AlertsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertDevice(com.syneria.app.models.Device Device, int fieldId) {
        // Field id 0 marks the whole device changed (bit 0x1) and 144 sets 0x4; both bits lie only
        // in mask 0x47, so either one refreshes just the device name.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 144: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.AlertsViewModel Alert, int fieldId) {
        // Each known field id sets one bit that reaches one view: 8 gives 0x8 for the alert name
        // (mask 0x4a), 156 gives 0x10 for the switch state (0x52), and 152 gives 0x20 for the
        // switch listener (0x62). Id 0 gives 0x2, which refreshes all of them. Unknown ids return
        // false and mark nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 156: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 152: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.alerts.AlertsViewModel alert = mAlert;
        java.lang.String deviceName = null;
        java.lang.String alertName = null;
        boolean onSwitchedGoneUnreadAlertString = false;
        android.widget.CompoundButton.OnCheckedChangeListener onAlertChangedAlertDevice = null;
        com.syneria.app.models.Device alertDevice = null;

        // When alert is null every local keeps its default, so the pass blanks both texts,
        // unchecks the switch and hands a null listener to addSwitchChangedListener.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x47L) != 0) {

                    if (alert != null) {
                        // read alert.device
                        alertDevice = alert.getDevice();
                    }
                    // This runs even when alertDevice is null, so the watch on a device the alert
                    // no longer holds is dropped.
                    updateRegistration(0, alertDevice);


                    if (alertDevice != null) {
                        // read alert.device.name
                        deviceName = alertDevice.getName();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {



                    if (alert != null) {
                        // read alert.onSwitched
                        onSwitchedGoneUnreadAlertString = alert.getOnSwitched();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (alert != null) {
                        // read alert.onAlertChanged
                        onAlertChangedAlertDevice = alert.getOnAlertChanged();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {



                    if (alert != null) {
                        // read alert.alertName
                        alertName = alert.getAlertName();
                    }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alertItemSwitch, onSwitchedGoneUnreadAlertString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.syneria.app.utility.DataBindingKt.addSwitchChangedListener(this.alertItemSwitch, onAlertChangedAlertDevice);
        }
        // Worked case: a view model change with field id 8 leaves dirtyFlags at 0x8. Only mask
        // 0x4a matches, so only mboundView1's text is set and the other views are untouched.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, alertName);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
