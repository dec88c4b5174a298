/*
 * Binds an AddDeviceUnplugViewModel to the unplug screen: a title text from titlemsg, a sub text
 * from submsg, an image from the imgunplug number through loadImageDrawable, and unplugdoneclick
 * as the done button's handler. The model is observed in local field 0. onChangeViewmodel turns
 * its property ids into dirty bits, and executeBindings clears those bits and updates only the
 * views they cover. invalidateAll sets bit 0x10, which every update mask contains, to force a full
 * refresh.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Unplug step of the add-device flow: the title, picture and instructions of the view model, the
 * waiting animation and the done button.
 */
public class ActivityAdddeviceunplugBindingImpl extends ActivityAdddeviceunplugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // toolbar and imgloading carry no bindings, so they get fixed slots 5 and 6; slots 0 to 4
        // are the root, the title, the image, the sub text and the done button.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imgloading, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewmodelUnplugdoneclickAndroidViewViewOnClickListener;

    public ActivityAdddeviceunplugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, for view indices 0 to 6 as used in sViewsWithIds and the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAdddeviceunplugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.unplugdone.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 alone; the masks 0x13, 0x15, 0x19 and 0x11 in executeBindings all
                // contain it, so all four targets refresh.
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
        // 248 is the id setViewmodel also passes to notifyPropertyChanged; any other id returns
        // false.
        if (248 == variableId) {
            setViewmodel((com.syneria.app.viewmodel.editdevice.AddDeviceUnplugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syneria.app.viewmodel.editdevice.AddDeviceUnplugViewModel Viewmodel) {
        // Moves the observer from the previous model to this one; when the argument is null, only
        // the old registration is removed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding, then schedules executeBindings, which sees bit 0x1
        // and refreshes every target.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.syneria.app.viewmodel.editdevice.AddDeviceUnplugViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.syneria.app.viewmodel.editdevice.AddDeviceUnplugViewModel Viewmodel, int fieldId) {
        // Id 0 stands for a change to all properties. Ids 234, 219 and 106 are titlemsg, submsg
        // and imgunplug, which set bits 0x2, 0x4 and 0x8 as in the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 106) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a property change during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTitlemsg = null;
        java.lang.String viewmodelSubmsg = null;
        java.lang.Integer viewmodelImgunplug = null;
        OnClickListenerImpl viewmodelUnplugdoneclickAndroidViewViewOnClickListener = null;
        // A null model leaves every local null: both texts are cleared, the image gets 0 and the
        // button loses its listener.
        com.syneria.app.viewmodel.editdevice.AddDeviceUnplugViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.getTitlemsg()
                            viewmodelTitlemsg = viewmodel.getTitlemsg();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.getSubmsg()
                            viewmodelSubmsg = viewmodel.getSubmsg();
                        }
                }

                // Mask 0x19 is flags 0, 3 and 4. Example: imgunplug changes, so dirtyFlags is 0x8.
                // 0x8 & 0x19 is nonzero, so the image is reloaded. 0x8 & 0x13 and 0x8 & 0x15 are
                // zero, so both texts keep their values.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.getImgunplug()
                            viewmodelImgunplug = viewmodel.getImgunplug();
                        }
                }
                // The listener is created once and reused; setValue retargets it, so binding a new
                // model allocates nothing.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel::unplugdoneclick
                            viewmodelUnplugdoneclickAndroidViewViewOnClickListener = (((mViewmodelUnplugdoneclickAndroidViewViewOnClickListener == null) ? (mViewmodelUnplugdoneclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelUnplugdoneclickAndroidViewViewOnClickListener).setValue(viewmodel));
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelTitlemsg);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelSubmsg);
        }
        // safeUnbox passes 0 when the model or its imgunplug value is null.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(viewmodelImgunplug));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.unplugdone.setOnClickListener(viewmodelUnplugdoneclickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.editdevice.AddDeviceUnplugViewModel value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.editdevice.AddDeviceUnplugViewModel value) {
            this.value = value;
            // A null model yields a null listener, which would clear the button's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls unplugdoneclick on the model from the last setValue, passing the clicked
            // button.
            value.unplugdoneclick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.titlemsg
        flag 2 (0x4L): viewmodel.submsg
        flag 3 (0x8L): viewmodel.imgunplug
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
