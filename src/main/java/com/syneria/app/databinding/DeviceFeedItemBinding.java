/*
 * Declares the data-binding base for one device row. It holds the clickView and deviceName views
 * and the bindable mDevice of type Device, whose setter a subclass implements. The static inflate
 * and bind overloads pair up: each shorter form fetches DataBindingUtil's default component and
 * delegates to the deprecated form that takes a component explicitly.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.models.Device;

/**
 * Base for the device_feed_item layout. It holds the views with ids and the device variable; the
 * subclass binds them.
 */
public abstract class DeviceFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickView;

  @NonNull
  public final TextView deviceName;

  @Bindable
  protected Device mDevice;

  protected DeviceFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.deviceName = deviceName;
  }

  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  @NonNull
  public static DeviceFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes device_feed_item's layout id so ViewDataBinding inflates that layout and creates its
    // binding, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DeviceFeedItemBinding>inflateInternal(inflater, R.layout.device_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<DeviceFeedItemBinding>inflateInternal(inflater, R.layout.device_feed_item, null, false, component);
  }

  @NonNull
  public static DeviceFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates; the cast narrows its generic result
    // to DeviceFeedItemBinding.
    return (DeviceFeedItemBinding)bind(component, view, R.layout.device_feed_item);
  }
}
