/*
 * Declares the binding handle for the layout_wifi_waiting layout, which exposes no views with ids
 * and has a single ConfigurationsViewModel variable. The static inflate and bind methods create an
 * instance from that layout resource through ViewDataBinding. A concrete subclass implements
 * setConfiguration and the code that writes the configuration into the layout.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel;

/**
 * Base for the layout_wifi_waiting layout. It holds the configuration variable; the subclass binds
 * it.
 */
public abstract class LayoutWifiWaitingBinding extends ViewDataBinding {
  @Bindable
  protected ConfigurationsViewModel mConfiguration;

  /**
   * Only the base arguments are passed because the layout exposes no views with ids.
   */
  protected LayoutWifiWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass, which stores the value and schedules the views to be rebound.
   */
  public abstract void setConfiguration(@Nullable ConfigurationsViewModel configuration);

  @Nullable
  public ConfigurationsViewModel getConfiguration() {
    return mConfiguration;
  }

  @NonNull
  public static LayoutWifiWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWifiWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutWifiWaitingBinding>inflateInternal(inflater, R.layout.layout_wifi_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWifiWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWifiWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutWifiWaitingBinding>inflateInternal(inflater, R.layout.layout_wifi_waiting, null, false, component);
  }

  @NonNull
  public static LayoutWifiWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWifiWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the layout id selects
    // this binding type.
    return (LayoutWifiWaitingBinding)bind(component, view, R.layout.layout_wifi_waiting);
  }
}
