/*
 * View binding for the device edit layout, without data variables. bind looks up each required
 * child view by id and wraps the two included layouts in their own bindings. If an id is not
 * found, it throws with the resource name of the first missing one. inflate always inflates
 * detached and adds the root to the parent itself when asked, so every path ends in bind.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the activity_edit_device layout, the device edit screen (location, time zone or
 * country, opt-out).
 */
public final class ActivityEditDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included app bar, built by AppBarDevicesBinding.bind from the view with
   * id app_bar_devices.
   */
  @NonNull
  public final AppBarDevicesBinding appBarDevices;

  @NonNull
  public final TextView country;

  /**
   * A ConstraintLayout Group, whose visibility is applied to every view it references.
   */
  @NonNull
  public final Group countryGroup;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final View countryUnderline;

  /**
   * Nested binding for the included full progress layout, built the same way as the app bar
   * binding.
   */
  @NonNull
  public final FullProgressBinding fullProgress;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final CheckBox optOut;

  @NonNull
  public final Group optOutGroup;

  @NonNull
  public final Button saveEdit;

  @NonNull
  public final AppCompatSpinner timeZone;

  @NonNull
  public final Group timeZoneGroup;

  @NonNull
  public final TextView timeZoneLabel;

  @NonNull
  public final View timeZoneUnderline;

  @NonNull
  public final EditText zipCode;

  @NonNull
  public final TextView zipCodeLabel;

  /**
   * Private: instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityEditDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarDevicesBinding appBarDevices, @NonNull TextView country,
      @NonNull Group countryGroup, @NonNull TextView countryLabel, @NonNull View countryUnderline,
      @NonNull FullProgressBinding fullProgress, @NonNull TextView moreInfo,
      @NonNull CheckBox optOut, @NonNull Group optOutGroup, @NonNull Button saveEdit,
      @NonNull AppCompatSpinner timeZone, @NonNull Group timeZoneGroup,
      @NonNull TextView timeZoneLabel, @NonNull View timeZoneUnderline, @NonNull EditText zipCode,
      @NonNull TextView zipCodeLabel) {
    this.rootView = rootView;
    this.appBarDevices = appBarDevices;
    this.country = country;
    this.countryGroup = countryGroup;
    this.countryLabel = countryLabel;
    this.countryUnderline = countryUnderline;
    this.fullProgress = fullProgress;
    this.moreInfo = moreInfo;
    this.optOut = optOut;
    this.optOutGroup = optOutGroup;
    this.saveEdit = saveEdit;
    this.timeZone = timeZone;
    this.timeZoneGroup = timeZoneGroup;
    this.timeZoneLabel = timeZoneLabel;
    this.timeZoneUnderline = timeZoneUnderline;
    this.zipCode = zipCode;
    this.zipCodeLabel = zipCodeLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters;
    // attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_edit_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Binds the new root, so a layout lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeviceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the constructor
    // is reached only when all 16 lookups succeed.
    missingId: {
      id = R.id.app_bar_devices;
      // findChildViewById searches the views below rootView, not rootView itself.
      View appBarDevices = ViewBindings.findChildViewById(rootView, id);
      if (appBarDevices == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding before the next lookup.
      AppBarDevicesBinding binding_appBarDevices = AppBarDevicesBinding.bind(appBarDevices);

      id = R.id.country;
      // The lookup is generic, so the result is cast to TextView on assignment; a view of another
      // type with this id throws ClassCastException.
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryGroup;
      Group countryGroup = ViewBindings.findChildViewById(rootView, id);
      if (countryGroup == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.countryUnderline;
      View countryUnderline = ViewBindings.findChildViewById(rootView, id);
      if (countryUnderline == null) {
        break missingId;
      }

      // The second included layout is located and wrapped in the same way as the app bar.
      id = R.id.full_progress;
      View fullProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullProgress == null) {
        break missingId;
      }
      FullProgressBinding binding_fullProgress = FullProgressBinding.bind(fullProgress);

      id = R.id.moreInfo;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.optOut;
      CheckBox optOut = ViewBindings.findChildViewById(rootView, id);
      if (optOut == null) {
        break missingId;
      }

      id = R.id.optOutGroup;
      Group optOutGroup = ViewBindings.findChildViewById(rootView, id);
      if (optOutGroup == null) {
        break missingId;
      }

      id = R.id.saveEdit;
      Button saveEdit = ViewBindings.findChildViewById(rootView, id);
      if (saveEdit == null) {
        break missingId;
      }

      id = R.id.timeZone;
      AppCompatSpinner timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.timeZoneGroup;
      Group timeZoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneGroup == null) {
        break missingId;
      }

      id = R.id.timeZoneLabel;
      TextView timeZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneLabel == null) {
        break missingId;
      }

      id = R.id.timeZoneUnderline;
      View timeZoneUnderline = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneUnderline == null) {
        break missingId;
      }

      id = R.id.zipCode;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zipCodeLabel;
      TextView zipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      return new ActivityEditDeviceBinding((CoordinatorLayout) rootView, binding_appBarDevices,
          country, countryGroup, countryLabel, countryUnderline, binding_fullProgress, moreInfo,
          optOut, optOutGroup, saveEdit, timeZone, timeZoneGroup, timeZoneLabel, timeZoneUnderline,
          zipCode, zipCodeLabel);
    }
    // Example: if zipCode is absent, id still holds R.id.zipCode, so the message ends with its
    // full resource name in the form package:id/zipCode.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
