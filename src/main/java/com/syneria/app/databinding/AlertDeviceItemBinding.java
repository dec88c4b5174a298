/*
 * Keeps the alert_device_item root ConstraintLayout and the AddAlertItemViewModel it shows. The
 * getter reads the stored model; setAddAlert is abstract and left to a subclass. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.alert_device_item, and both bind
 * overloads pass that layout to ViewDataBinding.bind.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.alerts.AddAlertItemViewModel;

/**
 * Base for the alert_device_item layout. It holds the views with ids and the addAlert variable;
 * the subclass binds them.
 */
public abstract class AlertDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertDeviceItem;

  /**
   * Null until setAddAlert runs; getAddAlert returns it as stored.
   */
  @Bindable
  protected AddAlertItemViewModel mAddAlert;

  protected AlertDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertDeviceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDeviceItem = alertDeviceItem;
  }

  public abstract void setAddAlert(@Nullable AddAlertItemViewModel addAlert);

  @Nullable
  public AddAlertItemViewModel getAddAlert() {
    return mAddAlert;
  }

  @NonNull
  public static AlertDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), matching the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDeviceItemBinding>inflateInternal(inflater, R.layout.alert_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDeviceItemBinding>inflateInternal(inflater, R.layout.alert_device_item, null, false, component);
  }

  @NonNull
  public static AlertDeviceItemBinding bind(@NonNull View view) {
    // For a view already inflated from alert_device_item; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDeviceItemBinding)bind(component, view, R.layout.alert_device_item);
  }
}
