/*
 * Exposes the views of the alert_settings layout that callers use directly, together with the
 * AlertsViewModel bound as the "alert" variable. Those views are the three channel switches for
 * email, push and text, the daily and hourly toggle buttons, the frequency radio group, two labels
 * and the container. Callers get an instance through inflate, which creates the layout, or through
 * bind, which attaches to a view already inflated from alert_settings; every variant ends in the
 * data binding library with that layout id. Calling setAlert on the concrete binding then drives
 * the checked states, visibilities and listeners of these views.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.alerts.AlertsViewModel;

public abstract class AlertSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton onceDaily;
    @NonNull
    public final ToggleButton onceHourly;
    @NonNull
    public final Switch settingsEmailBox;
    @NonNull
    public final RelativeLayout settingsExpanded;
    @NonNull
    public final TextView settingsFrequencyLabel;
    @NonNull
    public final RadioGroup settingsFrequencyToggle;
    @NonNull
    public final Switch settingsPushBox;
    @NonNull
    public final Switch settingsTextBox;
    @NonNull
    public final TextView settingsTypeLabel;

    @Bindable
    protected AlertsViewModel mAlert;

    /**
     * _localFieldCount tells the base class how many observables the subclass may watch at once;
     * the concrete binding passes 4. The views arrive already located, so the fields are final and
     * never reassigned.
     */
    protected AlertSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToggleButton onceDaily, ToggleButton onceHourly, Switch settingsEmailBox,
        RelativeLayout settingsExpanded, TextView settingsFrequencyLabel,
        RadioGroup settingsFrequencyToggle, Switch settingsPushBox, Switch settingsTextBox,
        TextView settingsTypeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onceDaily = onceDaily;
        this.onceHourly = onceHourly;
        this.settingsEmailBox = settingsEmailBox;
        this.settingsExpanded = settingsExpanded;
        this.settingsFrequencyLabel = settingsFrequencyLabel;
        this.settingsFrequencyToggle = settingsFrequencyToggle;
        this.settingsPushBox = settingsPushBox;
        this.settingsTextBox = settingsTextBox;
        this.settingsTypeLabel = settingsTypeLabel;
    }

    /**
     * The implementation watches the given view model for property changes and schedules a
     * refresh; with null the switches and toggle buttons end up unchecked.
     */
    public abstract void setAlert(@Nullable AlertsViewModel alert);

    @Nullable
    public AlertsViewModel getAlert() {
        return mAlert;
    }

    @NonNull
    public static AlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root straight away; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AlertSettingsBinding>inflateInternal(inflater, R.layout.alert_settings, root, attachToRoot, component);
    }

    @NonNull
    public static AlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned view has no container layout parameters until the
        // caller adds it.
        return ViewDataBinding.<AlertSettingsBinding>inflateInternal(inflater, R.layout.alert_settings, null, false, component);
    }

    public static AlertSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from alert_settings.
        return (AlertSettingsBinding)bind(component, view, R.layout.alert_settings);
    }
}
