/*
 * Exposes the add-device screen's views as public final fields and keeps the viewModel variable
 * for binding, with static helpers that inflate activity_add_device or bind a view already built
 * from it. Each field is set once in the constructor, so the references never change afterwards.
 * setViewModel is abstract, and getViewModel returns whatever mViewModel holds. The appBarLayout
 * field is a binding for an included layout rather than a view, so its views are reached through
 * it.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.editdevice.AddDeviceViewModel;
import com.syneria.app.views.barcode.CameraSourcePreview;
import com.syneria.app.views.barcode.GraphicOverlay;

/**
 * Base for the activity_add_device layout: the views with ids and the viewModel variable.
 */
public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDeviceActionTitle;

  @NonNull
  public final TextView addDeviceAutoScanInfo;

  @NonNull
  public final EditText addDeviceCode;

  @NonNull
  public final TextView addDeviceHint;

  @NonNull
  public final TextView addDeviceHoldLabel;

  @NonNull
  public final TextView addDeviceInfo;

  @NonNull
  public final ImageView addDeviceQrOverlay;

  @NonNull
  public final LinearLayout addDeviceRoot;

  /**
   * This is a binding object, not a View. ActivityAddDeviceBindingImpl passes null here when the
   * included view is not found.
   */
  @NonNull
  public final AppBarDevicesBinding appBarLayout;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView showScanTutorialTxt;

  /**
   * Read by getViewModel. ActivityAddDeviceBindingImpl assigns it in setViewModel.
   */
  @Bindable
  protected AddDeviceViewModel mViewModel;

  /**
   * The views arrive in the alphabetical order of the field names, which the subclass must match,
   * and each is stored unchanged.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDeviceActionTitle, TextView addDeviceAutoScanInfo, EditText addDeviceCode, TextView addDeviceHint, TextView addDeviceHoldLabel, TextView addDeviceInfo, ImageView addDeviceQrOverlay, LinearLayout addDeviceRoot, AppBarDevicesBinding appBarLayout, GraphicOverlay graphicOverlay, CameraSourcePreview preview, ImageView search, TextView showScanTutorialTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceActionTitle = addDeviceActionTitle;
    this.addDeviceAutoScanInfo = addDeviceAutoScanInfo;
    this.addDeviceCode = addDeviceCode;
    this.addDeviceHint = addDeviceHint;
    this.addDeviceHoldLabel = addDeviceHoldLabel;
    this.addDeviceInfo = addDeviceInfo;
    this.addDeviceQrOverlay = addDeviceQrOverlay;
    this.addDeviceRoot = addDeviceRoot;
    this.appBarLayout = appBarLayout;
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
    this.search = search;
    this.showScanTutorialTxt = showScanTutorialTxt;
  }

  public abstract void setViewModel(@Nullable AddDeviceViewModel viewModel);

  @Nullable
  public AddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go straight to inflateInternal with the activity_add_device
    // layout id.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to its own hierarchy.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind produces for this view and layout id.
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
