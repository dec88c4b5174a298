/*
 * Types the probe quick-view layout for callers: fourteen public final fields hold its containers,
 * text views and three included bindings, and a StatusViewModel field backs getViewModel.
 * FragmentQuickViewProbeCommonBindingImpl fills the constructor from its bindings array in
 * parameter order. That subclass also implements setViewModel, which stores into mViewModel and
 * schedules a rebind. Callers obtain an instance through the static inflate or bind overloads,
 * which all end in ViewDataBinding calls with this layout's resource id.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base for the fragment_quick_view_probe_common layout: the views with ids and the viewModel
 * variable.
 */
public abstract class FragmentQuickViewProbeCommonBinding extends ViewDataBinding {
  /**
   * Container whose visibility the subclass sets from the view model's humidity-support flag.
   */
  @NonNull
  public final LinearLayout linProbePercentage;

  @NonNull
  public final LinearLayout llProbeClosed;

  @NonNull
  public final LinearLayout llProbeOpen;

  /**
   * Included layout's binding, which receives only the view model's device.
   */
  @NonNull
  public final QuickHeaderBinding quickHeader;

  /**
   * Included layout's binding, which receives the whole view model.
   */
  @NonNull
  public final QuickTempBinding quickTemp;

  @NonNull
  public final LinearLayout rlOpenClosed;

  /**
   * Holds an included layout's binding object, not a View. It receives the whole view model, as
   * quickTemp does.
   */
  @NonNull
  public final QuickTempProbeBinding rlProbeTemp;

  @NonNull
  public final LinearLayout rlWetDry;

  @NonNull
  public final TextView txtProbeClosed;

  @NonNull
  public final TextView txtProbeDry;

  @NonNull
  public final TextView txtProbeOpen;

  @NonNull
  public final TextView txtProbePercentage;

  @NonNull
  public final TextView txtProbePercentageSymbol;

  @NonNull
  public final TextView txtProbeWet;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * The subclass casts entries of its bindings array into these parameters in order, so reordering
   * them here without changing it would put views in the wrong fields. The 5 it passes as
   * _localFieldCount matches its five observation slots.
   */
  protected FragmentQuickViewProbeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linProbePercentage, LinearLayout llProbeClosed, LinearLayout llProbeOpen, QuickHeaderBinding quickHeader, QuickTempBinding quickTemp, LinearLayout rlOpenClosed, QuickTempProbeBinding rlProbeTemp, LinearLayout rlWetDry, TextView txtProbeClosed, TextView txtProbeDry, TextView txtProbeOpen, TextView txtProbePercentage, TextView txtProbePercentageSymbol, TextView txtProbeWet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linProbePercentage = linProbePercentage;
    this.llProbeClosed = llProbeClosed;
    this.llProbeOpen = llProbeOpen;
    this.quickHeader = quickHeader;
    this.quickTemp = quickTemp;
    this.rlOpenClosed = rlOpenClosed;
    this.rlProbeTemp = rlProbeTemp;
    this.rlWetDry = rlWetDry;
    this.txtProbeClosed = txtProbeClosed;
    this.txtProbeDry = txtProbeDry;
    this.txtProbeOpen = txtProbeOpen;
    this.txtProbePercentage = txtProbePercentage;
    this.txtProbePercentageSymbol = txtProbePercentageSymbol;
    this.txtProbeWet = txtProbeWet;
  }

  /**
   * The subclass registers the new object for change notifications, sets the dirty bit that
   * rereads every property, and requests a rebind.
   */
  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  /**
   * Returns null until setViewModel stores a view model.
   */
  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentQuickViewProbeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component parameter arrive here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentQuickViewProbeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickViewProbeCommonBinding>inflateInternal(inflater, R.layout.fragment_quick_view_probe_common, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached.
   */
  @NonNull
  public static FragmentQuickViewProbeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickViewProbeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickViewProbeCommonBinding>inflateInternal(inflater, R.layout.fragment_quick_view_probe_common, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentQuickViewProbeCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickViewProbeCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickViewProbeCommonBinding)bind(component, view, R.layout.fragment_quick_view_probe_common);
  }
}
