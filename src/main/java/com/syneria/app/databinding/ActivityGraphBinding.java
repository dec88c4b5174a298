package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.GraphViewModel;

/**
 * Abstract binding for the activity_graph layout. It cannot be constructed directly, so instances
 * come only from the static inflate and bind methods, and setGraph is implemented by a subclass.
 */
public abstract class ActivityGraphBinding extends ViewDataBinding {
  public final ToggleButton day7;

  public final TextView deviceTitle;

  public final WebView googleChartWebView;

  public final WebView googleChartWebViewxaxis;

  public final WebView googleChartWebViewyaxis;

  public final ToggleButton grapHour7;

  public final RadioGroup graphCategoryTabs;

  public final FrameLayout graphContainer;

  public final ToggleButton graphDay;

  public final ToggleButton graphHumidity;

  public final ToggleButton graphHumidityDefProb;

  public final ProgressBar graphLoad;

  public final ToggleButton graphRain;

  public final RadioGroup graphTabs;

  public final ToggleButton graphTemperature;

  public final ToggleButton graphTemperatureDefProb;

  public final ToggleButton graphWater;

  public final ToggleButton graphWaterLeak;

  public final ToggleButton graphWeek;

  public final ToggleButton graphWind;

  public final ToggleButton graphWindSolo;

  public final LinearLayout lnChart;

  public final TextView locationTitle;

  public final ToggleButton month30;

  public final Toolbar toolbar;

  public final View toolbarCenter;

  /**
   * This stays null until setGraph stores a model. Until then, getGraph returns null.
   */
  @Bindable
  protected GraphViewModel mGraph;

  /**
   * Every view field is final and assigned exactly once here, from views already inflated.
   * _localFieldCount is forwarded unchanged so ViewDataBinding can size its tracking of observed
   * fields.
   */
  protected ActivityGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton day7, TextView deviceTitle, WebView googleChartWebView,
      WebView googleChartWebViewxaxis, WebView googleChartWebViewyaxis, ToggleButton grapHour7,
      RadioGroup graphCategoryTabs, FrameLayout graphContainer, ToggleButton graphDay,
      ToggleButton graphHumidity, ToggleButton graphHumidityDefProb, ProgressBar graphLoad,
      ToggleButton graphRain, RadioGroup graphTabs, ToggleButton graphTemperature,
      ToggleButton graphTemperatureDefProb, ToggleButton graphWater, ToggleButton graphWaterLeak,
      ToggleButton graphWeek, ToggleButton graphWind, ToggleButton graphWindSolo,
      LinearLayout lnChart, TextView locationTitle, ToggleButton month30, Toolbar toolbar,
      View toolbarCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day7 = day7;
    this.deviceTitle = deviceTitle;
    this.googleChartWebView = googleChartWebView;
    this.googleChartWebViewxaxis = googleChartWebViewxaxis;
    this.googleChartWebViewyaxis = googleChartWebViewyaxis;
    this.grapHour7 = grapHour7;
    this.graphCategoryTabs = graphCategoryTabs;
    this.graphContainer = graphContainer;
    this.graphDay = graphDay;
    this.graphHumidity = graphHumidity;
    this.graphHumidityDefProb = graphHumidityDefProb;
    this.graphLoad = graphLoad;
    this.graphRain = graphRain;
    this.graphTabs = graphTabs;
    this.graphTemperature = graphTemperature;
    this.graphTemperatureDefProb = graphTemperatureDefProb;
    this.graphWater = graphWater;
    this.graphWaterLeak = graphWaterLeak;
    this.graphWeek = graphWeek;
    this.graphWind = graphWind;
    this.graphWindSolo = graphWindSolo;
    this.lnChart = lnChart;
    this.locationTitle = locationTitle;
    this.month30 = month30;
    this.toolbar = toolbar;
    this.toolbarCenter = toolbarCenter;
  }

  /**
   * getGraph reads only mGraph, so a subclass implementing this is the only place the model is
   * stored.
   */
  public abstract void setGraph(GraphViewModel graph);

  public GraphViewModel getGraph() {
    return mGraph;
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The application-wide default component may be null. It is passed through unchanged to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param root The root layout that the binding belongs to.
   * @param attachToRoot Whether the inflated hierarchy should be attached to <code>root</code>.
   * @param component A DataBindingComponent instance in the Object type.
   * @return The binding for the inflated layout.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id pins this binding to activity_graph, and the generic call returns it already
    // typed, so no cast is needed here.
    return ViewDataBinding.<ActivityGraphBinding>inflateInternal(inflater, R.layout.activity_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component without a parent, so it matches the two-argument overload
    // with a null component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * androidx.databinding library to inflate bindings.
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param component A DataBindingComponent instance in the Object type.
   * @return The binding for the inflated layout.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent. The caller
    // must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityGraphBinding>inflateInternal(inflater, R.layout.activity_graph, null, false, component);
  }

  @NonNull
  public static ActivityGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the 
   * androidx.databinding library to inflate bindings.
   * @param view The root view of the inflated layout
   * @param component A DataBindingComponent instance in the Object type.
   * @return A binding for the given View.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_graph layout, because the result
    // is cast to this binding type.
    return (ActivityGraphBinding)bind(component, view, R.layout.activity_graph);
  }
}
