/*
 * Binds the Wi-Fi configuration screen to a ConfigurationsViewModel: one integer state from
 * getVisibilityconst() decides which panels are VISIBLE or GONE, while text, icons, the password
 * transformation and click handlers come from other getters. Property changes arrive in
 * onFieldChange, which sets one bit per property in mDirtyFlags; a scheduled pass then runs
 * executeBindings, which snapshots and clears those bits and updates only the views whose masks
 * overlap them. The password EditText is two-way, so typing calls setPassword. The same view model
 * is handed to the two included layouts, whose bindings run at the end of every pass.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Wi-Fi setup screen: one panel per step of the view model's visibilityconst (network check,
 * password, instructions, waiting, result), with the soft-AP and display-restart layouts included.
 */
public class ActivityConfigurationsBindingImpl extends ActivityConfigurationsBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside bound view 1, the FrameLayout: view_softap goes into
     * bindings slot 27 and display_restart into slot 28.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores each one at the slot
     * given here so the base class can expose it as a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 38 must equal the count passed to mapBindings. Slots 27 and 28 hold the
        // includes, 29 to 36 the id-only views, and the remaining slots the views with
        // expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"view_softap", "display_restart"},
            new int[] {27, 28},
            new int[] {R.layout.view_softap,
                R.layout.display_restart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.networkNameLabel, 30);
        sViewsWithIds.put(R.id.txtenterpassword, 31);
        sViewsWithIds.put(R.id.imgdisplay, 32);
        sViewsWithIds.put(R.id.imgwalking, 33);
        sViewsWithIds.put(R.id.instructioncheck, 34);
        sViewsWithIds.put(R.id.configureProgress, 35);
        sViewsWithIds.put(R.id.progressPercentage, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Panel whose visibility follows the IS24GHZ and IS5GHZ states.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Panel shown only in the PASSWORD state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Panel shown in the instruction states, from WIFIRESET through the two factory-reset states.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Panel shown only in the WIFIFLASHING state, the exact opposite of wifiindicatorok.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Panel shown in any of the WAITING to WAITING_5 states.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Panel shown in the result states: success, failure and the two "no" factory-reset states.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Button with no id that calls continueClick, visible only in the WAITING_3 state.
     */
    @NonNull
    private final android.widget.Button mboundView37;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    private OnClickListenerImpl mConfigurationConfigureClickAndroidViewViewOnClickListener;
    /**
     * Cached click adapters for the view-model methods. Each is created on first use in
     * executeBindings and then reused, with only its target changed through setValue.
     */
    private OnClickListenerImpl1 mConfigurationFootnoteClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mConfigurationContinueClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mConfigurationWifiindicatornoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener networkPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the password field's text changes; the text watcher that calls it is attached
        // during a full rebind. It reads the current text as a String and, when a view model is
        // bound, stores it through setPassword. With no view model bound, the typed text stays
        // only in the view.
        @Override
        public void onChange() {
            // Inverse of configuration.getPassword()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(networkPassword);
            // localize variables for thread safety
            // configuration
            com.syneria.app.viewmodel.settings.ConfigurationsViewModel configuration = mConfiguration;
            if ((configuration) != (null)) {
                configuration.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated tree under root and fills a 38-slot array
     * using the include and id tables above. The private constructor then unpacks that array.
     */
    public ActivityConfigurationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the base constructor in parameter order,
     * along with 3 observed local fields. Those fields are the two included bindings and the view
     * model, matching the cases in onFieldChange.
     */
    private ActivityConfigurationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[11]
            , (com.syneria.app.databinding.DisplayRestartBinding) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.webkit.WebView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.syneria.app.databinding.ViewSoftapBinding) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            );
        // Clears the layout tags through which mapBindings located each bound view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView37 = (android.widget.Button) bindings[37];
        this.mboundView37.setTag(null);
        this.btnTryAgain.setTag(null);
        this.configure.setTag(null);
        this.congMsg.setTag(null);
        this.countinueButton.setTag(null);
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // lifecycle.
        setContainedBinding(this.displaylay);
        this.firstFootnote.setTag(null);
        this.infodetails.setTag(null);
        this.infodetailssoftap.setTag(null);
        this.networkName.setTag(null);
        this.networkPassword.setTag(null);
        this.passwordReveal.setTag(null);
        this.txtwaitingmsg.setTag(null);
        this.txtwaitingmsgsub.setTag(null);
        setContainedBinding(this.viewSoftap);
        this.wifiMsg5ghz.setTag(null);
        this.wifiSubMsg.setTag(null);
        this.wifiindicatorno.setTag(null);
        this.wifiindicatorok.setTag(null);
        this.wifiindicatoryes.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.syneria.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it, no view would get values until some property
        // changed.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit 0x8000 alone. Every mask tested in
     * executeBindings includes that bit, so the next pass recomputes and applies every value. The
     * included bindings are invalidated too, so the rebind reaches them as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        viewSoftap.invalidateAll();
        displaylay.invalidateAll();
        requestRebind();
    }

    /**
     * Reports outstanding work here or in either included layout. This binding's own bits are read
     * under the same lock that the setters and onFieldChange use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSoftap.hasPendingBindings()) {
            return true;
        }
        if (displaylay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 20, the same id that setConfiguration announces. For any other id
     * nothing is stored and false is returned, so callers can tell that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setConfiguration((com.syneria.app.viewmodel.settings.ConfigurationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observation at local field 2 to the new view model, so its property changes reach
     * onFieldChange. It then stores the view model, sets the bit 0x4 and schedules a pass. Passing
     * null stops observation; the next pass then writes null text and null click listeners, and
     * the visibility and icon decisions see state 0.
     */
    @Override
    public void setConfiguration(@Nullable com.syneria.app.viewmodel.settings.ConfigurationsViewModel Configuration) {
        updateRegistration(2, Configuration);
        this.mConfiguration = Configuration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to both included bindings, so they follow the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSoftap.setLifecycleOwner(lifecycleOwner);
        displaylay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field: 0 and 1 are the included bindings and 2 is the view model, as
     * registered through updateRegistration. Returning true tells the base class to schedule a
     * pass; returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSoftap((com.syneria.app.databinding.ViewSoftapBinding) object, fieldId);
            case 1 :
                return onChangeDisplaylay((com.syneria.app.databinding.DisplayRestartBinding) object, fieldId);
            case 2 :
                return onChangeConfiguration((com.syneria.app.viewmodel.settings.ConfigurationsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) is recorded, as bit 0x1. That bit lies outside the
     * 0xfffc mask, so the pass recomputes nothing here and only reruns the included bindings.
     */
    private boolean onChangeViewSoftap(com.syneria.app.databinding.ViewSoftapBinding ViewSoftap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the softap handler, but uses bit 0x2; it also lies outside the 0xfffc mask.
     */
    private boolean onChangeDisplaylay(com.syneria.app.databinding.DisplayRestartBinding Displaylay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps a property id to the dirty bit that the flag table at the end of the class lists for
     * that property. fieldId 0 means every property changed and sets 0x4, the same bit as
     * replacing the view model. For example, id 250 sets 0x8, the visibilityconst bit, so the next
     * pass recomputes every panel's visibility. Unknown ids return false and schedule nothing.
     */
    private boolean onChangeConfiguration(com.syneria.app.viewmodel.settings.ConfigurationsViewModel Configuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. Bits set while views are being updated are
     * then kept for the next pass, not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or 0. When the view model is null, the setters below receive
        // these defaults: null text, null listeners and unboxed 0.
        java.lang.Integer configurationVisibilityconst = null;
        int configurationVisibilityconstWifiViewVISIBLEViewGONE = 0;
        java.lang.String configurationWifisetupmessage = null;
        int configurationVisibilityconstIS5GHZViewVISIBLEViewGONE = 0;
        java.lang.String configurationSsid = null;
        int configurationVisibilityconstPASSWORDViewVISIBLEViewGONE = 0;
        java.lang.String configurationPassword = null;
        android.text.method.TransformationMethod configurationTransformation = null;
        java.lang.Integer configurationIcon = null;
        int configurationVisibilityconstInstructionViewVISIBLEViewGONE = 0;
        java.lang.String configurationInstructioninfo = null;
        java.lang.String configurationInstructionnote = null;
        int configurationVisibilityconstWIFIFLASHINGViewGONEViewVISIBLE = 0;
        int configurationVisibilityconstWIFIFLASHINGViewVISIBLEViewGONE = 0;
        int configurationVisibilityconstWaitingViewVISIBLEViewGONE = 0;
        java.lang.Integer configurationImgdoodle = null;
        java.lang.String configurationWifiMsg = null;
        java.lang.String configurationWaitingmsg = null;
        java.lang.String configurationWaitingmsglabel2 = null;
        int configurationVisibilityconstResultViewVISIBLEViewGONE = 0;
        int configurationVisibilityconstWAITING3ViewVISIBLEViewGONE = 0;
        OnClickListenerImpl configurationConfigureClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 configurationFootnoteClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 configurationContinueClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 configurationWifiindicatornoAndroidViewViewOnClickListener = null;
        // Reads the field once, so the whole pass works against a single view-model instance.
        com.syneria.app.viewmodel.settings.ConfigurationsViewModel configuration = mConfiguration;

        // 0xfffc covers every bit except the two included-layout bits. When only those are set, no
        // getter is called and the pass just reruns the included bindings at the end.
        if ((dirtyFlags & 0xfffcL) != 0) {

                // Mask 0x800c means a full rebind, a new view model or a visibilityconst change;
                // any of them recomputes all panel visibilities from the state integer. A null
                // state unboxes to 0 before it is compared against each integer resource. For
                // example, with only the ssid bit 0x20 set, 0x20 & 0x800c is 0, so no panel
                // changes.
                if ((dirtyFlags & 0x800cL) != 0) {
                        if (configuration != null) {
                            // read configuration.getVisibilityconst()
                            configurationVisibilityconst = configuration.getVisibilityconst();
                        }

                        // read (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.IS24GHZ)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.IS5GHZ))) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        configurationVisibilityconstWifiViewVISIBLEViewGONE = (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.IS24GHZ)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.IS5GHZ))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.IS5GHZ))) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        configurationVisibilityconstIS5GHZViewVISIBLEViewGONE = (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.IS5GHZ))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.PASSWORD))) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        configurationVisibilityconstPASSWORDViewVISIBLEViewGONE = (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.PASSWORD))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WIFIRESET)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.SOFTAPSUPPORT)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.SOFTAPWIFISUPPORT)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WIFIFLASHING)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.isfactoryresetbutton)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.isfactoryresetlocalsetting))) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        configurationVisibilityconstInstructionViewVISIBLEViewGONE = (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WIFIRESET)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.SOFTAPSUPPORT)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.SOFTAPWIFISUPPORT)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WIFIFLASHING)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.isfactoryresetbutton)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.isfactoryresetlocalsetting))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WIFIFLASHING))) ? (android.view.View.GONE) : (android.view.View.VISIBLE))
                        configurationVisibilityconstWIFIFLASHINGViewGONEViewVISIBLE = (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WIFIFLASHING))) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        // read (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WIFIFLASHING))) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        configurationVisibilityconstWIFIFLASHINGViewVISIBLEViewGONE = (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WIFIFLASHING))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_1)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_2)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_3)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_4)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_5))) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        configurationVisibilityconstWaitingViewVISIBLEViewGONE = (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_1)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_2)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_3)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_4)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_5))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_SUCESS)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_FAILURE)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.isfactoryreset_no)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.isfactoryresetsoftap_no))) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        configurationVisibilityconstResultViewVISIBLEViewGONE = (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_SUCESS)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_FAILURE)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.isfactoryreset_no)) || (androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.isfactoryresetsoftap_no))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        // read (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_3))) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                        configurationVisibilityconstWAITING3ViewVISIBLEViewGONE = (((androidx.databinding.ViewDataBinding.safeUnbox(configurationVisibilityconst)) == (getRoot().getResources().getInteger(R.integer.WAITING_3))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Each of the following blocks combines one property's bit with 0x8000 and 0x4. A
                // property is therefore re-read when it changes, when the view model is replaced,
                // or on a full rebind. For example, dirty 0x20 overlaps only 0x8024, so getSsid is
                // the only getter called.
                if ((dirtyFlags & 0x8014L) != 0) {
                        if (configuration != null) {
                            // read configuration.getWifisetupmessage()
                            configurationWifisetupmessage = configuration.getWifisetupmessage();
                        }
                }

                if ((dirtyFlags & 0x8024L) != 0) {
                        if (configuration != null) {
                            // read configuration.getSsid()
                            configurationSsid = configuration.getSsid();
                        }
                }

                if ((dirtyFlags & 0x8044L) != 0) {
                        if (configuration != null) {
                            // read configuration.getPassword()
                            configurationPassword = configuration.getPassword();
                        }
                }

                if ((dirtyFlags & 0x8084L) != 0) {
                        if (configuration != null) {
                            // read configuration.getTransformation()
                            configurationTransformation = configuration.getTransformation();
                        }
                }

                if ((dirtyFlags & 0x8104L) != 0) {
                        if (configuration != null) {
                            // read configuration.getIcon()
                            configurationIcon = configuration.getIcon();
                        }
                }

                if ((dirtyFlags & 0x8204L) != 0) {
                        if (configuration != null) {
                            // read configuration.getInstructioninfo()
                            configurationInstructioninfo = configuration.getInstructioninfo();
                        }
                }

                if ((dirtyFlags & 0x8404L) != 0) {
                        if (configuration != null) {
                            // read configuration.getInstructionnote()
                            configurationInstructionnote = configuration.getInstructionnote();
                        }
                }

                if ((dirtyFlags & 0x8804L) != 0) {
                        if (configuration != null) {
                            // read configuration.getImgdoodle()
                            configurationImgdoodle = configuration.getImgdoodle();
                        }
                }

                if ((dirtyFlags & 0x9004L) != 0) {
                        if (configuration != null) {
                            // read configuration.getWifiMsg()
                            configurationWifiMsg = configuration.getWifiMsg();
                        }
                }

                if ((dirtyFlags & 0xa004L) != 0) {
                        if (configuration != null) {
                            // read configuration.getWaitingmsg()
                            configurationWaitingmsg = configuration.getWaitingmsg();
                        }
                }

                if ((dirtyFlags & 0xc004L) != 0) {
                        if (configuration != null) {
                            // read configuration.getWaitingmsglabel2()
                            configurationWaitingmsglabel2 = configuration.getWaitingmsglabel2();
                        }
                }
                // Click adapters depend only on which view model is bound, not on its properties,
                // so they use mask 0x8004. When the view model is null, the locals stay null and
                // the listeners below are cleared.
                if ((dirtyFlags & 0x8004L) != 0) {
                        if (configuration != null) {
                            // read configuration::configureClick
                            configurationConfigureClickAndroidViewViewOnClickListener = (((mConfigurationConfigureClickAndroidViewViewOnClickListener == null) ? (mConfigurationConfigureClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConfigurationConfigureClickAndroidViewViewOnClickListener).setValue(configuration));
                            // read configuration::footnoteClick
                            configurationFootnoteClickAndroidViewViewOnClickListener = (((mConfigurationFootnoteClickAndroidViewViewOnClickListener == null) ? (mConfigurationFootnoteClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mConfigurationFootnoteClickAndroidViewViewOnClickListener).setValue(configuration));
                            // read configuration::continueClick
                            configurationContinueClickAndroidViewViewOnClickListener = (((mConfigurationContinueClickAndroidViewViewOnClickListener == null) ? (mConfigurationContinueClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mConfigurationContinueClickAndroidViewViewOnClickListener).setValue(configuration));
                            // read configuration::wifiindicatorno
                            configurationWifiindicatornoAndroidViewViewOnClickListener = (((mConfigurationWifiindicatornoAndroidViewViewOnClickListener == null) ? (mConfigurationWifiindicatornoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mConfigurationWifiindicatornoAndroidViewViewOnClickListener).setValue(configuration));
                        }
                }
        }
        // Each apply block tests the same mask as the block that computed its value. A value is
        // therefore written only in passes where it was also computed, and the default locals
        // never overwrite a view by accident.
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(configurationVisibilityconstWifiViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8014L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, configurationWifisetupmessage);
        }
        // Narrower than the panel above: shown for IS5GHZ only, while the panel also covers
        // IS24GHZ.
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            this.wifiMsg5ghz.setVisibility(configurationVisibilityconstIS5GHZViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8024L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkName, configurationSsid);
        }
        // Runs the view model's configureClick; wifiindicatoryes shares this same adapter
        // instance.
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.configure.setOnClickListener(configurationConfigureClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            this.mboundView7.setVisibility(configurationVisibilityconstPASSWORDViewVISIBLEViewGONE);
        }
        // Uses the data-binding text adapter, which leaves the field untouched when its content
        // already matches. The password that the inverse listener just stored therefore does not
        // rewrite the field as the user types.
        if ((dirtyFlags & 0x8044L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkPassword, configurationPassword);
        }
        // Attached only on a full rebind, because the inverse listener reads mConfiguration at the
        // moment of each change. It never needs replacing when the view model is swapped.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.networkPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, networkPasswordandroidTextAttrChanged);
        }
        // Applies the view model's TransformationMethod, which controls how the field renders its
        // text, through a project helper.
        if ((dirtyFlags & 0x8084L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTransformation(this.networkPassword, configurationTransformation);
        }
        // A null icon value unboxes to 0 before it reaches loadImageDrawable.
        if ((dirtyFlags & 0x8104L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.passwordReveal, androidx.databinding.ViewDataBinding.safeUnbox(configurationIcon));
        }
        // mCallback1 carries source id 1, so a tap runs case 1 of _internalCallbackOnClick. That
        // code reads mConfiguration at tap time, so the listener only needs to be set on a full
        // rebind.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.passwordReveal.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.firstFootnote.setOnClickListener(configurationFootnoteClickAndroidViewViewOnClickListener);
        }
        // The continue button, the try-again button and the WAITING_3 button all call
        // continueClick.
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.countinueButton.setOnClickListener(configurationContinueClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            this.mboundView12.setVisibility(configurationVisibilityconstInstructionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infodetails, configurationInstructioninfo);
        }
        if ((dirtyFlags & 0x8404L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infodetailssoftap, configurationInstructionnote);
        }
        // Hidden in the WIFIFLASHING state, exactly when the flashing panel below is shown, so the
        // two alternate.
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            this.wifiindicatorok.setVisibility(configurationVisibilityconstWIFIFLASHINGViewGONEViewVISIBLE);
        }
        // The ok button and the no button both call the view model's wifiindicatorno method.
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.wifiindicatorok.setOnClickListener(configurationWifiindicatornoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            this.mboundView16.setVisibility(configurationVisibilityconstWIFIFLASHINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.wifiindicatoryes.setOnClickListener(configurationConfigureClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.wifiindicatorno.setOnClickListener(configurationWifiindicatornoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            this.mboundView19.setVisibility(configurationVisibilityconstWaitingViewVISIBLEViewGONE);
        }
        // The doodle image uses the same helper as the reveal icon; a null value becomes 0.
        if ((dirtyFlags & 0x8804L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.mboundView20, androidx.databinding.ViewDataBinding.safeUnbox(configurationImgdoodle));
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiSubMsg, configurationWifiMsg);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtwaitingmsg, configurationWaitingmsg);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtwaitingmsgsub, configurationWaitingmsglabel2);
        }
        // Visibility of the result panel; it is recomputed in the same 0x800c passes as every
        // other panel.
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            this.mboundView24.setVisibility(configurationVisibilityconstResultViewVISIBLEViewGONE);
        }
        // congMsg and wifiSubMsg both show getWifiMsg, and both are refreshed on bit 0x1000.
        if ((dirtyFlags & 0x9004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.congMsg, configurationWifiMsg);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.btnTryAgain.setOnClickListener(configurationContinueClickAndroidViewViewOnClickListener);
            this.mboundView37.setOnClickListener(configurationContinueClickAndroidViewViewOnClickListener);
        }
        // Visible only in WAITING_3, a state that also shows the waiting panel, so this button
        // appears inside an active waiting screen.
        if ((dirtyFlags & 0x800cL) != 0) {
            // api target 1

            this.mboundView37.setVisibility(configurationVisibilityconstWAITING3ViewVISIBLEViewGONE);
        }
        // Both included layouts receive the same view model whenever it is replaced or a full
        // rebind runs.
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.viewSoftap.setConfiguration(configuration);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // api target 1

            this.displaylay.setConfiguration(configuration);
        }
        // The included bindings run last, after their view model was set above, so they bind
        // against the current instance in the same pass.
        executeBindingsOn(viewSoftap);
        executeBindingsOn(displaylay);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only case; it belongs to the password reveal icon. A tap with no view
        // model bound does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // configuration
                com.syneria.app.viewmodel.settings.ConfigurationsViewModel configuration = mConfiguration;
                // configuration != null
                boolean configurationJavaLangObjectNull = false;

                configurationJavaLangObjectNull = (configuration) != (null);
                if (configurationJavaLangObjectNull) {

                    configuration.revealClick();
                }
                break;
            }
        }
    }
    /**
     * Adapts View.OnClickListener to configureClick. setValue returns null for a null view model,
     * so the view gets no listener and onClick is never reached with a null target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.settings.ConfigurationsViewModel value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.settings.ConfigurationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.configureClick(arg0);
        }
    }
    /**
     * Same pattern as the first adapter, but calls footnoteClick; it is used only by
     * firstFootnote.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.settings.ConfigurationsViewModel value;
        public OnClickListenerImpl1 setValue(com.syneria.app.viewmodel.settings.ConfigurationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.footnoteClick(arg0);
        }
    }
    /**
     * Same pattern, but calls continueClick; it is shared by three buttons.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.settings.ConfigurationsViewModel value;
        public OnClickListenerImpl2 setValue(com.syneria.app.viewmodel.settings.ConfigurationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.continueClick(arg0);
        }
    }
    /**
     * Same pattern, but calls wifiindicatorno; it is shared by the ok and no buttons.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.settings.ConfigurationsViewModel value;
        public OnClickListenerImpl3 setValue(com.syneria.app.viewmodel.settings.ConfigurationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.wifiindicatorno(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSoftap
        flag 1 (0x2L): displaylay
        flag 2 (0x4L): configuration
        flag 3 (0x8L): configuration.visibilityconst
        flag 4 (0x10L): configuration.wifisetupmessage
        flag 5 (0x20L): configuration.ssid
        flag 6 (0x40L): configuration.password
        flag 7 (0x80L): configuration.transformation
        flag 8 (0x100L): configuration.icon
        flag 9 (0x200L): configuration.instructioninfo
        flag 10 (0x400L): configuration.instructionnote
        flag 11 (0x800L): configuration.imgdoodle
        flag 12 (0x1000L): configuration.wifiMsg
        flag 13 (0x2000L): configuration.waitingmsg
        flag 14 (0x4000L): configuration.waitingmsglabel2
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}
