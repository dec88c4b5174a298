/*
 * Declares the data-binding type for the snapshot root layout, exposing the nested camera-screen
 * binding, the root container and the included progress binding. Every static inflate and bind
 * method ends in ViewDataBinding's shared inflation or binding for R.layout.activity_snapshot_root
 * and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public abstract class ActivitySnapshotRootBinding extends ViewDataBinding {
  /**
   * Binding over the view with id base, giving typed access to its camera-screen controls.
   */
  @NonNull
  public final ActivitySnapshotBinding base;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final FullProgressBinding progress;

  /**
   * _localFieldCount is the number of observable slots the concrete class reserves for change
   * tracking.
   */
  protected ActivitySnapshotRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivitySnapshotBinding base, ConstraintLayout cameraContainer,
      FullProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.cameraContainer = cameraContainer;
    this.progress = progress;
  }

  @NonNull
  public static ActivitySnapshotRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnapshotRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivitySnapshotRootBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_snapshot_root, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnapshotRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnapshotRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned tree is detached, and the caller must add its
    // root to a hierarchy.
    return (ActivitySnapshotRootBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_snapshot_root, null, false, component);
  }

  @NonNull
  public static ActivitySnapshotRootBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySnapshotRootBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Returns the binding for a view that was inflated from this layout.
    return (ActivitySnapshotRootBinding) bind(component, root, R.layout.activity_snapshot_root);
  }
}
