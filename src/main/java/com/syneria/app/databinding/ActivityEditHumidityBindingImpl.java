/*
 * Binds a HumidityAlertViewModel to the humidity alert edit screen, copying only changed values
 * into the views on each rebind. Views are found by slot index, and changed view-model properties
 * are tracked as bits in mDirtyFlags. Property changes reach onFieldChange, which sets bits.
 * setAlert and invalidateAll also set bits and request a rebind. executeBindings then snapshots
 * and clears the mask, reads the matching getters and applies text, slider limits, progress,
 * drawables and listeners. Two registered includes share the lifecycle owner, invalidation and
 * execution pass, and the alert_settings include gets the same view model.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class ActivityEditHumidityBindingImpl extends ActivityEditHumidityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 20 slots, one per bound view. Slot 0 (the root) includes full_progress
        // into slot 14, and slot 1 (the RelativeLayout) includes alert_settings into slot 13, so
        // mapBindings places their bindings in those slots rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {14},
            new int[] {R.layout.full_progress});
        sIncludes.setIncludes(1, 
            new String[] {"alert_settings"},
            new int[] {13},
            new int[] {R.layout.alert_settings});
        // Views with ids but no binding expressions get fixed slots 15 to 19, so the constructor
        // can pass them to the base class as typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.focusView, 17);
        sViewsWithIds.put(R.id.alertScroll, 18);
        sViewsWithIds.put(R.id.settings, 19);
    }
    /**
     * Root CoordinatorLayout from slot 0, the parent that hosts the full_progress include.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final FullProgressBinding mboundView01;
    @Nullable
    private final ScreenLoadProgressBinding mboundView02;
    /**
     * RelativeLayout from slot 1, the parent that hosts the alert_settings include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final AlertSettingsBinding mboundView11;

    /**
     * Bits 0x1 to 0x800 each mark one observable or view-model property, and 0x1000 marks a full
     * refresh. Starting at -1 marks everything pending until invalidateAll in the constructor
     * narrows it to 0x1000. Every read and write goes through synchronized(this), so the change
     * callbacks and executeBindings see one consistent mask.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditHumidityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-element array indexed by the
        // slots declared above; the private constructor then casts its entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditHumidityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 for humidityBelowProgress, 1 for the
        // alert, and 2 for humidityAboveProgress. These match the ids used in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ScrollView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // The tags mapBindings relied on to find each bound view are cleared once the view has
        // been captured.
        this.alertName.setTag(null);
        this.alertNameContainer.setTag(null);
        this.humidityAboveSlider.setTag(null);
        this.humidityAboveSliderLabel.setTag(null);
        this.humidityAboveSliderValue.setTag(null);
        this.humidityBelowSlider.setTag(null);
        this.humidityBelowSliderLabel.setTag(null);
        this.humidityBelowSliderValue.setTag(null);
        this.humidityLabel.setTag(null);
        this.humidityValuesLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syneria.app.databinding.FullProgressBinding) bindings[14];
        // Registering the include routes its rebind requests through this binding, so its views
        // update in the same pass as this screen.
        setContainedBinding(this.mboundView01);
        // Slot 12 may be absent, leaving null. When present it is bound directly and, unlike the
        // two registered includes, is never invalidated, executed or given the lifecycle owner by
        // this class.
        this.mboundView02 = bindings[12] != null ? com.syneria.app.databinding.ScreenLoadProgressBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.AlertSettingsBinding) bindings[13];
        setContainedBinding(this.mboundView11);
        // Storing the binding on the root view lets DataBindingUtil.getBinding find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone is enough, because every group mask in executeBindings contains it,
                // so the next pass re-reads every property and reruns the reveal animations.
                mDirtyFlags = 0x1000L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        // Both includes are invalidated first, so the scheduled pass flushes them too through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings flushes both in the
        // same pass.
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
        // Only id 7 is accepted. Any other id returns false, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 7: alert
        if (7 == variableId) {
            setAlert((com.syneria.app.viewmodel.alerts.HumidityAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable com.syneria.app.viewmodel.alerts.HumidityAlertViewModel Alert) {
        // Moves the change listener for local slot 1 from the previous view model to the new one,
        // or drops it for null. Afterwards, notifications from the old object no longer mark this
        // binding dirty.
        updateRegistration(1, Alert);
        this.mAlert = Alert;
        synchronized(this) {
            // Bit 0x2 is in every group mask except the reveal-animation one. So a new view model
            // causes all its properties to be re-read and both progress observables to be
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that its alert variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings receive the same owner, so any LiveData-backed expressions in them
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a bit was set
        // and the base class schedules a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertHumidityBelowProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAlert((com.syneria.app.viewmodel.alerts.HumidityAlertViewModel) object, fieldId);
            case 2 :
                return onChangeAlertHumidityAboveProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertHumidityBelowProgress(androidx.databinding.ObservableInt AlertHumidityBelowProgress, int fieldId) {
        // An ObservableInt reports a change of its value with field id 0, so only that id marks
        // the below slider dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.HumidityAlertViewModel Alert, int fieldId) {
        // Id 0 means the view model reported that all properties changed, and it sets the same bit
        // as a replaced alert. Each other known id maps to one property bit, and unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // alertName
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // onNameChanged
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // maxHumidityValue
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // aboveHumidityChanged
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // humidityAbove
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // onAboveChanged
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // humidityBelow
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // onBelowChanged
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // belowHumidityChanged
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertHumidityAboveProgress(androidx.databinding.ObservableInt AlertHumidityAboveProgress, int fieldId) {
        // Same rule as the below slider, but it sets bit 0x4 for local slot 2.
        if (fieldId == 0) {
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
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt AlertHumidityBelowProgress = null;
        androidx.databinding.ObservableInt AlertHumidityAboveProgress = null;
        int AlertHumidityBelowProgressGet = 0;
        boolean AlertHumidityBelowProgressGetInt01 = false;
        android.graphics.drawable.Drawable AlertHumidityBelowProgressGetInt01R_drawable_thumb_image = null;
        int AlertHumidityAboveProgressGet = 0;
        boolean AlertHumidityAboveProgressGetInt01 = false;
        android.graphics.drawable.Drawable AlertHumidityAboveProgressGetInt01R_drawable_above_progress = null;
        android.graphics.drawable.Drawable AlertHumidityAboveProgressGetInt01R_drawable_thumb_image = null;
        io.reactivex.functions.Consumer AlertOnNameChanged = null;
        io.reactivex.functions.Consumer AlertBelowHumidityChanged = null;
        io.reactivex.functions.Consumer AlertAboveHumidityChanged = null;
        io.reactivex.functions.Consumer AlertOnBelowChanged = null;
        io.reactivex.functions.Consumer AlertOnAboveChanged = null;
        int maxHumidityValue = 0;
        java.lang.String humidityAbove = null;
        java.lang.String humidityBelow = null;
        java.lang.String AlertName = null;
        // With a null alert every local keeps its default. The sliders then get max 0 and progress
        // 0 with disabled thumbs, all texts become null, and the listener helpers receive null.
        com.syneria.app.viewmodel.alerts.HumidityAlertViewModel alert = mAlert;

        // Values are read only for groups whose bits are set. Each apply block below tests the
        // same mask, so defaults left in unread locals are never written to views. For example, a
        // humidityAbove change sets 0x80, matching only 0x1082, so only humidityAboveSliderValue's
        // text is refreshed.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1003L) != 0) {

                    if (alert != null) {
                        // read alert.humidityBelowProgress
                        AlertHumidityBelowProgress = alert.getHumidityBelowProgress();
                    }
                    // Slot 0 is re-registered on every pass of this group, so the listener follows
                    // a replaced ObservableInt; a null value unregisters it.
                    updateRegistration(0, AlertHumidityBelowProgress);


                    if (AlertHumidityBelowProgress != null) {
                        // read alert.humidityBelowProgress.get()
                        AlertHumidityBelowProgressGet = AlertHumidityBelowProgress.get();
                    }
                    // read (alert.humidityBelowProgress.get() > 0)
                    AlertHumidityBelowProgressGetInt01 = (AlertHumidityBelowProgressGet) > (0);
                if((dirtyFlags  & 0x1003L) != 0) {
                    // A progress of 35 gives true and the enabled thumb, while 0 or any negative
                    // value selects thumb_image_disabled.
                    if(AlertHumidityBelowProgressGetInt01) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                        // read (alert.humidityBelowProgress.get() > 0) ? R.drawable.thumb_image : R.drawable.thumb_image_disabled
                        AlertHumidityBelowProgressGetInt01R_drawable_thumb_image = AlertHumidityBelowProgressGetInt01 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(humidityBelowSlider.getContext(), R.drawable.thumb_image) : androidx.appcompat.content.res.AppCompatResources.getDrawable(humidityBelowSlider.getContext(), R.drawable.thumb_image_disabled);
            }
                if ((dirtyFlags & 0x1012L) != 0) {

                        if (alert != null) {
                            // read alert::onNameChanged
                            AlertOnNameChanged = alert.getOnNameChanged();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (alert != null) {
                            // read alert::belowHumidityChanged
                            AlertBelowHumidityChanged = alert.getBelowHumidityChanged();
                        }
                }
                if ((dirtyFlags & 0x1042L) != 0) {

                        if (alert != null) {
                            // read alert::aboveHumidityChanged
                            AlertAboveHumidityChanged = alert.getAboveHumidityChanged();
                        }
                }
                if ((dirtyFlags & 0x1022L) != 0) {

                        if (alert != null) {
                            // read alert.maxHumidityValue
                            maxHumidityValue = alert.getMaxHumidityValue();
                        }
                }
                if ((dirtyFlags & 0x1082L) != 0) {

                        if (alert != null) {
                            // read alert.humidityAbove
                            humidityAbove = alert.getHumidityAbove();
                        }
                }
                if ((dirtyFlags & 0x1402L) != 0) {

                        if (alert != null) {
                            // read alert::onBelowChanged
                            AlertOnBelowChanged = alert.getOnBelowChanged();
                        }
                }
                if ((dirtyFlags & 0x1102L) != 0) {

                        if (alert != null) {
                            // read alert::onAboveChanged
                            AlertOnAboveChanged = alert.getOnAboveChanged();
                        }
                }
                if ((dirtyFlags & 0x1202L) != 0) {

                        if (alert != null) {
                            // read alert.humidityBelow
                            humidityBelow = alert.getHumidityBelow();
                        }
                }

                if ((dirtyFlags & 0x100aL) != 0) {

                        if (alert != null) {
                            // read alert.getAlertName()
                            AlertName = alert.getAlertName();
                        }
                }

                // The above slider mirrors the below one on local slot 2, but its progress also
                // picks the track drawable: above_progress when greater than 0, regular_progress
                // otherwise.
                if ((dirtyFlags & 0x1006L) != 0) {

                        if (alert != null) {
                            // read alert.humidityAboveProgress
                            AlertHumidityAboveProgress = alert.getHumidityAboveProgress();
                        }
                        updateRegistration(2, AlertHumidityAboveProgress);


                        if (AlertHumidityAboveProgress != null) {
                            // read alert.humidityAboveProgress.get()
                            AlertHumidityAboveProgressGet = AlertHumidityAboveProgress.get();
                        }
                        // read (alert.humidityAboveProgress.get() > 0)
                        AlertHumidityAboveProgressGetInt01 = (AlertHumidityAboveProgressGet) > (0);
                    if((dirtyFlags  & 0x1006L) != 0) {
                        if(AlertHumidityAboveProgressGetInt01) {
                                dirtyFlags |= 0x4000L | 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L | 0x8000L;
                        }
                    }
                            // read (alert.humidityAboveProgress.get() > 0) ? R.drawable.above_progress : R.drawable.regular_progress
                            AlertHumidityAboveProgressGetInt01R_drawable_above_progress = AlertHumidityAboveProgressGetInt01 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(humidityAboveSlider.getContext(), R.drawable.above_progress) : androidx.appcompat.content.res.AppCompatResources.getDrawable(humidityAboveSlider.getContext(), R.drawable.regular_progress);
                            // read (alert.humidityAboveProgress.get() > 0) ? R.drawable.thumb_image : R.drawable.thumb_image_disabled
                            AlertHumidityAboveProgressGetInt01R_drawable_thumb_image = AlertHumidityAboveProgressGetInt01 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(humidityAboveSlider.getContext(), R.drawable.thumb_image) : androidx.appcompat.content.res.AppCompatResources.getDrawable(humidityAboveSlider.getContext(), R.drawable.thumb_image_disabled);
                }
        }
        // 0x100a fires on a full refresh, a replaced alert or an alertName change.
        if ((dirtyFlags & 0x100aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertName, AlertName);
        }
        if ((dirtyFlags & 0x1012L) != 0) {

            // Runs again whenever onNameChanged is re-read, handing the current consumer to the
            // helper for the name field.
            com.syneria.app.utility.DataBindingKt.addTextChangedListener(this.alertName, AlertOnNameChanged);
        }
        // The reveal animations run only on a full refresh (construction or invalidateAll), never
        // on single property changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.alertNameContainer, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.humidityAboveSlider, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.humidityAboveSliderLabel, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.humidityAboveSliderValue, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.humidityBelowSlider, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.humidityBelowSliderLabel, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.humidityBelowSliderValue, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.humidityLabel, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.humidityValuesLabel, true);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            // Both sliders share one maximum. It is applied before the progress blocks below, so
            // within one pass a progress above the old maximum is not clamped by SeekBar against
            // it.
            this.humidityAboveSlider.setMax(maxHumidityValue);
            this.humidityBelowSlider.setMax(maxHumidityValue);
        }
        if ((dirtyFlags & 0x1006L) != 0) {

            // Progress, track and thumb are set together, so the drawables always match the
            // progress they were chosen for.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.humidityAboveSlider, AlertHumidityAboveProgressGet);
            this.humidityAboveSlider.setProgressDrawable(AlertHumidityAboveProgressGetInt01R_drawable_above_progress);
            this.humidityAboveSlider.setThumb(AlertHumidityAboveProgressGetInt01R_drawable_thumb_image);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            com.syneria.app.utility.DataBindingKt.addSliderChangedListener(this.humidityAboveSlider, AlertAboveHumidityChanged);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityAboveSliderValue, humidityAbove);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            com.syneria.app.utility.DataBindingKt.addTextChangedListener(this.humidityAboveSliderValue, AlertOnAboveChanged);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.humidityBelowSlider, AlertHumidityBelowProgressGet);
            this.humidityBelowSlider.setThumb(AlertHumidityBelowProgressGetInt01R_drawable_thumb_image);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.syneria.app.utility.DataBindingKt.addSliderChangedListener(this.humidityBelowSlider, AlertBelowHumidityChanged);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityBelowSliderValue, humidityBelow);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            com.syneria.app.utility.DataBindingKt.addTextChangedListener(this.humidityBelowSliderValue, AlertOnBelowChanged);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // A replaced alert or a full refresh passes the same view model into the
            // alert_settings include.
            this.mboundView11.setAlert(alert);
        }
        // Both registered includes are flushed after this binding's own views, in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
}
