/*
 * Declares the typed handle for the quick_percentage layout: the quickPercentageSymbol text view,
 * the StatusViewModel variable, and static factories that inflate or bind that layout. Each
 * factory ends in ViewDataBinding.inflateInternal or the library bind call with
 * R.layout.quick_percentage. The concrete subclass fills the view field and implements
 * setViewModel, and getViewModel only returns the stored value.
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
import com.syneria.app.viewmodel.StatusViewModel;

/**
 * Base for the quick_percentage layout: the views with ids and the viewModel variable.
 */
public abstract class QuickPercentageBinding extends ViewDataBinding {
  /**
   * This is the only view exposed by id; the subclass keeps the root and a second text view in
   * private fields.
   */
  @NonNull
  public final TextView quickPercentageSymbol;

  /**
   * The last model given to setViewModel, null until one is set; only the subclass writes it.
   */
  @Bindable
  protected StatusViewModel mViewModel;

  protected QuickPercentageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quickPercentageSymbol) {
    // _localFieldCount is the number of observable slots, and the subclass passes 1, for the view
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.quickPercentageSymbol = quickPercentageSymbol;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickPercentageBinding>inflateInternal(inflater, R.layout.quick_percentage, root, attachToRoot, component);
  }

  @NonNull
  public static QuickPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: root is null and attachToRoot is false, so the layout's root is returned
    // detached.
    return ViewDataBinding.<QuickPercentageBinding>inflateInternal(inflater, R.layout.quick_percentage, null, false, component);
  }

  @NonNull
  public static QuickPercentageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickPercentageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from quick_percentage.
    return (QuickPercentageBinding)bind(component, view, R.layout.quick_percentage);
  }
}
