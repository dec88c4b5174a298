/*
 * Binds a status view model to a quick-view layout of rain readings plus an included header.
 * setViewModel and onFieldChange only raise bits in mDirtyFlags (the flag map at the bottom gives
 * their meanings) and schedule a rebind. executeBindings later takes a snapshot of the bits, calls
 * only the view-model getters whose masks are hit, and pushes those values into the matching
 * TextViews and the header. Bit 0x400, set by invalidateAll, is in every per-view mask, so a full
 * invalidation refreshes every view. Each read and write of mDirtyFlags is guarded by
 * synchronizing on this instance.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSummaryQuickView11BindingImpl extends FragmentSummaryQuickView11Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: index 0 is the root, 1 to 6 are the bound text views, 7 is the
        // included header and 8 and 9 are the id-only containers mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The header layout is included under the root (slot 0), and its binding goes into slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"quick_header"},
            new int[] {7},
            new int[] {com.syneria.app.R.layout.quick_header});
        // These views have ids but no expressions; mapping them to slots 8 and 9 still lets the
        // base class expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syneria.app.R.id.quickCurrentRainContainer, 8);
        sViewsWithIds.put(com.syneria.app.R.id.quickInValues, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSummaryQuickView11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten-slot array once from the inflated tree, and the private
        // constructor then casts each slot into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryQuickView11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observable slots, matching local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tags that were used to locate the bound views while the slots were being
        // mapped.
        this.mboundView0.setTag(null);
        this.quickCurrentRain.setTag(null);
        this.quickCurrentRainLabel.setTag(null);
        // Attaches the header as a child of this binding; onFieldChange treats local id 0 as the
        // header.
        setContainedBinding(this.quickHeader);
        this.quickIn24Label.setTag(null);
        this.quickIn24Value.setTag(null);
        this.quickIn7Label.setTag(null);
        this.quickIn7Value.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass sets every view even before a view
        // model arrives; with no view model the text views get null text and the trigger state is
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone hits every per-view mask below, so any
                // other pending bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        // The header keeps its own dirty state, so it is invalidated separately before the rebind
        // is scheduled.
        quickHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding's bits are set, or failing that when the header's own
            // bindings are still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quickHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id changes nothing and returns false,
        // so the caller knows it was not handled.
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
        // Observes the new view model under local id 2, so its property notifications come back
        // through onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every per-view mask, so replacing the view model refreshes all text,
            // the trigger state and the header device.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same owner as this binding.
        quickHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the header binding, 1 the device last read from the view model, 2 the
        // view model; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
            case 2 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides 0x2, the 0x406 mask holds only 0x4 and 0x400, so a device change re-reads the device
     * and resets it on the header, leaving the text views alone.
     */
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x4 and so refreshes everything. Each other listed id sets one bit tied to a
     * single getter, except id 51, which shares bit 0x2 with the device object's own change.
     * Unlisted ids return false and schedule nothing.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so changes arriving while
        // views are updated set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null and false; with a null view model they stay that way, and those
        // defaults are what the views receive.
        java.lang.String viewModelDailyRainLabel = null;
        java.lang.String viewModelHourRainLabel = null;
        java.lang.String viewModelDailyRainStatus = null;
        com.syneria.app.models.Device viewModelDevice = null;
        java.lang.String viewModelWeeklyRainStatus = null;
        java.lang.String viewModelWeeklyRainLabel = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        boolean viewModelRainTriggered = false;
        java.lang.String viewModelHourlyRainStatus = null;

        // 0x7fe is every bit except 0x1, so a change flagged only on the header skips all
        // view-model reads; executeBindingsOn at the end still refreshes the header.
        if ((dirtyFlags & 0x7feL) != 0) {


            // Each getter runs only when its mask is hit; for example, bit 0x20 alone gives 0x20 &
            // 0x424 = 0x20, so only getHourRainLabel is called.
            if ((dirtyFlags & 0x424L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hourRainLabel
                        viewModelHourRainLabel = viewModel.getHourRainLabel();
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    // Re-registers slot 1 on whatever device was just read, null included, so
                    // later changes on the current device reach onChangeViewModelDevice.
                    updateRegistration(1, viewModelDevice);
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weeklyRainStatus
                        viewModelWeeklyRainStatus = viewModel.getWeeklyRainStatus();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weeklyRainLabel
                        viewModelWeeklyRainLabel = viewModel.getWeeklyRainLabel();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hourlyRainStatus
                        viewModelHourlyRainStatus = viewModel.getHourlyRainStatus();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyRainStatus
                        viewModelDailyRainStatus = viewModel.getDailyRainStatus();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rainTriggered
                        viewModelRainTriggered = viewModel.isRainTriggered();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyRainLabel
                        viewModelDailyRainLabel = viewModel.getDailyRainLabel();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just read; for example, flag 0x10 from rainTriggered passes 0x414 but not 0x40c, so the
        // six trigger states change while quickCurrentRain's text stays.
        if ((dirtyFlags & 0x40cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickCurrentRain, viewModelHourlyRainStatus);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            // One boolean drives the triggered state of all six rain views.
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickCurrentRain, viewModelRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickCurrentRainLabel, viewModelRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn24Label, viewModelRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn24Value, viewModelRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn7Label, viewModelRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn7Value, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickCurrentRainLabel, viewModelHourRainLabel);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn24Label, viewModelDailyRainLabel);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn24Value, viewModelDailyRainStatus);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn7Label, viewModelWeeklyRainLabel);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn7Value, viewModelWeeklyRainStatus);
        }
        // Runs the header's pending bindings after its device was set above, so it binds with the
        // new device in this same pass.
        executeBindingsOn(quickHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickHeader
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.hourlyRainStatus
        flag 4 (0x10L): viewModel.rainTriggered
        flag 5 (0x20L): viewModel.hourRainLabel
        flag 6 (0x40L): viewModel.dailyRainStatus
        flag 7 (0x80L): viewModel.weeklyRainStatus
        flag 8 (0x100L): viewModel.dailyRainLabel
        flag 9 (0x200L): viewModel.weeklyRainLabel
        flag 10 (0x400L): null
    flag mapping end*/
}
