/*
 * Keeps the views of fragment_quick_view_common, plus included header and temperature layouts, in
 * step with one StatusViewModel through a dirty mask of 18 used bits. setViewModel, invalidateAll
 * and the change callbacks dispatched by onFieldChange record what changed as bits under the
 * object's lock and request a rebind. executeBindings takes and clears the mask and reads only the
 * getters whose bits are set, covering humidity, feels and wind readings. It writes those values
 * to the views, gives the header the device and the temperature layout the view model, and then
 * runs both included bindings. The constructor ends in invalidateAll, so the first pass refreshes
 * everything.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Binds a StatusViewModel to the wind quick view: the header receives the view model's device, the
 * included layouts receive the view model itself, and the views of this layout show its readings.
 */
public class FragmentQuickViewCommonBindingImpl extends FragmentQuickViewCommonBinding {

    /**
     * 14 slots: the root in 0, the header and temperature includes in 11 and 12, and
     * quickWindContainer, located by id only and given no bound value, in 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp_common"},
            new int[] {11, 12},
            new int[] {R.layout.quick_header,
                R.layout.quick_temp_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quickWindContainer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public FragmentQuickViewCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array once; the casts in the private constructor depend on
        // the slot numbers in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentQuickViewCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observed fields, ids 0 to 3 in onFieldChange: the two included bindings, the
        // view model and its device. The arguments follow the base constructor's parameter order,
        // not slot order: quickFeelsLabel is slot 5 while quickPercentageRel is slot 1.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.syneria.app.databinding.QuickTempCommonBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate these views are cleared once the views are stored;
        // quickWindContainer, found by id, is left as is.
        this.mboundView0.setTag(null);
        this.quickFeelsLabel.setTag(null);
        this.quickFeelsTemp.setTag(null);
        // Ties the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.quickHeader);
        this.quickPercentage.setTag(null);
        this.quickPercentageRel.setTag(null);
        this.quickPercentageSymbol.setTag(null);
        setContainedBinding(this.quickTemp);
        this.quickWindE.setTag(null);
        this.quickWindIcon.setTag(null);
        this.quickWindValue.setTag(null);
        this.quickWindValueType.setTag(null);
        this.rlFeels.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x20000, which every mask in executeBindings contains, for example 0x2000c and
     * 0x30004, so the next pass refreshes all views. From the constructor this replaces the
     * all-ones start value. Both included bindings are invalidated before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either included binding still has work; the header
     * is asked first.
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

    /**
     * Only variable id 247, the id setViewModel announces, is accepted; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local observation with id 2 to the new view model and sets bit 0x4. That bit is
     * part of every read and apply mask, so any new view model, null included, updates all views.
     */
    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the observed object and fieldId its property; a handler returning true is
     * what leads to a rebind, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 1 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempCommonBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 lie outside 0x3fffc and every apply mask, so a change inside an included
     * binding only re-runs that binding at the end of executeBindings.
     */
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickTemp(com.syneria.app.databinding.QuickTempCommonBinding QuickTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets one bit. Trace: fieldId 98 sets 0x10; only the 0x20014 mask contains
     * it, so isHumiditySupported alone is read, turned into VISIBLE or GONE and applied to
     * quickPercentageRel, and no other view changes. Id 0 acts like a new view model; id 51 shares
     * bit 0x8 with the device callback.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 36) {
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
    /**
     * A change reported by the Device now observed sets 0x8, so getDevice is read again and passed
     * to quickHeader.
     */
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask in one locked step, so changes arriving during the pass set fresh
     * bits for another pass. Locals default to null, false and 0, which is what views get when
     * viewModel is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.models.Device viewModelDevice = null;
        boolean viewModelHumiditySupported = false;
        int viewModelHumiditySupportedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurrentHumidityStatus = null;
        boolean viewModelHumidityTriggered = false;
        java.lang.String viewModelCurrentHumidityLabel = null;
        boolean viewModelFeelSupported = false;
        boolean viewModelFeelsTriggered = false;
        java.lang.String viewModelCurrentFeelsStatus = null;
        int viewModelWindSpeedIcon = 0;
        boolean viewModelWindSpeedTriggered = false;
        java.lang.String viewModelCurrentWindStatus = null;
        java.lang.String viewModelWindSpeedLabel = null;
        java.lang.String viewModelWindDirectionLabel = null;
        boolean viewModelWindSpeedHeading = false;
        int viewModelWindSpeedHeadingViewVISIBLEViewGONE = 0;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        // 0x3fffc covers bits 2 to 17; when only the included-binding bits 0 and 1 are set, no
        // getter is read.
        if ((dirtyFlags & 0x3fffcL) != 0) {

                // Re-registering local id 3 on each device read keeps change events coming from
                // the Device now held rather than an earlier one.
                if ((dirtyFlags & 0x2000cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDevice()
                            viewModelDevice = viewModel.getDevice();
                        }
                        updateRegistration(3, viewModelDevice);
                }

                // A null view model leaves the flag false, so quickPercentageRel gets GONE rather
                // than the local's default of 0.
                if ((dirtyFlags & 0x20014L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHumiditySupported()
                            viewModelHumiditySupported = viewModel.isHumiditySupported();
                        }

                        // read ((viewModelHumiditySupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        viewModelHumiditySupportedViewVISIBLEViewGONE = ((viewModelHumiditySupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x20024L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentHumidityStatus()
                            viewModelCurrentHumidityStatus = viewModel.getCurrentHumidityStatus();
                        }
                }

                if ((dirtyFlags & 0x20044L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHumidityTriggered()
                            viewModelHumidityTriggered = viewModel.isHumidityTriggered();
                        }
                }

                if ((dirtyFlags & 0x20084L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentHumidityLabel()
                            viewModelCurrentHumidityLabel = viewModel.getCurrentHumidityLabel();
                        }
                }

                if ((dirtyFlags & 0x20104L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFeelSupported()
                            viewModelFeelSupported = viewModel.isFeelSupported();
                        }
                }

                if ((dirtyFlags & 0x20204L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFeelsTriggered()
                            viewModelFeelsTriggered = viewModel.isFeelsTriggered();
                        }
                }

                if ((dirtyFlags & 0x20404L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentFeelsStatus()
                            viewModelCurrentFeelsStatus = viewModel.getCurrentFeelsStatus();
                        }
                }

                if ((dirtyFlags & 0x20804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWindSpeedIcon()
                            viewModelWindSpeedIcon = viewModel.getWindSpeedIcon();
                        }
                }

                if ((dirtyFlags & 0x21004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isWindSpeedTriggered()
                            viewModelWindSpeedTriggered = viewModel.isWindSpeedTriggered();
                        }
                }

                if ((dirtyFlags & 0x22004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentWindStatus()
                            viewModelCurrentWindStatus = viewModel.getCurrentWindStatus();
                        }
                }

                if ((dirtyFlags & 0x24004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWindSpeedLabel()
                            viewModelWindSpeedLabel = viewModel.getWindSpeedLabel();
                        }
                }

                if ((dirtyFlags & 0x28004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWindDirectionLabel()
                            viewModelWindDirectionLabel = viewModel.getWindDirectionLabel();
                        }
                }

                if ((dirtyFlags & 0x30004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isWindSpeedHeading()
                            viewModelWindSpeedHeading = viewModel.isWindSpeedHeading();
                        }

                        // read ((viewModelWindSpeedHeading) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        viewModelWindSpeedHeadingViewVISIBLEViewGONE = ((viewModelWindSpeedHeading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each apply block tests the same mask as the read that filled its value, so views only
        // receive values read in this pass.
        if ((dirtyFlags & 0x2000cL) != 0) {
            // api target 1

            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            // api target 1

            this.quickTemp.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20014L) != 0) {
            // api target 1

            this.quickPercentageRel.setVisibility(viewModelHumiditySupportedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20024L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentage, viewModelCurrentHumidityStatus);
        }
        // humidityTriggered, bit 0x40, marks both quickPercentage and quickPercentageSymbol
        // through the same mask.
        if ((dirtyFlags & 0x20044L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentage, viewModelHumidityTriggered);
        }
        if ((dirtyFlags & 0x20084L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentageSymbol, viewModelCurrentHumidityLabel);
        }
        if ((dirtyFlags & 0x20044L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentageSymbol, viewModelHumidityTriggered);
        }
        if ((dirtyFlags & 0x20104L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.rlFeels, viewModelFeelSupported);
        }
        if ((dirtyFlags & 0x20204L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsLabel, viewModelFeelsTriggered);
        }
        if ((dirtyFlags & 0x20204L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsTemp, viewModelFeelsTriggered);
        }
        if ((dirtyFlags & 0x20404L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickFeelsTemp, viewModelCurrentFeelsStatus);
        }
        if ((dirtyFlags & 0x20804L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickWindIcon, viewModelWindSpeedIcon);
        }
        // windSpeedTriggered, bit 0x1000, tints the icon and marks quickWindValue,
        // quickWindValueType and quickWindE.
        if ((dirtyFlags & 0x21004L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggeredTint(this.quickWindIcon, viewModelWindSpeedTriggered);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValue, viewModelCurrentWindStatus);
        }
        if ((dirtyFlags & 0x21004L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValue, viewModelWindSpeedTriggered);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValueType, viewModelWindSpeedLabel);
        }
        if ((dirtyFlags & 0x21004L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValueType, viewModelWindSpeedTriggered);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindE, viewModelWindDirectionLabel);
        }
        if ((dirtyFlags & 0x21004L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindE, viewModelWindSpeedTriggered);
        }
        // With a null view model the heading flag is false, so quickWindE is hidden with GONE.
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 1

            this.quickWindE.setVisibility(viewModelWindSpeedHeadingViewVISIBLEViewGONE);
        }
        // The included bindings were just handed their inputs; running them here brings them up to
        // date within this pass.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickHeader
        flag 1 (0x2L): quickTemp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.device
        flag 4 (0x10L): viewModel.humiditySupported
        flag 5 (0x20L): viewModel.currentHumidityStatus
        flag 6 (0x40L): viewModel.humidityTriggered
        flag 7 (0x80L): viewModel.currentHumidityLabel
        flag 8 (0x100L): viewModel.feelSupported
        flag 9 (0x200L): viewModel.feelsTriggered
        flag 10 (0x400L): viewModel.currentFeelsStatus
        flag 11 (0x800L): viewModel.windSpeedIcon
        flag 12 (0x1000L): viewModel.windSpeedTriggered
        flag 13 (0x2000L): viewModel.currentWindStatus
        flag 14 (0x4000L): viewModel.windSpeedLabel
        flag 15 (0x8000L): viewModel.windDirectionLabel
        flag 16 (0x10000L): viewModel.windSpeedHeading
        flag 17 (0x20000L): null
    flag mapping end*/
    //end
}
