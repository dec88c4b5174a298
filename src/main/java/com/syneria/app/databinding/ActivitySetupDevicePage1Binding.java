/*
 * Wraps the views of the activity_setup_device_page1 layout (a video view and three text views
 * under a CoordinatorLayout root) so callers read them as fields instead of calling findViewById.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each view
 * once and builds the immutable instance, and it can also be called on a root that is already
 * inflated. If any of the four views is absent, bind throws instead of returning a partial
 * binding.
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
 * Layout binding (view binding) for ActivitySetupDevicePage1.
 *
 * <p>Contains efficient references to *all* views in a layout and
 * builds those references once when instantiated rather than at each
 * findViewById call.
 */
public final class ActivitySetupDevicePage1Binding implements ViewBinding {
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

  private ActivitySetupDevicePage1Binding(@NonNull CoordinatorLayout rootView,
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
  public static ActivitySetupDevicePage1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupDevicePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it,
    // and addView does the attaching, so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_setup_device_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupDevicePage1Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out leaves it holding the first view not
    // found, and the views after it are never searched.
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

      // The root must itself be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivitySetupDevicePage1Binding((CoordinatorLayout) rootView, tutorialVideo,
          txtTextPlayBack1, txtTextPlayBack2, txtTextPlayBack3);
    }
    // getResourceName gives "package:type/entry", e.g. "com.syneria.app:id/tutorialVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
