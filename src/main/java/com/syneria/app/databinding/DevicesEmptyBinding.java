/*
 * Looks up the devices_empty layout's button, icon and two text views by id and holds them, with
 * the RelativeLayout root serving both as getRoot() and as devicesEmptyView. Both inflate
 * overloads inflate the layout and hand the root to bind, which checks each required child in turn
 * and throws if one is absent. Nothing is observed or rebound; every field is fixed at
 * construction.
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

@SuppressWarnings("unused")
public final class DevicesEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addDevice;

  @NonNull
  public final ImageView devicesEmptyIcon;

  @NonNull
  public final TextView devicesEmptyTxt;

  @NonNull
  public final TextView devicesEmptyTxtInfo;

  @NonNull
  public final RelativeLayout devicesEmptyView;

  private DevicesEmptyBinding(@NonNull RelativeLayout rootView, @NonNull Button addDevice,
      @NonNull ImageView devicesEmptyIcon, @NonNull TextView devicesEmptyTxt,
      @NonNull TextView devicesEmptyTxtInfo, @NonNull RelativeLayout devicesEmptyView) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.devicesEmptyIcon = devicesEmptyIcon;
    this.devicesEmptyTxt = devicesEmptyTxt;
    this.devicesEmptyTxtInfo = devicesEmptyTxtInfo;
    this.devicesEmptyView = devicesEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself, so parent must be non-null when
    // attachToParent is true; passing parent here still supplies its layout params.
    View root = inflater.inflate(R.layout.devices_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the view id that
    // was missing.
    missingId: {
      id = R.id.addDevice;
      Button addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.devicesEmptyIcon;
      ImageView devicesEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (devicesEmptyIcon == null) {
        break missingId;
      }

      id = R.id.devicesEmptyTxt;
      TextView devicesEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (devicesEmptyTxt == null) {
        break missingId;
      }

      id = R.id.devicesEmptyTxtInfo;
      TextView devicesEmptyTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (devicesEmptyTxtInfo == null) {
        break missingId;
      }

      // The root itself doubles as devicesEmptyView, so the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      RelativeLayout devicesEmptyView = (RelativeLayout) rootView;

      return new DevicesEmptyBinding((RelativeLayout) rootView, addDevice, devicesEmptyIcon,
          devicesEmptyTxt, devicesEmptyTxtInfo, devicesEmptyView);
    }
    // Turns the missing id into its resource name for the message; for example, a layout lacking
    // the button yields a message naming addDevice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
