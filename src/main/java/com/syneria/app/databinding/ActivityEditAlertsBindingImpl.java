/*
 * Binds an EditAlertsViewModel to the edit-alerts screen. The constructor maps the inflated views
 * and the included progress layout, and setEditAlerts stores the model and starts watching it.
 * Changes to the model's observable fields arrive through onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings then takes and clears those bits under the object lock, re-reads
 * only the values whose bits are set, and re-registers the observables it read. It pushes
 * visibilities, click listeners and the RecyclerView adapter, layout manager and touch helper onto
 * the views, and the included progress binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class ActivityEditAlertsBindingImpl extends ActivityEditAlertsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root view in slot 0 contains one include, full_progress, which is placed in slot 8
        // of the bindings array and read back by the constructor as mboundView1.
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {8},
            new int[] {R.layout.full_progress});
        // Views located by id rather than by binding tag go into slots 9 to 15, and the
        // constructor passes those slots to the superclass as the root1, toolbar and empty-state
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root1, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.alertEmptyIcon, 11);
        sViewsWithIds.put(R.id.alertEmptyTxt, 12);
        sViewsWithIds.put(R.id.devicesEmptyIcon, 13);
        sViewsWithIds.put(R.id.devicesEmptyTxt, 14);
        sViewsWithIds.put(R.id.devicesEmptyTxtInfo, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Binding of the included progress layout; its visibility follows the model's progress flag,
     * and it is invalidated, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final FullProgressBinding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    // listeners
    private OnClickListenerImpl mAddDeviceListener;
    /**
     * Each listener object is created on the first bind that has a model and is afterwards only
     * pointed at the current model through setValue, so binding a new model reuses the same
     * instances.
     */
    private OnClickListenerImpl1 mAddAlertListener;
    // Dirty bits: 0-5 observable fields of editAlerts, 6 editAlerts itself, 7 its property 4, 8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityEditAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array using the include and id
        // tables above, and the private constructor then pulls the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, 0 to 6, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clearing the tags that located these views leaves them free, and setRootTag afterwards
        // records this binding on the root view.
        this.addAlert.setTag(null);
        this.addDevice.setTag(null);
        this.alertEmptyView.setTag(null);
        this.alertsList.setTag(null);
        this.devicesEmptyView.setTag(null);
        this.fabAddAlert.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.mboundView1 = (FullProgressBinding) bindings[8];
        setContainedBinding(this.mboundView1);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[3];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate means the first executeBindings applies every binding,
        // even before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidate runs
                // every block, including the attachToFab call that only this bit triggers;
                // overwriting the other bits loses nothing for the same reason.
                mDirtyFlags = 0x100L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts, because that binding is
        // executed from this binding's executeBindings.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted, and its value is cast to EditAlertsViewModel, so a
        // value of another type throws ClassCastException; any other id returns false and changes
        // nothing.
        if (59 == variableId) {
            setEditAlerts((com.syneria.app.viewmodel.alerts.EditAlertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditAlerts(@Nullable com.syneria.app.viewmodel.alerts.EditAlertsViewModel EditAlerts) {
        // Registering slot 6 first moves the property listener from any previous model to this
        // one, or drops it for null, so later model changes come back through onFieldChange case
        // 6.
        updateRegistration(6, EditAlerts);
        this.mEditAlerts = EditAlerts;
        synchronized(this) {
            // Bit 0x40 is in every model-dependent mask, so the next pass re-reads all values from
            // the new model; 59 matches the id accepted by setVariable.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included progress binding gets the same owner because it is bound and executed
        // together with this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; each case marks one dirty
        // bit and returns true so the framework schedules a rebind, while false means the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEditAlertsFabHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEditAlertsTouchHelper((androidx.databinding.ObservableField<androidx.recyclerview.widget.ItemTouchHelper>) object, fieldId);
            case 2 :
                return onChangeEditAlertsNoAlerts((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEditAlertsNoDevices((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEditAlertsProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeEditAlertsLinearLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 6 :
                return onChangeEditAlerts((com.syneria.app.viewmodel.alerts.EditAlertsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditAlertsFabHide(androidx.databinding.ObservableBoolean EditAlertsFabHide, int fieldId) {
        // ObservableBoolean and ObservableField report value changes with field id 0, so only that
        // id marks 0x1; for fabHide this re-runs the 0x145 block, which re-reads noAlerts before
        // deciding whether to read fabHide.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditAlertsTouchHelper(androidx.databinding.ObservableField<androidx.recyclerview.widget.ItemTouchHelper> EditAlertsTouchHelper, int fieldId) {
        // Bit 0x2 only re-applies the touch helper to alertsList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditAlertsNoAlerts(androidx.databinding.ObservableBoolean EditAlertsNoAlerts, int fieldId) {
        // Bit 0x4 re-reads noAlerts and recomputes the list, FAB and relativeLayout visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditAlertsNoDevices(androidx.databinding.ObservableBoolean EditAlertsNoDevices, int fieldId) {
        // Bit 0x8 only toggles the two empty-state panels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditAlertsProgress(androidx.databinding.ObservableBoolean EditAlertsProgress, int fieldId) {
        // Bit 0x10 only updates the visibility of the included progress view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditAlertsLinearLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> EditAlertsLinearLayoutManager, int fieldId) {
        // Bit 0x20 only re-applies the layout manager to alertsList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditAlerts(com.syneria.app.viewmodel.alerts.EditAlertsViewModel EditAlerts, int fieldId) {
        // Field id 0 marks the whole model dirty (0x40), which makes every model-dependent block
        // re-read its value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change reported while this pass
        // runs sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the model is null, every read below yields null or false, which leaves alertsList and
        // the FAB visible, relativeLayout and the progress view gone, and all click listeners
        // removed.
        com.syneria.app.viewmodel.alerts.EditAlertsViewModel editAlerts = mEditAlerts;
        androidx.recyclerview.widget.ItemTouchHelper editAlertsTouchHelperGetItemTouchHelper = null;
        com.syneria.app.adapters.AlertsAdapter editAlertsAdapterAlerts = null;
        androidx.databinding.ObservableBoolean editAlertsNoAlertsObservable = null;
        boolean editAlertsNoAlerts = false;
        androidx.databinding.ObservableBoolean editAlertsNoDevicesObservable = null;
        boolean editAlertsNoDevices = false;
        androidx.databinding.ObservableBoolean editAlertsFabHide = null;
        boolean editAlertsFabHideGet = false;
        boolean editAlertsNoAlertsOrFabHide = false;
        int editAlertsNoAlertsOrFabHideViewVISIBLEViewGONE = 0;
        int editAlertsNoAlertsOrFabHideViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean editAlertsProgressObservable = null;
        int editAlertsProgressViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener editAlertsAddDeviceClickListener = null;
        boolean editAlertsProgress = false;
        int editAlertsNoDevicesViewGONEViewVISIBLE = 0;
        int editAlertsNoDevicesViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener editAlertsAddAlertClickListener = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> editAlertsLinearLayoutManager = null;
        androidx.recyclerview.widget.LinearLayoutManager editAlertsLinearLayoutManagerGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.ItemTouchHelper> editAlertsTouchHelper = null;

        // 0x1ff covers all nine source bits; the derived bits from 0x200 upward are set only in
        // this local copy and last for this pass alone.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block re-reads its value when its own observable bit, the model bit 0x40 or the
            // full-rebind bit 0x100 is set; for example, 0x142 is the touchHelper bit plus those
            // two.
            if ((dirtyFlags & 0x142L) != 0) {

                    // read editAlerts.touchHelper
                    editAlertsTouchHelper = (editAlerts != null) ? editAlerts.getTouchHelper() : null;
                    // updateRegistration moves slot 1 onto the current field, so a replaced
                    // ObservableField instance is watched instead of the old one, and a null model
                    // clears the slot.
                    updateRegistration(1, editAlertsTouchHelper);


                    if (editAlertsTouchHelper != null) {
                        // read editAlerts.touchHelper.get()
                        editAlertsTouchHelperGetItemTouchHelper = editAlertsTouchHelper.get();
                    }
            }
            // 0x145 also includes the fabHide bit 0x1, because a fabHide change must recompute
            // noAlerts || fabHide and therefore needs noAlerts re-read.
            if ((dirtyFlags & 0x145L) != 0) {

                    // read editAlerts.noAlerts
                    editAlertsNoAlertsObservable = (editAlerts != null) ? editAlerts.getNoAlerts() : null;
                    updateRegistration(2, editAlertsNoAlertsObservable);


                    // read editAlerts.noAlerts.get()
                    editAlertsNoAlerts = (editAlertsNoAlertsObservable != null) ? editAlertsNoAlertsObservable.get() : false;
                    // 0x2000 records that noAlerts is false, and it is the bit that later gates
                    // the fabHide read.
                    if((dirtyFlags & 0x145L) != 0) {
                        if(editAlertsNoAlerts) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
            // The listeners depend only on the model reference and on no observable field, so only
            // 0x40 or 0x100 re-wires them; a null model yields null listeners, which removes the
            // click handlers.
            if ((dirtyFlags & 0x140L) != 0) {

                    // read editAlerts::addDeviceClick
                    editAlertsAddDeviceClickListener = (((editAlerts != null) ? ((mAddDeviceListener == null) ? (mAddDeviceListener = new OnClickListenerImpl()) : mAddDeviceListener).setValue(editAlerts) : null));
                    // read editAlerts::addAlertClick
                    editAlertsAddAlertClickListener = (((editAlerts != null) ? ((mAddAlertListener == null) ? (mAddAlertListener = new OnClickListenerImpl1()) : mAddAlertListener).setValue(editAlerts) : null));
            }
            // noDevices drives two opposite visibilities: true makes alertEmptyView GONE and
            // devicesEmptyView VISIBLE, and false does the reverse.
            if ((dirtyFlags & 0x148L) != 0) {

                    // read editAlerts.noDevices
                    editAlertsNoDevicesObservable = (editAlerts != null) ? editAlerts.getNoDevices() : null;
                    updateRegistration(3, editAlertsNoDevicesObservable);


                    // read editAlerts.noDevices.get()
                    editAlertsNoDevices = (editAlertsNoDevicesObservable != null) ? editAlertsNoDevicesObservable.get() : false;
                    if((dirtyFlags & 0x148L) != 0) {
                        if(editAlertsNoDevices) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read editAlerts.noDevices ? View.GONE : View.VISIBLE
                    editAlertsNoDevicesViewGONEViewVISIBLE = ((editAlertsNoDevices) ? (View.GONE) : (View.VISIBLE));
                    // read editAlerts.noDevices ? View.VISIBLE : View.GONE
                    editAlertsNoDevicesViewVISIBLEViewGONE = ((editAlertsNoDevices) ? (View.VISIBLE) : (View.GONE));
            }
            // progress true makes the included progress view VISIBLE, and false makes it GONE.
            if ((dirtyFlags & 0x150L) != 0) {

                    // read editAlerts.progress
                    editAlertsProgressObservable = (editAlerts != null) ? editAlerts.getProgress() : null;
                    updateRegistration(4, editAlertsProgressObservable);


                    // read editAlerts.progress.get()
                    editAlertsProgress = (editAlertsProgressObservable != null) ? editAlertsProgressObservable.get() : false;
                    if((dirtyFlags & 0x150L) != 0) {
                        if(editAlertsProgress) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read editAlerts.progress ? View.VISIBLE : View.GONE
                    editAlertsProgressViewVISIBLEViewGONE = ((editAlertsProgress) ? (View.VISIBLE) : (View.GONE));
            }
            // The adapter comes from a plain getter with no registered slot, so it is re-read only
            // for a new model, for model property 4 (0x80) or on a full rebind.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read editAlerts.adapter
                    editAlertsAdapterAlerts = ((editAlerts != null) ? editAlerts.getAdapter() : null);
            }
            // The layout manager is held in an ObservableField registered in slot 5, and a null
            // field or null model passes null to setListLayoutManager.
            if ((dirtyFlags & 0x160L) != 0) {

                    // read editAlerts.linearLayoutManager
                    editAlertsLinearLayoutManager = (editAlerts != null) ? editAlerts.getLinearLayoutManager() : null;
                    updateRegistration(5, editAlertsLinearLayoutManager);


                    if (editAlertsLinearLayoutManager != null) {
                        // read editAlerts.linearLayoutManager.get()
                        editAlertsLinearLayoutManagerGet = editAlertsLinearLayoutManager.get();
                    }
            }
        }
        // fabHide is only read when noAlerts is false
        if ((dirtyFlags & 0x2000L) != 0) {

                // read editAlerts.fabHide
                editAlertsFabHide = (editAlerts != null) ? editAlerts.getFabHide() : null;
                // This registration runs only on passes that set 0x2000, so slot 0 is refreshed
                // only while noAlerts is false.
                updateRegistration(0, editAlertsFabHide);


                // read editAlerts.fabHide.get()
                editAlertsFabHideGet = (editAlertsFabHide != null) ? editAlertsFabHide.get() : false;
        }
        // For example, noAlerts false and fabHide true give true, so alertsList and the FAB become
        // GONE and relativeLayout becomes VISIBLE; noAlerts true gives true without reading
        // fabHide, whose local value stays false.
        if ((dirtyFlags & 0x145L) != 0) {

                // read editAlerts.noAlerts || editAlerts.fabHide
                editAlertsNoAlertsOrFabHide = ((editAlertsNoAlerts) ? (true) : (editAlertsFabHideGet));
                if((dirtyFlags & 0x145L) != 0) {
                    if(editAlertsNoAlertsOrFabHide) {
                            dirtyFlags |= 0x400L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x8000L;
                    }
                }


                // read (editAlerts.noAlerts || editAlerts.fabHide) ? View.VISIBLE : View.GONE
                editAlertsNoAlertsOrFabHideViewVISIBLEViewGONE = ((editAlertsNoAlertsOrFabHide) ? (View.VISIBLE) : (View.GONE));
                // read (editAlerts.noAlerts || editAlerts.fabHide) ? View.GONE : View.VISIBLE
                editAlertsNoAlertsOrFabHideViewGONEViewVISIBLE = ((editAlertsNoAlertsOrFabHide) ? (View.GONE) : (View.VISIBLE));
        }
        // The list and the FAB share one visibility, and relativeLayout always gets the opposite
        // one.
        if ((dirtyFlags & 0x145L) != 0) {

            this.alertsList.setVisibility(editAlertsNoAlertsOrFabHideViewGONEViewVISIBLE);
            this.fabAddAlert.setVisibility(editAlertsNoAlertsOrFabHideViewGONEViewVISIBLE);
            this.relativeLayout.setVisibility(editAlertsNoAlertsOrFabHideViewVISIBLEViewGONE);
        }
        // The add-alert listener serves both the addAlert button and the FAB, so both call the
        // model's addAlertClick.
        if ((dirtyFlags & 0x140L) != 0) {

            this.addAlert.setOnClickListener(editAlertsAddAlertClickListener);
            this.addDevice.setOnClickListener(editAlertsAddDeviceClickListener);
            this.fabAddAlert.setOnClickListener(editAlertsAddAlertClickListener);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.alertEmptyView.setVisibility(editAlertsNoDevicesViewGONEViewVISIBLE);
            this.devicesEmptyView.setVisibility(editAlertsNoDevicesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.syneria.app.utility.DataBindingKt.setListAdapter(this.alertsList, editAlertsAdapterAlerts);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            com.syneria.app.utility.DataBindingKt.setListLayoutManager(this.alertsList, editAlertsLinearLayoutManagerGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            com.syneria.app.utility.DataBindingKt.setListTouchHelper(this.alertsList, editAlertsTouchHelperGetItemTouchHelper);
        }
        // Only the full-rebind bit triggers this, so attachToFab links the FAB to alertsList once
        // per invalidateAll and not on each model change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.syneria.app.utility.DataBindingKt.attachToFab(this.fabAddAlert, this.alertsList);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The value is handed to the included binding, which applies it during its own pass.
            this.mboundView1.setVisibilityValue(editAlertsProgressViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work right after this pass, so the progress
        // visibility set above takes effect in the same pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that receives addDeviceClick; it is replaced on each bind through setValue.
         */
        private com.syneria.app.viewmodel.alerts.EditAlertsViewModel value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.alerts.EditAlertsViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model that was set on the most recent bind.
            this.value.addDeviceClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl but forwards to addAlertClick; one instance is
         * shared by the addAlert button and the FAB.
         */
        private com.syneria.app.viewmodel.alerts.EditAlertsViewModel value;
        public OnClickListenerImpl1 setValue(com.syneria.app.viewmodel.alerts.EditAlertsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addAlertClick(arg0); 
        }
    }
}
