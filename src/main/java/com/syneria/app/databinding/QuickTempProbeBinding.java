/*
 * Abstract data-binding base for the quick_temp_probe layout, keeping the StatusViewModel that a
 * subclass observes. Each inflate and bind overload reaches ViewDataBinding with
 * R.layout.quick_temp_probe. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so registering for the model's
 * changes and scheduling rebinds belong to the implementation.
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
 * Base for the quick_temp_probe layout: the views with ids and the viewModel variable.
 */
public abstract class QuickTempProbeBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementation
   * reserves one.
   */
  protected QuickTempProbeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickTempProbeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickTempProbeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view uses root's layout parameters but is returned unattached.
    return ViewDataBinding.<QuickTempProbeBinding>inflateInternal(inflater, R.layout.quick_temp_probe, root, attachToRoot, component);
  }

  @NonNull
  public static QuickTempProbeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickTempProbeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view has no parent layout parameters.
    return ViewDataBinding.<QuickTempProbeBinding>inflateInternal(inflater, R.layout.quick_temp_probe, null, false, component);
  }

  @NonNull
  public static QuickTempProbeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickTempProbeBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over a view that is already inflated.
    return (QuickTempProbeBinding)bind(component, view, R.layout.quick_temp_probe);
  }
}
