/*
 * Holds typed references to the two views of the alert_item layout that callers use directly, the
 * row container and its switch, plus the AlertsViewModel bound as the "alert" variable. Every
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.alert_item, so the data binding library builds the returned object for that layout. The
 * concrete binding below fills the views and keeps them in step with the view model.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.alerts.AlertsViewModel;

public abstract class AlertItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout alertItem;
    @NonNull
    public final Switch alertItemSwitch;

    @Bindable
    protected AlertsViewModel mAlert;

    protected AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout alertItem, Switch alertItemSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertItem = alertItem;
        this.alertItemSwitch = alertItemSwitch;
    }

    /**
     * Implementations store the view model in mAlert, watch it for property changes and schedule a
     * refresh of the row; null is accepted.
     */
    public abstract void setAlert(@Nullable AlertsViewModel alert);

    @Nullable
    public AlertsViewModel getAlert() {
        return mAlert;
    }

    @NonNull
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout parameters and the caller adds the view.
        return ViewDataBinding.<AlertItemBinding>inflateInternal(inflater, R.layout.alert_item, root, attachToRoot, component);
    }

    @NonNull
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view gets no layout parameters from a container until the
        // caller adds it.
        return ViewDataBinding.<AlertItemBinding>inflateInternal(inflater, R.layout.alert_item, null, false, component);
    }

    public static AlertItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from alert_item.
        return (AlertItemBinding)bind(component, view, R.layout.alert_item);
    }
}
