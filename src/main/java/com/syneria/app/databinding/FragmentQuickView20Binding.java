/*
 * Declares the typed handle for the fragment_quick_view20 layout. It exposes four included-layout
 * bindings as final fields and holds a StatusViewModel that only a subclass's setViewModel writes
 * and getViewModel reads back. Callers get an instance from inflate, which inflates the layout, or
 * from bind, which wraps a view that is already inflated. Every overload ends in a ViewDataBinding
 * call keyed by R.layout.fragment_quick_view20, and the overloads without a component argument
 * fill in DataBindingUtil's default component.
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
 * Base for the fragment_quick_view20 layout: the views with ids and the viewModel variable.
 */
public abstract class FragmentQuickView20Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the child binding that the subclass located, and never
   * reassigned afterwards.
   */
  @NonNull
  public final QuickHeaderBinding quickHeader;

  @NonNull
  public final QuickPercentageBinding quickPercentage;

  @NonNull
  public final QuickRainBinding quickRain;

  @NonNull
  public final QuickTempBinding quickTemp;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns whatever was
   * stored last.
   */
  @Bindable
  protected StatusViewModel mViewModel;

  /**
   * The subclass passes _localFieldCount, the number of observer slots the parent class tracks,
   * along with the included bindings it found; this constructor only forwards the count and stores
   * the bindings.
   */
  protected FragmentQuickView20Binding(Object _bindingComponent, View _root, int _localFieldCount,
      QuickHeaderBinding quickHeader, QuickPercentageBinding quickPercentage, QuickRainBinding quickRain, QuickTempBinding quickTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickHeader = quickHeader;
    this.quickPercentage = quickPercentage;
    this.quickRain = quickRain;
    this.quickTemp = quickTemp;
  }

  public abstract void setViewModel(@Nullable StatusViewModel viewModel);

  @Nullable
  public StatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, so both forms
   * inflate the same layout id.
   */
  @NonNull
  public static FragmentQuickView20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickView20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickView20Binding>inflateInternal(inflater, R.layout.fragment_quick_view20, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not attached
   * to any parent.
   */
  @NonNull
  public static FragmentQuickView20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuickView20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickView20Binding>inflateInternal(inflater, R.layout.fragment_quick_view20, null, false, component);
  }

  @NonNull
  public static FragmentQuickView20Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view by calling ViewDataBinding.bind with this layout's id and casting the
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentQuickView20Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickView20Binding)bind(component, view, R.layout.fragment_quick_view20);
  }
}
