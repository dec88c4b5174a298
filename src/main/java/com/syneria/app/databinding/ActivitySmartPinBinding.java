/*
 * Declares the smart pin screen's list and toolbar and a SmartPinViewModel slot named smartbox. A
 * concrete subclass supplies the constructor arguments and setSmartbox. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the activity_smart_pin layout
 * id, and the result is cast to this type. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneria.app.R;
import com.syneria.app.viewmodel.smartbox.SmartPinViewModel;

/**
 * Base for the activity_smart_pin layout. It holds the views with ids and the smartbox variable;
 * the subclass binds them.
 */
public abstract class ActivitySmartPinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView smartBoxList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass writes this field. The variable is named smartbox but holds a SmartPinViewModel,
   * not a SmartBoxViewModel.
   */
  @Bindable
  protected SmartPinViewModel mSmartbox;

  /**
   * The views come in already found and are stored as given. _localFieldCount is the number of
   * observed objects the subclass tracks.
   */
  protected ActivitySmartPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView smartBoxList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartBoxList = smartBoxList;
    this.toolbar = toolbar;
  }

  public abstract void setSmartbox(@Nullable SmartPinViewModel smartbox);

  /**
   * Returns null until the subclass has stored a model.
   */
  @Nullable
  public SmartPinViewModel getSmartbox() {
    return mSmartbox;
  }

  @NonNull
  public static ActivitySmartPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the matching binding. The type argument only fixes the
    // return type.
    return ViewDataBinding.<ActivitySmartPinBinding>inflateInternal(inflater, R.layout.activity_smart_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the root detached for the caller to place.
    return ViewDataBinding.<ActivitySmartPinBinding>inflateInternal(inflater, R.layout.activity_smart_pin, null, false, component);
  }

  @NonNull
  public static ActivitySmartPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_smart_pin.
    return (ActivitySmartPinBinding)bind(component, view, R.layout.activity_smart_pin);
  }
}
