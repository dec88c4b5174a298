/*
 * Binds a user-invite row to a SensorInviteViewModel, showing its email and status text. setInvite
 * registers the model and sets bit 0x1, and onChangeInvite turns property notifications into bits
 * 0x2 and 0x4. executeBindings takes and clears the bits under the lock and updates only the text
 * views whose masks they hit. invalidateAll sets 0x8, which is in both masks, to force a full
 * write.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

public class ManageUsersItemBindingImpl extends ManageUsersItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // manageUserDelete has no binding expression, so it is placed by id into slot 3; slots 0–2
        // are tagged views.
        sViewsWithIds.put(R.id.manageUserDelete, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ManageUsersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, two text views and the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManageUsersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.inviteEmail.setTag(null);
        this.inviteStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which is in both masks (0xb, 0xd), so both
                // texts are written on the next pass.
                mDirtyFlags = 0x8L;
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
        // Only variable id 111, also passed to notifyPropertyChanged, is accepted; other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (111 == variableId) {
            setInvite((com.syneria.app.viewmodel.editdevice.SensorInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvite(@Nullable com.syneria.app.viewmodel.editdevice.SensorInviteViewModel Invite) {
        // Moves observation to the new invite, so notifications from a replaced invite no longer
        // mark this row dirty.
        updateRegistration(0, Invite);
        this.mInvite = Invite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvite((com.syneria.app.viewmodel.editdevice.SensorInviteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvite(com.syneria.app.viewmodel.editdevice.SensorInviteViewModel Invite, int fieldId) {
        // Property id 0 (whole object) sets 0x1, 61 sets 0x2 (email), 217 sets 0x4 (status text);
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null invite both locals stay null, so both text views are cleared.
        com.syneria.app.viewmodel.editdevice.SensorInviteViewModel Invite = mInvite;
        java.lang.String email = null;
        java.lang.String statusText = null;

        // 0xf covers all four bits; without any, no getter runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is refresh 0x8 | status 0x4 | model 0x1. Example: an email notification sets
            // only 0x2; 0x2 & 0xd is 0, so the status text is left alone while 0x2 & 0xb rewrites
            // the email.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Invite != null) {
                        // read invite.statusText
                        statusText = Invite.getStatusText();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Invite != null) {
                        // read invite.email
                        email = Invite.getEmail();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteEmail, email);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteStatus, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invite
        flag 1 (0x2L): invite.email
        flag 2 (0x4L): invite.statusText
        flag 3 (0x8L): null
    flag mapping end*/
}
