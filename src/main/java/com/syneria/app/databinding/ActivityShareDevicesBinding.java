/*
 * Binds the activity_share_devices layout, which holds a device list, an invite button, a focus
 * container, a toolbar and two included layouts, all under a CoordinatorLayout root. The inflate
 * methods inflate the layout and then call bind. bind resolves each id in turn and stops at the
 * first one it cannot find, reporting that id's resource name in a NullPointerException. The two
 * included layouts are found as plain views and wrapped in their own bindings, FullProgressBinding
 * and ShareEmptyBinding. The caller therefore reaches their children through nested fields rather
 * than through views.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneria.app.R;

/**
 * Layout binding (view binding) for ActivityShareDevices.
 *
 * <p>Contains efficient references to *all* views in a layout and
 * builds those references once when instantiated rather than at each
 * findViewById call.
 */
public final class ActivityShareDevicesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final FloatingActionButton fabInviteUser;

  @NonNull
  public final RelativeLayout focusView;

  @NonNull
  public final FullProgressBinding fullProgress;

  @NonNull
  public final ShareEmptyBinding shareEmptyView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShareDevicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView devicesList, @NonNull FloatingActionButton fabInviteUser,
      @NonNull RelativeLayout focusView, @NonNull FullProgressBinding fullProgress,
      @NonNull ShareEmptyBinding shareEmptyView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.devicesList = devicesList;
    this.fabInviteUser = fabInviteUser;
    this.focusView = focusView;
    this.fullProgress = fullProgress;
    this.shareEmptyView = shareEmptyView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout root. The parent only supplies layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_share_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the failing view. The message therefore names
    // the first missing view in the order list, invite button, focus view, progress include, empty
    // view, toolbar.
    missingId: {
      id = R.id.devicesList;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.fabInviteUser;
      FloatingActionButton fabInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (fabInviteUser == null) {
        break missingId;
      }

      id = R.id.focusView;
      RelativeLayout focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.full_progress;
      // The include is looked up by its own id as a plain View, because its type depends on the
      // included layout's root.
      View fullProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullProgress == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Whatever it does with that subtree happens
      // even if a later view in this layout turns out to be missing.
      FullProgressBinding binding_fullProgress = FullProgressBinding.bind(fullProgress);

      id = R.id.shareEmptyView;
      View shareEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (shareEmptyView == null) {
        break missingId;
      }
      // The same wrapping as for the progress include: the field keeps the nested binding, not the
      // raw view.
      ShareEmptyBinding binding_shareEmptyView = ShareEmptyBinding.bind(shareEmptyView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. Only the root cast can still fail, if the root is
      // not a CoordinatorLayout.
      return new ActivityShareDevicesBinding((CoordinatorLayout) rootView, devicesList,
          fabInviteUser, focusView, binding_fullProgress, binding_shareEmptyView, toolbar);
    }
    // The id is always a resource id from one of the lookups above, because the block can only be
    // left early through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
