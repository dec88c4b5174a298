/*
 * Declares typed references to the views of the activity_profile layout and a bindable view model
 * slot, leaving setViewModel to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_profile. The data binding runtime uses that layout id to
 * pick the concrete class. Overloads without a component parameter use DataBindingUtil's default
 * component.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syneria.app.R;
import com.syneria.app.viewmodel.settings.ProfileViewModel;
import com.syneria.app.views.OverlayView;

/**
 * Each view field is final and assigned once in the constructor. Subclasses must pass the views in
 * the constructor's parameter order, because same-typed arguments such as the many EditText fields
 * would silently swap if misordered.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameContainer;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastNameContainer;

  @NonNull
  public final EditText newEmail;

  @NonNull
  public final TextInputLayout newEmailContainer;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordContainer;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TextInputLayout oldPasswordContainer;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final TextInputLayout passwordConfirmContainer;

  @NonNull
  public final AppCompatImageView passwordReveal;

  @NonNull
  public final AppCompatImageView passwordRevealConfirm;

  @NonNull
  public final AppCompatImageView passwordRevealNew;

  @NonNull
  public final NestedScrollView profileForm;

  @NonNull
  public final CoordinatorLayout profileRoot;

  @NonNull
  public final OverlayView progress;

  @NonNull
  public final TextView subscriptionsHeader;

  @NonNull
  public final LinearLayout subscriptionsList;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtOptout;

  /**
   * Holds the model that subclasses store in setViewModel and that getViewModel returns. It stays
   * null until a model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteAccount, EditText email, TextInputLayout emailContainer, EditText firstName,
      TextInputLayout firstNameContainer, EditText lastName, TextInputLayout lastNameContainer,
      EditText newEmail, TextInputLayout newEmailContainer, EditText newPassword,
      TextInputLayout newPasswordContainer, EditText oldPassword,
      TextInputLayout oldPasswordContainer, EditText passwordConfirm,
      TextInputLayout passwordConfirmContainer, AppCompatImageView passwordReveal,
      AppCompatImageView passwordRevealConfirm, AppCompatImageView passwordRevealNew,
      NestedScrollView profileForm, CoordinatorLayout profileRoot, OverlayView progress,
      TextView subscriptionsHeader, LinearLayout subscriptionsList, Switch switchButton,
      Toolbar toolbar, TextView txtOptout) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.emailContainer = emailContainer;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.lastName = lastName;
    this.lastNameContainer = lastNameContainer;
    this.newEmail = newEmail;
    this.newEmailContainer = newEmailContainer;
    this.newPassword = newPassword;
    this.newPasswordContainer = newPasswordContainer;
    this.oldPassword = oldPassword;
    this.oldPasswordContainer = oldPasswordContainer;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmContainer = passwordConfirmContainer;
    this.passwordReveal = passwordReveal;
    this.passwordRevealConfirm = passwordRevealConfirm;
    this.passwordRevealNew = passwordRevealNew;
    this.profileForm = profileForm;
    this.profileRoot = profileRoot;
    this.progress = progress;
    this.subscriptionsHeader = subscriptionsHeader;
    this.subscriptionsList = subscriptionsList;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.txtOptout = txtOptout;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any globally set binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the runtime creates for it, typed as this
    // abstract class.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, using this layout id to choose the
    // binding class.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
