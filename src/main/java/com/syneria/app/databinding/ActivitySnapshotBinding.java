/*
 * Holds direct references to the thirteen views of the snapshot camera screen, all looked up by id
 * under one root view. bind is the single lookup path: it finds each required child in turn and
 * throws a NullPointerException naming the first id it cannot find. inflate adds the layout's
 * views to a required parent and then binds that parent, so the parent is what getRoot returns.
 * The class keeps no state beyond these final references.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;
import com.wonderkiln.camerakit.CameraView;

@SuppressWarnings("unused")
public final class ActivitySnapshotBinding implements ViewBinding {
  /**
   * The view that bind searched; after inflate it is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Camera preview view from the CameraKit library.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final View cameraControlBackground;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView capture;

  @NonNull
  public final AppCompatImageView flash;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final AppCompatImageView imageReview;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final AppCompatImageView rotate;

  @NonNull
  public final AppCompatImageView shareButton;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ActivitySnapshotBinding(@NonNull View rootView, @NonNull AppCompatImageView backButton,
      @NonNull CameraView camera, @NonNull ConstraintLayout cameraContainer,
      @NonNull View cameraControlBackground, @NonNull TextView cancel,
      @NonNull AppCompatImageView capture, @NonNull AppCompatImageView flash,
      @NonNull FrameLayout footer, @NonNull FrameLayout header,
      @NonNull AppCompatImageView imageReview, @NonNull FrameLayout overlay,
      @NonNull AppCompatImageView rotate, @NonNull AppCompatImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.camera = camera;
    this.cameraContainer = cameraContainer;
    this.cameraControlBackground = cameraControlBackground;
    this.cancel = cancel;
    this.capture = capture;
    this.flash = flash;
    this.footer = footer;
    this.header = header;
    this.imageReview = imageReview;
    this.overlay = overlay;
    this.rotate = rotate;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added to this parent rather than returned on their own, so a parent
    // is required and a null one fails here with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to parent, and bind then looks them up beneath
    // it.
    inflater.inflate(R.layout.activity_snapshot, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivitySnapshotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block at the first missing view, leaving id set to that
    // view's id for the error below; reaching the return means all thirteen were found.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the descendants of rootView for the id.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraContainer;
      ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.cameraControlBackground;
      View cameraControlBackground = ViewBindings.findChildViewById(rootView, id);
      if (cameraControlBackground == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.capture;
      AppCompatImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.flash;
      AppCompatImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.footer;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageReview;
      AppCompatImageView imageReview = ViewBindings.findChildViewById(rootView, id);
      if (imageReview == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rotate;
      AppCompatImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ActivitySnapshotBinding(rootView, backButton, camera, cameraContainer,
          cameraControlBackground, cancel, capture, flash, footer, header, imageReview, overlay,
          rotate, shareButton);
    }
    // getResourceName turns the numeric id into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
