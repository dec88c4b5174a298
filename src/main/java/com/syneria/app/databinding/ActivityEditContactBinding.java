/*
 * Declares the typed view references and the bindable ContactAlertViewModel of the
 * activity_edit_contact layout, with static inflate and bind factories that create a binding or
 * attach one to an existing view. The view fields are fixed at construction, while the model is
 * read through getAlert and set through setAlert, which a concrete subclass must supply.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.syneria.app.R;
import com.syneria.app.viewmodel.alerts.ContactAlertViewModel;

public abstract class ActivityEditContactBinding extends ViewDataBinding {
    @NonNull
    public final EditText alertName;
    @NonNull
    public final TextInputLayout alertNameContainer;
    @NonNull
    public final ScrollView alertScroll;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RelativeLayout focusView;
    @NonNull
    public final Button settings;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ToggleButton waterDetected;
    @NonNull
    public final TextView waterLabel;
    @NonNull
    public final ToggleButton waterNotDetected;
    @NonNull
    public final RadioGroup waterRadioGroup;
    /**
     * Protected so that the subclass's setAlert can store the model that getAlert returns; it
     * stays null until a model is set.
     */
    @Bindable
    protected ContactAlertViewModel mAlert;

    /**
     * _localFieldCount is the number of observable slots the subclass will use, and it is passed
     * to the superclass together with the component and root; each view reference is stored once
     * here and never reassigned.
     */
    protected ActivityEditContactBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText alertName,
            TextInputLayout alertNameContainer, ScrollView alertScroll, AppBarLayout appBar, RelativeLayout focusView,
            Button settings, Toolbar toolbar, ToggleButton waterDetected, TextView waterLabel,
            ToggleButton waterNotDetected, RadioGroup waterRadioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertName = alertName;
        this.alertNameContainer = alertNameContainer;
        this.alertScroll = alertScroll;
        this.appBar = appBar;
        this.focusView = focusView;
        this.settings = settings;
        this.toolbar = toolbar;
        this.waterDetected = waterDetected;
        this.waterLabel = waterLabel;
        this.waterNotDetected = waterNotDetected;
        this.waterRadioGroup = waterRadioGroup;
    }

    @Nullable
    public ContactAlertViewModel getAlert() {
        return mAlert;
    }

    /**
     * Left to the concrete binding class; getAlert only returns whatever that implementation
     * stores in mAlert.
     */
    public abstract void setAlert(@Nullable ContactAlertViewModel alert);

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot has the usual
     * LayoutInflater meaning and adds the inflated view to root when true.
     */
    @NonNull
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_edit_contact and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<ActivityEditContactBinding>inflateInternal(inflater, R.layout.activity_edit_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned binding's root view is not attached
        // to any parent and must be added by the caller.
        return ViewDataBinding.<ActivityEditContactBinding>inflateInternal(inflater, R.layout.activity_edit_contact, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityEditContactBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of an activity_edit_contact layout; bind finds or
        // creates the binding for that view and layout.
        return (ActivityEditContactBinding) bind(bindingComponent, view, R.layout.activity_edit_contact);
    }
}
