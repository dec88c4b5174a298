/*
 * Binds one "add alert" row: its text view shows the name from an AddAlertItemViewModel, and a
 * click on that text calls the model's addItemClick. The model is observed in slot 0, and its
 * whole-object or name notifications set the dirty bits that executeBindings uses to refresh the
 * text. The click listener is fixed and installed once; it looks up the current model only when a
 * click arrives.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertDeviceItemBindingImpl extends AlertDeviceItemBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings fills only the two tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public AlertDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlertDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.alertDeviceItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
            mCallback18 = new com.syneria.app.generated.callback.OnClickListener(this, 1);
        // The click callback is created just above, before the first rebind is scheduled, so it
        // exists when executeBindings installs it; its source id is 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers listener installation, and the name refresh accepts it
                // too.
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
        // Only the add-alert variable is recognised; other ids return false.
        if (5 == variableId) {
            setAddAlert((com.syneria.app.viewmodel.alerts.AddAlertItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddAlert(@Nullable com.syneria.app.viewmodel.alerts.AddAlertItemViewModel AddAlert) {
        // Subscribes slot 0 to the new model and drops the old one; bit 0x1 then re-reads the
        // name.
        updateRegistration(0, AddAlert);
        this.mAddAlert = AddAlert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddAlert((com.syneria.app.viewmodel.alerts.AddAlertItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (all properties) sets 0x1 and the name property sets 0x2; mask 0x7 covers both,
     * so both lead to the same text refresh. Other property ids return false and trigger nothing.
     */
    private boolean onChangeAddAlert(com.syneria.app.viewmodel.alerts.AddAlertItemViewModel AddAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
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
        java.lang.String addAlertName = null;
        com.syneria.app.viewmodel.alerts.AddAlertItemViewModel addAlert = mAddAlert;

        if ((dirtyFlags & 0x7L) != 0) {
                if (addAlert != null) {
                    // read addAlert.name
                    addAlertName = addAlert.getName();
                }
        }
        // Installed only on full refresh, because the callback reads mAddAlert at click time, so
        // replacing the model needs no re-install.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addAlertName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model when the click happens and does nothing if it is null, so a click after
        // the variable was cleared is ignored.
        com.syneria.app.viewmodel.alerts.AddAlertItemViewModel addAlert = mAddAlert;
        // addAlert != null
        boolean addAlertJavaLangObjectNull = false;



        addAlertJavaLangObjectNull = (addAlert) != (null);
        if (addAlertJavaLangObjectNull) {




            addAlert.addItemClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addAlert
        flag 1 (0x2L): addAlert.name
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
