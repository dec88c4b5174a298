/*
 * Binds a subscription-management screen's view model to its views. setViewModel and changes to
 * the observable fields set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings takes and clears those bits under a lock, then rewrites only the text views
 * whose bits are set. Registration slots 0 to 2 tie the renew-status field, the subscription-name
 * field and the view model to bits 0x1, 0x2 and 0x4. Two click listeners, built once in the
 * constructor, send taps through _internalCallbackOnClick to the view model's
 * onManageSubscriptionClick with true or false.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

/**
 * Also acts as the click receiver for its own two listeners, so taps reach the view model that is
 * current at tap time rather than the one set when the listener was built.
 */
public class ActivityManageSubscriptionBindingImpl extends ActivityManageSubscriptionBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 23-element array that mapBindings fills. Slots 0 to
        // 4 hold the tagged views. The super constructor reads views out of that array by index,
        // so a slot number here must match the cast index used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.dot_line1, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.subscriptionsTitle, 8);
        sViewsWithIds.put(R.id.subscriptionsPlan, 9);
        sViewsWithIds.put(R.id.dot_line2, 10);
        // This id is taken from another library's R class, not the app's own.
        sViewsWithIds.put(com.espressif.iot.esptouch2.R.id.line1, 11);
        sViewsWithIds.put(R.id.purchased_layout, 12);
        sViewsWithIds.put(R.id.tv_features, 13);
        sViewsWithIds.put(R.id.constraint_enhanced, 14);
        sViewsWithIds.put(R.id.tv_enhanced_feature, 15);
        sViewsWithIds.put(R.id.constraint_advanced, 16);
        sViewsWithIds.put(R.id.tv_thank_you, 17);
        sViewsWithIds.put(R.id.web_view_heart, 18);
        sViewsWithIds.put(R.id.tv_title_advanced, 19);
        sViewsWithIds.put(R.id.waiting_layout, 20);
        sViewsWithIds.put(R.id.tv_waiting, 21);
        sViewsWithIds.put(R.id.loader, 22);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 and mCallback5 are set once in the constructor and attached to btnDone and
     * btnManageSubscriptions only on the first executeBindings pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityManageSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 is the highest slot in use, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityManageSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that onFieldChange switches on: renewStatus,
        // subscriptionName and the view model.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syneria.app.views.OverlayView) bindings[5]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.webkit.WebView) bindings[18]
            );
        // The bound views carried tags that were used to find them, and those tags are cleared
        // once each view has been captured.
        this.btnDone.setTag(null);
        this.btnManageSubscriptions.setTag(null);
        this.profileRoot.setTag(null);
        this.renewStatus.setTag(null);
        this.tvSubscriptionName.setTag(null);
        // Stores this binding on the root so that later lookups of the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.syneria.app.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are how _internalCallbackOnClick tells the two buttons apart.
        mCallback5 = new com.syneria.app.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass. Without it, neither the listeners nor the texts would be set
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, the flag mapped to null, which no field change sets. It lies in
                // both text masks, 0xd and 0xe, and in the listener test, so one pass sets
                // listeners and both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 247 is accepted. Any other id returns false and changes nothing.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel ViewModel) {
        // Moving slot 2 to the new model also drops the listener on the previous model, so an old
        // model no longer triggers rebinds.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // fields and refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that reported the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRenewStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubscriptionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRenewStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelRenewStatus, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks renewStatus dirty. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionName(androidx.databinding.ObservableField<java.lang.String> ViewModelSubscriptionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel ViewModel, int fieldId) {
        // Only a whole-object notification counts. Property-specific notifications from the view
        // model are ignored here.
        if (fieldId == 0) {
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
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRenewStatusGet = null;
        java.lang.String viewModelSubscriptionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubscriptionName = null;
        com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRenewStatus = null;

        // 0xf covers all four flags. With none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = renewStatus 0x1 | viewModel 0x4 | first pass 0x8. For example, a change to
            // subscriptionName alone (0x2) skips this block and leaves the renew-status text as it
            // is.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.renewStatus
                    viewModelRenewStatus = null;
                if (viewModel != null) {
                    // read viewModel.renewStatus
                    viewModelRenewStatus = viewModel.getRenewStatus();
                }
                // Runs even when the field is null, so slot 0 stops listening to a field from an
                // earlier view model.
                updateRegistration(0, viewModelRenewStatus);
                if (viewModelRenewStatus != null) {
                    // read viewModel.renewStatus.get()
                    viewModelRenewStatusGet = viewModelRenewStatus.get();
                }
            }
            // 0xe = subscriptionName 0x2 | viewModel 0x4 | first pass 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.subscriptionName
                    viewModelSubscriptionName = null;
                if (viewModel != null) {
                    // read viewModel.subscriptionName
                    viewModelSubscriptionName = viewModel.getSubscriptionName();
                }
                // Same re-registration as slot 0, here for the name field in slot 1.
                updateRegistration(1, viewModelSubscriptionName);
                if (viewModelSubscriptionName != null) {
                    // read viewModel.subscriptionName.get()
                    viewModelSubscriptionNameGet = viewModelSubscriptionName.get();
                }
            }
        }
        // The listeners never change after construction, so they are attached only on the first
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDone.setOnClickListener(mCallback4);
            this.btnManageSubscriptions.setOnClickListener(mCallback5);
        }
        // With no view model or no field, the text is set to null, which empties the view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewStatus, viewModelRenewStatusGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionName, viewModelSubscriptionNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 comes from btnDone and passes true. Source 2 comes from btnManageSubscriptions
        // and passes false. If no view model is set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onManageSubscriptionClick(true)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onManageSubscriptionClick(true);
                }
                break;
            }
            case 2: {
                // viewModel.onManageSubscriptionClick(false)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onManageSubscriptionClick(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.renewStatus
        flag 1 (0x2L): viewModel.subscriptionName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
