/*
 * Binds a StatusViewModel to a summary layout with an included header and temperature sub-layout
 * plus directly bound views for feels, humidity and wind. Changes on the view model, its Device
 * and the two included bindings each set one bit in mDirtyFlags; the view model reports fourteen
 * separate properties, each with its own bit. executeBindings copies and clears the bits under the
 * lock, reads only the properties whose bits are set, derives visibility constants from the
 * boolean ones, and then updates views and child bindings behind the same masks. invalidateAll
 * sets bit 0x20000, which every mask includes, so the first pass after construction fills every
 * view.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class LayoutSummaryQuickView3BindingImpl extends LayoutSummaryQuickView3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; slot 0, the root, hosts the header include at slot 10 and the
        // temperature include at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"summary_header", "quick_temp"},
            new int[] {10, 11},
            new int[] {R.layout.summary_header, R.layout.quick_temp});
        // quickWindContainer is found by its id rather than a binding tag, so this table maps it
        // to slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quickWindContainer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LayoutSummaryQuickView3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills thirteen slots in the layout given by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryQuickView3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange.
        // Slot 12, the wind container, is passed through but gets no binding of its own.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syneria.app.databinding.SummaryHeaderBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept because executeBindings sets its visibility from
        // isHumiditySupported.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.quickFeelsLabel.setTag(null);
        this.quickFeelsTemp.setTag(null);
        setContainedBinding(this.quickHeader);
        // Each directly bound view has its tag cleared once it is stored in a field.
        this.quickPercentage.setTag(null);
        this.quickPercentageSymbol.setTag(null);
        setContainedBinding(this.quickTemp);
        this.quickWindE.setTag(null);
        this.quickWindIcon.setTag(null);
        this.quickWindValue.setTag(null);
        this.quickWindValueType.setTag(null);
        setRootTag(root);
        // Called after every field is assigned so the first pass can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x20000; every mask in executeBindings
                // contains it, so the next pass recomputes all expressions.
                mDirtyFlags = 0x20000L;
        }
        // Only the two included bindings are invalidated, since the percentage and wind views here
        // are plain views.
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the two children; any pending work in one of them
            // makes the whole binding pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247: viewModel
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
        // Slot 3 holds the view model; re-registering moves the listener so changes on the new
        // object reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every view-model read mask, so a new view model re-reads all
            // fourteen properties.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registered slot to its handler; true schedules a rebind, false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 1 :
                return onChangeQuickHeader((com.syneria.app.databinding.SummaryHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
            case 3 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickTemp(com.syneria.app.databinding.QuickTempBinding QuickTemp, int fieldId) {
        // fieldId 0 is a whole-object change of the included temperature binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.SummaryHeaderBinding QuickHeader, int fieldId) {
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
                    // Bit 0x4 is shared with the device branch in onChangeViewModel, so a replaced
                    // Device and a change inside the current one both refresh the header.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // device
        else if (fieldId == 51) {
            synchronized(this) {
                    // Same bit as onChangeViewModelDevice: both lead to re-reading
                    // viewModel.device and re-registering slot 2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isHumiditySupported
        else if (fieldId == 98) {
            synchronized(this) {
                    // From here on each view-model property owns one bit, 0x10 through 0x10000, so
                    // a single property change re-reads only that property.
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
        // isHumidityTriggered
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
        // isFeelsTriggered
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isFeelSupported
        else if (fieldId == 72) {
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
        // isWindSpeedHeading
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // isWindSpeedTriggered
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
            // Unknown property ids return false and cause no rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentWindStatus = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentFeelsStatus = null;
        boolean viewModelIsWindSpeedHeading = false;
        boolean viewModelIsFeelSupported = false;
        int viewModelIsFeelSupportedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelWindDirectionLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsWindSpeedTriggered = false;
        int viewModelIsWindSpeedHeadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsFeelsTriggered = false;
        java.lang.String viewModelWindSpeedLabel = null;
        java.lang.String viewModelCurrentHumidityLabel = null;
        com.syneria.app.models.Device viewModelDevice = null;
        int viewModelWindSpeedIcon = 0;
        java.lang.String viewModelCurrentHumidityStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHumiditySupported = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHumidityTriggered = false;
        int viewModelIsHumiditySupportedViewVISIBLEViewGONE = 0;
        int viewModelIsWindSpeedHeadingViewVISIBLEViewINVISIBLE = 0;

        // 0x3fffc covers bits 0x4 through 0x20000; it leaves out only 0x1 and 0x2, so a change
        // limited to the included bindings skips every property read.
        if ((dirtyFlags & 0x3fffcL) != 0) {


                // Example mask 0x28008 = 0x20000 (invalidate all) | 0x8000 (currentWindStatus) |
                // 0x8 (view model): the wind value is re-read when any of the three is set.
                if ((dirtyFlags & 0x28008L) != 0) {

                        // read viewModel.currentWindStatus
                        viewModelCurrentWindStatus = ((viewModel != null) ? viewModel.getCurrentWindStatus() : null);
                }
                if ((dirtyFlags & 0x20028L) != 0) {

                        // read viewModel.currentHumidityStatus
                        viewModelCurrentHumidityStatus = ((viewModel != null) ? viewModel.getCurrentHumidityStatus() : null);
                }
                if ((dirtyFlags & 0x2000cL) != 0) {

                        // read viewModel.device
                        viewModelDevice = ((viewModel != null) ? viewModel.getDevice() : null);
                        // Moves the Device observer on slot 2 to the device just read, so later
                        // changes inside it set bit 0x4.
                        updateRegistration(2, viewModelDevice);
                }
                if ((dirtyFlags & 0x24008L) != 0) {

                        // read viewModel.windSpeedLabel
                        viewModelWindSpeedLabel = ((viewModel != null) ? viewModel.getWindSpeedLabel() : null);
                }
                if ((dirtyFlags & 0x20018L) != 0) {

                        // read viewModel.isHumiditySupported
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsHumiditySupported = ((viewModel != null) ? viewModel.isHumiditySupported() : false);
                    // Records the chosen branch in the local copy only; mDirtyFlags is not
                    // touched, so this does not schedule anything.
                    if((dirtyFlags & 0x20018L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsHumiditySupported) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // True gives View.VISIBLE, false or no view model gives View.GONE, which
                        // hides mboundView1 and frees its space.
                        viewModelIsHumiditySupportedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsHumiditySupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x22008L) != 0) {

                        // read viewModel.isWindSpeedTriggered
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsWindSpeedTriggered = ((viewModel != null) ? viewModel.isWindSpeedTriggered() : false);
                }
                if ((dirtyFlags & 0x20208L) != 0) {

                        // read viewModel.isFeelSupported
                        viewModelIsFeelSupported = ((viewModel != null) ? viewModel.isFeelSupported() : false);
                    if((dirtyFlags & 0x20208L) != 0) {
                        if(viewModelIsFeelSupported) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // Drives only quickFeelsLabel's visibility in the writes below.
                        viewModelIsFeelSupportedViewVISIBLEViewGONE = ((viewModelIsFeelSupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x30008L) != 0) {

                        // read viewModel.windSpeedIcon
                        viewModelWindSpeedIcon = ((viewModel != null) ? viewModel.getWindSpeedIcon() : 0);
                }
                if ((dirtyFlags & 0x20808L) != 0) {

                        // read viewModel.windDirectionLabel
                        viewModelWindDirectionLabel = ((viewModel != null) ? viewModel.getWindDirectionLabel() : null);
                }
                if ((dirtyFlags & 0x20048L) != 0) {

                        // read viewModel.isHumidityTriggered
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsHumidityTriggered = ((viewModel != null) ? viewModel.isHumidityTriggered() : false);
                }
                if ((dirtyFlags & 0x21008L) != 0) {

                        // read viewModel.isWindSpeedHeading
                        viewModelIsWindSpeedHeading = ((viewModel != null) ? viewModel.isWindSpeedHeading() : false);
                    // Two ternaries depend on the same boolean, so two pairs of branch bits are
                    // recorded in the local copy.
                    if((dirtyFlags & 0x21008L) != 0) {
                        if(viewModelIsWindSpeedHeading) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x21008L) != 0) {
                        if(viewModelIsWindSpeedHeading) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // The direction view uses GONE, while the value view uses INVISIBLE and so
                        // keeps its layout space. Example: isWindSpeedHeading false hides both,
                        // but only the direction stops taking room.
                        viewModelIsWindSpeedHeadingViewVISIBLEViewGONE = ((viewModelIsWindSpeedHeading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelIsWindSpeedHeadingViewVISIBLEViewINVISIBLE = ((viewModelIsWindSpeedHeading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x20108L) != 0) {

                        // read viewModel.isFeelsTriggered
                        viewModelIsFeelsTriggered = ((viewModel != null) ? viewModel.isFeelsTriggered() : false);
                }
                if ((dirtyFlags & 0x20088L) != 0) {

                        // read viewModel.currentHumidityLabel
                        viewModelCurrentHumidityLabel = ((viewModel != null) ? viewModel.getCurrentHumidityLabel() : null);
                }
                if ((dirtyFlags & 0x20408L) != 0) {

                        // read viewModel.currentFeelsStatus
                        viewModelCurrentFeelsStatus = ((viewModel != null) ? viewModel.getCurrentFeelsStatus() : null);
                }
        }
        // Hides or shows the whole humidity container at once.
        if ((dirtyFlags & 0x20018L) != 0) {

            this.mboundView1.setVisibility(viewModelIsHumiditySupportedViewVISIBLEViewGONE);
        }
        // Label and value share one triggered state, so they are restyled together.
        if ((dirtyFlags & 0x20108L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsLabel, viewModelIsFeelsTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsTemp, viewModelIsFeelsTriggered);
        }
        if ((dirtyFlags & 0x20208L) != 0) {

            this.quickFeelsLabel.setVisibility(viewModelIsFeelSupportedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20408L) != 0) {

            // Feels value text; null when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickFeelsTemp, viewModelCurrentFeelsStatus);
        }
        // 0x2000c = invalidate-all | view model | device, the same mask as the device read, so the
        // header always receives the device just read.
        if ((dirtyFlags & 0x2000cL) != 0) {

            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x20028L) != 0) {

            // Humidity value and its symbol text are set separately: 0x20 drives the value, 0x80
            // the symbol.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentage, viewModelCurrentHumidityStatus);
        }
        if ((dirtyFlags & 0x20048L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsHumidityTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentageSymbol, androidxDatabindingViewDataBindingSafeUnboxViewModelIsHumidityTriggered);
        }
        if ((dirtyFlags & 0x20088L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentageSymbol, viewModelCurrentHumidityLabel);
        }
        // Only a new view model or a full invalidate hands the view model to the temperature
        // child.
        if ((dirtyFlags & 0x20008L) != 0) {

            this.quickTemp.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindE, viewModelWindDirectionLabel);
        }
        if ((dirtyFlags & 0x21008L) != 0) {

            // Both visibility values come from isWindSpeedHeading, so they change together under
            // mask 0x21008.
            this.quickWindE.setVisibility(viewModelIsWindSpeedHeadingViewVISIBLEViewGONE);
            this.quickWindValue.setVisibility(viewModelIsWindSpeedHeadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x22008L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindE, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWindSpeedTriggered);
            // The icon is an ImageView, so it gets setTriggeredTint while the three text views get
            // setTriggered.
            com.syneria.app.utility.DataBindingKt.setTriggeredTint(this.quickWindIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWindSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWindSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValueType, androidxDatabindingViewDataBindingSafeUnboxViewModelIsWindSpeedTriggered);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // Icon drawable from windSpeedIcon; 0 when there is no view model.
            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickWindIcon, viewModelWindSpeedIcon);
        }
        if ((dirtyFlags & 0x28008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValue, viewModelCurrentWindStatus);
        }
        if ((dirtyFlags & 0x24008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValueType, viewModelWindSpeedLabel);
        }
        // Children run last so they render with the device and view model pushed earlier in this
        // pass.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickTemp
        flag 1 (0x2L): quickHeader
        flag 2 (0x4L): viewModel.device
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.isHumiditySupported
        flag 5 (0x20L): viewModel.currentHumidityStatus
        flag 6 (0x40L): viewModel.isHumidityTriggered
        flag 7 (0x80L): viewModel.currentHumidityLabel
        flag 8 (0x100L): viewModel.isFeelsTriggered
        flag 9 (0x200L): viewModel.isFeelSupported
        flag 10 (0x400L): viewModel.currentFeelsStatus
        flag 11 (0x800L): viewModel.windDirectionLabel
        flag 12 (0x1000L): viewModel.isWindSpeedHeading
        flag 13 (0x2000L): viewModel.isWindSpeedTriggered
        flag 14 (0x4000L): viewModel.windSpeedLabel
        flag 15 (0x8000L): viewModel.currentWindStatus
        flag 16 (0x10000L): viewModel.windSpeedIcon
        flag 17 (0x20000L): invalidate all
        flag 18 (0x40000L): viewModel.isHumiditySupported ? VISIBLE : GONE, false branch
        flag 19 (0x80000L): viewModel.isHumiditySupported ? VISIBLE : GONE, true branch
        flag 20 (0x100000L): viewModel.isFeelSupported ? VISIBLE : GONE, false branch
        flag 21 (0x200000L): viewModel.isFeelSupported ? VISIBLE : GONE, true branch
        flag 22 (0x400000L): viewModel.isWindSpeedHeading ? VISIBLE : GONE, false branch
        flag 23 (0x800000L): viewModel.isWindSpeedHeading ? VISIBLE : GONE, true branch
        flag 24 (0x1000000L): viewModel.isWindSpeedHeading ? VISIBLE : INVISIBLE, true branch
        flag 25 (0x2000000L): viewModel.isWindSpeedHeading ? VISIBLE : INVISIBLE, false branch
    flag mapping end*/
}
