/*
 * Holds the views with ids from the activity_faq layout together with its viewModel variable,
 * whose setter a subclass implements. The constructor stores each view once in a final field.
 * Every static inflate and bind method resolves to ViewDataBinding with R.layout.activity_faq,
 * substituting DataBindingUtil.getDefaultComponent() where no component is passed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.HelpViewModel;

/**
 * Base for the activity_faq layout: the views with ids and the viewModel variable.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like every view field here, so it names the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView advanceArrow;

  @NonNull
  public final LinearLayout advancedWifi;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final ImageView contactArrow;

  @NonNull
  public final ImageView faqArrow;

  @NonNull
  public final TextView faqLabel;

  @NonNull
  public final LinearLayout gestures;

  @NonNull
  public final ImageView gesturesArrow;

  @NonNull
  public final TextView gesturesTitle;

  @NonNull
  public final ImageView licenseArrow;

  @NonNull
  public final TextView licenseLabel;

  @NonNull
  public final ImageView popArrow;

  @NonNull
  public final TextView popLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tosArrow;

  @NonNull
  public final TextView tosLabel;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView versionValue;

  /**
   * Stored by the subclass in setViewModel and read back by getViewModel; it stays null until set.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * The views are assigned by position, so a subclass must pass them in exactly this order or
   * fields will point at the wrong views.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advanceArrow, LinearLayout advancedWifi, LinearLayout contact, ImageView contactArrow, ImageView faqArrow, TextView faqLabel, LinearLayout gestures, ImageView gesturesArrow, TextView gesturesTitle, ImageView licenseArrow, TextView licenseLabel, ImageView popArrow, TextView popLabel, Toolbar toolbar, ImageView tosArrow, TextView tosLabel, TextView versionLabel, TextView versionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceArrow = advanceArrow;
    this.advancedWifi = advancedWifi;
    this.contact = contact;
    this.contactArrow = contactArrow;
    this.faqArrow = faqArrow;
    this.faqLabel = faqLabel;
    this.gestures = gestures;
    this.gesturesArrow = gesturesArrow;
    this.gesturesTitle = gesturesTitle;
    this.licenseArrow = licenseArrow;
    this.licenseLabel = licenseLabel;
    this.popArrow = popArrow;
    this.popLabel = popLabel;
    this.toolbar = toolbar;
    this.tosArrow = tosArrow;
    this.tosLabel = tosLabel;
    this.versionLabel = versionLabel;
    this.versionValue = versionValue;
  }

  /**
   * Abstract; the subclass stores the viewmodel and decides which views to rebind. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives the inflated layout its parameters; attachToRoot decides whether the new view is
   * also added to root.
   */
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null, and passes it through unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_faq, using the default component.
   */
  @NonNull
  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the base class returns for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
