/*
 * Declares the typed handle for the layout_quick_view21 layout: three included sub-layout bindings
 * and a StatusViewModel variable, plus static factories that inflate the layout or attach to an
 * existing view. Every factory passes R.layout.layout_quick_view21 to ViewDataBinding. The
 * abstract setViewModel leaves storing the view model and scheduling its display to the subclass.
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
 * Base for the layout_quick_view21 layout: the views with ids and the viewModel variable.
 */
public abstract class LayoutQuickView21Binding extends ViewDataBinding {
  @NonNull
  public final QuickCommonNewTypesBinding includeProbeA;

  @NonNull
  public final QuickNewProbeBBinding includeProbeB;

  @NonNull
  public final SummaryHeaderBinding quickHeader;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The include bindings
   * arrive already located in the view tree and, being final, stay fixed for the life of this
   * binding.
   */
  protected LayoutQuickView21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      QuickCommonNewTypesBinding includeProbeA, QuickNewProbeBBinding includeProbeB, SummaryHeaderBinding quickHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeProbeA = includeProbeA;
    this.includeProbeB = includeProbeB;
    this.quickHeader = quickHeader;
  }

  /**
   * Implementations must assign mViewModel, since getViewModel only reads that field.
   */
  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutQuickView21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuickView21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuickView21Binding>inflateInternal(inflater, R.layout.layout_quick_view21, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuickView21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuickView21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters from a container and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<LayoutQuickView21Binding>inflateInternal(inflater, R.layout.layout_quick_view21, null, false, component);
  }

  @NonNull
  public static LayoutQuickView21Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuickView21Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_quick_view21, because the cast relies on
    // that.
    return (LayoutQuickView21Binding)bind(component, view, R.layout.layout_quick_view21);
  }
}
