/*
 * Declares the data-binding contract for the summary_header layout: five view references fixed
 * once in the constructor, and a Device variable that getDevice reads back from mDevice. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.summary_header. That call builds
 * the concrete SummaryHeaderBindingImpl. The overloads without a component argument only add
 * DataBindingUtil's default component and delegate.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.models.Device;

/**
 * Base for the summary_header layout: the views with ids and the device variable.
 */
public abstract class SummaryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowUpDown;

  @NonNull
  public final TextView deviceUpdated;

  @NonNull
  public final ImageView quickIcon;

  @NonNull
  public final ImageView quickSnapshot;

  @NonNull
  public final ImageView refreshFeed;

  @Bindable
  protected Device mDevice;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
   * SummaryHeaderBindingImpl passes 1, the slot its Device occupies.
   */
  protected SummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowUpDown, TextView deviceUpdated, ImageView quickIcon, ImageView quickSnapshot, ImageView refreshFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowUpDown = arrowUpDown;
    this.deviceUpdated = deviceUpdated;
    this.quickIcon = quickIcon;
    this.quickSnapshot = quickSnapshot;
    this.refreshFeed = refreshFeed;
  }

  /**
   * SummaryHeaderBindingImpl implements this by registering for the device's property changes and
   * scheduling a rebind, so writing mDevice directly would skip both.
   */
  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  @NonNull
  public static SummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root still supplies
    // layout parameters but the view stays detached.
    return ViewDataBinding.<SummaryHeaderBinding>inflateInternal(inflater, R.layout.summary_header, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout root's own layout parameters are not applied, so the caller
    // supplies them when adding the view.
    return ViewDataBinding.<SummaryHeaderBinding>inflateInternal(inflater, R.layout.summary_header, null, false, component);
  }

  @NonNull
  public static SummaryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated summary_header for the cast to hold, since
    // ViewDataBinding finds or creates the binding by that layout id.
    return (SummaryHeaderBinding)bind(component, view, R.layout.summary_header);
  }
}
