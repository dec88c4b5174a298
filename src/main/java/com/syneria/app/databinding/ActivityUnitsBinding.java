/*
 * Holds the units screen's toolbar and five bindable variables: the units view model and one value
 * each for temperature, distance, rain and wind units. Getters return the stored fields directly;
 * the setters are abstract, so updating the fields and the views is left to a subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_units, and both
 * bind overloads go through ViewDataBinding.bind with that layout.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.settings.UnitsViewModel;
import com.syneria.client.domainobjects.units.LaxDistanceUnit;
import com.syneria.client.domainobjects.units.LaxRainUnit;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;
import com.syneria.client.domainobjects.units.LaxWindUnit;

/**
 * Base for the activity_units layout. It holds the views with ids and the temperature, distance,
 * units, rain and wind variables; the subclass binds them.
 */
public abstract class ActivityUnitsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * This field and the four after it start null and stay null until their setters run, so each
   * getter returns null until then.
   */
  @Bindable
  protected LaxTemperatureUnit mTemperature;

  @Bindable
  protected LaxDistanceUnit mDistance;

  @Bindable
  protected UnitsViewModel mUnits;

  @Bindable
  protected LaxRainUnit mRain;

  @Bindable
  protected LaxWindUnit mWind;

  protected ActivityUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the concrete binding decides how a new temperature value reaches the views.
   */
  public abstract void setTemperature(@Nullable LaxTemperatureUnit temperature);

  @Nullable
  public LaxTemperatureUnit getTemperature() {
    return mTemperature;
  }

  public abstract void setDistance(@Nullable LaxDistanceUnit distance);

  @Nullable
  public LaxDistanceUnit getDistance() {
    return mDistance;
  }

  public abstract void setUnits(@Nullable UnitsViewModel units);

  @Nullable
  public UnitsViewModel getUnits() {
    return mUnits;
  }

  public abstract void setRain(@Nullable LaxRainUnit rain);

  @Nullable
  public LaxRainUnit getRain() {
    return mRain;
  }

  public abstract void setWind(@Nullable LaxWindUnit wind);

  @Nullable
  public LaxWindUnit getWind() {
    return mWind;
  }

  @NonNull
  public static ActivityUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), so their results
    // match the deprecated ones called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitsBinding>inflateInternal(inflater, R.layout.activity_units, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitsBinding>inflateInternal(inflater, R.layout.activity_units, null, false, component);
  }

  @NonNull
  public static ActivityUnitsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_units; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnitsBinding)bind(component, view, R.layout.activity_units);
  }
}
