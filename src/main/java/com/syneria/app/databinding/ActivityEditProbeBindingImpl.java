/*
 * Binds an edit-probe alert screen to a ProbeAlertViewModel. It maps the inflated views into
 * fields and listens to the alert and to its two ObservableInt slider progresses. Each change is
 * recorded as a bit in mDirtyFlags. setAlert and the onChange handlers set bits and request a
 * rebind; executeBindings later takes and clears the bits under the lock and refreshes only the
 * views whose masks match. Bit 0x2000 stands for a full rebind: invalidateAll sets it, and every
 * view mask in executeBindings contains it. The included alert_settings and full_progress bindings
 * are invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.syneria.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneria.app.R;
import com.syneria.app.utility.DataBindingKt;
import com.syneria.app.viewmodel.alerts.ProbeAlertViewModel;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;

import io.reactivex.functions.Consumer;

public class ActivityEditProbeBindingImpl extends ActivityEditProbeBinding  {
    /**
     * Holds the includes for all 20 binding slots; the second static block fills it before any
     * instance is built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(20);

    /**
     * Maps ids of views that carry no bound expressions to slots 14 to 19 of the bindings array,
     * so mapBindings can place them where the constructor casts them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.focusView, 16);
        sViewsWithIds.put(R.id.alertScroll, 17);
        sViewsWithIds.put(R.id.txt_cooking_temp, 18);
        sViewsWithIds.put(R.id.settings, 19);
    }
    static {

        // The root at index 0 includes full_progress into slot 13, and the RelativeLayout at index
        // 1 includes alert_settings into slot 12.
        sIncludes.setIncludes(0, new String[] {"full_progress"}, new int[] {13}, new int[] { R.layout.full_progress});
        sIncludes.setIncludes(1, new String[] {"alert_settings"}, new int[] {12},
                new int[] {com.syneria.app.R.layout.alert_settings});

    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.syneria.app.databinding.AlertSettingsBinding mboundView11;

    /**
     * Included full_progress binding, kept in step through setContainedBinding, invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
     */
    private final FullProgressBinding mboundView01;

    /**
     * Bound from slot 11 only when a view sits there, otherwise null; it takes no part in
     * invalidation, pending checks or execution.
     */
    private final ScreenLoadProgressBinding mboundView02;
    /**
     * One bit per observed input: 0x1 above progress, 0x2 below progress, 0x4 the alert, 0x10 to
     * 0x1000 single alert properties and 0x2000 a full rebind. The starting value of -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;


    public ActivityEditProbeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 20-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditProbeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable registrations: 0 and 1 for the two slider
        // progresses, 2 for the alert.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.ScrollView) bindings[17]
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.Button) bindings[19]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.SeekBar) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[15]
                , (android.widget.TextView) bindings[18]
                );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.alertName.setTag(null);
        this.alertNameContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (FullProgressBinding) bindings[13];
        setContainedBinding(this.mboundView01);
        // Slot 11 may hold no view, so this binding is optional.
        this.mboundView02 = bindings[11] != null ? ScreenLoadProgressBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.AlertSettingsBinding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.tempAboveSlider.setTag(null);
        this.tempAboveSliderLabel.setTag(null);
        this.tempAboveSliderValue.setTag(null);
        this.tempBelowSlider.setTag(null);
        this.tempBelowSliderLabel.setTag(null);
        this.tempBelowSliderValue.setTag(null);
        this.temperatureLabel.setTag(null);
        // Links the root view to this binding, so a later lookup from the view finds it.
        setRootTag(root);
        // Schedules the first full bind. Without this call no view would receive alert values or
        // reveal settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the full-rebind bit is part of every mask and
                // makes other pending bits redundant.
                mDirtyFlags = 8192L;
        }
        // The included bindings keep their own dirty flags, so each is invalidated on its own.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either included binding still awaits executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not applied.
        boolean variableSet = true;
        // 239: unit, 7: alert
        if (239 == variableId) {
            setUnit((LaxTemperatureUnit) variable);
        }
        else if (7 == variableId) {
            setAlert((ProbeAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnit(LaxTemperatureUnit Unit) {
        // Only stores the unit. Unlike setAlert, it sets no dirty bit and schedules no rebind.
        this.mUnit = Unit;
    }
    @Override
    public void setAlert(ProbeAlertViewModel Alert) {
        // Moves the listener from any previous alert to this one under local id 2, or drops it on
        // null, so the alert's property notifications reach onFieldChange.
        updateRegistration(2, Alert);
        this.mAlert = Alert;
        synchronized(this) {
            // 0x4 is part of every mask that reads the alert, so all alert-derived views refresh
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its alert variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layouts run under the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 above progress, 1 below
        // progress, 2 alert. The boolean result tells the base class whether the change set a
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertTempAboveProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeAlertTempBelowProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeAlert((ProbeAlertViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertTempAboveProgress(ObservableInt AlertTempAboveProgress, int fieldId) {
        // Only fieldId 0, a change of the int value itself, marks the progress dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertTempBelowProgress(ObservableInt AlertTempBelowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlert(ProbeAlertViewModel Alert, int fieldId) {
        // fieldId 0 marks the whole alert dirty. Each other id is one property with its own bit,
        // so only views using that property refresh. Example: a notify for id 220 sets 0x100. Of
        // the per-view masks only 0x2104 contains it, so the next pass fetches getTempAbove and
        // resets just the tempAboveSliderValue text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // alertName
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // onNameChanged
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // maxTemperatureValue
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // aboveTempChanged
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // tempAbove
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // onTempAboveChanged
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // tempBelow
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // onTempBelowChanged
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // belowTempChanged
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // An unknown property id leaves the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock. A change arriving while the views are
        // updated therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null alert every local keeps its default of null or 0, and the views below are
        // given those defaults.
        ProbeAlertViewModel alert = mAlert;
        String alertName = null;
        Consumer onNameChanged = null;
        int tempAboveProgressValue = 0;
        Drawable tempAboveProgressDrawable = null;
        Drawable tempAboveThumb = null;
        Consumer<Integer> aboveTempChanged = null;
        String tempAbove = null;
        Consumer<CharSequence> onTempAboveChanged = null;
        int tempBelowProgressValue = 0;
        Drawable tempBelowThumb = null;
        Consumer<Integer> belowTempChanged = null;
        String tempBelow = null;
        Consumer<CharSequence> onTempBelowChanged = null;
        int maxTemperatureValue = 0;

        // 0x3ff7 covers every input bit from 0x1 to 0x2000 except 0x8; when none is set, nothing
        // needs fetching.
        if ((dirtyFlags & 0x3ff7L) != 0) {

            if ((dirtyFlags & 0x3004L) != 0) {
                    if (alert != null) {
                        belowTempChanged = alert.getBelowTempChanged();
                    }
            }
            if ((dirtyFlags & 0x2084L) != 0) {
                    if (alert != null) {
                        aboveTempChanged = alert.getAboveTempChanged();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                    if (alert != null) {
                        onTempBelowChanged = alert.getOnTempBelowChanged();
                    }
            }
            // Runs when the above progress fires (0x1), the alert is replaced (0x4) or a full
            // rebind is pending.
            if ((dirtyFlags & 0x2005L) != 0) {
                    ObservableInt alertTempAboveProgress = null;
                    if (alert != null) {
                        alertTempAboveProgress = alert.getTempAboveProgress();
                    }
                    // Re-registering keeps local id 0 attached to the alert's current
                    // ObservableInt; a null unregisters it.
                    updateRegistration(0, alertTempAboveProgress);

                    if (alertTempAboveProgress != null) {
                        tempAboveProgressValue = alertTempAboveProgress.get();
                    }

                    // the slider is shown as active only while the progress is above zero
                    boolean tempAboveEnabled = tempAboveProgressValue > 0;
                if((dirtyFlags & 0x2005L) != 0) {
                    if(tempAboveEnabled) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: progress 0 selects regular_progress and thumb_image_disabled, while
                // progress 35 selects above_progress and thumb_image. The drawables are resolved
                // through the slider's own context, so its theme applies.
                if(tempAboveEnabled) {
                        tempAboveProgressDrawable = AppCompatResources.getDrawable(this.tempAboveSlider.getContext(), R.drawable.above_progress);
                        tempAboveThumb = AppCompatResources.getDrawable(this.tempAboveSlider.getContext(), R.drawable.thumb_image);
                }
                else {
                        tempAboveProgressDrawable = AppCompatResources.getDrawable(this.tempAboveSlider.getContext(), R.drawable.regular_progress);
                        tempAboveThumb = AppCompatResources.getDrawable(this.tempAboveSlider.getContext(), R.drawable.thumb_image_disabled);
                }
            }
            if ((dirtyFlags & 0x2024L) != 0) {
                    if (alert != null) {
                        onNameChanged = alert.getOnNameChanged();
                    }
            }
            if ((dirtyFlags & 0x2104L) != 0) {
                    if (alert != null) {
                        tempAbove = alert.getTempAbove();
                    }
            }
            if ((dirtyFlags & 0x2204L) != 0) {
                    if (alert != null) {
                        onTempAboveChanged = alert.getOnTempAboveChanged();
                    }
            }
            if ((dirtyFlags & 0x2006L) != 0) {
                    ObservableInt alertTempBelowProgress = null;
                    if (alert != null) {
                        alertTempBelowProgress = alert.getTempBelowProgress();
                    }
                    // Keeps local id 1 attached to the current below progress, the same way id 0
                    // follows the above progress.
                    updateRegistration(1, alertTempBelowProgress);

                    if (alertTempBelowProgress != null) {
                        tempBelowProgressValue = alertTempBelowProgress.get();
                    }

                    // Unlike the above slider, only the thumb depends on this progress; no
                    // progress drawable is set for the below slider.
                    boolean tempBelowEnabled = tempBelowProgressValue > 0;
                if((dirtyFlags & 0x2006L) != 0) {
                    if(tempBelowEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if(tempBelowEnabled) {
                        tempBelowThumb = AppCompatResources.getDrawable(this.tempBelowSlider.getContext(), R.drawable.thumb_image);
                }
                else {
                        tempBelowThumb = AppCompatResources.getDrawable(this.tempBelowSlider.getContext(), R.drawable.thumb_image_disabled);
                }
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                    if (alert != null) {
                        tempBelow = alert.getTempBelow();
                    }
            }
            if ((dirtyFlags & 0x2014L) != 0) {
                    if (alert != null) {
                        alertName = alert.getAlertName();
                    }
            }
            if ((dirtyFlags & 0x2044L) != 0) {
                    if (alert != null) {
                        maxTemperatureValue = alert.getMaxTemperatureValue();
                    }
            }
        }

        // Each view write uses the same mask as its fetch above, so a view is written only in a
        // pass that fetched its value.
        if ((dirtyFlags & 0x2014L) != 0) {
            TextViewBindingAdapter.setText(this.alertName, alertName);
        }
        if ((dirtyFlags & 0x2024L) != 0) {
            // Re-applied whenever the alert or its onNameChanged consumer changes, with a null
            // consumer when there is no alert.
            DataBindingKt.addTextChangedListener(this.alertName, onNameChanged);
        }
        // The reveal animation flag is applied only on a full rebind, that is, the first bind or
        // after invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
            DataBindingKt.setRevealAnimation(this.alertNameContainer, true);
            DataBindingKt.setRevealAnimation(this.tempAboveSlider, true);
            DataBindingKt.setRevealAnimation(this.tempAboveSliderLabel, true);
            DataBindingKt.setRevealAnimation(this.tempAboveSliderValue, true);
            DataBindingKt.setRevealAnimation(this.tempBelowSlider, true);
            DataBindingKt.setRevealAnimation(this.tempBelowSliderLabel, true);
            DataBindingKt.setRevealAnimation(this.tempBelowSliderValue, true);
            DataBindingKt.setRevealAnimation(this.temperatureLabel, true);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // The included alert_settings layout receives the same alert whenever it is replaced.
            this.mboundView11.setAlert(alert);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
            // The max is set before the progress below because a SeekBar clamps progress to its
            // max. Both sliders share one max value.
            this.tempAboveSlider.setMax(maxTemperatureValue);
            this.tempBelowSlider.setMax(maxTemperatureValue);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            SeekBarBindingAdapter.setProgress(this.tempAboveSlider, tempAboveProgressValue);
            // Progress, drawable and thumb are updated together, so the slider's look always
            // matches the progress it shows.
            this.tempAboveSlider.setProgressDrawable(tempAboveProgressDrawable);
            this.tempAboveSlider.setThumb(tempAboveThumb);
        }
        if ((dirtyFlags & 0x2084L) != 0) {
            DataBindingKt.addSliderChangedListener(this.tempAboveSlider, aboveTempChanged);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            TextViewBindingAdapter.setText(this.tempAboveSliderValue, tempAbove);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            DataBindingKt.addTextChangedListener(this.tempAboveSliderValue, onTempAboveChanged);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
            SeekBarBindingAdapter.setProgress(this.tempBelowSlider, tempBelowProgressValue);
            this.tempBelowSlider.setThumb(tempBelowThumb);
        }
        // 0x1000 for belowTempChanged, the alert bit or a full rebind re-applies the below
        // slider's listener.
        if ((dirtyFlags & 0x3004L) != 0) {
            DataBindingKt.addSliderChangedListener(this.tempBelowSlider, belowTempChanged);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            TextViewBindingAdapter.setText(this.tempBelowSliderValue, tempBelow);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            DataBindingKt.addTextChangedListener(this.tempBelowSliderValue, onTempBelowChanged);
        }
        // The included bindings run after this binding's own views, each using its own dirty
        // flags.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
}
