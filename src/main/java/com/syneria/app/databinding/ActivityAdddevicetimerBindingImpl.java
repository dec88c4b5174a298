/*
 * Binds a TimerViewModel to the countdown screen. Two text views show its current timer and time
 * strings, and the done button takes its completed flag as its enabled state and its
 * timerdoneclick as its click handler. setTimermodel registers the model in local field 0, so each
 * property change arrives in onFieldChange and sets one bit in mDirtyFlags. executeBindings later
 * takes and clears those bits and updates only the views that the set bits cover.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Power-cycle countdown of the add-device flow: the remaining time, the progress ring, the sound
 * option and the done button, which the view model enables when the countdown ends.
 */
public class ActivityAdddevicetimerBindingImpl extends ActivityAdddevicetimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 4 to 7 in the bindings array;
        // slots 0 to 3 hold the root, the two text views and the done button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.circularProgressbar, 5);
        sViewsWithIds.put(R.id.circularProgressbar1, 6);
        sViewsWithIds.put(R.id.playsound, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mTimermodelTimerdoneclickAndroidViewViewOnClickListener;

    public ActivityAdddevicetimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, one slot for each view index from 0 to 7 used in
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAdddevicetimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the timer model, the same index used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timerdone.setTag(null);
        // Ties this binding to its root view; invalidateAll then queues the first full bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings includes it, so each view refreshes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 232 is the same id this class passes to notifyPropertyChanged for the timer model; any
        // other id returns false and changes nothing.
        if (232 == variableId) {
            setTimermodel((com.syneria.app.viewmodel.editdevice.TimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimermodel(@Nullable com.syneria.app.viewmodel.editdevice.TimerViewModel Timermodel) {
        // Moves the property-change observer from the previous model to this one, so an old model
        // can no longer mark this binding dirty.
        updateRegistration(0, Timermodel);
        this.mTimermodel = Timermodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; a change reported for any other slot returns false, so
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeTimermodel((com.syneria.app.viewmodel.editdevice.TimerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimermodel(com.syneria.app.viewmodel.editdevice.TimerViewModel Timermodel, int fieldId) {
        // Field id 0 means all properties changed, so it is handled like a new model; ids 33, 229
        // and 18 set the currentTimer, time and completed bits from the flag mapping below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that lands while the views
        // update sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timermodelCurrentTimer = null;
        java.lang.String timermodelTime = null;
        boolean timermodelCompleted = false;
        OnClickListenerImpl timermodelTimerdoneclickAndroidViewViewOnClickListener = null;
        // With no model, the locals keep their defaults: both texts become null, the button is
        // disabled and its click listener is removed.
        com.syneria.app.viewmodel.editdevice.TimerViewModel timermodel = mTimermodel;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x13 is flags 0, 1 and 4. Example: only currentTimer changed, so dirtyFlags
                // is 0x2. 0x2 & 0x13 is nonzero, so this text is read and set. 0x2 & 0x15 and 0x2
                // & 0x19 are zero, so the time text and the button's enabled state are left alone.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (timermodel != null) {
                            // read timermodel.getCurrentTimer()
                            timermodelCurrentTimer = timermodel.getCurrentTimer();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {
                        if (timermodel != null) {
                            // read timermodel.getTime()
                            timermodelTime = timermodel.getTime();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        if (timermodel != null) {
                            // read timermodel.isCompleted()
                            timermodelCompleted = timermodel.isCompleted();
                        }
                }
                // One listener object is created on first need and reused; setValue points it at
                // the current model, and only flags 0 and 4 reach it.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (timermodel != null) {
                            // read timermodel::timerdoneclick
                            timermodelTimerdoneclickAndroidViewViewOnClickListener = (((mTimermodelTimerdoneclickAndroidViewViewOnClickListener == null) ? (mTimermodelTimerdoneclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTimermodelTimerdoneclickAndroidViewViewOnClickListener).setValue(timermodel));
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timermodelCurrentTimer);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timermodelTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.timerdone.setEnabled(timermodelCompleted);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.timerdone.setOnClickListener(timermodelTimerdoneclickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.editdevice.TimerViewModel value;
        /**
         * Returns null for a null model, which leaves the view with no click listener.
         */
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.editdevice.TimerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model from the last setValue.
            value.timerdoneclick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timermodel
        flag 1 (0x2L): timermodel.currentTimer
        flag 2 (0x4L): timermodel.time
        flag 3 (0x8L): timermodel.completed
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
