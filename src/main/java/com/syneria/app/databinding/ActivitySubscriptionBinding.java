/*
 * Declares the plan screen's eleven views and a NewSubscriptionViewModel slot.
 * ActivitySubscriptionBindingImpl supplies them from its constructor and implements setViewModel.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * activity_subscription, casting the result to this type. The overloads that take no component
 * parameter supply DataBindingUtil's default component.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.subscription.NewSubscriptionViewModel;

/**
 * Base for the activity_subscription layout: the views with ids and the viewModel variable.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  /**
   * The two plans have parallel fields: a one-month button, a one-year button and a trial entry
   * each.
   */
  @NonNull
  public final Button btnAdvancedOneMonthSub;

  @NonNull
  public final Button btnAdvancedOneYearSub;

  /**
   * Although named btn, both trial entries are TextViews, so click handling is attached to a
   * TextView.
   */
  @NonNull
  public final TextView btnAdvancedTryForFree;

  /**
   * btnBack and btnClose are ImageViews; any click behaviour for them is set by the screen.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnEnhancedOneMonthSub;

  @NonNull
  public final Button btnEnhancedOneYearSub;

  @NonNull
  public final TextView btnEnhancedTryForFree;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTermsPrivacy;

  @NonNull
  public final TextView tvTitleEnhanced;

  /**
   * ActivitySubscriptionBindingImpl.setViewModel writes this field. It is null until that call.
   */
  @Bindable
  protected NewSubscriptionViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass maps each one from
   * its bindings array by index.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdvancedOneMonthSub, Button btnAdvancedOneYearSub, TextView btnAdvancedTryForFree, ImageView btnBack, ImageView btnClose, Button btnEnhancedOneMonthSub, Button btnEnhancedOneYearSub, TextView btnEnhancedTryForFree, Toolbar toolbar, TextView tvTermsPrivacy, TextView tvTitleEnhanced) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdvancedOneMonthSub = btnAdvancedOneMonthSub;
    this.btnAdvancedOneYearSub = btnAdvancedOneYearSub;
    this.btnAdvancedTryForFree = btnAdvancedTryForFree;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnEnhancedOneMonthSub = btnEnhancedOneMonthSub;
    this.btnEnhancedOneYearSub = btnEnhancedOneYearSub;
    this.btnEnhancedTryForFree = btnEnhancedTryForFree;
    this.toolbar = toolbar;
    this.tvTermsPrivacy = tvTermsPrivacy;
    this.tvTitleEnhanced = tvTitleEnhanced;
  }

  /**
   * The subclass registers the model for change tracking and schedules a rebind; null is accepted
   * and clears the registration.
   */
  public abstract void setViewModel(@Nullable NewSubscriptionViewModel viewModel);

  @Nullable
  public NewSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_subscription and returns the binding for it. The type argument fixes only
    // the return type.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root itself.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_subscription.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
