/*
 * Abstract base binding for the device data selection layout. It keeps the list and toolbar views
 * that the subclass finds, along with the feed view model. Its static factories either inflate
 * that layout or bind an existing view, and the ones without a component argument pass the
 * library's default component on.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneria.app.R;
import com.syneria.app.viewmodel.smartbox.DDSelectionViewModel;

/**
 * Base for the activity_device_data_selection layout: the views with ids and the feed variable.
 */
public abstract class ActivityDeviceDataSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the value last given to setFeed, which the subclass writes; getFeed returns it and it
   * stays null until a feed is set.
   */
  @Bindable
  protected DDSelectionViewModel mFeed;

  /**
   * The subclass passes the list and toolbar it found in the layout; _localFieldCount tells the
   * base class how many observable objects it may watch at once.
   */
  protected ActivityDeviceDataSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionList = selectionList;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass decides how a new feed reaches the views and whether it is observed for
   * changes.
   */
  public abstract void setFeed(@Nullable DDSelectionViewModel feed);

  @Nullable
  public DDSelectionViewModel getFeed() {
    return mFeed;
  }

  @NonNull
  public static ActivityDeviceDataSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDataSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_device_data_selection under root, attaches it only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityDeviceDataSelectionBinding>inflateInternal(inflater, R.layout.activity_device_data_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDataSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDataSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must place its root.
    return ViewDataBinding.<ActivityDeviceDataSelectionBinding>inflateInternal(inflater, R.layout.activity_device_data_selection, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDataSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDataSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id; the cast assumes the view was inflated from
    // activity_device_data_selection.
    return (ActivityDeviceDataSelectionBinding)bind(component, view, R.layout.activity_device_data_selection);
  }
}
