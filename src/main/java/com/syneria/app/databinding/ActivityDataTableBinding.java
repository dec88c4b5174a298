/*
 * Declares the abstract binding base for the activity_data_table layout. It holds two text views,
 * a toolbar and the DataTableViewModel variable, and a concrete subclass implements setViewModel.
 * The inflate and bind factories all go through R.layout.activity_data_table. The short overloads
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * a component.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.DataTableViewModel;

/**
 * Base for the activity_data_table layout. It holds the views with ids and the viewModel variable;
 * the subclass binds them.
 */
public abstract class ActivityDataTableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTableData;

  @NonNull
  public final AppCompatTextView offlineMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts as null, and getViewModel returns whatever value is stored here without checking it.
   */
  @Bindable
  protected DataTableViewModel mViewModel;

  /**
   * _localFieldCount is passed to the superclass, which sizes its observable slots from it. The
   * three views are assigned as given.
   */
  protected ActivityDataTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyTableData, AppCompatTextView offlineMessage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTableData = emptyTableData;
    this.offlineMessage = offlineMessage;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so registering the view model and rebinding are left to the subclass.
   */
  public abstract void setViewModel(@Nullable DataTableViewModel viewModel);

  @Nullable
  public DataTableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataTableBinding>inflateInternal(inflater, R.layout.activity_data_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller attaches the returned root view.
    return ViewDataBinding.<ActivityDataTableBinding>inflateInternal(inflater, R.layout.activity_data_table, null, false, component);
  }

  @NonNull
  public static ActivityDataTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view inflated from activity_data_table.
    return (ActivityDataTableBinding)bind(component, view, R.layout.activity_data_table);
  }
}
