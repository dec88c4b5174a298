/*
 * Shows the Wi-Fi message of a ConfigurationsViewModel in a single text view inside a
 * CoordinatorLayout. setConfiguration and field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads wifiMsg once and writes it to the text view whenever any of
 * the three bits is set.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.BR;
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel;

public class LayoutWifiWaitingBindingImpl extends LayoutWifiWaitingBinding {

    /**
     * Both are null because the layout has no includes and no views found only by id, so
     * mapBindings needs just two tagged slots: the root and the text view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutWifiWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutWifiWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching the single registration index 0 used by
        // setConfiguration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; since executeBindings tests all three bits
                // with one mask, any of them leads to the same single text update.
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
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setConfiguration((ConfigurationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfiguration(@Nullable ConfigurationsViewModel Configuration) {
        // Registers the configuration as local field 0 so its property notifications reach
        // onChangeConfiguration.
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
                return onChangeConfiguration((ConfigurationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfiguration(ConfigurationsViewModel Configuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 262) {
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
        // Copies and clears the bits under the lock, so a change made during the update starts a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configurationWifiMsg = null;
        com.syneria.app.viewmodel.settings.ConfigurationsViewModel configuration = mConfiguration;

        if ((dirtyFlags & 0x7L) != 0) {



                // Without a configuration the message stays null, and null is what reaches
                // setText.
                if (configuration != null) {
                    // read configuration.wifiMsg
                    configurationWifiMsg = configuration.getWifiMsg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, configurationWifiMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configuration
        flag 1 (0x2L): configuration.wifiMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
