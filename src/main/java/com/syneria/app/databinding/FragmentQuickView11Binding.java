/*
 * Gives typed access to the fragment_quick_view11 rain layout: a current-rain value and label with
 * their container, 24-hour and 7-day value and label pairs with their container, and the included
 * quick_header binding. It also holds the StatusViewModel bound to them. All static factories pass
 * R.layout.fragment_quick_view11 to ViewDataBinding, and the concrete subclass shown in
 * FragmentQuickView11BindingImpl fills every field and binds the view model's values into these
 * views.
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
 * Base for the fragment_quick_view11 layout: the views with ids and the viewModel variable.
 */
public abstract class FragmentQuickView11Binding extends ViewDataBinding {
  @NonNull
  public final TextView quickCurrentRain;

  @NonNull
  public final LinearLayout quickCurrentRainContainer;

  @NonNull
  public final TextView quickCurrentRainLabel;

  /**
   * A nested binding for the included header layout rather than a view. The subclass sets the
   * header's device from the view model and runs its pending bindings inside this binding's own
   * pass.
   */
  @NonNull
  public final QuickHeaderBinding quickHeader;

  @NonNull
  public final TextView quickIn24Label;

  @NonNull
  public final TextView quickIn24Value;

  @NonNull
  public final TextView quickIn7Label;

  @NonNull
  public final TextView quickIn7Value;

  @NonNull
  public final LinearLayout quickInValues;

  /**
   * Returned by getViewModel and null until setViewModel stores one. The subclass also registers
   * the stored model as an observed field, so its property changes trigger rebinds.
   */
  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * Parameter order matters, because the subclass passes its mapped binding slots positionally,
   * with slot 8 for quickCurrentRainContainer and slot 9 for quickInValues.
   */
  protected FragmentQuickView11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quickCurrentRain, LinearLayout quickCurrentRainContainer, TextView quickCurrentRainLabel, QuickHeaderBinding quickHeader, TextView quickIn24Label, TextView quickIn24Value, TextView quickIn7Label, TextView quickIn7Value, LinearLayout quickInValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickCurrentRain = quickCurrentRain;
    this.quickCurrentRainContainer = quickCurrentRainContainer;
    this.quickCurrentRainLabel = quickCurrentRainLabel;
    this.quickHeader = quickHeader;
    this.quickIn24Label = quickIn24Label;
    this.quickIn24Value = quickIn24Value;
    this.quickIn7Label = quickIn7Label;
    this.quickIn7Value = quickIn7Value;
    this.quickInValues = quickInValues;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuickView11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless an app-wide DataBindingComponent was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickView11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickView11Binding>inflateInternal(inflater, R.layout.fragment_quick_view11, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickView11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent-derived layout parameters, so the caller must add the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickView11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickView11Binding>inflateInternal(inflater, R.layout.fragment_quick_view11, null, false, component);
  }

  @NonNull
  public static FragmentQuickView11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickView11Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from fragment_quick_view11, since that id drives the
    // creation of the concrete binding.
    return (FragmentQuickView11Binding)bind(component, view, R.layout.fragment_quick_view11);
  }
}
