/*
 * Declares the typed view fields and the feedItem variable for the smartbox_item layout, and
 * leaves setFeedItem to the generated subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the inherited bind, both with
 * R.layout.smartbox_item. Overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated form that takes one.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.smartbox.SmartBoxItemViewModel;

/**
 * Base for the smartbox_item layout: the views with ids and the feedItem variable.
 */
public abstract class SmartboxItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedName;

  @NonNull
  public final TextView feedSecondName;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView smartHandle;

  /**
   * Written only by the subclass's setFeedItem; it stays null until an item is set.
   */
  @Bindable
  protected SmartBoxItemViewModel mFeedItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * SmartboxItemBindingImpl passes 1, for the feed item.
   */
  protected SmartboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedName, TextView feedSecondName, LinearLayout itemRoot, ImageView smartHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedName = feedName;
    this.feedSecondName = feedSecondName;
    this.itemRoot = itemRoot;
    this.smartHandle = smartHandle;
  }

  /**
   * Abstract so the subclass can register for the item's change notifications and schedule a
   * rebind, not just store the field.
   */
  public abstract void setFeedItem(@Nullable SmartBoxItemViewModel feedItem);

  @Nullable
  public SmartBoxItemViewModel getFeedItem() {
    // Returns the last item passed to setFeedItem, or null.
    return mFeedItem;
  }

  @NonNull
  public static SmartboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public form without a component argument; it fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.smartbox_item, attaching it to root when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<SmartboxItemBinding>inflateInternal(inflater, R.layout.smartbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<SmartboxItemBinding>inflateInternal(inflater, R.layout.smartbox_item, null, false, component);
  }

  @NonNull
  public static SmartboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is looked up by layout id, so the view passed in must be the root of a
    // smartbox_item tree.
    return (SmartboxItemBinding)bind(component, view, R.layout.smartbox_item);
  }
}
