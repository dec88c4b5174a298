/*
 * Declares the binding handle for a notification_item row, which has three text views, a thumbnail
 * image and a NotificationAlert variable. The static inflate and bind methods create it from the
 * layout resource through ViewDataBinding. A concrete subclass implements setNotification and
 * writes the alert into these views. Callers inflate the row, then set the notification for each
 * item they display.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.notifications.NotificationAlert;

/**
 * Base for the notification_item layout. It holds the views with ids and the notification
 * variable; the subclass binds them.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateLabel;

  /**
   * Exposed so the caller can reach this text view directly, for example to attach its own
   * handler.
   */
  @NonNull
  public final TextView deleteInvite;

  @NonNull
  public final TextView notificationAlertTitle;

  @NonNull
  public final ImageView notificationThumbnail;

  @Bindable
  protected NotificationAlert mNotification;

  /**
   * A subclass must pass the three TextViews in this order; they share a type, so a swap would
   * compile but mislabel fields.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateLabel, TextView deleteInvite, TextView notificationAlertTitle,
      ImageView notificationThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.deleteInvite = deleteInvite;
    this.notificationAlertTitle = notificationAlertTitle;
    this.notificationThumbnail = notificationThumbnail;
  }

  /**
   * Implemented by a subclass, which stores the alert and schedules a rebind.
   */
  public abstract void setNotification(@Nullable NotificationAlert notification);

  @Nullable
  public NotificationAlert getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places getRoot().
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
