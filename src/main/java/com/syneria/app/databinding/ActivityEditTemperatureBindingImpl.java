/*
 * Binds the temperature-alert editing screen to a TemperatureAlertViewModel and a
 * LaxTemperatureUnit. It keeps four sliders, their numeric text fields, the alert name field and
 * two unit-dependent captions in step with the model. Setters and change callbacks only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and writes only to the views whose masks they hit. The model and its four ObservableInt
 * progress values are observed in slots 0 to 4, so a change in any of them reaches onFieldChange
 * and becomes a single bit. Two included layouts are held as child bindings that are invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.syneria.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneria.app.R;
import com.syneria.app.utility.DataBindingKt;
import com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;

import io.reactivex.functions.Consumer;

public class ActivityEditTemperatureBindingImpl extends ActivityEditTemperatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots in the bindings array, one for each tagged view or included layout. The
        // root at slot 0 includes full_progress, whose binding is stored at slot 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {24},
            new int[] {R.layout.full_progress});
        // The view at slot 1 includes alert_settings, whose binding is stored at slot 23 and later
        // receives the alert in executeBindings.
        sIncludes.setIncludes(1, 
            new String[] {"alert_settings"},
            new int[] {23},
            new int[] {R.layout.alert_settings});
        // Views that have an id but no binding expression are mapped to slots 25 to 31 so the
        // constructor can pass them to the base class; for example the toolbar goes to slot 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.focusView, 27);
        sViewsWithIds.put(R.id.alertScroll, 28);
        sViewsWithIds.put(R.id.heatContainer, 29);
        sViewsWithIds.put(R.id.windContainer, 30);
        sViewsWithIds.put(R.id.settings, 31);
    }

    /**
     * Bit set of pending work. 0x1, 0x2, 0x8 and 0x10 mark the heat-above, temp-above, temp-below
     * and wind-below progress values; 0x4 marks the alert as a whole and 0x20 the unit. 0x40
     * through 0x800000 mark single alert properties, and 0x1000000 requests a full refresh.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;
    private final FullProgressBinding mboundView01;
    /**
     * Bound directly from the view at slot 22 when that view exists, otherwise null. It is not
     * registered as a contained binding, so this class never invalidates or executes it.
     */
    private final ScreenLoadProgressBinding mboundView02;
    /**
     * Parent view of the included alert_settings layout.
     */
    private final RelativeLayout mboundView1;
    private final AlertSettingsBinding mboundView11;
    /**
     * These three text views show the heat-range caption, the wind-chill caption and the alert's
     * temperature label, in that order.
     */
    private final TextView mboundView13;
    private final TextView mboundView18;
    private final TextView mboundView5;

    public ActivityEditTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 32-entry array using sIncludes
        // and sViewsWithIds; the private constructor below reads views out of that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityEditTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves five observation slots in the base class, matching the ids 0 to 4 passed
        // to updateRegistration by setAlert and executeBindings.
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
        // Clearing the tags that were used to locate views while mapping frees them for other use.
        this.alertName.setTag(null);
        this.alertNameContainer.setTag(null);
        this.heartLabel.setTag(null);
        this.heartSlider.setTag(null);
        this.heartSliderLabel.setTag(null);
        this.heartSliderValue.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (FullProgressBinding) bindings[24];
        // Registering the included binding makes the base class treat it as a child of this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = bindings[22] != null ? com.syneria.app.databinding.ScreenLoadProgressBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AlertSettingsBinding) bindings[23];
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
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
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every mask tested in
                // executeBindings includes 0x1000000 and so every view write runs anyway.
                mDirtyFlags = 0x1000000L;
        }
        // The included bindings keep their own dirty flags, so each one must be invalidated
        // separately.
        this.mboundView11.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or either included binding still has dirty bits. This
     * binding's own flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        // 239 and 7 are the variable ids for unit and alert. Any other id leaves both untouched
        // and returns false, which tells the caller that the variable does not belong to this
        // layout.
        if (239 == variableId) {
            setUnit((com.syneria.client.domainobjects.units.LaxTemperatureUnit) variable);
        }
        else if (7 == variableId) {
            setAlert((com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.syneria.client.domainobjects.units.LaxTemperatureUnit Unit) {
        // The unit is not registered for change notifications, so a new value reaches the views
        // only when this setter is called again. Bit 0x20 affects only the two range captions.
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setAlert(@Nullable com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel Alert) {
        // Moves observation slot 2 to the new view model and drops the old one, so later property
        // changes arrive in onChangeAlert. Passing null only unregisters.
        updateRegistration(2, Alert);
        this.mAlert = Alert;
        synchronized(this) {
            // Bit 0x4 is part of every alert-related mask, so a new alert refreshes every view
            // bound to it, including the included alert settings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe lifecycle-aware sources under the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class a rebind is needed; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertHeatAboveProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAlertTempAboveProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAlert((com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel) object, fieldId);
            case 3 :
                return onChangeAlertTempBelowProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAlertWindBelowProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertHeatAboveProgress(androidx.databinding.ObservableInt AlertHeatAboveProgress, int fieldId) {
        // Only fieldId 0, the id an ObservableInt reports when its value is set, marks the heat
        // slider dirty. Any other id returns false.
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
    private boolean onChangeAlertTempAboveProgress(androidx.databinding.ObservableInt AlertTempAboveProgress, int fieldId) {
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
    private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel Alert, int fieldId) {
        // Each property id of the view model maps to its own bit. For example, id 8 sets 0x40, and
        // because the alert-name text is written under mask 0x1000044, only the name field is
        // rewritten. Case 0 means all properties changed: it sets 0x4 and so refreshes everything
        // tied to the alert. Unlisted ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 155: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 224: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 137: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 220: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 157: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 221: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 158: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 84: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 154: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 133: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 267: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 138: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlertTempBelowProgress(androidx.databinding.ObservableInt AlertTempBelowProgress, int fieldId) {
        // Same rule as the other progress handlers: only fieldId 0 counts, here marking the
        // temp-below slider with 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAlertWindBelowProgress(androidx.databinding.ObservableInt AlertWindBelowProgress, int fieldId) {
        // Only fieldId 0 counts; it marks the wind slider with 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs during the rebind pass. It first reads state into locals, then writes only to the views
     * whose dirty masks match. Each write mask also contains 0x1000000, so a full refresh reaches
     * all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass sees one consistent unit and alert even if
        // a setter runs at the same time.
        LaxTemperatureUnit unit = mUnit;
        TemperatureAlertViewModel alert = mAlert;
        String windChillLimit = null;
        String heatRange = null;
        int alertHeatAboveProgress = 0;
        Drawable heartSliderProgressDrawable = null;
        Drawable heartSliderThumb = null;
        int alertTempAboveProgress = 0;
        Drawable tempAboveSliderProgressDrawable = null;
        Drawable tempAboveSliderThumb = null;
        int alertTempBelowProgress = 0;
        Drawable tempBelowSliderThumb = null;
        int alertWindBelowProgress = 0;
        Drawable windSliderThumb = null;
        Consumer<Integer> alertBelowTempChanged = null;
        Consumer<Integer> alertAboveTempChanged = null;
        Consumer<Integer> alertAboveHeatChanged = null;
        Consumer<Integer> alertBelowWindChanged = null;
        Consumer<CharSequence> alertOnTempBelowChanged = null;
        Consumer<CharSequence> alertOnWindBelowChanged = null;
        Consumer<CharSequence> alertOnTempAboveChanged = null;
        Consumer<CharSequence> alertOnNameChanged = null;
        Consumer<CharSequence> alertOnHeatAboveChanged = null;
        String alertWindBelow = null;
        String alertTempAbove = null;
        String alertTempBelow = null;
        String alertAlertName = null;
        String alertHeatAbove = null;
        String alertTemperatureLabel = null;
        int alertMaxWindValue = 0;
        int alertMaxHeatValue = 0;
        int alertMaxTemperatureValue = 0;

        // Only a unit change or a full refresh recomputes the captions. A null unit fails the
        // CELSIUS test and gets the Fahrenheit strings.
        if ((dirtyFlags & 0x1000020L) != 0) {
            // read unit == CELSIUS
            boolean unitCelsius = unit == LaxTemperatureUnit.CELSIUS;
            if (unitCelsius) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x2000000000L;
            }
            windChillLimit = mboundView18.getResources().getString(unitCelsius ? R.string.wind_chill_limit : R.string.wind_chill_limit_fahrenheit);
            heatRange = mboundView13.getResources().getString(unitCelsius ? R.string.temp_heat_range : R.string.temp_heat_range_fahrenheit);
        }

        // Mask 0x1ffffdf covers every low bit except 0x20. A unit-only change therefore skips all
        // alert reads and leaves these locals at their defaults, and the later view writes skip
        // them as well.
        if ((dirtyFlags & 0x1ffffdfL) != 0) {

            if ((dirtyFlags & 0x1000005L) != 0) {
                ObservableInt heatAboveProgress = null;
                if (alert != null) {
                    // read alert.heatAboveProgress
                    heatAboveProgress = alert.getHeatAboveProgress();
                }
                // Registering slot 0 again on each alert change moves the listener to the current
                // alert's observable. When there is no alert, it is registered with null and drops
                // the listener.
                updateRegistration(0, heatAboveProgress);
                if (heatAboveProgress != null) {
                    // read alert.heatAboveProgress.get()
                    alertHeatAboveProgress = heatAboveProgress.get();
                }
                // read (alert.heatAboveProgress.get()) > (0)
                boolean heatAboveActive = alertHeatAboveProgress > 0;
                // A progress of 0, which is also the default when there is no alert, shows
                // regular_progress with the disabled thumb. A progress of 15 shows above_progress
                // with thumb_image.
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
            // Each remaining property is fetched only when its own bit, the alert bit or the
            // full-refresh bit is set. For example, 0x1008004 is 0x1000000 plus 0x8000 plus 0x4.
            // With a null alert, the local stays null or 0.
            if ((dirtyFlags & 0x1008004L) != 0) {
                    if (alert != null) {
                        // read alert.belowTempChanged
                        alertBelowTempChanged = alert.getBelowTempChanged();
                    }
            }
            if ((dirtyFlags & 0x1000404L) != 0) {
                    if (alert != null) {
                        // read alert.aboveTempChanged
                        alertAboveTempChanged = alert.getAboveTempChanged();
                    }
            }
            if ((dirtyFlags & 0x1004004L) != 0) {
                    if (alert != null) {
                        // read alert.onTempBelowChanged
                        alertOnTempBelowChanged = alert.getOnTempBelowChanged();
                    }
            }
            if ((dirtyFlags & 0x1000006L) != 0) {
                ObservableInt tempAboveProgress = null;
                if (alert != null) {
                    // read alert.tempAboveProgress
                    tempAboveProgress = alert.getTempAboveProgress();
                }
                // Slot 1 follows the same register-then-read steps as slot 0, here for the
                // temp-above slider.
                updateRegistration(1, tempAboveProgress);
                if (tempAboveProgress != null) {
                    // read alert.tempAboveProgress.get()
                    alertTempAboveProgress = tempAboveProgress.get();
                }
                // read (alert.tempAboveProgress.get()) > (0)
                boolean tempAboveActive = alertTempAboveProgress > 0;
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
            if ((dirtyFlags & 0x1400004L) != 0) {
                    if (alert != null) {
                        // read alert.maxWindValue
                        alertMaxWindValue = alert.getMaxWindValue();
                    }
            }
            if ((dirtyFlags & 0x1100004L) != 0) {
                    if (alert != null) {
                        // read alert.windBelow
                        alertWindBelow = alert.getWindBelow();
                    }
            }
            if ((dirtyFlags & 0x1000104L) != 0) {
                    if (alert != null) {
                        // read alert.temperatureLabel
                        alertTemperatureLabel = alert.getTemperatureLabel();
                    }
            }
            if ((dirtyFlags & 0x1080004L) != 0) {
                    if (alert != null) {
                        // read alert.aboveHeatChanged
                        alertAboveHeatChanged = alert.getAboveHeatChanged();
                    }
            }
            if ((dirtyFlags & 0x1000084L) != 0) {
                    if (alert != null) {
                        // read alert.onNameChanged
                        alertOnNameChanged = alert.getOnNameChanged();
                    }
            }
            if ((dirtyFlags & 0x1020004L) != 0) {
                    if (alert != null) {
                        // read alert.onHeatAboveChanged
                        alertOnHeatAboveChanged = alert.getOnHeatAboveChanged();
                    }
            }
            if ((dirtyFlags & 0x1000804L) != 0) {
                    if (alert != null) {
                        // read alert.tempAbove
                        alertTempAbove = alert.getTempAbove();
                    }
            }
            if ((dirtyFlags & 0x1200004L) != 0) {
                    if (alert != null) {
                        // read alert.onWindBelowChanged
                        alertOnWindBelowChanged = alert.getOnWindBelowChanged();
                    }
            }
            if ((dirtyFlags & 0x1001004L) != 0) {
                    if (alert != null) {
                        // read alert.onTempAboveChanged
                        alertOnTempAboveChanged = alert.getOnTempAboveChanged();
                    }
            }
            // 0x100000c combines the alert bit 0x4 with the temp-below progress bit 0x8. Unlike
            // temp-above, only the thumb depends on whether progress is above 0.
            if ((dirtyFlags & 0x100000cL) != 0) {
                ObservableInt tempBelowProgress = null;
                if (alert != null) {
                    // read alert.tempBelowProgress
                    tempBelowProgress = alert.getTempBelowProgress();
                }
                updateRegistration(3, tempBelowProgress);
                if (tempBelowProgress != null) {
                    // read alert.tempBelowProgress.get()
                    alertTempBelowProgress = tempBelowProgress.get();
                }
                // read (alert.tempBelowProgress.get()) > (0)
                boolean tempBelowActive = alertTempBelowProgress > 0;
                dirtyFlags |= tempBelowActive ? 0x400000000L : 0x200000000L;
                tempBelowSliderThumb = AppCompatResources.getDrawable(tempBelowSlider.getContext(), tempBelowActive ? R.drawable.thumb_image : R.drawable.thumb_image_disabled);
            }
            // 0x1000014 is the alert bit 0x4 plus the wind progress bit 0x10; as with temp-below,
            // only the thumb switches.
            if ((dirtyFlags & 0x1000014L) != 0) {
                ObservableInt windBelowProgress = null;
                if (alert != null) {
                    // read alert.windBelowProgress
                    windBelowProgress = alert.getWindBelowProgress();
                }
                updateRegistration(4, windBelowProgress);
                if (windBelowProgress != null) {
                    // read alert.windBelowProgress.get()
                    alertWindBelowProgress = windBelowProgress.get();
                }
                // read (alert.windBelowProgress.get()) > (0)
                boolean windBelowActive = alertWindBelowProgress > 0;
                dirtyFlags |= windBelowActive ? 0x40000000L : 0x20000000L;
                windSliderThumb = AppCompatResources.getDrawable(windSlider.getContext(), windBelowActive ? R.drawable.thumb_image : R.drawable.thumb_image_disabled);
            }
            if ((dirtyFlags & 0x1002004L) != 0) {
                    if (alert != null) {
                        // read alert.tempBelow
                        alertTempBelow = alert.getTempBelow();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                    if (alert != null) {
                        // read alert.belowWindChanged
                        alertBelowWindChanged = alert.getBelowWindChanged();
                    }
            }
            if ((dirtyFlags & 0x1000044L) != 0) {
                    if (alert != null) {
                        // read alert.alertName
                        alertAlertName = alert.getAlertName();
                    }
            }
            if ((dirtyFlags & 0x1040004L) != 0) {
                    if (alert != null) {
                        // read alert.maxHeatValue
                        alertMaxHeatValue = alert.getMaxHeatValue();
                    }
            }
            // maxTemperatureValue is the maximum for both temperature sliders.
            if ((dirtyFlags & 0x1000204L) != 0) {
                    if (alert != null) {
                        // read alert.maxTemperatureValue
                        alertMaxTemperatureValue = alert.getMaxTemperatureValue();
                    }
            }
            if ((dirtyFlags & 0x1010004L) != 0) {
                    if (alert != null) {
                        // read alert.heatAbove
                        alertHeatAbove = alert.getHeatAbove();
                    }
            }
        }

            // From here on the pass writes to views; the reads above are complete, so these writes
            // do not depend on one another's results.
            if ((dirtyFlags & 0x1000044L) != 0) {
                TextViewBindingAdapter.setText(this.alertName, alertAlertName);
            }
            if ((dirtyFlags & 0x1000084L) != 0) {
                // The consumer from the alert goes to the helper whenever bit 0x80, the alert bit
                // or a full refresh is set. With no alert, the helper receives null.
                DataBindingKt.addTextChangedListener(this.alertName, alertOnNameChanged);
            }
            // Reveal animations are applied only on a full refresh, because this mask contains
            // nothing but 0x1000000. Later property changes do not apply them again.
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
                // The maximum is set before the progress below because a SeekBar clamps progress
                // to its current maximum. If the order were reversed, a value of 80 could be cut
                // to an older maximum of 50 when both change in one pass.
                this.heartSlider.setMax(alertMaxHeatValue);
            }
            if ((dirtyFlags & 0x1000005L) != 0) {
                // Progress, track and thumb are written together, so the slider's look always
                // matches the value just set.
                SeekBarBindingAdapter.setProgress(this.heartSlider, alertHeatAboveProgress);
                this.heartSlider.setProgressDrawable(heartSliderProgressDrawable);
                this.heartSlider.setThumb(heartSliderThumb);
            }
            if ((dirtyFlags & 0x1080004L) != 0) {
                DataBindingKt.addSliderChangedListener(this.heartSlider, alertAboveHeatChanged);
            }
            if ((dirtyFlags & 0x1010004L) != 0) {
                TextViewBindingAdapter.setText(this.heartSliderValue, alertHeatAbove);
            }
            if ((dirtyFlags & 0x1020004L) != 0) {
                DataBindingKt.addTextChangedListener(this.heartSliderValue, alertOnHeatAboveChanged);
            }
            if ((dirtyFlags & 0x1000004L) != 0) {
                // The included alert_settings binding receives the same alert whenever the alert
                // changes or a full refresh runs.
                this.mboundView11.setAlert(alert);
            }
            if ((dirtyFlags & 0x1000020L) != 0) {
                // Both captions use the Celsius or Fahrenheit strings chosen by the unit test
                // above.
                TextViewBindingAdapter.setText(this.mboundView13, heatRange);
                TextViewBindingAdapter.setText(this.mboundView18, windChillLimit);
            }
            if ((dirtyFlags & 0x1000104L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, alertTemperatureLabel);
            }
            if ((dirtyFlags & 0x1000204L) != 0) {
                // Both temperature sliders share one maximum and are updated together, before
                // either slider's progress is set.
                this.tempAboveSlider.setMax(alertMaxTemperatureValue);
                this.tempBelowSlider.setMax(alertMaxTemperatureValue);
            }
            if ((dirtyFlags & 0x1000006L) != 0) {
                SeekBarBindingAdapter.setProgress(this.tempAboveSlider, alertTempAboveProgress);
                this.tempAboveSlider.setProgressDrawable(tempAboveSliderProgressDrawable);
                this.tempAboveSlider.setThumb(tempAboveSliderThumb);
            }
            if ((dirtyFlags & 0x1000404L) != 0) {
                DataBindingKt.addSliderChangedListener(this.tempAboveSlider, alertAboveTempChanged);
            }
            if ((dirtyFlags & 0x1000804L) != 0) {
                TextViewBindingAdapter.setText(this.tempAboveSliderValue, alertTempAbove);
            }
            if ((dirtyFlags & 0x1001004L) != 0) {
                DataBindingKt.addTextChangedListener(this.tempAboveSliderValue, alertOnTempAboveChanged);
            }
            if ((dirtyFlags & 0x100000cL) != 0) {
                SeekBarBindingAdapter.setProgress(this.tempBelowSlider, alertTempBelowProgress);
                // Only the thumb changes here; the track drawable stays as the layout defined it.
                this.tempBelowSlider.setThumb(tempBelowSliderThumb);
            }
            if ((dirtyFlags & 0x1008004L) != 0) {
                DataBindingKt.addSliderChangedListener(this.tempBelowSlider, alertBelowTempChanged);
            }
            if ((dirtyFlags & 0x1002004L) != 0) {
                TextViewBindingAdapter.setText(this.tempBelowSliderValue, alertTempBelow);
            }
            if ((dirtyFlags & 0x1004004L) != 0) {
                DataBindingKt.addTextChangedListener(this.tempBelowSliderValue, alertOnTempBelowChanged);
            }
            if ((dirtyFlags & 0x1400004L) != 0) {
                // As with the heat slider, the maximum is written before the wind progress so the
                // progress is not clamped to a stale limit.
                this.windSlider.setMax(alertMaxWindValue);
            }
            if ((dirtyFlags & 0x1000014L) != 0) {
                SeekBarBindingAdapter.setProgress(this.windSlider, alertWindBelowProgress);
                // Only the thumb reflects whether wind progress is above 0; the track is not
                // changed.
                this.windSlider.setThumb(windSliderThumb);
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                DataBindingKt.addSliderChangedListener(this.windSlider, alertBelowWindChanged);
            }
            if ((dirtyFlags & 0x1100004L) != 0) {
                TextViewBindingAdapter.setText(this.windSliderValue, alertWindBelow);
            }
            if ((dirtyFlags & 0x1200004L) != 0) {
                DataBindingKt.addTextChangedListener(this.windSliderValue, alertOnWindBelowChanged);
            }
        // Child bindings run after this binding's own views, so the alert handed to mboundView11
        // above is applied in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
}
