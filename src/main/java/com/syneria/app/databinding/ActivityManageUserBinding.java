/*
 * Holds typed references to the views of the activity_manage_user layout. inflate builds the
 * layout without attaching it first and passes the root to bind. bind looks up each required child
 * by id, wraps the two included layouts in their own bindings and creates the holder. Any view
 * that isn't found stops bind with a NullPointerException naming that id, so the layout and this
 * class must use the same ids.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneria.app.R;

public final class ActivityManageUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabInviteUser;

  /**
   * The included layout is exposed as its own binding, built from the child view, not as a plain
   * View.
   */
  @NonNull
  public final FullProgressBinding fullProgress;

  @NonNull
  public final ManageEmptyBinding manageEmpty;

  @NonNull
  public final TextView sensorName;

  @NonNull
  public final SwipeRefreshLayout swipeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView userList;

  private ActivityManageUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabInviteUser, @NonNull FullProgressBinding fullProgress,
      @NonNull ManageEmptyBinding manageEmpty, @NonNull TextView sensorName,
      @NonNull SwipeRefreshLayout swipeView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.fabInviteUser = fabInviteUser;
    this.fullProgress = fullProgress;
    this.manageEmpty = manageEmpty;
    this.sensorName = sensorName;
    this.swipeView = swipeView;
    this.toolbar = toolbar;
    this.userList = userList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout's own
    // root and not the parent. Passing attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_manage_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view that was missing. Because the lookups run in a fixed order, only that first
    // missing view is reported.
    missingId: {
      id = R.id.fabInviteUser;
      FloatingActionButton fabInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (fabInviteUser == null) {
        break missingId;
      }

      id = R.id.full_progress;
      View fullProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullProgress == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, before the later views are checked.
      FullProgressBinding binding_fullProgress = FullProgressBinding.bind(fullProgress);

      id = R.id.manage_empty;
      View manageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (manageEmpty == null) {
        break missingId;
      }
      ManageEmptyBinding binding_manageEmpty = ManageEmptyBinding.bind(manageEmpty);

      id = R.id.sensorName;
      TextView sensorName = ViewBindings.findChildViewById(rootView, id);
      if (sensorName == null) {
        break missingId;
      }

      id = R.id.swipeView;
      SwipeRefreshLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException.
      return new ActivityManageUserBinding((CoordinatorLayout) rootView, fabInviteUser,
          binding_fullProgress, binding_manageEmpty, sensorName, swipeView, toolbar, userList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
