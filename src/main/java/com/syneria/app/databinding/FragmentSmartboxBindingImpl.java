/*
 * Binds a card layout to a SmartBoxDetailViewModel. It shows the view model's feed item count in
 * one text view and sends clicks on the icon to the view model's onSmartBoxClick. Setting the view
 * model, or a change notification from it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. One listener object is kept in a field and pointed at each new view model
 * instead of being created again.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class FragmentSmartboxBindingImpl extends FragmentSmartboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound views:
        // slot 3 for the label and slot 4 for the separator. Slots 0 to 2 hold the card, the icon
        // and the count text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsLabel, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }
    @Nullable
    private com.syneria.app.databinding.FragmentSmartboxBindingImpl.OnClickListenerImpl mViewModelOnSmartBoxClickAndroidViewViewOnClickListener;

    public FragmentSmartboxBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-entry array, one entry per
        // view this binding holds, so the private constructor can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSmartboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setViewModel uses slot 0 for the view model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that marked each bound view for lookup during mapBindings, so the tag is
        // free for other use after binding.
        this.dataStreamMain.setTag(null);
        this.feedItemCount.setTag(null);
        this.smartIcon.setTag(null);
        setRootTag(root);
        // Forces a first full bind and replaces the all-ones starting value of mDirtyFlags with
        // only the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for "rebind everything". Both masks tested in executeBindings
                // (0x7 and 0x5) contain it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 247 is the only variable id this layout accepts. Any other id returns false so the
        // caller knows the variable does not belong here.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.deviceDetails.SmartBoxDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.deviceDetails.SmartBoxDetailViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model so its change notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced. Apart from 0x4, it is the only bit that
            // rebinds the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.deviceDetails.SmartBoxDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.deviceDetails.SmartBoxDetailViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like a full replacement (bit 0x1). Field 71 sets 0x2, which only
        // refreshes the count text, because the listener test uses mask 0x5 and leaves 0x2 out.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change that arrives during the
            // bind sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedItemCount = null;
        com.syneria.app.viewmodel.deviceDetails.SmartBoxDetailViewModel viewModel = mViewModel;
        com.syneria.app.databinding.FragmentSmartboxBindingImpl.OnClickListenerImpl viewModelOnSmartBoxClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFeedItemCount()
                    viewModelFeedItemCount = viewModel.getFeedItemCount();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // With a null view model the local listener stays null, so
                    // setOnClickListener(null) below removes click handling from the icon.
                    if (mViewModelOnSmartBoxClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnSmartBoxClickAndroidViewViewOnClickListener = new com.syneria.app.databinding.FragmentSmartboxBindingImpl.OnClickListenerImpl();
                    }
                    // reuse the cached listener, bound to the current view model
                    viewModelOnSmartBoxClickAndroidViewViewOnClickListener = mViewModelOnSmartBoxClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedItemCount, viewModelFeedItemCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.smartIcon.setOnClickListener(viewModelOnSmartBoxClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.deviceDetails.SmartBoxDetailViewModel value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.deviceDetails.SmartBoxDetailViewModel value) {
            this.value = value;
            // Returning null for a null value lets callers pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSmartBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
