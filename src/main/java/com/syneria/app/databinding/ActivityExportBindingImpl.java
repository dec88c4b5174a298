/*
 * Keeps the export screen's views in step with an ExportViewModel. setExport stores the model,
 * marks it dirty and asks for a rebind; executeBindings then reads the model and writes into the
 * period toggles, notes, date and time-zone fields, unit spinner and progress bar. The model and
 * six of its observable members are registered under local ids 0 to 6. Their change notices reach
 * onFieldChange, which turns each into a bit of mDirtyFlags, and executeBindings reruns only the
 * blocks whose mask holds a set bit. Toggle clicks come back through _internalCallbackOnClick, and
 * the from and to date fields use small listener objects that forward to the model.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;
import com.syneria.app.generated.callback.OnClickListener;
import com.syneria.app.viewmodel.ExportViewModel;

/**
 * Implements the callback Listener so that one instance serves as the target for all six toggle
 * click listeners, which tell themselves apart by an integer source id.
 */
@SuppressWarnings("unchecked")
public class ActivityExportBindingImpl extends ActivityExportBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here and only maps plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound expression, with their slot in the bindings
        // array. Slots 14 to 21 are filled by id lookup, while slots 0 to 13 are found through
        // binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.exportTabs, 15);
        sViewsWithIds.put(R.id.fromLabel, 16);
        sViewsWithIds.put(R.id.toLabel, 17);
        sViewsWithIds.put(R.id.timeZoneDivider, 18);
        sViewsWithIds.put(R.id.timeZoneLabel, 19);
        sViewsWithIds.put(R.id.unitDivider, 20);
        sViewsWithIds.put(R.id.unitLabel, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The progress bar in slot 1 has no id, so it is kept here instead of in the base class. Its
     * visibility follows the model's exporting flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    private OnClickListenerImpl mExportOnToDateSelectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mExportOnFromDateSelectClickAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Fixed click listeners, one per period toggle. Each carries a source id from 1 to 6 that
     * _internalCallbackOnClick switches on: id 1 is hour, 2 day, 3 week, 4 month, 5 year and 6
     * custom, as wired in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. It maps the 22 view slots from the root and hands them to the private
     * constructor.
     */
    public ActivityExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of local observable registrations, matching
     * onFieldChange ids 0 to 6. Slots are cast to the view types the base class expects, so a
     * layout change that alters a slot's view type fails here with a ClassCastException.
     */
    private ActivityExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find these views, so later code can
        // store its own tags. executeBindings later puts an ExportType into each toggle's tag.
        this.exportCustom.setTag(null);
        this.exportDay.setTag(null);
        this.exportHour.setTag(null);
        this.exportLevelNote.setTag(null);
        this.exportMonth.setTag(null);
        this.exportNote.setTag(null);
        this.exportWeek.setTag(null);
        this.exportYear.setTag(null);
        this.fromTime.setTag(null);
        // The root and the progress bar are taken from slots 0 and 1 only after super returns,
        // since final fields cannot be set before the super call.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.timeZone.setTag(null);
        this.toTime.setTag(null);
        this.unit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 6);
        // The listeners capture this binding, so each must be built here, after super has run.
        mCallback6 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 2);
        // Starts the first bind. mDirtyFlags begins as all ones, and invalidateAll replaces it
        // with 0x1000, a bit present in every mask that executeBindings tests.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in, because that bit alone makes every block in
     * executeBindings run, including the one-time click and tag setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. executeBindings clears the flags
     * at its start, so this returns false right after a pass unless a change arrived during it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 66 is accepted. Any other id leaves the binding unchanged and returns
     * false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setExport((com.syneria.app.viewmodel.ExportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Can be called with null. Every model read in executeBindings is guarded, so the views fall
     * back to defaults such as empty text, unchecked and disabled toggles, color 0 and a hidden
     * progress bar.
     */
    @Override
    public void setExport(@Nullable com.syneria.app.viewmodel.ExportViewModel Export) {
        // Registers the new model under local id 5 so its property notices come back through
        // onFieldChange. This must precede the field write so the old model is unhooked before it
        // is replaced.
        updateRegistration(5, Export);
        this.mExport = Export;
        synchronized(this) {
            // Bit 0x20 is part of every model-dependent mask, so a new model makes all its values
            // and sub-observables be read again on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Routes a change notice by the local id it was registered under, from 0 to 6. Each handler
     * sets one dirty bit and returns true, which tells the base class a rebind is needed; unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExportAdapterUnit((androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeExportUnitSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeExportNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExportExportLevel((androidx.databinding.ObservableField<com.syneria.app.enums.ExportType>) object, fieldId);
            case 4 :
                return onChangeExportLevelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeExport((com.syneria.app.viewmodel.ExportViewModel) object, fieldId);
            case 6 :
                return onChangeExportExporting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable changed, which is the only notice these single-value
     * observables raise here; any other id is ignored.
     */
    private boolean onChangeExportAdapterUnit(androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>> ExportAdapterUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExportUnitSelection(androidx.databinding.ObservableInt ExportUnitSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExportNote(androidx.databinding.ObservableField<java.lang.String> ExportNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExportExportLevel(androidx.databinding.ObservableField<com.syneria.app.enums.ExportType> ExportExportLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExportLevelNote(androidx.databinding.ObservableField<java.lang.String> ExportLevelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Notices from the model itself carry a property id, and each id maps to the bit of one block
     * in executeBindings. Id 0 means everything changed and maps to 0x20. Id 67 sets 0x80, which
     * the export-type block reads; 214 sets 0x100 for the start text; 16 sets 0x200 for the text
     * color; 65 sets 0x400 for the end text; and 233 sets 0x800 for the time zone.
     */
    private boolean onChangeExport(com.syneria.app.viewmodel.ExportViewModel Export, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the block that shows or hides the progress bar.
     */
    private boolean onChangeExportExporting(androidx.databinding.ObservableBoolean ExportExporting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending rebind. It takes a snapshot of the dirty bits, computes each needed value
     * from the model, and then writes only the views whose mask overlaps the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the change handlers use. A notice
        // that arrives during this pass sets a fresh bit and is handled by a later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.ExportViewModel exportExport = mExport;
        android.view.View.OnClickListener exportTimezoneClick = null;
        OnClickListenerImpl exportOnToDateSelectClickAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 exportOnFromDateSelectClickAndroidViewViewOnClickListenerValue = null;
        android.widget.AdapterView.OnItemSelectedListener exportOnUnitSelect = null;
        java.lang.String exportEnd = null;
        android.widget.ArrayAdapter<java.lang.String> exportAdapterUnitGet = null;
        int intExportUnitSelection = 0;
        java.lang.String exportNoteGet = null;
        boolean exportExportTypeYEAR = false;
        boolean exportExportTypeDAY = false;
        boolean exportExportTypeMONTH = false;
        boolean exportExportTypeCUSTOM = false;
        boolean exportExportTypeWEEK = false;
        boolean exportExportTypeHOURS6 = false;
        int exportColor = 0;
        java.lang.String exportTimezone = null;
        com.syneria.app.enums.ExportType exportExportLevelGet = null;
        boolean exportExportLevelMONTH = false;
        boolean exportExportLevelDAY = false;
        boolean exportExportLevelYEAR = false;
        java.lang.String exportLevelNoteGet = null;
        java.lang.String exportStart = null;
        int exportExportingViewVISIBLEViewGONE = 0;
        boolean exportExportLevelMONTHExportExportLevelYEAR = false;
        boolean exportExportLevelWEEK = false;
        boolean exportExportLevelDAYExportExportLevelWEEK = false;
        boolean exportExportLevelMONTHDAYWEEK = false;
        boolean exportDayEnabled = false;
        boolean exportHourEnabled = false;

        // 0x1fff covers all thirteen dirty bits, so this skips every model read when nothing
        // relevant changed.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Listeners are only rebuilt when the model is replaced or on a full rebind, because
            // no notice bit tracks them. With a null model they stay null, and the views below
            // lose their listeners.
            if ((dirtyFlags & 0x1020L) != 0) {
                if (exportExport != null) {
                    exportTimezoneClick = exportExport.getTimezoneClick();
                    // setValue returns null for a null model, so the view never gets a forwarder
                    // that would call onToDateSelectClick on null.
                    if (mExportOnToDateSelectClickAndroidViewViewOnClickListener == null) {
                        mExportOnToDateSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    exportOnToDateSelectClickAndroidViewViewOnClickListenerValue = mExportOnToDateSelectClickAndroidViewViewOnClickListener.setValue(exportExport);
                    exportOnUnitSelect = exportExport.getOnUnitSelect();
                    if (mExportOnFromDateSelectClickAndroidViewViewOnClickListener == null) {
                        mExportOnFromDateSelectClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    exportOnFromDateSelectClickAndroidViewViewOnClickListenerValue = mExportOnFromDateSelectClickAndroidViewViewOnClickListener.setValue(exportExport);
                }
            }
            // The masks below pair 0x1000 and 0x20 with one property bit. For example, 0x1420
            // reruns the end-text read on a full rebind, a new model, or property notice 65.
            if ((dirtyFlags & 0x1420L) != 0) {
                if (exportExport != null) {
                    exportEnd = exportExport.getEnd();
                }
            }
            // Mask 0x1021 adds bit 0x1, so a new adapter object set into the observable rebinds
            // the spinner without rereading unrelated values.
            if ((dirtyFlags & 0x1021L) != 0) {
                androidx.databinding.ObservableField<android.widget.ArrayAdapter<java.lang.String>> exportAdapterUnit = null;
                if (exportExport != null) {
                    exportAdapterUnit = exportExport.getAdapterUnit();
                }
                // Re-registers on every pass because the model may now expose a different
                // observable instance. With a null model the previous registration under id 0 is
                // dropped, so stale notices stop.
                updateRegistration(0, exportAdapterUnit);

                if (exportAdapterUnit != null) {
                    exportAdapterUnitGet = exportAdapterUnit.get();
                }
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                androidx.databinding.ObservableInt exportUnitSelection = null;
                if (exportExport != null) {
                    exportUnitSelection = exportExport.getUnitSelection();
                }
                updateRegistration(1, exportUnitSelection);

                if (exportUnitSelection != null) {
                    intExportUnitSelection = exportUnitSelection.get();
                }
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> exportNote = null;
                if (exportExport != null) {
                    exportNote = exportExport.getNote();
                }
                updateRegistration(2, exportNote);

                if (exportNote != null) {
                    exportNoteGet = exportNote.get();
                }
            }
            // exportType is a plain model property, so the binding only learns of a change through
            // model notice 67, which sets bit 0x80.
            if ((dirtyFlags & 0x10a0L) != 0) {
                com.syneria.app.enums.ExportType exportThisExportType = null;
                if (exportExport != null) {
                    exportThisExportType = exportExport.getExportType();
                }

                // Compares by identity against each subtype's single INSTANCE, so at most one of
                // these six flags is true; a null type leaves all false and every toggle
                // unchecked.
                exportExportTypeYEAR = exportThisExportType == com.syneria.app.enums.ExportType.YEAR.INSTANCE;
                exportExportTypeDAY = exportThisExportType == com.syneria.app.enums.ExportType.DAY.INSTANCE;
                exportExportTypeMONTH = exportThisExportType == com.syneria.app.enums.ExportType.MONTH.INSTANCE;
                exportExportTypeCUSTOM = exportThisExportType == com.syneria.app.enums.ExportType.CUSTOM.INSTANCE;
                exportExportTypeWEEK = exportThisExportType == com.syneria.app.enums.ExportType.WEEK.INSTANCE;
                exportExportTypeHOURS6 = exportThisExportType == com.syneria.app.enums.ExportType.HOURS6.INSTANCE;
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                if (exportExport != null) {
                    exportColor = exportExport.getColor();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (exportExport != null) {
                    exportTimezone = exportExport.getTimezone();
                }
            }
            // The export level, unlike the export type, decides which toggles may be enabled; the
            // logic after the first batch turns it into per-toggle flags.
            if ((dirtyFlags & 0x1028L) != 0) {
                androidx.databinding.ObservableField<com.syneria.app.enums.ExportType> exportExportLevel = null;
                if (exportExport != null) {
                    exportExportLevel = exportExport.getExportLevel();
                }
                updateRegistration(3, exportExportLevel);

                if (exportExportLevel != null) {
                    exportExportLevelGet = exportExportLevel.get();
                }

                exportExportLevelMONTH = exportExportLevelGet == com.syneria.app.enums.ExportType.MONTH.INSTANCE;
                exportExportLevelDAY = exportExportLevelGet == com.syneria.app.enums.ExportType.DAY.INSTANCE;
                exportExportLevelYEAR = exportExportLevelGet == com.syneria.app.enums.ExportType.YEAR.INSTANCE;

                // The bits OR-ed into the local dirtyFlags from here on never reach mDirtyFlags.
                // They only record which branch was taken so the code after the batch can decide
                // whether the WEEK comparison is needed.
                if (exportExportLevelMONTH) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // When the level is not DAY, bit 0x8000 asks for the WEEK test below, because the
                // day-or-week result then depends on it.
                if (exportExportLevelDAY) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1030L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> exportLevelNote = null;
                if (exportExport != null) {
                    exportLevelNote = exportExport.getLevelNote();
                }
                updateRegistration(4, exportLevelNote);

                if (exportLevelNote != null) {
                    exportLevelNoteGet = exportLevelNote.get();
                }
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                if (exportExport != null) {
                    exportStart = exportExport.getStart();
                }
            }
            // The exporting flag is read as false when the model or its observable is null, which
            // hides the progress bar.
            if ((dirtyFlags & 0x1060L) != 0) {
                androidx.databinding.ObservableBoolean exportExporting = null;
                boolean exportExportingGet = false;
                if (exportExport != null) {
                    exportExporting = exportExport.getExporting();
                }
                updateRegistration(6, exportExporting);

                if (exportExporting != null) {
                    exportExportingGet = exportExporting.get();
                }

                if (exportExportingGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // GONE rather than INVISIBLE, so the hidden bar does not keep its space in the
                // layout.
                exportExportingViewVISIBLEViewGONE = exportExportingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished

        // the export level decides which of the export tabs can be picked
        if ((dirtyFlags & 0x1028L) != 0) {
                // True for MONTH or YEAR. It enables the custom, month and week toggles, and when
                // false it sets 0x20000 so WEEK is computed for the day toggle.
                exportExportLevelMONTHExportExportLevelYEAR = exportExportLevelMONTH ? true : exportExportLevelYEAR;
                if (exportExportLevelMONTHExportExportLevelYEAR) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
        }
        // WEEK is only compared when the day test failed, because a DAY level already makes the
        // day-or-week result true.
        if ((dirtyFlags & 0x8000L) != 0) {
                exportExportLevelWEEK = exportExportLevelGet == com.syneria.app.enums.ExportType.WEEK.INSTANCE;
        }
        if ((dirtyFlags & 0x1028L) != 0) {
                // Both this and the next step read exportExportLevelWEEK. When the level is DAY,
                // the WEEK test was skipped and the value stays false, which does not matter since
                // DAY alone makes the result true.
                exportExportLevelDAYExportExportLevelWEEK = exportExportLevelDAY ? true : exportExportLevelWEEK;
                if (exportExportLevelDAYExportExportLevelWEEK) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }
        if ((dirtyFlags & 0x1028L) != 0) {
                // True for MONTH, DAY or WEEK. Together with YEAR below, it decides whether the
                // hour toggle is enabled.
                exportExportLevelMONTHDAYWEEK = exportExportLevelMONTH ? true : exportExportLevelDAYExportExportLevelWEEK;
                if (exportExportLevelMONTHDAYWEEK) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
        }
        // Repeats the WEEK test for the day toggle when MONTH or YEAR did not hold. Both tests
        // give the same result, so running twice is harmless.
        if ((dirtyFlags & 0x20000L) != 0) {
                exportExportLevelWEEK = exportExportLevelGet == com.syneria.app.enums.ExportType.WEEK.INSTANCE;
        }
        if ((dirtyFlags & 0x1028L) != 0) {
                // Worked cases: a YEAR level enables all six toggles. MONTH enables all except
                // year. WEEK enables only day and hour. DAY enables only hour. A null level
                // disables all six, since every comparison is false.
                exportDayEnabled = exportExportLevelMONTHExportExportLevelYEAR ? true : exportExportLevelWEEK;
                exportHourEnabled = exportExportLevelMONTHDAYWEEK ? true : exportExportLevelYEAR;
        }
        // batch finished
        if ((dirtyFlags & 0x10a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportCustom, exportExportTypeCUSTOM);
            // Only the toggle whose ExportType matches the model's type is checked, so the checked
            // state always mirrors the model instead of the user's last tap.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportDay, exportExportTypeDAY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportHour, exportExportTypeHOURS6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportMonth, exportExportTypeMONTH);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportWeek, exportExportTypeWEEK);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.exportYear, exportExportTypeYEAR);
        }
        // Mask 0x1028 covers a full rebind, a new model and a changed level observable, matching
        // the block that computed these flags.
        if ((dirtyFlags & 0x1028L) != 0) {
            // api target 1

            this.exportCustom.setEnabled(exportExportLevelMONTHExportExportLevelYEAR);
            this.exportDay.setEnabled(exportDayEnabled);
            this.exportHour.setEnabled(exportHourEnabled);
            this.exportMonth.setEnabled(exportExportLevelMONTHExportExportLevelYEAR);
            this.exportWeek.setEnabled(exportExportLevelMONTHExportExportLevelYEAR);
            this.exportYear.setEnabled(exportExportLevelYEAR);
        }
        // Click wiring and tags depend on nothing in the model, so they run only on a full rebind.
        // A new model does not redo them, and the callbacks read mExport at click time anyway.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.exportCustom.setOnClickListener(mCallback11);
            // Each toggle stores its ExportType in its tag, so the shared onExportTabClick handler
            // receives a view whose tag names the chosen period.
            this.exportCustom.setTag(com.syneria.app.enums.ExportType.CUSTOM.INSTANCE);
            this.exportDay.setOnClickListener(mCallback7);
            this.exportDay.setTag(com.syneria.app.enums.ExportType.DAY.INSTANCE);
            this.exportHour.setOnClickListener(mCallback6);
            this.exportHour.setTag(com.syneria.app.enums.ExportType.HOURS6.INSTANCE);
            this.exportMonth.setOnClickListener(mCallback9);
            this.exportMonth.setTag(com.syneria.app.enums.ExportType.MONTH.INSTANCE);
            this.exportWeek.setOnClickListener(mCallback8);
            this.exportWeek.setTag(com.syneria.app.enums.ExportType.WEEK.INSTANCE);
            this.exportYear.setOnClickListener(mCallback10);
            this.exportYear.setTag(com.syneria.app.enums.ExportType.YEAR.INSTANCE);
        }
        // Null note text from a null model or observable clears the view.
        if ((dirtyFlags & 0x1030L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exportLevelNote, exportLevelNoteGet);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exportNote, exportNoteGet);
        }
        // All four rows share the listener-only mask because, as in the first block, they depend
        // only on which model is bound.
        if ((dirtyFlags & 0x1020L) != 0) {
            // api target 1

            this.fromTime.setOnClickListener(exportOnFromDateSelectClickAndroidViewViewOnClickListenerValue);
            this.timeZone.setOnClickListener(exportTimezoneClick);
            this.toTime.setOnClickListener(exportOnToDateSelectClickAndroidViewViewOnClickListenerValue);
            // Two setSpinnerAdapter overloads are used. This one takes the item-selected listener,
            // while the one below takes the adapter from its own observable.
            com.syneria.app.utility.DataBindingKt.setSpinnerAdapter(this.unit, exportOnUnitSelect);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTime, exportStart);
        }
        // The same model color is applied to both date fields, and it falls back to 0 when no
        // model is bound.
        if ((dirtyFlags & 0x1220L) != 0) {
            // api target 1

            this.fromTime.setTextColor(exportColor);
            this.toTime.setTextColor(exportColor);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(exportExportingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeZone, exportTimezone);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTime, exportEnd);
        }
        // The adapter write comes before the selection write, so in a pass that updates both, the
        // selection index applies to the new adapter.
        if ((dirtyFlags & 0x1021L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setSpinnerAdapter(this.unit, exportAdapterUnitGet);
        }
        // The index comes from an ObservableInt and defaults to 0 when the model or observable is
        // null.
        if ((dirtyFlags & 0x1022L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setSpinnerSelection(this.unit, intExportUnitSelection);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing, calling onExportTabClick with the clicked view. The
        // source id only tells which fixed listener fired.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Export
                com.syneria.app.viewmodel.ExportViewModel Export = mExport;
                // Export != null
                boolean ExportJavaLangObjectNull = false;



                // The model is read into a local once, so a setExport on another thread cannot
                // turn it null between the check and the call. Clicks with no model bound are
                // dropped.
                ExportJavaLangObjectNull = (Export) != (null);
                if (ExportJavaLangObjectNull) {




                    // The view passed is the toggle itself, carrying the ExportType tag set during
                    // the full rebind.
                    Export.onExportTabClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Export
                com.syneria.app.viewmodel.ExportViewModel Export = mExport;
                // Export != null
                boolean ExportJavaLangObjectNull = false;



                ExportJavaLangObjectNull = (Export) != (null);
                if (ExportJavaLangObjectNull) {




                    Export.onExportTabClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Export
                com.syneria.app.viewmodel.ExportViewModel Export = mExport;
                // Export != null
                boolean ExportJavaLangObjectNull = false;



                ExportJavaLangObjectNull = (Export) != (null);
                if (ExportJavaLangObjectNull) {




                    Export.onExportTabClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Export
                com.syneria.app.viewmodel.ExportViewModel Export = mExport;
                // Export != null
                boolean ExportJavaLangObjectNull = false;



                ExportJavaLangObjectNull = (Export) != (null);
                if (ExportJavaLangObjectNull) {




                    Export.onExportTabClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Export
                com.syneria.app.viewmodel.ExportViewModel Export = mExport;
                // Export != null
                boolean ExportJavaLangObjectNull = false;



                ExportJavaLangObjectNull = (Export) != (null);
                if (ExportJavaLangObjectNull) {




                    Export.onExportTabClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Export
                com.syneria.app.viewmodel.ExportViewModel Export = mExport;
                // Export != null
                boolean ExportJavaLangObjectNull = false;



                ExportJavaLangObjectNull = (Export) != (null);
                if (ExportJavaLangObjectNull) {




                    Export.onExportTabClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model the last rebind gave it. Because the object is reused, clicks always
         * reach the model from the most recent setValue.
         */
        private ExportViewModel value;
        /**
         * Returns null for a null model, so the caller assigns no listener instead of one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(ExportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls the model directly with no null check. This relies on setValue having returned
         * null for a null model so this listener was never attached.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToDateSelectClick(arg0); 
        }
    }
    /**
     * Same pattern as the listener above, but forwards to onFromDateSelectClick for the from-date
     * field.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ExportViewModel value;
        public OnClickListenerImpl1 setValue(ExportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFromDateSelectClick(arg0); 
        }
    }
}
