/*
 * Inflates or wraps the probe-type bottom sheet and exposes its LinearLayout root and four buttons
 * as final fields. Both inflate overloads end in bind. bind looks up each button by id under the
 * root and throws if any is absent, so a returned binding always holds every button.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the bottom_sheet_probe_dialog layout, the bottom sheet that picks the probe
 * type of a graph.
 */
public final class BottomSheetProbeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnProbe;

  @NonNull
  public final Button btnWater;

  /**
   * Private, so instances come only from bind, and only after every button has been found.
   */
  private BottomSheetProbeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConnect, @NonNull Button btnProbe, @NonNull Button btnWater) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConnect = btnConnect;
    this.btnProbe = btnProbe;
    this.btnWater = btnWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProbeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProbeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, because LayoutInflater would return
    // the parent instead of the layout root, and bind needs the root; the parent only supplies
    // layout params. When attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_probe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProbeDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found, e.g.
    // R.id.btn_probe when btn_cancel and btn_connect were found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_probe;
      Button btnProbe = ViewBindings.findChildViewById(rootView, id);
      if (btnProbe == null) {
        break missingId;
      }

      id = R.id.btn_water;
      Button btnWater = ViewBindings.findChildViewById(rootView, id);
      if (btnWater == null) {
        break missingId;
      }

      return new BottomSheetProbeDialogBinding((LinearLayout) rootView, btnCancel, btnConnect,
          btnProbe, btnWater);
    }
    // Turns the failing id into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
