/*
 * Holds typed references to the views of the rain alert editing layout
 * (R.layout.activity_edit_rain) and three bindable variables: a rain unit, a RainAlertViewModel
 * and a TimeRange period. Callers get an instance from one of the static inflate or bind
 * factories, which all route to ViewDataBinding with that layout id and a binding component. The
 * public setters are abstract, so a concrete subclass decides how the variables are stored and
 * pushed into the views. The getters only read the protected fields.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.syneria.app.R;
import com.syneria.app.enums.TimeRange;
import com.syneria.app.viewmodel.alerts.RainAlertViewModel;
import com.syneria.client.domainobjects.units.LaxRainUnit;

public abstract class ActivityEditRainBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps the same
   * view objects for its whole life.
   */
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
  public final TextView rainLabel;

  @NonNull
  public final TextView rainOccurrenceLabel;

  @NonNull
  public final EditText rainOccurrenceValue;

  @NonNull
  public final TextView rainOccurrenceValueLabel;

  @NonNull
  public final ToggleButton rainPeriodDay;

  @NonNull
  public final ToggleButton rainPeriodHour;

  @NonNull
  public final TextView rainPeriodLabel;

  @NonNull
  public final RadioGroup rainPeriodRadioGroup;

  @NonNull
  public final ToggleButton rainPeriodWeek;

  @NonNull
  public final SeekBar rainSlider;

  @NonNull
  public final TextView rainSliderLabel;

  @NonNull
  public final EditText rainSliderValue;

  @NonNull
  public final ToggleButton rainStatusHeavy;

  @NonNull
  public final TextView rainStatusLabel;

  @NonNull
  public final ToggleButton rainStatusLight;

  @NonNull
  public final ToggleButton rainStatusModerate;

  @NonNull
  public final RadioGroup rainStatusRadioGroup;

  @NonNull
  public final LinearLayout rainToggleInfo;

  @NonNull
  public final TextView rainValuesLabel;

  @NonNull
  public final Button settings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three bindable fields are never written by this class; they stay null until a subclass
   * setter assigns them, and the matching getters return that null.
   */
  @Bindable
  protected LaxRainUnit mUnit;

  @Bindable
  protected RainAlertViewModel mAlert;

  @Bindable
  protected TimeRange mPeriod;

  protected ActivityEditRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alertName, TextInputLayout alertNameContainer, ScrollView alertScroll,
      AppBarLayout appBar, RelativeLayout focusView, TextView rainLabel, TextView rainOccurrenceLabel,
      EditText rainOccurrenceValue, TextView rainOccurrenceValueLabel, ToggleButton rainPeriodDay,
      ToggleButton rainPeriodHour, TextView rainPeriodLabel, RadioGroup rainPeriodRadioGroup,
      ToggleButton rainPeriodWeek, SeekBar rainSlider, TextView rainSliderLabel,
      EditText rainSliderValue, ToggleButton rainStatusHeavy, TextView rainStatusLabel,
      ToggleButton rainStatusLight, ToggleButton rainStatusModerate, RadioGroup rainStatusRadioGroup,
      LinearLayout rainToggleInfo, TextView rainValuesLabel, Button settings, Toolbar toolbar) {
    // The superclass gets the binding component, the root view and the local field count first,
    // before the view references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertName = alertName;
    this.alertNameContainer = alertNameContainer;
    this.alertScroll = alertScroll;
    this.appBar = appBar;
    this.focusView = focusView;
    this.rainLabel = rainLabel;
    this.rainOccurrenceLabel = rainOccurrenceLabel;
    this.rainOccurrenceValue = rainOccurrenceValue;
    this.rainOccurrenceValueLabel = rainOccurrenceValueLabel;
    this.rainPeriodDay = rainPeriodDay;
    this.rainPeriodHour = rainPeriodHour;
    this.rainPeriodLabel = rainPeriodLabel;
    this.rainPeriodRadioGroup = rainPeriodRadioGroup;
    this.rainPeriodWeek = rainPeriodWeek;
    this.rainSlider = rainSlider;
    this.rainSliderLabel = rainSliderLabel;
    this.rainSliderValue = rainSliderValue;
    this.rainStatusHeavy = rainStatusHeavy;
    this.rainStatusLabel = rainStatusLabel;
    this.rainStatusLight = rainStatusLight;
    this.rainStatusModerate = rainStatusModerate;
    this.rainStatusRadioGroup = rainStatusRadioGroup;
    this.rainToggleInfo = rainToggleInfo;
    this.rainValuesLabel = rainValuesLabel;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, so a subclass must cope with a missing unit when it updates the views.
   */
  public abstract void setUnit(@Nullable LaxRainUnit unit);

  @Nullable
  public LaxRainUnit getUnit() {
    // Returns the stored field directly, with no fallback, so callers must handle null.
    return mUnit;
  }

  public abstract void setAlert(@Nullable RainAlertViewModel alert);

  @Nullable
  public RainAlertViewModel getAlert() {
    return mAlert;
  }

  /**
   * Each setter here is paired with a getter that returns the matching protected field.
   */
  public abstract void setPeriod(@Nullable TimeRange period);

  @Nullable
  public TimeRange getPeriod() {
    return mPeriod;
  }

  @NonNull
  public static ActivityEditRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload behaves like the four-argument
    // one with that component passed in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEditRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the view; with true, the new layout is added to root.
    return ViewDataBinding.<ActivityEditRainBinding>inflateInternal(inflater, R.layout.activity_edit_rain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEditRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityEditRainBinding>inflateInternal(inflater, R.layout.activity_edit_rain, null, false, component);
  }

  @NonNull
  public static ActivityEditRainBinding bind(@NonNull View view) {
    // For a view that already exists, such as one set by an activity; binds it with the default
    // component instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityEditRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class assumes the view was inflated from activity_edit_rain, since that
    // layout id is what the superclass bind call is given.
    return (ActivityEditRainBinding)bind(component, view, R.layout.activity_edit_rain);
  }
}
