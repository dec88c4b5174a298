/*
 * Gives callers a typed handle on the fragment_quick_view4 layout: the static inflate and bind
 * methods create or attach an instance, the two included-layout bindings are exposed as final
 * fields, and the view model goes in through setViewModel. Overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), so every path ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id. The subclass stores the view
 * model in mViewModel, which getViewModel reads back.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.StatusViewModel;

/**
 * Base for the fragment_quick_view4 layout: the views with ids and the viewModel variable.
 */
public abstract class FragmentQuickView4Binding extends ViewDataBinding {
  @NonNull
  public final QuickHeaderBinding quickHeader;

  @NonNull
  public final QuickTempBinding quickTemp;

  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * The fields are assigned once, here, from objects the subclass has already found in the
   * inflated view; _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentQuickView4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      QuickHeaderBinding quickHeader, QuickTempBinding quickTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickHeader = quickHeader;
    this.quickTemp = quickTemp;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentQuickView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickView4Binding>inflateInternal(inflater, R.layout.fragment_quick_view4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, for callers that add it
    // to a container themselves.
    return ViewDataBinding.<FragmentQuickView4Binding>inflateInternal(inflater, R.layout.fragment_quick_view4, null, false, component);
  }

  @NonNull
  public static FragmentQuickView4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickView4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_quick_view4, because bind looks
    // the binding up by that layout id.
    return (FragmentQuickView4Binding)bind(component, view, R.layout.fragment_quick_view4);
  }
}
