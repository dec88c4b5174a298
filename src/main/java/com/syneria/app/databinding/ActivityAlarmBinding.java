/*
 * Gives typed access to the activity_alarm layout: thirteen public views, including two
 * TimePickers, a SeekBar, a Switch, a ScrollView, an AppBarLayout and an OverlayView. It also
 * carries the AlarmSetupViewModel variable, plus static factories that inflate the layout or bind
 * an existing root and return this type. The views are set once, in the constructor. The model
 * lives in mViewModel, is written through the abstract setViewModel and is read back by
 * getViewModel.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syneria.app.R;
import com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel;
import com.syneria.app.views.OverlayView;

/**
 * Base for the activity_alarm layout. It holds the views with ids and the viewModel variable; the
 * subclass binds them.
 */
public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmPickerFooter;

  @NonNull
  public final Switch alarmSwitch;

  @NonNull
  public final TextView alarmSwitchLabel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView snoozeLabel;

  @NonNull
  public final SeekBar snoozeSlider;

  @NonNull
  public final TextView snoozeTime;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TimePicker timePicker2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a setViewModel implementation stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected AlarmSetupViewModel mViewModel;

  /**
   * The thirteen views arrive in alphabetical field order. TextView appears four times and
   * TimePicker twice, so swapping two arguments still compiles and binds the wrong view.
   */
  protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmPickerFooter, Switch alarmSwitch, TextView alarmSwitchLabel,
      AppBarLayout appBar, LinearLayout linearView, OverlayView overlayView, ScrollView scrollview,
      TextView snoozeLabel, SeekBar snoozeSlider, TextView snoozeTime, TimePicker timePicker,
      TimePicker timePicker2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmPickerFooter = alarmPickerFooter;
    this.alarmSwitch = alarmSwitch;
    this.alarmSwitchLabel = alarmSwitchLabel;
    this.appBar = appBar;
    this.linearView = linearView;
    this.overlayView = overlayView;
    this.scrollview = scrollview;
    this.snoozeLabel = snoozeLabel;
    this.snoozeSlider = snoozeSlider;
    this.snoozeTime = snoozeTime;
    this.timePicker = timePicker;
    this.timePicker2 = timePicker2;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model in mViewModel, because that field is all getViewModel
   * reads.
   */
  public abstract void setViewModel(@Nullable AlarmSetupViewModel viewModel);

  @Nullable
  public AlarmSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_alarm and returns the binding for its root, typed by the
    // type argument.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_alarm layout.
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
