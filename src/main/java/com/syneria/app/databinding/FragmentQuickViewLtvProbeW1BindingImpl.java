/*
 * Binds a status view model to a quick-view screen with humidity and water readings and two
 * included layouts, a header and a temperature block. Each observable source sets its own bit in a
 * shared dirty mask through the onChange handlers. executeBindings snapshots and clears that mask
 * under the object lock, re-reads only the view model values whose bits are set, and pushes them
 * into the views. The nested bindings get the device and the view model before their own pending
 * bindings are executed in the same pass.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class FragmentQuickViewLtvProbeW1BindingImpl extends FragmentQuickViewLtvProbeW1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 7 matches the seven entries that mapBindings fills and that the
        // constructor reads back by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root layout, hosts both includes; their bindings land in slots 5 and 6,
        // which the constructor casts to the header and temperature binding types.
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp"},
            new int[] {5, 6},
            new int[] {R.layout.quick_header, R.layout.quick_temp});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout visibilityLayout;

    /**
     * Bit map: 0x1 temperature include, 0x2 header include, 0x4 device, 0x8 view model, 0x10 to
     * 0x400 single view model properties (see onChangeViewModel), 0x800 full refresh. Starting at
     * all ones keeps every mask nonzero until the constructor's invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuickViewLtvProbeW1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuickViewLtvProbeW1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, ids 0 to 3, that onFieldChange dispatches
        // on; slots 2 to 4 are the percentage, symbol and water text views.
        super(bindingComponent, root, 4
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the view for binding lookup so it no longer carries layout
        // metadata.
        this.rootLayout.setTag(null);
        this.visibilityLayout = (android.widget.LinearLayout) bindings[1];
        this.visibilityLayout.setTag(null);
        // Attaches the header binding as a child of this one.
        setContainedBinding(this.quickHeader);
        this.quickPercentage.setTag(null);
        this.quickPercentageSymbol.setTag(null);
        setContainedBinding(this.quickTemp);
        this.quickWater.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so a full refresh re-reads every
                // value and reapplies every view.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated as well, because executeBindingsOn only runs their own pending
        // work.
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits from the two includes, counts as pending even if no view
            // model is attached.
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
        // Only id 247 is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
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
        // Registers the new view model in local slot 3 so its property changes reach
        // onChangeViewModel; the previous one is dropped from that slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view model mask, so swapping the model re-reads all of its
            // values on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order: 0 temperature include, 1 header include, 2 device,
        // 3 view model; an unknown id returns false and schedules nothing.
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
        // Field id 0 means the whole object changed; other field ids from this include are
        // ignored.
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
        // Field 0 marks the whole model dirty; each listed property maps to one bit, so a change
        // of one property touches only the views that use it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // device
            synchronized(this) {
                    // A device change uses the same bit as the device's own notifications, so the
                    // device is re-read, re-registered and handed to the header again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // humidity supported
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // humidity status
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // humidity triggered
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // humidity label
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // water status
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // German text
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 255) {
            // water leak triggered
            synchronized(this) {
                    // Example: a water leak notification sets 0x400, which only the 0xc08 mask
                    // contains, so the next pass reads only the leak flag and restyles only the
                    // water text.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isWaterLeakTriggered = false;
        java.lang.String currentHumidityStatus = null;
        boolean isHumidityTriggered = false;
        com.syneria.app.models.Device device = null;
        java.lang.String currentHumidityLabel = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        // With no view model every value keeps its default here: texts become null, triggered
        // states false, the humidity row GONE and the water text the large size.
        int viewModelIsHumiditySupportedViewGONEViewVISIBLE = 0;
        boolean isHumiditySupported = false;
        java.lang.String currentWaterStatus = null;
        boolean isGermanText = false;
        float quickWaterTextSize = 0f;

        // 0xffc covers every bit except the two include bits, so a change inside an include alone
        // skips all view model reads and only re-executes the children.
        if ((dirtyFlags & 0xffcL) != 0) {


                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isWaterLeakTriggered
                            isWaterLeakTriggered = viewModel.isWaterLeakTriggered();
                        }
                }
                if ((dirtyFlags & 0x828L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentHumidityStatus
                            currentHumidityStatus = viewModel.getCurrentHumidityStatus();
                        }
                }
                if ((dirtyFlags & 0x848L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isHumidityTriggered
                            isHumidityTriggered = viewModel.isHumidityTriggered();
                        }
                }
                if ((dirtyFlags & 0x80cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDevice()
                            device = viewModel.getDevice();
                        }
                        // Runs even when device is null, which leaves slot 2 watching nothing
                        // instead of an old device.
                        updateRegistration(2, device);
                }
                if ((dirtyFlags & 0x888L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentHumidityLabel
                            currentHumidityLabel = viewModel.getCurrentHumidityLabel();
                        }
                }
                if ((dirtyFlags & 0x818L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isHumiditySupported
                            isHumiditySupported = viewModel.isHumiditySupported();
                        }
                    // The chosen branch is also recorded in the local mask as 0x2000 or 0x1000.
                    if((dirtyFlags & 0x818L) != 0) {
                        if(isHumiditySupported) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.isHumiditySupported ? View.VISIBLE : View.GONE
                        viewModelIsHumiditySupportedViewGONEViewVISIBLE = ((isHumiditySupported) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x908L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentWaterStatus
                            currentWaterStatus = viewModel.getCurrentWaterStatus();
                        }
                }
                if ((dirtyFlags & 0xa08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGermanText
                            isGermanText = viewModel.isGermanText();
                        }
                    if((dirtyFlags & 0xa08L) != 0) {
                        // The local mask records the branch as 0x8000 or 0x4000.
                        if(isGermanText) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // German text uses the smaller size
                        quickWaterTextSize = ((isGermanText) ? (quickWater.getResources().getDimension(R.dimen.medium_quick_size)) : (quickWater.getResources().getDimension(R.dimen.large_quick_size)));
                }
        }
        if ((dirtyFlags & 0x818L) != 0) {
            // Hides the whole humidity row, so the percentage and symbol need no visibility of
            // their own.
            this.visibilityLayout.setVisibility(viewModelIsHumiditySupportedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            this.quickHeader.setDevice(device);
        }
        if ((dirtyFlags & 0x828L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentage, currentHumidityStatus);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            // The percentage and its symbol share one triggered flag so they are always styled
            // together.
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentage, isHumidityTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentageSymbol, isHumidityTriggered);
        }
        if ((dirtyFlags & 0x888L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentageSymbol, currentHumidityLabel);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // The temperature include reuses the same view model; it is passed only when the model
            // is replaced or on a full refresh, since the include observes the model by itself.
            this.quickTemp.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWater, currentWaterStatus);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // The dimension is already in pixels from getDimension and is passed to the text size
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.quickWater, quickWaterTextSize);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWater, isWaterLeakTriggered);
        }
        // The includes run after their variables were set above, so they render the same state in
        // the same pass.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
    }
}
