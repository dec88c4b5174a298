/*
 * Binds a StatusViewModel to a layout with humidity and feels-like rows, a probe text with an open
 * label and icon, and two included layouts (a header and a temperature block). Changes arrive
 * through setViewModel, or through observer callbacks routed by onFieldChange, and each one ORs a
 * bit into mDirtyFlags and leads to a rebind. executeBindings then takes those bits, reads only
 * the model properties whose bits are set, writes the matching views and finally runs the included
 * bindings. mDirtyFlags is shared between callers and the binding pass and is only touched under
 * synchronized(this). Bit 0x1000 means a full refresh because every mask tested during binding
 * contains it.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Holds the ten views mapped from the layout and one dirty bit per observed source; bit values
 * used below follow the flag mapping at the end of the class.
 */
public class FragmentQuickViewLtvProbeC1BindingImpl extends FragmentQuickViewLtvProbeC1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root ConstraintLayout, 1 to 6 are bound views, 7 and 8 are
        // the included layouts and 9 is the view known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit under slot 0; the parallel arrays pair each layout name with its slot
        // and resource, so quick_header lands in slot 7 and quick_temp in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp"},
            new int[] {7, 8},
            new int[] {R.layout.quick_header,
                R.layout.quick_temp});
        sViewsWithIds = new SparseIntArray();
        // probeStatus has an id but no bound expressions, so it is found by id and stored in slot
        // 9.
        sViewsWithIds.put(R.id.probeStatus, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuickViewLtvProbeC1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the ten-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuickViewLtvProbeC1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange;
        // the casts must follow the superclass constructor's parameter order, and a slot holding
        // the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // mapBindings has already located each bound view, so its lookup tag is cleared.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickFeelsLabel.setTag(null);
        this.quickFeelsTemp.setTag(null);
        // Attaches the included header binding to this one as a child; the same is done for
        // quickTemp below.
        setContainedBinding(this.quickHeader);
        this.quickPercentage.setTag(null);
        this.quickPercentageSymbol.setTag(null);
        setContainedBinding(this.quickTemp);
        this.txtProbeB.setTag(null);
        // Marks the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with the single full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x1000 alone suffices because every mask
                // executeBindings tests includes 0x1000, so every view is recomputed.
                mDirtyFlags = 0x1000L;
        }
        // Each included binding keeps its own dirty mask, so it has to be invalidated separately.
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means this binding still has work; the lock matches the writers in
            // setViewModel and the onChange methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings ends by running them.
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
        // 247 is the only accepted id, the same one setViewModel notifies; any other id leaves the
        // binding unchanged and returns false, and a value of the wrong type makes the cast throw.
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
        // Moves observation in slot 3 to the new model before storing it, so callbacks from a
        // previously set model stop reaching onFieldChange.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every model mask, so replacing the model refreshes all
            // model-driven views and hands the model to the quickTemp include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner down keeps the included bindings' lifecycle-aware observation in
        // step with this one.
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 2 is the device and 3 the
        // view model; true tells the base class a rebind is needed, and an unknown slot returns
        // false.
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
        // Field id 0 means the whole included binding changed; any other id from it is ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model through bit 0x8; each other listed id sets the one bit
        // the flag mapping names, and unlisted ids return false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // Field id 51 sets 0x4, the same bit the device slot uses, so executeBindings reads
            // the device again and re-registers it in slot 2.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    // Field id 169 sets 0x800, which only the probe-triggered block tests.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every property in this pass comes from the same model instance.
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        // Defaults used when a block is skipped or the model is null: null text, false flags, 0
        // for ints and no device.
        int viewModelHumiditySupportedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsOpenedLabel = null;
        java.lang.String viewModelCurrentFeelsStatus = null;
        int viewModelHeatSupportedViewVISIBLEViewGONE = 0;
        int viewModelIsOpenIcon = 0;
        boolean viewModelProbeBTriggered = false;
        java.lang.String viewModelCurrentHumidityStatus = null;
        java.lang.String viewModelCurrentHumidityLabel = null;
        com.syneria.app.models.Device viewModelDevice = null;
        boolean viewModelFeelsTriggered = false;
        boolean viewModelHumidityTriggered = false;
        boolean viewModelHumiditySupported = false;
        boolean viewModelHeatSupported = false;

        // 0x1ffc covers bits 2 to 12, every bit that feeds a model read; a pass with only include
        // bits 0x1 or 0x2 skips all reads.
        if ((dirtyFlags & 0x1ffcL) != 0) {

                // Example: if only 0x100 (currentHumidityStatus) is set, it matches this mask and
                // no other read mask, so only quickPercentage's text is rewritten.
                if ((dirtyFlags & 0x1108L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentHumidityStatus
                        viewModelCurrentHumidityStatus = viewModel.getCurrentHumidityStatus();
                    }
                }

                // Label and icon have no bit of their own, so they are read again only on full
                // refresh or when the model is replaced.
                if ((dirtyFlags & 0x1008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOpenedLabel
                        viewModelIsOpenedLabel = viewModel.isOpenedLabel();
                        // read viewModel.isOpenIcon
                        viewModelIsOpenIcon = viewModel.isOpenIcon();
                    }
                }
                // 0x100c adds the device bit 0x4; the device is re-registered in slot 2 even when
                // null, so observation always follows the model's current device.
                if ((dirtyFlags & 0x100cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.device
                            viewModelDevice = viewModel.getDevice();
                        }
                        updateRegistration(2, viewModelDevice);
                }

                // 0x1808 pairs probeBTriggered (0x800) with the model bit and the full-refresh
                // bit.
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.probeBTriggered
                        viewModelProbeBTriggered = viewModel.isProbeBTriggered();
                    }
                }

                // A supported humidity gives View.VISIBLE; unsupported, or a null model, gives
                // View.GONE for the humidity row.
                if ((dirtyFlags & 0x1088L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.humiditySupported
                        viewModelHumiditySupported = viewModel.isHumiditySupported();
                    }
                    if((dirtyFlags & 0x1088L) != 0) {
                        if(viewModelHumiditySupported) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.humiditySupported ? View.VISIBLE : View.GONE
                        viewModelHumiditySupportedViewVISIBLEViewGONE = ((viewModelHumiditySupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1018 pairs heatSupported (0x10) with model and refresh bits; the same
                // VISIBLE/GONE rule drives both feels views.
                if ((dirtyFlags & 0x1018L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.heatSupported
                        viewModelHeatSupported = viewModel.isHeatSupported();
                    }
                    if((dirtyFlags & 0x1018L) != 0) {
                        if(viewModelHeatSupported) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.heatSupported ? View.VISIBLE : View.GONE
                        viewModelHeatSupportedViewVISIBLEViewGONE = ((viewModelHeatSupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x1208L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.humidityTriggered
                        viewModelHumidityTriggered = viewModel.isHumidityTriggered();
                    }
                }

                if ((dirtyFlags & 0x1408L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentHumidityLabel
                        viewModelCurrentHumidityLabel = viewModel.getCurrentHumidityLabel();
                    }
                }

                // A null model leaves the flag false, so both feels views are set as not
                // triggered.
                if ((dirtyFlags & 0x1028L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.feelsTriggered
                        viewModelFeelsTriggered = viewModel.isFeelsTriggered();
                    }
                }

                if ((dirtyFlags & 0x1048L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentFeelsStatus
                        viewModelCurrentFeelsStatus = viewModel.getCurrentFeelsStatus();
                    }
                }
        }
        // Writes reuse the read masks, so a view is touched only when the value computed for it
        // above may have changed.
        if ((dirtyFlags & 0x1088L) != 0) {

            this.linearLayout.setVisibility(viewModelHumiditySupportedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            this.quickFeelsLabel.setVisibility(viewModelHeatSupportedViewVISIBLEViewGONE);
            this.quickFeelsTemp.setVisibility(viewModelHeatSupportedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            // Label and value get the same flag so their triggered state stays in step.
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsLabel, viewModelFeelsTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsTemp, viewModelFeelsTriggered);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickFeelsTemp, viewModelCurrentFeelsStatus);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            // The header include receives the device, which is null when there is no model.
            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentage, viewModelCurrentHumidityStatus);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentage, viewModelHumidityTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentageSymbol, viewModelHumidityTriggered);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentageSymbol, viewModelCurrentHumidityLabel);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // The temperature include shares the whole model and is bound below through
            // executeBindingsOn.
            this.quickTemp.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProbeB, viewModelIsOpenedLabel);
            // The icon int is wrapped in a ColorDrawable and set as the bottom drawable of the
            // probe text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableBottom(this.txtProbeB,
                androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsOpenIcon));
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.txtProbeB, viewModelProbeBTriggered);
        }
        // Included bindings run last, after their variables were set above, so they bind the new
        // values in this same pass.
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
        flag 4 (0x10L): viewModel.heatSupported
        flag 5 (0x20L): viewModel.feelsTriggered
        flag 6 (0x40L): viewModel.currentFeelsStatus
        flag 7 (0x80L): viewModel.humiditySupported
        flag 8 (0x100L): viewModel.currentHumidityStatus
        flag 9 (0x200L): viewModel.humidityTriggered
        flag 10 (0x400L): viewModel.currentHumidityLabel
        flag 11 (0x800L): viewModel.probeBTriggered
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewModel.heatSupported false branch
        flag 14 (0x4000L): viewModel.heatSupported true branch
        flag 15 (0x8000L): viewModel.humiditySupported false branch
        flag 16 (0x10000L): viewModel.humiditySupported true branch
    flag mapping end*/
}
