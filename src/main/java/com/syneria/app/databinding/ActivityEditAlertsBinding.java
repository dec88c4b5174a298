/*
 * Abstract base binding for the edit alerts layout. It holds the alerts list, the separate empty
 * views for alerts and devices with their icons and texts, the two add buttons, the floating add
 * button, a coordinator layout and the toolbar, together with the EditAlertsViewModel variable.
 * Its static inflate and bind methods produce the subclass that fills these fields and implements
 * setEditAlerts. The overloads without a component argument pass the library's default component
 * on.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneria.app.R;
import com.syneria.app.viewmodel.alerts.EditAlertsViewModel;

/**
 * Base for the activity_edit_alerts layout. It holds the views with ids and the editAlerts
 * variable; the subclass binds them.
 */
public abstract class ActivityEditAlertsBinding extends ViewDataBinding {
  @NonNull
  public final Button addAlert;

  @NonNull
  public final Button addDevice;

  @NonNull
  public final AppCompatImageView alertEmptyIcon;

  @NonNull
  public final TextView alertEmptyTxt;

  @NonNull
  public final RelativeLayout alertEmptyView;

  @NonNull
  public final RecyclerView alertsList;

  @NonNull
  public final AppCompatImageView devicesEmptyIcon;

  @NonNull
  public final TextView devicesEmptyTxt;

  @NonNull
  public final TextView devicesEmptyTxtInfo;

  @NonNull
  public final RelativeLayout devicesEmptyView;

  @NonNull
  public final FloatingActionButton fabAddAlert;

  @NonNull
  public final CoordinatorLayout root1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass when setEditAlerts runs and returned by getEditAlerts; it is null
   * until a view model is set.
   */
  @Bindable
  protected EditAlertsViewModel mEditAlerts;

  /**
   * The subclass passes each view it found in the layout, in this argument order. Several
   * neighbours share a type (the two empty icons, the two empty containers, the text views), so a
   * swapped pair would still compile but bind the wrong view.
   */
  protected ActivityEditAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAlert, Button addDevice, AppCompatImageView alertEmptyIcon, TextView alertEmptyTxt,
      RelativeLayout alertEmptyView, RecyclerView alertsList, AppCompatImageView devicesEmptyIcon,
      TextView devicesEmptyTxt, TextView devicesEmptyTxtInfo, RelativeLayout devicesEmptyView,
      FloatingActionButton fabAddAlert, CoordinatorLayout root1, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlert = addAlert;
    this.addDevice = addDevice;
    this.alertEmptyIcon = alertEmptyIcon;
    this.alertEmptyTxt = alertEmptyTxt;
    this.alertEmptyView = alertEmptyView;
    this.alertsList = alertsList;
    this.devicesEmptyIcon = devicesEmptyIcon;
    this.devicesEmptyTxt = devicesEmptyTxt;
    this.devicesEmptyTxtInfo = devicesEmptyTxtInfo;
    this.devicesEmptyView = devicesEmptyView;
    this.fabAddAlert = fabAddAlert;
    this.root1 = root1;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass decides how a new view model reaches the views.
   */
  public abstract void setEditAlerts(@Nullable EditAlertsViewModel editAlerts);

  @Nullable
  public EditAlertsViewModel getEditAlerts() {
    return mEditAlerts;
  }

  @NonNull
  public static ActivityEditAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_alerts under root, attaches it only when attachToRoot
    // is true, and returns the matching binding.
    return ViewDataBinding.<ActivityEditAlertsBinding>inflateInternal(inflater, R.layout.activity_edit_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and the caller must add it to a view
    // tree.
    return ViewDataBinding.<ActivityEditAlertsBinding>inflateInternal(inflater, R.layout.activity_edit_alerts, null, false, component);
  }

  @NonNull
  public static ActivityEditAlertsBinding bind(@NonNull View view) {
    // Uses the library's default component when binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id; the cast assumes the view was inflated from
    // activity_edit_alerts.
    return (ActivityEditAlertsBinding)bind(component, view, R.layout.activity_edit_alerts);
  }
}
