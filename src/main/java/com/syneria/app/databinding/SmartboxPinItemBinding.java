/*
 * Declares the typed view fields and the feedItem variable for the smartbox_pin_item layout, and
 * leaves setFeedItem to the generated subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the inherited bind, both with
 * R.layout.smartbox_pin_item. Overloads without a component argument supply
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
 * Base for the smartbox_pin_item layout: the views with ids and the feedItem variable.
 */
public abstract class SmartboxPinItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedName;

  @NonNull
  public final TextView feedSecondName;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView smartHandle;

  /**
   * The image view that shows the item's pinned icon and receives pin clicks in the subclass.
   */
  @NonNull
  public final ImageView smartPin;

  /**
   * Set only through the subclass's setFeedItem; it is null until an item is set.
   */
  @Bindable
  protected SmartBoxItemViewModel mFeedItem;

  /**
   * The subclass passes 1 as _localFieldCount, for the one observed feed item; the views arrive
   * already cast from its bindings array.
   */
  protected SmartboxPinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedName, TextView feedSecondName, LinearLayout itemRoot, ImageView smartHandle, ImageView smartPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedName = feedName;
    this.feedSecondName = feedSecondName;
    this.itemRoot = itemRoot;
    this.smartHandle = smartHandle;
    this.smartPin = smartPin;
  }

  /**
   * Abstract so the subclass can register for the item's notifications and schedule a rebind along
   * with storing it.
   */
  public abstract void setFeedItem(@Nullable SmartBoxItemViewModel feedItem);

  @Nullable
  public SmartBoxItemViewModel getFeedItem() {
    // Returns the last item passed to setFeedItem, or null.
    return mFeedItem;
  }

  @NonNull
  public static SmartboxPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public form without a component argument; it fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartboxPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.smartbox_pin_item, attaching it to root when attachToRoot
    // is true.
    return ViewDataBinding.<SmartboxPinItemBinding>inflateInternal(inflater, R.layout.smartbox_pin_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmartboxPinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartboxPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<SmartboxPinItemBinding>inflateInternal(inflater, R.layout.smartbox_pin_item, null, false, component);
  }

  @NonNull
  public static SmartboxPinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmartboxPinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a smartbox_pin_item tree, since the inherited bind is chosen by
    // that layout id.
    return (SmartboxPinItemBinding)bind(component, view, R.layout.smartbox_pin_item);
  }
}
