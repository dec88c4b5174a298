/*
 * Binds the landscape graph screen's views to a GraphViewModel. It shows the chart, loading and
 * error states, checks the toggle for the current time range, sensor category and probe, and sends
 * toggle clicks back to the model. Each change, from setGraph or from one of the model's
 * observable fields, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, reads only the model values whose bits are set, and writes them into the
 * views. Click and long-click listeners are built once in the constructor, each with a numeric id,
 * and the two _internalCallback methods map those ids to model calls.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Implements both listener interfaces so that one instance receives every click and long click.
 * The wrapper listener passes an id with each event, and that id tells the sources apart.
 */
public class ActivityGraphBindingLandImpl extends ActivityGraphBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 to 29 of the bindings array. The private constructor casts those
     * slots to the toolbar, the titles, the chart layout and the two tab groups. Slots 0 to 22 are
     * filled without this map.
     */
    @Nullable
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
    /**
     * Bit 0x1 is the graph variable. Bits 0x2 to 0x80 are the observed fields in slots 1 to 7.
     * Bits 0x100, 0x200 and 0x400 are the timeRange, type and probeType properties, and 0x800
     * forces a full rebind. The field starts at -1, with every bit set, so hasPendingBindings
     * reports true until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Shown only while graph.dataError is true.
     */
    @NonNull
    private final LinearLayout mboundView20;
    /**
     * mboundView21 and mboundView22 share the visibility of graph.error. mboundView22 also reports
     * clicks to onShowError through id 16.
     */
    @NonNull
    private final AppCompatImageView mboundView21;
    @NonNull
    private final AppCompatImageView mboundView22;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each wrapper holds this binding and the id given in its constructor call. The id, not the
     * field name, selects the case in _internalCallbackOnClick: mCallback19 carries id 1 and
     * mCallback34 carries id 16.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    /**
     * This is the only long-click wrapper, with id 13, and it is attached to graphWater. The same
     * view's click wrapper is mCallback32 with id 14.
     */
    private final View.OnLongClickListener mCallback31;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root view and fills an array of 30 view slots, which the private
     * constructor then unpacks.
     */
    public ActivityGraphBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityGraphBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, that updateRegistration uses and
        // onFieldChange handles. The slot order in the array must match the superclass
        // constructor's parameter order; for example, slot 19 is the ProgressBar shown while
        // loading.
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
        // Clearing the tags frees them for values written later in executeBindings, such as the
        // TimeRange and SensorCategory tags on the toggles.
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
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.month30.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 9);
        mCallback30 = new OnClickListener(this, 12);
        mCallback28 = new OnClickListener(this, 10);
        mCallback32 = new OnClickListener(this, 14);
        mCallback31 = new OnLongClickListener(this, 13);
        mCallback25 = new OnClickListener(this, 7);
        mCallback26 = new OnClickListener(this, 8);
        mCallback23 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 15);
        mCallback29 = new OnClickListener(this, 11);
        mCallback20 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 16);
        mCallback22 = new OnClickListener(this, 4);
        // Must run last, after the views and listeners exist, because the first executeBindings it
        // schedules attaches these listeners under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. Every mask tested in executeBindings
        // includes 0x800, so this one bit makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the binding id of the "graph" variable
        if (81 == variableId) {
            setGraph((GraphViewModel) variable);
        }
        else {
            // An unknown variable id returns false, so the caller knows the value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGraph(@Nullable GraphViewModel Graph) {
        // Slot 0 stops listening to the previous model and starts listening to the new one; null
        // only removes the listener. After this, onChangeGraph receives the model's property
        // changes.
        updateRegistration(0, Graph);
        this.mGraph = Graph;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model re-reads every value. A flag value of
            // 0x1 passes 0xa01, 0x901, 0x801 and every other mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its graph variable changed, using the same id 81
        // that setVariable accepts.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true marks the
        // binding for a rebind; returning false leaves it alone.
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
    /**
     * Gives each model property its own bit so only the dependent blocks rerun. A timeRange change
     * sets 0x100, which passes only the 0x901 mask, so the five time toggles update and no
     * visibility is touched. Property ids not listed here return false and cause no rebind.
     */
    private boolean onChangeGraph(GraphViewModel Graph, int fieldId) {
        // field ids: 0 = all properties, 231 = timeRange, 237 = type, 179 = probeType
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Observable fields report a change with field id 0, so each slot handler checks only for 0
     * and sets its own bit. Slot 1 sets 0x2, and each later slot doubles the bit, up to 0x80 for
     * slot 7.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mGraph is read once, so every block in this pass sees the same model even if setGraph
        // runs meanwhile.
        GraphViewModel graph = mGraph;
        // With a null model these defaults are written to the views: booleans false, visibilities
        // 0 (View.VISIBLE), and null strings and tag.
        boolean graphTimeToggleAvailabilityGet = false;
        boolean graphTypeEqualsHumidity = false;
        boolean graphTypeEqualsThp1 = false;
        boolean graphTypeEqualsWindSolo = false;
        boolean graphTypeEqualsTemperature = false;
        boolean graphTypeEqualsWind = false;
        boolean graphTypeEqualsRain = false;
        boolean graphTypeEqualsWater = false;
        boolean graphTimeRangeWEEK = false;
        boolean graphTimeRangeMONTH = false;
        boolean graphTimeRangeHOUR7 = false;
        boolean graphTimeRangeDAY = false;
        boolean graphTimeRangeWEEKOrMONTH = false;
        boolean graphProbeTypeEqualsDefTemp = false;
        boolean graphProbeTypeEqualsDefHumidity = false;
        int graphErrorVisibility = 0;
        int graphDataErrorVisibility = 0;
        int graphVisibilityHumidity = 0;
        int graphVisibilityTemperature = 0;
        int graphVisibilityThp1 = 0;
        int graphVisibilityWind = 0;
        int graphVisibilityRain = 0;
        int graphVisibilityWindSolo = 0;
        int graphVisibilityWater = 0;
        int graphProbeVisibilityDefTemp = 0;
        int graphProbeVisibilityDefHumidity = 0;
        int graphChartVisibility = 0;
        int graphContainerVisibility = 0;
        int graphLoadVisibility = 0;
        TimeRange graphMaxDaysTagGet = null;
        String graphMaxDaysLabelGet = null;
        String graphProbeToggleButtonNameGet = null;

        // 0xfff covers all twelve change bits. This block only computes values; the blocks after
        // it write them to the views using the same masks.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Types are compared by identity against singleton INSTANCE objects. A null model or a
            // null type leaves all seven results false, so no category toggle ends up checked.
            if ((dirtyFlags & 0xa01L) != 0) {

                    // read graph.type
                    SensorCategory graphType = (graph != null) ? graph.getType() : null;

                    graphTypeEqualsHumidity = (graphType) == (SensorCategory.Humidity.INSTANCE);
                    graphTypeEqualsThp1 = (graphType) == (SensorCategory.THP1.INSTANCE);
                    graphTypeEqualsWindSolo = (graphType) == (SensorCategory.WindSolo.INSTANCE);
                    graphTypeEqualsTemperature = (graphType) == (SensorCategory.Temperature.INSTANCE);
                    graphTypeEqualsWind = (graphType) == (SensorCategory.Wind.INSTANCE);
                    graphTypeEqualsRain = (graphType) == (SensorCategory.Rain.INSTANCE);
                    graphTypeEqualsWater = (graphType) == (SensorCategory.Water.INSTANCE);
            }
            // Registering slot 1 again whenever the model changes or a full rebind runs keeps the
            // listener on the current model's ObservableBoolean. A null model unregisters it, and
            // the time toggles become disabled.
            if ((dirtyFlags & 0x803L) != 0) {


                    // read graph.timeToggleAvailability
                    ObservableBoolean GraphTimeToggleAvailability = graph != null ? graph.getTimeToggleAvailability() : null;
                    updateRegistration(1, GraphTimeToggleAvailability);


                    // read graph.timeToggleAvailability.get()
                    graphTimeToggleAvailabilityGet = GraphTimeToggleAvailability != null ? GraphTimeToggleAvailability.get() : false;
            }
            // Each comparison is by enum identity, so at most one of the four is true, and a null
            // timeRange leaves all four false.
            if ((dirtyFlags & 0x901L) != 0) {


                    // read graph.timeRange
                    TimeRange graphTimeRange = graph != null ? graph.getTimeRange() : null;


                    // read (graph.timeRange) == (TimeRange.WEEK)
                    graphTimeRangeWEEK = (graphTimeRange) == (TimeRange.WEEK);
                    // read (graph.timeRange) == (TimeRange.MONTH)
                    graphTimeRangeMONTH = (graphTimeRange) == (TimeRange.MONTH);
                    // read (graph.timeRange) == (TimeRange.HOUR_7)
                    graphTimeRangeHOUR7 = (graphTimeRange) == (TimeRange.HOUR_7);
                    // read (graph.timeRange) == (TimeRange.DAY)
                    graphTimeRangeDAY = (graphTimeRange) == (TimeRange.DAY);
                // The bits OR-ed here change only the local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x901L) != 0) {
                    if(graphTimeRangeWEEK) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Slot 2 tracks the error flag that controls mboundView21 and mboundView22.
            if ((dirtyFlags & 0x805L) != 0) {


                    // read graph.error
                    ObservableBoolean GraphError = graph != null ? graph.getError() : null;
                    updateRegistration(2, GraphError);


                    // read graph.error.get()
                    boolean graphErrorGet = GraphError != null ? GraphError.get() : false;
                if((dirtyFlags & 0x805L) != 0) {
                    if(graphErrorGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read graph.error.get() ? (View.VISIBLE) : (View.GONE)
                    graphErrorVisibility = ((graphErrorGet) ? (0) : (8));
            }
            // The resource string is the receiver of equals, so a null probeType gives false
            // instead of throwing. The strings are read through the probe toggles' own resources.
            if ((dirtyFlags & 0xc01L) != 0) {


                    // read graph.probeType
                    String graphProbeType = graph != null ? graph.getProbeType() : null;


                    graphProbeTypeEqualsDefTemp = graphTemperatureDefProb.getResources().getString(R.string.probe_def_temp).equals(graphProbeType);
                    graphProbeTypeEqualsDefHumidity = graphHumidityDefProb.getResources().getString(R.string.probe_def_humidity).equals(graphProbeType);
            }
                // Unlike the other blocks, this one skips a null model, so the nine visibilities
                // stay 0 (View.VISIBLE). They depend only on bits 0x1 and 0x800, so a change to
                // type or probeType alone does not re-read them.
                if ((dirtyFlags & 0x801L) != 0 && graph != null) {

                        graphVisibilityTemperature = graph.getVisibility(SensorCategory.Temperature.INSTANCE);
                        graphProbeVisibilityDefTemp = graph.getProbeVisibility(graphTemperatureDefProb.getResources().getString(R.string.probe_def_temp));
                        graphVisibilityThp1 = graph.getVisibility(SensorCategory.THP1.INSTANCE);
                        graphVisibilityWind = graph.getVisibility(SensorCategory.Wind.INSTANCE);
                        graphVisibilityRain = graph.getVisibility(SensorCategory.Rain.INSTANCE);
                        graphVisibilityWindSolo = graph.getVisibility(SensorCategory.WindSolo.INSTANCE);
                        graphProbeVisibilityDefHumidity = graph.getProbeVisibility(graphHumidityDefProb.getResources().getString(R.string.probe_def_humidity));
                        graphVisibilityHumidity = graph.getVisibility(SensorCategory.Humidity.INSTANCE);
                        graphVisibilityWater = graph.getVisibility(SensorCategory.Water.INSTANCE);
                }
            // Slot 3 tracks the dataError flag that controls mboundView20.
            if ((dirtyFlags & 0x809L) != 0) {


                    // read graph.dataError
                    ObservableBoolean GraphDataError = graph != null ? graph.getDataError() : null;
                    updateRegistration(3, GraphDataError);


                    // read graph.dataError.get()
                    boolean graphDataErrorGet = GraphDataError != null ? GraphDataError.get() : false;
                if((dirtyFlags & 0x809L) != 0) {
                    if(graphDataErrorGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read graph.dataError.get() ? (View.VISIBLE) : (View.GONE)
                    graphDataErrorVisibility = ((graphDataErrorGet) ? (0) : (8));
            }
            // The value read here becomes graphWeek's tag further down; a null model gives a null
            // tag.
            if ((dirtyFlags & 0x811L) != 0) {


                    // read graph.maxDaysTag
                    ObservableField<TimeRange> GraphMaxDaysTag = graph != null ? graph.getMaxDaysTag() : null;
                    updateRegistration(4, GraphMaxDaysTag);


                    // read graph.maxDaysTag.get()
                    graphMaxDaysTagGet = GraphMaxDaysTag != null ? GraphMaxDaysTag.get() : null;
            }
            // This string becomes graphWeek's label in both checked states.
            if ((dirtyFlags & 0x821L) != 0) {


                    // read graph.maxDaysLabel
                    ObservableField<String> GraphMaxDaysLabel = graph != null ? graph.getMaxDaysLabel() : null;
                    updateRegistration(5, GraphMaxDaysLabel);


                    // read graph.maxDaysLabel.get()
                    graphMaxDaysLabelGet = GraphMaxDaysLabel != null ? GraphMaxDaysLabel.get() : null;
            }
            // This string becomes graphWater's label in both checked states.
            if ((dirtyFlags & 0x841L) != 0) {


                    // read graph.probeToggleButtonName
                    ObservableField<String> GraphProbeToggleButtonName = graph != null ? graph.getProbeToggleButtonName() : null;
                    updateRegistration(6, GraphProbeToggleButtonName);


                    // read graph.probeToggleButtonName.get()
                    graphProbeToggleButtonNameGet = GraphProbeToggleButtonName != null ? GraphProbeToggleButtonName.get() : null;
            }
            // One flag drives three visibilities. When true, the progress bar gets 0 (VISIBLE) and
            // the charts and container get 4 (INVISIBLE), which keeps their space in the layout.
            // When false, the progress bar gets 8 (GONE) and the charts get 0.
            if ((dirtyFlags & 0x881L) != 0) {


                    // read graph.loading
                    ObservableBoolean GraphLoading = graph != null ? graph.getLoading() : null;
                    updateRegistration(7, GraphLoading);


                    // read graph.loading.get()
                    boolean graphLoading = GraphLoading != null ? GraphLoading.get() : false;
                if((dirtyFlags & 0x881L) != 0) {
                    if(graphLoading) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read graph.loading.get() ? (View.VISIBLE) : (View.GONE)
                    graphLoadVisibility = ((graphLoading) ? (0) : (8));


                    // read graph.loading.get() ? (View.INVISIBLE) : (View.VISIBLE)
                    graphChartVisibility = ((graphLoading) ? (4) : (0));

                    // read graph.loading.get() ? (View.INVISIBLE) : (View.VISIBLE)
                    graphContainerVisibility = ((graphLoading) ? (4) : (0));
            }
        }
        // graphWeek is checked for either WEEK or MONTH, so with MONTH both graphWeek and month30
        // are checked.
        if ((dirtyFlags & 0x901L) != 0) {

                // read ((graph.timeRange) == (TimeRange.WEEK)) || ((graph.timeRange) == (TimeRange.MONTH))
                graphTimeRangeWEEKOrMONTH = ((graphTimeRangeWEEK) ? (true) : (graphTimeRangeMONTH));
        }
        // batch finished
        if ((dirtyFlags & 0x901L) != 0) {

            // The adapter calls setChecked only when the value differs from the current state, so
            // an unchanged range does not toggle the buttons again.
            CompoundButtonBindingAdapter.setChecked(this.day7, graphTimeRangeWEEK);
            CompoundButtonBindingAdapter.setChecked(this.grapHour7, graphTimeRangeHOUR7);
            CompoundButtonBindingAdapter.setChecked(this.graphDay, graphTimeRangeDAY);
            CompoundButtonBindingAdapter.setChecked(this.graphWeek, graphTimeRangeWEEKOrMONTH);
            CompoundButtonBindingAdapter.setChecked(this.month30, graphTimeRangeMONTH);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // graphDay is not in this list, so it stays enabled whatever timeToggleAvailability
            // holds.
            this.day7.setEnabled(graphTimeToggleAvailabilityGet);
            this.grapHour7.setEnabled(graphTimeToggleAvailabilityGet);
            this.graphWeek.setEnabled(graphTimeToggleAvailabilityGet);
            this.month30.setEnabled(graphTimeToggleAvailabilityGet);
        }
            // Listeners and fixed tags do not depend on model values, so they are set only on a
            // full rebind, which the constructor's invalidateAll triggers once. graphWeek gets no
            // fixed tag here; its tag comes from maxDaysTag further down.
            if ((dirtyFlags & 0x800L) != 0) {

                this.day7.setOnClickListener(mCallback22);
                this.day7.setTag(TimeRange.WEEK);
                this.grapHour7.setOnClickListener(mCallback19);
                this.grapHour7.setTag(TimeRange.HOUR_7);
                this.graphDay.setOnClickListener(mCallback20);
                this.graphDay.setTag(TimeRange.DAY);
                this.graphHumidity.setOnClickListener(mCallback25);
                this.graphHumidity.setTag(SensorCategory.Humidity.INSTANCE);
                this.graphHumidityDefProb.setOnClickListener(mCallback30);
                this.graphHumidityDefProb.setTag(graphHumidityDefProb.getResources().getString(R.string.probe_def_humidity));
                this.graphRain.setOnClickListener(mCallback28);
                this.graphRain.setTag(SensorCategory.Rain.INSTANCE);
                this.graphTemperature.setOnClickListener(mCallback24);
                this.graphTemperature.setTag(SensorCategory.Temperature.INSTANCE);
                this.graphTemperatureDefProb.setOnClickListener(mCallback29);
                this.graphTemperatureDefProb.setTag(graphTemperatureDefProb.getResources().getString(R.string.probe_def_temp));
                this.graphWater.setOnLongClickListener(mCallback31);
                this.graphWater.setOnClickListener(mCallback32);
                // graphWater is tagged THP1, which matches its THP1 checked state, its THP1
                // visibility and its id 14 click.
                this.graphWater.setTag(SensorCategory.THP1.INSTANCE);
                this.graphWaterLeak.setOnClickListener(mCallback33);
                this.graphWaterLeak.setTag(SensorCategory.Water.INSTANCE);
                this.graphWeek.setOnClickListener(mCallback21);
                this.graphWind.setOnClickListener(mCallback26);
                this.graphWind.setTag(SensorCategory.Wind.INSTANCE);
                this.graphWindSolo.setOnClickListener(mCallback27);
                this.graphWindSolo.setTag(SensorCategory.WindSolo.INSTANCE);
                this.mboundView22.setOnClickListener(mCallback34);
                this.month30.setOnClickListener(mCallback23);
                this.month30.setTag(TimeRange.MONTH);
            }
        if ((dirtyFlags & 0x881L) != 0) {

            // The three chart web views share one visibility, so the axes appear and disappear
            // together with the chart.
            this.googleChartWebView.setVisibility(graphChartVisibility);
            this.googleChartWebViewxaxis.setVisibility(graphChartVisibility);
            this.googleChartWebViewyaxis.setVisibility(graphChartVisibility);
            this.graphContainer.setVisibility(graphContainerVisibility);
            this.graphLoad.setVisibility(graphLoadVisibility);
        }
        // Each category toggle is checked only when graph.type is its own singleton; at most one
        // can match.
        if ((dirtyFlags & 0xa01L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.graphHumidity, graphTypeEqualsHumidity);
            CompoundButtonBindingAdapter.setChecked(this.graphRain, graphTypeEqualsRain);
            CompoundButtonBindingAdapter.setChecked(this.graphTemperature, graphTypeEqualsTemperature);
            CompoundButtonBindingAdapter.setChecked(this.graphWater, graphTypeEqualsThp1);
            CompoundButtonBindingAdapter.setChecked(this.graphWaterLeak, graphTypeEqualsWater);
            CompoundButtonBindingAdapter.setChecked(this.graphWind, graphTypeEqualsWind);
            CompoundButtonBindingAdapter.setChecked(this.graphWindSolo, graphTypeEqualsWindSolo);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.graphHumidity.setVisibility(graphVisibilityHumidity);
            this.graphHumidityDefProb.setVisibility(graphProbeVisibilityDefHumidity);
            this.graphRain.setVisibility(graphVisibilityRain);
            this.graphTemperature.setVisibility(graphVisibilityTemperature);
            this.graphTemperatureDefProb.setVisibility(graphProbeVisibilityDefTemp);
            this.graphWater.setVisibility(graphVisibilityThp1);
            this.graphWaterLeak.setVisibility(graphVisibilityWater);
            this.graphWind.setVisibility(graphVisibilityWind);
            this.graphWindSolo.setVisibility(graphVisibilityWindSolo);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // A probe toggle is checked when the model's probeType equals that toggle's resource
            // string, the same string used as its tag.
            CompoundButtonBindingAdapter.setChecked(this.graphHumidityDefProb, graphProbeTypeEqualsDefHumidity);
            CompoundButtonBindingAdapter.setChecked(this.graphTemperatureDefProb, graphProbeTypeEqualsDefTemp);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // A ToggleButton shows textOn or textOff according to its checked state. Setting both
            // to the same value keeps the label fixed when the button is toggled, and setText
            // updates the label immediately.
            this.graphWater.setTextOff(graphProbeToggleButtonNameGet);
            TextViewBindingAdapter.setText(this.graphWater, graphProbeToggleButtonNameGet);
            this.graphWater.setTextOn(graphProbeToggleButtonNameGet);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // This also runs on a full rebind, since 0x811 includes 0x800, so graphWeek's tag
            // always follows the model's maxDaysTag and is null when the model is null.
            this.graphWeek.setTag(graphMaxDaysTagGet);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.graphWeek.setTextOff(graphMaxDaysLabelGet);
            TextViewBindingAdapter.setText(this.graphWeek, graphMaxDaysLabelGet);
            this.graphWeek.setTextOn(graphMaxDaysLabelGet);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // The dataError flag shows or hides this view: true gives 0 (VISIBLE) and false gives
            // 8 (GONE).
            this.mboundView20.setVisibility(graphDataErrorVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // The two image views share the error visibility, so mboundView22 can be clicked only
            // while the error is shown.
            this.mboundView21.setVisibility(graphErrorVisibility);
            this.mboundView22.setVisibility(graphErrorVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 to 5 belong to grapHour7, graphDay, graphWeek, day7 and month30, in that order.
        // They pass the clicked view itself, which carries its TimeRange tag; graphWeek's tag is
        // the model's maxDaysTag.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                GraphViewModel viewModel = mGraph;
                // With no model bound, the click is dropped without effect.
                if (viewModel != null) {
                    viewModel.onTimeClick(callbackArg_0);
                }
                break;
            }
            // Ids 6 to 10, 14 and 15 pass a fixed category instead of the view, so these handlers
            // do not read the tags.
            case 6: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onTypeClick(SensorCategory.Temperature.INSTANCE);
                }
                break;
            }
            case 7: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onTypeClick(SensorCategory.Humidity.INSTANCE);
                }
                break;
            }
            case 8: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onTypeClick(SensorCategory.Wind.INSTANCE);
                }
                break;
            }
            case 9: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onTypeClick(SensorCategory.WindSolo.INSTANCE);
                }
                break;
            }
            case 10: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onTypeClick(SensorCategory.Rain.INSTANCE);
                }
                break;
            }
            // Ids 11 and 12 pass the probe's resource string, the same value that is set as its
            // tag and compared against probeType.
            case 11: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onTypeClickProbe(graphTemperatureDefProb.getResources().getString(R.string.probe_def_temp));
                }
                break;
            }
            case 12: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onTypeClickProbe(graphHumidityDefProb.getResources().getString(R.string.probe_def_humidity));
                }
                break;
            }
            // Id 13 is missing from this switch because it belongs to the long-click wrapper.
            case 14: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onTypeClick(SensorCategory.THP1.INSTANCE);
                }
                break;
            }
            case 15: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onTypeClick(SensorCategory.Water.INSTANCE);
                }
                break;
            }
            // Id 16 comes from mboundView22, which is visible only while graph.error is true.
            case 16: {
                GraphViewModel viewModel = mGraph;
                if (viewModel != null) {
                    viewModel.onShowError(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only one long-click wrapper exists (id 13, on graphWater), so sourceId is not checked. With
     * no model bound, the method returns false and the long click is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GraphViewModel viewModel = mGraph;
        return viewModel != null ? viewModel.onProbeLongClick(callbackArg_0) : false;
    }
}
