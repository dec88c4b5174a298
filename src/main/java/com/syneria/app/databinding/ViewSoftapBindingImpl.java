/*
 * Binds a ConfigurationsViewModel to the soft-AP settings layout: the view model's texts go into
 * two labels, its visibilityconst value shows or hides a section, and its click and check handlers
 * are wired to the confirm button and checkbox. Setting or changing the view model sets bits in
 * mDirtyFlags, and requestRebind later runs executeBindings. executeBindings takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x10 (invalidateAll) is part of
 * every mask, so it forces a full pass. The confirm button's background color also depends on
 * whether the checkbox is checked and on two integer resources.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel;

public class ViewSoftapBindingImpl extends ViewSoftapBinding  {

    /**
     * No included layouts, so mapBindings only resolves views by id and by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 19 of the bindings array. Slots 0 to 5 are views found through
     * binding tags in the layout and have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.softap1, 6);
        sViewsWithIds.put(R.id.softap2, 7);
        sViewsWithIds.put(R.id.setttingTitle, 8);
        sViewsWithIds.put(R.id.connectionLayout, 9);
        sViewsWithIds.put(R.id.coneection_text, 10);
        sViewsWithIds.put(R.id.coneection_subtext, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.wifiTitle, 13);
        sViewsWithIds.put(R.id.networkSubTitle, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.softap4, 16);
        sViewsWithIds.put(R.id.backBar, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.imageView6, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private com.syneria.app.databinding.ViewSoftapBindingImpl.OnCheckedChangeListenerImpl mConfigurationOnweatherChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Both listener fields hold one cached instance each, built on the first pass that has a view
     * model and then reused with a new target.
     */
    @Nullable
    private com.syneria.app.databinding.ViewSoftapBindingImpl.OnClickListenerImpl mConfigurationConfigureClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 20 is the size of the bindings array, which matches slots 0 to 19.
     */
    public ViewSoftapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pass each slot to the generated base class; the layout's view types must match
     * them or the cast throws at inflation.
     */
    private ViewSoftapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find the six tagged views, so those
        // tags no longer sit on the views.
        this.configureok.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.screenScroll.setTag(null);
        this.softap3.setTag(null);
        this.softapsetting.setTag(null);
        this.weathercheck.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so all bound views get values before first display.
        invalidateAll();
    }

    
    /**
     * Sets mDirtyFlags to 0x10 rather than OR-ing it in. Every mask in executeBindings contains
     * 0x10, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the branch bits 0x20 and up that executeBindings
     * only sets on its local copy.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 20 is accepted; any other id returns false so the caller knows the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setConfiguration((ConfigurationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration observes the new view model as local field 0, so its property
     * notifications arrive in onFieldChange. Bit 0x1 then makes the next pass redo listeners,
     * visibility, color and both texts.
     */
    @Override
    public void setConfiguration(@Nullable ConfigurationsViewModel Configuration) {
        updateRegistration(0, Configuration);
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Only local field 0 (the Configuration registration) exists; a true return tells the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfiguration((ConfigurationsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id sets one bit. Id 0 sets 0x1, which every mask covers; 250 sets 0x2, used only
     * by the 0x13 work; 210 sets 0x4, used only for softap3; 211 sets 0x8, used only for
     * softapsetting. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeConfiguration(ConfigurationsViewModel Configuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them under the lock, so a change made during this pass sets
        // fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int configureokBackgroundColor = 0;
        com.syneria.app.databinding.ViewSoftapBindingImpl.OnCheckedChangeListenerImpl configurationOnweatherChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        java.lang.String configurationSoftap5 = null;
        java.lang.String configurationSoftap3 = null;
        int visibilityElement1 = 0;
        com.syneria.app.databinding.ViewSoftapBindingImpl.OnClickListenerImpl configurationConfigureClickAndroidViewViewOnClickListener = null;
        int visibilityconst = 0;
        boolean configureokEnabled = false;
        ConfigurationsViewModel configuration = mConfiguration;

        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x11L) != 0)) {

                    // setValue returns the listener only for a non-null view model. With no view
                    // model both listeners stay null, so the views lose their handlers.
                    if (configuration != null) {
                        // read configuration.onweatherChanged(null,_)
                        configurationOnweatherChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = ((mConfigurationOnweatherChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mConfigurationOnweatherChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new com.syneria.app.databinding.ViewSoftapBindingImpl.OnCheckedChangeListenerImpl()) : mConfigurationOnweatherChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(configuration);
                        // read configuration.configureClick(null,_)
                        configurationConfigureClickAndroidViewViewOnClickListener = ((mConfigurationConfigureClickAndroidViewViewOnClickListener == null) ? (mConfigurationConfigureClickAndroidViewViewOnClickListener = new com.syneria.app.databinding.ViewSoftapBindingImpl.OnClickListenerImpl()) : mConfigurationConfigureClickAndroidViewViewOnClickListener).setValue(configuration);
                    }
                    else {
                        configurationOnweatherChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
                        configurationConfigureClickAndroidViewViewOnClickListener = null;
                    }
            }

            // safeUnbox turns a null value, or a missing view model, into 0. That 0 is then
            // compared with the SOFTAPSETTING integer resource: equal gives VISIBLE for
            // mboundView1, otherwise GONE.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read BindingObservable.Util.unBoxInt(configuration.visibilityconst)
                    visibilityconst = androidx.databinding.ViewDataBinding.safeUnbox(configuration != null ? configuration.getVisibilityconst() : null);
                    // read BindingObservable.Util.unBoxInt(configuration.visibilityconst) == context.getResources().getInteger(R.integer.SOFTAPSETTING)
                    boolean visibilityconstSoftapsetting = (visibilityconst) == (mboundView1.getResources().getInteger(R.integer.SOFTAPSETTING));
                if((dirtyFlags & 0x13L) != 0) {
                    if(visibilityconstSoftapsetting) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read BindingObservable.Util.unBoxInt(configuration.visibilityconst) == context.getResources().getInteger(R.integer.SOFTAPSETTING) ? View.VISIBLE : View.GONE
                visibilityElement1 = ((visibilityconstSoftapsetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // getSoftap5 feeds the softapsetting label, not a view with a softap5 name.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (configuration != null) {
                        // read configuration.softap5
                        configurationSoftap5 = configuration.getSoftap5();
                    }
            }

            if (((dirtyFlags & 0x15L) != 0)) {

                    if (configuration != null) {
                        // read configuration.softap3
                        configurationSoftap3 = configuration.getSoftap3();
                    }
            }
        }
        // The checkbox state is read from the view at bind time, so the color only follows a check
        // change when a pass with bit 0x1, 0x2 or 0x10 runs.
        if ((dirtyFlags & 0x13L) != 0) {
                dirtyFlags |= (weathercheck.isChecked()) ? 0x400L : 0x200L;
        }
        // the button is enabled when the checkbox is checked or visibilityconst is WIFIRESET
        if ((dirtyFlags & 0x200L) != 0) {
            // Reached only when the box is unchecked. For example, if visibilityconst equals the
            // WIFIRESET resource, the flag is true even with the box clear.
            configureokEnabled = (visibilityconst) == (configureok.getResources().getInteger(R.integer.WIFIRESET));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A checked box forces true. Unchecked with visibilityconst not equal to WIFIRESET
            // gives false.
            configureokEnabled = (weathercheck.isChecked()) ? true : configureokEnabled;
            if ((dirtyFlags & 0x13L) != 0) {
                dirtyFlags |= configureokEnabled ? 0x100L : 0x80L;
            }
            // The derived flag only picks the background color: colorPrimary when true, bluealpha
            // when false.
            configureokBackgroundColor = getColorFromResource(configureok, configureokEnabled ? R.color.colorPrimary : R.color.bluealpha);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The color is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.configureok, androidx.databinding.adapters.Converters.convertColorToDrawable(configureokBackgroundColor));
            this.mboundView1.setVisibility(visibilityElement1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.configureok.setOnClickListener(configurationConfigureClickAndroidViewViewOnClickListener);
            // The null inverse listener means the checkbox state is not written back to any bound
            // field; only the check-change handler runs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.weathercheck, configurationOnweatherChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs for bit 0x4 (field 210), 0x1 or 0x10. A null text from a missing view model is
            // passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.softap3, configurationSoftap3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.softapsetting, configurationSoftap5);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ConfigurationsViewModel value;
        /**
         * Stores the target and returns this, or null for a null target, so the caller can assign
         * the result straight to a view.
         */
        public OnClickListenerImpl setValue(ConfigurationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards every click to configureClick on the stored view model with the clicked view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.configureClick(arg0); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private ConfigurationsViewModel value;
        public OnCheckedChangeListenerImpl setValue(ConfigurationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onweatherChanged(arg0, arg1); 
        }
    }
}
