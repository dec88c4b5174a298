/*
 * Binds a DDItemSelectionViewModel to a selectable list row. The title goes into dataName, whose
 * text color is gray when the item is disabled and black otherwise, and the dataCheck image is
 * visible only when the item is selected. setFeedItem registers a listener on the view model, so
 * property notifications for selectionTitle, disabled or selected arrive through onFieldChange and
 * each sets one dirty bit. executeBindings then recomputes and writes only the outputs whose own
 * bit, the whole-item bit or the invalidate bit is set. clickView is mapped but receives no
 * binding here.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;
import com.syneria.app.viewmodel.smartbox.DDItemSelectionViewModel;

@SuppressWarnings("unused")
public class DataSelectionFeedItemBindingImpl extends DataSelectionFeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clickView has an id but no expression, so it is found through this map and placed at
        // index 3.
        sViewsWithIds.put(R.id.clickView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DataSelectionFeedItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 dataName, 2 dataCheck, 3 clickView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataSelectionFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setFeedItem registers the feed item on.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dataCheck.setTag(null);
        this.dataName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in each output mask (0x19, 0x13, 0x15), so one invalidate
                // rewrites text, color and check visibility.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 70: feedItem
        if (70 == variableId) {
            setFeedItem((DDItemSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable DDItemSelectionViewModel FeedItem) {
        // Moves the slot-0 listener from any previous item to this one, or drops it for null, so
        // notifications from an item no longer bound do not dirty this row.
        updateRegistration(0, FeedItem);
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // 0x1, the whole-item bit, is in every output mask, so a new item refreshes all three
            // outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only slot 0 is used.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItem((DDItemSelectionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the changed property to its dirty bit and returns true so a rebind follows; fieldId 0
     * stands for a change of all properties and marks the whole item dirty, while unlisted ids
     * return false and change nothing.
     */
    private boolean onChangeFeedItem(DDItemSelectionViewModel FeedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        int dataCheckVisibility = 0;
        boolean feedItemSelected = false;
        java.lang.String feedItemSelectionTitle = null;
        int feedItemDisabledDataNameColorGrayColorBlack = 0;
        boolean feedItemDisabled = false;
        DDItemSelectionViewModel feedItem = mFeedItem;

        // 0x1f covers the five input bits; with none set, nothing is read and nothing is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is item (0x1), selected (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null item reads as not selected, so the check becomes INVISIBLE and keeps
                    // its space in the layout.
                    if (feedItem != null) {
                        // read feedItem.selected
                        feedItemSelected = feedItem.isSelected();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(feedItemSelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read feedItem.selected ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                dataCheckVisibility = ((feedItemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x13 is item, selectionTitle and invalidate; a null item gives a null title.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (feedItem != null) {
                        // read feedItem.selectionTitle
                        feedItemSelectionTitle = feedItem.getSelectionTitle();
                    }
            }
            // 0x15 is item, disabled and invalidate; a null item counts as enabled and gets black
            // text.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (feedItem != null) {
                        // read feedItem.disabled
                        feedItemDisabled = feedItem.isDisabled();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(feedItemDisabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read feedItem.disabled ? @color/gray : @android:color/black
                    feedItemDisabledDataNameColorGrayColorBlack = getColorFromResource(dataName,
                            feedItemDisabled ? R.color.gray : android.R.color.black);
            }
        }
        // Each write repeats its own mask, so a selectionTitle notification setting only 0x2
        // matches just 0x13 and rewrites the text, leaving color and visibility untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.dataCheck.setVisibility(dataCheckVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataName, feedItemSelectionTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.dataName.setTextColor(feedItemDisabledDataNameColorGrayColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem
        flag 1 (0x2L): feedItem.selectionTitle
        flag 2 (0x4L): feedItem.disabled
        flag 3 (0x8L): feedItem.selected
        flag 4 (0x10L): null
        flag 5 (0x20L): android.view.View.INVISIBLE
        flag 6 (0x40L): android.view.View.VISIBLE
        flag 7 (0x80L): @android:color/black
        flag 8 (0x100L): @color/gray
    flag mapping end*/
}
