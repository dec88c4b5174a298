/*
 * Declares the smartbox screen's views and a SmartBoxViewModel slot named smartbox, while a
 * concrete subclass supplies the constructor arguments and setSmartbox. The layout holds both a
 * RecyclerView and an included empty-state section, plus a floating add button. Every static
 * factory resolves to ViewDataBinding's inflateInternal or bind with activity_smartbox, casting
 * the result to this type. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneria.app.R;
import com.syneria.app.viewmodel.smartbox.SmartBoxViewModel;

/**
 * Base for the activity_smartbox layout. It holds the views with ids and the smartbox variable;
 * the subclass binds them.
 */
public abstract class ActivitySmartboxBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddFeed;

  @NonNull
  public final ConstraintLayout mainlayout;

  /**
   * The included empty-state section is held as its own binding, so its inner views are reached
   * through it.
   */
  @NonNull
  public final SmartboxEmptyBinding smartBoxEmpty;

  /**
   * This RecyclerView and smartBoxEmpty are separate views in one layout; the caller chooses which
   * to show.
   */
  @NonNull
  public final RecyclerView smartBoxList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is set by the subclass's setSmartbox and read by getSmartbox; it is null until
   * then.
   */
  @Bindable
  protected SmartBoxViewModel mSmartbox;

  /**
   * The views arrive already found and are stored as given. _localFieldCount is the number of
   * observed objects the subclass tracks.
   */
  protected ActivitySmartboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddFeed, ConstraintLayout mainlayout,
      SmartboxEmptyBinding smartBoxEmpty, RecyclerView smartBoxList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddFeed = fabAddFeed;
    this.mainlayout = mainlayout;
    this.smartBoxEmpty = smartBoxEmpty;
    this.smartBoxList = smartBoxList;
    this.toolbar = toolbar;
  }

  /**
   * This is left to the subclass, which decides how a new model is stored and refreshed; null is
   * accepted.
   */
  public abstract void setSmartbox(@Nullable SmartBoxViewModel smartbox);

  @Nullable
  public SmartBoxViewModel getSmartbox() {
    return mSmartbox;
  }

  @NonNull
  public static ActivitySmartboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding for it. The type argument only sets the
    // return type.
    return ViewDataBinding.<ActivitySmartboxBinding>inflateInternal(inflater, R.layout.activity_smartbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root stays detached until the caller places it.
    return ViewDataBinding.<ActivitySmartboxBinding>inflateInternal(inflater, R.layout.activity_smartbox, null, false, component);
  }

  @NonNull
  public static ActivitySmartboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmartboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_smartbox.
    return (ActivitySmartboxBinding)bind(component, view, R.layout.activity_smartbox);
  }
}
