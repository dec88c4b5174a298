/*
 * Binds a StatusViewModel to a summary layout made of three included sub-layouts (header,
 * temperature, percentage) and two TextViews for a "feels" label and value. Observers on the view
 * model, its Device and the included bindings record what changed as bits in mDirtyFlags.
 * executeBindings copies and clears those bits under the object lock, reads only the view-model
 * properties whose bits are set, and pushes the values into the TextViews and the child bindings.
 * invalidateAll sets the invalidate-all bit, and every read and write mask includes that bit, so
 * the first pass after construction refreshes everything. With no view model set, each read falls
 * back to false or null.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class LayoutSummaryQuickView2BindingImpl extends LayoutSummaryQuickView2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the array size passed to mapBindings; slot 0, the root, hosts the three
        // includes at slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"summary_header", "quick_temp", "quick_percentage"},
            new int[] {3, 4, 5},
            new int[] {R.layout.summary_header, R.layout.quick_temp, R.layout.quick_percentage});
        // Null means mapBindings gets no extra id-to-slot table, so only tagged views and includes
        // are located.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSummaryQuickView2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a six-element array laid out as in
        // sIncludes; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryQuickView2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.syneria.app.databinding.SummaryHeaderBinding) bindings[3]
            , (com.syneria.app.databinding.QuickPercentageBinding) bindings[5]
            , (com.syneria.app.databinding.QuickTempBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) removes the layout tag that mapBindings used to find each view, so the tag
        // is free once the view is stored in a field.
        this.mboundView0.setTag(null);
        this.quickFeelsLabel.setTag(null);
        this.quickFeelsTemp.setTag(null);
        // Each included binding is attached as a child; hasPendingBindings polls them and
        // executeBindings runs them at the end of every pass.
        setContainedBinding(this.quickHeader);
        setContainedBinding(this.quickPercentage);
        setContainedBinding(this.quickTemp);
        setRootTag(root);
        // Runs last so the first pass sees every field and child binding already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x100. Because 0x100 is
                // part of every mask in executeBindings, the next pass recomputes every
                // expression.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, otherwise they would keep their last rendered values.
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        quickPercentage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any child has unflushed changes, so callers can wait for the
            // whole tree.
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
        if (quickPercentage.hasPendingBindings()) {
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
        // Moves the property-change listener on slot 2 to the new view model, so its later changes
        // reach onChangeViewModel. A null argument leaves no view model observed.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every read mask, so a new view model re-reads all four properties
            // and is passed again to the children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
        quickPercentage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered on. Returning true schedules a
        // rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickPercentage((com.syneria.app.databinding.QuickPercentageBinding) object, fieldId);
            case 1 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 3 :
                return onChangeQuickHeader((com.syneria.app.databinding.SummaryHeaderBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickPercentage(com.syneria.app.databinding.QuickPercentageBinding QuickPercentage, int fieldId) {
        // fieldId 0 means the whole object changed rather than one property.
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
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // device
        else if (fieldId == 51) {
            synchronized(this) {
                    // Shares bit 0x10 with onChangeViewModelDevice, so either a new Device object
                    // or a change inside the current one refreshes the header.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isHeatTriggered
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isHeatSupported
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // currentHeatStatus
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.SummaryHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        // Only a whole-object change on the Device is acted on here; its per-property ids are
        // ignored.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHeatTriggered = false;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        boolean viewModelIsHeatSupported = false;
        java.lang.String viewModelCurrentHeatStatus = null;
        com.syneria.app.models.Device viewModelDevice = null;

        // 0x1f4 is the union of the view-model bits (0x4, 0x10 to 0x80) and 0x100. If only
        // child-binding bits are set, no property is read.
        if ((dirtyFlags & 0x1f4L) != 0) {


                // Each read mask is view model | invalidate-all | own bit: 0x144 = 0x100 | 0x40 |
                // 0x4 for isHeatSupported.
                if ((dirtyFlags & 0x144L) != 0) {

                        // read viewModel.isHeatSupported
                        viewModelIsHeatSupported = ((viewModel != null) ? viewModel.isHeatSupported() : false);
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        // read viewModel.currentHeatStatus
                        viewModelCurrentHeatStatus = ((viewModel != null) ? viewModel.getCurrentHeatStatus() : null);
                }
                if ((dirtyFlags & 0x124L) != 0) {

                        // read viewModel.isHeatTriggered
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsHeatTriggered = ((viewModel != null) ? viewModel.isHeatTriggered() : false);
                }
                if ((dirtyFlags & 0x114L) != 0) {

                        // read viewModel.device
                        viewModelDevice = ((viewModel != null) ? viewModel.getDevice() : null);
                        // Re-registers slot 4 on the device just read, so the observer follows the
                        // current Device and drops the previous one.
                        updateRegistration(4, viewModelDevice);
                }
        }
        // Writes use the same masks as the reads, so they only run when the value was just read.
        // Example: if only 0x20 is set, 0x124 matches and only the triggered styling is redone.
        if ((dirtyFlags & 0x124L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelIsHeatTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsTemp, androidxDatabindingViewDataBindingSafeUnboxViewModelIsHeatTriggered);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.syneria.app.utility.DataBindingKt.setVisibility(this.quickFeelsLabel, viewModelIsHeatSupported);
            com.syneria.app.utility.DataBindingKt.setVisibility(this.quickFeelsTemp, viewModelIsHeatSupported);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Shows currentHeatStatus in the value view; null when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickFeelsTemp, viewModelCurrentHeatStatus);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            this.quickHeader.setDevice(viewModelDevice);
        }
        // 0x104 = view model | invalidate-all, so the children get the same view model whenever it
        // is replaced.
        if ((dirtyFlags & 0x104L) != 0) {

            this.quickPercentage.setViewModel(viewModel);
            this.quickTemp.setViewModel(viewModel);
        }
        // Runs after the children's inputs are set, so they render with the values pushed in this
        // pass.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
        executeBindingsOn(quickPercentage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickPercentage
        flag 1 (0x2L): quickTemp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): quickHeader
        flag 4 (0x10L): viewModel.device
        flag 5 (0x20L): viewModel.isHeatTriggered
        flag 6 (0x40L): viewModel.isHeatSupported
        flag 7 (0x80L): viewModel.currentHeatStatus
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
