/*
 * Binds the views of the activity_wifinot_supported layout, with no data variables. inflate
 * inflates the layout detached, adds it to the parent only when asked, and hands the root to bind.
 * bind looks up the image, the done button, the error text and the toolbar in that order and
 * builds the binding only if all four exist; the first missing one ends the search with a
 * NullPointerException naming its resource.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the activity_wifinot_supported layout, the screen shown for a display that
 * needs no Wi-Fi setup.
 */
public final class ActivityWifinotSupportedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView displayImage;

  @NonNull
  public final Button doneAssign;

  @NonNull
  public final TextView imageError;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWifinotSupportedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView displayImage, @NonNull Button doneAssign, @NonNull TextView imageError,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.displayImage = displayImage;
    this.doneAssign = doneAssign;
    this.imageError = imageError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifinotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so getRoot() has to be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifinotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params on the
    // root while still returning the root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifinot_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifinotSupportedBinding bind(@NonNull View rootView) {
    // id always holds the id last searched, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.displayImage;
      ImageView displayImage = ViewBindings.findChildViewById(rootView, id);
      if (displayImage == null) {
        break missingId;
      }

      id = R.id.doneAssign;
      Button doneAssign = ViewBindings.findChildViewById(rootView, id);
      if (doneAssign == null) {
        break missingId;
      }

      id = R.id.imageError;
      TextView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails this cast.
      return new ActivityWifinotSupportedBinding((CoordinatorLayout) rootView, displayImage,
          doneAssign, imageError, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
