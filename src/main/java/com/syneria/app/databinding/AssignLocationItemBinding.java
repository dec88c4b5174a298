/*
 * Keeps the assign_location_item radio button and name text along with the Location the item
 * shows. The getter returns the stored Location; setLocation is abstract, so storing it and
 * updating the views belong to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.assign_location_item, and both bind overloads pass
 * that layout to ViewDataBinding.bind.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.models.Location;

/**
 * Base for the assign_location_item layout. It holds the views with ids and the location variable;
 * the subclass binds them.
 */
public abstract class AssignLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton locationCheck;

  @NonNull
  public final TextView locationName;

  /**
   * Null until setLocation runs; getLocation returns it unchanged.
   */
  @Bindable
  protected Location mLocation;

  protected AssignLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton locationCheck, TextView locationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationCheck = locationCheck;
    this.locationName = locationName;
  }

  /**
   * Abstract: the concrete binding decides how a Location reaches the views.
   */
  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static AssignLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so this matches the deprecated overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssignLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssignLocationItemBinding>inflateInternal(inflater, R.layout.assign_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static AssignLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; getRoot() must then be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssignLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssignLocationItemBinding>inflateInternal(inflater, R.layout.assign_location_item, null, false, component);
  }

  @NonNull
  public static AssignLocationItemBinding bind(@NonNull View view) {
    // For a view already inflated from assign_location_item; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssignLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AssignLocationItemBinding)bind(component, view, R.layout.assign_location_item);
  }
}
