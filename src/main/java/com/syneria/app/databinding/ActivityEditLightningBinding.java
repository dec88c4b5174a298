/*
 * Declares the typed view fields and two bindable variables, a LaxDistanceUnit and a
 * LightningAlertViewModel, for the lightning alert edit layout. Applying setUnit and setAlert is
 * left to a subclass. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_edit_lightning, and the overloads without a component use DataBindingUtil's
 * default component.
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
import com.syneria.app.viewmodel.alerts.LightningAlertViewModel;
import com.syneria.client.domainobjects.units.LaxDistanceUnit;

public abstract class ActivityEditLightningBinding extends ViewDataBinding {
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
  public final TextView lightningLabel;

  @NonNull
  public final TextView lightningValuesLabel;

  @NonNull
  public final SeekBar lightningWithinSlider;

  @NonNull
  public final TextView lightningWithinSliderLabel;

  @NonNull
  public final EditText lightningWithinSliderValue;

  @NonNull
  public final Button settings;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the value last stored by the subclass's setUnit; getUnit returns it unchanged.
   */
  @Bindable
  protected LaxDistanceUnit mUnit;

  @Bindable
  protected LightningAlertViewModel mAlert;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views are
   * captured once here and never reassigned, since every field is final.
   */
  protected ActivityEditLightningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alertName, TextInputLayout alertNameContainer, ScrollView alertScroll,
      AppBarLayout appBar, RelativeLayout focusView, TextView lightningLabel,
      TextView lightningValuesLabel, SeekBar lightningWithinSlider,
      TextView lightningWithinSliderLabel, EditText lightningWithinSliderValue, Button settings,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertName = alertName;
    this.alertNameContainer = alertNameContainer;
    this.alertScroll = alertScroll;
    this.appBar = appBar;
    this.focusView = focusView;
    this.lightningLabel = lightningLabel;
    this.lightningValuesLabel = lightningValuesLabel;
    this.lightningWithinSlider = lightningWithinSlider;
    this.lightningWithinSliderLabel = lightningWithinSliderLabel;
    this.lightningWithinSliderValue = lightningWithinSliderValue;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass. getUnit only returns mUnit, so it reflects a new unit only once
   * the subclass has stored it.
   */
  public abstract void setUnit(@Nullable LaxDistanceUnit Unit);

  @Nullable
  public LaxDistanceUnit getUnit() {
    return mUnit;
  }

  /**
   * Implemented by the subclass, which is responsible for storing the model in mAlert and
   * refreshing the views.
   */
  public abstract void setAlert(@Nullable LightningAlertViewModel Alert);

  @Nullable
  public LightningAlertViewModel getAlert() {
    return mAlert;
  }

  @NonNull
  public static ActivityEditLightningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLightningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditLightningBinding>inflateInternal(inflater, R.layout.activity_edit_lightning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLightningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLightningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityEditLightningBinding>inflateInternal(inflater, R.layout.activity_edit_lightning, null, false, component);
  }

  public static ActivityEditLightningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLightningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for a view already inflated from activity_edit_lightning,
    // using that layout id to choose the binding type.
    return (ActivityEditLightningBinding)bind(component, view, R.layout.activity_edit_lightning);
  }
}
