/*
 * Connects the activity_subscription views to the base class's fields and tracks the
 * NewSubscriptionViewModel for changes. The constructor collects the root and eleven views into an
 * indexed array, hands them to the base class, then marks itself dirty and requests a rebind.
 * setViewModel and change callbacks from the model set bit 0x1 in a shared dirty mask under this
 * object's lock. executeBindings takes the mask and clears it; it writes nothing to the views.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Plan screen: the enhanced and advanced plans with their trial and one-month and one-year buttons,
 * which the screen wires itself, and the terms and privacy text.
 */
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    /**
     * Null, because this layout has no included sections to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is left for the root, so the
        // eleven ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.tv_title_enhanced, 4);
        sViewsWithIds.put(R.id.btn_enhanced_try_for_free, 5);
        sViewsWithIds.put(R.id.btn_enhanced_one_month_sub, 6);
        sViewsWithIds.put(R.id.btn_enhanced_one_year_sub, 7);
        sViewsWithIds.put(R.id.btn_advanced_try_for_free, 8);
        sViewsWithIds.put(R.id.btn_advanced_one_month_sub, 9);
        sViewsWithIds.put(R.id.btn_advanced_one_year_sub, 10);
        sViewsWithIds.put(R.id.tv_terms_privacy, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is one root slot plus the eleven ids above. mapBindings walks the tree
        // and puts each view with one of those ids into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single local field id 0 used for
        // the model. The indexes follow sViewsWithIds; for example, btn_advanced_one_month_sub was
        // given slot 9, which fills btnAdvancedOneMonthSub.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the layout root, which has no id here and so is kept in a private field
        // rather than in the base class.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag on the root view removes the layout marker, so it is not mistaken for
        // an unbound view later.
        this.mboundView0.setTag(null);
        // This ties the binding to the root view so it can be looked up from that view afterwards.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask to 0x2, the flag with no variable, forces a pending bind even
                // before any model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // is not handled here, and the method returns false.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.subscription.NewSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.subscription.NewSubscriptionViewModel ViewModel) {
        // Registers the new model under local field 0 for change callbacks. This replaces any
        // earlier registration, and null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. The lock guards the mask against callbacks
            // from other threads.
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(247);
        // The pass runs later, so several changes before it are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, so every other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.subscription.NewSubscriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.subscription.NewSubscriptionViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true; a change reported under any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.subscription.NewSubscriptionViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
