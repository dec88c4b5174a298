/*
 * Binds an AddAlertViewModel to the add-alert screen. The model supplies the RecyclerView's
 * visibility, adapter, layout manager and item decoration, and its progress flag drives the
 * visibility of an included full_progress layout. Each of the model's five observables and the
 * model itself owns one bit in mDirtyFlags. The setter and onFieldChange set bits and request a
 * rebind, and executeBindings takes and clears the bits under the object lock, re-reads only the
 * observables whose masks are hit and pushes the values to the views. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

public class ActivityAddAlertBindingImpl extends ActivityAddAlertBinding {

    /**
     * Tells mapBindings that the view at index 1 contains the full_progress layout, whose binding
     * goes to index 3 of the six-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"full_progress"},
            new int[] {3},
            new int[] {R.layout.full_progress});
        // Views found by id: the toolbar is stored in slot 4 and listType in slot 5. Slots 0, 1
        // and 2 hold the root, the inner ConstraintLayout and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.listType, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView11;

    /**
     * mapBindings walks the view tree under root and fills a six-element array, which the private
     * constructor then splits into typed views.
     */
    public ActivityAddAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5 and 4 go to the superclass as devicesList, the listType TextView and the
        // toolbar. Their order must match the superclass constructor's parameters.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Each bound view's tag is reset to null once the view has been looked up into the array.
        this.devicesList.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.FullProgressBinding) bindings[3];
        // Registers the include as a child binding so it takes part in this binding's pending and
        // execute passes.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Starts with all work due: invalidateAll sets the invalidate-all bit, which appears in
        // every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. This is enough because
                // 0x40 on its own satisfies all five masks.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so both layouts refresh in the same rebind.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or if the include still has work; a zero
            // here alone does not end the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is recognised and routed to setAddAlert. Any other id leaves the
        // binding untouched and returns false, so the caller knows nothing was set.
        if (5 == variableId) {
            setAddAlert((com.syneria.app.viewmodel.alerts.AddAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddAlert(@Nullable com.syneria.app.viewmodel.alerts.AddAlertViewModel AddAlert) {
        // Moves the change listener to this model under local id 5, so case 5 of onFieldChange
        // fires for it. A null model is accepted.
        updateRegistration(5, AddAlert);
        this.mAddAlert = AddAlert;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new model causes all five
            // observables to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe under one owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 4 for the five observables
        // read from the model, 5 for the model itself. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddAlertProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAddAlertAlertDevicesAdapter((androidx.databinding.ObservableField<com.syneria.app.adapters.AlertDevicesAdapter>) object, fieldId);
            case 2 :
                return onChangeAddAlertListShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAddAlertLinearLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 4 :
                return onChangeAddAlertSpacingDecoration((androidx.databinding.ObservableField<com.syneria.app.decorators.RecyclerSpacingDecoration>) object, fieldId);
            case 5 :
                return onChangeAddAlert((com.syneria.app.viewmodel.alerts.AddAlertViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddAlertProgress(androidx.databinding.ObservableBoolean AddAlertProgress, int fieldId) {
        // Only a notification with field id 0 marks the progress bit. Other field ids are ignored
        // and return false, which the other four observable handlers repeat for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAlertAlertDevicesAdapter(androidx.databinding.ObservableField<com.syneria.app.adapters.AlertDevicesAdapter> AddAlertAlertDevicesAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAlertListShown(androidx.databinding.ObservableBoolean AddAlertListShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAlertLinearLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> AddAlertLinearLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAlertSpacingDecoration(androidx.databinding.ObservableField<com.syneria.app.decorators.RecyclerSpacingDecoration> AddAlertSpacingDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAlert(com.syneria.app.viewmodel.alerts.AddAlertViewModel AddAlert, int fieldId) {
        // A field id 0 change on the model sets the same bit as setAddAlert, so every observable
        // is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A change arriving while views are
        // being updated therefore sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addAlertProgressBoolean0 = false;
        androidx.databinding.ObservableBoolean addAlertProgress = null;
        com.syneria.app.adapters.AlertDevicesAdapter addAlertAlertDevicesAdapterGet = null;
        com.syneria.app.decorators.RecyclerSpacingDecoration addAlertSpacingDecorationGet = null;
        androidx.databinding.ObservableField<com.syneria.app.decorators.RecyclerSpacingDecoration> addAlertSpacingDecoration = null;
        boolean addAlertListShownBoolean0 = false;
        int addAlertProgressViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean addAlertListShown = null;
        int addAlertListShownViewGONEViewVISIBLE = 0;
        androidx.recyclerview.widget.LinearLayoutManager addAlertLinearLayoutManagerGet = null;
        com.syneria.app.viewmodel.alerts.AddAlertViewModel addAlert = mAddAlert;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> addAlertLinearLayoutManager = null;
        androidx.databinding.ObservableField<com.syneria.app.adapters.AlertDevicesAdapter> addAlertAlertDevicesAdapter = null;

        // Each inner mask is the observable's own bit plus 0x20 (model) and 0x40 (invalidate all).
        // For example, if only listShown changed, dirtyFlags is 0x4, so 0x64 matches and the four
        // other blocks are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (addAlert != null) {
                        // read addAlert.progress
                        addAlertProgress = addAlert.getProgress();
                    }
                    // Registering on every read keeps the listener on whatever observable the
                    // model now returns. With no model the local stays null, the boolean keeps
                    // false, and the include is hidden.
                    updateRegistration(0, addAlertProgress);


                    if (addAlertProgress != null) {
                        // read addAlert.progress.get()
                        addAlertProgressBoolean0 = addAlertProgress.get();
                    }
                // Uses the same mask as the enclosing test and records in bit 0x100 or 0x80 which
                // side of the visibility choice was taken.
                if((dirtyFlags & 0x61L) != 0) {
                    if(addAlertProgressBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read addAlert.progress.get() ? View.VISIBLE : View.GONE
                    addAlertProgressViewGONEViewVISIBLE = ((addAlertProgressBoolean0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (addAlert != null) {
                        // read addAlert.alertDevicesAdapter
                        addAlertAlertDevicesAdapter = addAlert.getAlertDevicesAdapter();
                    }
                    // A missing model or an empty ObservableField leaves the adapter null, which
                    // is still passed to setListAdapter below.
                    updateRegistration(1, addAlertAlertDevicesAdapter);


                    if (addAlertAlertDevicesAdapter != null) {
                        // read addAlert.alertDevicesAdapter.get()
                        addAlertAlertDevicesAdapterGet = addAlertAlertDevicesAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (addAlert != null) {
                        // read addAlert.listShown
                        addAlertListShown = addAlert.getListShown();
                    }
                    // false, including the no-model case, gives View.GONE for the list; true gives
                    // View.VISIBLE.
                    updateRegistration(2, addAlertListShown);


                    if (addAlertListShown != null) {
                        // read addAlert.listShown.get()
                        addAlertListShownBoolean0 = addAlertListShown.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(addAlertListShownBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read addAlert.listShown.get() ? View.VISIBLE : View.GONE
                    addAlertListShownViewGONEViewVISIBLE = ((addAlertListShownBoolean0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (addAlert != null) {
                        // read addAlert.linearLayoutManager
                        addAlertLinearLayoutManager = addAlert.getLinearLayoutManager();
                    }
                    // As with the adapter, a null layout manager or a null decoration in the next
                    // block is still handed to its setter.
                    updateRegistration(3, addAlertLinearLayoutManager);


                    if (addAlertLinearLayoutManager != null) {
                        // read addAlert.linearLayoutManager.get()
                        addAlertLinearLayoutManagerGet = addAlertLinearLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (addAlert != null) {
                        // read addAlert.spacingDecoration
                        addAlertSpacingDecoration = addAlert.getSpacingDecoration();
                    }
                    updateRegistration(4, addAlertSpacingDecoration);


                    if (addAlertSpacingDecoration != null) {
                        // read addAlert.spacingDecoration.get()
                        addAlertSpacingDecorationGet = addAlertSpacingDecoration.get();
                    }
            }
        }
        // The view-update phase tests the same masks as the read phase, so each view is touched
        // only when the value feeding it was just recomputed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.devicesList.setVisibility(addAlertListShownViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.syneria.app.utility.DataBindingKt.setListAdapter(this.devicesList, addAlertAlertDevicesAdapterGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.syneria.app.utility.DataBindingKt.setListDecorator(this.devicesList, addAlertSpacingDecorationGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.syneria.app.utility.DataBindingKt.setListLayoutManager(this.devicesList, addAlertLinearLayoutManagerGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Progress visibility is handed to the include's variable.
            this.mboundView11.setVisibilityValue(addAlertProgressViewGONEViewVISIBLE);
        }
        // The include's own pending bindings run straight away, so its visibility change appears
        // in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addAlert.progress
        flag 1 (0x2L): addAlert.alertDevicesAdapter
        flag 2 (0x4L): addAlert.listShown
        flag 3 (0x8L): addAlert.linearLayoutManager
        flag 4 (0x10L): addAlert.spacingDecoration
        flag 5 (0x20L): addAlert
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): addAlert.progress.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): addAlert.progress.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): addAlert.listShown.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): addAlert.listShown.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
