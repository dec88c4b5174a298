/*
 * Inflates or wraps the re-enter device content. It exposes the RelativeLayout root, the
 * reenterDevice Button, the reenterDeviceCode EditText, the reenterTroubleshoot TextView and a
 * nested binding for the included full_progress layout. bind resolves the ids in a fixed order,
 * starting with full_progress, and returns only when all four are found. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the content_reenter_device layout, the content of the re-enter device screen.
 */
public final class ContentReenterDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the included progress layout, built by FullProgressBinding.bind from the
   * view with id full_progress.
   */
  @NonNull
  public final FullProgressBinding fullProgress;

  @NonNull
  public final Button reenterDevice;

  @NonNull
  public final EditText reenterDeviceCode;

  @NonNull
  public final TextView reenterTroubleshoot;

  private ContentReenterDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull FullProgressBinding fullProgress, @NonNull Button reenterDevice,
      @NonNull EditText reenterDeviceCode, @NonNull TextView reenterTroubleshoot) {
    this.rootView = rootView;
    this.fullProgress = fullProgress;
    this.reenterDevice = reenterDevice;
    this.reenterDeviceCode = reenterDeviceCode;
    this.reenterTroubleshoot = reenterTroubleshoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReenterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReenterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. The parent only
    // provides layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_reenter_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReenterDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.full_progress;
      // full_progress is checked first, so a layout lacking both it and a later id reports
      // full_progress.
      View fullProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullProgress == null) {
        break missingId;
      }
      // Bound before the remaining ids are checked, so any exception from it comes ahead of a
      // missing-view error for reenterDevice, reenterDeviceCode or reenterTroubleshoot.
      FullProgressBinding binding_fullProgress = FullProgressBinding.bind(fullProgress);

      id = R.id.reenterDevice;
      Button reenterDevice = ViewBindings.findChildViewById(rootView, id);
      if (reenterDevice == null) {
        break missingId;
      }

      id = R.id.reenterDeviceCode;
      EditText reenterDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (reenterDeviceCode == null) {
        break missingId;
      }

      id = R.id.reenterTroubleshoot;
      TextView reenterTroubleshoot = ViewBindings.findChildViewById(rootView, id);
      if (reenterTroubleshoot == null) {
        break missingId;
      }

      return new ContentReenterDeviceBinding((RelativeLayout) rootView, binding_fullProgress,
          reenterDevice, reenterDeviceCode, reenterTroubleshoot);
    }
    // Resource name of the id held when the block was left, e.g. reenterDeviceCode if
    // full_progress and reenterDevice were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
