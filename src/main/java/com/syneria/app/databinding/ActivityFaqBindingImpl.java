/*
 * Binds the help screen's rows and version text to a HelpViewModel. The constructor maps 23 view
 * slots out of the layout, clears their binding tags and calls invalidateAll. After that, a new
 * view model or a change reported by it sets bits in mDirtyFlags and asks for a rebind, and
 * executeBindings takes and clears those bits under the lock, then sets listeners and text only
 * for the bits it found. Three rows use shared callbacks that come back into
 * _internalCallbackOnClick and read the current view model at click time. Four rows get
 * OnClickListenerImpl objects that hold the view model given at the last rebind.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Help screen: rows for the FAQ, privacy policy, terms of use, gestures, licences, contact and
 * advanced Wi-Fi, each calling its HelpViewModel action, and the app version.
 */
public class ActivityFaqBindingImpl extends ActivityFaqBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 9 to 22 of the binding array, for views that are found by id; slots
     * 0 to 8 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs an id with a slot; for example R.id.toolbar lands in bindings[9], which
        // the constructor casts to Toolbar, and R.id.versionLabel in bindings[22], the highest
        // slot.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.faqLabel, 10);
        sViewsWithIds.put(R.id.faqArrow, 11);
        sViewsWithIds.put(R.id.popLabel, 12);
        sViewsWithIds.put(R.id.popArrow, 13);
        sViewsWithIds.put(R.id.tosLabel, 14);
        sViewsWithIds.put(R.id.tosArrow, 15);
        sViewsWithIds.put(R.id.gesturesTitle, 16);
        sViewsWithIds.put(R.id.gesturesArrow, 17);
        sViewsWithIds.put(R.id.licenseLabel, 18);
        sViewsWithIds.put(R.id.licenseArrow, 19);
        sViewsWithIds.put(R.id.contactArrow, 20);
        sViewsWithIds.put(R.id.advanceArrow, 21);
        sViewsWithIds.put(R.id.versionLabel, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Rows the superclass has no field for, found through binding tags rather than sViewsWithIds;
     * mboundView1, 2 and 3 get callbacks 1, 2 and 3, and mboundView5 gets the licence listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnGesturesAndroidViewViewOnClickListener;
    /**
     * Listener objects cached across rebinds: each is created on the first rebind that has a view
     * model, then reused with setValue pointing it at the current one.
     */
    private OnClickListenerImpl1 mViewModelOnLicenseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnContactClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnAdvanceClickAndroidViewViewOnClickListener;

    public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 23 covers indices 0 through 22, the highest slot used in sViewsWithIds
        // and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the view model at local field 0 used by
        // setViewModel; the casts have to follow the superclass parameter order and the slot
        // numbers above, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // Each tag has served mapBindings and is cleared here; setRootTag then ties the root view
        // to this binding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.advancedWifi.setTag(null);
        this.contact.setTag(null);
        this.gestures.setTag(null);
        this.versionValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.syneria.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.syneria.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.syneria.app.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x4 so the first executeBindings wires every row and the version text; this
        // replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits; that is harmless because
                // 0x4 alone passes the 0x5 and 0x7 masks in executeBindings, so everything is
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a view model change not yet executed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 247 is taken, the same id setViewModel passes to notifyPropertyChanged;
        // any other id returns false to report that nothing was set.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.HelpViewModel ViewModel) {
        // Moves change listening to the new view model at local field 0, which is how its later
        // property changes reach onFieldChange; flag 0x1 then makes the next pass rebind listeners
        // and the version.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.HelpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.HelpViewModel ViewModel, int fieldId) {
        // Field id 0 sets flag 0x1, like a new view model, so listeners and version are rebound;
        // 246 sets 0x2, which matches only the 0x7 mask, so only the version text is refreshed.
        // True reports a change needing a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags inside the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersion = null;
        OnClickListenerImpl viewModelOnGesturesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnLicenseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnContactClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnAdvanceClickAndroidViewViewOnClickListener = null;
        com.syneria.app.viewmodel.HelpViewModel viewModel = mViewModel;

        // Worked masks: flags 0x2 alone (version changed) pass 0x7 but not 0x5 (0x2 & 0x5 = 0), so
        // the text is reset and listeners are left; flags 0x1 pass both, so everything tied to the
        // view model is redone.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x7L) != 0) {
                        // With a null view model the version stays null and the four listeners
                        // stay null, so the views below lose their listeners and the text is set
                        // to null.
                        if (viewModel != null) {
                            // read viewModel.getVersion()
                            viewModelVersion = viewModel.getVersion();
                        }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                        // The ternary creates each listener once; setValue returns the listener
                        // itself here because viewModel is non-null.
                        if (viewModel != null) {
                            // read viewModel::onGestures
                            viewModelOnGesturesAndroidViewViewOnClickListener = (((mViewModelOnGesturesAndroidViewViewOnClickListener == null) ? (mViewModelOnGesturesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnGesturesAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onLicenseClick
                            viewModelOnLicenseClickAndroidViewViewOnClickListener = (((mViewModelOnLicenseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLicenseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnLicenseClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onContactClick
                            viewModelOnContactClickAndroidViewViewOnClickListener = (((mViewModelOnContactClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnContactClickAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onAdvanceClick
                            viewModelOnAdvanceClickAndroidViewViewOnClickListener = (((mViewModelOnAdvanceClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAdvanceClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnAdvanceClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        // Callbacks 1 to 3 are set only on the 0x4 pass, since they read mViewModel when clicked
        // and never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback3);
        }
        // The four listeners are set only for 0x1 or 0x4, the bits that mean the view model itself
        // may have changed.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.gestures.setOnClickListener(viewModelOnGesturesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView5.setOnClickListener(viewModelOnLicenseClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.contact.setOnClickListener(viewModelOnContactClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.advancedWifi.setOnClickListener(viewModelOnAdvanceClickAndroidViewViewOnClickListener);
        }
        // Runs for every bit, so a version change, a new view model or invalidateAll all refresh
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionValue, viewModelVersion);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is mboundView1 (FAQ), 2 is mboundView2 (privacy), 3
        // is mboundView3 (terms).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.syneria.app.viewmodel.HelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFaqClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.syneria.app.viewmodel.HelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrivacyClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.syneria.app.viewmodel.HelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTosClick();
                }
                break;
            }
        }
    }
    /**
     * Holds one view model and forwards clicks on the gestures row to onGestures; setValue returns
     * null for a null model so the view gets no listener, because onClick has no null check of its
     * own.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.HelpViewModel value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.HelpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onGestures(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onLicenseClick; set on mboundView5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.HelpViewModel value;
        public OnClickListenerImpl1 setValue(com.syneria.app.viewmodel.HelpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLicenseClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onContactClick; set on contact.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.HelpViewModel value;
        public OnClickListenerImpl2 setValue(com.syneria.app.viewmodel.HelpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onContactClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onAdvanceClick; set on advancedWifi.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.HelpViewModel value;
        public OnClickListenerImpl3 setValue(com.syneria.app.viewmodel.HelpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAdvanceClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
