/*
 * Keeps the probe quick view in step with a StatusViewModel by tracking changed properties in a
 * bit set and rewriting only the affected views. setViewModel or a change notification sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * calls only the matching getters, pushes the values through binding adapters, then runs the three
 * included bindings. The header gets the view model's device, and the two temperature layouts get
 * the view model itself. onFieldChange routes observation slots 0–2 to the included bindings, 3 to
 * the view model and 4 to its device.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Binds a StatusViewModel to the probe sensor quick view: the header receives the view model's
 * device, the included layouts receive the view model itself, and the views of this layout show its
 * readings.
 */
public class FragmentQuickViewProbeCommonBindingImpl extends FragmentQuickViewProbeCommonBinding {

    /**
     * Describes the three layouts included in the root (binding index 0). quick_header, quick_temp
     * and quick_temp_probe take entries 12, 13 and 14 of the 15-entry array that mapBindings
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp", "quick_temp_probe"},
            new int[] {12, 13, 14},
            new int[] {R.layout.quick_header,
                R.layout.quick_temp,
                R.layout.quick_temp_probe});
        // No views are collected by id alone; every array entry comes from a tagged view or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public FragmentQuickViewProbeCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 15 entries indexed as laid out in
        // sIncludes and the layout tags. The private constructor then picks views out of that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentQuickViewProbeCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observation slots onFieldChange handles. The casts follow the
        // superclass parameter order: for example, bindings[1] becomes linProbePercentage and
        // bindings[12] the header binding.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[12]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.syneria.app.databinding.QuickTempProbeBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Entry 0 is the root ConstraintLayout, which has no public field and is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.linProbePercentage.setTag(null);
        this.llProbeClosed.setTag(null);
        this.llProbeOpen.setTag(null);
        // Included bindings are registered as contained rather than having a tag cleared, so their
        // rebind requests are routed through this binding.
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickTemp);
        this.rlOpenClosed.setTag(null);
        setContainedBinding(this.rlProbeTemp);
        this.rlWetDry.setTag(null);
        this.txtProbeClosed.setTag(null);
        this.txtProbeDry.setTag(null);
        this.txtProbeOpen.setTag(null);
        this.txtProbePercentage.setTag(null);
        this.txtProbePercentageSymbol.setTag(null);
        this.txtProbeWet.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding
        // returns it instead of creating another.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns only bit 17 rather than adding it, dropping any other pending bits. Nothing is lost,
     * because every mask in executeBindings includes 0x20000, so the next pass rereads and
     * rewrites everything. The includes are invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        rlProbeTemp.invalidateAll();
        requestRebind();
    }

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
        if (rlProbeTemp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        // Moves slot 3 from the old view model to the new one, so notifications from the old
        // object stop reaching this binding. A null argument leaves the slot observing nothing.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is part of every mask that reads a view-model property, so a new view model
            // makes the next pass call every getter.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that its viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
        rlProbeTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 1 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 2 :
                return onChangeRlProbeTemp((com.syneria.app.databinding.QuickTempProbeBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    /**
     * For each included binding, only a whole-object change (field id 0) sets that slot's bit; any
     * other field id returns false.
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
    private boolean onChangeQuickTemp(com.syneria.app.databinding.QuickTempBinding QuickTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlProbeTemp(com.syneria.app.databinding.QuickTempProbeBinding RlProbeTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id from the view model to one dirty bit, following the flag map at the
     * end of the class. Field id 0 means the whole object changed and sets bit 3, which rereads
     * everything. Example: id 180 sets 0x400, and in executeBindings only mask 0x20408 matches. So
     * only isProbeWET is called and only txtProbeWet's visibility is set.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Ids not listed return false, so those changes request no rebind.
        return false;
    }
    /**
     * Slot 4 observes the Device that getDevice returned. Only a whole-object notification (id 0)
     * sets bit 4; property-specific ids return false.
     */
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Locals start as false or null. If viewModel is null they keep those values, and the
        // adapters below receive them.
        com.syneria.app.models.Device viewModelDevice = null;
        boolean viewModelProbeHumiditySupported = false;
        java.lang.String viewModelCurrentProbeHumidityStatus = null;
        boolean viewModelProbeHumidityTriggered = false;
        java.lang.String viewModelCurrentProbeHumidityLabel = null;
        boolean viewModelProbeWetDrySupported = false;
        boolean viewModelProbeWET = false;
        boolean viewModelWaterLeakTriggered = false;
        boolean viewModelProbeDRY = false;
        boolean viewModelProbeOpenClosedSupported = false;
        boolean viewModelProbeOpened = false;
        boolean viewModelContactTriggered = false;
        boolean viewModelProbeClosed = false;
        // Read once so every step of this pass uses the same view model, even if setViewModel runs
        // meanwhile.
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        // 0x3fff8 covers bits 3–17, the only bits that lead to a getter call. With only bits 0–2
        // set, no getter runs.
        if ((dirtyFlags & 0x3fff8L) != 0) {

                // Each inner mask is bit 3 (view model replaced) plus bit 17 (full invalidate)
                // plus one property bit. A getter therefore runs when the whole view model changed
                // or only its own property did.
                if ((dirtyFlags & 0x20018L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDevice()
                            viewModelDevice = viewModel.getDevice();
                        }
                        // Re-registering slot 4 on each read moves observation to the current
                        // Device. If the view model or its device is null, the slot observes
                        // nothing.
                        updateRegistration(4, viewModelDevice);
                }

                if ((dirtyFlags & 0x20028L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeHumiditySupported()
                            viewModelProbeHumiditySupported = viewModel.isProbeHumiditySupported();
                        }
                }

                if ((dirtyFlags & 0x20048L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentProbeHumidityStatus()
                            viewModelCurrentProbeHumidityStatus = viewModel.getCurrentProbeHumidityStatus();
                        }
                }

                if ((dirtyFlags & 0x20088L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeHumidityTriggered()
                            viewModelProbeHumidityTriggered = viewModel.isProbeHumidityTriggered();
                        }
                }

                if ((dirtyFlags & 0x20108L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCurrentProbeHumidityLabel()
                            viewModelCurrentProbeHumidityLabel = viewModel.getCurrentProbeHumidityLabel();
                        }
                }

                if ((dirtyFlags & 0x20208L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeWetDrySupported()
                            viewModelProbeWetDrySupported = viewModel.isProbeWetDrySupported();
                        }
                }

                if ((dirtyFlags & 0x20408L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeWET()
                            viewModelProbeWET = viewModel.isProbeWET();
                        }
                }

                if ((dirtyFlags & 0x20808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isWaterLeakTriggered()
                            viewModelWaterLeakTriggered = viewModel.isWaterLeakTriggered();
                        }
                }

                if ((dirtyFlags & 0x21008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeDRY()
                            viewModelProbeDRY = viewModel.isProbeDRY();
                        }
                }

                if ((dirtyFlags & 0x22008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeOpenClosedSupported()
                            viewModelProbeOpenClosedSupported = viewModel.isProbeOpenClosedSupported();
                        }
                }

                if ((dirtyFlags & 0x24008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeOpened()
                            viewModelProbeOpened = viewModel.isProbeOpened();
                        }
                }

                if ((dirtyFlags & 0x28008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isContactTriggered()
                            viewModelContactTriggered = viewModel.isContactTriggered();
                        }
                }

                if ((dirtyFlags & 0x30008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isProbeClosed()
                            viewModelProbeClosed = viewModel.isProbeClosed();
                        }
                }
        }
        // The header receives only the device, never the whole view model.
        if ((dirtyFlags & 0x20018L) != 0) {
            // api target 1

            this.quickHeader.setDevice(viewModelDevice);
        }
        // The temperature includes are given the view model only when bit 3 or 17 is set; single
        // property bits do not set them again.
        if ((dirtyFlags & 0x20008L) != 0) {
            // api target 1

            this.quickTemp.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            // api target 1

            this.rlProbeTemp.setViewModel(viewModel);
        }
        // Visibility and triggered styling go through the app's DataBindingKt adapters, and text
        // goes through the standard TextViewBindingAdapter.
        if ((dirtyFlags & 0x20028L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.linProbePercentage, viewModelProbeHumiditySupported);
        }
        if ((dirtyFlags & 0x20048L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProbePercentage, viewModelCurrentProbeHumidityStatus);
        }
        // The humidity value and its label share one triggered flag, which is read once and
        // applied to both text views.
        if ((dirtyFlags & 0x20088L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.txtProbePercentage, viewModelProbeHumidityTriggered);
        }
        if ((dirtyFlags & 0x20108L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProbePercentageSymbol, viewModelCurrentProbeHumidityLabel);
        }
        if ((dirtyFlags & 0x20088L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.txtProbePercentageSymbol, viewModelProbeHumidityTriggered);
        }
        if ((dirtyFlags & 0x20208L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.rlWetDry, viewModelProbeWetDrySupported);
        }
        // Wet and dry each have their own visibility flag but share the water-leak triggered flag.
        if ((dirtyFlags & 0x20408L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.txtProbeWet, viewModelProbeWET);
        }
        if ((dirtyFlags & 0x20808L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.txtProbeWet, viewModelWaterLeakTriggered);
        }
        if ((dirtyFlags & 0x21008L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.txtProbeDry, viewModelProbeDRY);
        }
        if ((dirtyFlags & 0x20808L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.txtProbeDry, viewModelWaterLeakTriggered);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.rlOpenClosed, viewModelProbeOpenClosedSupported);
        }
        // Visibility is set on the open and closed containers, while triggered styling goes to
        // their text views. Both text views follow the single contact-triggered value.
        if ((dirtyFlags & 0x24008L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.llProbeOpen, viewModelProbeOpened);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.txtProbeOpen, viewModelContactTriggered);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.llProbeClosed, viewModelProbeClosed);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.txtProbeClosed, viewModelContactTriggered);
        }
        // The includes run last, after their variables were set above, so they show the new values
        // in this same pass rather than on a later rebind.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
        executeBindingsOn(rlProbeTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickHeader
        flag 1 (0x2L): quickTemp
        flag 2 (0x4L): rlProbeTemp
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.device
        flag 5 (0x20L): viewModel.probeHumiditySupported
        flag 6 (0x40L): viewModel.currentProbeHumidityStatus
        flag 7 (0x80L): viewModel.probeHumidityTriggered
        flag 8 (0x100L): viewModel.currentProbeHumidityLabel
        flag 9 (0x200L): viewModel.probeWetDrySupported
        flag 10 (0x400L): viewModel.probeWET
        flag 11 (0x800L): viewModel.waterLeakTriggered
        flag 12 (0x1000L): viewModel.probeDRY
        flag 13 (0x2000L): viewModel.probeOpenClosedSupported
        flag 14 (0x4000L): viewModel.probeOpened
        flag 15 (0x8000L): viewModel.contactTriggered
        flag 16 (0x10000L): viewModel.probeClosed
        flag 17 (0x20000L): null
    flag mapping end*/
    //end
}
