/*
 * Gives callers typed access to the add-alert screen's list, label and toolbar, and offers static
 * inflate and bind factories for activity_add_alert. setAddAlert is left to a subclass.
 * getAddAlert only returns mAddAlert, so it stays null unless something assigns that field.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneria.app.R;
import com.syneria.app.viewmodel.alerts.AddAlertViewModel;

/**
 * Base for the activity_add_alert layout. It holds the views with ids and the addAlert variable;
 * the subclass binds them.
 */
public abstract class ActivityAddAlertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final TextView listType;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AddAlertViewModel mAddAlert;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the three views are stored as
   * given in final fields.
   */
  protected ActivityAddAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView devicesList, TextView listType, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesList = devicesList;
    this.listType = listType;
    this.toolbar = toolbar;
  }

  public abstract void setAddAlert(@Nullable AddAlertViewModel addAlert);

  @Nullable
  public AddAlertViewModel getAddAlert() {
    return mAddAlert;
  }

  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component and then defers to the overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass straight through to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<ActivityAddAlertBinding>inflateInternal(inflater, R.layout.activity_add_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAddAlertBinding>inflateInternal(inflater, R.layout.activity_add_alert, null, false, component);
  }

  @NonNull
  public static ActivityAddAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against activity_add_alert and casts it to this
    // type.
    return (ActivityAddAlertBinding)bind(component, view, R.layout.activity_add_alert);
  }
}
