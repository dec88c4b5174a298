/*
 * Base binding for the snapshot_header layout, which has no views with ids and no variables. The
 * constructor only forwards to ViewDataBinding. Each inflate and bind overload ends in
 * inflateInternal or the inherited bind with R.layout.snapshot_header, and overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * form that takes one.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Base for the snapshot_header layout: the views with ids.
 */
public abstract class SnapshotHeaderBinding extends ViewDataBinding {

  /**
   * SnapshotHeaderBindingImpl passes 0 for _localFieldCount, since nothing in this layout is
   * observed.
   */
  protected SnapshotHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SnapshotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public form without a component argument; it fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnapshotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.snapshot_header, attaching it to root when attachToRoot is
    // true.
    return ViewDataBinding.<SnapshotHeaderBinding>inflateInternal(inflater, R.layout.snapshot_header, root, attachToRoot, component);
  }

  @NonNull
  public static SnapshotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnapshotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<SnapshotHeaderBinding>inflateInternal(inflater, R.layout.snapshot_header, null, false, component);
  }

  @NonNull
  public static SnapshotHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnapshotHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a snapshot_header tree, because the inherited bind is chosen by
    // that layout id.
    return (SnapshotHeaderBinding)bind(component, view, R.layout.snapshot_header);
  }
}
