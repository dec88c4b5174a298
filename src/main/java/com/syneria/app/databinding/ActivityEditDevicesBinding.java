/*
 * View binding for the activity_edit_devices layout. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by id and wraps the included devices_empty and
 * full_progress layouts in their own bindings. focusView is the root itself, and a missing view
 * ends with a NullPointerException that names its id.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneria.app.R;

public final class ActivityEditDevicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DevicesEmptyBinding devicesEmpty;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final FloatingActionButton fabAddDevice;

  @NonNull
  public final CoordinatorLayout focusView;

  @NonNull
  public final FullProgressBinding fullProgress;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditDevicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DevicesEmptyBinding devicesEmpty, @NonNull RecyclerView devicesList,
      @NonNull FloatingActionButton fabAddDevice, @NonNull CoordinatorLayout focusView,
      @NonNull FullProgressBinding fullProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.devicesEmpty = devicesEmpty;
    this.devicesList = devicesList;
    this.fabAddDevice = fabAddDevice;
    this.focusView = focusView;
    this.fullProgress = fullProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind always receives the
    // layout root. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_edit_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the missing view
    // for the error message below.
    missingId: {
      id = R.id.devices_empty;
      View devicesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (devicesEmpty == null) {
        break missingId;
      }
      // The included devices_empty layout is wrapped in its own binding.
      DevicesEmptyBinding binding_devicesEmpty = DevicesEmptyBinding.bind(devicesEmpty);

      id = R.id.devicesList;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.fabAddDevice;
      FloatingActionButton fabAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (fabAddDevice == null) {
        break missingId;
      }

      // Not a lookup: focusView is the root cast, so rootView and focusView hold the same object.
      CoordinatorLayout focusView = (CoordinatorLayout) rootView;

      id = R.id.full_progress;
      View fullProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullProgress == null) {
        break missingId;
      }
      FullProgressBinding binding_fullProgress = FullProgressBinding.bind(fullProgress);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEditDevicesBinding((CoordinatorLayout) rootView, binding_devicesEmpty,
          devicesList, fabAddDevice, focusView, binding_fullProgress, toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
