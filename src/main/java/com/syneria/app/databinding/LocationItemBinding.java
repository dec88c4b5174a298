/*
 * Declares the data binding base for a location list item: public final references to its seven
 * views, the bindable LocationViewModel, and static factories. Every inflate and bind overload
 * ends in the superclass inflateInternal or bind with R.layout.location_item. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and subclasses must implement
 * setLocation.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.LocationViewModel;
import com.syneria.app.views.ClearEditText;

public abstract class LocationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearTextView;

  @NonNull
  public final TextView locationBackgroundTxt;

  @NonNull
  public final ImageButton locationDelete;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ClearEditText locationName;

  @NonNull
  public final TextView locationNameText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Protected so the concrete binding can store the model passed to setLocation; it stays null
   * until one is set, and getLocation returns it as is.
   */
  @Bindable
  protected LocationViewModel mLocation;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observed fields
   * the subclass registers.
   */
  protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearTextView, TextView locationBackgroundTxt, ImageButton locationDelete,
      ImageView locationIcon, ClearEditText locationName, TextView locationNameText,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTextView = clearTextView;
    this.locationBackgroundTxt = locationBackgroundTxt;
    this.locationDelete = locationDelete;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
    this.locationNameText = locationNameText;
    this.progressBar = progressBar;
  }

  public abstract void setLocation(@Nullable LocationViewModel location);

  @Nullable
  public LocationViewModel getLocation() {
    return mLocation;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload below that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationItemBinding>inflateInternal(inflater, R.layout.location_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the three-argument form with no parent and attachToRoot false, so the new root is
    // not attached anywhere.
    return ViewDataBinding.<LocationItemBinding>inflateInternal(inflater, R.layout.location_item, null, false, component);
  }

  public static LocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the superclass bind and casts the result to this type.
    return (LocationItemBinding)bind(component, view, R.layout.location_item);
  }
}
