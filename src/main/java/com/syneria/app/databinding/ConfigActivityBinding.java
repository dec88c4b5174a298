/*
 * Inflates or wraps the widget configuration screen. It exposes the CoordinatorLayout root, the
 * devicesList RecyclerView, the toolbar, the widgetDeviceEmptyView TextView and a nested binding
 * for the included full_progress layout. Every inflate path ends in bind, which resolves the ids
 * in a fixed order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the config_activity layout, the widget configuration screen.
 */
public final class ConfigActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView devicesList;

  /**
   * Wraps the included full_progress layout; its own views are reached through this nested
   * binding, not through fields here.
   */
  @NonNull
  public final FullProgressBinding fullProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView widgetDeviceEmptyView;

  private ConfigActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView devicesList, @NonNull FullProgressBinding fullProgress,
      @NonNull Toolbar toolbar, @NonNull TextView widgetDeviceEmptyView) {
    this.rootView = rootView;
    this.devicesList = devicesList;
    this.fullProgress = fullProgress;
    this.toolbar = toolbar;
    this.widgetDeviceEmptyView = widgetDeviceEmptyView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is done by hand afterwards, so
    // bind receives the CoordinatorLayout root rather than the parent.
    View root = inflater.inflate(R.layout.config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.devicesList;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.full_progress;
      // Looked up as a plain View because it is the root of an included layout; typed access comes
      // from FullProgressBinding.bind below.
      View fullProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullProgress == null) {
        break missingId;
      }
      // Runs as soon as full_progress is found, before toolbar and widgetDeviceEmptyView are
      // checked, so anything it throws surfaces before those ids could be reported missing.
      FullProgressBinding binding_fullProgress = FullProgressBinding.bind(fullProgress);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.widgetDeviceEmptyView;
      TextView widgetDeviceEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (widgetDeviceEmptyView == null) {
        break missingId;
      }

      return new ConfigActivityBinding((CoordinatorLayout) rootView, devicesList,
          binding_fullProgress, toolbar, widgetDeviceEmptyView);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order, e.g. toolbar when devicesList and full_progress were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
