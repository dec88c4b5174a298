/*
 * Abstract binding for layout_choose_environment that exposes a Spinner and a TextView and has no
 * data variables. The constructor takes the spinner before the text view, the order in which the
 * concrete binding passes its resolved views. The static inflate overloads all reach
 * inflateInternal with R.layout.layout_choose_environment, the shorter ones using
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Base for the layout_choose_environment layout: the views with ids.
 */
public abstract class LayoutChooseEnvironmentBinding extends ViewDataBinding {
  /**
   * No binding expression fills this spinner; its adapter and selection are left to the code that
   * holds the binding.
   */
  @NonNull
  public final Spinner chooseEnvironmentSpinner;

  @NonNull
  public final TextView chooseEnvironmentTxt;

  /**
   * The parameter order, spinner then text, is the reverse of their slots in the concrete binding,
   * which are 2 and 1.
   */
  protected LayoutChooseEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner chooseEnvironmentSpinner, TextView chooseEnvironmentTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseEnvironmentSpinner = chooseEnvironmentSpinner;
    this.chooseEnvironmentTxt = chooseEnvironmentTxt;
  }

  @NonNull
  public static LayoutChooseEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the layout is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutChooseEnvironmentBinding>inflateInternal(inflater, R.layout.layout_choose_environment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<LayoutChooseEnvironmentBinding>inflateInternal(inflater, R.layout.layout_choose_environment, null, false, component);
  }

  @NonNull
  public static LayoutChooseEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_choose_environment.
    return (LayoutChooseEnvironmentBinding)bind(component, view, R.layout.layout_choose_environment);
  }
}
