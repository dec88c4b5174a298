/*
 * Holds the views with ids from the activity_factoryreset layout and its one viewmodel variable,
 * whose setter is abstract so a subclass ties it to rebinding. Views come from the subclass
 * constructor and stay fixed in final fields. Every static inflate and bind method resolves to the
 * base class with R.layout.activity_factoryreset, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.editdevice.FactoryResetViewModel;

/**
 * Base for the activity_factoryreset layout: the views with ids and the viewmodel variable.
 */
public abstract class ActivityFactoryresetBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmDeviceNo;

  @NonNull
  public final ImageView imgloading;

  @NonNull
  public final ImageView imgreset;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtdeviceresetTitle;

  @NonNull
  public final TextView txtfactoryreset;

  /**
   * Stored by the subclass setter and returned by getViewmodel; it stays null until a viewmodel is
   * set.
   */
  @Bindable
  protected FactoryResetViewModel mViewmodel;

  /**
   * _localFieldCount is handed to ViewDataBinding; the six views are already located by the
   * subclass in the inflated tree.
   */
  protected ActivityFactoryresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmDeviceNo, ImageView imgloading, ImageView imgreset, Toolbar toolbar, TextView txtdeviceresetTitle, TextView txtfactoryreset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDeviceNo = confirmDeviceNo;
    this.imgloading = imgloading;
    this.imgreset = imgreset;
    this.toolbar = toolbar;
    this.txtdeviceresetTitle = txtdeviceresetTitle;
    this.txtfactoryreset = txtfactoryreset;
  }

  /**
   * Abstract so the implementation can start observing the viewmodel as it stores it; null is
   * accepted.
   */
  public abstract void setViewmodel(@Nullable FactoryResetViewModel viewmodel);

  @Nullable
  public FactoryResetViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates under root for layout parameters, adding the new view to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityFactoryresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoryresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryresetBinding>inflateInternal(inflater, R.layout.activity_factoryreset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
   */
  @Deprecated
  @NonNull
  public static ActivityFactoryresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoryresetBinding>inflateInternal(inflater, R.layout.activity_factoryreset, null, false, component);
  }

  @NonNull
  public static ActivityFactoryresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what the base class returns for this layout id; the view must have been inflated from
   * activity_factoryreset.
   */
  @Deprecated
  @NonNull
  public static ActivityFactoryresetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFactoryresetBinding)bind(component, view, R.layout.activity_factoryreset);
  }
}
