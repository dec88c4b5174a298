/*
 * Binds a probe temperature alert view model and a temperature unit to the alert edit screen. The
 * screen has a name field, four slider rows (heartSlider, tempAboveSlider, tempBelowSlider,
 * windSlider), each with a value field and labels, two unit-dependent hint texts and included
 * layouts. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads just the view model values whose
 * bits are set, and pushes them into the views under the same masks. Bit 24 (0x1000000) stands for
 * a full invalidation and is part of every mask, so invalidateAll, which the constructor calls,
 * refreshes every view. The view model and its four progress ObservableInts are watched through
 * registration slots 0 to 4, which onFieldChange maps back to dirty bits.
 */
package com.syneria.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneria.app.R;
import com.syneria.app.utility.DataBindingKt;

import io.reactivex.functions.Consumer;

/**
 * Holds the concrete view references and dirty-bit state; mUnit, mAlert and the named views it
 * assigns are inherited from ActivityEditProbeTempratureBinding.
 */
public class ActivityEditProbeTempratureBindingImpl extends ActivityEditProbeTempratureBinding  {

    /**
     * Slot plan for the 32 entries that mapBindings fills: index 0 (the root) includes
     * full_progress into slot 24, and index 1 includes alert_settings into slot 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {24},
            new int[] {com.syneria.app.R.layout.full_progress});
        sIncludes.setIncludes(1, 
            new String[] {"alert_settings"},
            new int[] {23},
            new int[] {com.syneria.app.R.layout.alert_settings});
        // Views that have an id but no bound expression are found by id and placed in slots 25 to
        // 31, so the constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syneria.app.R.id.appBar, 25);
        sViewsWithIds.put(com.syneria.app.R.id.toolbar, 26);
        sViewsWithIds.put(com.syneria.app.R.id.focusView, 27);
        sViewsWithIds.put(com.syneria.app.R.id.alertScroll, 28);
        sViewsWithIds.put(com.syneria.app.R.id.heatContainer, 29);
        sViewsWithIds.put(com.syneria.app.R.id.windContainer, 30);
        sViewsWithIds.put(com.syneria.app.R.id.settings, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Included full_progress binding, read from slot 24; it is registered as a contained binding,
     * and invalidation, pending checks, lifecycle owner and executeBindings are all forwarded to
     * it.
     */
    @Nullable
    private final com.syneria.app.databinding.FullProgressBinding mboundView21;
    /**
     * Bound straight from the view in slot 22 with ScreenLoadProgressBinding.bind; it stays null
     * when that slot is empty and gets none of the forwarding the other two includes receive.
     */
    @Nullable
    private final com.syneria.app.databinding.ScreenLoadProgressBinding mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Included alert_settings binding from slot 23; it is handed the current Alert in
     * executeBindings and gets the same forwarding as mboundView21.
     */
    @Nullable
    private final com.syneria.app.databinding.AlertSettingsBinding mboundView11;
    /**
     * Heat range hint whose text depends only on Unit.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Wind chill hint whose text depends only on Unit.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows Alert.temperatureLabel.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated root and fills a 32-slot array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks into fields.
     */
    public ActivityEditProbeTempratureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEditProbeTempratureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the base is the number of observable registration slots; it has to cover
        // ids 0 to 4 used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ScrollView) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.Button) bindings[31]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, leaving
        // the tag free for other use.
        this.alertName.setTag(null);
        this.alertNameContainer.setTag(null);
        this.heartLabel.setTag(null);
        this.heartSlider.setTag(null);
        this.heartSliderLabel.setTag(null);
        this.heartSliderValue.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (com.syneria.app.databinding.FullProgressBinding) bindings[24]
            ;
        setContainedBinding(this.mboundView21);
        Object androidxDatabindingViewDataBindingSafeUnboxboundView22 = bindings[22];
        this.mboundView22 = (androidxDatabindingViewDataBindingSafeUnboxboundView22 == null) ? null : com.syneria.app.databinding.ScreenLoadProgressBinding.bind((android.view.View) androidxDatabindingViewDataBindingSafeUnboxboundView22);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.AlertSettingsBinding) bindings[23];
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tempAboveSlider.setTag(null);
        this.tempAboveSliderLabel.setTag(null);
        this.tempAboveSliderValue.setTag(null);
        this.tempBelowSlider.setTag(null);
        this.tempBelowSliderLabel.setTag(null);
        this.tempBelowSliderValue.setTag(null);
        this.temperatureLabel.setTag(null);
        this.windLabel.setTag(null);
        this.windSlider.setTag(null);
        this.windSliderLabel.setTag(null);
        this.windSliderValue.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then queues the first full
        // bind, which is the pass that sets up the reveal animations.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: bit 24 is in every mask tested in
                // executeBindings, so it alone forces every read and every view update.
                mDirtyFlags = 0x1000000L;
        }
        // The includes are invalidated too, and requestRebind schedules a single executeBindings
        // that flushes them at its end.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or either contained include has unbound
            // changes; mboundView22 is not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 239 routes to setUnit and 7 to setAlert; any other id returns false so the
        // caller knows this layout has no such variable.
        if (239 == variableId) {
            setUnit((com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit) variable);
        }
        else if (7 == variableId) {
            setAlert((com.syneria.app.viewmodel.alerts.ProbeTemperatureAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit Unit) {
        // Unit gets no observer registration, so only a new setUnit call sets bit 5 (0x20) and
        // refreshes the two unit-dependent hints.
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setAlert(@Nullable com.syneria.app.viewmodel.alerts.ProbeTemperatureAlertViewModel Alert) {
        // Registering slot 2 moves the property listener from any previous view model to the new
        // one, or drops it on null, so its notifications arrive in onFieldChange case 2; bit 2
        // (0x4) then forces every Alert-derived value to be reread.
        updateRegistration(2, Alert);
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to both contained includes keeps any lifecycle-aware bindings
        // inside them in step with this layout.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0, 1, 3 and 4 are the progress
        // ObservableInts, 2 is the view model. Returning true makes the base class schedule a
        // rebind; unknown slots return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertHeatAboveProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAlertTempAboveProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAlert((com.syneria.app.viewmodel.alerts.ProbeTemperatureAlertViewModel) object, fieldId);
            case 3 :
                return onChangeAlertTempBelowProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAlertWindBelowProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertHeatAboveProgress(androidx.databinding.ObservableInt AlertHeatAboveProgress, int fieldId) {
        // An ObservableInt reports a value change with field id 0, which here sets bit 0 (0x1) so
        // the heart slider's progress, drawable and thumb are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertTempAboveProgress(androidx.databinding.ObservableInt AlertTempAboveProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.ProbeTemperatureAlertViewModel Alert, int fieldId) {
        // Field id 0 means the whole view model changed and sets the same bit as setAlert. Each
        // other recognized id sets one bit from 0x40 to 0x800000, named in the flag mapping below,
        // so only the matching view is updated; unrecognized ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertTempBelowProgress(androidx.databinding.ObservableInt AlertTempBelowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertWindBelowProgress(androidx.databinding.ObservableInt AlertWindBelowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while binding sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent Unit and Alert for the whole pass even if a setter runs
        // on another thread meanwhile.
        com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit Unit = mUnit;
        com.syneria.app.viewmodel.alerts.ProbeTemperatureAlertViewModel Alert = mAlert;
        // Each local keeps its null or 0 default unless its block below runs; the view update
        // using it is guarded by the same mask, so a default is only written when the Alert or
        // invalidate-all bit is set, for example after Alert became null.
        java.lang.String windChillLimitText = null;
        java.lang.String heatRangeText = null;
        ObservableInt AlertHeatAboveProgress = null;
        ObservableInt AlertTempAboveProgress = null;
        ObservableInt AlertTempBelowProgress = null;
        ObservableInt AlertWindBelowProgress = null;
        int heatAboveProgressValue = 0;
        int tempAboveProgressValue = 0;
        int tempBelowProgressValue = 0;
        int windBelowProgressValue = 0;
        Drawable heartSliderProgressDrawable = null;
        Drawable heartSliderThumb = null;
        Drawable tempAboveSliderProgressDrawable = null;
        Drawable tempAboveSliderThumb = null;
        Drawable tempBelowSliderThumb = null;
        Drawable windSliderThumb = null;
        Consumer<Integer> AlertBelowTempChanged = null;
        Consumer<Integer> AlertAboveTempChanged = null;
        Consumer<Integer> AlertAboveHeatChanged = null;
        Consumer<Integer> AlertBelowWindChanged = null;
        Consumer<CharSequence> AlertOnTempBelowChanged = null;
        Consumer<CharSequence> AlertOnTempAboveChanged = null;
        Consumer<CharSequence> AlertOnWindBelowChanged = null;
        Consumer<CharSequence> AlertOnHeatAboveChanged = null;
        Consumer<CharSequence> AlertOnNameChanged = null;
        java.lang.String AlertWindBelow = null;
        java.lang.String AlertTempAbove = null;
        java.lang.String AlertTempBelow = null;
        java.lang.String AlertHeatAbove = null;
        java.lang.String AlertAlertName = null;
        java.lang.String AlertTemperatureLabel = null;
        int AlertMaxHeatValue = 0;
        int AlertMaxWindValue = 0;
        int AlertMaxTemperatureValue = 0;

        // 0x1000020 is bit 24 plus Unit bit 5. Only CELSIUS selects the Celsius strings; any other
        // unit, including null, gets the Fahrenheit ones.
        if ((dirtyFlags & 0x1000020L) != 0) {
            boolean isCelsius = Unit == com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit.CELSIUS;
            if (isCelsius) {
                dirtyFlags |= 0x10000000L;
                dirtyFlags |= 0x4000000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
                dirtyFlags |= 0x2000000000L;
            }
            windChillLimitText = mboundView18.getResources().getString(isCelsius ? R.string.wind_chill_limit : R.string.wind_chill_limit_fahrenheit);
            heatRangeText = mboundView13.getResources().getString(isCelsius ? R.string.temp_heat_range : R.string.temp_heat_range_fahrenheit);
        }
        // 0x1ffffdf is every bit from 0 to 24 except bit 5 (0x1ffffff minus 0x20), so a Unit-only
        // change skips all view model reads.
        if ((dirtyFlags & 0x1ffffdfL) != 0) {

            // 0x1000005 combines invalidate-all, the Alert bit and the heatAboveProgress bit, so a
            // new view model and a changed progress both recompute this slider.
            if ((dirtyFlags & 0x1000005L) != 0) {

                    if (Alert != null) {
                        // read Alert.heatAboveProgress
                        AlertHeatAboveProgress = Alert.getHeatAboveProgress();
                    }
                    // Re-registering slot 0 on each pass swaps the watched ObservableInt when the
                    // view model returns a different one, and passing null when Alert is null
                    // stops watching the old one.
                    updateRegistration(0, AlertHeatAboveProgress);

                    if (AlertHeatAboveProgress != null) {
                        // read Alert.heatAboveProgress.get()
                        heatAboveProgressValue = AlertHeatAboveProgress.get();
                    }

                    // read Alert.heatAboveProgress.get() > 0
                    boolean heatAboveActive = heatAboveProgressValue > 0;
                    // A progress of 3 gives above_progress and thumb_image; 0, a negative value,
                    // or a null Alert or observable gives regular_progress and
                    // thumb_image_disabled.
                    if (heatAboveActive) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000L;
                    }

                    heartSliderProgressDrawable = AppCompatResources.getDrawable(heartSlider.getContext(), heatAboveActive ? R.drawable.above_progress : R.drawable.regular_progress);
                    heartSliderThumb = AppCompatResources.getDrawable(heartSlider.getContext(), heatAboveActive ? R.drawable.thumb_image : R.drawable.thumb_image_disabled);
            }
            // Each remaining read pairs one property bit with 0x1000004 (invalidate-all plus
            // Alert); here 0x1008004 adds bit 15 for belowTempChanged. The null check leaves the
            // local null when there is no view model.
            if ((dirtyFlags & 0x1008004L) != 0 && Alert != null) {
                AlertBelowTempChanged = Alert.getBelowTempChanged();
            }
            if ((dirtyFlags & 0x1000404L) != 0 && Alert != null) {
                AlertAboveTempChanged = Alert.getAboveTempChanged();
            }
            if ((dirtyFlags & 0x1004004L) != 0 && Alert != null) {
                AlertOnTempBelowChanged = Alert.getOnTempBelowChanged();
            }
            // 0x1000006 adds bit 1 for tempAboveProgress; the active test and drawable choice
            // mirror the heart slider.
            if ((dirtyFlags & 0x1000006L) != 0) {

                    if (Alert != null) {
                        // read Alert.tempAboveProgress
                        AlertTempAboveProgress = Alert.getTempAboveProgress();
                    }
                    updateRegistration(1, AlertTempAboveProgress);

                    if (AlertTempAboveProgress != null) {
                        // read Alert.tempAboveProgress.get()
                        tempAboveProgressValue = AlertTempAboveProgress.get();
                    }

                    // read Alert.tempAboveProgress.get() > 0
                    boolean tempAboveActive = tempAboveProgressValue > 0;
                    if (tempAboveActive) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }

                    tempAboveSliderThumb = AppCompatResources.getDrawable(tempAboveSlider.getContext(), tempAboveActive ? R.drawable.thumb_image : R.drawable.thumb_image_disabled);
                    tempAboveSliderProgressDrawable = AppCompatResources.getDrawable(tempAboveSlider.getContext(), tempAboveActive ? R.drawable.above_progress : R.drawable.regular_progress);
            }
            if ((dirtyFlags & 0x1400004L) != 0 && Alert != null) {
                AlertMaxWindValue = Alert.getMaxWindValue();
            }
            if ((dirtyFlags & 0x1100004L) != 0 && Alert != null) {
                AlertWindBelow = Alert.getWindBelow();
            }
            if ((dirtyFlags & 0x1000104L) != 0 && Alert != null) {
                AlertTemperatureLabel = Alert.getTemperatureLabel();
            }
            if ((dirtyFlags & 0x1080004L) != 0 && Alert != null) {
                AlertAboveHeatChanged = Alert.getAboveHeatChanged();
            }
            if ((dirtyFlags & 0x1000084L) != 0 && Alert != null) {
                AlertOnNameChanged = Alert.getOnNameChanged();
            }
            if ((dirtyFlags & 0x1020004L) != 0 && Alert != null) {
                AlertOnHeatAboveChanged = Alert.getOnHeatAboveChanged();
            }
            if ((dirtyFlags & 0x1000804L) != 0 && Alert != null) {
                AlertTempAbove = Alert.getTempAbove();
            }
            if ((dirtyFlags & 0x1200004L) != 0 && Alert != null) {
                AlertOnWindBelowChanged = Alert.getOnWindBelowChanged();
            }
            if ((dirtyFlags & 0x1001004L) != 0 && Alert != null) {
                AlertOnTempAboveChanged = Alert.getOnTempAboveChanged();
            }
            // 0x100000c adds bit 3 (0x8). Only the thumb is chosen from the active state here;
            // this slider's progress drawable is left as it is.
            if ((dirtyFlags & 0x100000cL) != 0) {

                    if (Alert != null) {
                        // read Alert.tempBelowProgress
                        AlertTempBelowProgress = Alert.getTempBelowProgress();
                    }
                    updateRegistration(3, AlertTempBelowProgress);

                    if (AlertTempBelowProgress != null) {
                        // read Alert.tempBelowProgress.get()
                        tempBelowProgressValue = AlertTempBelowProgress.get();
                    }

                    // read Alert.tempBelowProgress.get() > 0
                    boolean tempBelowActive = tempBelowProgressValue > 0;
                    dirtyFlags |= tempBelowActive ? 0x400000000L : 0x200000000L;

                    tempBelowSliderThumb = AppCompatResources.getDrawable(tempBelowSlider.getContext(), tempBelowActive ? R.drawable.thumb_image : R.drawable.thumb_image_disabled);
            }
            // 0x1000014 adds bit 4 (0x10); as with the lower temperature slider, only the thumb
            // follows the active state.
            if ((dirtyFlags & 0x1000014L) != 0) {

                    if (Alert != null) {
                        // read Alert.windBelowProgress
                        AlertWindBelowProgress = Alert.getWindBelowProgress();
                    }
                    updateRegistration(4, AlertWindBelowProgress);

                    if (AlertWindBelowProgress != null) {
                        // read Alert.windBelowProgress.get()
                        windBelowProgressValue = AlertWindBelowProgress.get();
                    }

                    // read Alert.windBelowProgress.get() > 0
                    boolean windBelowActive = windBelowProgressValue > 0;
                    dirtyFlags |= windBelowActive ? 0x40000000L : 0x20000000L;

                    windSliderThumb = AppCompatResources.getDrawable(windSlider.getContext(), windBelowActive ? R.drawable.thumb_image : R.drawable.thumb_image_disabled);
            }
            if ((dirtyFlags & 0x1002004L) != 0 && Alert != null) {
                AlertTempBelow = Alert.getTempBelow();
            }
            if ((dirtyFlags & 0x1800004L) != 0 && Alert != null) {
                AlertBelowWindChanged = Alert.getBelowWindChanged();
            }
            if ((dirtyFlags & 0x1000044L) != 0 && Alert != null) {
                AlertAlertName = Alert.getAlertName();
            }
            if ((dirtyFlags & 0x1040004L) != 0 && Alert != null) {
                AlertMaxHeatValue = Alert.getMaxHeatValue();
            }
            if ((dirtyFlags & 0x1000204L) != 0 && Alert != null) {
                // This one maximum is applied to both temperature sliders further down.
                AlertMaxTemperatureValue = Alert.getMaxTemperatureValue();
            }
            if ((dirtyFlags & 0x1010004L) != 0 && Alert != null) {
                AlertHeatAbove = Alert.getHeatAbove();
            }
        }
        // Views are now written under the same masks that guarded the reads, so each view changes
        // only when its source value was recomputed in this pass.
        if ((dirtyFlags & 0x1000044L) != 0) {
            TextViewBindingAdapter.setText(this.alertName, AlertAlertName);
        }
        if ((dirtyFlags & 0x1000084L) != 0) {
            // The DataBindingKt helpers attach the view model's Consumer to the view; they run
            // again whenever the consumer's bit, the Alert bit or invalidate-all is set, and
            // receive null when Alert is null.
            DataBindingKt.addTextChangedListener(this.alertName, AlertOnNameChanged);
        }
        // Only a full invalidation (bit 24) applies the reveal animation flags, so ordinary
        // property changes do not touch them.
        if ((dirtyFlags & 0x1000000L) != 0) {
            DataBindingKt.setRevealAnimation(this.alertNameContainer, true);
            DataBindingKt.setRevealAnimation(this.heartLabel, true);
            DataBindingKt.setRevealAnimation(this.heartSlider, true);
            DataBindingKt.setRevealAnimation(this.heartSliderLabel, true);
            DataBindingKt.setRevealAnimation(this.heartSliderValue, true);
            DataBindingKt.setRevealAnimation(this.mboundView13, true);
            DataBindingKt.setRevealAnimation(this.mboundView18, true);
            DataBindingKt.setRevealAnimation(this.mboundView5, true);
            DataBindingKt.setRevealAnimation(this.tempAboveSlider, true);
            DataBindingKt.setRevealAnimation(this.tempAboveSliderLabel, true);
            DataBindingKt.setRevealAnimation(this.tempAboveSliderValue, true);
            DataBindingKt.setRevealAnimation(this.tempBelowSlider, true);
            DataBindingKt.setRevealAnimation(this.tempBelowSliderLabel, true);
            DataBindingKt.setRevealAnimation(this.tempBelowSliderValue, true);
            DataBindingKt.setRevealAnimation(this.temperatureLabel, true);
            DataBindingKt.setRevealAnimation(this.windLabel, true);
            DataBindingKt.setRevealAnimation(this.windSlider, true);
            DataBindingKt.setRevealAnimation(this.windSliderLabel, true);
            DataBindingKt.setRevealAnimation(this.windSliderValue, true);
        }
        if ((dirtyFlags & 0x1040004L) != 0) {
            // The maximum is set before the progress below because SeekBar clamps progress to its
            // current max; reversed, a value of 80 against an old max of 50 would be stored as 50.
            this.heartSlider.setMax(AlertMaxHeatValue);
        }
        if ((dirtyFlags & 0x1000005L) != 0) {
            // Progress, progress drawable and thumb are applied together so the slider's look
            // matches the value that chose it.
            SeekBarBindingAdapter.setProgress(this.heartSlider, heatAboveProgressValue);
            this.heartSlider.setProgressDrawable(heartSliderProgressDrawable);
            this.heartSlider.setThumb(heartSliderThumb);
        }
        if ((dirtyFlags & 0x1080004L) != 0) {
            DataBindingKt.addSliderChangedListener(this.heartSlider, AlertAboveHeatChanged);
        }
        if ((dirtyFlags & 0x1010004L) != 0) {
            TextViewBindingAdapter.setText(this.heartSliderValue, AlertHeatAbove);
        }
        if ((dirtyFlags & 0x1020004L) != 0) {
            DataBindingKt.addTextChangedListener(this.heartSliderValue, AlertOnHeatAboveChanged);
        }
        if ((dirtyFlags & 0x1000004L) != 0) {
            // The included alert settings layout gets the same view model whenever Alert changes
            // or everything is invalidated.
            this.mboundView11.setAlert(Alert);
        }
        if ((dirtyFlags & 0x1000020L) != 0) {
            // Both hints are refreshed together because both depend only on Unit.
            TextViewBindingAdapter.setText(this.mboundView13, heatRangeText);
            TextViewBindingAdapter.setText(this.mboundView18, windChillLimitText);
        }
        if ((dirtyFlags & 0x1000104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, AlertTemperatureLabel);
        }
        if ((dirtyFlags & 0x1000204L) != 0) {
            // Both temperature sliders share maxTemperatureValue and receive it before their
            // progress values are applied in the blocks that follow.
            this.tempAboveSlider.setMax(AlertMaxTemperatureValue);
            this.tempBelowSlider.setMax(AlertMaxTemperatureValue);
        }
        if ((dirtyFlags & 0x1000006L) != 0) {
            SeekBarBindingAdapter.setProgress(this.tempAboveSlider, tempAboveProgressValue);
            this.tempAboveSlider.setProgressDrawable(tempAboveSliderProgressDrawable);
            this.tempAboveSlider.setThumb(tempAboveSliderThumb);
        }
        if ((dirtyFlags & 0x1000404L) != 0) {
            DataBindingKt.addSliderChangedListener(this.tempAboveSlider, AlertAboveTempChanged);
        }
        if ((dirtyFlags & 0x1000804L) != 0) {
            TextViewBindingAdapter.setText(this.tempAboveSliderValue, AlertTempAbove);
        }
        if ((dirtyFlags & 0x1001004L) != 0) {
            DataBindingKt.addTextChangedListener(this.tempAboveSliderValue, AlertOnTempAboveChanged);
        }
        if ((dirtyFlags & 0x100000cL) != 0) {
            SeekBarBindingAdapter.setProgress(this.tempBelowSlider, tempBelowProgressValue);
            this.tempBelowSlider.setThumb(tempBelowSliderThumb);
        }
        if ((dirtyFlags & 0x1008004L) != 0) {
            DataBindingKt.addSliderChangedListener(this.tempBelowSlider, AlertBelowTempChanged);
        }
        if ((dirtyFlags & 0x1002004L) != 0) {
            TextViewBindingAdapter.setText(this.tempBelowSliderValue, AlertTempBelow);
        }
        if ((dirtyFlags & 0x1004004L) != 0) {
            DataBindingKt.addTextChangedListener(this.tempBelowSliderValue, AlertOnTempBelowChanged);
        }
        if ((dirtyFlags & 0x1400004L) != 0) {
            // The wind slider likewise gets its max before its progress so the new value is not
            // clamped to an old limit.
            this.windSlider.setMax(AlertMaxWindValue);
        }
        if ((dirtyFlags & 0x1000014L) != 0) {
            SeekBarBindingAdapter.setProgress(this.windSlider, windBelowProgressValue);
            this.windSlider.setThumb(windSliderThumb);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            DataBindingKt.addSliderChangedListener(this.windSlider, AlertBelowWindChanged);
        }
        if ((dirtyFlags & 0x1100004L) != 0) {
            TextViewBindingAdapter.setText(this.windSliderValue, AlertWindBelow);
        }
        if ((dirtyFlags & 0x1200004L) != 0) {
            DataBindingKt.addTextChangedListener(this.windSliderValue, AlertOnWindBelowChanged);
        }
        // The included layouts are bound last, after mboundView11 received the new Alert above, so
        // they show it in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Alert.heatAboveProgress
        flag 1 (0x2L): Alert.tempAboveProgress
        flag 2 (0x4L): Alert
        flag 3 (0x8L): Alert.tempBelowProgress
        flag 4 (0x10L): Alert.windBelowProgress
        flag 5 (0x20L): Unit
        flag 6 (0x40L): Alert.alertName
        flag 7 (0x80L): Alert.onNameChanged
        flag 8 (0x100L): Alert.temperatureLabel
        flag 9 (0x200L): Alert.maxTemperatureValue
        flag 10 (0x400L): Alert.aboveTempChanged
        flag 11 (0x800L): Alert.tempAbove
        flag 12 (0x1000L): Alert.onTempAboveChanged
        flag 13 (0x2000L): Alert.tempBelow
        flag 14 (0x4000L): Alert.onTempBelowChanged
        flag 15 (0x8000L): Alert.belowTempChanged
        flag 16 (0x10000L): Alert.heatAbove
        flag 17 (0x20000L): Alert.onHeatAboveChanged
        flag 18 (0x40000L): Alert.maxHeatValue
        flag 19 (0x80000L): Alert.aboveHeatChanged
        flag 20 (0x100000L): Alert.windBelow
        flag 21 (0x200000L): Alert.onWindBelowChanged
        flag 22 (0x400000L): Alert.maxWindValue
        flag 23 (0x800000L): Alert.belowWindChanged
        flag 24 (0x1000000L): invalidate all
    flag mapping end*/
}
