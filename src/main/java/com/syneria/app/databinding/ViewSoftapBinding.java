/*
 * Declares the data-binding contract for the view_softap layout: nineteen view references set once
 * in the constructor, and a ConfigurationsViewModel variable read back through getConfiguration.
 * Every static inflate and bind overload resolves through ViewDataBinding with
 * R.layout.view_softap. The forms without a component argument fill in DataBindingUtil's default
 * component and delegate.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel;

/**
 * Base for the view_softap layout. It holds the views with ids and the configuration variable; the
 * subclass binds them.
 */
public abstract class ViewSoftapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout backBar;

  @NonNull
  public final TextView coneectionSubtext;

  @NonNull
  public final TextView coneectionText;

  @NonNull
  public final Button configureok;

  @NonNull
  public final LinearLayout connectionLayout;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final TextView networkSubTitle;

  @NonNull
  public final NestedScrollView screenScroll;

  @NonNull
  public final TextView setttingTitle;

  @NonNull
  public final TextView softap1;

  @NonNull
  public final TextView softap2;

  @NonNull
  public final TextView softap3;

  @NonNull
  public final TextView softap4;

  @NonNull
  public final TextView softapsetting;

  @NonNull
  public final CheckBox weathercheck;

  @NonNull
  public final TextView wifiTitle;

  @Bindable
  protected ConfigurationsViewModel mConfiguration;

  /**
   * Views are matched purely by argument position, so the caller must pass them in exactly this
   * order. Swapping two same-typed views, such as two TextViews, would still compile but bind each
   * field to the wrong widget.
   */
  protected ViewSoftapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, LinearLayout backBar, TextView coneectionSubtext,
      TextView coneectionText, Button configureok, LinearLayout connectionLayout,
      AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6,
      TextView networkSubTitle, NestedScrollView screenScroll, TextView setttingTitle,
      TextView softap1, TextView softap2, TextView softap3, TextView softap4,
      TextView softapsetting, CheckBox weathercheck, TextView wifiTitle) {
    // _localFieldCount is the number of observable slots ViewDataBinding reserves for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backBar = backBar;
    this.coneectionSubtext = coneectionSubtext;
    this.coneectionText = coneectionText;
    this.configureok = configureok;
    this.connectionLayout = connectionLayout;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.networkSubTitle = networkSubTitle;
    this.screenScroll = screenScroll;
    this.setttingTitle = setttingTitle;
    this.softap1 = softap1;
    this.softap2 = softap2;
    this.softap3 = softap3;
    this.softap4 = softap4;
    this.softapsetting = softapsetting;
    this.weathercheck = weathercheck;
    this.wifiTitle = wifiTitle;
  }

  public abstract void setConfiguration(@Nullable ConfigurationsViewModel configuration);

  @Nullable
  public ConfigurationsViewModel getConfiguration() {
    // Null until an implementation of setConfiguration stores a model in mConfiguration.
    return mConfiguration;
  }

  @NonNull
  public static ViewSoftapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoftapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewSoftapBinding>inflateInternal(inflater, R.layout.view_softap, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSoftapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoftapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout root's own layout parameters are not applied and the view comes
    // back unattached.
    return ViewDataBinding.<ViewSoftapBinding>inflateInternal(inflater, R.layout.view_softap, null, false, component);
  }

  @NonNull
  public static ViewSoftapBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSoftapBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding registered for R.layout.view_softap; the view must be that
    // layout's root for the cast to hold.
    return (ViewSoftapBinding)bind(component, view, R.layout.view_softap);
  }
}
