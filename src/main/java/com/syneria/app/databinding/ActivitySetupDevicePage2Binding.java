/*
 * Binds the activity_setup_device_page2 layout: a tutorial video view and three playback text
 * views under a CoordinatorLayout root. An inflate overload inflates the layout without attaching
 * it and then, if asked, adds it to the parent. It hands the root to bind, which finds each
 * required view by id, in field order. Only when all four are found does bind create the binding,
 * whose fields are final and never null. A missing view ends the search and raises
 * NullPointerException.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * Layout binding (view binding) for ActivitySetupDevicePage2.
 *
 * <p>Contains efficient references to *all* views in a layout and
 * builds those references once when instantiated rather than at each
 * findViewById call.
 */
public final class ActivitySetupDevicePage2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VideoView tutorialVideo;

  @NonNull
  public final TextView txtTextPlayBack1;

  @NonNull
  public final TextView txtTextPlayBack2;

  @NonNull
  public final TextView txtTextPlayBack3;

  private ActivitySetupDevicePage2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull VideoView tutorialVideo, @NonNull TextView txtTextPlayBack1,
      @NonNull TextView txtTextPlayBack2, @NonNull TextView txtTextPlayBack3) {
    this.rootView = rootView;
    this.tutorialVideo = tutorialVideo;
    this.txtTextPlayBack1 = txtTextPlayBack1;
    this.txtTextPlayBack2 = txtTextPlayBack2;
    this.txtTextPlayBack3 = txtTextPlayBack3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupDevicePage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupDevicePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that the view returned here is the layout root even
    // when a parent is given. The parent is then added to explicitly only on request.
    View root = inflater.inflate(R.layout.activity_setup_device_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupDevicePage2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields: the video first, then the three text views. A
    // layout missing several of them reports the video before any text view.
    missingId: {
      id = R.id.tutorialVideo;
      VideoView tutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (tutorialVideo == null) {
        break missingId;
      }

      id = R.id.txtTextPlayBack1;
      TextView txtTextPlayBack1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTextPlayBack1 == null) {
        break missingId;
      }

      id = R.id.txtTextPlayBack2;
      TextView txtTextPlayBack2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTextPlayBack2 == null) {
        break missingId;
      }

      id = R.id.txtTextPlayBack3;
      TextView txtTextPlayBack3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTextPlayBack3 == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root view is cast rather than
      // looked up, so a root of another type fails here.
      return new ActivitySetupDevicePage2Binding((CoordinatorLayout) rootView, tutorialVideo,
          txtTextPlayBack1, txtTextPlayBack2, txtTextPlayBack3);
    }
    // The exception names the first missing id, e.g. "com.syneria.app:id/txtTextPlayBack2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
