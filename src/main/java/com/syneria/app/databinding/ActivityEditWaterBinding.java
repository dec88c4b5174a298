/*
 * Exposes the views of the activity_edit_water layout as final fields, plus one bindable
 * WaterAlertViewModel, on top of ViewDataBinding. ActivityEditWaterBindingImpl passes the views in
 * from its bindings array and implements setAlert. getAlert returns mAlert as that subclass left
 * it. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_edit_water, filling in DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.syneria.app.viewmodel.alerts.WaterAlertViewModel;

public abstract class ActivityEditWaterBinding extends ViewDataBinding {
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
  public final ToggleButton waterDetected;

  @NonNull
  public final TextView waterLabel;

  @NonNull
  public final ToggleButton waterNotDetected;

  @NonNull
  public final RadioGroup waterRadioGroup;

  /**
   * Written only by the subclass's setAlert, after the new object is registered for change
   * callbacks; executeBindings copies it into a local once per pass.
   */
  @Bindable
  protected WaterAlertViewModel mAlert;

  /**
   * ActivityEditWaterBindingImpl supplies each view by casting one slot of its bindings array, for
   * example alertName from slot 3 and waterRadioGroup from slot 14, and passes 1 as
   * _localFieldCount for the alert.
   */
  protected ActivityEditWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alertName, TextInputLayout alertNameContainer, ScrollView alertScroll,
      AppBarLayout appBar, RelativeLayout focusView, Button settings, Toolbar toolbar,
      ToggleButton waterDetected, TextView waterLabel, ToggleButton waterNotDetected,
      RadioGroup waterRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertName = alertName;
    this.alertNameContainer = alertNameContainer;
    this.alertScroll = alertScroll;
    this.appBar = appBar;
    this.focusView = focusView;
    this.settings = settings;
    this.toolbar = toolbar;
    this.waterDetected = waterDetected;
    this.waterLabel = waterLabel;
    this.waterNotDetected = waterNotDetected;
    this.waterRadioGroup = waterRadioGroup;
  }

  /**
   * Implemented in ActivityEditWaterBindingImpl, where it sets dirty bit 0x1, reports a property
   * change and schedules a rebind.
   */
  public abstract void setAlert(@Nullable WaterAlertViewModel Alert);

  @Nullable
  public WaterAlertViewModel getAlert() {
    return mAlert;
  }

  @NonNull
  public static ActivityEditWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from DataBindingUtil's global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_water and builds the binding; when attachToRoot is true, the new
    // hierarchy is added to root.
    return ViewDataBinding.<ActivityEditWaterBinding>inflateInternal(inflater, R.layout.activity_edit_water, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityEditWaterBinding>inflateInternal(inflater, R.layout.activity_edit_water, null, false, component);
  }

  public static ActivityEditWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEditWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast; the view must come
    // from activity_edit_water.
    return (ActivityEditWaterBinding)bind(component, view, R.layout.activity_edit_water);
  }
}
