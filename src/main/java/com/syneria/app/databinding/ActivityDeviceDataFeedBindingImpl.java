/*
 * Concrete binding for the device data feed screen. mapBindings fills five slots: the root
 * coordinator layout, the title, the list, the included full_progress binding and the toolbar. A
 * new feed, or a property change reported by the observed feed, sets bits in mDirtyFlags.
 * executeBindings copies and clears those bits under the lock, then writes only the affected
 * values: title text, layout manager, adapter, item decoration and the visibility of the progress
 * overlay. The included progress binding shares this binding's invalidation, pending check,
 * lifecycle owner and execution pass.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Device data feed screen: the list of locations and devices whose reading can be shown on a
 * display card.
 */
public class ActivityDeviceDataFeedBindingImpl extends ActivityDeviceDataFeedBinding {

    /**
     * Five binding slots. The root, slot 0, includes the full_progress layout, whose binding goes
     * into slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {3},
            new int[] {R.layout.full_progress});
        // The toolbar has an id but no expression, so it is mapped by id into slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView01;
    // variables
    // values
    // listeners

    public ActivityDeviceDataFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDataFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to the included binding and slot 1 to feed,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syneria.app.databinding.FullProgressBinding) bindings[3];
        // Registers the progress binding as a child so it can be run from executeBindings.
        setContainedBinding(this.mboundView01);
        this.deviceList.setTag(null);
        this.listTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask executeBindings checks. For example, 0x20 & 0x26 and
                // 0x20 & 0x32 are both non-zero, so a full invalidation rewrites every value.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or the included binding still has work to do.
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
        // Only id 69, the id that setFeed also notifies, is accepted. Any other id returns false.
        if (69 == variableId) {
            setFeed((com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel Feed) {
        // Moves the slot-1 observer to the new feed, so later property changes from the old object
        // no longer reach onFieldChange.
        updateRegistration(1, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            // 0x2 is part of every write mask (0x26, 0x2a, 0x22, 0x32), so a new feed refreshes
            // all five values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding too, so both observe with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((com.syneria.app.databinding.FullProgressBinding) object, fieldId);
            case 1 :
                return onChangeFeed((com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.syneria.app.databinding.FullProgressBinding MboundView01, int fieldId) {
        // fieldId 0 reports a change to the whole object. Bit 0x1 lies outside 0x3e and every
        // write mask, so it only marks the binding pending and leaves the child's work to
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeed(com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel Feed, int fieldId) {
        // Each feed property id sets the one bit its write mask contains: 128 sets 0x4 (mask 0x26,
        // title), 121 sets 0x8 (0x2a, layout manager), 130 sets 0x10 (0x32, loading). Adapter and
        // decoration have no bit of their own and refresh only through 0x2 or 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids are ignored and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedListTitle = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager feedLayoutManager = null;
        androidx.recyclerview.widget.RecyclerView.Adapter feedRecyclerAdapter = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration feedItemDecoration = null;
        boolean feedLoading = false;
        int feedLoadingViewVISIBLEViewGONE = 0;
        com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel feed = mFeed;

        // 0x3e is every bit except 0x1, so a change in the child alone skips reading the feed.
        if ((dirtyFlags & 0x3eL) != 0) {

                if ((dirtyFlags & 0x26L) != 0) {
                        // When feed is null the locals keep their defaults: null title, layout
                        // manager, adapter and decoration, and loading false, which yields GONE.
                        if (feed != null) {
                            // read feed.getListTitle()
                            feedListTitle = feed.getListTitle();
                        }
                }

                if ((dirtyFlags & 0x2aL) != 0) {
                        if (feed != null) {
                            // read feed.getLayoutManager()
                            feedLayoutManager = feed.getLayoutManager();
                        }
                }

                if ((dirtyFlags & 0x22L) != 0) {
                        if (feed != null) {
                            // read feed.getRecyclerAdapter()
                            feedRecyclerAdapter = feed.getRecyclerAdapter();
                        }
                }

                if ((dirtyFlags & 0x22L) != 0) {
                        if (feed != null) {
                            // read feed.getItemDecoration()
                            feedItemDecoration = feed.getItemDecoration();
                        }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        if (feed != null) {
                            // read feed.isLoading()
                            feedLoading = feed.isLoading();
                        }

                        // read ((feedLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        feedLoadingViewVISIBLEViewGONE = ((feedLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each write uses the same mask as its read above, so a view is set only from a value read
        // in this pass.
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, feedListTitle);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListLayoutManager(this.deviceList, feedLayoutManager);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListAdapter(this.deviceList, feedRecyclerAdapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListDecorator(this.deviceList, feedItemDecoration);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView01.setVisibilityValue(feedLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's own writes.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): feed
        flag 2 (0x4L): feed.listTitle
        flag 3 (0x8L): feed.layoutManager
        flag 4 (0x10L): feed.loading
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
