/*
 * Gives typed access to the fragment_humidity_details layout's icon, label, high and low humidity
 * labels and values, and separator, plus the HumidityDetailViewModel bound to them. Each static
 * factory passes R.layout.fragment_humidity_details to ViewDataBinding, which builds the concrete
 * binding. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.deviceDetails.HumidityDetailViewModel;

/**
 * Base for the fragment_humidity_details layout. It holds the views with ids and the viewModel
 * variable; the subclass binds them.
 */
public abstract class FragmentHumidityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView humidityHigh;

  @NonNull
  public final TextView humidityHighValue;

  @NonNull
  public final TextView humidityLow;

  @NonNull
  public final TextView humidityLowValue;

  /**
   * Typed only as View, so code using it can rely on plain View methods alone.
   */
  @NonNull
  public final View separator;

  @Bindable
  protected HumidityDetailViewModel mViewModel;

  /**
   * ViewDataBinding receives the local field count as is. The seven views are assigned one-to-one
   * to the public final fields, so the argument order must match the parameter list.
   */
  protected FragmentHumidityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView detailsIcon, TextView detailsLabel, TextView humidityHigh,
      TextView humidityHighValue, TextView humidityLow, TextView humidityLowValue, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.humidityHigh = humidityHigh;
    this.humidityHighValue = humidityHighValue;
    this.humidityLow = humidityLow;
    this.humidityLowValue = humidityLowValue;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable HumidityDetailViewModel viewModel);

  @Nullable
  public HumidityDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHumidityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default DataBindingComponent, which stays null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHumidityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHumidityDetailsBinding>inflateInternal(inflater, R.layout.fragment_humidity_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHumidityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root and its XML
    // layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHumidityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHumidityDetailsBinding>inflateInternal(inflater, R.layout.fragment_humidity_details, null, false, component);
  }

  @NonNull
  public static FragmentHumidityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHumidityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what makes the cast valid: the view must have come from
    // fragment_humidity_details.
    return (FragmentHumidityDetailsBinding)bind(component, view, R.layout.fragment_humidity_details);
  }
}
