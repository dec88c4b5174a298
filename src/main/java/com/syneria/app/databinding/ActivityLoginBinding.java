/*
 * Holds the login screen's eight views with ids and its LoginViewModel variable for a subclass
 * that writes the bindings. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_login, and the result is cast to this type. Callers that pass no
 * component get DataBindingUtil's default one. The subclass implements setViewModel and fills the
 * view fields through the constructor.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.authentication.LoginViewModel;

/**
 * Base for the activity_login layout. It holds the views with ids and the viewModel variable; the
 * subclass binds them.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button createAccount;

  @NonNull
  public final TextView createAccountLabel;

  @NonNull
  public final EditText email;

  @NonNull
  public final ConstraintLayout emailLoginForm;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button login;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText password;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields the subclass tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createAccount, TextView createAccountLabel, EditText email,
      ConstraintLayout emailLoginForm, TextView forgotPassword, Button login,
      ProgressBar loginProgress, EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccount = createAccount;
    this.createAccountLabel = createAccountLabel;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.loginProgress = loginProgress;
    this.password = password;
  }

  /**
   * getViewModel reads only mViewModel, so an override that does not assign it leaves the getter
   * returning null.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_login layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
