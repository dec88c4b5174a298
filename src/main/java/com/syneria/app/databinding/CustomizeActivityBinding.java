/*
 * Inflates or wraps the widget customization screen and exposes its CoordinatorLayout root and
 * nine child views. These are the backgroundOpacity SeekBar, three RadioButtons, two CheckBoxes,
 * the toolbar, the widgetPreview FrameLayout and the widgetPreviewBackground ImageView. bind
 * resolves them in alphabetical id order and throws a NullPointerException on the first id not
 * found, so callers never get a binding with a null child. Both inflate overloads end in bind.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the customize_activity layout, the widget customization screen.
 */
public final class CustomizeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SeekBar backgroundOpacity;

  @NonNull
  public final RadioButton blackColor;

  @NonNull
  public final CheckBox humidityType;

  @NonNull
  public final RadioButton tealColor;

  @NonNull
  public final CheckBox tempType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton whiteColor;

  @NonNull
  public final FrameLayout widgetPreview;

  @NonNull
  public final ImageView widgetPreviewBackground;

  /**
   * Takes the nine children in the same order bind resolves them, after the root.
   */
  private CustomizeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SeekBar backgroundOpacity, @NonNull RadioButton blackColor,
      @NonNull CheckBox humidityType, @NonNull RadioButton tealColor, @NonNull CheckBox tempType,
      @NonNull Toolbar toolbar, @NonNull RadioButton whiteColor, @NonNull FrameLayout widgetPreview,
      @NonNull ImageView widgetPreviewBackground) {
    this.rootView = rootView;
    this.backgroundOpacity = backgroundOpacity;
    this.blackColor = blackColor;
    this.humidityType = humidityType;
    this.tealColor = tealColor;
    this.tempType = tempType;
    this.toolbar = toolbar;
    this.whiteColor = whiteColor;
    this.widgetPreview = widgetPreview;
    this.widgetPreviewBackground = widgetPreviewBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because LayoutInflater returns the parent when attaching, and
    // bind needs the CoordinatorLayout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.customize_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.backgroundOpacity;
      // Each lookup returns null when no child of rootView has the id. A view with the right id
      // but a different class instead fails at the assignment with ClassCastException.
      SeekBar backgroundOpacity = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOpacity == null) {
        break missingId;
      }

      id = R.id.blackColor;
      RadioButton blackColor = ViewBindings.findChildViewById(rootView, id);
      if (blackColor == null) {
        break missingId;
      }

      id = R.id.humidityType;
      CheckBox humidityType = ViewBindings.findChildViewById(rootView, id);
      if (humidityType == null) {
        break missingId;
      }

      id = R.id.tealColor;
      RadioButton tealColor = ViewBindings.findChildViewById(rootView, id);
      if (tealColor == null) {
        break missingId;
      }

      id = R.id.tempType;
      CheckBox tempType = ViewBindings.findChildViewById(rootView, id);
      if (tempType == null) {
        break missingId;
      }

      // toolbar is sixth in the order, so a layout missing both toolbar and whiteColor reports
      // toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whiteColor;
      RadioButton whiteColor = ViewBindings.findChildViewById(rootView, id);
      if (whiteColor == null) {
        break missingId;
      }

      id = R.id.widgetPreview;
      FrameLayout widgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreview == null) {
        break missingId;
      }

      id = R.id.widgetPreviewBackground;
      ImageView widgetPreviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewBackground == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast requires a CoordinatorLayout.
      return new CustomizeActivityBinding((CoordinatorLayout) rootView, backgroundOpacity,
          blackColor, humidityType, tealColor, tempType, toolbar, whiteColor, widgetPreview,
          widgetPreviewBackground);
    }
    // E.g. with widgetPreview absent, id holds R.id.widgetPreview, and its full resource name
    // follows "Missing required view with ID: " in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
