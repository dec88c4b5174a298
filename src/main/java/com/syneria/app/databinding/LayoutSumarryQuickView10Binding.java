/*
 * Declares the typed handle for one inflated layout: three nested bindings for included layouts
 * plus a StatusViewModel variable that a generated subclass binds. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_sumarry_quick_view10, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). getViewModel only reads mViewModel, so it stays null
 * until the subclass's setViewModel stores a value.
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
 * Base for the layout_sumarry_quick_view10 layout: the views with ids and the viewModel variable.
 */
public abstract class LayoutSumarryQuickView10Binding extends ViewDataBinding {
  @NonNull
  public final SummaryHeaderBinding quickHeader;

  @NonNull
  public final QuickPercentageBinding quickPercentage;

  @NonNull
  public final QuickTempBinding quickTemp;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects;
   * LayoutSumarryQuickView10BindingImpl passes 5, one slot for each localFieldId its onFieldChange
   * handles.
   */
  protected LayoutSumarryQuickView10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SummaryHeaderBinding quickHeader, QuickPercentageBinding quickPercentage, QuickTempBinding quickTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickHeader = quickHeader;
    this.quickPercentage = quickPercentage;
    this.quickTemp = quickTemp;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSumarryQuickView10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSumarryQuickView10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, following LayoutInflater's rules.
    return ViewDataBinding.<LayoutSumarryQuickView10Binding>inflateInternal(inflater, R.layout.layout_sumarry_quick_view10, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSumarryQuickView10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSumarryQuickView10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<LayoutSumarryQuickView10Binding>inflateInternal(inflater, R.layout.layout_sumarry_quick_view10, null, false, component);
  }

  @NonNull
  public static LayoutSumarryQuickView10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSumarryQuickView10Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base helper, which binds an already inflated
    // view of this layout.
    return (LayoutSumarryQuickView10Binding)bind(component, view, R.layout.layout_sumarry_quick_view10);
  }
}
