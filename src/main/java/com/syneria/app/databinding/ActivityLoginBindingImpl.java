/*
 * Connects the login screen's views to a LoginViewModel in both directions. The view model's
 * observable fields (email, password, their error texts, progress, finish, icon and icon
 * visibility) are registered under local ids 0 to 8. A change to any of them sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the fields whose bits are set
 * and pushes the values into the views. Typing in the email and password boxes is copied back into
 * the view model by two inverse listeners. Clicks on the buttons and images are forwarded to view
 * model methods through reusable listener objects, or through the single numbered callback for the
 * icon.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener interface so that the numbered click callback created in the
 * constructor can route the icon's clicks back to _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings to place the view with id createAccountLabel at index 10 of the bindings
     * array, which the constructor hands to the superclass as its second view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syneria.app.R.id.createAccountLabel, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image at bindings index 1; executeBindings gives it the listener that calls
     * chooseEnvironment.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Icon image at bindings index 6, whose visibility, drawable and click callback are all driven
     * by the view model.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Single click callback for mboundView6, built once with source id 1 and attached only when
     * the full-rebind bit is set.
     */
    private final android.view.View.OnClickListener mCallback55;
    // listeners
    private OnClickListenerImpl mViewModelChooseEnvironmentAndroidViewViewOnClickListener;
    /**
     * Each cached listener object is created on first use and then only re-pointed at the current
     * view model, so rebinding allocates nothing new.
     */
    private OnClickListenerImpl1 mViewModelCreateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelAttemptLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelForgotClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email text changes and copies the text into viewModel.email, which
        // completes the two-way binding that executeBindings starts by writing that field into the
        // EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.authentication.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // When there is no view model, or it has no email field, the typed text is simply not
            // stored and stays only in the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Password counterpart of the email listener: reads the password EditText's text and stores it
     * in viewModel.password, again doing nothing if the view model or that field is null.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.authentication.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root layout and fills an array of 11 views, which the private
     * constructor then assigns to typed fields.
     */
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices match the layout's bound views, for example [8] is createAccount, [7]
     * forgotPassword, [2] loginProgress, [4] email and [5] password.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags by which each view was located, so the views keep no lookup tags after
        // binding.
        this.createAccount.setTag(null);
        this.email.setTag(null);
        this.emailLoginForm.setTag(null);
        this.forgotPassword.setTag(null);
        this.login.setTag(null);
        this.loginProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.password.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.syneria.app.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field is assigned, so the first executeBindings pass can
        // safely touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone is enough: every group mask in
                // executeBindings contains 0x800, so this bit refreshes every view and also
                // installs the text watchers and the icon callback, which run only under this bit.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings; without this call the dirty bit would wait until some other
        // change triggered a rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 247 is accepted, and it is routed to setViewModel; for any other id the
        // method returns false so the caller knows the variable does not belong here.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.authentication.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.syneria.app.viewmodel.authentication.LoginViewModel ViewModel) {
        // Registers the new view model under local id 7, so its own property notifications reach
        // onFieldChange case 7, and drops the registration of any previous view model.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every group mask, so a new view model makes every field be read
            // again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 247 that setVariable accepts, so observers of this binding learn that
        // the view model changed.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration, so case N must stay in step with the
     * matching updateRegistration(N, ...) call in executeBindings; an unknown id returns false and
     * nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.syneria.app.viewmodel.authentication.LoginViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each single-field handler marks its own bit only when the observable reports field id 0 (a
     * change to the whole value) and returns true to show that a rebind is needed; the bits are
     * 0x1 finish, 0x2 progress, 0x4 iconVisibility, 0x8 emailError, 0x10 email, 0x20 icon, 0x40
     * passwordError and 0x100 password.
     */
    private boolean onChangeViewModelFinish(androidx.databinding.ObservableBoolean ViewModelFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableBoolean ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconVisibility(androidx.databinding.ObservableInt ViewModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself can report three ids: 0 marks it wholly changed (0x80), 228 sets
     * 0x200, which executeBindings reads together with textWatcher, and 236 sets 0x400, which it
     * reads together with transformation; any other id is ignored.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.authentication.LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. It first computes values for each dirty group and
     * then writes them into the views, so no view is updated from a half-read state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives while
        // this pass runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFinishGet = false;
        int viewModelProgressVisibilityLoginProgressEmailLoginFormAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        com.syneria.app.decorators.SimpleTextWatcher viewModelTextWatcher = null;
        int viewModelIconVisibilityGet = 0;
        com.syneria.app.viewmodel.authentication.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailErrorGet = null;
        android.text.method.TransformationMethod viewModelTransformation = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelFinish = null;
        androidx.databinding.ObservableInt viewModelIconVisibility = null;
        int viewModelProgressVisibilityGone = 0;
        androidx.databinding.ObservableInt viewModelIcon = null;
        int viewModelIconGet = 0;
        boolean viewModelProgressGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordErrorGet = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableBoolean viewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordError = null;
        OnClickListenerImpl viewModelChooseEnvironmentAndroidViewViewOnClickListenerViewModelandroidViewViewOnClickListenerNull = null;
        OnClickListenerImpl1 viewModelCreateClickAndroidViewViewOnClickListenerViewModelandroidViewViewOnClickListenerNull = null;
        OnClickListenerImpl2 viewModelAttemptLoginViewModelandroidViewViewOnClickListenerNull = null;
        OnClickListenerImpl3 viewModelForgotClickAndroidViewViewOnClickListenerViewModelandroidViewViewOnClickListenerNull = null;

        // 0xfff covers every bit from 0x1 to 0x800, so this check skips all value reads when
        // nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0x800 | 0x80 plus the field's own bit; for example 0x881 fires on a
            // full rebind, a new view model, or a finish change alone (0x001 & 0x881 = 0x001,
            // which is nonzero).
            if ((dirtyFlags & 0x881L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finish
                        viewModelFinish = viewModel.getFinish();
                    }
                    // Re-registers slot 0 on whatever finish observable the current view model
                    // holds, or on null, so future changes come from the right object; this is
                    // done before reading its value.
                    updateRegistration(0, viewModelFinish);


                    if (viewModelFinish != null) {
                        // read viewModel.finish.get()
                        viewModelFinishGet = viewModelFinish.get();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
                if((dirtyFlags & 0x882L) != 0) {
                    // Sets further dirty bits in the local copy according to the progress value;
                    // these bits are not read again by this class.
                    if(viewModelProgressGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModelProgress.get() ? View.GONE : View.VISIBLE
                    viewModelProgressVisibilityGone = ((viewModelProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read !viewModelProgress.get() ? View.GONE : View.VISIBLE
                    viewModelProgressVisibilityLoginProgressEmailLoginFormAndroidViewViewGONEAndroidViewViewVISIBLE = ((!viewModelProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // textWatcher is not observable itself, so it is read again only on a full rebind, a
            // new view model, or the view model reporting id 228 (bit 0x200).
            if ((dirtyFlags & 0xa80L) != 0) {


                    // read viewModel != null ? viewModel.textWatcher : null
                    viewModelTextWatcher = ((viewModel != null) ? (viewModel.getTextWatcher()) : (null));
            }
            if ((dirtyFlags & 0x884L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisibility
                        viewModelIconVisibility = viewModel.getIconVisibility();
                    }
                    updateRegistration(2, viewModelIconVisibility);


                    if (viewModelIconVisibility != null) {
                        // read viewModel.iconVisibility.get()
                        viewModelIconVisibilityGet = viewModelIconVisibility.get();
                    }
            }
            // setValue returns null when the view model is null, so with no view model every
            // button is given a null listener rather than a listener holding a stale target.
            if ((dirtyFlags & 0x880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::forgotClick
                        viewModelForgotClickAndroidViewViewOnClickListenerViewModelandroidViewViewOnClickListenerNull = (((mViewModelForgotClickAndroidViewViewOnClickListener == null) ? (mViewModelForgotClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelForgotClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::attemptLogin
                        viewModelAttemptLoginViewModelandroidViewViewOnClickListenerNull = (((mViewModelAttemptLoginAndroidViewViewOnClickListener == null) ? (mViewModelAttemptLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAttemptLoginAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::createClick
                        viewModelCreateClickAndroidViewViewOnClickListenerViewModelandroidViewViewOnClickListenerNull = (((mViewModelCreateClickAndroidViewViewOnClickListener == null) ? (mViewModelCreateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCreateClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::chooseEnvironment
                        viewModelChooseEnvironmentAndroidViewViewOnClickListenerViewModelandroidViewViewOnClickListenerNull = (((mViewModelChooseEnvironmentAndroidViewViewOnClickListener == null) ? (mViewModelChooseEnvironmentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChooseEnvironmentAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // A missing view model or a missing emailError field leaves viewModelEmailErrorGet
            // null, and that null is what fieldError receives for the email box.
            if ((dirtyFlags & 0x888L) != 0) {


                    // read viewModel != null ? viewModel.emailError : null
                    viewModelEmailError = ((viewModel != null) ? (viewModel.getEmailError()) : (null));

                    updateRegistration(3, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
            }
            // Like textWatcher, transformation is refreshed only through bit 0x400 (view model id
            // 236), a new view model, or a full rebind.
            if ((dirtyFlags & 0xc80L) != 0) {


                    // read viewModel != null ? viewModel.transformation : null
                    viewModelTransformation = ((viewModel != null) ? (viewModel.getTransformation()) : (null));
            }
            if ((dirtyFlags & 0x890L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Registers the icon observable in slot 5 and reads its int value, which is later
            // passed to loadImageDrawable; it stays 0 when the view model or field is null.
            if ((dirtyFlags & 0x8a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(5, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x8c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateRegistration(6, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.get()
                        viewModelPasswordErrorGet = viewModelPasswordError.get();
                    }
            }
            // Password uses slot 8 and bit 0x100, so its mask is 0x980 rather than following the
            // 0x8xx pattern of the other fields.
            if ((dirtyFlags & 0x980L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(8, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Applies the four method listeners together whenever the view model may have changed;
        // their values were computed only under this same mask.
        if ((dirtyFlags & 0x880L) != 0) {

            this.createAccount.setOnClickListener(viewModelCreateClickAndroidViewViewOnClickListenerViewModelandroidViewViewOnClickListenerNull);
            this.forgotPassword.setOnClickListener(viewModelForgotClickAndroidViewViewOnClickListenerViewModelandroidViewViewOnClickListenerNull);
            this.login.setOnClickListener(viewModelAttemptLoginViewModelandroidViewViewOnClickListenerNull);
            this.mboundView1.setOnClickListener(viewModelChooseEnvironmentAndroidViewViewOnClickListenerViewModelandroidViewViewOnClickListenerNull);
        }
        // Writes the view model's email into the EditText, whose change then reaches
        // emailandroidTextAttrChanged; that listener stores the same text back into the field.
        if ((dirtyFlags & 0x890L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            com.syneria.app.utility.DataBindingKt.fieldError(this.email, viewModelEmailErrorGet);
        }
        // These hookups depend only on fixed listener objects, so they run only on a full rebind
        // and not on every view model change.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback55);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        // Visibilities computed under the same 0x882 mask, as the complementary pair described
        // above.
        if ((dirtyFlags & 0x882L) != 0) {

            this.emailLoginForm.setVisibility(viewModelProgressVisibilityGone);
            this.loginProgress.setVisibility(viewModelProgressVisibilityLoginProgressEmailLoginFormAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // Passes the finish flag and the root layout to the finishActivity helper each time finish
        // changes.
        if ((dirtyFlags & 0x881L) != 0) {

            com.syneria.app.utility.DataBindingKt.finishActivity(this.mboundView0, viewModelFinishGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            // The ObservableInt value is used directly as the visibility constant.
            this.mboundView6.setVisibility(viewModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.mboundView6, viewModelIconGet);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        // Adds the view model's watcher to the password box each time bit 0xa80 fires; earlier
        // watchers are not removed here.
        if ((dirtyFlags & 0xa80L) != 0) {

            this.password.addTextChangedListener(viewModelTextWatcher);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            com.syneria.app.utility.DataBindingKt.fieldError(this.password, viewModelPasswordErrorGet);
        }
        // Passes the current transformation, or null when there is no view model, to the
        // setTransformation helper for the password box.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTransformation(this.password, viewModelTransformation);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.syneria.app.viewmodel.authentication.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only mCallback55 (source id 1) routes here; with no view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Clicking the icon image calls revealClick.
            viewModel.revealClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model; it is replaced on every rebind that rebuilds the listeners.
         */
        private com.syneria.app.viewmodel.authentication.LoginViewModel value;
        /**
         * Returning null for a null view model lets executeBindings pass the result straight to
         * setOnClickListener, which clears the view's listener in that case.
         */
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.authentication.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a view that was given this instance while value was non-null.
            value.chooseEnvironment(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on createAccount to createClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.authentication.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.syneria.app.viewmodel.authentication.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.createClick(arg0);
        }
    }
    /**
     * Forwards clicks on the login button to attemptLogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.authentication.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.syneria.app.viewmodel.authentication.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.attemptLogin(arg0);
        }
    }
    /**
     * Forwards clicks on forgotPassword to forgotClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.authentication.LoginViewModel value;
        public OnClickListenerImpl3 setValue(com.syneria.app.viewmodel.authentication.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.forgotClick(arg0);
        }
    }
}
