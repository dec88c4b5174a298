/*
 * Binds a wind alert editing screen to a WindAlertViewModel and a LaxWindUnit. Setters and
 * observable callbacks record what changed as bits in mDirtyFlags, and executeBindings later reads
 * only the model values those bits cover and pushes them into the views. The alert itself and its
 * directionEnabled and windAboveProgress observables are tracked as local fields 2, 0 and 1, so
 * their changes arrive through onFieldChange. The two included layouts, progress overlay and alert
 * settings, keep their own bindings, and invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to both. Bit 0x800 means refresh everything and is part of every mask.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

public class ActivityEditWindBindingImpl extends ActivityEditWindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 21 binding slots: the root in slot 0 includes full_progress, whose
        // binding lands in slot 15, and the view in slot 1 includes alert_settings, whose binding
        // lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {15},
            new int[] {com.syneria.app.R.layout.full_progress});
        sIncludes.setIncludes(1, 
            new String[] {"alert_settings"},
            new int[] {14},
            new int[] {com.syneria.app.R.layout.alert_settings});
        // Views that have an id but no binding expression get slots 16 to 20, which the
        // constructor hands to the superclass as the scroll view, app bar, focus view, settings
        // button and toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syneria.app.R.id.appBar, 16);
        sViewsWithIds.put(com.syneria.app.R.id.toolbar, 17);
        sViewsWithIds.put(com.syneria.app.R.id.focusView, 18);
        sViewsWithIds.put(com.syneria.app.R.id.alertScroll, 19);
        sViewsWithIds.put(com.syneria.app.R.id.settings, 20);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView0;
    /**
     * Slot 13 is not a registered include, so this binding exists only when mapBindings filled
     * that slot, and it is created with bind() on the found view.
     */
    @Nullable
    private final com.syneria.app.databinding.ScreenLoadProgressBinding mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.syneria.app.databinding.AlertSettingsBinding mboundView14;

    public ActivityEditWindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 21-entry array by slot number, using
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditWindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the superclass to reserve three observable slots, matching local field ids 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ScrollView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (com.syneria.app.views.Compass) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.alertName.setTag(null);
        this.alertNameContainer.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (com.syneria.app.databinding.FullProgressBinding) bindings[15];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView13 = (bindings[13] != null) ? com.syneria.app.databinding.ScreenLoadProgressBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView14 = (com.syneria.app.databinding.AlertSettingsBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.windCompass.setTag(null);
        this.windDirectionsContainer.setTag(null);
        this.windDirectionsLabel.setTag(null);
        this.windLabel.setTag(null);
        this.windSectionsLabel.setTag(null);
        this.windSlider.setTag(null);
        this.windSliderLabel.setTag(null);
        this.windSliderValue.setTag(null);
        this.windValueLabel.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-refresh bit, so every view gets its initial value
        // and reveal animation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x800 alone is enough because each section of
                // executeBindings tests a mask that contains it.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated as well; they are executed at the end of
        // executeBindings.
        mboundView14.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each included binding, so any pending
        // child work counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable.
        if (239 == variableId) {
            setUnit((com.syneria.client.domainobjects.units.LaxWindUnit) variable);
        }
        else if (7 == variableId) {
            setAlert((com.syneria.app.viewmodel.alerts.WindAlertViewModel) variable);
        }
        else if (53 == variableId) {
            setDirection((com.syneria.app.enums.WindDirections) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnit(@Nullable com.syneria.client.domainobjects.units.LaxWindUnit Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // Bit 0x8 drives only the unit-dependent wind value label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    public void setAlert(@Nullable com.syneria.app.viewmodel.alerts.WindAlertViewModel Alert) {
        // Moves the slot-2 listener from the previous alert to the new one; with null the slot is
        // only cleared.
        updateRegistration(2, Alert);
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDirection(@Nullable com.syneria.app.enums.WindDirections Direction) {
        this.mDirection = Direction;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 directionEnabled, 1
        // windAboveProgress, 2 the alert; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertDirectionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAlertWindAboveProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAlert((com.syneria.app.viewmodel.alerts.WindAlertViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertDirectionEnabled(androidx.databinding.ObservableBoolean AlertDirectionEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertWindAboveProgress(androidx.databinding.ObservableInt AlertWindAboveProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each alert property id sets its own bit, and executeBindings tests that bit together with
     * 0x4 and 0x800: 8 sets 0x20 for the name text, 155 sets 0x40 for the name listener, 138 sets
     * 0x80 for the slider maximum, 266 sets 0x100 for the slider listener, 265 sets 0x200 for the
     * threshold text and 150 sets 0x400 for its listener.
     */
    private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.WindAlertViewModel Alert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.client.domainobjects.units.LaxWindUnit unit = mUnit;
        com.syneria.app.viewmodel.alerts.WindAlertViewModel alert = mAlert;
        boolean unitMPH = false;
        boolean unitKMH = false;
        androidx.databinding.ObservableBoolean alertDirectionEnabled = null;
        boolean alertDirectionEnabledGet = false;
        int windDirectionsContainerVisibility = 0;
        java.lang.String alertWindAbove = null;
        int alertMaxWindValue = 0;
        androidx.databinding.ObservableInt alertWindAboveProgress = null;
        int alertWindAboveProgressGet = 0;
        boolean alertWindAboveProgressGreaterThanZero = false;
        android.graphics.drawable.Drawable windSliderProgressDrawable = null;
        android.graphics.drawable.Drawable windSliderThumb = null;
        io.reactivex.functions.Consumer<java.lang.Integer> alertWindAboveChanged = null;
        io.reactivex.functions.Consumer alertOnNameChanged = null;
        io.reactivex.functions.Consumer<java.lang.CharSequence> alertOnAboveChanged = null;
        java.lang.String alertAlertName = null;
        java.lang.String windValueLabelText = null;

        // Runs on a unit change or full refresh; bit 0x4000 records that the unit is not MPH and
        // gates the KMH check further down.
        if ((dirtyFlags & 0x808L) != 0) {
                // read unit == LaxWindUnit.MPH
                unitMPH = unit == com.syneria.client.domainobjects.units.LaxWindUnit.MPH;
            if(unitMPH) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        // 0xfe7 is the union of every alert-related bit plus 0x800, so a change to the unit alone
        // skips all alert reads.
        if ((dirtyFlags & 0xfe7L) != 0) {

                if ((dirtyFlags & 0x805L) != 0) {
                        if (alert != null) {
                            // read alert.directionEnabled
                            alertDirectionEnabled = alert.getDirectionEnabled();
                        }
                        // Registration runs even when the observable is null, which drops the
                        // listener left on a previous alert's observable.
                        updateRegistration(0, alertDirectionEnabled);

                        if (alertDirectionEnabled != null) {
                            // read alert.directionEnabled.get()
                            alertDirectionEnabledGet = alertDirectionEnabled.get();
                        }
                        if(alertDirectionEnabledGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                        // read alert.directionEnabled.get() ? View.VISIBLE : View.GONE
                        windDirectionsContainerVisibility = ((alertDirectionEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xa04L) != 0) {
                        if (alert != null) {
                            // read alert.windAbove
                            alertWindAbove = alert.getWindAbove();
                        }
                }

                if ((dirtyFlags & 0x884L) != 0) {
                        if (alert != null) {
                            // read alert.maxWindValue
                            alertMaxWindValue = alert.getMaxWindValue();
                        }
                }

                if ((dirtyFlags & 0x806L) != 0) {
                        if (alert != null) {
                            // read alert.windAboveProgress
                            alertWindAboveProgress = alert.getWindAboveProgress();
                        }
                        // Same as slot 0: re-registered on every pass through this block, null
                        // included.
                        updateRegistration(1, alertWindAboveProgress);

                        if (alertWindAboveProgress != null) {
                            // read alert.windAboveProgress.get()
                            alertWindAboveProgressGet = alertWindAboveProgress.get();
                        }

                        // a positive threshold switches the slider to its highlighted drawables
                        alertWindAboveProgressGreaterThanZero = alertWindAboveProgressGet > 0;
                        if(alertWindAboveProgressGreaterThanZero) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                        // For example progress 0 gives thumb_image_disabled and regular_progress,
                        // while progress 5 gives thumb_image and above_progress.
                        windSliderThumb = androidx.appcompat.content.res.AppCompatResources.getDrawable(windSlider.getContext(), (alertWindAboveProgressGreaterThanZero) ? (R.drawable.thumb_image) : (R.drawable.thumb_image_disabled));
                        windSliderProgressDrawable = (alertWindAboveProgressGreaterThanZero) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(windSlider.getContext(), R.drawable.above_progress)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(windSlider.getContext(), R.drawable.regular_progress));
                }

                if ((dirtyFlags & 0x904L) != 0) {
                        if (alert != null) {
                            // read alert.windAboveChanged
                            alertWindAboveChanged = alert.getWindAboveChanged();
                        }
                }

                if ((dirtyFlags & 0x844L) != 0) {
                        if (alert != null) {
                            // read alert.onNameChanged
                            alertOnNameChanged = alert.getOnNameChanged();
                        }
                }

                if ((dirtyFlags & 0xc04L) != 0) {
                        if (alert != null) {
                            // read alert.onAboveChanged
                            alertOnAboveChanged = alert.getOnAboveChanged();
                        }
                }

                if ((dirtyFlags & 0x824L) != 0) {
                        if (alert != null) {
                            // read alert.alertName
                            alertAlertName = alert.getAlertName();
                        }
                }
        }

        // Reached only when the unit is not MPH; a null unit fails both tests and ends with
        // wind_range_ms.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read unit == LaxWindUnit.KMH
                unitKMH = unit == com.syneria.client.domainobjects.units.LaxWindUnit.KMH;
            if(unitKMH) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
                windValueLabelText = windValueLabel.getResources().getString((unitKMH) ? (R.string.wind_range_kmh) : (R.string.wind_range_ms));
        }
        // MPH takes the plain wind_range string; the null in the else branch is never written,
        // because the label is set only under the same 0x808 mask.
        if ((dirtyFlags & 0x808L) != 0) {
                if (unitMPH) {
                    windValueLabelText = windValueLabel.getResources().getString(R.string.wind_range);
                }
        }
        else {
                windValueLabelText = null;
        }

        if ((dirtyFlags & 0x824L) != 0) {
            // The name text is written only when the alert or its alertName changed, or on full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertName, alertAlertName);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            // The listener is applied again whenever the alert's onNameChanged consumer changes.
            com.syneria.app.utility.DataBindingKt.addTextChangedListener(this.alertName, alertOnNameChanged);
        }
        // Reveal animations run only on a full refresh, that is the first bind or a later
        // invalidateAll, not on single property changes.
        if ((dirtyFlags & 0x800L) != 0) {
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.alertNameContainer, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.windCompass, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.windDirectionsLabel, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.windLabel, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.windSectionsLabel, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.windSlider, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.windSliderLabel, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.windSliderValue, true);
            com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.windValueLabel, true);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // The included settings layout receives the same alert object whenever the alert
            // reference changes.
            this.mboundView14.setAlert(alert);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.windDirectionsContainer.setVisibility(windDirectionsContainerVisibility);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            // The maximum is applied before the progress below, so when both change in one pass
            // the new progress is checked against the new maximum.
            this.windSlider.setMax(alertMaxWindValue);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.windSlider, alertWindAboveProgressGet);
            this.windSlider.setProgressDrawable(windSliderProgressDrawable);
            this.windSlider.setThumb(windSliderThumb);
        }
        // The slider listener is attached whenever the alert's windAboveChanged consumer changes.
        if ((dirtyFlags & 0x904L) != 0) {
            com.syneria.app.utility.DataBindingKt.addSliderChangedListener(this.windSlider, alertWindAboveChanged);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windSliderValue, alertWindAbove);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.syneria.app.utility.DataBindingKt.addTextChangedListener(this.windSliderValue, alertOnAboveChanged);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.windValueLabel, windValueLabelText);
        }
        // Included bindings run after this one, so the settings binding already has the alert
        // passed above.
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView0);
    }
}
