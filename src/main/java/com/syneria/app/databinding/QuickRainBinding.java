/*
 * Declares the typed handle for the quick_rain layout: fourteen views with ids (text views, image
 * views and LinearLayout containers), the StatusViewModel variable, and static factories that
 * inflate or bind the layout. The concrete subclass passes the views in constructor order and
 * implements setViewModel. Every factory ends in ViewDataBinding.inflateInternal or the library
 * bind call with R.layout.quick_rain, and getViewModel returns whatever setViewModel last stored.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.StatusViewModel;

/**
 * Base for the quick_rain layout: the views with ids and the viewModel variable.
 */
public abstract class QuickRainBinding extends ViewDataBinding {
  @NonNull
  public final TextView quickCurrentRain;

  /**
   * This field, quickInValues and quickRainTypeIconContainer carry no bound values; the subclass
   * reaches them only through their ids.
   */
  @NonNull
  public final LinearLayout quickCurrentRainContainer;

  @NonNull
  public final TextView quickCurrentRainLabel;

  @NonNull
  public final TextView quickIn24Label;

  @NonNull
  public final TextView quickIn24Value;

  @NonNull
  public final TextView quickIn7Label;

  @NonNull
  public final TextView quickIn7Value;

  @NonNull
  public final LinearLayout quickInValues;

  /**
   * The subclass loads a lightning drawable into this view and tints it from the lightning trigger
   * state. The rainfall-type drawable goes into quickRainTypeIcon instead.
   */
  @NonNull
  public final ImageView quickRainIcon;

  /**
   * The subclass passes isLightSupported to this container through DataBindingKt.setVisibility.
   */
  @NonNull
  public final LinearLayout quickRainIconContainer;

  @NonNull
  public final TextView quickRainLabel;

  /**
   * Receives the int from getRainfallIcon through loadImageDrawable in the subclass.
   */
  @NonNull
  public final ImageView quickRainTypeIcon;

  @NonNull
  public final LinearLayout quickRainTypeIconContainer;

  @NonNull
  public final TextView quickRainTypeLabel;

  /**
   * The last model set through setViewModel, null until one is given.
   */
  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * Arguments are positional, so the subclass must pass views in exactly this order. Several
   * neighbours share a type (for example quickIn24Label and quickIn24Value are both TextView), so
   * a swap still compiles but shows the wrong text.
   */
  protected QuickRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quickCurrentRain, LinearLayout quickCurrentRainContainer, TextView quickCurrentRainLabel, TextView quickIn24Label, TextView quickIn24Value, TextView quickIn7Label, TextView quickIn7Value, LinearLayout quickInValues, ImageView quickRainIcon, LinearLayout quickRainIconContainer, TextView quickRainLabel, ImageView quickRainTypeIcon, LinearLayout quickRainTypeIconContainer, TextView quickRainTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickCurrentRain = quickCurrentRain;
    this.quickCurrentRainContainer = quickCurrentRainContainer;
    this.quickCurrentRainLabel = quickCurrentRainLabel;
    this.quickIn24Label = quickIn24Label;
    this.quickIn24Value = quickIn24Value;
    this.quickIn7Label = quickIn7Label;
    this.quickIn7Value = quickIn7Value;
    this.quickInValues = quickInValues;
    this.quickRainIcon = quickRainIcon;
    this.quickRainIconContainer = quickRainIconContainer;
    this.quickRainLabel = quickRainLabel;
    this.quickRainTypeIcon = quickRainTypeIcon;
    this.quickRainTypeIconContainer = quickRainTypeIconContainer;
    this.quickRainTypeLabel = quickRainTypeLabel;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickRainBinding>inflateInternal(inflater, R.layout.quick_rain, root, attachToRoot, component);
  }

  @NonNull
  public static QuickRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<QuickRainBinding>inflateInternal(inflater, R.layout.quick_rain, null, false, component);
  }

  @NonNull
  public static QuickRainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from quick_rain.
    return (QuickRainBinding)bind(component, view, R.layout.quick_rain);
  }
}
