/*
 * Ties the fragment_rain_details layout to a RainDetailViewModel. The constructor receives an
 * icon, a heading label, a separator and four rain accumulation periods (month, total, week and
 * year). Each period is a pair of TextViews: a label and a matching Value field. The static
 * inflate and bind methods all resolve through ViewDataBinding with this layout's id and return
 * the concrete subclass. The subclass's setViewModel stores the model in mViewModel, which
 * getViewModel returns.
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
import com.syneria.app.viewmodel.deviceDetails.RainDetailViewModel;

/**
 * Base for the fragment_rain_details layout. It holds the views with ids and the viewModel
 * variable; the subclass binds them.
 */
public abstract class FragmentRainDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  /**
   * The four periods are laid out as name/Value pairs, and the fields run in alphabetical order of
   * their names.
   */
  @NonNull
  public final TextView rainMonthAccumulation;

  @NonNull
  public final TextView rainMonthAccumulationValue;

  @NonNull
  public final TextView rainTotalAccumulation;

  @NonNull
  public final TextView rainTotalAccumulationValue;

  @NonNull
  public final TextView rainWeekAccumulation;

  @NonNull
  public final TextView rainWeekAccumulationValue;

  @NonNull
  public final TextView rainYearAccumulation;

  @NonNull
  public final TextView rainYearAccumulationValue;

  @NonNull
  public final View separator;

  @Bindable
  protected RainDetailViewModel mViewModel;

  /**
   * Eight of the parameters are TextViews in the same order as the fields, so a caller that swaps
   * two of them still compiles but writes into the wrong fields; the same risk applies to the two
   * ImageView and View parameters only if they are reordered among themselves.
   */
  protected FragmentRainDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailsIcon, TextView detailsLabel, TextView rainMonthAccumulation,
      TextView rainMonthAccumulationValue, TextView rainTotalAccumulation,
      TextView rainTotalAccumulationValue, TextView rainWeekAccumulation,
      TextView rainWeekAccumulationValue, TextView rainYearAccumulation,
      TextView rainYearAccumulationValue, View separator) {
    // Must run first, since the ViewDataBinding base sets up its observer slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.rainMonthAccumulation = rainMonthAccumulation;
    this.rainMonthAccumulationValue = rainMonthAccumulationValue;
    this.rainTotalAccumulation = rainTotalAccumulation;
    this.rainTotalAccumulationValue = rainTotalAccumulationValue;
    this.rainWeekAccumulation = rainWeekAccumulation;
    this.rainWeekAccumulationValue = rainWeekAccumulationValue;
    this.rainYearAccumulation = rainYearAccumulation;
    this.rainYearAccumulationValue = rainYearAccumulationValue;
    this.separator = separator;
  }

  /**
   * Implemented by the subclass, which must store the model in mViewModel for getViewModel to see
   * it.
   */
  public abstract void setViewModel(@Nullable RainDetailViewModel viewModel);

  @Nullable
  public RainDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<FragmentRainDetailsBinding>inflateInternal(inflater, R.layout.fragment_rain_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRainDetailsBinding>inflateInternal(inflater, R.layout.fragment_rain_details, null, false, component);
  }

  @NonNull
  public static FragmentRainDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRainDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_rain_details inflation.
    return (FragmentRainDetailsBinding)bind(component, view, R.layout.fragment_rain_details);
  }
}
