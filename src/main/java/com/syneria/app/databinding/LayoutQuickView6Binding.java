/*
 * Declares the typed handle for the layout_quick_view6 layout: an included header binding, the
 * wind row's container, icon and three text views, and a StatusViewModel variable. Static
 * factories either inflate the layout or attach to a view inflated from it, always naming
 * R.layout.layout_quick_view6. The subclass supplies setViewModel and decides which of these views
 * it fills.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.StatusViewModel;

/**
 * Base for the layout_quick_view6 layout. It holds the views with ids and the viewModel variable;
 * the subclass binds them.
 */
public abstract class LayoutQuickView6Binding extends ViewDataBinding {
  @NonNull
  public final SummaryHeaderBinding quickHeader;

  @NonNull
  public final LinearLayout quickWindContainer;

  @NonNull
  public final TextView quickWindE;

  @NonNull
  public final ImageView quickWindIcon;

  @NonNull
  public final TextView quickWindValue;

  @NonNull
  public final TextView quickWindValueType;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * The subclass looks up every view once and passes them in. As final fields they can be read
   * without further lookups, but they cannot be swapped for other views later.
   */
  protected LayoutQuickView6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SummaryHeaderBinding quickHeader, LinearLayout quickWindContainer, TextView quickWindE,
      ImageView quickWindIcon, TextView quickWindValue, TextView quickWindValueType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickHeader = quickHeader;
    this.quickWindContainer = quickWindContainer;
    this.quickWindE = quickWindE;
    this.quickWindIcon = quickWindIcon;
    this.quickWindValue = quickWindValue;
    this.quickWindValueType = quickWindValueType;
  }

  /**
   * getViewModel returns only what an implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutQuickView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuickView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuickView6Binding>inflateInternal(inflater, R.layout.layout_quick_view6, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickView6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuickView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<LayoutQuickView6Binding>inflateInternal(inflater, R.layout.layout_quick_view6, null, false, component);
  }

  @NonNull
  public static LayoutQuickView6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuickView6Binding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from layout_quick_view6 is valid here, because the cast assumes the
    // binding found for it is of this type.
    return (LayoutQuickView6Binding)bind(component, view, R.layout.layout_quick_view6);
  }
}
