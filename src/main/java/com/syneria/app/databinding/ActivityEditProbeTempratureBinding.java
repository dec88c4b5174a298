/*
 * Declares the view fields and the unit and alert variables for the activity_edit_probe_temprature
 * layout. It also provides static factories that inflate that layout or bind an existing view
 * through the data binding library. The constructor stores every view it is handed, and the
 * getters return the protected variable fields that the abstract setters are meant to fill. The
 * inflate variants differ in parent handling: one pair takes a parent and attachToRoot, while the
 * other inflates with no parent and never attaches.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.syneria.app.R;
import com.syneria.app.viewmodel.alerts.ProbeTemperatureAlertViewModel;
import com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit;

public abstract class ActivityEditProbeTempratureBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LaxProbeTemperatureUnit mUnit;
    @Bindable
    protected ProbeTemperatureAlertViewModel mAlert;


    // views
    @NonNull
    public final EditText alertName;

    /**
     * Each view field is final, set once by the constructor and declared non-null, so callers can
     * use it without null checks.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout alertNameContainer;

    @NonNull
    public final android.widget.ScrollView alertScroll;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final RelativeLayout focusView;

    /**
     * The heart and wind groups each consist of a label, a slider, a slider label and an editable
     * value. The temperature group has one label with separate above and below sets.
     */
    @NonNull
    public final TextView heartLabel;

    @NonNull
    public final SeekBar heartSlider;

    @NonNull
    public final TextView heartSliderLabel;

    @NonNull
    public final EditText heartSliderValue;

    @NonNull
    public final RelativeLayout heatContainer;

    @NonNull
    public final android.widget.Button settings;

    @NonNull
    public final SeekBar tempAboveSlider;

    @NonNull
    public final TextView tempAboveSliderLabel;

    @NonNull
    public final EditText tempAboveSliderValue;

    @NonNull
    public final SeekBar tempBelowSlider;

    @NonNull
    public final TextView tempBelowSliderLabel;

    @NonNull
    public final EditText tempBelowSliderValue;

    @NonNull
    public final TextView temperatureLabel;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final RelativeLayout windContainer;

    @NonNull
    public final TextView windLabel;

    @NonNull
    public final SeekBar windSlider;

    @NonNull
    public final TextView windSliderLabel;

    @NonNull
    public final EditText windSliderValue;

    /**
     * _localFieldCount is the number of observable registration slots handed to ViewDataBinding.
     * Callers must pass the views in this parameter order, since each one is stored in the field
     * of the same name.
     */
    protected ActivityEditProbeTempratureBinding(Object _bindingComponent,
                                                 View _root, int _localFieldCount,
                                                 EditText alertName,
                                                 TextInputLayout alertNameContainer,
                                                 ScrollView alertScroll,
                                                 AppBarLayout appBar,
                                                 RelativeLayout focusView,
                                                 TextView heartLabel,
                                                 SeekBar heartSlider,
                                                 TextView heartSliderLabel,
                                                 EditText heartSliderValue,
                                                 RelativeLayout heatContainer,
                                                 Button settings,
                                                 SeekBar tempAboveSlider,
                                                 TextView tempAboveSliderLabel,
                                                 EditText tempAboveSliderValue,
                                                 SeekBar tempBelowSlider,
                                                 TextView tempBelowSliderLabel,
                                                 EditText tempBelowSliderValue,
                                                 TextView temperatureLabel,
                                                 Toolbar toolbar,
                                                 RelativeLayout windContainer,
                                                 TextView windLabel,
                                                 SeekBar windSlider,
                                                 TextView windSliderLabel,
                                                 EditText windSliderValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertName = alertName;
        this.alertNameContainer = alertNameContainer;
        this.alertScroll = alertScroll;
        this.appBar = appBar;
        this.focusView = focusView;
        this.heartLabel = heartLabel;
        this.heartSlider = heartSlider;
        this.heartSliderLabel = heartSliderLabel;
        this.heartSliderValue = heartSliderValue;
        this.heatContainer = heatContainer;
        this.settings = settings;
        this.tempAboveSlider = tempAboveSlider;
        this.tempAboveSliderLabel = tempAboveSliderLabel;
        this.tempAboveSliderValue = tempAboveSliderValue;
        this.tempBelowSlider = tempBelowSlider;
        this.tempBelowSliderLabel = tempBelowSliderLabel;
        this.tempBelowSliderValue = tempBelowSliderValue;
        this.temperatureLabel = temperatureLabel;
        this.toolbar = toolbar;
        this.windContainer = windContainer;
        this.windLabel = windLabel;
        this.windSlider = windSlider;
        this.windSliderLabel = windSliderLabel;
        this.windSliderValue = windSliderValue;
    }

    /**
     * Implementations decide how a new unit reaches the views; getUnit returns whatever mUnit the
     * implementation has stored.
     */
    public abstract void setUnit(@Nullable LaxProbeTemperatureUnit Unit);

    public LaxProbeTemperatureUnit getUnit() {
        return mUnit;
    }

    public abstract void setAlert(@Nullable ProbeTemperatureAlertViewModel Alert);

    public ProbeTemperatureAlertViewModel getAlert() {
        return mAlert;
    }

    @NonNull
    public static ActivityEditProbeTempratureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProbeTempratureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.activity_edit_probe_temprature producing a binding of this
        // type.
        return (ActivityEditProbeTempratureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_probe_temprature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditProbeTempratureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProbeTempratureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEditProbeTempratureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_probe_temprature, null, false, bindingComponent);
    }
    public static ActivityEditProbeTempratureBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_edit_probe_temprature layout for the
        // cast in the overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditProbeTempratureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding by this layout id and casts the result.
        return (ActivityEditProbeTempratureBinding)bind(bindingComponent, view, R.layout.activity_edit_probe_temprature);
    }
}
