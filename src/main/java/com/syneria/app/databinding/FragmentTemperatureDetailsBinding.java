/*
 * Gives typed access to the views of the fragment_temperature_details layout and to the bound
 * TemperatureDetailViewModel. Its static factories either inflate that layout or wrap a view that
 * is already inflated, and each one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_temperature_details. When no component is passed, they use DataBindingUtil's
 * default component. A subclass receives the located views in the constructor and implements
 * setViewModel, which is where the views are actually refreshed.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.deviceDetails.TemperatureDetailViewModel;

/**
 * Base for the fragment_temperature_details layout: the views with ids and the viewModel variable.
 */
public abstract class FragmentTemperatureDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView highLabel;

  @NonNull
  public final TextView highValue;

  @NonNull
  public final TextView lowLabel;

  @NonNull
  public final TextView lowValue;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tempRecordWindChill;

  @NonNull
  public final Group tempRecordWindChillGroup;

  @NonNull
  public final TextView tempRecordWindChillValue;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model is set
   * or after null is passed.
   */
  @Bindable
  protected TemperatureDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding keeps for change listeners;
   * the subclass passes 1, the slot for the view model. The views arrive already located, so this
   * constructor only stores them.
   */
  protected FragmentTemperatureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailsIcon, TextView detailsLabel, TextView highLabel, TextView highValue, TextView lowLabel, TextView lowValue, View separator, TextView tempRecordWindChill, Group tempRecordWindChillGroup, TextView tempRecordWindChillValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.highLabel = highLabel;
    this.highValue = highValue;
    this.lowLabel = lowLabel;
    this.lowValue = lowValue;
    this.separator = separator;
    this.tempRecordWindChill = tempRecordWindChill;
    this.tempRecordWindChillGroup = tempRecordWindChillGroup;
    this.tempRecordWindChillValue = tempRecordWindChillValue;
  }

  /**
   * The subclass stores the model, listens to its property changes and schedules a rebind rather
   * than updating at once. Null is accepted and leaves the text views with null text.
   */
  public abstract void setViewModel(@Nullable TemperatureDetailViewModel viewModel);

  @Nullable
  public TemperatureDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTemperatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemperatureDetailsBinding>inflateInternal(inflater, R.layout.fragment_temperature_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentTemperatureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemperatureDetailsBinding>inflateInternal(inflater, R.layout.fragment_temperature_details, null, false, component);
  }

  /**
   * The lookup is keyed by the fragment_temperature_details layout id, so view is expected to be
   * the root of that layout.
   */
  @NonNull
  public static FragmentTemperatureDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTemperatureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTemperatureDetailsBinding)bind(component, view, R.layout.fragment_temperature_details);
  }
}
