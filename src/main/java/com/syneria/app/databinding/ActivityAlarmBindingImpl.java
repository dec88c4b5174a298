/*
 * Keeps the alarm screen's views and an AlarmSetupViewModel in sync in both directions. Setting
 * the view model, or any observable it exposes changing, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and rereads and pushes only the values
 * whose bits are set. The inverse listeners carry user edits on the switch, slider and both time
 * pickers back into the view model, and the label click is routed to the view model's toggleMode.
 * Each change arrives through onFieldChange with a slot index from 0 to 5, which must match the
 * index passed to updateRegistration for that observable.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Binds fourteen views in all: indices 0 to 6 are views whose layout tags identify them, and
 * indices 7 to 13 are found through sViewsWithIds.
 */
public class ActivityAlarmBindingImpl extends ActivityAlarmBinding  {

    /**
     * Always null, because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array built by mapBindings, so those views can
     * be found without a layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 sit after the tagged views in slots 0 to 6, so the array length of 14
        // passed to mapBindings covers every entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.linearView, 10);
        sViewsWithIds.put(R.id.overlayView, 11);
        sViewsWithIds.put(R.id.snoozeLabel, 12);
        sViewsWithIds.put(R.id.alarmPickerFooter, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // variables
    @Nullable
    private com.syneria.app.databinding.ActivityAlarmBindingImpl.OnClickListenerImpl toggleModeListener;

    /**
     * Public entry point: mapBindings walks the inflated hierarchy once and returns the views
     * indexed as described above, then the private constructor wires them.
     */
    public ActivityAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six registration slots, 0 to 5, that updateRegistration and
        // onFieldChange use; the casts must agree with the view types at each bindings index.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.syneria.app.views.OverlayView) bindings[11]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TimePicker) bindings[2]
            , (android.widget.TimePicker) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate these views, now that the
        // references are held in fields.
        this.alarmSwitch.setTag(null);
        this.alarmSwitchLabel.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.snoozeSlider.setTag(null);
        this.snoozeTime.setTag(null);
        this.timePicker.setTag(null);
        this.timePicker2.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so the listeners are attached and every value is read at
        // least once.
        invalidateAll();
    }

    /**
     * Sets only the 0x80 bit, but every mask tested in executeBindings includes 0x80, so the next
     * pass rereads every value and also attaches the listeners, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not reached the views yet; the lock matches the writers
        // that set bits.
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
        // 247 is the id this class uses for its single viewModel variable; any other id is refused
        // with false, so the caller can tell the variable does not belong to this binding.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model moves the slot 4 observation to the new object and sets 0x10. Every
     * mask below includes 0x10, so all values are reread, but the 0x80 listener block is skipped
     * because listeners attached once stay valid.
     */
    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding with the same 247 id that setVariable accepts.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * Converts a change in the observable registered at a slot into a dirty bit; returning true
     * tells the framework a rebind is needed. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHour((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSnoozeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIs24Hour((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed, which for hour sets bit 0x1 and leads
     * to both time pickers getting the new hour.
     */
    private boolean onChangeViewModelHour(androidx.databinding.ObservableInt ViewModelHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls under mask 0x92, so only the snooze time text is reread and reset.
     */
    private boolean onChangeViewModelSnoozeTime(androidx.databinding.ObservableField<java.lang.String> ViewModelSnoozeTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0x94, so both pickers get the new minute.
     */
    private boolean onChangeViewModelMinute(androidx.databinding.ObservableInt ViewModelMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls under mask 0x98, which switches both pickers between 12 and 24 hour display.
     */
    private boolean onChangeViewModelIs24Hour(androidx.databinding.ObservableBoolean ViewModelIs24Hour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole view model change sets 0x10. A property notification with field id 209 sets only
     * 0x40, which falls under mask 0xd0, so only the slider progress is reread from
     * getSnoozeRawValue.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls under mask 0xb0, which resets the checked state of the alarm switch.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request; reads view model values into locals first, then applies them to
     * views, each step guarded by the mask of bits that affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while this pass
        // runs sets new bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults, 0, false and null, are what the views receive when the view model or one
        // of its observables is null.
        int viewModelHour = 0;
        int viewModelSnoozeRawValue = 0;
        int viewModelMinute = 0;
        com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel viewModel = mViewModel;
        boolean viewModelIs24Hour = false;
        java.lang.String viewModelSnoozeTimeGet = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableInt viewModelHour1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSnoozeTime1 = null;
        com.syneria.app.databinding.ActivityAlarmBindingImpl.OnClickListenerImpl viewModelToggleModeAndroidxDatabindingViewBaseObservableOnClickListener = null;
        androidx.databinding.ObservableInt viewModelMinute1 = null;
        androidx.databinding.ObservableBoolean viewModelIs24Hour1 = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;

        // 0xff covers all eight bits, so with no bits set nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x91 is 0x80 | 0x10 | 0x01: hour is reread on a full invalidation, a new view
            // model, or a change to hour itself.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hour
                        viewModelHour1 = viewModel.getHour();
                    }
                    // Runs even when the observable is null, so a view model swap drops the old
                    // hour observable from slot 0 and registers the new one.
                    updateRegistration(0, viewModelHour1);


                    if (viewModelHour1 != null) {
                        // read viewModel.hour.get()
                        viewModelHour = viewModelHour1.get();
                    }
            }
            if ((dirtyFlags & 0x90L) != 0) {

                    // One listener object is created lazily and reused; setValue points it at the
                    // current view model. If viewModel is null the local stays null and the
                    // label's click listener is cleared below.
                    if (viewModel != null) {
                        // read viewModel::toggleMode
                        viewModelToggleModeAndroidxDatabindingViewBaseObservableOnClickListener = (((toggleModeListener == null) ? (toggleModeListener = new com.syneria.app.databinding.ActivityAlarmBindingImpl.OnClickListenerImpl()) : toggleModeListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.snoozeTime
                        viewModelSnoozeTime1 = viewModel.getSnoozeTime();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or snooze time changes would map
                    // to the wrong bit.
                    updateRegistration(1, viewModelSnoozeTime1);


                    if (viewModelSnoozeTime1 != null) {
                        // read viewModel.snoozeTime.get()
                        viewModelSnoozeTimeGet = viewModelSnoozeTime1.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minute
                        viewModelMinute1 = viewModel.getMinute();
                    }
                    updateRegistration(2, viewModelMinute1);


                    if (viewModelMinute1 != null) {
                        // read viewModel.minute.get()
                        viewModelMinute = viewModelMinute1.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.is24Hour
                        viewModelIs24Hour1 = viewModel.is24Hour();
                    }
                    // Slot 3 observes is24Hour; a null observable leaves viewModelIs24Hour false,
                    // so the pickers fall back to 12 hour display.
                    updateRegistration(3, viewModelIs24Hour1);


                    if (viewModelIs24Hour1 != null) {
                        // read viewModel.is24Hour.get()
                        viewModelIs24Hour = viewModelIs24Hour1.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // snoozeRawValue is a plain property, not an observable, so nothing is
                    // registered; it is refreshed through the 209 notification on the view model.
                    // safeUnbox turns a null Integer into 0.
                    if (viewModel != null) {
                        // read viewModel.snoozeRawValue
                        viewModelSnoozeRawValue = ViewDataBinding.safeUnbox(viewModel.getSnoozeRawValue());
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // Slot 5 observes enabled, feeding the switch's checked state.
                    updateRegistration(5, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
        }
        // Mask 0xb0 is 0x80 | 0x20 | 0x10: enabled changed, view model replaced, or full
        // invalidation.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, viewModelEnabledGet);
        }
        // Listeners are attached only on the full invalidation bit, so they are set up once rather
        // than on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The checked change listener slot is null; only the inverse listener is set, which
            // copies the switch state back into enabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alarmSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, alarmSwitchCheckedAttrChanged);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.snoozeSlider, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, (androidx.databinding.InverseBindingListener)snoozeSliderProgressAttrChanged);
            // Passes the hour and minute inverse listeners of each picker to the same project
            // adapter, so a user change on either picker is written back to the view model.
            com.syneria.app.utility.DataBindingKt.setTimePickerHour(this.timePicker, null, (androidx.databinding.InverseBindingListener)timePickerHourAttrChanged, (androidx.databinding.InverseBindingListener)timePickerMinuteAttrChanged);
            com.syneria.app.utility.DataBindingKt.setTimePickerHour(this.timePicker2, null, (androidx.databinding.InverseBindingListener)timePicker2HourAttrChanged, (androidx.databinding.InverseBindingListener)timePicker2MinuteAttrChanged);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.alarmSwitchLabel.setOnClickListener(viewModelToggleModeAndroidxDatabindingViewBaseObservableOnClickListener);
        }
        // Mask 0xd0 is 0x80 | 0x40 | 0x10; for example a 209 notification alone sets 0x40 and
        // moves the slider to the raw snooze value.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.snoozeSlider, viewModelSnoozeRawValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snoozeTime, viewModelSnoozeTimeGet);
        }
        // Both pickers take the same hour. Editing one writes hour through its inverse listener,
        // which sets 0x1 and on the next pass pushes the new hour to both pickers, keeping them in
        // step.
        if ((dirtyFlags & 0x91L) != 0) {

            com.syneria.app.utility.DataBindingKt.setHour(this.timePicker, viewModelHour);
            com.syneria.app.utility.DataBindingKt.setHour(this.timePicker2, viewModelHour);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.syneria.app.utility.DataBindingKt.setIs24HourView(this.timePicker, viewModelIs24Hour);
            com.syneria.app.utility.DataBindingKt.setIs24HourView(this.timePicker2, viewModelIs24Hour);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            com.syneria.app.utility.DataBindingKt.setMinute(this.timePicker, viewModelMinute);
            com.syneria.app.utility.DataBindingKt.setMinute(this.timePicker2, viewModelMinute);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel value;
        /**
         * Returning null for a null view model lets the caller clear the click listener rather
         * than install one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        /**
         * Forwards the clicked view to toggleMode on the view model last set through setValue.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleMode(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener alarmSwitchCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the switch state first, then writes it into enabled only if both the view model
        // and its enabled observable exist; otherwise the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.enabled.get()
            //         is viewModel.enabled.set((boolean) alarmSwitch.isChecked())
            boolean callbackArg0 = alarmSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.enabled != null
            boolean viewModelEnabledJavaLangObjectNull = false;
            // viewModel
            com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel viewModel = mViewModel;
            // viewModel.enabled
            androidx.databinding.ObservableBoolean viewModelEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is copied into a local once, so a view model swap during this callback
            // cannot make the null check and the write see different objects.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnabled = viewModel.getEnabled();

                viewModelEnabledJavaLangObjectNull = (viewModelEnabled) != (null);
                if (viewModelEnabledJavaLangObjectNull) {



                    viewModelEnabled.set(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Slider edits go straight to setSnoozeRawValue, since snoozeRawValue is a plain property
     * rather than an observable.
     */
    private androidx.databinding.InverseBindingListener snoozeSliderProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.snoozeRawValue
            //         is viewModel.snoozeRawValue = ((int) snoozeSlider.getProgress())
            int callbackArg0 = snoozeSlider.getProgress();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSnoozeRawValue(((int) (callbackArg0)));
            }
        }
    };
    /**
     * Reads the first time picker's hour through the project's getHour helper and stores it into
     * the view model's hour, skipping the write when either the view model or hour is null.
     */
    private androidx.databinding.InverseBindingListener timePickerHourAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hour.get()
            //         is viewModel.hour.set((int) com.syneria.app.utility.DataBindingKt.getHour(timePicker))
            int callbackArg0 = com.syneria.app.utility.DataBindingKt.getHour(timePicker);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hour != null
            boolean viewModelHourJavaLangObjectNull = false;
            // viewModel.hour
            androidx.databinding.ObservableInt viewModelHour = null;
            // viewModel
            com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHour = viewModel.getHour();

                viewModelHourJavaLangObjectNull = (viewModelHour) != (null);
                if (viewModelHourJavaLangObjectNull) {




                    viewModelHour.set(((int) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path as the hour listener but for minute; the stored minute is pushed to both pickers
     * on the next pass through mask 0x94.
     */
    private androidx.databinding.InverseBindingListener timePickerMinuteAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.minute.get()
            //         is viewModel.minute.set((int) com.syneria.app.utility.DataBindingKt.getMinute(timePicker))
            int callbackArg0 = com.syneria.app.utility.DataBindingKt.getMinute(timePicker);
            // localize variables for thread safety
            // viewModel.minute != null
            boolean viewModelMinuteJavaLangObjectNull = false;
            // viewModel.minute
            androidx.databinding.ObservableInt viewModelMinute = null;
            // viewModel
            com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMinute = viewModel.getMinute();

                viewModelMinuteJavaLangObjectNull = (viewModelMinute) != (null);
                if (viewModelMinuteJavaLangObjectNull) {




                    viewModelMinute.set(((int) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Mirror of the first picker's hour listener for timePicker2; both write to the same hour
     * observable.
     */
    private androidx.databinding.InverseBindingListener timePicker2HourAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hour.get()
            //         is viewModel.hour.set((int) com.syneria.app.utility.DataBindingKt.getHour(timePicker2))
            int callbackArg0 = com.syneria.app.utility.DataBindingKt.getHour(timePicker2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.hour != null
            boolean viewModelHourJavaLangObjectNull = false;
            // viewModel.hour
            androidx.databinding.ObservableInt viewModelHour = null;
            // viewModel
            com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHour = viewModel.getHour();

                viewModelHourJavaLangObjectNull = (viewModelHour) != (null);
                if (viewModelHourJavaLangObjectNull) {




                    viewModelHour.set(((int) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Mirror of the first picker's minute listener for timePicker2; both write to the same minute
     * observable.
     */
    private androidx.databinding.InverseBindingListener timePicker2MinuteAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.minute.get()
            //         is viewModel.minute.set((int) com.syneria.app.utility.DataBindingKt.getMinute(timePicker2))
            int callbackArg0 = com.syneria.app.utility.DataBindingKt.getMinute(timePicker2);
            // localize variables for thread safety
            // viewModel.minute != null
            boolean viewModelMinuteJavaLangObjectNull = false;
            // viewModel.minute
            androidx.databinding.ObservableInt viewModelMinute = null;
            // viewModel
            com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMinute = viewModel.getMinute();

                viewModelMinuteJavaLangObjectNull = (viewModelMinute) != (null);
                if (viewModelMinuteJavaLangObjectNull) {




                    viewModelMinute.set(((int) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hour
        flag 1 (0x2L): viewModel.snoozeTime
        flag 2 (0x4L): viewModel.minute
        flag 3 (0x8L): viewModel.is24Hour
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.enabled
        flag 6 (0x40L): viewModel.snoozeRawValue
        flag 7 (0x80L): null
    flag mapping end*/
}
