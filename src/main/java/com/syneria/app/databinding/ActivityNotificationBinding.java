/*
 * Wraps the notifications screen's view tree, rooted at a CoordinatorLayout, as plain fields with
 * no variables or observers. The inflate overloads build the tree and pass it to bind, which finds
 * seven views by id in a fixed order, wraps the included progress layout in FullProgressBinding,
 * and either returns the binding or throws a NullPointerException naming the first id not found.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the activity_notification layout, the notifications list.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar clearProgress;

  @NonNull
  public final TextView notificationAlertEmpty;

  @NonNull
  public final ImageView notificationAlertEmptyIcon;

  @NonNull
  public final RecyclerView notificationList;

  /**
   * A binding for an included layout rather than a View; its root view comes from
   * progress.getRoot().
   */
  @NonNull
  public final FullProgressBinding progress;

  @NonNull
  public final SwipeRefreshLayout swipeView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar clearProgress, @NonNull TextView notificationAlertEmpty,
      @NonNull ImageView notificationAlertEmptyIcon, @NonNull RecyclerView notificationList,
      @NonNull FullProgressBinding progress, @NonNull SwipeRefreshLayout swipeView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearProgress = clearProgress;
    this.notificationAlertEmpty = notificationAlertEmpty;
    this.notificationAlertEmptyIcon = notificationAlertEmptyIcon;
    this.notificationList = notificationList;
    this.progress = progress;
    this.swipeView = swipeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterward, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; each stores its id first, so if, say,
    // notificationList is missing, the message names R.id.notificationList and the later ids are
    // not checked.
    missingId: {
      id = R.id.clearProgress;
      ProgressBar clearProgress = ViewBindings.findChildViewById(rootView, id);
      if (clearProgress == null) {
        break missingId;
      }

      id = R.id.notificationAlertEmpty;
      TextView notificationAlertEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlertEmpty == null) {
        break missingId;
      }

      id = R.id.notificationAlertEmptyIcon;
      ImageView notificationAlertEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlertEmptyIcon == null) {
        break missingId;
      }

      id = R.id.notificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Wraps the included layout's root right after finding it, before the next lookup.
      FullProgressBinding binding_progress = FullProgressBinding.bind(progress);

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

      // The root itself must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivityNotificationBinding((CoordinatorLayout) rootView, clearProgress,
          notificationAlertEmpty, notificationAlertEmptyIcon, notificationList, binding_progress,
          swipeView, toolbar);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
