/*
 * Holds the feed screen's four views with ids and an NwsFeedViewModel variable named feed, for a
 * subclass that writes the bindings. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_nwsdata_feed and casts the result
 * to this type. Callers that pass no component get DataBindingUtil's default one.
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
import com.syneria.app.viewmodel.smartbox.NwsFeedViewModel;

/**
 * Base for the activity_nwsdata_feed layout. It holds the views with ids and the feed variable;
 * the subclass binds them.
 */
public abstract class ActivityNwsdataFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView listHeader;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setFeed; getFeed returns null until one is set.
   */
  @Bindable
  protected NwsFeedViewModel mFeed;

  /**
   * The four views arrive in field order; listHeader and listTitle are both TextView, so swapping
   * them would compile but fill the wrong fields.
   */
  protected ActivityNwsdataFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listHeader, TextView listTitle, RecyclerView serviceList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHeader = listHeader;
    this.listTitle = listTitle;
    this.serviceList = serviceList;
    this.toolbar = toolbar;
  }

  /**
   * getFeed reads only mFeed, so an override that does not assign it leaves the getter returning
   * null.
   */
  public abstract void setFeed(@Nullable NwsFeedViewModel feed);

  @Nullable
  public NwsFeedViewModel getFeed() {
    return mFeed;
  }

  @NonNull
  public static ActivityNwsdataFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNwsdataFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNwsdataFeedBinding>inflateInternal(inflater, R.layout.activity_nwsdata_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNwsdataFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNwsdataFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNwsdataFeedBinding>inflateInternal(inflater, R.layout.activity_nwsdata_feed, null, false, component);
  }

  @NonNull
  public static ActivityNwsdataFeedBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_nwsdata_feed layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNwsdataFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityNwsdataFeedBinding)bind(component, view, R.layout.activity_nwsdata_feed);
  }
}
