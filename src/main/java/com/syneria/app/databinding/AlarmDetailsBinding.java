/*
 * Keeps references to the alarm details views that have ids and to the AlarmDetailViewModel they
 * show. The getter returns the stored model directly, while setViewModel is abstract, so writing
 * the model and updating the views belong to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.alarm_details, and both bind overloads pass that
 * layout to ViewDataBinding.bind, so all entry points produce the same binding type.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel;

/**
 * Base for the alarm_details layout. It holds the views with ids and the viewModel variable; the
 * subclass binds them.
 */
public abstract class AlarmDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmMessage;

  @NonNull
  public final CardView alarmStreamMain;

  @NonNull
  public final TextView alarmTime;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final View separator;

  /**
   * Null until setViewModel runs; getViewModel returns it without change.
   */
  @Bindable
  protected AlarmDetailViewModel mViewModel;

  protected AlarmDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmMessage, CardView alarmStreamMain, TextView alarmTime, ImageView detailsIcon,
      TextView detailsLabel, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmMessage = alarmMessage;
    this.alarmStreamMain = alarmStreamMain;
    this.alarmTime = alarmTime;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.separator = separator;
  }

  /**
   * Abstract: the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable AlarmDetailViewModel viewModel);

  @Nullable
  public AlarmDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so this matches the deprecated overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmDetailsBinding>inflateInternal(inflater, R.layout.alarm_details, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot() to a hierarchy where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmDetailsBinding>inflateInternal(inflater, R.layout.alarm_details, null, false, component);
  }

  @NonNull
  public static AlarmDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from alarm_details, with the default component, and casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmDetailsBinding)bind(component, view, R.layout.alarm_details);
  }
}
