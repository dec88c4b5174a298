/*
 * Gives typed access to the progress overlay, its group and its note text in the full_progress
 * layout, plus an int visibilityValue variable. Its static factories inflate full_progress or wrap
 * an inflated view. The subclass implements setVisibilityValue and applies the value to the
 * layout.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.views.OverlayView;

/**
 * Base for the full_progress layout: the views with ids and the visibilityValue variable.
 */
public abstract class FullProgressBinding extends ViewDataBinding {
  @NonNull
  public final OverlayView progress;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView progressNote;

  /**
   * Being an int, it reads 0 until set; the subclass writes it in setVisibilityValue.
   */
  @Bindable
  protected int mVisibilityValue;

  /**
   * The subclass passes a _localFieldCount of 0, because visibilityValue is a plain int rather
   * than an observable object.
   */
  protected FullProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OverlayView progress, Group progressGroup, TextView progressNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.progressNote = progressNote;
  }

  /**
   * Takes a View visibility constant, since the subclass passes it to setVisibility; the subclass
   * schedules a rebind instead of applying it at once.
   */
  public abstract void setVisibilityValue(int visibilityValue);

  public int getVisibilityValue() {
    return mVisibilityValue;
  }

  @NonNull
  public static FullProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullProgressBinding>inflateInternal(inflater, R.layout.full_progress, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static FullProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullProgressBinding>inflateInternal(inflater, R.layout.full_progress, null, false, component);
  }

  /**
   * The view should be the root of a full_progress layout, since the lookup is keyed by that
   * layout id.
   */
  @NonNull
  public static FullProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FullProgressBinding)bind(component, view, R.layout.full_progress);
  }
}
