/*
 * Keeps the alert settings views in two-way sync with an AlertsViewModel. The email, push and text
 * switches show boolean flags and write them back, and each switch also takes its visibility from
 * an ObservableInt. The daily and hourly toggle buttons are checked by comparing the view model's
 * frequency with the FrequencyType instances, and they share one change listener taken from the
 * view model. Writes from the switches go through the three inverse listeners straight into the
 * view model setters. Reads are driven by mDirtyFlags bits, set in setAlert and the onChange
 * methods and consumed by executeBindings. Four observables are watched: local fields 0 to 2 are
 * the three visibility ints and 3 is the view model.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class AlertSettingsBindingImpl extends AlertSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingsTypeLabel, 6);
        sViewsWithIds.put(R.id.settingsFrequencyLabel, 7);
        // The two labels and the radio group are found by id into slots 6 to 8; slots 0 to 5 hold
        // the tagged views the bindings write to, giving the nine slots requested in the
        // constructor.
        sViewsWithIds.put(R.id.settingsFrequencyToggle, 8);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener settingsEmailBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs whenever settingsEmailBox changes its checked state, whether through the user or
        // through setChecked in executeBindings, and copies the new state into alert.setEmail.
        @Override
        public void onChange() {
            // Inverse of alert.email
            //         is alert.setEmail((boolean) callbackArg_0)
            boolean callbackArg_0 = settingsEmailBox.isChecked();
            // alert
            com.syneria.app.viewmodel.alerts.AlertsViewModel alert = mAlert;
            // alert != null
            boolean alertJavaLangObjectNull = false;



            // With no view model bound the toggle is written nowhere, so the switch and the model
            // can differ until setAlert triggers a pass that sets the switch from
            // alert.getEmail().
            alertJavaLangObjectNull = (alert) != (null);
            if (alertJavaLangObjectNull) {




                alert.setEmail(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same for push.
     */
    private InverseBindingListener settingsPushBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of alert.push
            //         is alert.setPush((boolean) callbackArg_0)
            boolean callbackArg_0 = settingsPushBox.isChecked();
            // alert
            com.syneria.app.viewmodel.alerts.AlertsViewModel alert = mAlert;
            // alert != null
            boolean alertJavaLangObjectNull = false;



            alertJavaLangObjectNull = (alert) != (null);
            if (alertJavaLangObjectNull) {




                alert.setPush(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies settingsTextBox's checked state into alert.setText, and skips the write when mAlert
     * is null.
     */
    private InverseBindingListener settingsTextBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of alert.text
            //         is alert.setText((boolean) callbackArg_0)
            boolean callbackArg_0 = settingsTextBox.isChecked();
            // alert
            com.syneria.app.viewmodel.alerts.AlertsViewModel alert = mAlert;
            // alert != null
            boolean alertJavaLangObjectNull = false;



            alertJavaLangObjectNull = (alert) != (null);
            if (alertJavaLangObjectNull) {




                alert.setText(((boolean) (callbackArg_0)));
            }
        }
    };

    public AlertSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlertSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: bindings[5] is onceDaily, 4 is onceHourly, 2 is the
        // email switch, 1 push, 3 text and 0 the container.
        super(bindingComponent, root, 4
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Only the six tagged views have their tags cleared; onceDaily and onceHourly are given
        // new tags in the first executeBindings pass.
        this.onceDaily.setTag(null);
        this.onceHourly.setTag(null);
        this.settingsEmailBox.setTag(null);
        this.settingsExpanded.setTag(null);
        this.settingsPushBox.setTag(null);
        this.settingsTextBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is both the full-refresh bit found in every read mask and the only bit
                // that opens the setup block in executeBindings, so invalidateAll also re-installs
                // the switch listeners and the toggle tags.
                mDirtyFlags = 0x200L;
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
        // updateRegistration(3, ...) moves property-change listening to the new view model. Bit
        // 0x8 is in every read mask but is not 0x200, so swapping models refreshes all values and
        // keeps the installed inverse listeners. Those listeners read mAlert only when they fire.
        updateRegistration(3, Alert);
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 email, 1 push and 2 text
        // visibility, 3 the view model; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertEmailVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAlertPushVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAlertTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeAlert((com.syneria.app.viewmodel.alerts.AlertsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertEmailVisibility(androidx.databinding.ObservableInt AlertEmailVisibility, int fieldId) {
        // Only field id 0 is acted on; it sets bit 0x1, which only mask 0x209 contains, so just
        // the email switch visibility is re-read.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlertPushVisibility(androidx.databinding.ObservableInt AlertPushVisibility, int fieldId) {
        // Sets bit 0x2, matched only by mask 0x20a, so only the push switch visibility is re-read.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlertTextVisibility(androidx.databinding.ObservableInt AlertTextVisibility, int fieldId) {
        // Sets bit 0x4, matched only by mask 0x20c, so only the text switch visibility is re-read.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.AlertsViewModel Alert, int fieldId) {
        // Each field id maps to one value: 183 is push checked (0x10, mask 0x218), 61 email
        // checked (0x20, 0x228), 227 text checked (0x40, 0x248), 76 the frequency toggles (0x80,
        // 0x288) and 77 the frequency listener (0x100, 0x308). Id 0 sets 0x8, which refreshes
        // every value. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 183: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 61: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 227: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Zeroing the flags inside the lock before any reading lets a change that arrives
            // mid-pass set new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.alerts.AlertsViewModel alert = mAlert;
        int alertTextVisibility = 0;
        boolean alertText = false;
        android.widget.CompoundButton.OnCheckedChangeListener alertFrequencyChanged = null;
        boolean alertPush = false;
        int alertEmailVisibility = 0;
        boolean onceDailyFrequencyTypeAlertFrequencyDaily = false;
        int alertPushVisibility = 0;
        boolean alertEmail = false;
        com.syneria.app.enums.FrequencyType alertFrequency = null;
        boolean onceHourlyFrequencyTypeAlertFrequencyHourly = false;
        androidx.databinding.ObservableInt alertTextVisibility1Int = null;
        androidx.databinding.ObservableInt alertEmailVisibility1Int = null;
        androidx.databinding.ObservableInt alertPushVisibility1Int = null;

        // 0x3ff covers all ten bits. With a null alert every local keeps its default, so all three
        // switches end unchecked, both toggle buttons unchecked and the frequency listener null.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x248L) != 0) {

                    if (alert != null) {
                        // read alert.text
                        alertText = alert.getText();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {



                    if (alert != null) {
                        // read alert.frequencyChanged
                        alertFrequencyChanged = alert.getFrequencyChanged();
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {

                    if (alert != null) {
                        // read alert.push
                        alertPush = alert.getPush();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (alert != null) {
                        // read alert.emailVisibility
                        alertEmailVisibility1Int = alert.getEmailVisibility();
                    }
                    // Registering even a null ObservableInt drops the watch on the one a previous
                    // view model supplied. If none is found the visibility stays 0, which View
                    // treats as VISIBLE.
                    updateRegistration(0, alertEmailVisibility1Int);


                    if (alertEmailVisibility1Int != null) {
                        // read alert.emailVisibility.get()
                        alertEmailVisibility = alertEmailVisibility1Int.get();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (alert != null) {
                        // read alert.pushVisibility
                        alertPushVisibility1Int = alert.getPushVisibility();
                    }
                    updateRegistration(1, alertPushVisibility1Int);


                    if (alertPushVisibility1Int != null) {
                        // read alert.pushVisibility.get()
                        alertPushVisibility = alertPushVisibility1Int.get();
                    }
            }
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (alert != null) {
                        // read alert.textVisibility
                        alertTextVisibility1Int = alert.getTextVisibility();
                    }
                    updateRegistration(2, alertTextVisibility1Int);


                    if (alertTextVisibility1Int != null) {
                        // read alert.textVisibility.get()
                        alertTextVisibility = alertTextVisibility1Int.get();
                    }
            }
            // Both toggle states come from reference comparison with the INSTANCE objects: a DAILY
            // frequency gives onceDaily true and onceHourly false, and a null or any other
            // frequency leaves both unchecked.
            if ((dirtyFlags & 0x288L) != 0) {



                    if (alert != null) {
                        // read alert.frequency
                        alertFrequency = alert.getFrequency();
                    }


                    // read alert.frequency == FrequencyType.HOURLY
                    onceHourlyFrequencyTypeAlertFrequencyHourly = (alertFrequency) == (com.syneria.app.enums.FrequencyType.HOURLY.INSTANCE);
                    // read alert.frequency == FrequencyType.DAILY
                    onceDailyFrequencyTypeAlertFrequencyDaily = (alertFrequency) == (com.syneria.app.enums.FrequencyType.DAILY.INSTANCE);
            }
            if ((dirtyFlags & 0x228L) != 0) {



                    if (alert != null) {
                        // read alert.email
                        alertEmail = alert.getEmail();
                    }
            }
        }
        // CompoundButtonBindingAdapter.setChecked leaves a button alone when its state already
        // matches, so re-applying an unchanged frequency fires no check-change callback.
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onceDaily, onceDailyFrequencyTypeAlertFrequencyDaily);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onceHourly, onceHourlyFrequencyTypeAlertFrequencyHourly);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on full invalidation. Each toggle button is tagged with its FrequencyType
            // instance, and each switch gets the adapter's change listener, which forwards to its
            // inverse listener with no plain listener before it.
            this.onceDaily.setTag(com.syneria.app.enums.FrequencyType.DAILY.INSTANCE);
            this.onceHourly.setTag(com.syneria.app.enums.FrequencyType.HOURLY.INSTANCE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingsEmailBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, settingsEmailBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingsPushBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, settingsPushBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingsTextBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, settingsTextBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Both buttons get the same listener from alert.getFrequencyChanged(); the tags from
            // the setup block are the only per-button difference set here.
            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.onceDaily, alertFrequencyChanged);
            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.onceHourly, alertFrequencyChanged);
        }
        // A user toggle runs the inverse listener, and any later pass sets the same value back;
        // setChecked skips it when the switch already matches, so the write-back does not loop.
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsEmailBox, alertEmail);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.settingsEmailBox.setVisibility(alertEmailVisibility);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsPushBox, alertPush);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            this.settingsPushBox.setVisibility(alertPushVisibility);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsTextBox, alertText);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            this.settingsTextBox.setVisibility(alertTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
