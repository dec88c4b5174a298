/*
 * Declares the registration form's views and the RegistrationViewModel slot, while a concrete
 * subclass supplies the constructor arguments and setViewModel. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the activity_register_form layout id, and
 * the result is cast to this type. The overloads without a component parameter pass
 * DataBindingUtil's default component. getViewModel only reads the protected field, so it returns
 * whatever the subclass last stored, or null before that.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.syneria.app.R;
import com.syneria.app.viewmodel.authentication.RegistrationViewModel;

/**
 * Base for the activity_register_form layout. It holds the views with ids and the viewModel
 * variable; the subclass binds them.
 */
public abstract class ActivityRegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView conditionOfService;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText emailConfirm;

  @NonNull
  public final TextInputLayout emailConfirmContainer;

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
  public final LinearLayout mainlayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirm;

  @NonNull
  public final TextInputLayout passwordConfirmContainer;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final AppCompatImageView passwordReveal;

  @NonNull
  public final AppCompatImageView passwordRevealConfirm;

  /**
   * The included privacy section is held as its own binding, so its inner views are reached
   * through privacyLayout rather than through fields here.
   */
  @NonNull
  public final CustomPrivacyLayoutBinding privacyLayout;

  @NonNull
  public final Button register;

  @NonNull
  public final CheckBox registerAgreeTerms;

  @NonNull
  public final RelativeLayout registerForm;

  @NonNull
  public final ProgressBar registerProgress;

  /**
   * This is a CoordinatorLayout with an id; it is not necessarily the view returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout registerRoot;

  /**
   * This is a second checkbox next to registerAgreeTerms; the two have separate fields and are
   * read independently.
   */
  @NonNull
  public final CheckBox registerconditionTerms;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * The views arrive already found, in the order of this parameter list, and are stored as given.
   * _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks.
   */
  protected ActivityRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView conditionOfService, EditText email, EditText emailConfirm,
      TextInputLayout emailConfirmContainer, TextInputLayout emailContainer, EditText firstName,
      TextInputLayout firstNameContainer, EditText lastName, TextInputLayout lastNameContainer,
      LinearLayout mainlayout, EditText password, EditText passwordConfirm,
      TextInputLayout passwordConfirmContainer, TextInputLayout passwordContainer,
      AppCompatImageView passwordReveal, AppCompatImageView passwordRevealConfirm,
      CustomPrivacyLayoutBinding privacyLayout, Button register, CheckBox registerAgreeTerms,
      RelativeLayout registerForm, ProgressBar registerProgress, CoordinatorLayout registerRoot,
      CheckBox registerconditionTerms, TextView termsOfService, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.conditionOfService = conditionOfService;
    this.email = email;
    this.emailConfirm = emailConfirm;
    this.emailConfirmContainer = emailConfirmContainer;
    this.emailContainer = emailContainer;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.lastName = lastName;
    this.lastNameContainer = lastNameContainer;
    this.mainlayout = mainlayout;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordConfirmContainer = passwordConfirmContainer;
    this.passwordContainer = passwordContainer;
    this.passwordReveal = passwordReveal;
    this.passwordRevealConfirm = passwordRevealConfirm;
    this.privacyLayout = privacyLayout;
    this.register = register;
    this.registerAgreeTerms = registerAgreeTerms;
    this.registerForm = registerForm;
    this.registerProgress = registerProgress;
    this.registerRoot = registerRoot;
    this.registerconditionTerms = registerconditionTerms;
    this.termsOfService = termsOfService;
    this.toolbar = toolbar;
  }

  /**
   * This is left to the subclass, which decides how a new model is stored and when the views
   * refresh; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point. It fills in the default component and defers to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for that layout. The type
    // argument fixes only the static return type.
    return ViewDataBinding.<ActivityRegisterFormBinding>inflateInternal(inflater, R.layout.activity_register_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, like the two-argument overload below with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached, so the caller must place it, for example
    // with setContentView.
    return ViewDataBinding.<ActivityRegisterFormBinding>inflateInternal(inflater, R.layout.activity_register_form, null, false, component);
  }

  @NonNull
  public static ActivityRegisterFormBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for the given layout id. The cast assumes the view
    // came from activity_register_form.
    return (ActivityRegisterFormBinding)bind(component, view, R.layout.activity_register_form);
  }
}
