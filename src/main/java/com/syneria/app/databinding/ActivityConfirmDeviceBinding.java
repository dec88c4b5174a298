/*
 * Declares the abstract binding base for the activity_confirm_device layout. It exposes the
 * layout's views as final fields and keeps the confirm view model in mConfirm, which getConfirm
 * returns and the abstract setConfirm leaves to a concrete subclass. The static inflate overloads
 * inflate R.layout.activity_confirm_device through ViewDataBinding.inflateInternal, and bind wraps
 * a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.ConfirmViewModel;

/**
 * Base for the activity_confirm_device layout. It holds the views with ids and the confirm
 * variable; the subclass binds them.
 */
public abstract class ActivityConfirmDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDeviceActionTitle;

  /**
   * Typed as the binding of another layout, not a plain view, so the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final AppBarDevicesBinding appBarDevices;

  @NonNull
  public final TextView confirmCode;

  @NonNull
  public final TextView confirmCodeLabel;

  @NonNull
  public final Button confirmDeviceNo;

  @NonNull
  public final Button confirmDeviceYes;

  @NonNull
  public final TextView confirmInfo;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView imageError;

  @NonNull
  public final ConstraintLayout root1;

  @Bindable
  protected ConfirmViewModel mConfirm;

  /**
   * The views are stored exactly as passed, with no null checks. _localFieldCount sets how many
   * observable slots the superclass tracks for this binding.
   */
  protected ActivityConfirmDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDeviceActionTitle, AppBarDevicesBinding appBarDevices, TextView confirmCode,
      TextView confirmCodeLabel, Button confirmDeviceNo, Button confirmDeviceYes,
      TextView confirmInfo, ImageView deviceImage, TextView imageError, ConstraintLayout root1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceActionTitle = addDeviceActionTitle;
    this.appBarDevices = appBarDevices;
    this.confirmCode = confirmCode;
    this.confirmCodeLabel = confirmCodeLabel;
    this.confirmDeviceNo = confirmDeviceNo;
    this.confirmDeviceYes = confirmDeviceYes;
    this.confirmInfo = confirmInfo;
    this.deviceImage = deviceImage;
    this.imageError = imageError;
    this.root1 = root1;
  }

  /**
   * Left abstract, so assigning the variable and scheduling a rebind are handled by the concrete
   * binding.
   */
  public abstract void setConfirm(@Nullable ConfirmViewModel confirm);

  @Nullable
  public ConfirmViewModel getConfirm() {
    return mConfirm;
  }

  @NonNull
  public static ActivityConfirmDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. If root is null, the parent's
    // layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pick the binding component instead of using the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmDeviceBinding>inflateInternal(inflater, R.layout.activity_confirm_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityConfirmDeviceBinding>inflateInternal(inflater, R.layout.activity_confirm_device, null, false, component);
  }

  @NonNull
  public static ActivityConfirmDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_confirm_device, so the layout id passed
    // here has to match it.
    return (ActivityConfirmDeviceBinding)bind(component, view, R.layout.activity_confirm_device);
  }
}
