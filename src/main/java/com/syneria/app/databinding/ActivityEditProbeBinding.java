/*
 * Declares the view references and the two variables, unit and alert, for the binding of the
 * activity_edit_probe layout. Both variable setters are abstract, so a subclass decides how a new
 * unit or alert marks views for rebinding. A subclass constructor hands in the views it has
 * already located, and each is stored once in a final field. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_edit_probe, and the overloads without a component fill in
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
import com.syneria.app.viewmodel.alerts.ProbeAlertViewModel;
import com.syneria.client.domainobjects.units.LaxTemperatureUnit;

/**
 * Base for the activity_edit_probe layout. It holds the views with ids and the unit and alert
 * variables; the subclass binds them.
 */
public abstract class ActivityEditProbeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it keeps pointing at the same
   * view for the life of the binding.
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
  public final TextView txtCookingTemp;

  /**
   * Protected so the subclass setter can store the new unit; getUnit reads it back unchanged, and
   * it stays null until a unit is set.
   */
  @Bindable
  protected LaxTemperatureUnit mUnit;

  /**
   * Holds the alert viewmodel the layout reads; it stays null until setAlert stores one.
   */
  @Bindable
  protected ProbeAlertViewModel mAlert;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed objects;
   * the views arrive already looked up by the subclass.
   */
  protected ActivityEditProbeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alertName, TextInputLayout alertNameContainer, ScrollView alertScroll,
      AppBarLayout appBar, RelativeLayout focusView, Button settings, SeekBar tempAboveSlider,
      TextView tempAboveSliderLabel, EditText tempAboveSliderValue, SeekBar tempBelowSlider,
      TextView tempBelowSliderLabel, EditText tempBelowSliderValue, TextView temperatureLabel,
      Toolbar toolbar, TextView txtCookingTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertName = alertName;
    this.alertNameContainer = alertNameContainer;
    this.alertScroll = alertScroll;
    this.appBar = appBar;
    this.focusView = focusView;
    this.settings = settings;
    this.tempAboveSlider = tempAboveSlider;
    this.tempAboveSliderLabel = tempAboveSliderLabel;
    this.tempAboveSliderValue = tempAboveSliderValue;
    this.tempBelowSlider = tempBelowSlider;
    this.tempBelowSliderLabel = tempBelowSliderLabel;
    this.tempBelowSliderValue = tempBelowSliderValue;
    this.temperatureLabel = temperatureLabel;
    this.toolbar = toolbar;
    this.txtCookingTemp = txtCookingTemp;
  }

  /**
   * Abstract so the subclass can store the unit and schedule a rebind; a null unit is accepted.
   */
  public abstract void setUnit(@Nullable LaxTemperatureUnit unit);

  @Nullable
  public LaxTemperatureUnit getUnit() {
    return mUnit;
  }

  public abstract void setAlert(@Nullable ProbeAlertViewModel alert);

  @Nullable
  public ProbeAlertViewModel getAlert() {
    return mAlert;
  }

  /**
   * Inflates a new view tree; root supplies layout parameters and, when attachToRoot is true, also
   * receives the inflated view as a child.
   */
  @NonNull
  public static ActivityEditProbeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProbeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProbeBinding>inflateInternal(inflater, R.layout.activity_edit_probe, root, attachToRoot, component);
  }

  /**
   * Ends up passing no parent and attachToRoot false, so the returned root view is left detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityEditProbeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProbeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProbeBinding>inflateInternal(inflater, R.layout.activity_edit_probe, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_probe instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static ActivityEditProbeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that the base class returns for this layout id back to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityEditProbeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditProbeBinding)bind(component, view, R.layout.activity_edit_probe);
  }
}
