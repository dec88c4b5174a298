/*
 * Gives callers typed access to one quick-view layout: public final fields hold its views and two
 * included bindings, and a protected StatusViewModel field backs getViewModel. Callers create an
 * instance through a static inflate or bind method. Each of these resolves to this layout's
 * resource id through ViewDataBinding. The caller then supplies a view model with setViewModel,
 * whose body a subclass provides.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.StatusViewModel;

/**
 * Base for the fragment_quick_view_ltv_probe_c1 layout. It holds the views with ids and the
 * viewModel variable; the subclass binds them.
 */
public abstract class FragmentQuickViewLtvProbeC1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout probeStatus;

  @NonNull
  public final TextView quickFeelsLabel;

  @NonNull
  public final TextView quickFeelsTemp;

  /**
   * Holds the included layout's own binding object, not a View; its views are reached through that
   * binding.
   */
  @NonNull
  public final QuickHeaderBinding quickHeader;

  @NonNull
  public final TextView quickPercentage;

  @NonNull
  public final TextView quickPercentageSymbol;

  /**
   * Also holds an included layout's binding rather than a View.
   */
  @NonNull
  public final QuickTempBinding quickTemp;

  @NonNull
  public final AppCompatTextView txtProbeB;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects this binding can track at
   * once. Each view argument is stored unchanged in the final field of the same name, so the
   * subclass must pass them in this parameter order.
   */
  protected FragmentQuickViewLtvProbeC1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, LinearLayout probeStatus,
      TextView quickFeelsLabel, TextView quickFeelsTemp, QuickHeaderBinding quickHeader,
      TextView quickPercentage, TextView quickPercentageSymbol, QuickTempBinding quickTemp,
      AppCompatTextView txtProbeB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.probeStatus = probeStatus;
    this.quickFeelsLabel = quickFeelsLabel;
    this.quickFeelsTemp = quickFeelsTemp;
    this.quickHeader = quickHeader;
    this.quickPercentage = quickPercentage;
    this.quickPercentageSymbol = quickPercentageSymbol;
    this.quickTemp = quickTemp;
    this.txtProbeB = txtProbeB;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a view model.
   */
  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentQuickViewLtvProbeC1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickViewLtvProbeC1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickViewLtvProbeC1Binding>inflateInternal(inflater, R.layout.fragment_quick_view_ltv_probe_c1, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached to any ViewGroup.
   */
  @NonNull
  public static FragmentQuickViewLtvProbeC1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickViewLtvProbeC1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickViewLtvProbeC1Binding>inflateInternal(inflater, R.layout.fragment_quick_view_ltv_probe_c1, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentQuickViewLtvProbeC1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickViewLtvProbeC1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickViewLtvProbeC1Binding)bind(component, view, R.layout.fragment_quick_view_ltv_probe_c1);
  }
}
