/*
 * Binds a StatusViewModel to a summary layout of humidity, feels-like and wind views plus two
 * included layouts, quick_header and quick_temp. A call to setViewModel, or a change reported by
 * the view model, its Device or an included binding, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and reads only the getters whose bits
 * are set. It then pushes the results into text, visibility, tint and image setters. The header
 * include receives the view model's Device, the temperature include receives the whole view model,
 * and both are rebound at the end of each pass.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.BR;

public class FragmentSummaryQuickView3BindingImpl extends FragmentSummaryQuickView3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: index 0 is the root and 1 to 9 are tagged views. Indexes 10 and
        // 11 are the layouts included inside root slot 0, and 12 is the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp"},
            new int[] {10, 11},
            new int[] {com.syneria.app.R.layout.quick_header,
                com.syneria.app.R.layout.quick_temp});
        sViewsWithIds = new android.util.SparseIntArray();
        // quickWindContainer has no bound values; it is mapped by id only, so the base class can
        // expose it from slot 12.
        sViewsWithIds.put(com.syneria.app.R.id.quickWindContainer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout humidityContainer;

    public FragmentSummaryQuickView3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array at the slot
        // numbers set up above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryQuickView3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the ids 0 to 3 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // All bits are set here until invalidateAll, at the end of this constructor, narrows them
        // to the single full-refresh bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings matched on frees the view's tag for other use; each
        // bound view below is cleared the same way.
        this.rootLayout.setTag(null);
        this.humidityContainer = (android.widget.RelativeLayout) bindings[1];
        this.humidityContainer.setTag(null);
        this.quickFeelsLabel.setTag(null);
        this.quickFeelsTemp.setTag(null);
        // Links the included binding to this one, so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.quickHeader);
        this.quickPercentage.setTag(null);
        this.quickPercentageSymbol.setTag(null);
        setContainedBinding(this.quickTemp);
        this.quickWindE.setTag(null);
        this.quickWindIcon.setTag(null);
        this.quickWindValue.setTag(null);
        this.quickWindValueType.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Schedules the first pass, so every view gets a value even before a view model is set.
        // With no view model, the null checks in executeBindings leave the defaults in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass refresh every view. It replaces the old bits rather than OR-ing
                // with them, because a full refresh already covers them.
                mDirtyFlags = 0x20000L;
        }
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either include still has unbound changes. The own flags are
     * checked under the lock before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quickHeader.hasPendingBindings()) {
            return true;
        }
        if (quickTemp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 247 is accepted; any other id returns false, so the caller learns the variable
        // does not belong to this layout. A value of the wrong type for 247 fails at the cast.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        // Registers a listener under local field id 3, so later property notifications from this
        // view model reach onChangeViewModel. This replaces the registration held for any previous
        // view model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every view-model-dependent mask, so a new view model refreshes every
            // value it feeds. For example, 0x28008 matches and the wind value text is updated.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing this binding itself that the variable with id 247 changed.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so both includes observe lifecycle-aware sources under the same owner
     * as this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 3 for the view model in
        // setViewModel and 2 for the device in executeBindings. Ids 0 and 1 are the two includes.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 1 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
            case 3 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickTemp(com.syneria.app.databinding.QuickTempBinding QuickTemp, int fieldId) {
        // Only BR._all, meaning the whole include changed, marks work. Bit 0x1 is outside the
        // 0x3fffc read mask, so it triggers no getter reads, only the include's own rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each known property id sets its own bit, so executeBindings rereads just that getter, while
     * _all sets 0x8, which covers them all. Example: field 269 sets 0x800, and apart from the
     * outer 0x3fffc check only the mask 0x20808 contains that bit, so only quickWindE's text is
     * updated.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // device
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // humiditySupported
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // currentHumidityStatus
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // humidityTriggered
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // currentHumidityLabel
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // heatSupported
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // feelsTriggered
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // currentFeelsStatus
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // windDirectionLabel
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // windSpeedHeading
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // windSpeedTriggered
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // windSpeedLabel
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // currentWindStatus
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // windSpeedIcon
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving while this
            // pass runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentWindStatus = null;
        java.lang.String currentFeelsStatus = null;
        boolean humidityTriggered = false;
        java.lang.String windDirectionLabel = null;
        java.lang.String currentHumidityStatus = null;
        java.lang.String currentHumidityLabel = null;
        int windSpeedIcon = 0;
        java.lang.String windSpeedLabel = null;
        boolean windSpeedTriggered = false;
        boolean feelsTriggered = false;
        int feelsVisibility = 0;
        int humidityContainerVisibility = 0;
        // Read once, so the whole pass uses one view model. When it is null, every local keeps its
        // default: null text, false, icon 0 and VISIBLE (0) for the visibility values.
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        com.syneria.app.models.Device viewModelDevice = null;
        int windDirectionVisibility = 0;
        int windValueVisibility = 0;

        // 0x3fffc covers bits 2 to 17 only. If only an include reported a change (0x1 or 0x2), no
        // getters run and only the executeBindingsOn calls at the end do work.
        if ((dirtyFlags & 0x3fffcL) != 0) {
            if ((dirtyFlags & 0x28008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentWindStatus
                        currentWindStatus = viewModel.getCurrentWindStatus();
                    }
            }
            if ((dirtyFlags & 0x20028L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentHumidityStatus
                        currentHumidityStatus = viewModel.getCurrentHumidityStatus();
                    }
            }
            if ((dirtyFlags & 0x2000cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    // Runs even when viewModelDevice is null, so a removed or replaced device no
                    // longer feeds onChangeViewModelDevice and the new one does.
                    updateRegistration(2, viewModelDevice);
            }
            if ((dirtyFlags & 0x24008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeedLabel
                        windSpeedLabel = viewModel.getWindSpeedLabel();
                    }
            }
            if ((dirtyFlags & 0x20018L) != 0) {
                boolean humiditySupported = false;

                    if (viewModel != null) {
                        // read viewModel.humiditySupported
                        humiditySupported = viewModel.isHumiditySupported();
                    }
                if((dirtyFlags & 0x20018L) != 0) {
                    if(humiditySupported) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read viewModel.humiditySupported ? View.VISIBLE : View.GONE
                    humidityContainerVisibility = ((humiditySupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x22008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeedTriggered
                        windSpeedTriggered = viewModel.isWindSpeedTriggered();
                    }
            }
            if ((dirtyFlags & 0x20108L) != 0) {
                boolean heatSupported = false;

                    if (viewModel != null) {
                        // read viewModel.heatSupported
                        heatSupported = viewModel.isHeatSupported();
                    }
                if((dirtyFlags & 0x20108L) != 0) {
                    if(heatSupported) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read viewModel.heatSupported ? View.VISIBLE : View.GONE
                    feelsVisibility = ((heatSupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeedIcon
                        windSpeedIcon = viewModel.getWindSpeedIcon();
                    }
            }
            if ((dirtyFlags & 0x20808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windDirectionLabel
                        windDirectionLabel = viewModel.getWindDirectionLabel();
                    }
            }
            if ((dirtyFlags & 0x20048L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.humidityTriggered
                        humidityTriggered = viewModel.isHumidityTriggered();
                    }
            }
            if ((dirtyFlags & 0x21008L) != 0) {
                boolean windSpeedHeading = false;

                    if (viewModel != null) {
                        // read viewModel.windSpeedHeading
                        windSpeedHeading = viewModel.isWindSpeedHeading();
                    }
                if((dirtyFlags & 0x21008L) != 0) {
                    if(windSpeedHeading) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read viewModel.windSpeedHeading ? View.VISIBLE : View.GONE
                    windDirectionVisibility = ((windSpeedHeading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.windSpeedHeading ? View.VISIBLE : View.INVISIBLE
                    windValueVisibility = ((windSpeedHeading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x20208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feelsTriggered
                        feelsTriggered = viewModel.isFeelsTriggered();
                    }
            }
            if ((dirtyFlags & 0x20088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentHumidityLabel
                        currentHumidityLabel = viewModel.getCurrentHumidityLabel();
                    }
            }
            if ((dirtyFlags & 0x20408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentFeelsStatus
                        currentFeelsStatus = viewModel.getCurrentFeelsStatus();
                    }
            }
        }

        // Each setter runs only under the same mask its value was read under in the block above. A
        // view is therefore never set from a default left by a skipped read.
        if ((dirtyFlags & 0x20018L) != 0) {

            this.humidityContainer.setVisibility(humidityContainerVisibility);
        }
        if ((dirtyFlags & 0x20108L) != 0) {

            this.quickFeelsLabel.setVisibility(feelsVisibility);
            this.quickFeelsTemp.setVisibility(feelsVisibility);
        }
        if ((dirtyFlags & 0x20208L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsLabel, feelsTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsTemp, feelsTriggered);
        }
        if ((dirtyFlags & 0x20408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickFeelsTemp, currentFeelsStatus);
        }
        if ((dirtyFlags & 0x2000cL) != 0) {

            // The header receives only the Device; bit 0x4 fires both when the device is swapped
            // and when it changes internally.
            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x20028L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentage, currentHumidityStatus);
        }
        if ((dirtyFlags & 0x20048L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentage, humidityTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentageSymbol, humidityTriggered);
        }
        if ((dirtyFlags & 0x20088L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentageSymbol, currentHumidityLabel);
        }
        if ((dirtyFlags & 0x20008L) != 0) {

            // The temperature include receives the whole view model whenever bit 0x8 or the
            // full-refresh bit is set.
            this.quickTemp.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindE, windDirectionLabel);
        }
        if ((dirtyFlags & 0x21008L) != 0) {

            this.quickWindE.setVisibility(windDirectionVisibility);
            this.quickWindValue.setVisibility(windValueVisibility);
        }
        if ((dirtyFlags & 0x22008L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindE, windSpeedTriggered);
            // The icon uses the tint variant of the triggered setter, while the wind texts use the
            // text variant.
            com.syneria.app.utility.DataBindingKt.setTriggeredTint(this.quickWindIcon, windSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValue, windSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValueType, windSpeedTriggered);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // With a null view model, windSpeedIcon stays 0 and is passed to loadImageDrawable as
            // is.
            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickWindIcon, windSpeedIcon);
        }
        if ((dirtyFlags & 0x28008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValue, currentWindStatus);
        }
        if ((dirtyFlags & 0x24008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValueType, windSpeedLabel);
        }
        // Runs last, so the includes bind with the device and view model that were just handed to
        // them in this pass.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
