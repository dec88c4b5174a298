/*
 * Gives typed access to the activity_advancedwifi layout: eleven public views, among them a
 * toolbar, three LinearLayout rows, three arrow images and several text views. Static factories
 * inflate the layout or bind an existing root and return this type. There are no variables, so any
 * behaviour comes from code that reaches the views through these fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Base for the activity_advancedwifi layout: the views with ids.
 */
public abstract class ActivityAdvancedwifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advanceArrow;

  @NonNull
  public final TextView advancedtxt;

  @NonNull
  public final LinearLayout btnsoftapconfig;

  @NonNull
  public final LinearLayout btnwpsconfig;

  @NonNull
  public final LinearLayout smartconfig;

  @NonNull
  public final ImageView smartconfigArrow;

  @NonNull
  public final ImageView softapArrow;

  @NonNull
  public final TextView softapLabel;

  @NonNull
  public final TextView softconfiglabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wpsconfiglabel;

  /**
   * A subclass passes each view from its bindings array in this parameter order; several
   * parameters share a type, so a swapped argument would still compile and land in the wrong
   * field.
   */
  protected ActivityAdvancedwifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advanceArrow, TextView advancedtxt, LinearLayout btnsoftapconfig, LinearLayout btnwpsconfig, LinearLayout smartconfig, ImageView smartconfigArrow, ImageView softapArrow, TextView softapLabel, TextView softconfiglabel, Toolbar toolbar, TextView wpsconfiglabel) {
    // The subclass shown passes 0 here, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceArrow = advanceArrow;
    this.advancedtxt = advancedtxt;
    this.btnsoftapconfig = btnsoftapconfig;
    this.btnwpsconfig = btnwpsconfig;
    this.smartconfig = smartconfig;
    this.smartconfigArrow = smartconfigArrow;
    this.softapArrow = softapArrow;
    this.softapLabel = softapLabel;
    this.softconfiglabel = softconfiglabel;
    this.toolbar = toolbar;
    this.wpsconfiglabel = wpsconfiglabel;
  }

  @NonNull
  public static ActivityAdvancedwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityAdvancedwifiBinding>inflateInternal(inflater, R.layout.activity_advancedwifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvancedwifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityAdvancedwifiBinding>inflateInternal(inflater, R.layout.activity_advancedwifi, null, false, component);
  }

  @NonNull
  public static ActivityAdvancedwifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvancedwifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_advancedwifi layout.
    return (ActivityAdvancedwifiBinding)bind(component, view, R.layout.activity_advancedwifi);
  }
}
