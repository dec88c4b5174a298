/*
 * Gives typed access to the views of the activity_edit_temperature layout and to two bindable
 * values, a temperature unit and a TemperatureAlertViewModel, on top of ViewDataBinding. A
 * concrete subclass passes the view references in through the constructor and implements setUnit
 * and setAlert. The getters here only read back mUnit and mAlert as that subclass left them.
 * Callers get an instance from the static inflate or bind methods, which all reach ViewDataBinding
 * with R.layout.activity_edit_temperature. The overloads without a component fill in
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
import com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;

public abstract class ActivityEditTemperatureBinding extends ViewDataBinding {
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
  public final TextView heartLabel;

  @NonNull
  public final SeekBar heartSlider;

  @NonNull
  public final TextView heartSliderLabel;

  @NonNull
  public final EditText heartSliderValue;

  @NonNull
  public final RelativeLayout heatContainer;

  @NonNull
  public final Button settings;

  @NonNull
  public final SeekBar tempAboveSlider;

  @NonNull
  public final TextView tempAboveSliderLabel;

  @NonNull
  public final EditText tempAboveSliderValue;

  @NonNull
  public final SeekBar tempBelowSlider;

  @NonNull
  public final TextView tempBelowSliderLabel;

  @NonNull
  public final EditText tempBelowSliderValue;

  @NonNull
  public final TextView temperatureLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout windContainer;

  @NonNull
  public final TextView windLabel;

  @NonNull
  public final SeekBar windSlider;

  @NonNull
  public final TextView windSliderLabel;

  @NonNull
  public final EditText windSliderValue;

  /**
   * Holds the unit last passed to setUnit; only the subclass writes it, so getUnit returns null
   * until setUnit has run.
   */
  @Bindable
  protected LaxTemperatureUnit mUnit;

  @Bindable
  protected TemperatureAlertViewModel mAlert;

  /**
   * Receives views the subclass has already resolved from the inflated layout; _localFieldCount
   * tells ViewDataBinding how many observable objects the subclass will track, for example
   * ActivityEditWaterBindingImpl passes 1 for its single alert.
   */
  protected ActivityEditTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText alertName, TextInputLayout alertNameContainer,
      ScrollView alertScroll, AppBarLayout appBar, RelativeLayout focusView, TextView heartLabel,
      SeekBar heartSlider, TextView heartSliderLabel, EditText heartSliderValue,
      RelativeLayout heatContainer, Button settings, SeekBar tempAboveSlider,
      TextView tempAboveSliderLabel, EditText tempAboveSliderValue, SeekBar tempBelowSlider,
      TextView tempBelowSliderLabel, EditText tempBelowSliderValue, TextView temperatureLabel,
      Toolbar toolbar, RelativeLayout windContainer, TextView windLabel, SeekBar windSlider,
      TextView windSliderLabel, EditText windSliderValue) {
    // The base constructor must run before the view fields are set; each final field is then
    // assigned exactly once and cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertName = alertName;
    this.alertNameContainer = alertNameContainer;
    this.alertScroll = alertScroll;
    this.appBar = appBar;
    this.focusView = focusView;
    this.heartLabel = heartLabel;
    this.heartSlider = heartSlider;
    this.heartSliderLabel = heartSliderLabel;
    this.heartSliderValue = heartSliderValue;
    this.heatContainer = heatContainer;
    this.settings = settings;
    this.tempAboveSlider = tempAboveSlider;
    this.tempAboveSliderLabel = tempAboveSliderLabel;
    this.tempAboveSliderValue = tempAboveSliderValue;
    this.tempBelowSlider = tempBelowSlider;
    this.tempBelowSliderLabel = tempBelowSliderLabel;
    this.tempBelowSliderValue = tempBelowSliderValue;
    this.temperatureLabel = temperatureLabel;
    this.toolbar = toolbar;
    this.windContainer = windContainer;
    this.windLabel = windLabel;
    this.windSlider = windSlider;
    this.windSliderLabel = windSliderLabel;
    this.windSliderValue = windSliderValue;
  }

  /**
   * Abstract: the concrete binding decides how a new unit is stored and rebound, and getUnit only
   * returns whatever ended up in mUnit.
   */
  public abstract void setUnit(@Nullable LaxTemperatureUnit Unit);

  @Nullable
  public LaxTemperatureUnit getUnit() {
    return mUnit;
  }

  /**
   * Abstract like setUnit; compare ActivityEditWaterBindingImpl.setAlert, which registers the new
   * object for change callbacks, stores it, marks bindings dirty and requests a rebind.
   */
  public abstract void setAlert(@Nullable TemperatureAlertViewModel Alert);

  @Nullable
  public TemperatureAlertViewModel getAlert() {
    return mAlert;
  }

  /**
   * Convenience overload that passes the default binding component, so binding adapters come from
   * DataBindingUtil's global setting.
   */
  @NonNull
  public static ActivityEditTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one step; with attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityEditTemperatureBinding>inflateInternal(inflater, R.layout.activity_edit_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the overload below inflates with a null root and attachToRoot false, so
    // the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTemperatureBinding>inflateInternal(inflater, R.layout.activity_edit_temperature, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_edit_temperature, using the default
   * component.
   */
  public static ActivityEditTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEditTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type; the view
    // must belong to activity_edit_temperature.
    return (ActivityEditTemperatureBinding)bind(component, view, R.layout.activity_edit_temperature);
  }
}
