/*
 * Declares the binding type for layout_summary_quick_view2. It combines two plain TextViews for
 * the feels-like label and value with included header, percentage and temperature bindings, and a
 * StatusViewModel slot that a subclass fills through setViewModel. Callers obtain an instance only
 * through the static inflate and bind overloads. The short overloads supply DataBindingUtil's
 * default component and forward to the long ones, which give ViewDataBinding this layout's id so
 * it builds the concrete subclass.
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
 * Base for the layout_summary_quick_view2 layout. It holds the views with ids and the viewModel
 * variable; the subclass binds them.
 */
public abstract class LayoutSummaryQuickView2Binding extends ViewDataBinding {
  @NonNull
  public final TextView quickFeelsLabel;

  @NonNull
  public final TextView quickFeelsTemp;

  @NonNull
  public final SummaryHeaderBinding quickHeader;

  @NonNull
  public final QuickPercentageBinding quickPercentage;

  @NonNull
  public final QuickTempBinding quickTemp;

  /**
   * Set by the subclass when setViewModel runs; getViewModel returns it unchanged and gives null
   * before that.
   */
  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * Every view and child binding is final and assigned once here, so later code reads them without
   * null checks.
   */
  protected LayoutSummaryQuickView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView quickFeelsLabel, TextView quickFeelsTemp,
      SummaryHeaderBinding quickHeader, QuickPercentageBinding quickPercentage,
      QuickTempBinding quickTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickFeelsLabel = quickFeelsLabel;
    this.quickFeelsTemp = quickFeelsTemp;
    this.quickHeader = quickHeader;
    this.quickPercentage = quickPercentage;
    this.quickTemp = quickTemp;
  }

  /**
   * The concrete binding stores the view model and schedules new values for the views and included
   * layouts.
   */
  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSummaryQuickView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSummaryQuickView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters when root is not null.
    return ViewDataBinding.<LayoutSummaryQuickView2Binding>inflateInternal(inflater, R.layout.layout_summary_quick_view2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSummaryQuickView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSummaryQuickView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached.
    return ViewDataBinding.<LayoutSummaryQuickView2Binding>inflateInternal(inflater, R.layout.layout_summary_quick_view2, null, false, component);
  }

  @NonNull
  public static LayoutSummaryQuickView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSummaryQuickView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated layout_summary_quick_view2, whose id
    // selects this binding class.
    return (LayoutSummaryQuickView2Binding)bind(component, view, R.layout.layout_summary_quick_view2);
  }
}
