/*
 * Declares the view fields and the device variable for the device_info_row layout, leaving
 * setDevice to a subclass that observes the device and schedules rebinding. The static inflate and
 * bind overloads all resolve through R.layout.device_info_row. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated forms.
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
import com.syneria.app.models.Device;

public abstract class DeviceInfoRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceBattery;

  @NonNull
  public final TextView deviceCode;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView lblDeviceId;

  /**
   * The bound device, written by the subclass's setDevice and read by getDevice and the binding
   * pass; null until a device is set.
   */
  @Bindable
  protected Device mDevice;

  /**
   * _localFieldCount sizes the base class's observer slots; the four views arrive already resolved
   * from the subclass's bindings array, in parameter order.
   */
  protected DeviceInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceBattery, TextView deviceCode, TextView deviceName, TextView lblDeviceId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceBattery = deviceBattery;
    this.deviceCode = deviceCode;
    this.deviceName = deviceName;
    this.lblDeviceId = lblDeviceId;
  }

  /**
   * Implementations register the device for change notifications, store it in mDevice and schedule
   * a rebind.
   */
  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  @NonNull
  public static DeviceInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding the library creates for it, cast to this type.
    return ViewDataBinding.<DeviceInfoRowBinding>inflateInternal(inflater, R.layout.device_info_row, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<DeviceInfoRowBinding>inflateInternal(inflater, R.layout.device_info_row, null, false, component);
  }

  @NonNull
  public static DeviceInfoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from
    // device_info_row.
    return (DeviceInfoRowBinding)bind(component, view, R.layout.device_info_row);
  }
}
