/*
 * Declares the service_feed_item views the code reaches by name, clickView, serviceCheck and
 * serviceName, and the feedItem variable of type FeedServiceViewModel. The subclass supplies
 * setFeedItem and fills the views from feedItem, and getFeedItem returns whatever was last stored.
 * In the static factories, the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which inflate or bind R.layout.service_feed_item.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.smartbox.FeedServiceViewModel;

/**
 * Base for the service_feed_item layout: the views with ids and the feedItem variable.
 */
public abstract class ServiceFeedItemBinding extends ViewDataBinding {
  /**
   * clickView is set from the bindings array only, and no binding step writes to it.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView serviceCheck;

  @NonNull
  public final TextView serviceName;

  /**
   * Stored by setFeedItem in the subclass, which also watches it for property changes.
   */
  @Bindable
  protected FeedServiceViewModel mFeedItem;

  protected ServiceFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView, AppCompatImageView serviceCheck, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.serviceCheck = serviceCheck;
    this.serviceName = serviceName;
  }

  public abstract void setFeedItem(@Nullable FeedServiceViewModel feedItem);

  @Nullable
  public FeedServiceViewModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static ServiceFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for the new views.
    return ViewDataBinding.<ServiceFeedItemBinding>inflateInternal(inflater, R.layout.service_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceFeedItemBinding>inflateInternal(inflater, R.layout.service_feed_item, null, false, component);
  }

  @NonNull
  public static ServiceFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing service_feed_item view tree, narrowed to this type.
    return (ServiceFeedItemBinding)bind(component, view, R.layout.service_feed_item);
  }
}
