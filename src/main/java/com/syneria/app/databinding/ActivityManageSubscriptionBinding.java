/*
 * Holds the subscription management screen's views with ids and its ManageSubscriptionViewModel
 * variable for a subclass that writes the bindings. The inflate overloads pass
 * R.layout.activity_manage_subscription to ViewDataBinding.inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind, casting the result to this type. Callers that pass no component
 * get DataBindingUtil's default one. The subclass implements setViewModel and supplies the 23
 * views through the constructor.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel;
import com.syneria.app.views.OverlayView;

/**
 * Base for the activity_manage_subscription layout. It holds the views with ids and the viewModel
 * variable; the subclass binds them.
 */
public abstract class ActivityManageSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView btnManageSubscriptions;

  @NonNull
  public final ConstraintLayout constraintAdvanced;

  @NonNull
  public final ConstraintLayout constraintEnhanced;

  @NonNull
  public final TextView dotLine1;

  @NonNull
  public final TextView dotLine2;

  /**
   * Typed as plain View, so callers get only View methods from it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final CoordinatorLayout profileRoot;

  /**
   * The app's OverlayView type, not a ProgressBar; what it shows is up to that class.
   */
  @NonNull
  public final OverlayView progress;

  @NonNull
  public final ScrollView purchasedLayout;

  @NonNull
  public final TextView renewStatus;

  @NonNull
  public final TextView subscriptionsPlan;

  @NonNull
  public final TextView subscriptionsTitle;

  @NonNull
  public final LinearLayout tvEnhancedFeature;

  @NonNull
  public final TextView tvFeatures;

  @NonNull
  public final TextView tvSubscriptionName;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final TextView tvTitleAdvanced;

  @NonNull
  public final TextView tvWaiting;

  @NonNull
  public final ConstraintLayout waitingLayout;

  /**
   * Only the reference is held here; this class never loads content into it.
   */
  @NonNull
  public final WebView webViewHeart;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected ManageSubscriptionViewModel mViewModel;

  /**
   * The 23 views arrive in field order; many share a type (most are TextView or ConstraintLayout),
   * so passing two in swapped order still compiles but puts each view in the other's field.
   */
  protected ActivityManageSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, Button btnDone, TextView btnManageSubscriptions,
      ConstraintLayout constraintAdvanced, ConstraintLayout constraintEnhanced, TextView dotLine1,
      TextView dotLine2, View line1, ImageView loader, CoordinatorLayout profileRoot,
      OverlayView progress, ScrollView purchasedLayout, TextView renewStatus,
      TextView subscriptionsPlan, TextView subscriptionsTitle, LinearLayout tvEnhancedFeature,
      TextView tvFeatures, TextView tvSubscriptionName, TextView tvThankYou,
      TextView tvTitleAdvanced, TextView tvWaiting, ConstraintLayout waitingLayout,
      WebView webViewHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnManageSubscriptions = btnManageSubscriptions;
    this.constraintAdvanced = constraintAdvanced;
    this.constraintEnhanced = constraintEnhanced;
    this.dotLine1 = dotLine1;
    this.dotLine2 = dotLine2;
    this.line1 = line1;
    this.loader = loader;
    this.profileRoot = profileRoot;
    this.progress = progress;
    this.purchasedLayout = purchasedLayout;
    this.renewStatus = renewStatus;
    this.subscriptionsPlan = subscriptionsPlan;
    this.subscriptionsTitle = subscriptionsTitle;
    this.tvEnhancedFeature = tvEnhancedFeature;
    this.tvFeatures = tvFeatures;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvThankYou = tvThankYou;
    this.tvTitleAdvanced = tvTitleAdvanced;
    this.tvWaiting = tvWaiting;
    this.waitingLayout = waitingLayout;
    this.webViewHeart = webViewHeart;
  }

  /**
   * getViewModel reads only mViewModel, so an override that does not assign it leaves the getter
   * returning null.
   */
  public abstract void setViewModel(@Nullable ManageSubscriptionViewModel viewModel);

  @Nullable
  public ManageSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is built; the result is cast to this type.
    return ViewDataBinding.<ActivityManageSubscriptionBinding>inflateInternal(inflater, R.layout.activity_manage_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null; no parent is used.
    return ViewDataBinding.<ActivityManageSubscriptionBinding>inflateInternal(inflater, R.layout.activity_manage_subscription, null, false, component);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_manage_subscription layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityManageSubscriptionBinding)bind(component, view, R.layout.activity_manage_subscription);
  }
}
