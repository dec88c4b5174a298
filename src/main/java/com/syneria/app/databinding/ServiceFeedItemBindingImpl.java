/*
 * Renders one FeedServiceViewModel as a row: the service title goes in serviceName, coloured grey
 * or black by the disabled state, and serviceCheck is visible or invisible by the selected state.
 * setFeedItem registers the model as local field 0, so its property changes reach onFieldChange.
 * onFieldChange sets one dirty bit per property and lets the library schedule executeBindings.
 * executeBindings takes the bits under the lock, recomputes only the values whose mask is hit and
 * writes only those views.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Row of the weather-service list: the service title, grey while disabled, and a check mark while
 * selected.
 */
public class ServiceFeedItemBindingImpl extends ServiceFeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clickView has no binding expression, so mapBindings finds it by this id and puts it at
        // index 3. Indices 0 to 2 hold the root, serviceName and serviceCheck.
        sViewsWithIds.put(R.id.clickView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public ServiceFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, used by feedItem.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceCheck.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, so a full invalidate rewrites all three view
                // properties.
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
        if (70 == variableId) {
            setFeedItem((com.syneria.app.viewmodel.smartbox.FeedServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedItem(@Nullable com.syneria.app.viewmodel.smartbox.FeedServiceViewModel FeedItem) {
        // Registration comes first, so the row listens to the new model and stops listening to the
        // one it replaces.
        updateRegistration(0, FeedItem);
        this.mFeedItem = FeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItem((com.syneria.app.viewmodel.smartbox.FeedServiceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItem(com.syneria.app.viewmodel.smartbox.FeedServiceViewModel FeedItem, int fieldId) {
        // Field id 0 means the whole model changed, so it is treated like a new model and sets
        // 0x1, which every mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 206) {
            // Field id 206 sets 0x2, which lies only in the title mask 0x13. Likewise 54 sets 0x4
            // for the colour (mask 0x15), and 200 sets 0x8 for the check mark (mask 0x19).
            // Returning true asks the library for a rebind, and any other id returns false.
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
        java.lang.String feedItemServiceTitle = null;
        boolean feedItemDisabled = false;
        int feedItemDisabledServiceNameColorGrayColorBlack = 0;
        boolean feedItemSelected = false;
        int serviceCheckVisibility = 0;
        // Copied once so that every value in this pass comes from the same model.
        com.syneria.app.viewmodel.smartbox.FeedServiceViewModel feedItem = mFeedItem;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x13 is 0x10 | 0x2 | 0x1, meaning a full invalidate, a new model or a title
                // change.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (feedItem != null) {
                            // read feedItem.getServiceTitle()
                            feedItemServiceTitle = feedItem.getServiceTitle();
                        }
                }

                // With no model, disabled stays false and the colour falls back to black, while a
                // disabled model gives R.color.gray resolved for serviceName.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (feedItem != null) {
                            // read feedItem.isDisabled()
                            feedItemDisabled = feedItem.isDisabled();
                        }

                        // read getColorFromResource(serviceName, feedItemDisabled ? R.color.gray : android.R.color.black)
                        feedItemDisabledServiceNameColorGrayColorBlack = getColorFromResource(serviceName, feedItemDisabled ? R.color.gray : android.R.color.black);
                }

                // With no model, selected stays false, so the check is INVISIBLE; unlike GONE,
                // this keeps its space in the layout.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (feedItem != null) {
                            // read feedItem.isSelected()
                            feedItemSelected = feedItem.isSelected();
                        }

                        // read ((feedItemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE))
                        serviceCheckVisibility = ((feedItemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Each write is guarded by the same mask as its value, so a selection change (0x8) touches
        // only serviceCheck.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, feedItemServiceTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.serviceName.setTextColor(feedItemDisabledServiceNameColorGrayColorBlack);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.serviceCheck.setVisibility(serviceCheckVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem
        flag 1 (0x2L): feedItem.serviceTitle
        flag 2 (0x4L): feedItem.disabled
        flag 3 (0x8L): feedItem.selected
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
