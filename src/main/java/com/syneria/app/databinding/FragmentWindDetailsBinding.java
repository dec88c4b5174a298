/*
 * Gives typed access to the views of the fragment_wind_details layout and to the bound
 * WindDetailViewModel. Its static factories inflate the layout or wrap an inflated view through
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.fragment_wind_details. The subclass
 * receives the located views in the constructor and implements setViewModel to keep them current.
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
import com.syneria.app.viewmodel.deviceDetails.WindDetailViewModel;

/**
 * Base for the fragment_wind_details layout: the views with ids and the viewModel variable.
 */
public abstract class FragmentWindDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView windSpeedAverage;

  @NonNull
  public final TextView windSpeedAverageValue;

  @NonNull
  public final TextView windSpeedTop;

  @NonNull
  public final TextView windSpeedTopValue;

  /**
   * Set only through the subclass's setViewModel, so it is null until then or after null is
   * passed.
   */
  @Bindable
  protected WindDetailViewModel mViewModel;

  /**
   * The subclass passes a _localFieldCount of 1, the slot where it observes the view model; the
   * views are only stored here.
   */
  protected FragmentWindDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailsIcon, TextView detailsLabel, View separator, TextView windSpeedAverage, TextView windSpeedAverageValue, TextView windSpeedTop, TextView windSpeedTopValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.separator = separator;
    this.windSpeedAverage = windSpeedAverage;
    this.windSpeedAverageValue = windSpeedAverageValue;
    this.windSpeedTop = windSpeedTop;
    this.windSpeedTopValue = windSpeedTopValue;
  }

  /**
   * Implemented to store the model, listen to its property changes and schedule a rebind. Null
   * leaves both speed values with null text.
   */
  public abstract void setViewModel(@Nullable WindDetailViewModel viewModel);

  @Nullable
  public WindDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, adding the inflated root to root is left to the caller, while root is
   * still used for layout parameters.
   */
  @NonNull
  public static FragmentWindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWindDetailsBinding>inflateInternal(inflater, R.layout.fragment_wind_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWindDetailsBinding>inflateInternal(inflater, R.layout.fragment_wind_details, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_wind_details, since the layout id selects the
   * binding that is returned.
   */
  @NonNull
  public static FragmentWindDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWindDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWindDetailsBinding)bind(component, view, R.layout.fragment_wind_details);
  }
}
