/*
 * Declares the data-binding base for one data table row. It holds four AppCompatTextViews (date,
 * value, value2, valueDirection) and the bindable mViewModel of type TableItemViewModel, whose
 * setter a subclass implements. Each static factory passes the data_table_item layout id to
 * ViewDataBinding, using the caller's component or DataBindingUtil's default, and casts the result
 * to this type.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.TableItemViewModel;

/**
 * Base for the data_table_item layout. It holds the views with ids and the viewModel variable; the
 * subclass binds them.
 */
public abstract class DataTableItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final AppCompatTextView value2;

  @NonNull
  public final AppCompatTextView valueDirection;

  @Bindable
  protected TableItemViewModel mViewModel;

  /**
   * Stores the four text views after handing the component, root and observable field count to
   * ViewDataBinding.
   */
  protected DataTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView date, AppCompatTextView value, AppCompatTextView value2,
      AppCompatTextView valueDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.value = value;
    this.value2 = value2;
    this.valueDirection = valueDirection;
  }

  public abstract void setViewModel(@Nullable TableItemViewModel viewModel);

  @Nullable
  public TableItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DataTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataTableItemBinding>inflateInternal(inflater, R.layout.data_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static DataTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so no layout params from a
    // parent are applied to the inflated root.
    return ViewDataBinding.<DataTableItemBinding>inflateInternal(inflater, R.layout.data_table_item, null, false, component);
  }

  @NonNull
  public static DataTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names which binding ViewDataBinding should create for an already inflated
    // view; the cast holds only if that view came from data_table_item.
    return (DataTableItemBinding)bind(component, view, R.layout.data_table_item);
  }
}
