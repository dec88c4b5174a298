/*
 * Holds the text feed layout's views that carry ids, the feed view model reference, and the static
 * entry points that build a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_text_feed, and both bind overloads go
 * through ViewDataBinding.bind with the same layout. The concrete subclass,
 * ActivityTextFeedBindingImpl, supplies setFeed and all view updates, so callers only need a
 * factory method here and then setFeed.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.smartbox.TextFeedViewModel;

/**
 * Base for the activity_text_feed layout: the views with ids and the feed variable.
 */
public abstract class ActivityTextFeedBinding extends ViewDataBinding {
  @NonNull
  public final EditText leftSide;

  @NonNull
  public final TextView leftSideLabel;

  @NonNull
  public final EditText rightSide;

  @NonNull
  public final TextView rightSideLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setFeed in the subclass; getFeed returns it as stored, so it reads null until a
   * feed has been set.
   */
  @Bindable
  protected TextFeedViewModel mFeed;

  protected ActivityTextFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText leftSide, TextView leftSideLabel, EditText rightSide, TextView rightSideLabel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSide = leftSide;
    this.leftSideLabel = leftSideLabel;
    this.rightSide = rightSide;
    this.rightSideLabel = rightSideLabel;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, start observing it and request a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setFeed(@Nullable TextFeedViewModel feed);

  @Nullable
  public TextFeedViewModel getFeed() {
    return mFeed;
  }

  @NonNull
  public static ActivityTextFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), so they behave
    // like the deprecated ones called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextFeedBinding>inflateInternal(inflater, R.layout.activity_text_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextFeedBinding>inflateInternal(inflater, R.layout.activity_text_feed, null, false, component);
  }

  @NonNull
  public static ActivityTextFeedBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_text_feed, using the default component, and
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextFeedBinding)bind(component, view, R.layout.activity_text_feed);
  }
}
