/*
 * Binds a restart-instructions layout to a ConfigurationsViewModel: the check box is shown or
 * hidden according to the model's visibilityconst, and its check changes are passed on to the
 * model. As elsewhere, setConfiguration and model notifications set dirty bits and request a
 * rebind, and executeBindings snapshots and clears them, then recomputes what they cover. The
 * check box is visible when visibilityconst equals the SOFTAPWIFISUPPORT or the SOFTAPSUPPORT
 * integer resource, and gone otherwise. The done button is only looked up; no state or listener is
 * bound to it here.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class DisplayRestartLayBindingImpl extends DisplayRestartLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps four lookup-only views to slots 2 to 5; the root ScrollView in slot 0 and the check
        // box in slot 1 come from binding tags.
        sViewsWithIds.put(R.id.displayrestarttitle, 2);
        sViewsWithIds.put(R.id.displayrestartimage, 3);
        sViewsWithIds.put(R.id.displayrestartsubtitle, 4);
        sViewsWithIds.put(R.id.displayrestartdone, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private DisplayRestartLayBindingImpl.OnCheckedChangeListenerImpl onInstructionChangedListener;
    /**
     * Bit meanings: 0x1 model replaced or changed as a whole, 0x2 visibilityconst changed, 0x4
     * full refresh. Starting at -1 keeps everything pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public DisplayRestartLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DisplayRestartLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order: slot 1 is the check box, slot 5 the button, slots 2 to
        // 4 the title, image and subtitle.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.displayrestartcheck.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks 0x7 and 0x5, so the next pass recomputes both the
                // visibility and the listener.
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
        // 20: the "configuration" variable
        if (20 == variableId) {
            setConfiguration((com.syneria.app.viewmodel.settings.ConfigurationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfiguration(@Nullable com.syneria.app.viewmodel.settings.ConfigurationsViewModel Configuration) {
        // Re-registers slot 0 on the new model so its notifications reach onChangeConfiguration;
        // the 0x1 bit refreshes the visibility and the listener.
        updateRegistration(0, Configuration);
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfiguration((com.syneria.app.viewmodel.settings.ConfigurationsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A visibilityconst change sets only 0x2, which passes mask 0x7 but not 0x5, so the visibility
     * is recomputed while the existing listener is kept.
     */
    private boolean onChangeConfiguration(com.syneria.app.viewmodel.settings.ConfigurationsViewModel Configuration, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 250: visibilityconst changed
        else if (fieldId == 250) {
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
        // Snapshot and clear under the lock; changes made during the pass set new bits and cause
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syneria.app.viewmodel.settings.ConfigurationsViewModel Configuration = mConfiguration;
        int androidxDatabindingViewDataBindingSafeUnboxVisibilityconst = 0;
        boolean visibilityconstIsSoftApWifiSupport = false;
        DisplayRestartLayBindingImpl.OnCheckedChangeListenerImpl onInstructionChanged = null;

        if (((dirtyFlags & 0x7L) != 0)) {
                // A null model or a null visibilityconst unboxes to 0, so the comparisons below
                // still run.
                androidxDatabindingViewDataBindingSafeUnboxVisibilityconst = androidx.databinding.ViewDataBinding.safeUnbox(Configuration != null ? Configuration.getVisibilityconst() : null);

                visibilityconstIsSoftApWifiSupport = androidxDatabindingViewDataBindingSafeUnboxVisibilityconst == displayrestartcheck.getResources().getInteger(R.integer.SOFTAPWIFISUPPORT);

                // 0x40 records a SOFTAPWIFISUPPORT match and 0x20 a miss; only a miss leads to the
                // second comparison.
                if(visibilityconstIsSoftApWifiSupport) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

            // Nested inside the 0x7 block, which is enough because every bit of 0x5 also lies in
            // 0x7.
            if ((dirtyFlags & 0x5L) != 0) {
                if (Configuration != null) {
                    if (onInstructionChangedListener == null) {
                        onInstructionChangedListener = new DisplayRestartLayBindingImpl.OnCheckedChangeListenerImpl();
                    }
                    onInstructionChanged = onInstructionChangedListener.setValue(Configuration);
                }
            }
        }

        boolean visibilityconstIsSoftApSupport = false;
        if ((dirtyFlags & 0x20L) != 0) {
                // only evaluated when visibilityconst is not SOFTAPWIFISUPPORT
                visibilityconstIsSoftApSupport = androidxDatabindingViewDataBindingSafeUnboxVisibilityconst == displayrestartcheck.getResources().getInteger(R.integer.SOFTAPSUPPORT);
        }
        int androidxDatabindingViewDataBindingSafeUnboxVisibilityconstJavaLangBooleanTrueViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x7L) != 0) {
                // For example, visibilityconst equal to SOFTAPWIFISUPPORT gives VISIBLE without
                // reading the second result; equal to SOFTAPSUPPORT also gives VISIBLE; any other
                // value gives GONE.
                boolean checkVisible = ((visibilityconstIsSoftApWifiSupport) ? (true) : (visibilityconstIsSoftApSupport));
                if(checkVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                androidxDatabindingViewDataBindingSafeUnboxVisibilityconstJavaLangBooleanTrueViewVISIBLEViewGONE = ((checkVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.displayrestartcheck.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityconstJavaLangBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null InverseBindingListener leaves the checked state one-way; with a null model, a
            // null listener is installed, which removes the previous one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.displayrestartcheck, onInstructionChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.syneria.app.viewmodel.settings.ConfigurationsViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.syneria.app.viewmodel.settings.ConfigurationsViewModel value) {
            this.value = value;
            // Returns null for a null model so that no listener is installed that would call
            // through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Calls the model captured at the last rebind.
            this.value.oninstructionChanged(arg0, arg1);
        }
    }
}
