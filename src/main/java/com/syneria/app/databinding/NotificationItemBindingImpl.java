/*
 * Binds a notification card to a NotificationAlert, including a nested full_progress binding
 * driven by the alert's ObservableInt. Three observable slots are tracked: 0 for that
 * ObservableInt, 1 for the icon ObservableField, 2 for the alert itself. executeBindings
 * re-registers slots 0 and 1 whenever it reads them, so replacing the alert moves observers to its
 * inner observables. Clicking the card body calls onNotification through a reused
 * OnClickListenerImpl, and the delete view goes through mCallback15 to _internalCallbackOnClick,
 * which calls onDelete on the alert current at click time.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationItemBindingImpl extends NotificationItemBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight slots; records that the view in slot 1 includes the full_progress
        // layout, whose binding is stored in slot 7. With no id-only views, sViewsWithIds stays
        // null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"full_progress"},
            new int[] {7},
            new int[] {com.syneria.app.R.layout.full_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mNotificationOnNotificationAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor with source id 1. It reads mNotification when clicked, so it
     * never needs rebinding after the first full pass.
     */
    private final android.view.View.OnClickListener mCallback15;

    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable registration slots: progressVisibility, icon, and the alert.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.dateLabel.setTag(null);
        this.deleteInvite.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.FullProgressBinding) bindings[7];
        // Links the nested progress binding to this one, so it is handled as part of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.notificationAlertTitle.setTag(null);
        this.notificationThumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.syneria.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated too, so a full refresh also rewrites the progress
        // layout.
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
        // The card counts as pending while the nested binding has work, even if this binding's own
        // flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setNotification((com.syneria.app.viewmodel.notifications.NotificationAlert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.syneria.app.viewmodel.notifications.NotificationAlert Notification) {
        // The alert uses slot 2; slots 0 and 1 are filled later by executeBindings with the
        // alert's inner observables.
        updateRegistration(2, Notification);
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so both follow one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and each case casts object to the type registered
        // in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeNotificationIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNotification((com.syneria.app.viewmodel.notifications.NotificationAlert) object, fieldId);
        }
        return false;
    }
    /**
     * For the ObservableInt and ObservableField only field id 0, the whole value, is acted on,
     * setting 0x1 or 0x2.
     */
    private boolean onChangeNotificationProgressVisibility(androidx.databinding.ObservableInt NotificationProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationIcon(androidx.databinding.ObservableField<java.lang.String> NotificationIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 0 sets 0x4 (whole alert), 8 sets 0x8 (title), 202 sets 0x10 (sensor name), 241
     * sets 0x20 (date); other ids return false.
     */
    private boolean onChangeNotification(com.syneria.app.viewmodel.notifications.NotificationAlert Notification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 241) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.notifications.NotificationAlert Notification = mNotification;
        androidx.databinding.ObservableField<java.lang.String> icon = null;
        java.lang.String iconValue = null;
        java.lang.String alertName = null;
        int progressVisibilityValue = 0;
        androidx.databinding.ObservableInt progressVisibility = null;
        java.lang.String updateTime = null;
        java.lang.String sensorName = null;
        OnClickListenerImpl notificationOnNotificationAndroidViewViewOnClickListener = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is refresh 0x40 | alert 0x4 | progress 0x1. updateRegistration runs even when
            // progressVisibility is null, dropping any observer left on a previous alert's
            // ObservableInt; the value then stays 0.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (Notification != null) {
                        // read notification.progressVisibility
                        progressVisibility = Notification.getProgressVisibility();
                    }
                    updateRegistration(0, progressVisibility);


                    if (progressVisibility != null) {
                        // read notification.progressVisibility.get()
                        progressVisibilityValue = progressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (Notification != null) {
                        // read notification.alertName
                        alertName = Notification.getAlertName();
                    }
            }
            // 0x44 has no property bit, so the body listener is refreshed only on a new alert or a
            // full refresh. The impl is created lazily once; for a null alert the local stays null
            // and the card gets no click listener.
            if ((dirtyFlags & 0x44L) != 0) {

                    if (Notification != null) {
                        // read notification::onNotification
                        notificationOnNotificationAndroidViewViewOnClickListener = (((mNotificationOnNotificationAndroidViewViewOnClickListener == null) ? (mNotificationOnNotificationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNotificationOnNotificationAndroidViewViewOnClickListener).setValue(Notification));
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (Notification != null) {
                        // read notification.sensorName
                        sensorName = Notification.getSensorName();
                    }
            }
            // 0x46 is refresh | alert | icon; the icon field is re-registered in slot 1 so its
            // later set calls set 0x2, and iconValue stays null when the alert or field is absent.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (Notification != null) {
                        // read notification.icon
                        icon = Notification.getIcon();
                    }
                    updateRegistration(1, icon);


                    if (icon != null) {
                        // read notification.icon.get()
                        iconValue = icon.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Notification != null) {
                        // read notification.updateTime
                        updateTime = Notification.getUpdateTime();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, updateTime);
        }
        // Only the full-refresh bit triggers this, because mCallback15 never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.deleteInvite.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView1.setOnClickListener(notificationOnNotificationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The value is pushed into the nested binding before executeBindingsOn below, so it is
            // applied in this same pass.
            this.mboundView11.setVisibilityValue(progressVisibilityValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sensorName);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationAlertTitle, alertName);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            com.syneria.app.utility.DataBindingKt.loadImage(this.notificationThumbnail, iconValue);
        }
        // Runs the nested binding's pending work after this binding has updated it.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.notifications.NotificationAlert value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.notifications.NotificationAlert value) {
            this.value = value;
            // Returns null for a null alert, so callers install no listener rather than one that
            // would call onNotification on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the alert bound by the latest setValue.
            value.onNotification(arg0);
        }
    }
    /**
     * sourceId is not examined, since mCallback15 with id 1 is the only callback created; a null
     * current alert makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View instance) {
        // localize variables for thread safety
        // notification != null
        boolean notificationJavaLangObjectNull = false;
        // notification
        com.syneria.app.viewmodel.notifications.NotificationAlert notification = mNotification;



        notificationJavaLangObjectNull = (notification) != (null);
        if (notificationJavaLangObjectNull) {




            notification.onDelete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification.progressVisibility
        flag 1 (0x2L): notification.icon
        flag 2 (0x4L): notification
        flag 3 (0x8L): notification.alertName
        flag 4 (0x10L): notification.sensorName
        flag 5 (0x20L): notification.updateTime
        flag 6 (0x40L): null
    flag mapping end*/
}
