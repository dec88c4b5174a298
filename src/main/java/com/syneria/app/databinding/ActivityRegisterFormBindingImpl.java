/*
 * Binds the registration form layout to a RegistrationViewModel in both directions: view-model
 * values fill six text fields, their error messages, the two password reveal icons, the
 * progress/form visibility and two spannable terms texts, while user edits and clicks flow back
 * into the view model. Changes reported by observed objects arrive in onFieldChange, which sets
 * bits in the shared mDirtyFlags under synchronized(this) and asks for a rebind. executeBindings
 * then snapshots and clears those bits, re-reads only the view-model values whose bits are set,
 * and pushes them into the views. Text typed by the user travels the other way through the six
 * InverseBindingListener fields into the matching ObservableField. Clicks go through three
 * numbered OnClickListener wrappers into _internalCallbackOnClick. The constructor must end with
 * invalidateAll so that the first executeBindings runs every block, including the one that
 * attaches listeners only once.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

/**
 * Implements the callback Listener so that each of the three click wrappers built in the
 * constructor can hand its source id back to _internalCallbackOnClick on this object.
 */
public class ActivityRegisterFormBindingImpl extends ActivityRegisterFormBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    /**
     * Left null because no layouts are registered as includes here; the privacy layout is reached
     * as an ordinary view with an id and wrapped in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 14 through 25 of the 26-slot bindings array, so that
        // mapBindings can place views that have no binding expressions but must still be reachable
        // as fields; slots 0 through 13 hold the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 14 is wrapped with CustomPrivacyLayoutBinding.bind in the constructor when it is
        // non-null, rather than being passed on as a raw view.
        sViewsWithIds.put(R.id.privacy_layout, 14);
        sViewsWithIds.put(R.id.appBar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.mainlayout, 17);
        sViewsWithIds.put(R.id.firstNameContainer, 18);
        sViewsWithIds.put(R.id.lastNameContainer, 19);
        sViewsWithIds.put(R.id.emailContainer, 20);
        sViewsWithIds.put(R.id.emailConfirmContainer, 21);
        sViewsWithIds.put(R.id.passwordContainer, 22);
        sViewsWithIds.put(R.id.passwordConfirmContainer, 23);
        sViewsWithIds.put(R.id.registerAgreeTerms, 24);
        sViewsWithIds.put(R.id.registerconditionTerms, 25);
    }
    // click callbacks
    private final android.view.View.OnClickListener mCallback189;
    /**
     * Holds the wrappers with source ids 1, 2 and 3, attached to passwordReveal,
     * passwordRevealConfirm and register in the one-time block of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback190;
    private final android.view.View.OnClickListener mCallback191;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of the email field into viewModel.email each time the text
        // changes. If either the view model or its email field is null, the edit is dropped and
        // the view model keeps its old value. The set call notifies the field, which marks bit
        // 0x8, so the next executeBindings writes the same text back through
        // TextViewBindingAdapter.setText; that adapter leaves the view alone when the text is
        // unchanged, which keeps the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.authentication.RegistrationViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read once into a local, so a setViewModel call made while this
            // listener runs cannot swap the object between the null check and the set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the confirm-email field: text goes into viewModel.emailConfirm, whose
     * notification sets bit 0x10 and leads back to the setText call on emailConfirm.
     */
    private androidx.databinding.InverseBindingListener emailConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailConfirm.get()
            //         is viewModel.emailConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailConfirm);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.authentication.RegistrationViewModel viewModel = mViewModel;
            // viewModel.emailConfirm
            androidx.databinding.ObservableField<java.lang.String> viewModelEmailConfirm = null;
            // viewModel.emailConfirm != null
            boolean viewModelEmailConfirmJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailConfirm = viewModel.getEmailConfirm();

                viewModelEmailConfirmJavaLangObjectNull = (viewModelEmailConfirm) != (null);
                if (viewModelEmailConfirmJavaLangObjectNull) {




                    viewModelEmailConfirm.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the first-name text into viewModel.firstName; the write sets bit 0x400 through
     * onChangeViewModelFirstName.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.authentication.RegistrationViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model attached, typing in the first-name field changes only the view,
            // and the next full rebind after a view model is set overwrites it with the model's
            // value.
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the last-name text into viewModel.lastName; the resulting notification sets bit
     * 0x100.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.authentication.RegistrationViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the password text into viewModel.password, which sets bit 0x80. The locals are
     * declared in a different order from the sibling listeners, but that has no effect because
     * only the null checks decide whether the set happens.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.syneria.app.viewmodel.authentication.RegistrationViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the confirm-password text into viewModel.passwordConfirm; the notification sets bit
     * 0x8000, whose block in executeBindings is tested with mask 0x40c000.
     */
    private androidx.databinding.InverseBindingListener passwordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.get()
            //         is viewModel.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirm);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.authentication.RegistrationViewModel viewModel = mViewModel;
            // viewModel.passwordConfirm
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirm = viewModel.getPasswordConfirm();

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {




                    viewModelPasswordConfirm.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view and returns an array of 26 slots,
     * indices 0 to 25, filled from the view tags and from sViewsWithIds.
     */
    public ActivityRegisterFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each slot, cast to its view type, to the base class,
     * which exposes them as the named fields used below.
     */
    private ActivityRegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed first is the number of local observable ids, 0 through 16, which matches
        // the cases handled in onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 17
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , bindings[14] != null ? com.syneria.app.databinding.CustomPrivacyLayoutBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Clears the tags mapBindings used to find slots 0 through 13 on these fourteen views, so
        // no leftover tag remains on them after binding.
        this.conditionOfService.setTag(null);
        this.email.setTag(null);
        this.emailConfirm.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.password.setTag(null);
        this.passwordConfirm.setTag(null);
        this.passwordReveal.setTag(null);
        this.passwordRevealConfirm.setTag(null);
        this.register.setTag(null);
        this.registerForm.setTag(null);
        this.registerProgress.setTag(null);
        this.registerRoot.setTag(null);
        this.termsOfService.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback189 = new com.syneria.app.generated.callback.OnClickListener(this, 1);
        mCallback190 = new com.syneria.app.generated.callback.OnClickListener(this, 2);
        mCallback191 = new com.syneria.app.generated.callback.OnClickListener(this, 3);
        // Runs after the field initializers, so it replaces the initial -1L in mDirtyFlags with
        // the single one-time bit and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x400000 (bit 22) rather than OR-ing it in. Every mask tested in
     * executeBindings contains 0x400000, for example 0x404001 and 0x424000, so this one bit makes
     * the next pass re-read and reapply everything, including the listener block guarded by
     * 0x400000 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the lock makes the read consistent with
     * writers in onFieldChange and setViewModel.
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
     * Accepts only variable id 247 and routes it to setViewModel; any other id returns false and
     * leaves the binding unchanged. A value of the wrong type for id 247 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.authentication.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model under local id 14, so its own property notifications reach
     * onChangeViewModel and the previous model stops being observed. Bit 0x4000 appears in every
     * per-value mask in executeBindings, so the next pass re-reads each value from the new model.
     * The one-time listener bit is not set, because the listeners attached earlier read mViewModel
     * when they fire. Passing null leaves every read as null or 0, which clears texts and errors
     * in the views.
     */
    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.authentication.RegistrationViewModel ViewModel) {
        updateRegistration(14, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration when an observable was
     * registered, so case n must stay paired with registration slot n. A true return means a dirty
     * bit was set and a rebind is needed; any unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailConfirmError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIconConfirmVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModel((com.syneria.app.viewmodel.authentication.RegistrationViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPasswordConfirmError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableBoolean or ObservableField sends when its whole value
     * changes through set, so only that id marks the value dirty; any other id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableBoolean ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings re-read iconVisibility and call setVisibility on
     * passwordReveal.
     */
    private boolean onChangeViewModelIconVisibility(androidx.databinding.ObservableInt ViewModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to fieldError on the email field with the new message.
     */
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to setText on the email field; inverse edits from emailandroidTextAttrChanged
     * also end up here.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the error shown on lastName.
     */
    private boolean onChangeViewModelLastNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the error shown on emailConfirm.
     */
    private boolean onChangeViewModelEmailConfirmError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives setVisibility on passwordRevealConfirm only, which is separate from the 0x2
     * bit that drives passwordReveal.
     */
    private boolean onChangeViewModelIconConfirmVisibility(androidx.databinding.ObservableInt ViewModelIconConfirmVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reloads the drawable on both reveal icons at once, because both read the same
     * icon value.
     */
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself may report several ids. Id 0 marks 0x4000, which every per-value mask
     * contains, so everything is refreshed. Each other accepted id sets one narrow bit from 17 to
     * 21. For example, a change reported with id 6 sets 0x100000; in executeBindings only the
     * 0x504000 mask matches, so just getAgreementText is re-read and applied to termsOfService.
     * Ids not listed return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.authentication.RegistrationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 leads to setText on passwordConfirm.
     */
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes the error shown on passwordConfirm.
     */
    private boolean onChangeViewModelPasswordConfirmError(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending view-model state to the views. All dirty-flag logic below works on the local
     * copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes the field in one locked step, so a change that arrives while
        // this pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null or 0, so when a block is skipped or the view model is null,
        // any setter that still runs receives null or 0.
        int viewModelProgressGetBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelProgress = null;
        boolean viewModelProgressGetBoolean = false;
        com.syneria.app.viewmodel.authentication.RegistrationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelIconVisibility = null;
        int viewModelIconVisibilityGet = 0;
        android.text.method.TransformationMethod viewModelTransformation = null;
        com.syneria.app.decorators.SimpleTextWatcher viewModelWatcherPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        int viewModelProgressGetBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirmError = null;
        android.text.SpannableString viewModelAgreementText = null;
        int viewModelIconGetViewModel = 0;
        com.syneria.app.decorators.SimpleTextWatcher viewModelWatcherPasswordConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
        int viewModelIconConfirmVisibilityGetViewModelGetInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordError = null;
        androidx.databinding.ObservableInt viewModelIconConfirmVisibility = null;
        int drawableBinding = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailConfirmError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameError = null;
        androidx.databinding.ObservableInt viewModelIcon = null;
        java.lang.String viewModelFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameError = null;
        java.lang.String viewModelLastNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        android.text.SpannableString viewModelConditionText = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        java.lang.String viewModelEmailErrorGet = null;
        java.lang.String viewModelEmailConfirmErrorGet = null;
        java.lang.String viewModelFirstNameErrorGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelLastNameErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordErrorGet = null;
        java.lang.String viewModelEmailConfirmGet = null;
        java.lang.String viewModelPasswordConfirmErrorGet = null;

        // 0x7fffff covers bits 0 through 22, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Runs when progress changed (0x1), the view model changed (0x4000), or on a full pass
            // (0x400000). updateRegistration(0, ...) moves the slot-0 listener onto whatever
            // ObservableBoolean was just fetched, or removes it when that is null.
            if ((dirtyFlags & 0x404001L) != 0) {

                    if (viewModel != null) {

                        viewModelProgress = viewModel.getProgress();
                    }
                updateRegistration(0, viewModelProgress);

                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGetBoolean = viewModelProgress.get();
                    }

                    if((dirtyFlags & 0x404001L) != 0) {
                        if(viewModelProgressGetBoolean) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read viewModel.progress.get() ? View.VISIBLE : View.GONE
                    viewModelProgressGetBooleanViewVISIBLEViewGONE = ((viewModelProgressGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.progress.get() ? View.GONE : View.VISIBLE
                    viewModelProgressGetBooleanViewGONEViewVISIBLE = ((viewModelProgressGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // watcherPassword is not itself observed, so there is no updateRegistration here; its
            // changes arrive only through the view model's own notification bit 0x20000 or a full
            // refresh.
            if ((dirtyFlags & 0x424000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watcherPassword
                        viewModelWatcherPassword = viewModel.getWatcherPassword();
                    }
            }
            // iconVisibility is observed in slot 1 so later set calls on it mark bit 0x2 without a
            // full rebind.
            if ((dirtyFlags & 0x404002L) != 0) {

                    if (viewModel != null) {

                        viewModelIconVisibility = viewModel.getIconVisibility();
                    }
                updateRegistration(1, viewModelIconVisibility);


                    if (viewModelIconVisibility != null) {
                        // read viewModel.iconVisibility.get()
                        viewModelIconVisibilityGet = viewModelIconVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconVisibility.get())
                    viewModelIconVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconVisibilityGet);
            }
            // emailError is observed in slot 2; a null field or null view model leaves the message
            // null.
            if ((dirtyFlags & 0x404004L) != 0) {

                    if (viewModel != null) {

                        viewModelEmailError = viewModel.getEmailError();
                    }
                updateRegistration(2, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
            }
            // email is observed in slot 3, the same slot whose changes come back from the inverse
            // listener on the email field.
            if ((dirtyFlags & 0x404008L) != 0) {

                    if (viewModel != null) {

                        viewModelEmail = viewModel.getEmail();
                    }
                updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // agreementText is read directly from the view model under mask 0x504000, so only bit
            // 20, a view-model change or a full pass refreshes it.
            if ((dirtyFlags & 0x504000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementText
                        viewModelAgreementText = viewModel.getAgreementText();
                    }
            }
            // emailConfirm is observed in slot 4.
            if ((dirtyFlags & 0x404010L) != 0) {

                    if (viewModel != null) {

                        viewModelEmailConfirm = viewModel.getEmailConfirm();
                    }
                updateRegistration(4, viewModelEmailConfirm);


                    if (viewModelEmailConfirm != null) {
                        // read viewModel.emailConfirm.get()
                        viewModelEmailConfirmGet = viewModelEmailConfirm.get();
                    }
            }
            // watcherPasswordConfirm is refreshed by bit 0x80000, a view-model change or a full
            // pass.
            if ((dirtyFlags & 0x484000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.watcherPasswordConfirm
                        viewModelWatcherPasswordConfirm = viewModel.getWatcherPasswordConfirm();
                    }
            }
            // lastNameError is observed in slot 5.
            if ((dirtyFlags & 0x404020L) != 0) {

                    if (viewModel != null) {

                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                updateRegistration(5, viewModelLastNameError);


                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.get()
                        viewModelLastNameErrorGet = viewModelLastNameError.get();
                    }
            }
            // emailConfirmError is observed in slot 6.
            if ((dirtyFlags & 0x404040L) != 0) {

                    if (viewModel != null) {

                        viewModelEmailConfirmError = viewModel.getEmailConfirmError();
                    }
                updateRegistration(6, viewModelEmailConfirmError);


                    if (viewModelEmailConfirmError != null) {
                        // read viewModel.emailConfirmError.get()
                        viewModelEmailConfirmErrorGet = viewModelEmailConfirmError.get();
                    }
            }
            // password is observed in slot 7.
            if ((dirtyFlags & 0x404080L) != 0) {

                    if (viewModel != null) {

                        viewModelPassword = viewModel.getPassword();
                    }
                updateRegistration(7, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // lastName is observed in slot 8.
            if ((dirtyFlags & 0x404100L) != 0) {

                    if (viewModel != null) {

                        viewModelLastName = viewModel.getLastName();
                    }
                updateRegistration(8, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            // conditionText is read under mask 0x604000, so the narrow bit 0x200000 refreshes only
            // this text.
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conditionText
                        viewModelConditionText = viewModel.getConditionText();
                    }
            }
            // iconConfirmVisibility is observed in slot 9, separately from iconVisibility in slot
            // 1, so each reveal icon can be shown or hidden on its own.
            if ((dirtyFlags & 0x404200L) != 0) {

                    if (viewModel != null) {

                        viewModelIconConfirmVisibility = viewModel.getIconConfirmVisibility();
                    }
                updateRegistration(9, viewModelIconConfirmVisibility);


                    if (viewModelIconConfirmVisibility != null) {
                        // read viewModel.iconConfirmVisibility.get()
                        viewModelIconConfirmVisibilityGetViewModelGetInt = viewModelIconConfirmVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconConfirmVisibility.get())
                    viewModelIconConfirmVisibilityGetViewModelGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconConfirmVisibilityGetViewModelGetInt);
            }
            // firstName is observed in slot 10.
            if ((dirtyFlags & 0x404400L) != 0) {

                    if (viewModel != null) {

                        viewModelFirstName = viewModel.getFirstName();
                    }
                updateRegistration(10, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
            // One transformation value is read here and later applied to both password fields, so
            // they always switch together between masked and plain text.
            if ((dirtyFlags & 0x444000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transformation
                        viewModelTransformation = viewModel.getTransformation();
                    }
            }
            // firstNameError is observed in slot 11.
            if ((dirtyFlags & 0x404800L) != 0) {

                    if (viewModel != null) {

                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                updateRegistration(11, viewModelFirstNameError);


                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.get()
                        viewModelFirstNameErrorGet = viewModelFirstNameError.get();
                    }
            }
            // icon is observed in slot 12, and its unboxed value becomes the single drawable id
            // used for both reveal icons.
            if ((dirtyFlags & 0x405000L) != 0) {

                    if (viewModel != null) {

                        viewModelIcon = viewModel.getIcon();
                    }
                updateRegistration(12, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGetViewModel = viewModelIcon.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icon.get())
                    drawableBinding = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconGetViewModel);
            }
            // passwordError is observed in slot 13; slot 14 is taken by the view model itself in
            // setViewModel.
            if ((dirtyFlags & 0x406000L) != 0) {

                    if (viewModel != null) {

                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                updateRegistration(13, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.get()
                        viewModelPasswordErrorGet = viewModelPasswordError.get();
                    }
            }
            // passwordConfirm is observed in slot 15, which the 0x40c000 mask pairs with bit
            // 0x8000.
            if ((dirtyFlags & 0x40c000L) != 0) {

                    if (viewModel != null) {

                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
                updateRegistration(15, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.get()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
            }
            // passwordConfirmError is observed in slot 16, the last of the 17 slots declared in
            // the constructor.
            if ((dirtyFlags & 0x414000L) != 0) {

                    if (viewModel != null) {

                        viewModelPasswordConfirmError = viewModel.getPasswordConfirmError();
                    }
                updateRegistration(16, viewModelPasswordConfirmError);


                    if (viewModelPasswordConfirmError != null) {
                        // read viewModel.passwordConfirmError.get()
                        viewModelPasswordConfirmErrorGet = viewModelPasswordConfirmError.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604000L) != 0) {
            // The apply phase tests the same masks as the read phase, so each setter receives a
            // value that was just re-read, or null or 0 if there was no view model.
            com.syneria.app.utility.DataBindingKt.setSpannable(this.conditionOfService, viewModelConditionText);
        }
        if ((dirtyFlags & 0x404008L) != 0) {
            // Writes the model's email into the field; when the text already matches, such as
            // after an inverse edit, the adapter leaves the field untouched and the cursor stays
            // where it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x404004L) != 0) {
            // Passes the current message, or null when there is none, to the project's fieldError
            // helper for the email field.
            com.syneria.app.utility.DataBindingKt.fieldError(this.email, viewModelEmailErrorGet);
        }
        // Only the one-time bit set by invalidateAll reaches this block, so the text watchers and
        // click listeners are attached on the first pass or after another invalidateAll, never on
        // setViewModel alone.
        if ((dirtyFlags & 0x400000L) != 0) {
            // Only the last argument is supplied, so each field reports changes solely through its
            // inverse listener, which writes into the matching ObservableField.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmandroidTextAttrChanged);
            // Both reveal icons and the register button get the numbered wrappers, which forward
            // to _internalCallbackOnClick with ids 1, 2 and 3.
            this.passwordReveal.setOnClickListener(mCallback189);
            this.passwordRevealConfirm.setOnClickListener(mCallback190);
            this.register.setOnClickListener(mCallback191);
        }
        if ((dirtyFlags & 0x404010L) != 0) {
            // Writes the model's emailConfirm into its field when bit 0x10, the view-model bit or
            // the full-pass bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailConfirm, viewModelEmailConfirmGet);
        }
        if ((dirtyFlags & 0x404040L) != 0) {
            // Shows or clears the confirm-email error from the latest emailConfirmError value.
            com.syneria.app.utility.DataBindingKt.fieldError(this.emailConfirm, viewModelEmailConfirmErrorGet);
        }
        if ((dirtyFlags & 0x404400L) != 0) {
            // Writes the model's first name into its field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x404800L) != 0) {
            // Shows or clears the first-name error.
            com.syneria.app.utility.DataBindingKt.fieldError(this.firstName, viewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x404100L) != 0) {
            // Writes the model's last name into its field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x404020L) != 0) {
            // Shows or clears the last-name error.
            com.syneria.app.utility.DataBindingKt.fieldError(this.lastName, viewModelLastNameErrorGet);
        }
        if ((dirtyFlags & 0x404080L) != 0) {
            // Writes the model's password into its field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x424000L) != 0) {
            // Adds the view model's password watcher to the password field as a listener beside
            // the inverse-binding watcher attached in the one-time block.
            this.password.addTextChangedListener(viewModelWatcherPassword);
        }
        if ((dirtyFlags & 0x406000L) != 0) {
            // Shows or clears the password error.
            com.syneria.app.utility.DataBindingKt.fieldError(this.password, viewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0x444000L) != 0) {
            // Both password fields receive the same transformation read from the view model in the
            // 0x444000 block.
            com.syneria.app.utility.DataBindingKt.setTransformation(this.password, viewModelTransformation);
            com.syneria.app.utility.DataBindingKt.setTransformation(this.passwordConfirm, viewModelTransformation);
        }
        if ((dirtyFlags & 0x40c000L) != 0) {
            // Writes the model's confirm password into its field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirm, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x484000L) != 0) {
            // Adds the view model's confirm-password watcher to passwordConfirm, in the same way
            // as for the password field.
            this.passwordConfirm.addTextChangedListener(viewModelWatcherPasswordConfirm);
        }
        if ((dirtyFlags & 0x414000L) != 0) {
            // Shows or clears the confirm-password error.
            com.syneria.app.utility.DataBindingKt.fieldError(this.passwordConfirm, viewModelPasswordConfirmErrorGet);
        }
        if ((dirtyFlags & 0x404002L) != 0) {
            // The int from iconVisibility goes straight to setVisibility, so the view model is
            // expected to hold a View visibility constant there.
            this.passwordReveal.setVisibility(viewModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x405000L) != 0) {
            // Both reveal icons get the same drawable id, so they always show the same icon.
            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.passwordReveal, drawableBinding);
            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.passwordRevealConfirm, drawableBinding);
        }
        if ((dirtyFlags & 0x404200L) != 0) {
            // passwordRevealConfirm takes its visibility from iconConfirmVisibility, independent
            // of passwordReveal.
            this.passwordRevealConfirm.setVisibility(viewModelIconConfirmVisibilityGetViewModelGetInt);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            // registerForm and registerProgress always receive opposite visibilities computed from
            // the same progress value.
            this.registerForm.setVisibility(viewModelProgressGetBooleanViewGONEViewVISIBLE);
            this.registerProgress.setVisibility(viewModelProgressGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x504000L) != 0) {
            // Pushes agreementText into termsOfService through the project's setSpannable helper.
            com.syneria.app.utility.DataBindingKt.setSpannable(this.termsOfService, viewModelAgreementText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.syneria.app.viewmodel.authentication.RegistrationViewModel viewModel = mViewModel;



        // sourceId is the number given to each click wrapper in the constructor. Ids 1 and 2 both
        // call revealClick, so either reveal icon triggers the same view-model action. Every case
        // checks for a null view model first and ignores the click when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.revealClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.revealClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Passes the clicked view and the two checkboxes from slots 24 and 25, so the
                    // view model can read their checked state when registering.
                    viewModel.onRegisterClick(callbackArg_0, this.registerAgreeTerms, this.registerconditionTerms);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.iconVisibility
        flag 2 (0x4L): viewModel.emailError
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.emailConfirm
        flag 5 (0x20L): viewModel.lastNameError
        flag 6 (0x40L): viewModel.emailConfirmError
        flag 7 (0x80L): viewModel.password
        flag 8 (0x100L): viewModel.lastName
        flag 9 (0x200L): viewModel.iconConfirmVisibility
        flag 10 (0x400L): viewModel.firstName
        flag 11 (0x800L): viewModel.firstNameError
        flag 12 (0x1000L): viewModel.icon
        flag 13 (0x2000L): viewModel.passwordError
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): viewModel.passwordConfirm
        flag 16 (0x10000L): viewModel.passwordConfirmError
        flag 17 (0x20000L): viewModel.watcherPassword
        flag 18 (0x40000L): viewModel.transformation
        flag 19 (0x80000L): viewModel.watcherPasswordConfirm
        flag 20 (0x100000L): viewModel.agreementText
        flag 21 (0x200000L): viewModel.conditionText
        flag 22 (0x400000L): null
    flag mapping end*/
}
