/*
 * Abstract data-binding base for the quick_temp_common layout, holding a StatusViewModel for a
 * subclass to observe. The static inflate and bind overloads all resolve to ViewDataBinding calls
 * with R.layout.quick_temp_common. Overloads given no component fall back to
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the model and
 * registering for its changes happen in the implementation.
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
import com.syneria.app.viewmodel.StatusViewModel;

/**
 * Base for the quick_temp_common layout: the views with ids and the viewModel variable.
 */
public abstract class QuickTempCommonBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; the implementation
   * uses one.
   */
  protected QuickTempCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickTempCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickTempCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes layout parameters only and the returned view is
    // not attached to it.
    return ViewDataBinding.<QuickTempCommonBinding>inflateInternal(inflater, R.layout.quick_temp_common, root, attachToRoot, component);
  }

  @NonNull
  public static QuickTempCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickTempCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a free-standing view with no parent layout
    // parameters.
    return ViewDataBinding.<QuickTempCommonBinding>inflateInternal(inflater, R.layout.quick_temp_common, null, false, component);
  }

  @NonNull
  public static QuickTempCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickTempCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view tree rather than inflating a new one.
    return (QuickTempCommonBinding)bind(component, view, R.layout.quick_temp_common);
  }
}
