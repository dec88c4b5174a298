/*
 * Gives typed access to the fragment_probe_details layout's icon, label, one high label and value
 * pair, and separator, plus the ProbeDetailViewModel bound to them. Every inflate and bind
 * overload funnels into ViewDataBinding with R.layout.fragment_probe_details. The two-argument
 * forms add DataBindingUtil's default component before delegating.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.deviceDetails.ProbeDetailViewModel;

/**
 * Base for the fragment_probe_details layout. It holds the views with ids and the viewModel
 * variable; the subclass binds them.
 */
public abstract class FragmentProbeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView highLabel;

  @NonNull
  public final TextView highValue;

  /**
   * A plain View, so only generic View behaviour is reachable through this field.
   */
  @NonNull
  public final View separator;

  @Bindable
  protected ProbeDetailViewModel mViewModel;

  /**
   * The field count goes unchanged to ViewDataBinding, and each view parameter is stored in the
   * field of the same name.
   */
  protected FragmentProbeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailsIcon, TextView detailsLabel, TextView highLabel, TextView highValue,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.highLabel = highLabel;
    this.highValue = highValue;
    this.separator = separator;
  }

  public abstract void setViewModel(@Nullable ProbeDetailViewModel viewModel);

  @Nullable
  public ProbeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProbeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProbeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProbeDetailsBinding>inflateInternal(inflater, R.layout.fragment_probe_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProbeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller is responsible for adding the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProbeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProbeDetailsBinding>inflateInternal(inflater, R.layout.fragment_probe_details, null, false, component);
  }

  @NonNull
  public static FragmentProbeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProbeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view tree inflated from fragment_probe_details, since that layout id is
    // what the result is cast from.
    return (FragmentProbeDetailsBinding)bind(component, view, R.layout.fragment_probe_details);
  }
}
