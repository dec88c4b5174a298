/*
 * Declares the views of the select_device_item layout that the code reaches by name, deviceName
 * and itemRoot, and the device variable of type SelectDeviceViewModel. The subclass's setDevice
 * stores into mDevice and triggers a rebind, and getDevice only reads the field back. The static
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones with R.layout.select_device_item.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.SelectDeviceViewModel;

/**
 * Base for the select_device_item layout: the views with ids and the device variable.
 */
public abstract class SelectDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout itemRoot;

  @Bindable
  protected SelectDeviceViewModel mDevice;

  protected SelectDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName, LinearLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.itemRoot = itemRoot;
  }

  /**
   * An implementation must also schedule a rebind so that the row views pick up the new device.
   */
  public abstract void setDevice(@Nullable SelectDeviceViewModel device);

  @Nullable
  public SelectDeviceViewModel getDevice() {
    return mDevice;
  }

  @NonNull
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<SelectDeviceItemBinding>inflateInternal(inflater, R.layout.select_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectDeviceItemBinding>inflateInternal(inflater, R.layout.select_device_item, null, false, component);
  }

  @NonNull
  public static SelectDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found or created for view to this type.
    return (SelectDeviceItemBinding)bind(component, view, R.layout.select_device_item);
  }
}
