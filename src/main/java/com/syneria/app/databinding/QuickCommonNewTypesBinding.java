/*
 * Declares the binding handle for the quick_common_new_types layout, which exposes one text view,
 * txtProbeA, and a StatusViewModel variable. The static inflate and bind methods create it from
 * the layout resource through ViewDataBinding. QuickCommonNewTypesBindingImpl supplies
 * setViewModel and writes the model's probe values into txtProbeA.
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
 * Base for the quick_common_new_types layout: the views with ids and the viewModel variable.
 */
public abstract class QuickCommonNewTypesBinding extends ViewDataBinding {
  /**
   * The only view with an id; the implementation writes both the text and the alert state into it.
   */
  @NonNull
  public final AppCompatTextView txtProbeA;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * _localFieldCount is 1 in the implementation, which observes only the view model.
   */
  protected QuickCommonNewTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtProbeA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtProbeA = txtProbeA;
  }

  /**
   * Implemented in QuickCommonNewTypesBindingImpl, which registers the model for property changes
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickCommonNewTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickCommonNewTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<QuickCommonNewTypesBinding>inflateInternal(inflater, R.layout.quick_common_new_types, root, attachToRoot, component);
  }

  @NonNull
  public static QuickCommonNewTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickCommonNewTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a
    // hierarchy.
    return ViewDataBinding.<QuickCommonNewTypesBinding>inflateInternal(inflater, R.layout.quick_common_new_types, null, false, component);
  }

  @NonNull
  public static QuickCommonNewTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickCommonNewTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id selects this binding type.
    return (QuickCommonNewTypesBinding)bind(component, view, R.layout.quick_common_new_types);
  }
}
