/*
 * Gives typed access to the activity_adddeviceunplug layout: three public views with ids, the
 * bound AddDeviceUnplugViewModel, and static factories that inflate the layout or bind an existing
 * view and return this type. A subclass passes the views in through the constructor and implements
 * setViewmodel. getViewmodel only reads mViewmodel.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.editdevice.AddDeviceUnplugViewModel;

/**
 * Base for the activity_adddeviceunplug layout: the views with ids and the viewmodel variable.
 */
public abstract class ActivityAdddeviceunplugBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgloading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button unplugdone;

  /**
   * Null until a subclass stores a model here; getViewmodel returns it as is.
   */
  @Bindable
  protected AddDeviceUnplugViewModel mViewmodel;

  protected ActivityAdddeviceunplugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgloading, Toolbar toolbar, Button unplugdone) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgloading = imgloading;
    this.toolbar = toolbar;
    this.unplugdone = unplugdone;
  }

  public abstract void setViewmodel(@Nullable AddDeviceUnplugViewModel viewmodel);

  @Nullable
  public AddDeviceUnplugViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAdddeviceunplugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot keeps its LayoutInflater meaning and
    // adds the inflated layout to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdddeviceunplugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdddeviceunplugBinding>inflateInternal(inflater, R.layout.activity_adddeviceunplug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdddeviceunplugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdddeviceunplugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAdddeviceunplugBinding>inflateInternal(inflater, R.layout.activity_adddeviceunplug, null, false, component);
  }

  @NonNull
  public static ActivityAdddeviceunplugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdddeviceunplugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_adddeviceunplug layout.
    return (ActivityAdddeviceunplugBinding)bind(component, view, R.layout.activity_adddeviceunplug);
  }
}
