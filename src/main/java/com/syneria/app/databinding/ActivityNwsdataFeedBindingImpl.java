/*
 * Binds a feed view model to a list screen. The feed's listTitle fills a text view, and its
 * progress flag shows or hides an included full_progress layout. setFeed and the feed's own change
 * notifications set bits in mDirtyFlags. executeBindings clears those bits, updates only the views
 * whose inputs changed, then runs the nested progress binding. invalidateAll, hasPendingBindings
 * and setLifecycleOwner are passed on to that nested binding to keep it in step.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

public class ActivityNwsdataFeedBindingImpl extends ActivityNwsdataFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up seven slots in all. Slot 1, the ConstraintLayout, includes full_progress, whose
        // binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"full_progress"},
            new int[] {3},
            new int[] {R.layout.full_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 4 to 6, after tagged views 0 to 2 and the include at
        // slot 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.listHeader, 5);
        sViewsWithIds.put(R.id.serviceList, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView11;

    public ActivityNwsdataFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNwsdataFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the feed itself. listTitle and progress are tracked
        // through the feed's property notifications, not as separate fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.listTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.FullProgressBinding) bindings[3];
        // Registers the include as a child binding so that it shares this binding's lifecycle and
        // rebind handling.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-pass flag. It lies in both 0xb and 0xd, so title and visibility
                // are both applied on the first pass.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so it also makes its own first pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 69 sets the feed. Any other id returns false.
        if (69 == variableId) {
            setFeed((com.syneria.app.viewmodel.smartbox.NwsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.syneria.app.viewmodel.smartbox.NwsFeedViewModel Feed) {
        // Moves the listener from any previous feed to this one.
        updateRegistration(0, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding follows the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeed((com.syneria.app.viewmodel.smartbox.NwsFeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeed(com.syneria.app.viewmodel.smartbox.NwsFeedViewModel Feed, int fieldId) {
        // fieldId 0 sets 0x1, which refreshes both views. 128 sets only the title bit 0x2 and 182
        // only the progress bit 0x4, matching the flag mapping below. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressBoolean = false;
        java.lang.String feedListTitle = null;
        com.syneria.app.viewmodel.smartbox.NwsFeedViewModel feed = mFeed;
        boolean feedGetProgress = false;
        int progressBooleanViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = feed 0x1 | progress 0x4 | first pass 0x8. A change to the title alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read feed.progress
                    feedGetProgress = false;
                // With no feed, progress reads as false, so the include is hidden.
                if (feed != null) {
                    // read feed.progress
                    feedGetProgress = feed.isProgress();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(feedGetProgress) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read progress == true
                    progressBoolean = feedGetProgress;
                    // read progress == true ? View.VISIBLE : View.GONE
                    progressBooleanViewVISIBLEViewGONE = progressBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xb = feed 0x1 | title 0x2 | first pass 0x8. A change to progress alone (0x4) leaves
            // the title untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read feed.listTitle
                    feedListTitle = null;
                if (feed != null) {
                    // read feed.listTitle
                    feedListTitle = feed.getListTitle();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no feed, the title is set to null and the view is emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, feedListTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, isProgress() true gives View.VISIBLE, while false or a missing feed
            // gives View.GONE.
            this.mboundView11.setVisibilityValue(progressBooleanViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings on every pass, even when its visibility was not
        // changed here.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): feed.listTitle
        flag 2 (0x4L): feed.progress
        flag 3 (0x8L): null
    flag mapping end*/
}
