/*
 * Declares the data-binding base for one selectable data row. It keeps the clickView, dataCheck
 * image and dataName text from the layout, plus the bindable mFeedItem of type
 * DDItemSelectionViewModel. The concrete subclass supplies setFeedItem. The static inflate and
 * bind overloads route through ViewDataBinding, using either an explicit binding component or
 * DataBindingUtil's default one.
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
import com.syneria.app.viewmodel.smartbox.DDItemSelectionViewModel;

/**
 * Base for the data_selection_feed_item layout. It holds the views with ids and the feedItem
 * variable; the subclass binds them.
 */
public abstract class DataSelectionFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView dataCheck;

  @NonNull
  public final TextView dataName;

  @Bindable
  protected DDItemSelectionViewModel mFeedItem;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it; the three views arrive already located by the caller.
   */
  protected DataSelectionFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView, AppCompatImageView dataCheck, TextView dataName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.dataCheck = dataCheck;
    this.dataName = dataName;
  }

  public abstract void setFeedItem(@Nullable DDItemSelectionViewModel feedItem);

  @Nullable
  public DDItemSelectionViewModel getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static DataSelectionFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set with DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataSelectionFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates data_selection_feed_item and returns its binding, attached to root
    // when attachToRoot is true.
    return ViewDataBinding.<DataSelectionFeedItemBinding>inflateInternal(inflater, R.layout.data_selection_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static DataSelectionFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataSelectionFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataSelectionFeedItemBinding>inflateInternal(inflater, R.layout.data_selection_feed_item, null, false, component);
  }

  @NonNull
  public static DataSelectionFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataSelectionFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // the library's generic result to this type.
    return (DataSelectionFeedItemBinding)bind(component, view, R.layout.data_selection_feed_item);
  }
}
