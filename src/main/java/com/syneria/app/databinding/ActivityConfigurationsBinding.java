/*
 * Holds typed references to every view with an id in the activity_configurations layout, plus the
 * nested bindings for its two included layouts, and a slot for the ConfigurationsViewModel that
 * drives them. A concrete subclass supplies the views through the constructor and implements
 * setConfiguration. The static inflate and bind methods create or attach an instance; each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent(). Callers
 * normally inflate or bind first, then call setConfiguration, since getConfiguration returns null
 * until then.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel;

/**
 * Base for the activity_configurations layout: the views with ids and the configuration variable.
 */
public abstract class ActivityConfigurationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final Button configure;

  @NonNull
  public final ProgressBar configureProgress;

  @NonNull
  public final TextView congMsg;

  @NonNull
  public final Button countinueButton;

  /**
   * Binding object for an included layout, not a plain view; it is set up and re-run by the
   * subclass together with this binding.
   */
  @NonNull
  public final DisplayRestartBinding displaylay;

  @NonNull
  public final TextView firstFootnote;

  @NonNull
  public final ImageView imgdisplay;

  @NonNull
  public final WebView imgwalking;

  @NonNull
  public final TextView infodetails;

  @NonNull
  public final TextView infodetailssoftap;

  @NonNull
  public final CheckBox instructioncheck;

  @NonNull
  public final TextView networkName;

  @NonNull
  public final TextView networkNameLabel;

  @NonNull
  public final EditText networkPassword;

  @NonNull
  public final ImageView passwordReveal;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtenterpassword;

  @NonNull
  public final TextView txtwaitingmsg;

  @NonNull
  public final TextView txtwaitingmsgsub;

  /**
   * Second nested binding for an included layout; like displaylay it receives the same view model
   * from the subclass.
   */
  @NonNull
  public final ViewSoftapBinding viewSoftap;

  @NonNull
  public final TextView wifiMsg5ghz;

  @NonNull
  public final TextView wifiSubMsg;

  @NonNull
  public final Button wifiindicatorno;

  @NonNull
  public final Button wifiindicatorok;

  @NonNull
  public final Button wifiindicatoryes;

  /**
   * Current view model; written only by the subclass's setConfiguration and read by
   * getConfiguration and by the binding expressions.
   */
  @Bindable
  protected ConfigurationsViewModel mConfiguration;

  /**
   * Stores the views exactly as the subclass passes them, so the argument order must match the
   * parameter list. _localFieldCount tells the base class how many observable objects this binding
   * tracks.
   */
  protected ActivityConfigurationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTryAgain, Button configure, ProgressBar configureProgress, TextView congMsg, Button countinueButton, DisplayRestartBinding displaylay, TextView firstFootnote, ImageView imgdisplay, WebView imgwalking, TextView infodetails, TextView infodetailssoftap, CheckBox instructioncheck, TextView networkName, TextView networkNameLabel, EditText networkPassword, ImageView passwordReveal, TextView progressPercentage, Toolbar toolbar, TextView txtenterpassword, TextView txtwaitingmsg, TextView txtwaitingmsgsub, ViewSoftapBinding viewSoftap, TextView wifiMsg5ghz, TextView wifiSubMsg, Button wifiindicatorno, Button wifiindicatorok, Button wifiindicatoryes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.configure = configure;
    this.configureProgress = configureProgress;
    this.congMsg = congMsg;
    this.countinueButton = countinueButton;
    this.displaylay = displaylay;
    this.firstFootnote = firstFootnote;
    this.imgdisplay = imgdisplay;
    this.imgwalking = imgwalking;
    this.infodetails = infodetails;
    this.infodetailssoftap = infodetailssoftap;
    this.instructioncheck = instructioncheck;
    this.networkName = networkName;
    this.networkNameLabel = networkNameLabel;
    this.networkPassword = networkPassword;
    this.passwordReveal = passwordReveal;
    this.progressPercentage = progressPercentage;
    this.toolbar = toolbar;
    this.txtenterpassword = txtenterpassword;
    this.txtwaitingmsg = txtwaitingmsg;
    this.txtwaitingmsgsub = txtwaitingmsgsub;
    this.viewSoftap = viewSoftap;
    this.wifiMsg5ghz = wifiMsg5ghz;
    this.wifiSubMsg = wifiSubMsg;
    this.wifiindicatorno = wifiindicatorno;
    this.wifiindicatorok = wifiindicatorok;
    this.wifiindicatoryes = wifiindicatoryes;
  }

  /**
   * Implementations must store the value in mConfiguration and schedule a rebind; null is allowed
   * and detaches the view model.
   */
  public abstract void setConfiguration(@Nullable ConfigurationsViewModel configuration);

  /**
   * Returns null until setConfiguration has been called with a non-null value.
   */
  @Nullable
  public ConfigurationsViewModel getConfiguration() {
    return mConfiguration;
  }

  /**
   * Inflates activity_configurations into root when attachToRoot is true, otherwise only uses root
   * for layout parameters; delegates with the default component.
   */
  @NonNull
  public static ActivityConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal with an explicit component; the layout
   * resource is fixed to activity_configurations.
   */
  @Deprecated
  @NonNull
  public static ActivityConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigurationsBinding>inflateInternal(inflater, R.layout.activity_configurations, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ActivityConfigurationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the no-parent overload but with an explicit component; passes null root and false for
   * attachToRoot.
   */
  @Deprecated
  @NonNull
  public static ActivityConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigurationsBinding>inflateInternal(inflater, R.layout.activity_configurations, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from activity_configurations,
   * using the default component.
   */
  @NonNull
  public static ActivityConfigurationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_configurations; the layout id is passed
   * so the base class can create the matching binding.
   */
  @Deprecated
  @NonNull
  public static ActivityConfigurationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfigurationsBinding)bind(component, view, R.layout.activity_configurations);
  }
}
