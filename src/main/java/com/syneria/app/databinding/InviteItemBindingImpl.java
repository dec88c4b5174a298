/*
 * Concrete binding for invite_item that shows an InviteNotification's message, update time and
 * loading state, and wires the accept and delete actions. setInvite registers the model as local
 * field 1, so its property changes arrive through onFieldChange and set one dirty bit per
 * property; the included full_progress binding is local field 0. executeBindings takes the flags
 * under the lock, calls only the getters whose bits are set, writes the matching views and then
 * runs the included binding. Accept uses a reusable listener that holds the current model, while
 * delete goes through a fixed callback that reads mInvite at click time.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Notification row for a sensor invitation: the invite message and time, accept and delete actions,
 * and the progress overlay while a request runs.
 */
public class InviteItemBindingImpl extends InviteItemBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root card, the inner layout, then title, date, delete and accept, then
        // the included progress binding and the thumbnail.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // full_progress is included inside slot 1, and its binding lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"full_progress"},
            new int[] {6},
            new int[] {R.layout.full_progress});
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail is found through this map; the other views are resolved without it,
        // and the constructor clears their tags.
        sViewsWithIds.put(R.id.invitationThumbnail, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    private OnClickListenerImpl mInviteOnAcceptAndroidViewViewOnClickListener;

    public InviteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InviteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the included binding and slot 1 to the invite model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.FullProgressBinding) bindings[6];
        // Makes the included binding a child of this one, so its pending bindings are run from
        // this binding's executeBindings.
        setContainedBinding(this.mboundView11);
        this.acceptInvite.setTag(null);
        this.dateLabel.setTag(null);
        this.deleteInvite.setTag(null);
        this.invitationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syneria.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so all views and both listeners are refreshed.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well; hasPendingBindings likewise checks it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 111 is the same id that setInvite sends to notifyPropertyChanged; any other id returns
        // false.
        if (111 == variableId) {
            setInvite((com.syneria.app.viewmodel.notifications.InviteNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvite(@Nullable com.syneria.app.viewmodel.notifications.InviteNotification Invite) {
        // Moves the change-listener registration from the previous model to this one as local
        // field 1; null just removes it.
        updateRegistration(1, Invite);
        this.mInvite = Invite;
        synchronized(this) {
            // Bit 0x2 alone selects every value derived from the invite, since each of the masks
            // 0x26, 0x2a, 0x32 and 0x22 contains it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any lifecycle-aware observers inside the progress binding follow the same
        // owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView11((com.syneria.app.databinding.FullProgressBinding) object, fieldId);
            case 1 :
                return onChangeInvite((com.syneria.app.viewmodel.notifications.InviteNotification) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView11(com.syneria.app.databinding.FullProgressBinding MboundView11, int fieldId) {
        // Field id 0 sets bit 0x1, which no mask in executeBindings tests; that pass only clears
        // it, and the included binding is run through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvite(com.syneria.app.viewmodel.notifications.InviteNotification Invite, int fieldId) {
        // Field id 0 means the whole model changed, so bit 0x2 marks all its properties; each
        // other id marks one property so only its view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are taken and zeroed under the lock, changes that arrive during
            // this pass set fresh bits and lead to another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String inviteInviteMessage = null;
        java.lang.String inviteUpdateTime = null;
        boolean inviteLoading = false;
        int inviteLoadingViewVISIBLEViewGONE = 0;
        OnClickListenerImpl inviteOnAcceptAndroidViewViewOnClickListener = null;
        // One snapshot of the model serves the whole pass.
        com.syneria.app.viewmodel.notifications.InviteNotification invite = mInvite;

        // 0x3e joins every invite bit with the full-rebind bit; when only 0x1 is set, all reads
        // are skipped.
        if ((dirtyFlags & 0x3eL) != 0) {

                if ((dirtyFlags & 0x26L) != 0) {
                        if (invite != null) {
                            // read invite.getInviteMessage()
                            inviteInviteMessage = invite.getInviteMessage();
                        }
                }

                if ((dirtyFlags & 0x2aL) != 0) {
                        if (invite != null) {
                            // read invite.getUpdateTime()
                            inviteUpdateTime = invite.getUpdateTime();
                        }
                }

                // Example: a loading change sets 0x10, and 0x10 & 0x32 is non-zero, so isLoading
                // is read; true gives VISIBLE, while false or a null invite gives GONE.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (invite != null) {
                            // read invite.isLoading()
                            inviteLoading = invite.isLoading();
                        }

                        // read ((inviteLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        inviteLoadingViewVISIBLEViewGONE = ((inviteLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // One listener object is created and then reused, with only its model replaced;
                // with a null invite the local stays null and the accept view loses its listener.
                if ((dirtyFlags & 0x22L) != 0) {
                        if (invite != null) {
                            // read invite::onAccept
                            inviteOnAcceptAndroidViewViewOnClickListener = (((mInviteOnAcceptAndroidViewViewOnClickListener == null) ? (mInviteOnAcceptAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInviteOnAcceptAndroidViewViewOnClickListener).setValue(invite));
                        }
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationTitle, inviteInviteMessage);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, inviteUpdateTime);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.acceptInvite.setOnClickListener(inviteOnAcceptAndroidViewViewOnClickListener);
        }
        // The delete callback never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.deleteInvite.setOnClickListener(mCallback1);
        }
        // The computed visibility goes to the included binding's visibility variable.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView11.setVisibilityValue(inviteLoadingViewVISIBLEViewGONE);
        }
        // Runs last, so the included binding applies the visibility set just above in the same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // invite
                com.syneria.app.viewmodel.notifications.InviteNotification invite = mInvite;
                // invite != null
                boolean inviteJavaLangObjectNull = false;

                inviteJavaLangObjectNull = (invite) != (null);
                if (inviteJavaLangObjectNull) {

                    invite.onDelete();
                }
                break;
            }
        }
    }
    /**
     * Reusable accept listener that passes the clicked view to the stored model's onAccept.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.notifications.InviteNotification value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.notifications.InviteNotification value) {
            this.value = value;
            // Returns null for a null model, so the caller sets no listener rather than one
            // holding no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAccept(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView11
        flag 1 (0x2L): invite
        flag 2 (0x4L): invite.inviteMessage
        flag 3 (0x8L): invite.updateTime
        flag 4 (0x10L): invite.loading
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
