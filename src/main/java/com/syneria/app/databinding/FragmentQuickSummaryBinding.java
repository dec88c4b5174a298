/*
 * Wraps the root RelativeLayout of the quick-summary layout and eight child views found by id,
 * exposing them as typed final fields. Both inflate methods end in bind, which either returns an
 * instance with every view present or throws.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

public final class FragmentQuickSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDeviceInfo;

  @NonNull
  public final Button editDevice;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView locationBackground;

  @NonNull
  public final ImageView locationEmptyIcon;

  @NonNull
  public final TextView locationEmptyTxt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView summaryList;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentQuickSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDeviceInfo, @NonNull Button editDevice,
      @NonNull RelativeLayout emptyView, @NonNull ImageView locationBackground,
      @NonNull ImageView locationEmptyIcon, @NonNull TextView locationEmptyTxt,
      @NonNull ProgressBar progress, @NonNull RecyclerView summaryList) {
    this.rootView = rootView;
    this.addDeviceInfo = addDeviceInfo;
    this.editDevice = editDevice;
    this.emptyView = emptyView;
    this.locationBackground = locationBackground;
    this.locationEmptyIcon = locationEmptyIcon;
    this.locationEmptyTxt = locationEmptyTxt;
    this.progress = progress;
    this.summaryList = summaryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by hand below, so when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_quick_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this labeled block on a null result, so
    // after the block, id holds the first missing view. For example, if editDevice is absent, id
    // is R.id.editDevice and the remaining lookups are skipped.
    missingId: {
      id = R.id.addDeviceInfo;
      TextView addDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceInfo == null) {
        break missingId;
      }

      id = R.id.editDevice;
      Button editDevice = ViewBindings.findChildViewById(rootView, id);
      if (editDevice == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.locationBackground;
      ImageView locationBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationBackground == null) {
        break missingId;
      }

      id = R.id.locationEmptyIcon;
      ImageView locationEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationEmptyIcon == null) {
        break missingId;
      }

      id = R.id.locationEmptyTxt;
      TextView locationEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationEmptyTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.summaryList;
      RecyclerView summaryList = ViewBindings.findChildViewById(rootView, id);
      if (summaryList == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentQuickSummaryBinding((RelativeLayout) rootView, addDeviceInfo, editDevice,
          emptyView, locationBackground, locationEmptyIcon, locationEmptyTxt, progress, summaryList);
    }
    // The exception message uses the full resource name of the missing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
