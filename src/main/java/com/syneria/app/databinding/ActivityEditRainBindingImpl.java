/*
 * Keeps the rain-alert edit screen in step with a RainAlertViewModel and a LaxRainUnit, redrawing
 * only the views whose inputs changed. Setters and property-change callbacks OR bits into
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings then swaps the flags to
 * zero, reads only the getters whose bits are set, and writes the results to views and listeners.
 * Two included layouts, a progress overlay and the alert settings, receive the invalidation, the
 * lifecycle owner, the alert and their own binding pass from this class. The rain-amount text
 * field also writes edits back into the view model through an inverse listener.
 */
package com.syneria.app.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;
import com.syneria.app.R;
import com.syneria.app.enums.StatusType;
import com.syneria.app.enums.TimeRange;
import com.syneria.app.utility.DataBindingKt;
import com.syneria.app.viewmodel.alerts.RainAlertViewModel;
import com.syneria.client.domainobjects.units.LaxRainUnit;

import io.reactivex.functions.Consumer;

/**
 * mUnit, mPeriod and mAlert are inherited from ActivityEditRainBinding. Everything here adds view
 * references and the dirty-flag logic on top of them.
 */
@SuppressLint("RestrictedApi")
public class ActivityEditRainBindingImpl extends ActivityEditRainBinding {

    /**
     * Tells mapBindings which slots hold included layouts. Slot 0, the root, includes
     * full_progress at array index 25, and slot 1 includes alert_settings at index 24. 34 is the
     * total array size.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to array indices 26 to 33 so
     * mapBindings still collects them for the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Included full_progress binding. It is registered as a contained binding, so invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it.
     */
    @Nullable
    private final FullProgressBinding mboundView01;
    /**
     * Built from bindings[23] only when that view exists, otherwise null. It is not a contained
     * binding, so nothing in this class forwards work to it.
     */
    @Nullable
    private final ScreenLoadProgressBinding mboundView02;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Included alert_settings binding. It is given the same alert in executeBindings whenever the
     * alert bit or the full-rebind bit is set.
     */
    @Nullable
    private final AlertSettingsBinding mboundView11;
    /**
     * mboundView17, 18 and 19 show the hour, day and week info texts, each picked by the current
     * unit.
     */
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    // Writes the edited text back to alert.rainAbove
    private InverseBindingListener rainSliderValueandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher attached in executeBindings whenever rainSliderValue's text
        // changes.
        @Override
        public void onChange() {
            // Reads the field's current text as a String, which may be empty but is what gets
            // pushed to the view model.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(rainSliderValue);
            boolean alertJavaLangObjectNull = false;
            // Copies mAlert into a local, so the null check and the setter call use the same
            // reference.
            com.syneria.app.viewmodel.alerts.RainAlertViewModel alert = mAlert;

            alertJavaLangObjectNull = (alert) != (null);
            // With no alert bound, the edit goes nowhere and only the view keeps it.
            if (alertJavaLangObjectNull) {
                alert.setRainAbove(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10000.
     * Bit 0x1 means the alert object changed, 0x2 its rainProgress value, 0x4 the unit, 0x10 to
     * 0x8000 single alert properties, and 0x10000 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // 34 matches the array size handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0
                , new String[]{"full_progress"}
                , new int[]{25}
                , new int[]{R.layout.full_progress});
        sIncludes.setIncludes(1
                , new String[]{"alert_settings"}
                , new int[]{24}
                , new int[]{R.layout.alert_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.focusView, 28);
        sViewsWithIds.put(R.id.alertScroll, 29);
        sViewsWithIds.put(R.id.rainPeriodRadioGroup, 30);
        sViewsWithIds.put(R.id.rainStatusRadioGroup, 31);
        sViewsWithIds.put(R.id.rainToggleInfo, 32);
        sViewsWithIds.put(R.id.settings, 33);
    }

    /**
     * mapBindings walks the root view tree into a 34-slot array, and the private constructor then
     * casts each slot to its view type.
     */
    public ActivityEditRainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityEditRainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields. Slot 0 is the alert and slot 1 its
        // rainProgress, matching the updateRegistration calls below.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.ScrollView) bindings[29]
                , (com.google.android.material.appbar.AppBarLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ToggleButton) bindings[11]
                , (android.widget.ToggleButton) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RadioGroup) bindings[30]
                , (android.widget.ToggleButton) bindings[12]
                , (android.widget.SeekBar) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ToggleButton) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ToggleButton) bindings[14]
                , (android.widget.ToggleButton) bindings[15]
                , (android.widget.RadioGroup) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[33]
                , (androidx.appcompat.widget.Toolbar) bindings[27]
        );
        // Clears the binding tags mapBindings used to find views, so the toggles can later carry
        // the TimeRange and StatusType tags set in executeBindings.
        this.alertName.setTag(null);
        this.alertNameContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syneria.app.databinding.FullProgressBinding) bindings[25];
        // Links the included binding to this one so its changes and lifecycle follow the parent.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = bindings[23] != null ? ScreenLoadProgressBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.AlertSettingsBinding) bindings[24];
        setContainedBinding(this.mboundView11);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.rainLabel.setTag(null);
        this.rainOccurrenceLabel.setTag(null);
        this.rainOccurrenceValue.setTag(null);
        this.rainOccurrenceValueLabel.setTag(null);
        this.rainPeriodDay.setTag(null);
        this.rainPeriodHour.setTag(null);
        this.rainPeriodLabel.setTag(null);
        this.rainPeriodWeek.setTag(null);
        this.rainSlider.setTag(null);
        this.rainSliderLabel.setTag(null);
        this.rainSliderValue.setTag(null);
        this.rainStatusHeavy.setTag(null);
        this.rainStatusLabel.setTag(null);
        this.rainStatusLight.setTag(null);
        this.rainStatusModerate.setTag(null);
        this.rainValuesLabel.setTag(null);
        // Tags the root so the framework can find this binding from the root view again.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled in even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-rebind bit. Every mask in executeBindings contains 0x10000, so all
        // blocks run, e.g. 0x10000 & 0x10041 is nonzero and the slider max is written.
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        // The includes are invalidated too, so their first pass happens along with this one.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty bits.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each variable id to its typed setter. Unknown ids return false so the caller
        // learns the variable was not taken. A value of the wrong type throws ClassCastException
        // at the cast.
        if (239 == variableId) {
            setUnit((com.syneria.client.domainobjects.units.LaxRainUnit) variable);
        } else if (163 == variableId) {
            setPeriod((com.syneria.app.enums.TimeRange) variable);
        } else if (7 == variableId) {
            setAlert((com.syneria.app.viewmodel.alerts.RainAlertViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.syneria.client.domainobjects.units.LaxRainUnit Unit) {
        // Bit 0x4 makes the next pass recompute the four unit-dependent strings.
        // notifyPropertyChanged tells observers of this binding itself.
        this.mUnit = Unit;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setPeriod(@Nullable com.syneria.app.enums.TimeRange Period) {
        this.mPeriod = Period;
    }

    @Override
    public void setAlert(@Nullable com.syneria.app.viewmodel.alerts.RainAlertViewModel Alert) {
        // Moves observation in slot 0 from the old alert to the new one, or drops it for null, so
        // later property changes arrive at onFieldChange case 0.
        updateRegistration(0, Alert);
        this.mAlert = Alert;
        synchronized (this) {
            // Bit 0x1 appears in every alert-related mask, so a new alert refreshes every view
            // that depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to both includes so they observe lifecycle-aware data with
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the alert, 1 for its
        // rainProgress. Unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAlert((com.syneria.app.viewmodel.alerts.RainAlertViewModel) object, fieldId);
            case 1:
                return onChangeAlertRainProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.RainAlertViewModel Alert, int fieldId) {
        // Field id 0 is the data-binding catch-all for any property, so it sets 0x1 and refreshes
        // everything that depends on the alert.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 155) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 231) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 230) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 218) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlertRainProgress(androidx.databinding.ObservableInt AlertRainProgress, int fieldId) {
        // Only a change of the ObservableInt itself, field id 0, marks 0x2. That bit feeds just
        // the slider progress block.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass set fresh
        // bits and get their own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextView.OnEditorActionListener alertOnAboveDone = null;
        int alertMaxRainValue = 0;
        boolean unitMillimeter = false;
        boolean unitInch = false;
        Consumer<Pair<CompoundButton, Boolean>> alertTimeChanged = null;
        String weekInfoText = null;
        String hourInfoText = null;
        String dayInfoText = null;
        String rainRangeText = null;
        boolean rainProgressValueGt0 = false;
        int rainProgressValue = 0;
        Drawable rainSliderProgressDrawable = null;
        Drawable rainSliderThumbDrawable = null;
        Consumer<CharSequence> alertOccurrenceChanged = null;
        Consumer<Pair<CompoundButton, Boolean>> alertStatusChanged = null;
        Consumer<SeekBarChangeEvent> alertRainChanged = null;
        String alertRainAbove = null;
        String alertOccurrenceValue = null;
        LaxRainUnit unit = mUnit;
        RainAlertViewModel alert = mAlert;

        ObservableInt alertRainProgress = null;
        StatusType alertStatusTypes = null;
        TimeRange alertTimeRange = null;
        String alertAlertName = null;
        boolean periodHour = false;
        boolean periodWeek = false;
        boolean periodDay = false;
        boolean statusHeavy = false;
        boolean statusLight = false;
        boolean statusModerate = false;
        Consumer<CharSequence> alertOnNameChanged = null;

        // Runs for a unit change or a full rebind. A null unit makes both comparisons false, so
        // the info texts fall back to the inch strings and the range label to rain_range.
        if ((dirtyFlags & 0x10004L) != 0) {
            unitMillimeter = unit == LaxRainUnit.MILLIMETER;
            unitInch = unit == LaxRainUnit.INCH;
            if ((dirtyFlags & 0x10004L) != 0) {
                if (unitMillimeter) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x10004L) != 0) {
                if (unitInch) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // Example: with MILLIMETER, unitMillimeter is true and the week text comes from
            // toggle_info_week_mm. With INCH, it comes from toggle_info_week_in.
            weekInfoText = mboundView19.getResources().getString(unitMillimeter ? R.string.toggle_info_week_mm : R.string.toggle_info_week_in);
            hourInfoText = mboundView17.getResources().getString(unitMillimeter ? R.string.toggle_info_hr_mm : R.string.toggle_info_hr_in);
            dayInfoText = mboundView18.getResources().getString(unitMillimeter ? R.string.toggle_info_day_mm : R.string.toggle_info_day_in);
            rainRangeText = rainValuesLabel.getResources().getString(unitInch ? R.string.rain_range_in : R.string.rain_range);
        }

        // 0x1fff3 is the union of every alert-related bit (0x1, 0x2, 0x10 to 0x8000) plus 0x10000,
        // so this is skipped when only the unit changed.
        if ((dirtyFlags & 0x1fff3L) != 0) {

            if ((dirtyFlags & 0x11001L) != 0) {

                // With a null alert each getter is skipped and the defaults (null, 0, false) stay,
                // so the views are cleared rather than left stale.
                if (alert != null) {
                    // read alert.statusTypes
                    alertStatusTypes = alert.getStatusTypes();
                }

                // Compares identity with each StatusType singleton. A null or other status leaves
                // all three toggles unchecked.
                statusModerate = alertStatusTypes == StatusType.MODERATE.INSTANCE;
                statusHeavy = alertStatusTypes == StatusType.HEAVY.INSTANCE;
                statusLight = alertStatusTypes == StatusType.LIGHT.INSTANCE;
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                // Maximum stays 0 without an alert, which leaves the slider with an empty range.
                if (alert != null) {
                    // read alert.maxRainValue
                    alertMaxRainValue = alert.getMaxRainValue();
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {

                if (alert != null) {
                    // read alert.timeChanged
                    alertTimeChanged = alert.getTimeChanged();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {

                if (alert != null) {
                    // read alert.onNameChanged
                    alertOnNameChanged = alert.getOnNameChanged();
                }
            }
            if ((dirtyFlags & 0x10201L) != 0) {

                if (alert != null) {
                    // read alert.onAboveDone
                    alertOnAboveDone = alert.getOnAboveDone();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {

                if (alert != null) {
                    // read alert.statusChanged
                    alertStatusChanged = alert.getStatusChanged();
                }
            }
            if ((dirtyFlags & 0x10081L) != 0) {

                if (alert != null) {
                    // read alert.rainChanged
                    alertRainChanged = alert.getRainChanged();
                }
            }
            // The mask includes 0x2, so a change of the rainProgress int alone re-enters this
            // block without rereading other properties.
            if ((dirtyFlags & 0x10003L) != 0) {

                if (alert != null) {
                    // read alert.rainProgress
                    alertRainProgress = alert.getRainProgress();
                }
                // Re-registers slot 1 to the current rainProgress object. When the alert is
                // replaced, observation moves to the new ObservableInt, and null unregisters it.
                updateRegistration(1, alertRainProgress);

                if (alertRainProgress != null) {
                    // read alert.rainProgress.get()
                    rainProgressValue = alertRainProgress.get();
                }

                // read (alert.rainProgress.get()) > (0)
                rainProgressValueGt0 = (rainProgressValue) > (0);
                if ((dirtyFlags & 0x10003L) != 0) {
                    if (rainProgressValueGt0) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    }
                }

                // Example: progress 0 gives thumb_image_disabled with regular_progress, while
                // progress 5 gives thumb_image with above_progress.
                rainSliderThumbDrawable = rainProgressValueGt0 ? AppCompatResources.getDrawable(rainSlider.getContext(), R.drawable.thumb_image) : AppCompatResources.getDrawable(rainSlider.getContext(), R.drawable.thumb_image_disabled);
                rainSliderProgressDrawable = AppCompatResources.getDrawable(rainSlider.getContext(), rainProgressValueGt0 ? R.drawable.above_progress : R.drawable.regular_progress);
            }
            if ((dirtyFlags & 0x18001L) != 0) {

                if (alert != null) {
                    // read alert.occurrenceChanged
                    alertOccurrenceChanged = alert.getOccurrenceChanged();
                }
            }
            if ((dirtyFlags & 0x10401L) != 0) {

                if (alert != null) {
                    // read alert.timeRange
                    alertTimeRange = alert.getTimeRange();
                }

                // Enum identity checks. A null time range leaves all three period toggles
                // unchecked.
                periodHour = alertTimeRange == TimeRange.HOUR;
                periodWeek = alertTimeRange == TimeRange.WEEK;
                periodDay = alertTimeRange == TimeRange.DAY;
            }
            if ((dirtyFlags & 0x10101L) != 0) {

                if (alert != null) {
                    // read alert.rainAbove
                    alertRainAbove = alert.getRainAbove();
                }
            }
            if ((dirtyFlags & 0x10011L) != 0) {

                if (alert != null) {
                    // read alert.alertName
                    alertAlertName = alert.getAlertName();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0) {

                if (alert != null) {
                    // read alert.occurrence
                    alertOccurrenceValue = alert.getOccurrence();
                }
            }
        }
        // The writing phase uses the same masks as the reads above, so each view is touched only
        // when its input was refreshed in this pass.
        if ((dirtyFlags & 0x10011L) != 0) {
            TextViewBindingAdapter.setText(this.alertName, alertAlertName);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            DataBindingKt.addTextChangedListener(this.alertName, alertOnNameChanged);
        }
        // Runs only on a full rebind. It starts reveal animations, tags each toggle with the
        // TimeRange or StatusType constant it matches, and installs the inverse text listener
        // once.
        if ((dirtyFlags & 0x10000L) != 0) {
            DataBindingKt.setRevealAnimation(this.alertNameContainer, true);
            DataBindingKt.setRevealAnimation(this.mboundView17, true);
            DataBindingKt.setRevealAnimation(this.mboundView18, true);
            DataBindingKt.setRevealAnimation(this.mboundView19, true);
            DataBindingKt.setRevealAnimation(this.rainLabel, true);
            DataBindingKt.setRevealAnimation(this.rainOccurrenceLabel, true);
            DataBindingKt.setRevealAnimation(this.rainOccurrenceValue, true);
            DataBindingKt.setRevealAnimation(this.rainOccurrenceValueLabel, true);
            this.rainPeriodDay.setTag(com.syneria.app.enums.TimeRange.DAY);
            DataBindingKt.setRevealAnimation(this.rainPeriodDay, true);
            this.rainPeriodHour.setTag(com.syneria.app.enums.TimeRange.HOUR);
            DataBindingKt.setRevealAnimation(this.rainPeriodHour, true);
            DataBindingKt.setRevealAnimation(this.rainPeriodLabel, true);
            this.rainPeriodWeek.setTag(com.syneria.app.enums.TimeRange.WEEK);
            DataBindingKt.setRevealAnimation(this.rainPeriodWeek, true);
            DataBindingKt.setRevealAnimation(this.rainSlider, true);
            DataBindingKt.setRevealAnimation(this.rainSliderLabel, true);
            DataBindingKt.setRevealAnimation(this.rainSliderValue, true);
            // Attaches rainSliderValueandroidTextAttrChanged as the after-change hook, so typed
            // text flows back through setRainAbove.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rainSliderValue
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , rainSliderValueandroidTextAttrChanged);
            this.rainStatusHeavy.setTag(com.syneria.app.enums.StatusType.HEAVY.INSTANCE);
            DataBindingKt.setRevealAnimation(this.rainStatusHeavy, true);
            DataBindingKt.setRevealAnimation(this.rainStatusLabel, true);
            this.rainStatusLight.setTag(com.syneria.app.enums.StatusType.LIGHT.INSTANCE);
            DataBindingKt.setRevealAnimation(this.rainStatusLight, true);
            this.rainStatusModerate.setTag(com.syneria.app.enums.StatusType.MODERATE.INSTANCE);
            DataBindingKt.setRevealAnimation(this.rainStatusModerate, true);
            DataBindingKt.setRevealAnimation(this.rainValuesLabel, true);
        }
        // Passes the alert on to the included settings layout whenever the alert itself changed or
        // on a full rebind.
        if ((dirtyFlags & 0x10001L) != 0) {
            this.mboundView11.setAlert(alert);
        }
        // Unit-only changes end here and touch just these four labels.
        if ((dirtyFlags & 0x10004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, hourInfoText);
            TextViewBindingAdapter.setText(this.mboundView18, dayInfoText);
            TextViewBindingAdapter.setText(this.mboundView19, weekInfoText);
            TextViewBindingAdapter.setText(this.rainValuesLabel, rainRangeText);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            TextViewBindingAdapter.setText(this.rainOccurrenceValue, alertOccurrenceValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            DataBindingKt.addTextChangedListener(this.rainOccurrenceValue, alertOccurrenceChanged);
        }
        // Setting checked states before the period listeners are added keeps this pass's own
        // updates from reaching a newly added listener.
        if ((dirtyFlags & 0x10401L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rainPeriodDay, periodDay);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rainPeriodHour, periodHour);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rainPeriodWeek, periodWeek);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            DataBindingKt.addRadioChangedListener(this.rainPeriodDay, alertTimeChanged);
            DataBindingKt.addRadioChangedListener(this.rainPeriodHour, alertTimeChanged);
            DataBindingKt.addRadioChangedListener(this.rainPeriodWeek, alertTimeChanged);
        }
        // The maximum is written before the progress. SeekBar clamps progress to the current max,
        // so when both change a new larger value isn't cut to the old max.
        if ((dirtyFlags & 0x10041L) != 0) {
            rainSlider.setMax(alertMaxRainValue);
        }
        // Progress, track drawable and thumb change together, so the track and thumb always show
        // the same progress-above-zero state.
        if ((dirtyFlags & 0x10003L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.rainSlider, rainProgressValue);
            rainSlider.setProgressDrawable(rainSliderProgressDrawable);
            rainSlider.setThumb(rainSliderThumbDrawable);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            DataBindingKt.addChangedListener(this.rainSlider, alertRainChanged);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // value that came from typing in this field doesn't rewrite it.
            TextViewBindingAdapter.setText(this.rainSliderValue, alertRainAbove);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            DataBindingKt.imeListener(this.rainSliderValue, alertOnAboveDone);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rainStatusHeavy, statusHeavy);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rainStatusLight, statusLight);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rainStatusModerate, statusModerate);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            DataBindingKt.addRadioChangedListener(this.rainStatusHeavy, alertStatusChanged);
            DataBindingKt.addRadioChangedListener(this.rainStatusLight, alertStatusChanged);
            DataBindingKt.addRadioChangedListener(this.rainStatusModerate, alertStatusChanged);
        }
        // Includes run after this class's writes, so the alert given to mboundView11 above is
        // bound in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
}
