/*
 * Wraps an inflated activity_reenter_device tree and exposes its two included sections as nested
 * bindings. The inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * section by id, wraps it in that section's own binding, and stops at the first id it cannot find.
 * The root must be a CoordinatorLayout, because bind casts it to one.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the activity_reenter_device layout, the screen that asks for a device code
 * again.
 */
public final class ActivityReenterDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarDevicesBinding appBarDevices;

  @NonNull
  public final ContentReenterDeviceBinding contentReenterDevice;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private ActivityReenterDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarDevicesBinding appBarDevices,
      @NonNull ContentReenterDeviceBinding contentReenterDevice) {
    this.rootView = rootView;
    this.appBarDevices = appBarDevices;
    this.contentReenterDevice = contentReenterDevice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReenterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReenterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added here instead. Either way
    // the method returns the layout root rather than the parent. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_reenter_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReenterDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing. A full run returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.app_bar_devices;
      View appBarDevices = ViewBindings.findChildViewById(rootView, id);
      if (appBarDevices == null) {
        break missingId;
      }
      // The app bar section's inner views are resolved by its own bind, before the content section
      // is even looked up.
      AppBarDevicesBinding binding_appBarDevices = AppBarDevicesBinding.bind(appBarDevices);

      id = R.id.content_reenter_device;
      View contentReenterDevice = ViewBindings.findChildViewById(rootView, id);
      if (contentReenterDevice == null) {
        break missingId;
      }
      ContentReenterDeviceBinding binding_contentReenterDevice = ContentReenterDeviceBinding.bind(contentReenterDevice);

      return new ActivityReenterDeviceBinding((CoordinatorLayout) rootView, binding_appBarDevices,
          binding_contentReenterDevice);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
