/*
 * Binds a GraphViewModel to the graph screen: time-range toggles, sensor-category toggles, two
 * probe toggles, three chart web views, a progress bar and two error areas. Updates run one way:
 * setGraph, or a change callback from a registered observable, sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then copies and clears those bits and refreshes only the
 * view groups whose masks match. Clicks run the other way: each listener carries a source id, and
 * the two _internalCallback methods route that id to a GraphViewModel method. mDirtyFlags is only
 * read or written while holding the instance lock.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syneria.app.R;
import com.syneria.app.enums.TimeRange;
import com.syneria.app.generated.callback.OnClickListener;
import com.syneria.app.generated.callback.OnLongClickListener;
import com.syneria.app.viewmodel.GraphViewModel;
import com.syneria.client.domainobjects.devices.SensorCategory;

/**
 * Implements both listener interfaces so that one instance can serve as the target of every
 * OnClickListener and OnLongClickListener it creates, with the source id telling the callbacks
 * apart.
 */
public class ActivityGraphBindingImpl extends ActivityGraphBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 to 29 of the bindings array; these views are found by id rather
     * than by binding tag, and none of them has its tag cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.locationTitle, 24);
        sViewsWithIds.put(R.id.toolbarCenter, 25);
        sViewsWithIds.put(R.id.deviceTitle, 26);
        sViewsWithIds.put(R.id.lnChart, 27);
        sViewsWithIds.put(R.id.graphTabs, 28);
        sViewsWithIds.put(R.id.graphCategoryTabs, 29);
    }
    // views
    private final CoordinatorLayout rootLayout;
    /**
     * Slots 20, 21 and 22 hold views that appear only in this class: the data-error container and
     * two error images, the second of which is also clickable.
     */
    private final LinearLayout mboundView20;
    private final AppCompatImageView mboundView21;
    private final AppCompatImageView mboundView22;
    // listeners, named after their callback source id
    private final View.OnClickListener mCallback7;
    /**
     * Each listener forwards to this class with the number in its name as the source id;
     * mCallback13 is the only long-click listener.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback11;
    private final View.OnLongClickListener mCallback13;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGraphBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the 30-slot array is the root CoordinatorLayout, slots 1 to 22 are tagged
        // layout views, and 23 to 29 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 passed here reserves local observer slots 0 to 7, which match the
        // updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (ToggleButton) bindings[8]
            , (TextView) bindings[26]
            , (WebView) bindings[3]
            , (WebView) bindings[4]
            , (WebView) bindings[2]
            , (ToggleButton) bindings[5]
            , (RadioGroup) bindings[29]
            , (FrameLayout) bindings[1]
            , (ToggleButton) bindings[6]
            , (ToggleButton) bindings[11]
            , (ToggleButton) bindings[16]
            , (ProgressBar) bindings[19]
            , (ToggleButton) bindings[14]
            , (RadioGroup) bindings[28]
            , (ToggleButton) bindings[10]
            , (ToggleButton) bindings[15]
            , (ToggleButton) bindings[17]
            , (ToggleButton) bindings[18]
            , (ToggleButton) bindings[7]
            , (ToggleButton) bindings[12]
            , (ToggleButton) bindings[13]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[24]
            , (ToggleButton) bindings[9]
            , (Toolbar) bindings[23]
            , (View) bindings[25]
            );
        // Clearing the tags matters because executeBindings later stores TimeRange and
        // SensorCategory values, and a probe string, in the tags of these toggles.
        this.day7.setTag(null);
        this.googleChartWebView.setTag(null);
        this.googleChartWebViewxaxis.setTag(null);
        this.googleChartWebViewyaxis.setTag(null);
        this.grapHour7.setTag(null);
        this.graphContainer.setTag(null);
        this.graphDay.setTag(null);
        this.graphHumidity.setTag(null);
        this.graphHumidityDefProb.setTag(null);
        this.graphLoad.setTag(null);
        this.graphRain.setTag(null);
        this.graphTemperature.setTag(null);
        this.graphTemperatureDefProb.setTag(null);
        this.graphWater.setTag(null);
        this.graphWaterLeak.setTag(null);
        this.graphWeek.setTag(null);
        this.graphWind.setTag(null);
        this.graphWindSolo.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.month30.setTag(null);
        // The root tag marks the root view as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Every listener is created before invalidateAll, because the first executeBindings pass
        // (mask 0x800) attaches them to their views.
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 12);
        mCallback15 = new OnClickListener(this, 15);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 16);
        mCallback10 = new OnClickListener(this, 10);
        mCallback13 = new OnLongClickListener(this, 13);
        mCallback11 = new OnClickListener(this, 11);
        mCallback14 = new OnClickListener(this, 14);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        // Schedules the first full pass, so views are set up even if setGraph is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flag; no bits are lost, since every mask tested in
        // executeBindings includes 0x800.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending work for the next
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 81: binding id of the "graph" variable
        if (81 == variableId) {
            setGraph((GraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGraph(GraphViewModel Graph) {
        // Slot 0 observes the view model itself, so property notifications from it arrive in
        // onChangeGraph; registering null when the graph is cleared drops the old listener.
        updateRegistration(0, Graph);
        this.mGraph = Graph;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new view model, or null, re-reads every
            // property; with null, each value falls back to false, null or 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // The rebind is deferred, so several setters called in a row lead to one executeBindings
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; unknown slots return false
        // and do not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGraph((GraphViewModel) object, fieldId);
            case 1 :
                return onChangeGraphTimeToggleAvailability((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGraphError((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGraphDataError((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeGraphMaxDaysTag((ObservableField<TimeRange>) object, fieldId);
            case 5 :
                return onChangeGraphMaxDaysLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeGraphProbeToggleButtonName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeGraphLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGraph(GraphViewModel Graph, int fieldId) {
        // fieldId 0 is the data-binding notification that all properties changed, so it marks the
        // whole view model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 231) {
            // Bit 0x100 is tested only by mask 0x901, so this change refreshes just the time-range
            // toggles.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 237) {
            // Bit 0x200 is tested by mask 0xa01, so this change refreshes just the checked state
            // of the category toggles.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 179) {
            // Bit 0x400 is tested by mask 0xc01, so only the two probe toggles have their checked
            // state recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is scheduled for properties this layout
        // does not read.
        return false;
    }
    /**
     * Each of these slot handlers reacts only to fieldId 0, because an ObservableBoolean or
     * ObservableField reports every value change under that id.
     */
    private boolean onChangeGraphTimeToggleAvailability(ObservableBoolean GraphTimeToggleAvailability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGraphError(ObservableBoolean GraphError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGraphDataError(ObservableBoolean GraphDataError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGraphMaxDaysTag(ObservableField<TimeRange> GraphMaxDaysTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGraphMaxDaysLabel(ObservableField<String> GraphMaxDaysLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGraphProbeToggleButtonName(ObservableField<String> GraphProbeToggleButtonName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGraphLoading(ObservableBoolean GraphLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in mDirtyFlags: 0x1 graph, 0x2 timeToggleAvailability, 0x4 error, 0x8 dataError, 0x10
     * maxDaysTag, 0x20 maxDaysLabel, 0x40 probeToggleButtonName, 0x80 loading, 0x100/0x200/0x400
     * the graph property changes behind timeRange, type and probeType, and 0x800 a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them under the lock means a change that arrives during
        // this pass sets fresh bits and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GraphViewModel graph = mGraph;
        boolean typeEqualsHumidityCategory = false;
        boolean typeEqualsThp1Category = false;
        boolean typeEqualsWindSoloCategory = false;
        boolean typeEqualsTemperatureCategory = false;
        boolean typeEqualsWindCategory = false;
        boolean typeEqualsRainCategory = false;
        boolean typeEqualsWaterCategory = false;
        boolean graphTimeToggleAvailabilityGet = false;
        boolean weekBoolean = false;
        boolean monthBoolean = false;
        boolean hour7Boolean = false;
        boolean dayBoolean = false;
        int errorVisibility = 0;
        boolean probeTypeIsDefTemp = false;
        boolean probeTypeIsDefHumidity = false;
        int visibilityTemperature = 0;
        int visibilityDefTempProbe = 0;
        int visibilityThp1 = 0;
        int visibilityWind = 0;
        int visibilityRain = 0;
        int visibilityWindSolo = 0;
        int visibilityDefHumidityProbe = 0;
        int visibilityHumidity = 0;
        int visibilityWater = 0;
        int dataErrorVisibility = 0;
        TimeRange maxDaysTag = null;
        String maxDaysLabel = null;
        String graphProbeToggleButtonNameGet = null;
        int chartVisibility = 0;
        int containerVisibility = 0;
        int loadingVisibility = 0;

        // 0xfff covers bits 0x1 to 0x800, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: a loading change sets only 0x80, which matches 0x881 but not 0xa01 (0x80 &
            // 0xa01 = 0), so the category is not re-read.
            if ((dirtyFlags & 0xa01L) != 0) {
                SensorCategory type = null;
                if (graph != null) {
                    // read graph.type
                    type = graph.getType();
                }
                // Compared by reference against the singleton INSTANCE objects; a null type leaves
                // every flag false and no category toggle checked.
                typeEqualsHumidityCategory = type == SensorCategory.Humidity.INSTANCE;
                typeEqualsThp1Category = type == SensorCategory.THP1.INSTANCE;
                typeEqualsWindSoloCategory = type == SensorCategory.WindSolo.INSTANCE;
                typeEqualsTemperatureCategory = type == SensorCategory.Temperature.INSTANCE;
                typeEqualsWindCategory = type == SensorCategory.Wind.INSTANCE;
                typeEqualsRainCategory = type == SensorCategory.Rain.INSTANCE;
                typeEqualsWaterCategory = type == SensorCategory.Water.INSTANCE;
            }

            if ((dirtyFlags & 0x803L) != 0) {
                ObservableBoolean graphTimeToggleAvailability = null;
                if (graph != null) {
                    // read graph.timeToggleAvailability
                    graphTimeToggleAvailability = graph.getTimeToggleAvailability();
                }
                // Re-registering on every pass moves the slot-1 listener if the view model returns
                // a different ObservableBoolean instance, and a null graph clears the slot.
                updateRegistration(1, graphTimeToggleAvailability);

                if (graphTimeToggleAvailability != null) {
                    // read graph.timeToggleAvailability.get()
                    graphTimeToggleAvailabilityGet = graphTimeToggleAvailability.get();
                }
            }

            if ((dirtyFlags & 0x901L) != 0) {
                TimeRange graphTimeRange = null;
                if (graph != null) {
                    // read graph.timeRange
                    graphTimeRange = graph.getTimeRange();
                }
                // At most one of these four is true; a range outside them, or null, leaves every
                // time toggle unchecked.
                weekBoolean = graphTimeRange == TimeRange.WEEK;
                monthBoolean = graphTimeRange == TimeRange.MONTH;
                hour7Boolean = graphTimeRange == TimeRange.HOUR_7;
                dayBoolean = graphTimeRange == TimeRange.DAY;
                if (weekBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0x805L) != 0) {
                ObservableBoolean graphError = null;
                boolean graphErrorGet = false;
                if (graph != null) {
                    // read graph.error
                    graphError = graph.getError();
                }
                // Same reasoning as slot 1: slot 2 follows whichever error observable the view
                // model currently returns.
                updateRegistration(2, graphError);

                if (graphError != null) {
                    // read graph.error.get()
                    graphErrorGet = graphError.get();
                }
                if(graphErrorGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                // read graph.error.get() ? View.VISIBLE : View.GONE
                errorVisibility = ((graphErrorGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xc01L) != 0) {
                String graphProbeType = null;
                if (graph != null) {
                    // read graph.probeType
                    graphProbeType = graph.getProbeType();
                }
                // The probe string comes from the button's own resources, and equals(null) is
                // false, so a missing probeType leaves both probe toggles unchecked.
                probeTypeIsDefTemp = graphTemperatureDefProb.getResources().getString(R.string.probe_def_temp).equals(graphProbeType);
                probeTypeIsDefHumidity = graphHumidityDefProb.getResources().getString(R.string.probe_def_humidity).equals(graphProbeType);
            }

            if ((dirtyFlags & 0x801L) != 0) {
                // Without a graph, these values stay 0, which is View.VISIBLE, so every category
                // and probe button is shown.
                if (graph != null) {
                    visibilityTemperature = graph.getVisibility(SensorCategory.Temperature.INSTANCE);
                    // Probe visibility is looked up with the same resource string used for the
                    // button's tag and for its click handler.
                    visibilityDefTempProbe = graph.getProbeVisibility(graphTemperatureDefProb.getResources().getString(R.string.probe_def_temp));
                    visibilityThp1 = graph.getVisibility(SensorCategory.THP1.INSTANCE);
                    visibilityWind = graph.getVisibility(SensorCategory.Wind.INSTANCE);
                    visibilityRain = graph.getVisibility(SensorCategory.Rain.INSTANCE);
                    visibilityWindSolo = graph.getVisibility(SensorCategory.WindSolo.INSTANCE);
                    visibilityDefHumidityProbe = graph.getProbeVisibility(graphHumidityDefProb.getResources().getString(R.string.probe_def_humidity));
                    visibilityHumidity = graph.getVisibility(SensorCategory.Humidity.INSTANCE);
                    visibilityWater = graph.getVisibility(SensorCategory.Water.INSTANCE);
                }
            }

            if ((dirtyFlags & 0x809L) != 0) {
                ObservableBoolean graphDataError = null;
                boolean graphDataErrorGet = false;
                if (graph != null) {
                    // read graph.dataError
                    graphDataError = graph.getDataError();
                }
                // Slot 3 tracks dataError separately from error, so the two flags drive different
                // views (mboundView20 against mboundView21/22).
                updateRegistration(3, graphDataError);

                if (graphDataError != null) {
                    // read graph.dataError.get()
                    graphDataErrorGet = graphDataError.get();
                }
                if(graphDataErrorGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // read graph.dataError.get() ? View.VISIBLE : View.GONE
                dataErrorVisibility = ((graphDataErrorGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x811L) != 0) {
                ObservableField<TimeRange> graphMaxDaysTag = null;
                if (graph != null) {
                    // read graph.maxDaysTag
                    graphMaxDaysTag = graph.getMaxDaysTag();
                }
                // The value read here becomes the tag of the graphWeek toggle, unlike the other
                // time toggles, which get fixed tags.
                updateRegistration(4, graphMaxDaysTag);

                if (graphMaxDaysTag != null) {
                    // read graph.maxDaysTag.get()
                    maxDaysTag = graphMaxDaysTag.get();
                }
            }

            if ((dirtyFlags & 0x821L) != 0) {
                ObservableField<String> graphMaxDaysLabel = null;
                if (graph != null) {
                    // read graph.maxDaysLabel
                    graphMaxDaysLabel = graph.getMaxDaysLabel();
                }
                updateRegistration(5, graphMaxDaysLabel);

                if (graphMaxDaysLabel != null) {
                    // read graph.maxDaysLabel.get()
                    maxDaysLabel = graphMaxDaysLabel.get();
                }
            }

            // This text is applied to the graphWater toggle's on label, off label and current text
            // together.
            if ((dirtyFlags & 0x841L) != 0) {
                ObservableField<String> graphProbeToggleButtonName = null;
                if (graph != null) {
                    // read graph.probeToggleButtonName
                    graphProbeToggleButtonName = graph.getProbeToggleButtonName();
                }
                updateRegistration(6, graphProbeToggleButtonName);

                if (graphProbeToggleButtonName != null) {
                    // read graph.probeToggleButtonName.get()
                    graphProbeToggleButtonNameGet = graphProbeToggleButtonName.get();
                }
            }

            if ((dirtyFlags & 0x881L) != 0) {
                ObservableBoolean graphLoading = null;
                boolean graphLoadingGet = false;
                if (graph != null) {
                    // read graph.loading
                    graphLoading = graph.getLoading();
                }
                // Slot 7 triggers mask 0x881, which drives the progress bar and the three chart
                // web views.
                updateRegistration(7, graphLoading);

                if (graphLoading != null) {
                    // read graph.loading.get()
                    graphLoadingGet = graphLoading.get();
                }
                if(graphLoadingGet) {
                        dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }

                // read graph.loading.get() ? View.VISIBLE : View.GONE
                loadingVisibility = ((graphLoadingGet) ? (View.VISIBLE) : (View.GONE));
                // read graph.loading.get() ? View.INVISIBLE : View.VISIBLE
                chartVisibility = ((graphLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
                containerVisibility = ((graphLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // the week button is checked for both the week and the month range
        boolean weekOrMonthBoolean = false;
        if ((dirtyFlags & 0x901L) != 0) {
            // Example: with timeRange MONTH, both graphWeek and month30 end up checked while day7
            // stays unchecked.
            weekOrMonthBoolean = weekBoolean ? true : monthBoolean;
        }
        if ((dirtyFlags & 0x901L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.day7, weekBoolean);
            CompoundButtonBindingAdapter.setChecked(this.grapHour7, hour7Boolean);
            CompoundButtonBindingAdapter.setChecked(this.graphDay, dayBoolean);
            CompoundButtonBindingAdapter.setChecked(this.graphWeek, weekOrMonthBoolean);
            CompoundButtonBindingAdapter.setChecked(this.month30, monthBoolean);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // graphDay is not in this list, so its enabled state does not follow
            // timeToggleAvailability.
            this.day7.setEnabled(graphTimeToggleAvailabilityGet);
            this.grapHour7.setEnabled(graphTimeToggleAvailabilityGet);
            this.graphWeek.setEnabled(graphTimeToggleAvailabilityGet);
            this.month30.setEnabled(graphTimeToggleAvailabilityGet);
        }
        // Listeners and fixed tags are set only on a full rebind (bit 0x800); they do not depend
        // on view-model values.
        if ((dirtyFlags & 0x800L) != 0) {
            this.day7.setOnClickListener(mCallback4);
            // onTimeClick receives the clicked view, so these tags are the TimeRange data it can
            // read from it.
            this.day7.setTag(TimeRange.WEEK);
            this.grapHour7.setOnClickListener(mCallback1);
            this.grapHour7.setTag(TimeRange.HOUR_7);
            this.graphDay.setOnClickListener(mCallback2);
            this.graphDay.setTag(TimeRange.DAY);
            this.graphHumidity.setOnClickListener(mCallback7);
            this.graphHumidity.setTag(SensorCategory.Humidity.INSTANCE);
            this.graphHumidityDefProb.setOnClickListener(mCallback12);
            // The probe toggles are tagged with a string rather than a SensorCategory.
            this.graphHumidityDefProb.setTag(graphHumidityDefProb.getResources().getString(R.string.probe_def_humidity));
            this.graphRain.setOnClickListener(mCallback10);
            this.graphRain.setTag(SensorCategory.Rain.INSTANCE);
            this.graphTemperature.setOnClickListener(mCallback6);
            this.graphTemperature.setTag(SensorCategory.Temperature.INSTANCE);
            this.graphTemperatureDefProb.setOnClickListener(mCallback11);
            this.graphTemperatureDefProb.setTag(graphTemperatureDefProb.getResources().getString(R.string.probe_def_temp));
            // graphWater is the only view with both a long-click and a click listener, and it is
            // tagged and checked with THP1, while graphWaterLeak carries Water.
            this.graphWater.setOnLongClickListener(mCallback13);
            this.graphWater.setOnClickListener(mCallback14);
            this.graphWater.setTag(SensorCategory.THP1.INSTANCE);
            this.graphWaterLeak.setOnClickListener(mCallback15);
            this.graphWaterLeak.setTag(SensorCategory.Water.INSTANCE);
            // graphWeek gets no fixed tag here; its tag comes from maxDaysTag under mask 0x811.
            this.graphWeek.setOnClickListener(mCallback3);
            this.graphWind.setOnClickListener(mCallback8);
            this.graphWind.setTag(SensorCategory.Wind.INSTANCE);
            this.graphWindSolo.setOnClickListener(mCallback9);
            this.graphWindSolo.setTag(SensorCategory.WindSolo.INSTANCE);
            // Only the second error image is clickable; it calls onShowError.
            this.mboundView22.setOnClickListener(mCallback16);
            this.month30.setOnClickListener(mCallback5);
            this.month30.setTag(TimeRange.MONTH);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.googleChartWebView.setVisibility(chartVisibility);
            this.googleChartWebViewxaxis.setVisibility(chartVisibility);
            this.googleChartWebViewyaxis.setVisibility(chartVisibility);
            this.graphContainer.setVisibility(containerVisibility);
            this.graphLoad.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // setChecked sets the state from the bound values; a click that toggles a button is
            // not undone until the next pass that matches 0xa01.
            CompoundButtonBindingAdapter.setChecked(this.graphHumidity, typeEqualsHumidityCategory);
            CompoundButtonBindingAdapter.setChecked(this.graphRain, typeEqualsRainCategory);
            CompoundButtonBindingAdapter.setChecked(this.graphTemperature, typeEqualsTemperatureCategory);
            CompoundButtonBindingAdapter.setChecked(this.graphWater, typeEqualsThp1Category);
            CompoundButtonBindingAdapter.setChecked(this.graphWaterLeak, typeEqualsWaterCategory);
            CompoundButtonBindingAdapter.setChecked(this.graphWind, typeEqualsWindCategory);
            CompoundButtonBindingAdapter.setChecked(this.graphWindSolo, typeEqualsWindSoloCategory);
        }
        // Visibility is recomputed only for a new graph or a full rebind, because mask 0x801 has
        // no bit tied to an observable.
        if ((dirtyFlags & 0x801L) != 0) {
            this.graphHumidity.setVisibility(visibilityHumidity);
            this.graphHumidityDefProb.setVisibility(visibilityDefHumidityProbe);
            this.graphRain.setVisibility(visibilityRain);
            this.graphTemperature.setVisibility(visibilityTemperature);
            this.graphTemperatureDefProb.setVisibility(visibilityDefTempProbe);
            this.graphWater.setVisibility(visibilityThp1);
            this.graphWaterLeak.setVisibility(visibilityWater);
            this.graphWind.setVisibility(visibilityWind);
            this.graphWindSolo.setVisibility(visibilityWindSolo);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.graphHumidityDefProb, probeTypeIsDefHumidity);
            CompoundButtonBindingAdapter.setChecked(this.graphTemperatureDefProb, probeTypeIsDefTemp);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // Setting the off label, the text and the on label keeps the toggle's label unchanged
            // whether or not it is checked.
            this.graphWater.setTextOff(graphProbeToggleButtonNameGet);
            TextViewBindingAdapter.setText(this.graphWater, graphProbeToggleButtonNameGet);
            this.graphWater.setTextOn(graphProbeToggleButtonNameGet);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // A null maxDaysTag clears the tag, and graphWeek then passes a view with no tag to
            // onTimeClick.
            this.graphWeek.setTag(maxDaysTag);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.graphWeek.setTextOff(maxDaysLabel);
            TextViewBindingAdapter.setText(this.graphWeek, maxDaysLabel);
            this.graphWeek.setTextOn(maxDaysLabel);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // mboundView20 follows dataError only, and the two images below follow error only.
            this.mboundView20.setVisibility(dataErrorVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.mboundView21.setVisibility(errorVisibility);
            this.mboundView22.setVisibility(errorVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The numbers match the listeners: 1 to 5 are the time toggles (grapHour7, graphDay,
        // graphWeek, day7, month30), 6 to 10, 14 and 15 the category toggles, 11 and 12 the probe
        // toggles, and 16 the error image; 13 goes only to the long-click path.
        switch(sourceId) {
            case 1: {
                // Each case reads mGraph at click time, so a click with no view model bound does
                // nothing.
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTimeClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTimeClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTimeClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTimeClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTimeClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    // Category clicks pass the fixed INSTANCE rather than the view, so these
                    // buttons do not depend on their tags at click time.
                    graph.onTypeClick(SensorCategory.Temperature.INSTANCE);
                }
                break;
            }
            case 7: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTypeClick(SensorCategory.Humidity.INSTANCE);
                }
                break;
            }
            case 8: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTypeClick(SensorCategory.Wind.INSTANCE);
                }
                break;
            }
            case 9: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTypeClick(SensorCategory.WindSolo.INSTANCE);
                }
                break;
            }
            case 10: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTypeClick(SensorCategory.Rain.INSTANCE);
                }
                break;
            }
            case 11: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    // The probe string is read again from resources on each click and matches the
                    // string set as the button's tag.
                    graph.onTypeClickProbe(graphTemperatureDefProb.getResources().getString(R.string.probe_def_temp));
                }
                break;
            }
            case 12: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTypeClickProbe(graphHumidityDefProb.getResources().getString(R.string.probe_def_humidity));
                }
                break;
            }
            case 14: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTypeClick(SensorCategory.THP1.INSTANCE);
                }
                break;
            }
            case 15: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onTypeClick(SensorCategory.Water.INSTANCE);
                }
                break;
            }
            case 16: {
                GraphViewModel graph = this.mGraph;
                if (graph != null) {
                    graph.onShowError(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // The source id is not checked because mCallback13, on graphWater, is the only long-click
        // listener.
        GraphViewModel graph = this.mGraph;
        if (graph != null) {
            return graph.onProbeLongClick(callbackArg_0);
        }
        // Returning false without a view model leaves the long click unconsumed, so Android's
        // normal long-click handling still runs.
        return false;
    }

}
