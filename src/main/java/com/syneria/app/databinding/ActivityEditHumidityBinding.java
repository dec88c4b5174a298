/*
 * Abstract data binding for the activity_edit_humidity layout. It holds the screen's views as
 * public final fields and a bindable HumidityAlertViewModel. Writing that model is left to the
 * subclass's setAlert, while getAlert reads it back. The static inflate and bind overloads pass
 * the layout id to ViewDataBinding.inflateInternal or bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.syneria.app.R;
import com.syneria.app.viewmodel.alerts.HumidityAlertViewModel;

public abstract class ActivityEditHumidityBinding extends ViewDataBinding {
  @NonNull
  public final EditText alertName;

  @NonNull
  public final TextInputLayout alertNameContainer;

  @NonNull
  public final ScrollView alertScroll;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout focusView;

  @NonNull
  public final SeekBar humidityAboveSlider;

  @NonNull
  public final TextView humidityAboveSliderLabel;

  @NonNull
  public final EditText humidityAboveSliderValue;

  @NonNull
  public final SeekBar humidityBelowSlider;

  @NonNull
  public final TextView humidityBelowSliderLabel;

  @NonNull
  public final EditText humidityBelowSliderValue;

  @NonNull
  public final TextView humidityLabel;

  @NonNull
  public final TextView humidityValuesLabel;

  @NonNull
  public final Button settings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setAlert and read by getAlert; null until an alert is set.
   */
  @Bindable
  protected HumidityAlertViewModel mAlert;

  /**
   * _localFieldCount is passed to the base class as the number of observables the subclass tracks;
   * the views arrive already resolved from the layout.
   */
  protected ActivityEditHumidityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alertName, TextInputLayout alertNameContainer, ScrollView alertScroll,
      AppBarLayout appBar, RelativeLayout focusView, SeekBar humidityAboveSlider,
      TextView humidityAboveSliderLabel, EditText humidityAboveSliderValue,
      SeekBar humidityBelowSlider, TextView humidityBelowSliderLabel,
      EditText humidityBelowSliderValue, TextView humidityLabel, TextView humidityValuesLabel,
      Button settings, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertName = alertName;
    this.alertNameContainer = alertNameContainer;
    this.alertScroll = alertScroll;
    this.appBar = appBar;
    this.focusView = focusView;
    this.humidityAboveSlider = humidityAboveSlider;
    this.humidityAboveSliderLabel = humidityAboveSliderLabel;
    this.humidityAboveSliderValue = humidityAboveSliderValue;
    this.humidityBelowSlider = humidityBelowSlider;
    this.humidityBelowSliderLabel = humidityBelowSliderLabel;
    this.humidityBelowSliderValue = humidityBelowSliderValue;
    this.humidityLabel = humidityLabel;
    this.humidityValuesLabel = humidityValuesLabel;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  @Nullable
  public HumidityAlertViewModel getAlert() {
    return mAlert;
  }

  /**
   * The subclass stores the alert in mAlert and schedules the views to be updated.
   */
  public abstract void setAlert(@Nullable HumidityAlertViewModel Alert);

  @NonNull
  public static ActivityEditHumidityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_humidity into root and returns its binding, typed to this
    // class.
    return ViewDataBinding.<ActivityEditHumidityBinding>inflateInternal(inflater, R.layout.activity_edit_humidity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is never attached here.
    return ViewDataBinding.<ActivityEditHumidityBinding>inflateInternal(inflater, R.layout.activity_edit_humidity, null, false, component);
  }

  public static ActivityEditHumidityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditHumidityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id; the result is cast to this type.
    return (ActivityEditHumidityBinding)bind(component, view, R.layout.activity_edit_humidity);
  }
}
