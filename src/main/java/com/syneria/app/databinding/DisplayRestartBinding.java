/*
 * Gives typed access to the display_restart layout's button, checkbox, image, two text views and
 * NestedScrollView, plus the ConfigurationsViewModel bound to them. Every static inflate and bind
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.display_restart, and that call produces the concrete binding. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel;

/**
 * Base for the display_restart layout. It holds the views with ids and the configuration variable;
 * the subclass binds them.
 */
public abstract class DisplayRestartBinding extends ViewDataBinding {
  @NonNull
  public final Button displayrestartbutton;

  @NonNull
  public final CheckBox displayrestartcheck;

  @NonNull
  public final ImageView displayrestartimage;

  @NonNull
  public final TextView displayrestartsubtitle;

  @NonNull
  public final TextView displayrestarttitle;

  @NonNull
  public final NestedScrollView screenScroll;

  @Bindable
  protected ConfigurationsViewModel mConfiguration;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * objects from it. The view arguments must arrive in this parameter order, because each one is
   * stored into the field of the same name.
   */
  protected DisplayRestartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button displayrestartbutton, CheckBox displayrestartcheck, ImageView displayrestartimage,
      TextView displayrestartsubtitle, TextView displayrestarttitle, NestedScrollView screenScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayrestartbutton = displayrestartbutton;
    this.displayrestartcheck = displayrestartcheck;
    this.displayrestartimage = displayrestartimage;
    this.displayrestartsubtitle = displayrestartsubtitle;
    this.displayrestarttitle = displayrestarttitle;
    this.screenScroll = screenScroll;
  }

  public abstract void setConfiguration(@Nullable ConfigurationsViewModel configuration);

  @Nullable
  public ConfigurationsViewModel getConfiguration() {
    return mConfiguration;
  }

  @NonNull
  public static DisplayRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisplayRestartBinding>inflateInternal(inflater, R.layout.display_restart, root, attachToRoot, component);
  }

  @NonNull
  public static DisplayRestartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and nothing is
    // attached. The caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayRestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisplayRestartBinding>inflateInternal(inflater, R.layout.display_restart, null, false, component);
  }

  @NonNull
  public static DisplayRestartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayRestartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from display_restart, the layout id passed
    // along here.
    return (DisplayRestartBinding)bind(component, view, R.layout.display_restart);
  }
}
