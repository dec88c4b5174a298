/*
 * Binds the device data selection layout to a DDSelectionViewModel. setFeed and change notices
 * from the feed set bits in a dirty mask. Later, executeBindings takes the mask, reads the layout
 * manager, adapter, decoration and progress flag from the feed, and pushes them into the list and
 * the included progress layout. That included layout is a child binding: it receives this
 * binding's lifecycle owner and is invalidated with it, and its own pending work counts as pending
 * here. Every access to the mask happens under the object's lock.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Device data selection screen: the list of readings of one device that a display card can show.
 */
public class ActivityDeviceDataSelectionBindingImpl extends ActivityDeviceDataSelectionBinding {

    /**
     * Declares one included layout, full_progress, which sits under the view in bindings slot 0;
     * its binding object is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root, 1 the list, 2 the included progress binding and 3 the
        // toolbar, as the private constructor unpacks them.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {2},
            new int[] {R.layout.full_progress});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expressions, so it is found by id and given slot 3.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView01;
    // variables
    // values
    // listeners

    public ActivityDeviceDataSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the four-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDataSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: slot 0 for the included progress binding and slot 1 for
        // the feed, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the bound view keeps no
        // layout marker.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syneria.app.databinding.FullProgressBinding) bindings[2];
        // Registers the included binding as a child so its pending bindings run together with this
        // one.
        setContainedBinding(this.mboundView01);
        this.selectionList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the refresh-all bit. Every mask tested in executeBindings (0x46, 0x4a,
                // 0x52, 0x62) contains it, so the next pass rereads and applies all four values.
                mDirtyFlags = 0x40L;
        }
        // The child binding is invalidated as well, so it also rebinds on the next pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists when either this mask is non-zero or the included binding still
            // has its own work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the variable id that this binding maps to the feed; any other id is refused, and
        // the method returns false without changing anything.
        if (69 == variableId) {
            setFeed((com.syneria.app.viewmodel.smartbox.DDSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.syneria.app.viewmodel.smartbox.DDSelectionViewModel Feed) {
        // Moves slot 1 from the previous feed to the new one, so a replaced feed no longer marks
        // this binding dirty.
        updateRegistration(1, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x2 is in every feed-read mask, so any new feed, including null, refreshes the
            // layout manager, adapter, decoration and progress visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included layout so both observe with one owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((com.syneria.app.databinding.FullProgressBinding) object, fieldId);
            case 1 :
                return onChangeFeed((com.syneria.app.viewmodel.smartbox.DDSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.syneria.app.databinding.FullProgressBinding MboundView01, int fieldId) {
        // Field id 0 means that all properties of the watched object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeed(com.syneria.app.viewmodel.smartbox.DDSelectionViewModel Feed, int fieldId) {
        // Field id 0, a change to the whole feed, reuses the feed bit 0x2. Each other listed id
        // sets its own bit, and the flag table below names the property for each bit. An unknown
        // id returns false and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager feedLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.Adapter feedAdapter = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration feedDecoration = null;
        boolean feedProgress = false;
        int feedProgressViewVISIBLEViewGONE = 0;
        com.syneria.app.viewmodel.smartbox.DDSelectionViewModel feed = mFeed;

        // 0x7e is the union of the bits that the feed reads depend on; if none of them is set, the
        // feed is not read at all.
        if ((dirtyFlags & 0x7eL) != 0) {

                // Example: a layout manager change alone sets 0x4; 0x4 & 0x46 is non-zero while
                // 0x4 misses 0x4a, 0x52 and 0x62, so only the layout manager is reread and
                // reapplied.
                if ((dirtyFlags & 0x46L) != 0) {
                        if (feed != null) {
                            // read feed.getLayoutManager()
                            feedLayoutManager = feed.layoutManager;
                        }
                }

                if ((dirtyFlags & 0x4aL) != 0) {
                        if (feed != null) {
                            // read feed.getAdapter()
                            feedAdapter = feed.adapter;
                        }
                }

                if ((dirtyFlags & 0x52L) != 0) {
                        if (feed != null) {
                            // read feed.getDecoration()
                            feedDecoration = feed.decoration;
                        }
                }

                if ((dirtyFlags & 0x62L) != 0) {
                        // With a null feed, feedProgress stays false and the progress view is set
                        // to GONE.
                        if (feed != null) {
                            // read feed.isProgress()
                            feedProgress = feed.isProgress();
                        }

                        // read ((feedProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        feedProgressViewVISIBLEViewGONE = ((feedProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each setter tests the same mask as its read above, so it runs exactly when its value was
        // just read; with a null feed, the list receives null.
        if ((dirtyFlags & 0x46L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListLayoutManager(this.selectionList, feedLayoutManager);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListAdapter(this.selectionList, feedAdapter);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListDecorator(this.selectionList, feedDecoration);
        }
        // Progress visibility is passed through the included binding's visibilityValue variable
        // rather than set on a view directly.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.mboundView01.setVisibilityValue(feedProgressViewVISIBLEViewGONE);
        }
        // Runs the child's pending bindings in this same pass, right after its visibility variable
        // was set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): feed
        flag 2 (0x4L): feed.layoutManager
        flag 3 (0x8L): feed.adapter
        flag 4 (0x10L): feed.decoration
        flag 5 (0x20L): feed.progress
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
