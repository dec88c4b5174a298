/*
 * Declares the seven views of the device_item layout, including a read-only name TextView and an
 * editable ClearEditText, together with the device variable, and leaves setDevice to a subclass
 * that observes the device and schedules rebinding. The static inflate and bind overloads resolve
 * through R.layout.device_item. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated forms that do the work.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.models.Device;
import com.syneria.app.views.ClearEditText;

public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearTextView;

  @NonNull
  public final ImageView deviceHandle;

  @NonNull
  public final AppCompatImageView deviceInfo;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ClearEditText deviceNameEdit;

  @NonNull
  public final View handleDivider;

  @NonNull
  public final RelativeLayout itemRoot;

  /**
   * The bound device, set by the subclass and returned by getDevice; null until a device is set.
   */
  @Bindable
  protected Device mDevice;

  /**
   * The views arrive already resolved by the subclass, in parameter order; _localFieldCount sizes
   * the observer slots in the base class.
   */
  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearTextView, ImageView deviceHandle, AppCompatImageView deviceInfo,
      TextView deviceName, ClearEditText deviceNameEdit, View handleDivider,
      RelativeLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTextView = clearTextView;
    this.deviceHandle = deviceHandle;
    this.deviceInfo = deviceInfo;
    this.deviceName = deviceName;
    this.deviceNameEdit = deviceNameEdit;
    this.handleDivider = handleDivider;
    this.itemRoot = itemRoot;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding the library creates for it, cast to this type.
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached.
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, null, false, component);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to come from device_item.
    return (DeviceItemBinding)bind(component, view, R.layout.device_item);
  }
}
