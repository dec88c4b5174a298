/*
 * Binds a ConfirmViewModel to a device-confirmation screen: the sensor-code and info texts, a
 * device image loaded from a URL, an error icon's visibility, the "no" button's click handler and
 * the visibility of an included full-screen progress layout. A change in the model or one of its
 * observable fields reaches onFieldChange, which sets one bit in mDirtyFlags and lets the base
 * class schedule a rebind. executeBindings then takes and clears those bits, re-reads only the
 * fields whose masks match, re-registers their listeners and writes to the matching views. The
 * included progress binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class ActivityConfirmDeviceBindingImpl extends ActivityConfirmDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 12 slots, one per entry in the bindings array; slot 0 (the root)
        // includes the full_progress layout, whose binding ends up in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {7},
            new int[] {R.layout.full_progress});
        // These views have ids but no bound expressions; each number is the slot the view fills in
        // the bindings array handed to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_devices, 6);
        sViewsWithIds.put(R.id.root1, 8);
        sViewsWithIds.put(R.id.confirmDeviceYes, 9);
        sViewsWithIds.put(R.id.addDeviceActionTitle, 10);
        sViewsWithIds.put(R.id.confirmCodeLabel, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.syneria.app.databinding.FullProgressBinding mboundView01;
    // listeners
    private OnClickListenerImpl mConfirmOnNoClickAndroidViewViewOnClickListener;

    public ActivityConfirmDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local ids (0 to 5) that onFieldChange handles; the app
        // bar slot is wrapped in its own binding only when that view exists.
        super(bindingComponent, root, 6
            , (TextView) bindings[10]
            , (bindings[6] != null) ? com.syneria.app.databinding.AppBarDevicesBinding.bind((View) bindings[6]) : null
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (Button) bindings[1]
            , (Button) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Each bound view carries a layout tag that is used only to locate it, so the tag is
        // cleared once the view has been captured.
        this.confirmCode.setTag(null);
        this.confirmDeviceNo.setTag(null);
        this.confirmInfo.setTag(null);
        this.deviceImage.setTag(null);
        this.imageError.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syneria.app.databinding.FullProgressBinding) bindings[7];
        // Registering the included binding as a child ties it to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Forces the first pass to evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the invalidate-all bit 0x40 is part of
                // every mask tested in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x40L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress layout also counts, because that layout is
        // executed as part of this binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 is the same id that setConfirm notifies with; any other id returns false so the
        // caller knows the variable does not belong here.
        if (21 == variableId) {
            setConfirm((com.syneria.app.viewmodel.ConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable com.syneria.app.viewmodel.ConfirmViewModel Confirm) {
        // Registers the model itself under local id 1, replacing any earlier model, so that
        // whole-object change notifications from it reach onChangeConfirm.
        updateRegistration(1, Confirm);
        this.mConfirm = Confirm;
        synchronized(this) {
            // Bit 0x2 is part of every mask used in executeBindings (0x43, 0x46, 0x42, 0x4a, 0x52,
            // 0x62), so a new model makes every field be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so both observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the change as
        // relevant so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmImageError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeConfirm((com.syneria.app.viewmodel.ConfirmViewModel) object, fieldId);
            case 2 :
                return onChangeConfirmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConfirmSensorCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeConfirmInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeConfirmProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmImageError(androidx.databinding.ObservableBoolean ConfirmImageError, int fieldId) {
        // Only fieldId 0, the whole-object notification an observable sends on set, dirties the
        // view; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirm(com.syneria.app.viewmodel.ConfirmViewModel Confirm, int fieldId) {
        // For the model, only a notification about the whole object counts; notifications for a
        // single property return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmImageUrl(androidx.databinding.ObservableField<java.lang.String> ConfirmImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmSensorCode(androidx.databinding.ObservableField<java.lang.String> ConfirmSensorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmInfo(androidx.databinding.ObservableField<java.lang.String> ConfirmInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmProgress(androidx.databinding.ObservableBoolean ConfirmProgress, int fieldId) {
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
        // Taking and clearing the bits under the lock means that a change arriving during this
        // pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ConfirmImageErrorViewVISIBLEViewGONE = 0;
        com.syneria.app.viewmodel.ConfirmViewModel Confirm = mConfirm;
        java.lang.String ConfirmImageUrlGet = null;
        int ConfirmProgressViewVISIBLEViewGONE = 0;
        OnClickListenerImpl ConfirmOnNoClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean ConfirmImageError = null;
        java.lang.String ConfirmSensorCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ConfirmImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> ConfirmInfo = null;
        androidx.databinding.ObservableBoolean ConfirmProgress = null;
        androidx.databinding.ObservableField<java.lang.String> ConfirmSensorCode = null;
        java.lang.String ConfirmInfoGet = null;
        boolean ConfirmImageErrorGet = false;
        boolean ConfirmProgressGet = false;

        // 0x7f covers bits 0 to 6, which are every input plus invalidate-all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is imageError (0x1), the model (0x2) and invalidate-all (0x40).
            if ((dirtyFlags & 0x43L) != 0) {
                    // read Confirm.imageError
                    ConfirmImageError = null;
                if (Confirm != null) {
                    // read Confirm.getImageError()
                    ConfirmImageError = Confirm.getImageError();
                }
                // Registering again, even with null, detaches the previous observable, so a
                // replaced field stops triggering rebinds.
                updateRegistration(0, ConfirmImageError);


                if (ConfirmImageError != null) {
                    // read Confirm.imageError.get()
                    ConfirmImageErrorGet = ConfirmImageError.get();
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(ConfirmImageErrorGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Confirm.imageError.get() ? View.VISIBLE : View.GONE
                    ConfirmImageErrorViewVISIBLEViewGONE = ((ConfirmImageErrorGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x46 is imageUrl (0x4), the model and invalidate-all.
            if ((dirtyFlags & 0x46L) != 0) {
                    // read Confirm.imageUrl
                    ConfirmImageUrl = null;
                if (Confirm != null) {
                    // read Confirm.getImageUrl()
                    ConfirmImageUrl = Confirm.getImageUrl();
                }
                updateRegistration(2, ConfirmImageUrl);


                if (ConfirmImageUrl != null) {
                    // read Confirm.imageUrl.get()
                    ConfirmImageUrlGet = ConfirmImageUrl.get();
                }
            }
            // One listener object is reused across passes and only has its model swapped. With no
            // model the variable stays null, so the button ends up with no listener.
            if ((dirtyFlags & 0x42L) != 0 && Confirm != null) {
                    // read Confirm::onNoClick
                    ConfirmOnNoClickAndroidViewViewOnClickListener = (((mConfirmOnNoClickAndroidViewViewOnClickListener == null) ? (mConfirmOnNoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mConfirmOnNoClickAndroidViewViewOnClickListener)).setValue(Confirm));
            }
            // 0x4a is sensorCode (0x8), the model and invalidate-all.
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read Confirm.sensorCode
                    ConfirmSensorCode = null;
                if (Confirm != null) {
                    // read Confirm.getSensorCode()
                    ConfirmSensorCode = Confirm.getSensorCode();
                }
                updateRegistration(3, ConfirmSensorCode);


                if (ConfirmSensorCode != null) {
                    // read Confirm.sensorCode.get()
                    ConfirmSensorCodeGet = ConfirmSensorCode.get();
                }
            }
            // 0x52 is info (0x10), the model and invalidate-all.
            if ((dirtyFlags & 0x52L) != 0) {
                    // read Confirm.info
                    ConfirmInfo = null;
                if (Confirm != null) {
                    // read Confirm.getInfo()
                    ConfirmInfo = Confirm.getInfo();
                }
                updateRegistration(4, ConfirmInfo);


                if (ConfirmInfo != null) {
                    // read Confirm.info.get()
                    ConfirmInfoGet = ConfirmInfo.get();
                }
            }
            // 0x62 is progress (0x20), the model and invalidate-all.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read Confirm.progress
                    ConfirmProgress = null;
                if (Confirm != null) {
                    // read Confirm.getProgress()
                    ConfirmProgress = Confirm.getProgress();
                }
                updateRegistration(5, ConfirmProgress);


                if (ConfirmProgress != null) {
                    // read Confirm.progress.get()
                    ConfirmProgressGet = ConfirmProgress.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(ConfirmProgressGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Confirm.progress.get() ? View.VISIBLE : View.GONE
                    ConfirmProgressViewVISIBLEViewGONE = ((ConfirmProgressGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view write uses the same mask as its read. For example, a sensor-code change alone
        // leaves dirtyFlags at 0x8, so only confirmCode is updated.
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmCode, ConfirmSensorCodeGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.confirmDeviceNo.setOnClickListener(ConfirmOnNoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInfo, ConfirmInfoGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            com.syneria.app.utility.DataBindingKt.loadImageInside(this.deviceImage, ConfirmImageUrlGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.imageError.setVisibility(ConfirmImageErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The progress visibility is handed to the included layout as its variable instead of
            // being set on a view here.
            this.mboundView01.setVisibilityValue(ConfirmProgressViewVISIBLEViewGONE);
        }
        // Runs after the variable is set, so the included layout applies the new visibility in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.ConfirmViewModel value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.ConfirmViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller clears the click listener rather than
            // installing one that has no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's handler.
            value.onNoClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Confirm.imageError
        flag 1 (0x2L): Confirm
        flag 2 (0x4L): Confirm.imageUrl
        flag 3 (0x8L): Confirm.sensorCode
        flag 4 (0x10L): Confirm.info
        flag 5 (0x20L): Confirm.progress
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): Confirm.progress.get() is false
        flag 8 (0x100L): Confirm.progress.get() is true
        flag 9 (0x200L): Confirm.imageError.get() is false
        flag 10 (0x400L): Confirm.imageError.get() is true
    flag mapping end*/
}
