/*
 * Holds direct references to the views of the location fragment layout, including a nested binding
 * for the included empty-device layout. inflate creates the layout and passes its root to bind.
 * bind looks up each required child by id, in order, and either builds the holder or throws,
 * naming the first missing id. No data is bound; callers read the public fields to update views.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDeviceInfo;

  /**
   * This is a nested holder rather than a raw view; it is built by
   * LocationFragmentEmptyBinding.bind on the included layout's root.
   */
  @NonNull
  public final LocationFragmentEmptyBinding deviceEmpty;

  @NonNull
  public final Button editDevice;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView locationBackground;

  @NonNull
  public final ImageView locationEmptyIcon;

  @NonNull
  public final TextView locationEmptyTxt;

  private FragmentLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDeviceInfo, @NonNull LocationFragmentEmptyBinding deviceEmpty,
      @NonNull Button editDevice, @NonNull RelativeLayout emptyView,
      @NonNull ImageView locationBackground, @NonNull ImageView locationEmptyIcon,
      @NonNull TextView locationEmptyTxt) {
    this.rootView = rootView;
    this.addDeviceInfo = addDeviceInfo;
    this.deviceEmpty = deviceEmpty;
    this.editDevice = editDevice;
    this.emptyView = emptyView;
    this.locationBackground = locationBackground;
    this.locationEmptyIcon = locationEmptyIcon;
    this.locationEmptyTxt = locationEmptyTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params, while false makes inflate return the new root
    // itself, which is then attached by hand if asked.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addDeviceInfo;
      TextView addDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceInfo == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and then bound on its own. That nested
      // bind runs before the later lookups, so if it throws, the exception propagates before the
      // ids further down are checked.
      id = R.id.deviceEmpty;
      View deviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (deviceEmpty == null) {
        break missingId;
      }
      LocationFragmentEmptyBinding binding_deviceEmpty = LocationFragmentEmptyBinding.bind(deviceEmpty);

      id = R.id.editDevice;
      Button editDevice = ViewBindings.findChildViewById(rootView, id);
      if (editDevice == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.locationBackground;
      ImageView locationBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationBackground == null) {
        break missingId;
      }

      id = R.id.locationEmptyIcon;
      ImageView locationEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationEmptyIcon == null) {
        break missingId;
      }

      id = R.id.locationEmptyTxt;
      TextView locationEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationEmptyTxt == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded.
      return new FragmentLocationBinding((RelativeLayout) rootView, addDeviceInfo,
          binding_deviceEmpty, editDevice, emptyView, locationBackground, locationEmptyIcon,
          locationEmptyTxt);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
