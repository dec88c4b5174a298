/*
 * Binds a ContactAlertViewModel to the edit-contact alert screen. The constructor maps the view
 * tree into 16 slots, keeps the slots it needs as fields and schedules a full rebind. Setting the
 * alert, or any observed property change on it, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, calls only the getters those
 * bits need, and writes the values into the views. The included AlertSettingsBinding and
 * FullProgressBinding share this binding's lifecycle owner, invalidation and pending state, and
 * are executed after the main views.
 */
package com.syneria.app.databinding;

import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

import io.reactivex.functions.Consumer;

public class ActivityEditContactBindingImpl extends ActivityEditContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 binding slots. Index 0 (the root) includes full_progress into slot 9,
        // and index 1 (the RelativeLayout) includes alert_settings into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {9},
            new int[] {R.layout.full_progress});
        sIncludes.setIncludes(1, 
            new String[] {"alert_settings"},
            new int[] {8},
            new int[] {R.layout.alert_settings});
        // Maps view ids to slots 10–15 so mapBindings stores those views too; the constructor
        // hands them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.focusView, 12);
        sViewsWithIds.put(R.id.alertScroll, 13);
        sViewsWithIds.put(R.id.waterRadioGroup, 14);
        sViewsWithIds.put(R.id.settings, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView01;
    /**
     * Nullable because slot 7 may hold no view, in which case this stays null.
     */
    @Nullable
    private final com.syneria.app.databinding.ScreenLoadProgressBinding mboundView02;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.syneria.app.databinding.AlertSettingsBinding mboundView11;

    public ActivityEditContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling the 16-slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the alert, which setAlert registers
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ScrollView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.RadioGroup) bindings[14]
            );
        // Tags are cleared on the views written here; waterDetected and waterNotDetected get
        // ProbeContact tags later, in the first executeBindings.
        this.alertName.setTag(null);
        this.alertNameContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syneria.app.databinding.FullProgressBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (bindings[7] != null) ? com.syneria.app.databinding.ScreenLoadProgressBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.AlertSettingsBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.waterDetected.setTag(null);
        this.waterLabel.setTag(null);
        this.waterNotDetected.setTag(null);
        setRootTag(root);
        // Sets the 0x20 bit so the first executeBindings runs its one-time setup as well as every
        // value branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x20, 0x21, 0x23, 0x25,
                // 0x29, 0x31), so one pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own bits are set or either included binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 (the alert) is accepted; any other id returns false.
        boolean variableSet = true;
        // 7 is the id of the alert variable
        if (7 == variableId) {
            setAlert((com.syneria.app.viewmodel.alerts.ContactAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable com.syneria.app.viewmodel.alerts.ContactAlertViewModel Alert) {
        // updateRegistration moves the property listener to the new alert, so its changes arrive
        // at onFieldChange as local field 0.
        updateRegistration(0, Alert);
        this.mAlert = Alert;
        synchronized(this) {
            // Bit 0x1 means the whole alert was replaced; every value mask except the setup-only
            // 0x20 includes it, so all values are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAlert((com.syneria.app.viewmodel.alerts.ContactAlertViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit: alertName (8) sets 0x2, onNameChanged (155) 0x4,
     * detection (49) 0x8, detectionChanged (50) 0x10, and 0 (any change) sets 0x1. An unknown id
     * returns false and sets nothing.
     */
    private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.ContactAlertViewModel Alert, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // alertName
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // onNameChanged
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // detection
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // detectionChanged
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.alerts.ContactAlertViewModel alert = mAlert;
        Consumer<Pair<CompoundButton, Boolean>> alertDetectionChanged = null;
        java.lang.String alertAlertName = null;
        boolean alertDetectionClsd = false;
        Consumer alertOnNameChanged = null;
        boolean alertDetectionOpen = false;

        // 0x3f covers all six bits. When the alert is null, none of the getters are called: the
        // text and listeners stay null and both toggles stay unchecked.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (alert != null) {
                    // read alert.detectionChanged
                    alertDetectionChanged = (((dirtyFlags & 0x31L) != 0) && (alert != null)) ? alert.getDetectionChanged() : null;
                    // read alert.onNameChanged
                    alertOnNameChanged = ((dirtyFlags & 0x25L) != 0) && (alert != null) ? alert.getOnNameChanged() : null;
                    // read alert.alertName
                    alertAlertName = ((dirtyFlags & 0x23L) != 0) && (alert != null) ? alert.getAlertName() : null;
                    // read alert.detection
                    com.syneria.app.enums.ProbeContact alertDetection = ((dirtyFlags & 0x29L) != 0) && (alert != null) ? alert.getDetection() : null;


                    // read alert.detection == com.syneria.app.enums.ProbeContact.CLSD
                    alertDetectionClsd = ((((dirtyFlags & 0x29L) != 0) && (alert != null)) ? (alertDetection == com.syneria.app.enums.ProbeContact.CLSD.INSTANCE) : false);
                    // read alert.detection == com.syneria.app.enums.ProbeContact.OPEN
                    alertDetectionOpen = ((((dirtyFlags & 0x29L) != 0) && (alert != null)) ? (alertDetection == com.syneria.app.enums.ProbeContact.OPEN.INSTANCE) : false);
                }
        }
        // Example: if only alertName changed, the dirty value is 0x2. 0x2 & 0x23 is nonzero, so
        // the text is set, but 0x2 & 0x25 is 0, so the text listener is not added again.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertName, alertAlertName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.syneria.app.utility.DataBindingKt.addTextChangedListener(this.alertName, alertOnNameChanged);
        }
        // Runs only after invalidateAll. The tags tie each toggle to a ProbeContact value: CLSD on
        // waterDetected, OPEN on waterNotDetected.
        if ((dirtyFlags & 0x20L) != 0) {

                com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.alertNameContainer, true);
                this.waterDetected.setTag(com.syneria.app.enums.ProbeContact.CLSD.INSTANCE);
                com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.waterDetected, true);
                com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.waterLabel, true);
                this.waterNotDetected.setTag(com.syneria.app.enums.ProbeContact.OPEN.INSTANCE);
                com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.waterNotDetected, true);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // The settings binding gets the new alert whenever it is replaced, and on a full
                // invalidation.
                this.mboundView11.setAlert(alert);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // CLSD checks waterDetected and OPEN checks waterNotDetected; any other value, null
            // included, leaves both unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.waterDetected, alertDetectionClsd);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.waterNotDetected, alertDetectionOpen);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both toggles share the same detectionChanged consumer.
            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.waterDetected, alertDetectionChanged);
            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.waterNotDetected, alertDetectionChanged);
        }
        // The included bindings run after this one, so the settings binding sees the alert passed
        // to it above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
