/*
 * Binds a SmartBoxItemViewModel to a smartbox_pin_item row. It copies the name and secondary name
 * into two text views, loads the item's pinned icon into smartPin through
 * DataBindingKt.loadImageDrawable, and sends clicks on smartPin to the item's onPinClick. Setting
 * the item or a property notification from it sets bits in mDirtyFlags under the object's lock and
 * schedules a rebind. executeBindings takes and clears the bits and updates only the views whose
 * mask matches. Name, secondary-name and pinned-icon notifications each refresh only their own
 * view.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Row of the smart-feed list in pin mode: the drag handle, the card's name and reading, and the pin
 * button.
 */
public class SmartboxPinItemBindingImpl extends SmartboxPinItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // smartHandle has an id but no expression, so it is found by id at index 4; smartPin,
        // which has expressions, sits at index 3.
        sViewsWithIds.put(R.id.smartHandle, 4);
    }
    // views
    // variables
    // values
    // listeners
    private OnClickListenerImpl mFeedItemOnPinClickAndroidViewViewOnClickListener;

    public SmartboxPinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: the root at 0, the texts at 1 and 2, smartPin at 3 and
        // the handle at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmartboxPinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // smartHandle is taken from index 4 and smartPin from index 3, matching the order the base
        // constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.feedName.setTag(null);
        this.feedSecondName.setTag(null);
        this.itemRoot.setTag(null);
        // smartPin carries binding expressions, so its binding tag is cleared like the text views'
        // tags.
        this.smartPin.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null bit, and it appears in every mask: 0x13 is 10011, 0x15 is
                // 10101, 0x19 is 11001 and 0x11 is 10001. Invalidating therefore refreshes all
                // four bindings.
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
        // Only variable id 70 is accepted, the same id setFeedItem notifies; any other id returns
        // false.
        if (70 == variableId) {
            setFeedItem((com.syneria.app.viewmodel.smartbox.SmartBoxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable com.syneria.app.viewmodel.smartbox.SmartBoxItemViewModel FeedItem) {
        // Moves observation in slot 0 from the previous item to the new one.
        updateRegistration(0, FeedItem);
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item, including null, refreshes all four
            // bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItem((com.syneria.app.viewmodel.smartbox.SmartBoxItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItem(com.syneria.app.viewmodel.smartbox.SmartBoxItemViewModel FeedItem, int fieldId) {
        // Field id 0 is the change-everything notification and is handled like replacing the item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // Id 144 sets the feedItem.name bit, which only mask 0x13 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    // Id 199 sets the feedItem.secondaryName bit, which only mask 0x15 contains.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    // Id 165 sets the feedItem.pinnedIcon bit, which only mask 0x19 contains. A
                    // pin-state notification therefore reloads just the icon, and leaves the texts
                    // and the listener alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedItemName = null;
        java.lang.String feedItemSecondaryName = null;
        // Stays 0 when the item is null and is passed to loadImageDrawable as 0.
        int feedItemPinnedIcon = 0;
        OnClickListenerImpl feedItemOnPinClickAndroidViewViewOnClickListener = null;
        com.syneria.app.viewmodel.smartbox.SmartBoxItemViewModel feedItem = mFeedItem;

        // 0x1f covers all five bits; the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: an icon notification sets 0x8. Since 0x8 & 0x13 is 0, the name is not
                // read; since 0x8 & 0x19 is 0x8, the icon is.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (feedItem != null) {
                            // read feedItem.getName()
                            feedItemName = feedItem.getName();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {
                        if (feedItem != null) {
                            // read feedItem.getSecondaryName()
                            feedItemSecondaryName = feedItem.getSecondaryName();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        if (feedItem != null) {
                            // read feedItem.getPinnedIcon()
                            feedItemPinnedIcon = feedItem.getPinnedIcon();
                        }
                }
                // Mask 0x11 excludes every property bit, so the pin listener changes only on a new
                // item or a full invalidation.
                if ((dirtyFlags & 0x11L) != 0) {
                        // With a null item, the listener stays null and the pin's click handler is
                        // removed below.
                        if (feedItem != null) {
                            // read feedItem::onPinClick
                            feedItemOnPinClickAndroidViewViewOnClickListener = (((mFeedItemOnPinClickAndroidViewViewOnClickListener == null) ? (mFeedItemOnPinClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeedItemOnPinClickAndroidViewViewOnClickListener).setValue(feedItem));
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedName, feedItemName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedSecondName, feedItemSecondaryName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.smartPin, feedItemPinnedIcon);
        }
        // A null listener removes any earlier click handler from smartPin.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.smartPin.setOnClickListener(feedItemOnPinClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.smartbox.SmartBoxItemViewModel value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.smartbox.SmartBoxItemViewModel value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the handler rather than install
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue is only
            // called with a non-null item.
            value.onPinClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem
        flag 1 (0x2L): feedItem.name
        flag 2 (0x4L): feedItem.secondaryName
        flag 3 (0x8L): feedItem.pinnedIcon
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
