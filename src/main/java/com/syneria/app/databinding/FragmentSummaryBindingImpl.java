/*
 * Binds the summary screen to a StatusViewModel. It fills the feels-like, humidity and wind text
 * views, their triggered styling, visibility and the wind icon, and passes the view model to an
 * included temperature layout and the view model's Device to an included header layout. Each
 * observed source has a bit in mDirtyFlags: the two included bindings, the Device, the view model,
 * one bit per view model property id, and an invalidate bit. executeBindings reads only the
 * getters whose bits are set, then writes only the matching views. It finally runs the pending
 * bindings of both included layouts. Bits above 0x20000 are never stored in the field;
 * executeBindings sets them locally to record which branch of the wind-icon test was taken.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout, at index 0, includes quick_header and quick_temp_common, whose bindings
        // go into slots 10 and 11 of the 13-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp_common"},
            new int[] {10, 11},
            new int[] {R.layout.quick_header,
                R.layout.quick_temp_common});
        sViewsWithIds = new SparseIntArray();
        // The wind container has an id but no expression, so it gets the fixed slot 12.
        sViewsWithIds.put(R.id.quickWindContainer, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSummaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 for the included temp binding, 1 for the header binding, 2 for
        // the view model's Device and 3 for the view model itself.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.syneria.app.databinding.QuickTempCommonBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickFeelsLabel.setTag(null);
        this.quickFeelsTemp.setTag(null);
        // Included bindings are registered as contained instead of having their tags cleared, so
        // their changes propagate to this binding.
        setContainedBinding(this.quickHeader);
        this.quickPercentage.setTag(null);
        this.quickPercentageRel.setTag(null);
        this.quickPercentageSymbol.setTag(null);
        setContainedBinding(this.quickTemp);
        this.quickWindE.setTag(null);
        this.quickWindIcon.setTag(null);
        this.quickWindValue.setTag(null);
        this.quickWindValueType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is the invalidate bit. Every mask tested in executeBindings except the
                // bare 0x4 group includes it, so all view model reads and view writes run.
                mDirtyFlags = 0x20000L;
        }
        // The included layouts are invalidated too, because they bind their own views and would
        // otherwise keep stale values.
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, because executeBindings
        // runs them through executeBindingsOn.
        if (quickHeader.hasPendingBindings()) {
            return true;
        }
        if (quickTemp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the only variable id accepted. Any other id returns false.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        // Moves observation in slot 3 to the new view model. The Device in slot 2 is re-registered
        // later in executeBindings, once getDevice is read.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every property mask, so a new view model re-reads all of its
            // getters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings so that any lifecycle-aware data they
        // observe follows this screen's lifecycle.
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given in updateRegistration; each slot has its own
        // handler below.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempCommonBinding) object, fieldId);
            case 1 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
            case 3 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickTemp(com.syneria.app.databinding.QuickTempCommonBinding QuickTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x3fffc mask, so a change in the temp layout reads no
                    // view model property here; the included layout is still run at the end of
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-reads getDevice and passes it to the header; a Device change
                    // needs no other view updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit. For example, id 271 sets 0x2000, which falls in mask
        // 0x22008, so only the wind level icon is re-read and the icon visibility recomputed. Id
        // 51 sets 0x4, the same bit as a Device change, so a new Device object is fetched and
        // re-registered. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock so that changes arriving while views
            // are written are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentWindStatus = null;
        java.lang.String viewModelWindLevelIcon = null;
        boolean windLevelIconEquals1 = false;
        java.lang.String viewModelCurrentHumidityStatus = null;
        com.syneria.app.models.Device viewModelDevice = null;
        java.lang.String viewModelWindSpeedLabel = null;
        int viewModelHumiditySupportedViewVISIBLEViewGONE = 0;
        boolean viewModelWindSpeedTriggered = false;
        int viewModelWindSpeedIcon = 0;
        java.lang.String viewModelWindDirectionLabel = null;
        boolean viewModelHumidityTriggered = false;
        int viewModelWindSpeedHeadingViewVISIBLEViewGONE = 0;
        boolean viewModelFeelsTriggered = false;
        java.lang.String viewModelCurrentHumidityLabel = null;
        java.lang.String viewModelCurrentFeelsStatus = null;

        // 0x3fffc covers bits 0x4 to 0x20000, every bit that needs a view model read; a change in
        // only the included layouts skips this block.
        if ((dirtyFlags & 0x3fffcL) != 0) {
                if ((dirtyFlags & 0x20408L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentWindStatus()
                            viewModelCurrentWindStatus = viewModel.getCurrentWindStatus();
                        }
                }
                if ((dirtyFlags & 0x22008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getWindLevelIcon()
                            viewModelWindLevelIcon = viewModel.getWindLevelIcon();
                        }

                        // read String.valueOf(1).equals(viewModel.getWindLevelIcon())
                        windLevelIconEquals1 = java.lang.String.valueOf(1).equals(viewModelWindLevelIcon);
                    // The branch bits mark whether the level is "1". 0x4000000 (not "1") is the
                    // only bit that lets the "2" test below run, so the later comparisons are
                    // skipped once an earlier one has matched.
                    if((dirtyFlags & 0x22008L) != 0) {
                        if(windLevelIconEquals1) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x20028L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentHumidityStatus()
                            viewModelCurrentHumidityStatus = viewModel.getCurrentHumidityStatus();
                        }
                }
                if ((dirtyFlags & 0x2000cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDevice()
                            viewModelDevice = viewModel.getDevice();
                        }
                        // Re-registering slot 2 on every Device read moves observation to the
                        // current Device, or clears it when the Device or view model is null.
                        updateRegistration(2, viewModelDevice);
                }
                if ((dirtyFlags & 0x24008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWindSpeedLabel()
                            viewModelWindSpeedLabel = viewModel.getWindSpeedLabel();
                        }
                }
                if ((dirtyFlags & 0x20018L) != 0) {
                        boolean viewModelHumiditySupported = false;

                        if (viewModel != null) {
                            // read viewModel.isHumiditySupported()
                            viewModelHumiditySupported = viewModel.isHumiditySupported();
                        }
                    if((dirtyFlags & 0x20018L) != 0) {
                        if(viewModelHumiditySupported) {
                                // The branch bits recorded here and below (0x80000/0x40000,
                                // 0x2000000/0x1000000, 0x200000/0x100000, 0x800000/0x400000) are
                                // only set on the local copy, and only 0x4000000 and 0x100000 are
                                // tested afterwards.
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // read viewModel.isHumiditySupported() ? View.VISIBLE : View.GONE
                        viewModelHumiditySupportedViewVISIBLEViewGONE = viewModelHumiditySupported ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x20808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isWindSpeedTriggered()
                            viewModelWindSpeedTriggered = viewModel.isWindSpeedTriggered();
                        }
                }
                if ((dirtyFlags & 0x21008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWindSpeedIcon()
                            viewModelWindSpeedIcon = viewModel.getWindSpeedIcon();
                        }
                }
                if ((dirtyFlags & 0x28008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWindDirectionLabel()
                            viewModelWindDirectionLabel = viewModel.getWindDirectionLabel();
                        }
                }
                if ((dirtyFlags & 0x20048L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHumidityTriggered()
                            viewModelHumidityTriggered = viewModel.isHumidityTriggered();
                        }
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                        boolean viewModelWindSpeedHeading = false;

                        if (viewModel != null) {
                            // read viewModel.isWindSpeedHeading()
                            viewModelWindSpeedHeading = viewModel.isWindSpeedHeading();
                        }
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(viewModelWindSpeedHeading) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                        // read viewModel.isWindSpeedHeading() ? View.VISIBLE : View.GONE
                        viewModelWindSpeedHeadingViewVISIBLEViewGONE = viewModelWindSpeedHeading ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x20108L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFeelsTriggered()
                            viewModelFeelsTriggered = viewModel.isFeelsTriggered();
                        }
                }
                if ((dirtyFlags & 0x20088L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentHumidityLabel()
                            viewModelCurrentHumidityLabel = viewModel.getCurrentHumidityLabel();
                        }
                }
                if ((dirtyFlags & 0x20208L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentFeelsStatus()
                            viewModelCurrentFeelsStatus = viewModel.getCurrentFeelsStatus();
                        }
                }
        }
        // the wind icon is shown only for wind levels "1", "2" and "3"
        boolean windLevelIconEquals2 = false;
        // This runs only if the level was not "1". For "2", equals2 is true here, so "3" is never
        // compared.
        if ((dirtyFlags & 0x4000000L) != 0) {
                // read String.valueOf(2).equals(viewModel.getWindLevelIcon())
                windLevelIconEquals2 = java.lang.String.valueOf(2).equals(viewModelWindLevelIcon);
        }
        boolean windLevelIconEquals1Or2 = false;
        if ((dirtyFlags & 0x22008L) != 0) {

                // Worked case: level "3" gives equals1 false and equals2 false, so this is false,
                // and bit 0x100000 lets the "3" test run. Level "1" gives true here and skips both
                // later comparisons.
                windLevelIconEquals1Or2 = windLevelIconEquals1 ? true : windLevelIconEquals2;
            if((dirtyFlags & 0x22008L) != 0) {
                if(windLevelIconEquals1Or2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        boolean windLevelIconEquals3 = false;
        if ((dirtyFlags & 0x100000L) != 0) {
                // read String.valueOf(3).equals(viewModel.getWindLevelIcon())
                windLevelIconEquals3 = java.lang.String.valueOf(3).equals(viewModelWindLevelIcon);
        }
        int windLevelIconViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x22008L) != 0) {
                // Any level other than "1", "2" or "3", including null, leaves this false and
                // hides the icon through GONE.
                boolean windLevelIconKnown = windLevelIconEquals1Or2 ? true : windLevelIconEquals3;
            if((dirtyFlags & 0x22008L) != 0) {
                if(windLevelIconKnown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                windLevelIconViewVISIBLEViewGONE = windLevelIconKnown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

            if ((dirtyFlags & 0x20108L) != 0) {
                // The label and the value share one triggered flag, so both change style together.
                com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsLabel, viewModelFeelsTriggered);
                com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsTemp, viewModelFeelsTriggered);
            }
            if ((dirtyFlags & 0x20208L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickFeelsTemp, viewModelCurrentFeelsStatus);
            }
            if ((dirtyFlags & 0x2000cL) != 0) {
                // Only the Device is passed to the header; its own executeBindings applies it when
                // executeBindingsOn runs below.
                this.quickHeader.setDevice(viewModelDevice);
            }
            if ((dirtyFlags & 0x20028L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentage, viewModelCurrentHumidityStatus);
            }
            if ((dirtyFlags & 0x20048L) != 0) {
                com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentage, viewModelHumidityTriggered);
                com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentageSymbol, viewModelHumidityTriggered);
            }
            if ((dirtyFlags & 0x20018L) != 0) {
                this.quickPercentageRel.setVisibility(viewModelHumiditySupportedViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x20088L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentageSymbol, viewModelCurrentHumidityLabel);
            }
            // The temp layout gets the whole view model, but only when it is replaced or on
            // invalidate; changes to individual properties are left to that layout's own
            // observation.
            if ((dirtyFlags & 0x20008L) != 0) {
                this.quickTemp.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindE, viewModelWindDirectionLabel);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                this.quickWindE.setVisibility(viewModelWindSpeedHeadingViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x20808L) != 0) {
                com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindE, viewModelWindSpeedTriggered);
                // The icon gets a tint for the triggered state, while the three wind text views
                // use setTriggered.
                com.syneria.app.utility.DataBindingKt.setTriggeredTint(this.quickWindIcon, viewModelWindSpeedTriggered);
                com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValue, viewModelWindSpeedTriggered);
                com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValueType, viewModelWindSpeedTriggered);
            }
            if ((dirtyFlags & 0x21008L) != 0) {
                // The icon image and its visibility come from separate properties (0x1000 and
                // 0x2000), so one can change without the other.
                com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickWindIcon, viewModelWindSpeedIcon);
            }
            if ((dirtyFlags & 0x22008L) != 0) {
                this.quickWindIcon.setVisibility(windLevelIconViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x20408L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValue, viewModelCurrentWindStatus);
            }
            if ((dirtyFlags & 0x24008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValueType, viewModelWindSpeedLabel);
            }
        // The included layouts run after this binding has set their inputs, so in the same pass
        // they see the Device and view model set above.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
