/*
 * Binds a restart screen's views to a ConfigurationsViewModel, keeping the button's background
 * color, the button's click handler and the check box's change handler in step with the model.
 * setConfiguration and change notifications from the model set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and recomputes only the values they
 * cover. The button is drawn in colorPrimary when the check box is checked or when the model's
 * visibilityconst equals the WIFIRESET integer resource, and in bluealpha otherwise. The two
 * nested listener classes pass button clicks and check changes on to the model held at the last
 * rebind.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class DisplayRestartBindingImpl extends DisplayRestartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that need only a lookup to slots 3 to 5 of the bindings array; slots 0
     * to 2 are found through the layout's binding tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.displayrestarttitle, 3);
        sViewsWithIds.put(R.id.displayrestartimage, 4);
        sViewsWithIds.put(R.id.displayrestartsubtitle, 5);
    }
    /**
     * Both listeners are created the first time a non-null model is bound, then reused and
     * re-pointed on each later rebind.
     */
    private DisplayRestartBindingImpl.OnClickListenerImpl displayRestartDoneClickListener;
    private DisplayRestartBindingImpl.OnCheckedChangeListenerImpl onDisplayRestartChangedListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. 0x1 means
     * the model was replaced or changed as a whole, 0x2 means visibilityconst changed and 0x4
     * means a full refresh. The higher bits 0x8 to 0x40 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DisplayRestartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views from the tree; sIncludes is null because the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DisplayRestartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed slots. Slot 0 holds the model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.displayrestartbutton.setTag(null);
        this.displayrestartcheck.setTag(null);
        this.screenScroll.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the button color and listeners are applied even before
        // any model is set; with no model, both listeners are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside both masks, 0x7 and 0x5, so the next
                // pass recomputes everything.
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
        // Moves the change observer from the previous model to this one, so later notifications
        // from this model reach onFieldChange with slot 0.
        updateRegistration(0, Configuration);
        this.mConfiguration = Configuration;
        synchronized(this) {
            // 0x1 falls in both masks, so replacing the model refreshes the color as well as both
            // listeners.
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
     * Returning true makes the base class schedule a rebind; any other field id is ignored. A
     * visibilityconst change sets 0x2, which is inside mask 0x7 but not 0x5, so only the button
     * color is recomputed and the listeners are kept.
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
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean displayrestartcheckGetChecked = false;
        com.syneria.app.viewmodel.settings.ConfigurationsViewModel Configuration = mConfiguration;
        DisplayRestartBindingImpl.OnClickListenerImpl displayRestartDoneClick = null;
        DisplayRestartBindingImpl.OnCheckedChangeListenerImpl onDisplayRestartChanged = null;

        // The check box is read again whenever the color may change. 0x10 or 0x8 records which
        // branch was taken, and 0x8 gates the visibilityconst comparison below.
        if ((dirtyFlags & 0x7L) != 0) {
                displayrestartcheckGetChecked = displayrestartcheck.isChecked();
                if(displayrestartcheckGetChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // With a null model both listeners stay null, and the views get null, which removes any
        // earlier handlers.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Configuration != null) {
                if (displayRestartDoneClickListener == null) {
                    displayRestartDoneClickListener = new DisplayRestartBindingImpl.OnClickListenerImpl();
                }
                displayRestartDoneClick = displayRestartDoneClickListener.setValue(Configuration);
                if (onDisplayRestartChangedListener == null) {
                    onDisplayRestartChangedListener = new DisplayRestartBindingImpl.OnCheckedChangeListenerImpl();
                }
                onDisplayRestartChanged = onDisplayRestartChangedListener.setValue(Configuration);
            }
        }

        boolean displayrestartcheckGetCheckedBoolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibilityconstJavaLangBooleanFalse = false;

        // A null model or a null visibilityconst unboxes to 0 before it is compared with the
        // WIFIRESET resource.
        if ((dirtyFlags & 0x8L) != 0) {

                // only evaluated while the check box is unchecked
                androidxDatabindingViewDataBindingSafeUnboxVisibilityconstJavaLangBooleanFalse = (androidx.databinding.ViewDataBinding.safeUnbox(Configuration != null ? Configuration.getVisibilityconst() : null)) == (displayrestartbutton.getResources().getInteger(R.integer.WIFIRESET));
        }
        int androidxDatabindingViewDataBindingDynamicUtilGetColorFromResourceDisplayrestartbuttonAndroidLParenDisplayrestartcheckGetChecked = 0;
        // For example, checked gives colorPrimary. Unchecked with visibilityconst equal to
        // WIFIRESET also gives colorPrimary. Unchecked with any other value gives bluealpha. 0x40
        // or 0x20 records the outcome.
        if ((dirtyFlags & 0x7L) != 0) {
                // button is active when checked or when visibilityconst is WIFIRESET
                displayrestartcheckGetCheckedBoolean1 = ((displayrestartcheckGetChecked) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxVisibilityconstJavaLangBooleanFalse));
                if(displayrestartcheckGetCheckedBoolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                androidxDatabindingViewDataBindingDynamicUtilGetColorFromResourceDisplayrestartbuttonAndroidLParenDisplayrestartcheckGetChecked = getColorFromResource(displayrestartbutton, ((displayrestartcheckGetCheckedBoolean1) ? (R.color.colorPrimary) : (R.color.bluealpha)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The resolved color is wrapped as a drawable and set as the button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.displayrestartbutton, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingDynamicUtilGetColorFromResourceDisplayrestartbuttonAndroidLParenDisplayrestartcheckGetChecked));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.displayrestartbutton.setOnClickListener(displayRestartDoneClick);
            // Passing a null InverseBindingListener means the checked state is not written back to
            // the model; only onDisplayRestartChanged is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.displayrestartcheck, onDisplayRestartChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.settings.ConfigurationsViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one that would
         * call through a null reference.
         */
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.settings.ConfigurationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the last setValue, not whatever model the binding holds
            // now.
            this.value.displayrestartdoneclick(arg0);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.syneria.app.viewmodel.settings.ConfigurationsViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.syneria.app.viewmodel.settings.ConfigurationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.ondisplayrestartchanged(arg0, arg1);
        }
    }
}
