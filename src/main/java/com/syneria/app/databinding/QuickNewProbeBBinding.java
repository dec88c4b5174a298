/*
 * Declares the typed handle for the quick_new_probe_b layout: one AppCompatTextView field, the
 * StatusViewModel variable, and static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or the library bind call with
 * R.layout.quick_new_probe_b. The concrete subclass fills txtProbeB and implements setViewModel.
 * Callers keep the returned binding and assign the model through setViewModel, while getViewModel
 * only returns the last value stored.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.StatusViewModel;

/**
 * Base for the quick_new_probe_b layout: the views with ids and the viewModel variable.
 */
public abstract class QuickNewProbeBBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtProbeB;

  /**
   * Holds the last StatusViewModel given to setViewModel and is null until one is set. The
   * subclass writes it, and getViewModel reads it back unchanged.
   */
  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * Only the subclass calls this, passing views taken from its mapped binding array.
   * _localFieldCount is the number of observable slots, and the subclass passes 1, for the view
   * model.
   */
  protected QuickNewProbeBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtProbeB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtProbeB = txtProbeB;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickNewProbeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so any custom binding adapters
    // set there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickNewProbeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickNewProbeBBinding>inflateInternal(inflater, R.layout.quick_new_probe_b, root, attachToRoot, component);
  }

  @NonNull
  public static QuickNewProbeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root comes back detached and without a container's
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickNewProbeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickNewProbeBBinding>inflateInternal(inflater, R.layout.quick_new_probe_b, null, false, component);
  }

  @NonNull
  public static QuickNewProbeBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickNewProbeBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from quick_new_probe_b.
    return (QuickNewProbeBBinding)bind(component, view, R.layout.quick_new_probe_b);
  }
}
