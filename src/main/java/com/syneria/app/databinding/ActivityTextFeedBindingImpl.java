/*
 * Connects the text feed layout to its view model. The two edit fields show and write back the
 * model's left and right text and share its input filters, and an included progress layout is
 * shown or hidden from its progress flag. setFeed and property callbacks from the model only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates just the views whose bits are set. Text typed by the user flows the other way, through
 * the two InverseBindingListener fields into the model's setters. The included progress binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Text feed screen: the two text fields of a display card, bound both ways to the view model, and
 * the progress overlay while it saves.
 */
public class ActivityTextFeedBindingImpl extends ActivityTextFeedBinding {

    /**
     * Describes one included layout, full_progress, placed in binding slot 3 inside the root at
     * slot 0; 7 is the total number of slots mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {3},
            new int[] {R.layout.full_progress});
        // Maps views that have ids but no bound expressions to fixed slots 4 to 6, which the
        // constructor reads back as the toolbar and the two labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.leftSideLabel, 5);
        sViewsWithIds.put(R.id.rightSideLabel, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included progress layout; changes reported under local field 0 reach
     * onChangeMboundView01.
     */
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener leftSideandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits leftSide: reads the field's current text as a String and passes
        // it to setLeftSide, so the model follows the view. mFeed is copied into a local first so
        // the null check and the call use the same object; with no feed the edit stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of feed.getLeftSide()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(leftSide);
            // localize variables for thread safety
            // feed
            com.syneria.app.viewmodel.smartbox.TextFeedViewModel feed = mFeed;
            if ((feed) != (null)) {
                feed.setLeftSide(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener rightSideandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for rightSide into setRightSide; with no feed the typed text is not stored
        // anywhere else.
        @Override
        public void onChange() {
            // Inverse of feed.getRightSide()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rightSide);
            // localize variables for thread safety
            // feed
            com.syneria.app.viewmodel.smartbox.TextFeedViewModel feed = mFeed;
            if ((feed) != (null)) {
                feed.setRightSide(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityTextFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTextFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 for the included progress binding and slot 1 for the
        // feed, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags that marked bound views during mapping are cleared on the root and both edit
        // fields, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.syneria.app.databinding.FullProgressBinding) bindings[3];
        // Registers the included binding as a child of this one, so it is rebound along with it.
        setContainedBinding(this.mboundView01);
        this.leftSide.setTag(null);
        this.rightSide.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40, the bit every update block in executeBindings
                // tests, so a full refresh reruns all of them, including the text watcher setup
                // that only this bit triggers. When the constructor calls this, it also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included binding is refreshed too, and then one rebind is requested for the next
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included binding reports pending
            // work.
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
        // 69 is the id used both here and in setFeed's notifyPropertyChanged for the feed
        // variable; any other id returns false and leaves the binding unchanged.
        if (69 == variableId) {
            setFeed((com.syneria.app.viewmodel.smartbox.TextFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.syneria.app.viewmodel.smartbox.TextFeedViewModel Feed) {
        // Registering the new object under local field 1 replaces observation of the previous feed
        // and routes the new one's property changes to onChangeFeed.
        updateRegistration(1, Feed);
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x2 is in each value mask (0x46, 0x4a, 0x52, 0x62), so swapping the feed rereads
            // all four values on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the included progress binding, 1 is
        // the feed; any other slot returns false as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((com.syneria.app.databinding.FullProgressBinding) object, fieldId);
            case 1 :
                return onChangeFeed((com.syneria.app.viewmodel.smartbox.TextFeedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.syneria.app.databinding.FullProgressBinding MboundView01, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, sets bit 0x1; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeed(com.syneria.app.viewmodel.smartbox.TextFeedViewModel Feed, int fieldId) {
        // Each recognised field id sets one bit, and each bit drives one block in executeBindings:
        // 0 marks the whole feed (0x2), 122 rereads getLeftSide (0x4), 107 getInputFilters (0x8),
        // 198 getRightSide (0x10) and 182 isProgress (0x20); any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 198) {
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
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when feed is null: both texts are set to null, no filters are
        // passed, and progress stays false, which hides the overlay.
        java.lang.String feedLeftSide = null;
        android.text.InputFilter[] feedInputFilters = null;
        java.lang.String feedRightSide = null;
        boolean feedProgress = false;
        int feedProgressViewVISIBLEViewGONE = 0;
        com.syneria.app.viewmodel.smartbox.TextFeedViewModel feed = mFeed;

        // 0x7e is the union of bits 0x2 to 0x40; the feed is read only when one of them is set.
        if ((dirtyFlags & 0x7eL) != 0) {

                // Example: a change for field 122 sets 0x4; 0x4 & 0x46 is nonzero, so getLeftSide
                // is read, while 0x4a, 0x52 and 0x62 miss and the other values are not touched.
                if ((dirtyFlags & 0x46L) != 0) {
                        if (feed != null) {
                            // read feed.getLeftSide()
                            feedLeftSide = feed.getLeftSide();
                        }
                }

                if ((dirtyFlags & 0x4aL) != 0) {
                        if (feed != null) {
                            // read feed.getInputFilters()
                            feedInputFilters = feed.getInputFilters();
                        }
                }

                if ((dirtyFlags & 0x52L) != 0) {
                        if (feed != null) {
                            // read feed.getRightSide()
                            feedRightSide = feed.getRightSide();
                        }
                }

                // Example: with isProgress() true the overlay gets View.VISIBLE; with false or no
                // feed it gets View.GONE, which also removes it from layout.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (feed != null) {
                            // read feed.isProgress()
                            feedProgress = feed.isProgress();
                        }

                        // read ((feedProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        feedProgressViewVISIBLEViewGONE = ((feedProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftSide, feedLeftSide);
        }
        // The watchers are installed only during a full refresh (0x40); they carry the inverse
        // listeners that push typed text back into the feed.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.leftSide, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, leftSideandroidTextAttrChanged);
        }
        // The same filter array from getInputFilters is applied to both fields.
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setFilters(this.leftSide, feedInputFilters);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightSide, feedRightSide);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rightSide, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rightSideandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setFilters(this.rightSide, feedInputFilters);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.mboundView01.setVisibilityValue(feedProgressViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass now, after its visibility value was set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): feed
        flag 2 (0x4L): feed.leftSide
        flag 3 (0x8L): feed.inputFilters
        flag 4 (0x10L): feed.rightSide
        flag 5 (0x20L): feed.progress
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
