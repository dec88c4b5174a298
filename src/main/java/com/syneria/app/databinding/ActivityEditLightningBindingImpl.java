/*
 * Keeps the lightning-alert edit screen in step with a LightningAlertViewModel and a
 * LaxDistanceUnit by tracking dirty bits and rewriting only the affected views. The two setters
 * and the property-change callbacks each set bits in one shared mDirtyFlags word under a lock and
 * request a rebind. executeBindings later takes and clears that word, reads the needed alert
 * values once, and applies each group of view updates whose mask intersects the taken bits. The
 * included alert-settings and full-progress bindings receive the same invalidation, lifecycle
 * owner and execution passes, and the settings binding also receives the alert.
 */
package com.syneria.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneria.app.R;
import com.syneria.app.utility.DataBindingKt;
import com.syneria.app.viewmodel.alerts.LightningAlertViewModel;
import com.syneria.client.domainobjects.units.LaxDistanceUnit;

import io.reactivex.functions.Consumer;

public class ActivityEditLightningBindingImpl extends ActivityEditLightningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots are reserved. Slot 0 (the root) hosts the full_progress include
        // at slot 11, and slot 1 hosts the alert_settings include at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {11},
            new int[] {R.layout.full_progress});
        sIncludes.setIncludes(1, 
            new String[] {"alert_settings"},
            new int[] {10},
            new int[] {R.layout.alert_settings});
        // Views that are reached only by id occupy slots 12 to 16, after the tagged views (2 to 9)
        // and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.focusView, 14);
        sViewsWithIds.put(R.id.alertScroll, 15);
        sViewsWithIds.put(R.id.settings, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.syneria.app.databinding.FullProgressBinding mboundView01;
    @Nullable
    private final com.syneria.app.databinding.ScreenLoadProgressBinding mboundView02;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.syneria.app.databinding.AlertSettingsBinding mboundView11;
    /**
     * The bits are 0x1 for the observed progress value, 0x2 for a new alert, 0x4 for the unit, 0x8
     * to 0x100 for single alert properties, and 0x200 for a full refresh. Starting at -1 marks
     * everything dirty until invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditLightningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditLightningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots used by updateRegistration: 0 for the progress
        // ObservableInt and 1 for the alert.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ScrollView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Clearing the tags set up during view mapping leaves these views without any binding tag.
        this.alertName.setTag(null);
        this.alertNameContainer.setTag(null);
        this.lightningLabel.setTag(null);
        this.lightningValuesLabel.setTag(null);
        this.lightningWithinSlider.setTag(null);
        this.lightningWithinSliderLabel.setTag(null);
        this.lightningWithinSliderValue.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syneria.app.databinding.FullProgressBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        Object temp1 = bindings[9];
        // Slot 9 is optional, so the progress binding is created only when that view was found and
        // stays null otherwise.
        this.mboundView02 = (temp1 != null) ? com.syneria.app.databinding.ScreenLoadProgressBinding.bind((View) temp1) : null;
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.AlertSettingsBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // This runs last, once every field is assigned, because it touches both contained
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, since 0x200 alone passes
                // every mask tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock first, and then the contained bindings are asked,
        // so pending work in either include also counts.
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
        if (239 == variableId) {
            setUnit((com.syneria.client.domainobjects.units.LaxDistanceUnit) variable);
        }
        else if (7 == variableId) {
            setAlert((com.syneria.app.viewmodel.alerts.LightningAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(@Nullable com.syneria.client.domainobjects.units.LaxDistanceUnit Unit) {
        // The field is written before the dirty bit is set, so a rebind triggered by this call
        // reads the new unit.
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setAlert(@Nullable com.syneria.app.viewmodel.alerts.LightningAlertViewModel Alert) {
        // Registering in slot 1 moves property-change listening to the new alert, whose changes
        // then reach onFieldChange as local id 1.
        updateRegistration(1, Alert);
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that the included layouts observe with the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration. A change from any other slot is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertLightningWithinProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAlert((com.syneria.app.viewmodel.alerts.LightningAlertViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertLightningWithinProgress(androidx.databinding.ObservableInt AlertLightningWithinProgress, int fieldId) {
        // Only a whole-object change of the ObservableInt sets bit 0x1, which drives the slider
        // progress and thumb.
        if (fieldId == com.syneria.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.LightningAlertViewModel Alert, int fieldId) {
        // A whole-object change sets 0x2, the bit present in every alert-derived mask, so all
        // alert values are read again.
        if (fieldId == com.syneria.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so changes arriving during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lightningValuesLabelText = null;
        boolean unitIsMiles = false;
        int lightningWithinProgress = 0;
        boolean lightningWithinProgressGtZero = false;
        int maxLightningValue = 0;
        Consumer onNameChanged = null;
        Consumer<java.lang.CharSequence> onWithinChanged = null;
        Consumer<java.lang.Integer> withinLightningChanged = null;
        java.lang.String lightningWithin = null;
        java.lang.String alertName = null;
        Drawable sliderThumb = null;
        ObservableInt alertLightningWithinProgress = null;
        LightningAlertViewModel alert = mAlert;
        LaxDistanceUnit unit = mUnit;

        // For example, a unit equal to MILES picks the lightning_range string, and any other unit,
        // including null, picks lightning_range_kilometer.
        if ((dirtyFlags & 0x204L) != 0) {

                // read unit == LaxDistanceUnit.MILES
                unitIsMiles = (unit) == (LaxDistanceUnit.MILES);
            if((dirtyFlags & 0x204L) != 0) {
                if(unitIsMiles) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read unit == LaxDistanceUnit.MILES ? @string/lightning_range : @string/lightning_range_kilometer
                lightningValuesLabelText = ((unitIsMiles) ? (lightningValuesLabel.getResources().getString(R.string.lightning_range)) : (lightningValuesLabel.getResources().getString(R.string.lightning_range_kilometer)));
        }
        // 0x3fb covers every input bit except the unit bit 0x4, so a change of unit alone skips
        // all alert reads.
        if ((dirtyFlags & 0x3fbL) != 0) {

            if ((dirtyFlags & 0x302L) != 0) {

                    if (alert != null) {
                        // read alert.onWithinChanged
                        onWithinChanged = alert.getOnWithinChanged();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (alert != null) {
                        // read alert.onNameChanged
                        onNameChanged = alert.getOnNameChanged();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (alert != null) {
                        // read alert.lightningWithinProgress
                        alertLightningWithinProgress = alert.getLightningWithinProgress();
                    }
                    // This runs even when the alert is null. Registering null in slot 0 drops
                    // observation of the previous alert's progress value.
                    updateRegistration(0, alertLightningWithinProgress);

                    if (alertLightningWithinProgress != null) {
                        // read alert.lightningWithinProgress.get()
                        lightningWithinProgress = alertLightningWithinProgress.get();
                    }

                    // read alert.lightningWithinProgress.get() > 0
                    lightningWithinProgressGtZero = (lightningWithinProgress) > (0);
                if((dirtyFlags & 0x203L) != 0) {
                    if(lightningWithinProgressGtZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // enabled thumb only when a range is selected
                    sliderThumb = ((lightningWithinProgressGtZero) ? (AppCompatResources.getDrawable(lightningWithinSlider.getContext(), R.drawable.thumb_image)) : (AppCompatResources.getDrawable(lightningWithinSlider.getContext(), R.drawable.thumb_image_disabled)));
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (alert != null) {
                        // read alert.maxLightningValue
                        maxLightningValue = alert.getMaxLightningValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (alert != null) {
                        // read alert.withinLightningChanged
                        withinLightningChanged = alert.getWithinLightningChanged();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (alert != null) {
                        // read alert.lightningWithin
                        lightningWithin = alert.getLightningWithin();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (alert != null) {
                        // read alert.alertName
                        alertName = alert.getAlertName();
                    }
            }
        }
        // Each view update is guarded by the same mask used to read its value, so a value left
        // null or 0 by a skipped read is never written.
        if ((dirtyFlags & 0x20aL) != 0) {

            TextViewBindingAdapter.setText(this.alertName, alertName);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            DataBindingKt.addTextChangedListener(this.alertName, onNameChanged);
        }
        // The reveal animation is applied only on a full refresh, since no other bit includes
        // 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

            DataBindingKt.setRevealAnimation(alertNameContainer, true);
            DataBindingKt.setRevealAnimation(lightningLabel, true);
            DataBindingKt.setRevealAnimation(lightningValuesLabel, true);
            DataBindingKt.setRevealAnimation(lightningWithinSlider, true);
            DataBindingKt.setRevealAnimation(lightningWithinSliderLabel, true);
            DataBindingKt.setRevealAnimation(lightningWithinSliderValue, true);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            TextViewBindingAdapter.setText(this.lightningValuesLabel, lightningValuesLabelText);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.lightningWithinSlider.setMax(maxLightningValue);
        }
        // The progress and the thumb are applied together, so the thumb image always reflects
        // whether the shown progress is above zero.
        if ((dirtyFlags & 0x203L) != 0) {

            SeekBarBindingAdapter.setProgress(this.lightningWithinSlider, lightningWithinProgress);
            this.lightningWithinSlider.setThumb(sliderThumb);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            DataBindingKt.addSliderChangedListener(lightningWithinSlider, withinLightningChanged);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.lightningWithinSliderValue, lightningWithin);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            DataBindingKt.addTextChangedListener(lightningWithinSliderValue, onWithinChanged);
        }
        // The settings binding receives the alert only when the alert object itself changed or on
        // a full refresh, not on single property changes.
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView11.setAlert(alert);
        }
        // The contained bindings run their own pending updates after this layout's views have been
        // updated.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
}
