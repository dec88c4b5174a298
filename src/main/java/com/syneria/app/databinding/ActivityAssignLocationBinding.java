/*
 * Binds the activity_assign_location layout, whose root holds three included layouts, each wrapped
 * in its own binding class. inflate creates the tree, and bind turns it into typed references or
 * throws naming the first absent ID.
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

public final class ActivityAssignLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarDevicesBinding appBarDevices;

  @NonNull
  public final ContentAssignLocationBinding contentAssignLocation;

  @NonNull
  public final FullProgressBinding fullProgress;

  /**
   * bind sets this by casting the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root1;

  private ActivityAssignLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarDevicesBinding appBarDevices,
      @NonNull ContentAssignLocationBinding contentAssignLocation,
      @NonNull FullProgressBinding fullProgress, @NonNull CoordinatorLayout root1) {
    this.rootView = rootView;
    this.appBarDevices = appBarDevices;
    this.contentAssignLocation = contentAssignLocation;
    this.fullProgress = fullProgress;
    this.root1 = root1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_assign_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: app bar, then content, then progress. A failed check breaks
    // out with id still holding that ID for the message below.
    missingId: {
      id = R.id.app_bar_devices;
      View appBarDevices = ViewBindings.findChildViewById(rootView, id);
      if (appBarDevices == null) {
        break missingId;
      }
      AppBarDevicesBinding binding_appBarDevices = AppBarDevicesBinding.bind(appBarDevices);

      id = R.id.content_assign_location;
      View contentAssignLocation = ViewBindings.findChildViewById(rootView, id);
      if (contentAssignLocation == null) {
        break missingId;
      }
      // The content area is itself a binding, so its widgets are reached through
      // contentAssignLocation rather than through fields of this class.
      ContentAssignLocationBinding binding_contentAssignLocation = ContentAssignLocationBinding.bind(contentAssignLocation);

      id = R.id.full_progress;
      View full_progress = ViewBindings.findChildViewById(rootView, id);
      if (full_progress == null) {
        break missingId;
      }
      FullProgressBinding binding_fullProgress = FullProgressBinding.bind(full_progress);

      // The cast happens only after all three lookups succeed, so a root that lacks an ID reports
      // that missing ID, even if it is not a CoordinatorLayout.
      CoordinatorLayout root1 = (CoordinatorLayout) rootView;

      return new ActivityAssignLocationBinding((CoordinatorLayout) rootView,
          binding_appBarDevices, binding_contentAssignLocation, binding_fullProgress, root1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
