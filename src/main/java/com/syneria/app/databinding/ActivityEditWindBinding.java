/*
 * Exposes the views of the activity_edit_wind layout, including a Compass view, as final fields.
 * It also holds three bindable values: a wind unit, a WindAlertViewModel and a WindDirections
 * value. A concrete subclass passes the views through the constructor and implements the three
 * setters, and the getters only return the protected fields that subclass writes. Instances come
 * from the static inflate and bind methods, which all reach ViewDataBinding with
 * R.layout.activity_edit_wind and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
import com.syneria.app.enums.WindDirections;
import com.syneria.app.viewmodel.alerts.WindAlertViewModel;
import com.syneria.app.views.Compass;
import com.syneria.client.domainobjects.units.LaxWindUnit;

public abstract class ActivityEditWindBinding extends ViewDataBinding {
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
  public final Button settings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Compass windCompass;

  @NonNull
  public final RelativeLayout windDirectionsContainer;

  @NonNull
  public final TextView windDirectionsLabel;

  @NonNull
  public final TextView windLabel;

  @NonNull
  public final TextView windSectionsLabel;

  @NonNull
  public final SeekBar windSlider;

  @NonNull
  public final TextView windSliderLabel;

  @NonNull
  public final EditText windSliderValue;

  @NonNull
  public final TextView windValueLabel;

  /**
   * Unit last given to setUnit; it is null until that setter runs.
   */
  @Bindable
  protected LaxWindUnit mUnit;

  /**
   * Alert last given to setAlert; it may be null, since the setter accepts null.
   */
  @Bindable
  protected WindAlertViewModel mAlert;

  /**
   * Held apart from the alert; getDirection returns only what the subclass stored here through
   * setDirection.
   */
  @Bindable
  protected WindDirections mDirection;

  /**
   * The subclass resolves each view from the inflated layout and passes it here; _localFieldCount
   * is how many observable objects it will track for change callbacks.
   */
  protected ActivityEditWindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alertName, TextInputLayout alertNameContainer, ScrollView alertScroll,
      AppBarLayout appBar, RelativeLayout focusView, Button settings, Toolbar toolbar,
      Compass windCompass, RelativeLayout windDirectionsContainer, TextView windDirectionsLabel,
      TextView windLabel, TextView windSectionsLabel, SeekBar windSlider, TextView windSliderLabel,
      EditText windSliderValue, TextView windValueLabel) {
    // The base constructor runs first; after that, the final view fields stay fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertName = alertName;
    this.alertNameContainer = alertNameContainer;
    this.alertScroll = alertScroll;
    this.appBar = appBar;
    this.focusView = focusView;
    this.settings = settings;
    this.toolbar = toolbar;
    this.windCompass = windCompass;
    this.windDirectionsContainer = windDirectionsContainer;
    this.windDirectionsLabel = windDirectionsLabel;
    this.windLabel = windLabel;
    this.windSectionsLabel = windSectionsLabel;
    this.windSlider = windSlider;
    this.windSliderLabel = windSliderLabel;
    this.windSliderValue = windSliderValue;
    this.windValueLabel = windValueLabel;
  }

  public abstract void setUnit(@Nullable LaxWindUnit Unit);

  @Nullable
  public LaxWindUnit getUnit() {
    return mUnit;
  }

  public abstract void setAlert(@Nullable WindAlertViewModel Alert);

  @Nullable
  public WindAlertViewModel getAlert() {
    return mAlert;
  }

  /**
   * Abstract like setUnit and setAlert; how a new direction is stored and rebound is up to the
   * subclass.
   */
  public abstract void setDirection(@Nullable WindDirections Direction);

  @Nullable
  public WindDirections getDirection() {
    return mDirection;
  }

  @NonNull
  public static ActivityEditWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so binding adapters come from its global
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_wind under root, attaches it only when attachToRoot is true, and
    // wraps the result in this binding.
    return ViewDataBinding.<ActivityEditWindBinding>inflateInternal(inflater, R.layout.activity_edit_wind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout parameters are applied, and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<ActivityEditWindBinding>inflateInternal(inflater, R.layout.activity_edit_wind, null, false, component);
  }

  public static ActivityEditWindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEditWindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_edit_wind; the base result is a plain
    // ViewDataBinding, so it is cast to this type.
    return (ActivityEditWindBinding)bind(component, view, R.layout.activity_edit_wind);
  }
}
