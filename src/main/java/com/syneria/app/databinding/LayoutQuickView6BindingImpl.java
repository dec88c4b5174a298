/*
 * Shows a StatusViewModel's wind readings in a quick-view layout: a direction label, an icon, a
 * value and a unit label, plus an included summary header that receives the view model's device.
 * Changes from the view model, its device or the header set bits in a dirty mask, and
 * requestRebind leads to executeBindings. executeBindings takes and clears the mask under the
 * lock, calls only the getters whose bits are set, writes the matching views, and binds the header
 * last. Until setViewModel gets a non-null model, the views get null text, GONE visibility, a
 * false triggered state and icon 0.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutQuickView6BindingImpl extends LayoutQuickView6Binding  {

    /**
     * mapBindings fills a table of 7 slots; the root in slot 0 includes the summary_header layout,
     * which lands in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"summary_header"},
            new int[] {5},
            new int[] {com.syneria.app.R.layout.summary_header});
        // quickWindContainer has no binding expression, so it is found by its id and stored in
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syneria.app.R.id.quickWindContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills the 7-element array that the private constructor
     * below reads.
     */
    public LayoutQuickView6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutQuickView6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2 in onFieldChange: header,
        // device and view model. Slots 1 to 4 are the bound views, slot 5 the header and slot 6
        // the container.
        super(bindingComponent, root, 3
            , (com.syneria.app.databinding.SummaryHeaderBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on bound views only marked them for mapBindings, so they are cleared once the
        // views are found.
        this.mboundView0.setTag(null);
        // Registers the header so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.quickHeader);
        this.quickWindE.setTag(null);
        this.quickWindIcon.setTag(null);
        this.quickWindValue.setTag(null);
        this.quickWindValueType.setTag(null);
        setRootTag(root);
        // Sets the all-bindings bit so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 9 (0x200): every mask tested in executeBindings includes 0x200,
     * so it covers all other pending bits. The header is invalidated on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        quickHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero or the included header still has bindings to
     * run.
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
        return false;
    }

    /**
     * Only id 247 (viewModel) is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observation slot 2 from the old model to the new one. Bit 0x4 is
     * part of every read mask in executeBindings, so a new model re-reads all getters.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field id given to setContainedBinding or updateRegistration. A true
     * result means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuickHeader((com.syneria.app.databinding.SummaryHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
            case 2 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed. Bit 0x1 is in none of executeBindings' masks, so
     * it leads only to the final executeBindingsOn call for the header.
     */
    private boolean onChangeQuickHeader(com.syneria.app.databinding.SummaryHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which matches only mask 0x206, so the device is re-read and passed to the header.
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
     * Each property id sets one bit. For example, fieldId 269 sets 0x8, and only mask 0x20c
     * contains 0x8, so only windDirectionLabel is re-read and only quickWindE's text is rewritten.
     * Unknown ids return false.
     */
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // windDirectionLabel
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // windSpeedHeading
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // windSpeedTriggered
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // windSpeedLabel
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // currentWindStatus
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // windSpeedIcon
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives while binding runs
     * sets new bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentWindStatus = null;
        boolean viewModelWindSpeedTriggered = false;
        java.lang.String viewModelWindDirectionLabel = null;
        com.syneria.app.models.Device viewModelDevice = null;
        // Starts as 0 but is always set to VISIBLE or GONE before quickWindE's visibility is
        // written.
        int viewModelWindSpeedHeadingViewVISIBLEViewGONE = 0;
        boolean viewModelWindSpeedHeading = false;
        int viewModelWindSpeedIcon = 0;
        java.lang.String viewModelWindSpeedLabel = null;

        // 0x3fe covers bits 1 to 9, the bits that come from the view model. If only the header bit
        // (0x1) is set, every getter is skipped.
        if ((dirtyFlags & 0x3feL) != 0) {


            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.windSpeedIcon
                        viewModelWindSpeedIcon = viewModel.getWindSpeedIcon();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentWindStatus
                        viewModelCurrentWindStatus = viewModel.getCurrentWindStatus();
                    }
            }
            if ((dirtyFlags & 0x20cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.windDirectionLabel
                        viewModelWindDirectionLabel = viewModel.getWindDirectionLabel();
                    }
            }
            if ((dirtyFlags & 0x206L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    // Runs even when the device is null, so a device replaced on the model no
                    // longer reports changes here.
                    updateRegistration(1, viewModelDevice);
            }
            if ((dirtyFlags & 0x214L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.windSpeedHeading
                        viewModelWindSpeedHeading = viewModel.isWindSpeedHeading();
                    }
                // Marks in the local copy which branch the visibility choice took; neither bit is
                // tested later in this method.
                if((dirtyFlags & 0x214L) != 0) {
                    if(viewModelWindSpeedHeading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.windSpeedHeading ? View.VISIBLE : View.GONE
                    viewModelWindSpeedHeadingViewVISIBLEViewGONE = ((viewModelWindSpeedHeading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.windSpeedLabel
                        viewModelWindSpeedLabel = viewModel.getWindSpeedLabel();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.windSpeedTriggered
                        viewModelWindSpeedTriggered = viewModel.isWindSpeedTriggered();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when its input may
        // have changed. Locals that were not read keep their defaults, and their writes are
        // skipped too.
        if ((dirtyFlags & 0x206L) != 0) {

            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindE, viewModelWindDirectionLabel);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.quickWindE.setVisibility(viewModelWindSpeedHeadingViewVISIBLEViewGONE);
        }
        // Example: fieldId 277 sets 0x20, which matches only 0x224. The three texts get triggered
        // styling and the icon gets a tint; nothing else is written.
        if ((dirtyFlags & 0x224L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindE, viewModelWindSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggeredTint(this.quickWindIcon, viewModelWindSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValue, viewModelWindSpeedTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValueType, viewModelWindSpeedTriggered);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The icon value is an int resource id passed to loadImageDrawable; it stays 0 while
            // there is no view model.
            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickWindIcon, viewModelWindSpeedIcon);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValue, viewModelCurrentWindStatus);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValueType, viewModelWindSpeedLabel);
        }
        // The header is bound after setDevice, so it shows the new device in the same pass.
        executeBindingsOn(quickHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): QuickHeader
        flag 1 (0x2L): viewModel.device
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.windDirectionLabel
        flag 4 (0x10L): viewModel.windSpeedHeading
        flag 5 (0x20L): viewModel.windSpeedTriggered
        flag 6 (0x40L): viewModel.windSpeedLabel
        flag 7 (0x80L): viewModel.currentWindStatus
        flag 8 (0x100L): viewModel.windSpeedIcon
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): viewModel.windSpeedHeading ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.windSpeedHeading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
