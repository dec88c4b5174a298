/*
 * Gives typed access to the display_restart_lay layout's checkbox, done button, image and two text
 * views, plus its ConfigurationsViewModel. All inflate and bind overloads route through
 * ViewDataBinding with R.layout.display_restart_lay, and the short forms supply DataBindingUtil's
 * default component. Unlike the display_restart binding, this one has no scroll container field.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel;

/**
 * Base for the display_restart_lay layout. It holds the views with ids and the configuration
 * variable; the subclass binds them.
 */
public abstract class DisplayRestartLayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox displayrestartcheck;

  @NonNull
  public final Button displayrestartdone;

  @NonNull
  public final ImageView displayrestartimage;

  @NonNull
  public final TextView displayrestartsubtitle;

  @NonNull
  public final TextView displayrestarttitle;

  @Bindable
  protected ConfigurationsViewModel mConfiguration;

  /**
   * The local field count goes to ViewDataBinding unchanged. The views arrive already found, one
   * per parameter, and are kept in the public final fields.
   */
  protected DisplayRestartLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox displayrestartcheck, Button displayrestartdone, ImageView displayrestartimage,
      TextView displayrestartsubtitle, TextView displayrestarttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayrestartcheck = displayrestartcheck;
    this.displayrestartdone = displayrestartdone;
    this.displayrestartimage = displayrestartimage;
    this.displayrestartsubtitle = displayrestartsubtitle;
    this.displayrestarttitle = displayrestarttitle;
  }

  public abstract void setConfiguration(@Nullable ConfigurationsViewModel configuration);

  @Nullable
  public ConfigurationsViewModel getConfiguration() {
    return mConfiguration;
  }

  @NonNull
  public static DisplayRestartLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component here means no custom DataBindingComponent has been registered as the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayRestartLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisplayRestartLayBinding>inflateInternal(inflater, R.layout.display_restart_lay, root, attachToRoot, component);
  }

  @NonNull
  public static DisplayRestartLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root is returned unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayRestartLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisplayRestartLayBinding>inflateInternal(inflater, R.layout.display_restart_lay, null, false, component);
  }

  @NonNull
  public static DisplayRestartLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayRestartLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes that tree came from display_restart_lay.
    return (DisplayRestartLayBinding)bind(component, view, R.layout.display_restart_lay);
  }
}
