/*
 * Declares the views and included bindings of fragment_quick_view_common as final fields, fixed
 * when the subclass passes them to the constructor, plus the bindable viewModel slot. The inflate
 * overloads inflate the layout through inflateInternal, while bind attaches to a root view that
 * already exists. Overloads without a component use the default one from DataBindingUtil.
 * setViewModel is left to the subclass, which stores mViewModel and triggers the rebind.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.StatusViewModel;

/**
 * Base for the fragment_quick_view_common layout: the views with ids and the viewModel variable.
 */
public abstract class FragmentQuickViewCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView quickFeelsLabel;

  @NonNull
  public final TextView quickFeelsTemp;

  /**
   * quickHeader and quickTemp are bindings of included layouts rather than views.
   */
  @NonNull
  public final QuickHeaderBinding quickHeader;

  @NonNull
  public final TextView quickPercentage;

  @NonNull
  public final LinearLayout quickPercentageRel;

  @NonNull
  public final TextView quickPercentageSymbol;

  @NonNull
  public final QuickTempCommonBinding quickTemp;

  @NonNull
  public final LinearLayout quickWindContainer;

  @NonNull
  public final TextView quickWindE;

  @NonNull
  public final ImageView quickWindIcon;

  @NonNull
  public final TextView quickWindValue;

  @NonNull
  public final TextView quickWindValueType;

  @NonNull
  public final LinearLayout rlFeels;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * _localFieldCount is how many objects the subclass observes; the view arguments arrive already
   * cast from its slot array.
   */
  protected FragmentQuickViewCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quickFeelsLabel, TextView quickFeelsTemp, QuickHeaderBinding quickHeader, TextView quickPercentage, LinearLayout quickPercentageRel, TextView quickPercentageSymbol, QuickTempCommonBinding quickTemp, LinearLayout quickWindContainer, TextView quickWindE, ImageView quickWindIcon, TextView quickWindValue, TextView quickWindValueType, LinearLayout rlFeels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickFeelsLabel = quickFeelsLabel;
    this.quickFeelsTemp = quickFeelsTemp;
    this.quickHeader = quickHeader;
    this.quickPercentage = quickPercentage;
    this.quickPercentageRel = quickPercentageRel;
    this.quickPercentageSymbol = quickPercentageSymbol;
    this.quickTemp = quickTemp;
    this.quickWindContainer = quickWindContainer;
    this.quickWindE = quickWindE;
    this.quickWindIcon = quickWindIcon;
    this.quickWindValue = quickWindValue;
    this.quickWindValueType = quickWindValueType;
    this.rlFeels = rlFeels;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static FragmentQuickViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit binding component in place of the default.
   */
  @Deprecated
  @NonNull
  public static FragmentQuickViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickViewCommonBinding>inflateInternal(inflater, R.layout.fragment_quick_view_common, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is attached nowhere.
   */
  @NonNull
  public static FragmentQuickViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickViewCommonBinding>inflateInternal(inflater, R.layout.fragment_quick_view_common, null, false, component);
  }

  /**
   * The view must already be the root of fragment_quick_view_common; the cast in the overload
   * below relies on that.
   */
  @NonNull
  public static FragmentQuickViewCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickViewCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickViewCommonBinding)bind(component, view, R.layout.fragment_quick_view_common);
  }
}
