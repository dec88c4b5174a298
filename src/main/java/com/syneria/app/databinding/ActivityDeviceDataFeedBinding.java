/*
 * Declares the abstract binding base for the activity_device_data_feed layout: a RecyclerView
 * list, a title text view and a toolbar, plus the DeviceFeedViewModel variable mFeed.
 * ActivityDeviceDataFeedBindingImpl implements setFeed and pushes the feed's values into these
 * views. The inflate and bind factories resolve R.layout.activity_device_data_feed, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneria.app.R;
import com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel;

/**
 * Base for the activity_device_data_feed layout: the views with ids and the feed variable.
 */
public abstract class ActivityDeviceDataFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned by setFeed in ActivityDeviceDataFeedBindingImpl, which also observes the object for
   * property changes.
   */
  @Bindable
  protected DeviceFeedViewModel mFeed;

  /**
   * Receives views already located by mapBindings in the Impl constructor, which passes slots 2, 1
   * and 4 of its bindings array.
   */
  protected ActivityDeviceDataFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceList, TextView listTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.listTitle = listTitle;
    this.toolbar = toolbar;
  }

  public abstract void setFeed(@Nullable DeviceFeedViewModel feed);

  @Nullable
  public DeviceFeedViewModel getFeed() {
    return mFeed;
  }

  @NonNull
  public static ActivityDeviceDataFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDataFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDataFeedBinding>inflateInternal(inflater, R.layout.activity_device_data_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDataFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDataFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the returned root view is not attached.
    return ViewDataBinding.<ActivityDeviceDataFeedBinding>inflateInternal(inflater, R.layout.activity_device_data_feed, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDataFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDataFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy; the cast holds only when the view came from
    // activity_device_data_feed.
    return (ActivityDeviceDataFeedBinding)bind(component, view, R.layout.activity_device_data_feed);
  }
}
