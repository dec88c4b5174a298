/*
 * Subclasses hand the views to the constructor, which stores each in a final field, and must
 * implement setTimermodel. getTimermodel only reads mTimermodel, so it returns null until
 * something assigns that field. The static inflate and bind methods are the ways to obtain an
 * instance for activity_adddevicetimer.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.editdevice.TimerViewModel;

/**
 * Base for the activity_adddevicetimer layout: the views with ids and the timermodel variable.
 */
public abstract class ActivityAdddevicetimerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar circularProgressbar;

  /**
   * This is an ImageView, while circularProgressbar is a ProgressBar.
   */
  @NonNull
  public final ImageView circularProgressbar1;

  @NonNull
  public final CheckBox playsound;

  @NonNull
  public final Button timerdone;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TimerViewModel mTimermodel;

  /**
   * The views arrive in the order the fields are declared and are stored as given.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAdddevicetimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar circularProgressbar, ImageView circularProgressbar1, CheckBox playsound, Button timerdone, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressbar = circularProgressbar;
    this.circularProgressbar1 = circularProgressbar1;
    this.playsound = playsound;
    this.timerdone = timerdone;
    this.toolbar = toolbar;
  }

  public abstract void setTimermodel(@Nullable TimerViewModel timermodel);

  @Nullable
  public TimerViewModel getTimermodel() {
    return mTimermodel;
  }

  @NonNull
  public static ActivityAdddevicetimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdddevicetimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass through to inflateInternal together with this layout's
    // id.
    return ViewDataBinding.<ActivityAdddevicetimerBinding>inflateInternal(inflater, R.layout.activity_adddevicetimer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdddevicetimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdddevicetimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityAdddevicetimerBinding>inflateInternal(inflater, R.layout.activity_adddevicetimer, null, false, component);
  }

  @NonNull
  public static ActivityAdddevicetimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdddevicetimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and layout id.
    return (ActivityAdddevicetimerBinding)bind(component, view, R.layout.activity_adddevicetimer);
  }
}
