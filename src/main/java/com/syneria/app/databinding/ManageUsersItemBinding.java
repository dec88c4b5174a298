/*
 * Declares the binding handle for one manage_users_item row, which has two text views, a delete
 * image and a SensorInviteViewModel variable. The static inflate and bind methods create it from
 * the layout resource through ViewDataBinding. A concrete subclass implements setInvite and writes
 * the invite into the views. No click handling for the delete image is set up here, so any caller
 * needing it attaches it to manageUserDelete itself.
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
import com.syneria.app.viewmodel.editdevice.SensorInviteViewModel;

/**
 * Base for the manage_users_item layout. It holds the views with ids and the invite variable; the
 * subclass binds them.
 */
public abstract class ManageUsersItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteEmail;

  @NonNull
  public final TextView inviteStatus;

  /**
   * Exposed so code holding the binding can reach the delete image of this row directly.
   */
  @NonNull
  public final ImageView manageUserDelete;

  @Bindable
  protected SensorInviteViewModel mInvite;

  /**
   * A subclass must pass the two TextViews in this order, since swapping them would compile but
   * mix up the email and status fields.
   */
  protected ManageUsersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteEmail, TextView inviteStatus, ImageView manageUserDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteEmail = inviteEmail;
    this.inviteStatus = inviteStatus;
    this.manageUserDelete = manageUserDelete;
  }

  /**
   * Implemented by a subclass, which stores the invite and schedules a rebind.
   */
  public abstract void setInvite(@Nullable SensorInviteViewModel invite);

  @Nullable
  public SensorInviteViewModel getInvite() {
    return mInvite;
  }

  @NonNull
  public static ManageUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ManageUsersItemBinding>inflateInternal(inflater, R.layout.manage_users_item, root, attachToRoot, component);
  }

  @NonNull
  public static ManageUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ManageUsersItemBinding>inflateInternal(inflater, R.layout.manage_users_item, null, false, component);
  }

  @NonNull
  public static ManageUsersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageUsersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ManageUsersItemBinding)bind(component, view, R.layout.manage_users_item);
  }
}
