/*
 * Abstract binding for invite_item that holds the five views the row uses, four TextViews and one
 * ImageView, plus an InviteNotification variable named invite. The constructor takes the views in
 * a fixed order, which the concrete binding supplies from its resolved view array. The abstract
 * setInvite is where the concrete binding registers the model for change events and schedules a
 * rebind. The static inflate and bind overloads use R.layout.invite_item, with DataBindingUtil's
 * default component when none is given.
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
import com.syneria.app.viewmodel.notifications.InviteNotification;

/**
 * Base for the invite_item layout: the views with ids and the invite variable.
 */
public abstract class InviteItemBinding extends ViewDataBinding {
  /**
   * Acts as the accept control; the concrete binding attaches the accept click listener to it.
   */
  @NonNull
  public final TextView acceptInvite;

  @NonNull
  public final TextView dateLabel;

  /**
   * Acts as the delete control; the concrete binding attaches its fixed delete callback to it.
   */
  @NonNull
  public final TextView deleteInvite;

  @NonNull
  public final ImageView invitationThumbnail;

  @NonNull
  public final TextView invitationTitle;

  /**
   * Once setInvite registers the model, its observable property changes trigger rebinds.
   */
  @Bindable
  protected InviteNotification mInvite;

  /**
   * The argument order must match the casts in the concrete constructor: accept, date, delete,
   * thumbnail, then title.
   */
  protected InviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptInvite, TextView dateLabel, TextView deleteInvite, ImageView invitationThumbnail, TextView invitationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptInvite = acceptInvite;
    this.dateLabel = dateLabel;
    this.deleteInvite = deleteInvite;
    this.invitationThumbnail = invitationThumbnail;
    this.invitationTitle = invitationTitle;
  }

  /**
   * The concrete implementation registers the model for change notifications, stores it and
   * requests a rebind; null clears the texts and the accept listener and hides the progress
   * overlay.
   */
  public abstract void setInvite(@Nullable InviteNotification invite);

  @Nullable
  public InviteNotification getInvite() {
    return mInvite;
  }

  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the card is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<InviteItemBinding>inflateInternal(inflater, R.layout.invite_item, root, attachToRoot, component);
  }

  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card is detached and has no parent layout params.
    return ViewDataBinding.<InviteItemBinding>inflateInternal(inflater, R.layout.invite_item, null, false, component);
  }

  @NonNull
  public static InviteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from invite_item.
    return (InviteItemBinding)bind(component, view, R.layout.invite_item);
  }
}
