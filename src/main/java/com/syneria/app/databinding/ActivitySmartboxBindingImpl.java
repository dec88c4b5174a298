/*
 * Binds a SmartBoxViewModel to the smart box screen. That covers the list with its adapter, layout
 * manager, decoration and touch helper, plus the add-feed button, the empty-state frame and an
 * included full-screen progress layout. setSmartbox registers the view model as observed local
 * field 0, and onChangeSmartbox turns each observed property id into one bit of mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, rereads only the values whose masks
 * meet them, then pushes the results to views through the DataBindingKt helpers. Bits 0x1 and
 * 0x100 appear in every view-model mask, so either one rereads every value; only 0x100 also runs
 * setFabEnabled.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneria.app.R;
import com.syneria.app.adapters.SmartBoxAdapter;
import com.syneria.app.decorators.RecyclerSpacingDecoration;
import com.syneria.app.utility.DataBindingKt;
import com.syneria.app.viewmodel.smartbox.SmartBoxViewModel;

public class ActivitySmartboxBindingImpl extends ActivitySmartboxBinding  {

    /**
     * Eight binding slots; the view in slot 1 hosts the full_progress layout, whose binding lands
     * in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"full_progress"},
            new int[] {6},
            new int[] {R.layout.full_progress});
        // Views found by id instead of by binding tag: the empty-state view goes to slot 5 and the
        // toolbar to slot 7, while slots 0 to 4 are the tagged views set in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartBoxEmpty, 5);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Binding of the included progress layout; it keeps its own dirty state, so invalidation,
     * pending checks, lifecycle owner and execution are all forwarded to it.
     */
    @NonNull
    private final FullProgressBinding mboundView1;
    @NonNull
    private final FrameLayout mboundView2;

    public ActivitySmartboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmartboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, slot 0, for the view model; slot 5 is
        // wrapped only when that view exists, so the empty-state binding may be null.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[4]
            , (ConstraintLayout) bindings[1]
            , bindings[5] != null ? SmartboxEmptyBinding.bind((View) bindings[5]) : null
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[7]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared.
        this.fabAddFeed.setTag(null);
        this.mainlayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FullProgressBinding) bindings[6];
        // Ties the included progress binding to this one so it is rebound along with it.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.smartBoxList.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x100 set, so the first pass rereads every value and also runs
        // setFabEnabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x100 is
                // part of every view-model mask.
                mDirtyFlags = 0x100L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has dirty bits or the included progress binding
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 207 is handled; any other id returns false so the caller knows it was
        // not applied.
        if (207 == variableId) {
            setSmartbox((SmartBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartbox(@Nullable SmartBoxViewModel Smartbox) {
        // Moves the observer in local field 0 from the old view model to the new one before
        // storing it, so later property changes arrive through onFieldChange; a null view model is
        // accepted and executeBindings then uses its defaults.
        updateRegistration(0, Smartbox);
        this.mSmartbox = Smartbox;
        synchronized(this) {
            // Bit 0x1 marks a new view model, and every value mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, the one registered in setSmartbox.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartbox((SmartBoxViewModel) object, fieldId);
        }
        return false;
    }
    // Maps the observed property ids of the view model to dirty bits
    private boolean onChangeSmartbox(SmartBoxViewModel Smartbox, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, rereading everything. Each other
        // id sets one bit; for example, id 121 sets 0x10, which only meets the 0x111 mask, so just
        // the layout manager is reread and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown ids return false and leave the binding clean.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change made while views are being set
        // raises fresh bits and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isEmpty = false;
        // These defaults hold when the view model is null: isEmpty false shows the list and hides
        // the empty frame, and isProgress false hides the progress layout.
        int isProgressInt0 = 0;
        boolean isModePinned = false;
        boolean hideFab = false;
        LinearLayoutManager layoutManager = null;
        SmartBoxViewModel.Mode mode = null;
        int fabAddFeedIsEmptyViewGONEViewVISIBLE0 = 0;
        ItemTouchHelper touchHelper = null;
        SmartBoxViewModel smartbox = mSmartbox;
        boolean isProgress = false;
        SmartBoxAdapter adapter = null;
        int smartBoxListIsEmptyViewGONEViewVISIBLE1 = 0;
        int mboundView2IsEmptyViewVISIBLEViewGONE = 0;
        RecyclerSpacingDecoration decoration = null;

        // 0x1ff covers bits 0x1 through 0x100; any of them means at least one view-model value
        // must be reread.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if((dirtyFlags & 0x105L) != 0) {
                if (smartbox != null) {
                    // read smartbox.adapter
                    adapter = smartbox.getAdapter();
                }
            }

            if ((dirtyFlags & 0x141L) != 0) {
                if (smartbox != null) {
                    // read smartbox.progress
                    isProgress = smartbox.isProgress();
                }
                if(isProgress) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                    // read View.VISIBLE : View.GONE
                    isProgressInt0 = (isProgress) ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x121L) != 0) {
                if (smartbox != null) {
                    // read smartbox.touchHelper
                    touchHelper = smartbox.getTouchHelper();
                }
            }

            // isEmpty feeds both the visibility pair (0x103) and the button (0x183); the inner
            // checks separate them, so a button-only change (0x80) leaves the list and frame
            // visibility alone.
            if ((dirtyFlags & 0x183L) != 0) {
                if (smartbox != null) {
                    // read smartbox.isEmpty
                    isEmpty = smartbox.isEmpty();
                }

                if ((dirtyFlags & 0x103L) != 0) {
                    if (isEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x8000 is raised only for a non-empty list, and it gates the mode read
                // below.
                if ((dirtyFlags & 0x183L) != 0) {
                    if (isEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {

                        // read View.GONE : View.VISIBLE
                        smartBoxListIsEmptyViewGONEViewVISIBLE1 = (isEmpty) ? View.GONE : View.VISIBLE;
                        // read View.VISIBLE : View.GONE
                        mboundView2IsEmptyViewVISIBLEViewGONE = (isEmpty) ? View.VISIBLE : View.GONE;
                }
            }

            if ((dirtyFlags & 0x109L) != 0) {
                if (smartbox != null) {
                    // read smartbox.decoration
                    decoration = smartbox.getDecoration();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (smartbox != null) {
                    // read smartbox.layoutManager
                    layoutManager = smartbox.getLayoutManager();
                }
            }
        }
        // the mode is only read when the list is not empty
        if ((dirtyFlags & 0x8000L) != 0) {
            if (smartbox != null) {
                // read smartbox.mode
                mode = smartbox.getMode();
            }
            // A null view model leaves mode null, which counts as not pinned.
            isModePinned = (mode == SmartBoxViewModel.Mode.PINNED);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // Example: isEmpty false and mode PINNED give hideFab true, so the button is GONE; an
            // empty list hides the button whatever the mode.
            hideFab = isEmpty || isModePinned;
            if (hideFab) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read (isEmpty || isModePinned) ? (View.GONE) : (View.VISIBLE)
            fabAddFeedIsEmptyViewGONEViewVISIBLE0 = (hideFab) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x183L) != 0) {
            DataBindingKt.setVisibility(this.fabAddFeed, fabAddFeedIsEmptyViewGONEViewVISIBLE0);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.mboundView1.setVisibilityValue(isProgressInt0);
        }
        // The list and the empty frame always receive opposite visibilities.
        if ((dirtyFlags & 0x103L) != 0) {
            DataBindingKt.setVisibility(this.mboundView2, mboundView2IsEmptyViewVISIBLEViewGONE);
            DataBindingKt.setVisibility(this.smartBoxList, smartBoxListIsEmptyViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            DataBindingKt.setListAdapter(this.smartBoxList, adapter);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            DataBindingKt.setListDecorator(this.smartBoxList, decoration);
        }
        // Only bit 0x100 runs this, so it happens after construction and after invalidateAll,
        // never on setSmartbox or on a property change.
        if ((dirtyFlags & 0x100L) != 0) {
            DataBindingKt.setFabEnabled(this.smartBoxList, fabAddFeed);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            DataBindingKt.setListLayoutManager(this.smartBoxList, layoutManager);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            DataBindingKt.setListTouchHelper(this.smartBoxList, touchHelper);
        }
        // The included progress layout then binds its own pending changes, including the
        // visibility value set above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
