/*
 * Binds the activity_assign_display layout into one object that holds a typed reference to each
 * view. inflate builds the view tree from the layout resource and then hands it to bind. bind
 * looks up each required child by ID in a fixed order, and wraps the two included layouts in their
 * own binding classes. Because the constructor is private, callers get either a fully populated
 * binding from bind or an exception, never a partly filled one. The root must be a
 * CoordinatorLayout, because bind casts it to that type.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.syneria.app.R;
import com.syneria.app.views.OverlayView;

/**
 * Every public field is final and assigned only in the constructor, so an instance keeps the view
 * references that were found at bind time.
 */
public final class ActivityAssignDisplayBinding implements ViewBinding {
  /**
   * This is the same object as root2, and getRoot returns it to meet the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This holds a nested binding for the included app bar layout rather than a raw view, so that
   * layout's views are reached through this field.
   */
  @NonNull
  public final AppBarDevicesBinding appBarDevices;

  @NonNull
  public final TextView assignDeviceLabel;

  @NonNull
  public final EditText assignDeviceName;

  @NonNull
  public final TextInputLayout assignDeviceNameContainer;

  @NonNull
  public final RecyclerView assignLocationList;

  @NonNull
  public final ScrollView assignScroll;

  @NonNull
  public final TextView country;

  /**
   * This is a ConstraintLayout Group helper, so changing its visibility applies to all the views
   * it references at once.
   */
  @NonNull
  public final Group countryGroup;

  @NonNull
  public final AppCompatTextView countryLabel;

  @NonNull
  public final View countryUnderline;

  @NonNull
  public final EditText customLocation;

  @NonNull
  public final AppCompatImageView customLocationCheck;

  @NonNull
  public final TextInputLayout customLocationContainer;

  @NonNull
  public final Button doneAssign;

  /**
   * This holds a nested binding for the included full_progress layout, filled the same way as
   * appBarDevices.
   */
  @NonNull
  public final FullProgressBinding fullProgress;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final CheckBox optOut;

  @NonNull
  public final Group optOutGroup;

  @NonNull
  public final OverlayView overlay;

  /**
   * bind does not look this up by ID; it fills it by casting the root, so it is the same
   * CoordinatorLayout as rootView.
   */
  @NonNull
  public final CoordinatorLayout root2;

  @NonNull
  public final AppCompatSpinner timeZone;

  @NonNull
  public final Group timeZoneGroup;

  @NonNull
  public final AppCompatTextView timeZoneLabel;

  @NonNull
  public final View timeZoneUnderline;

  @NonNull
  public final EditText zipCode;

  @NonNull
  public final TextInputLayout zipCodeContainer;

  private ActivityAssignDisplayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarDevicesBinding appBarDevices, @NonNull TextView assignDeviceLabel,
      @NonNull EditText assignDeviceName, @NonNull TextInputLayout assignDeviceNameContainer,
      @NonNull RecyclerView assignLocationList, @NonNull ScrollView assignScroll,
      @NonNull TextView country, @NonNull Group countryGroup,
      @NonNull AppCompatTextView countryLabel, @NonNull View countryUnderline,
      @NonNull EditText customLocation, @NonNull AppCompatImageView customLocationCheck,
      @NonNull TextInputLayout customLocationContainer, @NonNull Button doneAssign,
      @NonNull FullProgressBinding fullProgress, @NonNull TextView infoLabel,
      @NonNull TextView moreInfo, @NonNull CheckBox optOut, @NonNull Group optOutGroup,
      @NonNull OverlayView overlay, @NonNull CoordinatorLayout root2,
      @NonNull AppCompatSpinner timeZone, @NonNull Group timeZoneGroup,
      @NonNull AppCompatTextView timeZoneLabel, @NonNull View timeZoneUnderline,
      @NonNull EditText zipCode, @NonNull TextInputLayout zipCodeContainer) {
    this.rootView = rootView;
    this.appBarDevices = appBarDevices;
    this.assignDeviceLabel = assignDeviceLabel;
    this.assignDeviceName = assignDeviceName;
    this.assignDeviceNameContainer = assignDeviceNameContainer;
    this.assignLocationList = assignLocationList;
    this.assignScroll = assignScroll;
    this.country = country;
    this.countryGroup = countryGroup;
    this.countryLabel = countryLabel;
    this.countryUnderline = countryUnderline;
    this.customLocation = customLocation;
    this.customLocationCheck = customLocationCheck;
    this.customLocationContainer = customLocationContainer;
    this.doneAssign = doneAssign;
    this.fullProgress = fullProgress;
    this.infoLabel = infoLabel;
    this.moreInfo = moreInfo;
    this.optOut = optOut;
    this.optOutGroup = optOutGroup;
    this.overlay = overlay;
    this.root2 = root2;
    this.timeZone = timeZone;
    this.timeZoneGroup = timeZoneGroup;
    this.timeZoneLabel = timeZoneLabel;
    this.timeZoneUnderline = timeZoneUnderline;
    this.zipCode = zipCode;
    this.zipCodeContainer = zipCodeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so that inflate returns the layout's own root rather than
    // parent; a given parent still supplies layout params, and attaching is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_assign_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws only after the view has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAssignDisplayBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it survives a break and holds the ID of the
    // lookup that failed.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw at the
    // end.
    missingId: {
      id = R.id.app_bar_devices;
      // findChildViewById searches below the root, not the root itself, and returns null when the
      // ID is absent. Its result is cast to the declared variable type, so a view of the wrong
      // class fails here with ClassCastException rather than coming back as null.
      View appBarDevices = ViewBindings.findChildViewById(rootView, id);
      if (appBarDevices == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding's bind before the next lookup, so any
      // exception from there comes before later IDs are checked.
      AppBarDevicesBinding binding_appBarDevices = AppBarDevicesBinding.bind(appBarDevices);

      id = R.id.assignDeviceLabel;
      TextView assignDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignDeviceLabel == null) {
        break missingId;
      }

      id = R.id.assignDeviceName;
      EditText assignDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (assignDeviceName == null) {
        break missingId;
      }

      id = R.id.assignDeviceNameContainer;
      TextInputLayout assignDeviceNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (assignDeviceNameContainer == null) {
        break missingId;
      }

      id = R.id.assignLocationList;
      RecyclerView assignLocationList = ViewBindings.findChildViewById(rootView, id);
      if (assignLocationList == null) {
        break missingId;
      }

      id = R.id.assignScroll;
      ScrollView assignScroll = ViewBindings.findChildViewById(rootView, id);
      if (assignScroll == null) {
        break missingId;
      }

      id = R.id.country;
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
      AppCompatTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.countryUnderline;
      View countryUnderline = ViewBindings.findChildViewById(rootView, id);
      if (countryUnderline == null) {
        break missingId;
      }

      id = R.id.customLocation;
      EditText customLocation = ViewBindings.findChildViewById(rootView, id);
      if (customLocation == null) {
        break missingId;
      }

      id = R.id.customLocationCheck;
      AppCompatImageView customLocationCheck = ViewBindings.findChildViewById(rootView, id);
      if (customLocationCheck == null) {
        break missingId;
      }

      id = R.id.customLocationContainer;
      TextInputLayout customLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (customLocationContainer == null) {
        break missingId;
      }

      id = R.id.doneAssign;
      Button doneAssign = ViewBindings.findChildViewById(rootView, id);
      if (doneAssign == null) {
        break missingId;
      }

      id = R.id.full_progress;
      View full_progress = ViewBindings.findChildViewById(rootView, id);
      if (full_progress == null) {
        break missingId;
      }
      FullProgressBinding binding_fullProgress = FullProgressBinding.bind(full_progress);

      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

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

      id = R.id.overlay;
      OverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and before the remaining lookups. A root that is
      // not a CoordinatorLayout therefore throws ClassCastException here, even when later IDs are
      // also missing.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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
      AppCompatTextView timeZoneLabel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.zipCodeContainer;
      TextInputLayout zipCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeContainer == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, and the root is passed twice, as
      // rootView and as root2.
      return new ActivityAssignDisplayBinding((CoordinatorLayout) rootView, binding_appBarDevices,
          assignDeviceLabel, assignDeviceName, assignDeviceNameContainer, assignLocationList,
          assignScroll, country, countryGroup, countryLabel, countryUnderline, customLocation,
          customLocationCheck, customLocationContainer, doneAssign, binding_fullProgress,
          infoLabel, moreInfo, optOut, optOutGroup, overlay, root, timeZone, timeZoneGroup,
          timeZoneLabel, timeZoneUnderline, zipCode, zipCodeContainer);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.syneria.app:id/zipCode". Only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
