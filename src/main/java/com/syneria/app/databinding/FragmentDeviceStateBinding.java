/*
 * Abstract data-binding holder for the device state layout, exposing its six views as final fields
 * and a bindable Device that the concrete subclass sets through setDevice. The static inflate and
 * bind methods build it from R.layout.fragment_device_state through ViewDataBinding, which picks
 * the concrete binding class for that layout. The overloads without a component pass
 * DataBindingUtil's default component; the overloads that take one are deprecated.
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
import com.syneria.app.models.Device;

public abstract class FragmentDeviceStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRemoteMessage;

  @NonNull
  public final TextView deviceUpdated;

  @NonNull
  public final LinearLayout devicesState;

  @NonNull
  public final TextView generalRemoteMessage;

  @NonNull
  public final View separator;

  @Bindable
  protected Device mDevice;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it is passed straight
   * to ViewDataBinding.
   */
  protected FragmentDeviceStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView deviceName, @NonNull TextView deviceRemoteMessage,
      @NonNull TextView deviceUpdated, @NonNull LinearLayout devicesState,
      @NonNull TextView generalRemoteMessage, @NonNull View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.deviceRemoteMessage = deviceRemoteMessage;
    this.deviceUpdated = deviceUpdated;
    this.devicesState = devicesState;
    this.generalRemoteMessage = generalRemoteMessage;
    this.separator = separator;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id with the given parent and attach flag; the result is cast to
    // this abstract type.
    return ViewDataBinding.<FragmentDeviceStateBinding>inflateInternal(inflater, R.layout.fragment_device_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentDeviceStateBinding>inflateInternal(inflater, R.layout.fragment_device_state, null, false, component);
  }

  @NonNull
  public static FragmentDeviceStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for an already inflated
    // view.
    return (FragmentDeviceStateBinding)bind(component, view, R.layout.fragment_device_state);
  }
}
