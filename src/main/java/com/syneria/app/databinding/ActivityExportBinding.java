/*
 * Holds typed references to the export screen's views plus the ExportViewModel variable for the
 * activity_export layout, and offers static inflate and bind helpers that create or attach such a
 * binding. The constructor only stores the views it is given; a subclass supplies setExport, and
 * getExport reads the value back from mExport. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.ExportViewModel;

public abstract class ActivityExportBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton exportCustom;

  @NonNull
  public final ToggleButton exportDay;

  @NonNull
  public final ToggleButton exportHour;

  @NonNull
  public final TextView exportLevelNote;

  @NonNull
  public final ToggleButton exportMonth;

  @NonNull
  public final TextView exportNote;

  @NonNull
  public final RadioGroup exportTabs;

  @NonNull
  public final ToggleButton exportWeek;

  @NonNull
  public final ToggleButton exportYear;

  @NonNull
  public final TextView fromLabel;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final AppCompatTextView timeZone;

  @NonNull
  public final View timeZoneDivider;

  @NonNull
  public final AppCompatTextView timeZoneLabel;

  @NonNull
  public final TextView toLabel;

  @NonNull
  public final TextView toTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatSpinner unit;

  @NonNull
  public final View unitDivider;

  @NonNull
  public final AppCompatTextView unitLabel;

  @Bindable
  protected ExportViewModel mExport;

  protected ActivityExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton exportCustom, ToggleButton exportDay, ToggleButton exportHour,
      TextView exportLevelNote, ToggleButton exportMonth, TextView exportNote,
      RadioGroup exportTabs, ToggleButton exportWeek, ToggleButton exportYear, TextView fromLabel,
      TextView fromTime, AppCompatTextView timeZone, View timeZoneDivider,
      AppCompatTextView timeZoneLabel, TextView toLabel, TextView toTime, Toolbar toolbar,
      AppCompatSpinner unit, View unitDivider, AppCompatTextView unitLabel) {
    // _localFieldCount is how many observable slots the superclass reserves for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.exportCustom = exportCustom;
    this.exportDay = exportDay;
    this.exportHour = exportHour;
    this.exportLevelNote = exportLevelNote;
    this.exportMonth = exportMonth;
    this.exportNote = exportNote;
    this.exportTabs = exportTabs;
    this.exportWeek = exportWeek;
    this.exportYear = exportYear;
    this.fromLabel = fromLabel;
    this.fromTime = fromTime;
    this.timeZone = timeZone;
    this.timeZoneDivider = timeZoneDivider;
    this.timeZoneLabel = timeZoneLabel;
    this.toLabel = toLabel;
    this.toTime = toTime;
    this.toolbar = toolbar;
    this.unit = unit;
    this.unitDivider = unitDivider;
    this.unitLabel = unitLabel;
  }

  /**
   * The concrete binding implements this; the base class only stores and returns the value.
   */
  public abstract void setExport(@Nullable ExportViewModel export);

  @Nullable
  public ExportViewModel getExport() {
    return mExport;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root, if any, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityExportBinding>inflateInternal(inflater, R.layout.activity_export, null, false, component);
  }

  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating; the cast expects the view to come from
    // the activity_export layout.
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
