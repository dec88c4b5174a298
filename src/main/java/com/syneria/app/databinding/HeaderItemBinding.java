/*
 * Abstract binding for header_item that exposes sectionText and a HeaderItemViewModel variable
 * named header. The header is set through the abstract setHeader, which the concrete binding
 * implements to store the model and mark the view dirty. getHeader returns the last value stored.
 * The static inflate and bind overloads use R.layout.header_item, with DataBindingUtil's default
 * component when none is given.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.HeaderItemViewModel;

/**
 * Base for the header_item layout: the views with ids and the header variable.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionText;

  @Bindable
  protected HeaderItemViewModel mHeader;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionText = sectionText;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is allowed and leaves the
   * bound text null.
   */
  public abstract void setHeader(@Nullable HeaderItemViewModel header);

  @Nullable
  public HeaderItemViewModel getHeader() {
    // Returns the stored reference as is and triggers no rebind.
    return mHeader;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the inflater, so the row is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.header_item, null, false, component);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_item.
    return (HeaderItemBinding)bind(component, view, R.layout.header_item);
  }
}
