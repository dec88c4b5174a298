/*
 * Binds a units settings screen in which nine radio buttons form four groups (temperature, wind
 * speed, rain and distance); each button is checked according to the unit that a UnitsViewModel
 * reports, and each group gets that model's change listener. Changes arrive through setUnits or
 * through property notifications from the registered model, and each one sets bits in mDirtyFlags.
 * requestRebind then leads to executeBindings, which takes a snapshot of those bits, clears them
 * and refreshes only the groups whose bits are set. A full invalidation (bit 0x2000) also tags
 * every radio button with the enum constant it stands for, and every read of the model tolerates
 * null.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;
import com.syneria.client.domainobjects.units.LaxDistanceUnit;
import com.syneria.client.domainobjects.units.LaxRainUnit;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;
import com.syneria.client.domainobjects.units.LaxWindUnit;

public class ActivityUnitsBindingImpl extends ActivityUnitsBinding {

    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; only the toolbar, which mapBindings
     * places at index 10 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView1 to mboundView9 are the radio buttons: 1 and 2 are temperature, 3 to 5 wind, 6
     * and 7 rain, 8 and 9 distance, matching the checked states and tags that executeBindings
     * assigns.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.RadioButton mboundView5;
    @NonNull
    private final android.widget.RadioButton mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView7;
    @NonNull
    private final android.widget.RadioButton mboundView8;
    @NonNull
    private final android.widget.RadioButton mboundView9;

    /**
     * mapBindings walks the root once and returns 11 slots, 0 to 9 for the tagged views and 10 for
     * the toolbar, which the private constructor then casts into fields.
     */
    public ActivityUnitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUnitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register; only slot 0 is used,
        // for the UnitsViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // All bits stay set only until invalidateAll below replaces them with the single
        // full-refresh bit 0x2000.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; on full refresh
        // executeBindings puts a unit constant in that tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind; no unit state is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made together are applied in one pass.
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
        if (222 == variableId) {
            setTemperature((com.syneria.client.domainobjects.units.LaxTemperatureUnit) variable);
        }
        else if (56 == variableId) {
            setDistance((com.syneria.client.domainobjects.units.LaxDistanceUnit) variable);
        }
        else if (240 == variableId) {
            setUnits((com.syneria.app.viewmodel.settings.UnitsViewModel) variable);
        }
        else if (184 == variableId) {
            setRain((com.syneria.client.domainobjects.units.LaxRainUnit) variable);
        }
        else if (264 == variableId) {
            setWind((com.syneria.client.domainobjects.units.LaxWindUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemperature(@Nullable com.syneria.client.domainobjects.units.LaxTemperatureUnit Temperature) {
        this.mTemperature = Temperature;
    }
    @Override
    public void setDistance(@Nullable com.syneria.client.domainobjects.units.LaxDistanceUnit Distance) {
        this.mDistance = Distance;
    }
    @Override
    public void setUnits(@Nullable com.syneria.app.viewmodel.settings.UnitsViewModel Units) {
        updateRegistration(0, Units);
        this.mUnits = Units;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the units variable changed before the rebind
        // runs.
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setRain(@Nullable com.syneria.client.domainobjects.units.LaxRainUnit Rain) {
        this.mRain = Rain;
    }
    @Override
    public void setWind(@Nullable com.syneria.client.domainobjects.units.LaxWindUnit Wind) {
        this.mWind = Wind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnits((com.syneria.app.viewmodel.settings.UnitsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into its dirty bit (see the flag mapping); id 0 means
     * every property changed and sets the same bit as replacing the model. Returning true makes
     * the base class request a rebind, while an unknown property id returns false and is ignored.
     * Example: id 191 sets 0x200, which executeBindings matches only against the 0x2201 masks, so
     * only the rain buttons' checked states are recomputed.
     */
    private boolean onChangeUnits(com.syneria.app.viewmodel.settings.UnitsViewModel Units, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or false default when the model is null or its block is
        // skipped; a skipped block's value is never used, because the same mask skips the matching
        // view update below.
        android.widget.CompoundButton.OnCheckedChangeListener unitsTemperatureChanged = null;
        com.syneria.client.domainobjects.units.LaxRainUnit unitsRainUnit = null;
        android.widget.CompoundButton.OnCheckedChangeListener unitsRainChanged = null;
        com.syneria.app.viewmodel.settings.UnitsViewModel units = mUnits;
        boolean unitsTemperatureUnitFAHRENHEIT = false;
        boolean unitsTemperatureUnitCELSIUS = false;
        com.syneria.client.domainobjects.units.LaxDistanceUnit unitsDistanceUnit = null;
        android.widget.CompoundButton.OnCheckedChangeListener unitsDistanceChanged = null;
        boolean unitsDistanceUnitKILOMETERS = false;
        com.syneria.client.domainobjects.units.LaxWindUnit unitsWindSpeedUnit = null;
        boolean unitsWindSpeedUnitMPH = false;
        boolean unitsWindSpeedUnitKMH = false;
        android.widget.CompoundButton.OnCheckedChangeListener unitsWindChanged = null;
        boolean unitsDistanceUnitMILES = false;
        boolean unitsWindSpeedUnitMS = false;
        boolean unitsRainUnitMILLIMETER = false;
        boolean unitsRainUnitINCH = false;
        com.syneria.client.domainobjects.units.LaxTemperatureUnit unitsTemperatureUnit = null;

        // 0x3fe1 is the union of every inner mask: bit 0, bits 5 to 12 and the full-refresh bit
        // 13.
        if ((dirtyFlags & 0x3fe1L) != 0) {

                // Each mask pairs one property bit with 0x1 (model replaced) and 0x2000 (full
                // refresh), here 0x200 for the rain unit.
                if ((dirtyFlags & 0x2201L) != 0) {
                        // The comparisons below use ==, so a null unit from a null model makes
                        // both flags false and leaves both rain buttons unchecked.
                        if (units != null) {
                            // read units.rainUnit
                            unitsRainUnit = units.getRainUnit();
                        }


                        // read units.rainUnit == LaxRainUnit.MILLIMETER
                        unitsRainUnitMILLIMETER = (unitsRainUnit) == (LaxRainUnit.MILLIMETER);
                        // read units.rainUnit == LaxRainUnit.INCH
                        unitsRainUnitINCH = (unitsRainUnit) == (LaxRainUnit.INCH);
                }
                // The rain listener is read only when its own bit 0x400, the model bit or the
                // full-refresh bit is set; a change to the rain unit alone does not re-read it.
                if ((dirtyFlags & 0x2401L) != 0) {



                                if (units != null) {
                                    // read units.rainChanged
                                    unitsRainChanged = units.getRainChanged();
                                }
                }
                if ((dirtyFlags & 0x3001L) != 0) {



                                if (units != null) {
                                    // read units.distanceChanged
                                    unitsDistanceChanged = units.getDistanceChanged();
                                }
                }
                if ((dirtyFlags & 0x2801L) != 0) {
                        if (units != null) {
                            // read units.distanceUnit
                            unitsDistanceUnit = units.getDistanceUnit();
                        }


                        // read units.distanceUnit == LaxDistanceUnit.MILES
                        unitsDistanceUnitMILES = (unitsDistanceUnit) == (LaxDistanceUnit.MILES);
                        // read units.distanceUnit == LaxDistanceUnit.KILOMETERS
                        unitsDistanceUnitKILOMETERS = (unitsDistanceUnit) == (LaxDistanceUnit.KILOMETERS);
                }
                // Bit 0x20 is the temperature unit. For example, a dirty value of 0x20 matches
                // 0x3fe1 and 0x2021 here, so only the Fahrenheit and Celsius buttons are
                // re-checked.
                if ((dirtyFlags & 0x2021L) != 0) {
                        if (units != null) {
                            // read units.temperatureUnit
                            unitsTemperatureUnit = units.getTemperatureUnit();
                        }


                        // read units.temperatureUnit == LaxTemperatureUnit.CELSIUS
                        unitsTemperatureUnitCELSIUS = (unitsTemperatureUnit) == (LaxTemperatureUnit.CELSIUS);
                        // read units.temperatureUnit == LaxTemperatureUnit.FAHRENHEIT
                        unitsTemperatureUnitFAHRENHEIT = (unitsTemperatureUnit) == (LaxTemperatureUnit.FAHRENHEIT);
                }
                // Bit 0x80 covers the three wind buttons; at most one of MS, KMH and MPH is true,
                // and none is when the unit is null or another value.
                if ((dirtyFlags & 0x2081L) != 0) {
                        if (units != null) {
                            // read units.windSpeedUnit
                            unitsWindSpeedUnit = units.getWindSpeedUnit();
                        }


                        // read units.windSpeedUnit == LaxWindUnit.MS
                        unitsWindSpeedUnitMS = (unitsWindSpeedUnit) == (LaxWindUnit.MS);
                        // read units.windSpeedUnit == LaxWindUnit.KMH
                        unitsWindSpeedUnitKMH = (unitsWindSpeedUnit) == (LaxWindUnit.KMH);
                        // read units.windSpeedUnit == LaxWindUnit.MPH
                        unitsWindSpeedUnitMPH = (unitsWindSpeedUnit) == (LaxWindUnit.MPH);
                }
                if ((dirtyFlags & 0x2101L) != 0) {



                                if (units != null) {
                                    // read units.windChanged
                                    unitsWindChanged = units.getWindChanged();
                                }
                }
                if ((dirtyFlags & 0x2041L) != 0) {



                                if (units != null) {
                                    // read units.temperatureChanged
                                    unitsTemperatureChanged = units.getTemperatureChanged();
                                }
                }
        }
        // Button 1 is Fahrenheit and button 2 Celsius, matching the tags set below.
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, unitsTemperatureUnitFAHRENHEIT);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, unitsTemperatureUnitCELSIUS);
        }
        // Sets each button's tag to the unit constant it stands for; only the 0x2000 bit triggers
        // this, so replacing the model does not redo it.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setTag(LaxTemperatureUnit.FAHRENHEIT);
            this.mboundView2.setTag(LaxTemperatureUnit.CELSIUS);
            this.mboundView3.setTag(LaxWindUnit.MPH);
            this.mboundView4.setTag(LaxWindUnit.MS);
            this.mboundView5.setTag(LaxWindUnit.KMH);
            this.mboundView6.setTag(LaxRainUnit.INCH);
            this.mboundView7.setTag(LaxRainUnit.MILLIMETER);
            this.mboundView8.setTag(LaxDistanceUnit.MILES);
            this.mboundView9.setTag(LaxDistanceUnit.KILOMETERS);
        }
        // Listener updates use bits separate from the checked-state updates, so changing a unit
        // value does not re-attach listeners, and a new listener does not touch checked states.
        if ((dirtyFlags & 0x2041L) != 0) {

            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.mboundView1, unitsTemperatureChanged);
            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.mboundView2, unitsTemperatureChanged);
        }
        // In the wind group, button 3 is MPH, 4 is MS and 5 is KMH.
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, unitsWindSpeedUnitMPH);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, unitsWindSpeedUnitMS);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, unitsWindSpeedUnitKMH);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.mboundView3, unitsWindChanged);
            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.mboundView4, unitsWindChanged);
            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.mboundView5, unitsWindChanged);
        }
        // In the rain group, button 6 is inch and 7 is millimeter.
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, unitsRainUnitINCH);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, unitsRainUnitMILLIMETER);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.mboundView6, unitsRainChanged);
            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.mboundView7, unitsRainChanged);
        }
        // In the distance group, button 8 is miles and 9 is kilometers.
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, unitsDistanceUnitMILES);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, unitsDistanceUnitKILOMETERS);
        }
        // Bit 0x1000 is the distance listener; 0x1 or 0x2000 also re-attaches it.
        if ((dirtyFlags & 0x3001L) != 0) {

            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.mboundView8, unitsDistanceChanged);
            com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.mboundView9, unitsDistanceChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): units
        flag 5 (0x20L): units.temperatureUnit
        flag 6 (0x40L): units.temperatureChanged
        flag 7 (0x80L): units.windSpeedUnit
        flag 8 (0x100L): units.windChanged
        flag 9 (0x200L): units.rainUnit
        flag 10 (0x400L): units.rainChanged
        flag 11 (0x800L): units.distanceUnit
        flag 12 (0x1000L): units.distanceChanged
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
