/*
 * Abstract base binding for the edit locations layout. It keeps the add button, the empty-state
 * icon, text and container, the locations list, the progress bar and the toolbar, together with
 * the EditLocationsViewModel variable. Its static factories inflate or attach the layout, using
 * the library's default component unless one is given.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneria.app.R;
import com.syneria.app.viewmodel.EditLocationsViewModel;

/**
 * Base for the activity_edit_locations layout: the views with ids and the viewModel variable.
 */
public abstract class ActivityEditLocationsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddLocation;

  @NonNull
  public final ImageView locationEmptyIcon;

  @NonNull
  public final TextView locationEmptyTxt;

  @NonNull
  public final RelativeLayout locationEmptyView;

  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written when the subclass's setViewModel runs and returned by getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected EditLocationsViewModel mViewModel;

  /**
   * The subclass passes each view from its bindings array in this argument order; _localFieldCount
   * sets how many observable objects the base class can watch at once.
   */
  protected ActivityEditLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddLocation, ImageView locationEmptyIcon, TextView locationEmptyTxt, RelativeLayout locationEmptyView, RecyclerView locationsList, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddLocation = fabAddLocation;
    this.locationEmptyIcon = locationEmptyIcon;
    this.locationEmptyTxt = locationEmptyTxt;
    this.locationEmptyView = locationEmptyView;
    this.locationsList = locationsList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass decides how a new view model is observed and applied.
   */
  public abstract void setViewModel(@Nullable EditLocationsViewModel viewModel);

  @Nullable
  public EditLocationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_locations under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityEditLocationsBinding>inflateInternal(inflater, R.layout.activity_edit_locations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached for the caller to place.
    return ViewDataBinding.<ActivityEditLocationsBinding>inflateInternal(inflater, R.layout.activity_edit_locations, null, false, component);
  }

  @NonNull
  public static ActivityEditLocationsBinding bind(@NonNull View view) {
    // Uses the library's default component when binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_locations.
    return (ActivityEditLocationsBinding)bind(component, view, R.layout.activity_edit_locations);
  }
}
