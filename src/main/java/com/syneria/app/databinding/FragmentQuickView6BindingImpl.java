/*
 * Binds a ConstraintLayout root with one quickHeader include and four bound views (quickWindE,
 * quickWindIcon, quickWindValue, quickWindValueType) to a StatusViewModel. setViewModel or
 * setVariable stores the model and sets bit 0x4. onFieldChange gives each property notice from the
 * model, its device or the include its own bit in mDirtyFlags. executeBindings then calls only the
 * getters whose masks match the set bits, and applies text, visibility, icon and triggered styling
 * per value. After that it passes the device to quickHeader and runs the include's bindings.
 * mDirtyFlags is read and written only under synchronized(this).
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentQuickView6BindingImpl extends FragmentQuickView6Binding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 7 slots: the root at 0, the four bound views at 1 to 4, the
        // header include at 5, and at 6 the container found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"quick_header"},
            new int[] {5},
            new int[] {com.syneria.app.R.layout.quick_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // quickWindContainer is looked up by id and stored in slot 6 of the bindings array.
        sViewsWithIds.put(com.syneria.app.R.id.quickWindContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuickView6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuickView6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed slots, matching onFieldChange cases 0 to 2. The arguments follow
        // the base class's field order, so the slots read 5, 6, 1, 4, 3, 2.
        super(bindingComponent, root, 3
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.quickHeader);
        // Tags on the four bound views are cleared once they are captured. The container is not
        // among them.
        this.quickWindE.setTag(null);
        this.quickWindIcon.setTag(null);
        this.quickWindValue.setTag(null);
        this.quickWindValueType.setTag(null);
        setRootTag(root);
        // A full invalidate up front means the first pass sets every view, even with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every mask in executeBindings (0x3fe, 0x304,
                // 0x284, 0x206, 0x214, 0x244, 0x224, 0x20c) contains it, so one invalidate
                // refreshes every view.
                mDirtyFlags = 0x200L;
        }
        quickHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts as pending before the header include is asked.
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
        // Only id 247 is handled. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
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
        // This moves the slot 2 listener onto the new model before it is stored, so its property
        // notices reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        // This only schedules a rebind. The views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is the only include, so it is the only one given the owner.
        quickHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the device, registered in executeBindings. Slot 2 is the model, registered in
        // setViewModel.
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
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is also set by the model's id 51 notice. It appears only in masks 0x3fe
                    // and 0x206, so a device change just re-reads getDevice() and updates the
                    // header.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x4, which every view mask contains, so all getters are re-read.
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
        else if (fieldId == 269) {
            // Each remaining known id sets one bit from 0x8 to 0x100. Each of those bits is in
            // exactly one view mask besides the outer 0x3fe, so a single notice re-reads one
            // getter and updates only its views.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown ids report false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a notice arriving during binding
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        // These defaults are what the views get when viewModel is null: null texts, icon 0 and
        // false. The visibility value is always recomputed before setVisibility uses it.
        boolean viewModelWindSpeedTriggered = false;
        java.lang.String viewModelCurrentWindStatus = null;
        java.lang.String viewModelWindDirectionLabel = null;
        java.lang.String viewModelWindSpeedLabel = null;
        com.syneria.app.models.Device viewModelDevice = null;
        boolean viewModelIsWindSpeedHeading = false;
        int viewModelWindSpeedIcon = 0;
        int viewModelWindSpeedVisible = 0;

        // 0x3fe covers bits 1 to 9, every bit except the header's 0x1. A header-only change skips
        // all getter calls and just runs the header's bindings at the end.
        if ((dirtyFlags & 0x3feL) != 0) {

            // For example, a notice that sets 0x100 gives a nonzero 0x100 & 0x304, so the icon is
            // re-read. 0x100 & 0x284 is 0, so the status text is left alone.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeedIcon
                        viewModelWindSpeedIcon = viewModel.getWindSpeedIcon();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentWindStatus()
                        viewModelCurrentWindStatus = viewModel.getCurrentWindStatus();
                    }
            }
            // The device listener follows whatever getDevice() returns, and is cleared for a null
            // model, so later device changes arrive in slot 1.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDevice()
                        viewModelDevice = viewModel.getDevice();
                    }
                    updateRegistration(1, viewModelDevice);
            }
            // The visibility comes from isWindSpeedHeading(): true gives View.VISIBLE, while
            // false, including a null model, gives View.GONE and removes quickWindE from layout.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWindSpeedHeading()
                        viewModelIsWindSpeedHeading = viewModel.isWindSpeedHeading();
                    }

                if((dirtyFlags & 0x214L) != 0) {
                    if(viewModelIsWindSpeedHeading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.isWindSpeedHeading() ? View.VISIBLE : View.GONE
                    viewModelWindSpeedVisible = ((viewModelIsWindSpeedHeading) ? (android.view.View. VISIBLE) : (android.view.View. GONE));
            }
            if ((dirtyFlags & 0x244L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getWindSpeedLabel()
                        viewModelWindSpeedLabel = viewModel.getWindSpeedLabel();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeedTriggered
                        viewModelWindSpeedTriggered = viewModel.isWindSpeedTriggered();
                    }
            }
            if ((dirtyFlags & 0x20cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getWindDirectionLabel()
                        viewModelWindDirectionLabel = viewModel.getWindDirectionLabel();
                    }
            }
        }
        // The header gets the device on device notices (0x2), on model changes (0x4) or on full
        // refresh, and gets null when there is no model.
        if ((dirtyFlags & 0x206L) != 0) {
            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindE, viewModelWindDirectionLabel);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            this.quickWindE.setVisibility(viewModelWindSpeedVisible);
        }
        // One windSpeedTriggered value styles all four views: setTriggered on the three text views
        // and setTriggeredTint on the icon.
        if ((dirtyFlags & 0x224L) != 0) {
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindE, viewModelWindSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggeredTint(this.quickWindIcon, viewModelWindSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValue, viewModelWindSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValueType, viewModelWindSpeedTriggered);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // loadImageDrawable receives the raw int from getWindSpeedIcon(), and 0 when there is
            // no model.
            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickWindIcon, viewModelWindSpeedIcon);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValue, viewModelCurrentWindStatus);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValueType, viewModelWindSpeedLabel);
        }
        // The header's bindings run last, after setDevice above, so they use the device just
        // passed.
        executeBindingsOn(quickHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickHeader
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.windDirectionLabel
        flag 4 (0x10L): viewModel.isWindSpeedHeading
        flag 5 (0x20L): viewModel.windSpeedTriggered
        flag 6 (0x40L): viewModel.windSpeedLabel
        flag 7 (0x80L): viewModel.currentWindStatus
        flag 8 (0x100L): viewModel.windSpeedIcon
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isWindSpeedHeading ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isWindSpeedHeading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
