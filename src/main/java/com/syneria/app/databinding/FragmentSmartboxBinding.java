/*
 * Ties the fragment_smartbox layout to a SmartBoxDetailViewModel. The view fields are a CardView,
 * two TextViews, a plain separator View and an ImageView, all set once in the constructor. Every
 * inflate and bind overload funnels into ViewDataBinding with this layout's id and returns the
 * concrete subclass. The model reaches the binding only through the subclass's setViewModel, and
 * getViewModel returns what was stored.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.deviceDetails.SmartBoxDetailViewModel;

/**
 * Base for the fragment_smartbox layout. It holds the views with ids and the viewModel variable;
 * the subclass binds them.
 */
public abstract class FragmentSmartboxBinding extends ViewDataBinding {
  /**
   * A CardView, so card-specific properties can be set on it directly without a cast.
   */
  @NonNull
  public final CardView dataStreamMain;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView feedItemCount;

  /**
   * Typed only as View; nothing here relies on a more specific widget type.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView smartIcon;

  /**
   * Stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected SmartBoxDetailViewModel mViewModel;

  protected FragmentSmartboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataStreamMain, TextView detailsLabel, TextView feedItemCount, View separator,
      ImageView smartIcon) {
    // Called before the field assignments as Java requires; _localFieldCount sizes the base
    // class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataStreamMain = dataStreamMain;
    this.detailsLabel = detailsLabel;
    this.feedItemCount = feedItemCount;
    this.separator = separator;
    this.smartIcon = smartIcon;
  }

  public abstract void setViewModel(@Nullable SmartBoxDetailViewModel viewModel);

  @Nullable
  public SmartBoxDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSmartboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false only borrows root's layout parameters, and
    // with a null root there are none.
    return ViewDataBinding.<FragmentSmartboxBinding>inflateInternal(inflater, R.layout.fragment_smartbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentSmartboxBinding>inflateInternal(inflater, R.layout.fragment_smartbox, null, false, component);
  }

  @NonNull
  public static FragmentSmartboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_smartbox.
    return (FragmentSmartboxBinding)bind(component, view, R.layout.fragment_smartbox);
  }
}
