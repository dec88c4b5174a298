/*
 * Declares the share_item views the code reaches by name, a CheckBox and two TextViews, and the
 * device variable of type ShareDevice. The subclass supplies setDevice and binds the views to the
 * device, and getDevice returns the last stored value. The static factories inflate or bind
 * R.layout.share_item, and the overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.models.ShareDevice;

/**
 * Base for the share_item layout: the views with ids and the device variable.
 */
public abstract class ShareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceInvites;

  @NonNull
  public final TextView deviceName;

  /**
   * userCheckbox shows the device's shared flag, and the binding only writes it, never reading its
   * state back.
   */
  @NonNull
  public final CheckBox userCheckbox;

  /**
   * Set through setDevice, which also watches the device for property changes.
   */
  @Bindable
  protected ShareDevice mDevice;

  protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceInvites, TextView deviceName, CheckBox userCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInvites = deviceInvites;
    this.deviceName = deviceName;
    this.userCheckbox = userCheckbox;
  }

  public abstract void setDevice(@Nullable ShareDevice device);

  @Nullable
  public ShareDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding of the
    // new views.
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.share_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add the view.
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.share_item, null, false, component);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareItemBinding)bind(component, view, R.layout.share_item);
  }
}
