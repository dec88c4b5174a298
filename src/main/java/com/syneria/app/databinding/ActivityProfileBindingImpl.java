/*
 * Binds the views of a profile settings screen to a ProfileViewModel in both directions: text
 * fields, their error containers, three password reveal buttons, a progress overlay and an opt-out
 * switch. Changes come in through setViewModel, invalidateAll and onFieldChange, which only OR
 * bits into the shared mDirtyFlags field under a lock and then request a rebind. executeBindings
 * later takes and clears those bits, rereads just the view model values whose masks match,
 * re-registers the observables it read and pushes the values into the views. User edits flow back
 * through the InverseBindingListener fields, the switch listener and the click callbacks; the
 * inverse listeners and click callbacks read mViewModel once and do nothing when it is null.
 */
package com.syneria.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

/**
 * Holds the views passed up to ActivityProfileBinding and keeps them in step with mViewModel; it
 * is also the target of the three OnClickListener callbacks, which route back into
 * _internalCallbackOnClick with their source ids.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.syneria.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Views that have ids but no binding expressions take the last five slots, 21 through 25,
        // of the 26-entry bindings array; the 21 bound views fill slots 0 to 20, and the
        // constructor reads every view back from these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.subscriptionsHeader, 22);
        sViewsWithIds.put(R.id.subscriptionsList, 23);
        sViewsWithIds.put(R.id.txtOptout, 24);
        sViewsWithIds.put(R.id.deleteAccount, 25);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Three click callbacks, created once in the constructor with source ids 1, 2 and 3. They are
     * attached to the reveal buttons only on a full-invalidate pass, and _internalCallbackOnClick
     * tells them apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Created lazily by executeBindings and reused on later passes; setValue swaps the view model
     * it forwards to, so no new listener is allocated on each pass.
     */
    @Nullable
    private OnCheckedChangeListenerImpl optOutListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and copies the text into the view model's email
        // ObservableField. If either the view model or that field is null the edit is dropped, so
        // typing before a view model is bound changes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;
            // viewModel.getEmail()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The ObservableField is fetched on every change rather than cached, so a view
                // model that replaces its email field still receives the text.
                viewModelEmail = viewModel.getEmail();

                boolean viewModelEmailJavaLangObjectNull = false;
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies this binding through local id 4, which marks bit
                    // 0x10 and writes the text back to the view; TextViewBindingAdapter.setText
                    // leaves the view alone when the text already matches, so this does not loop.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike emailTextListener, firstName is written through a plain setter, so there is no
     * intermediate field to null-check. The view is refreshed from this value only when bit
     * 0x4000, 0x800 or 0x40000 is set.
     */
    private androidx.databinding.InverseBindingListener firstNameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName()
            //         is viewModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;



            // With no view model bound the typed text is kept only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same setter pattern as firstNameTextListener, for lastName; its refresh bit is 0x8000,
     * raised by field 119 on the view model.
     */
    private androidx.databinding.InverseBindingListener lastNameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastName()
            //         is viewModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same ObservableField pattern as emailTextListener, for newEmail, whose observable is
     * registered under local id 7.
     */
    private androidx.databinding.InverseBindingListener newEmailTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newEmail.get()
            //         is viewModel.newEmail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newEmail);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;
            // viewModel.getNewEmail()
            androidx.databinding.ObservableField<java.lang.String> viewModelNewEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewEmail = viewModel.getNewEmail();

                boolean viewModelNewEmailJavaLangObjectNull = false;
                viewModelNewEmailJavaLangObjectNull = (viewModelNewEmail) != (null);
                if (viewModelNewEmailJavaLangObjectNull) {




                    viewModelNewEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Setter pattern for newPassword; its refresh bit is 0x20000, raised by field 145 on the view
     * model.
     */
    private androidx.databinding.InverseBindingListener newPasswordTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewPassword()
            //         is viewModel.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Setter pattern for oldPassword; its refresh bit is 0x10000, raised by field 149 on the view
     * model.
     */
    private androidx.databinding.InverseBindingListener oldPasswordTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOldPassword()
            //         is viewModel.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPassword);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setOldPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * ObservableField pattern for passwordConfirm, whose observable is registered under local id
     * 13.
     */
    private androidx.databinding.InverseBindingListener passwordConfirmTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.get()
            //         is viewModel.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirm);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;
            // viewModel.getPasswordConfirm()
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordConfirm = viewModel.getPasswordConfirm();

                boolean viewModelPasswordConfirmJavaLangObjectNull = false;
                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {




                    viewModelPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the switch's checked state into the view model's optOut setter. The switch reads
     * optOut back only when bit 0x800 or 0x40000 is set, so a later optOut change reaches it only
     * through a new view model, a full invalidate or a field id 0 notification on the view model.
     */
    private androidx.databinding.InverseBindingListener switchButtonCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOptOut()
            //         is viewModel.setOptOut((boolean) callbackArg_0)
            boolean callbackArg_0 = switchButton.isChecked();
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setOptOut(callbackArg_0);
            }
        }
    };

    /**
     * Asks mapBindings to fill a 26-entry array with the layout's views, using sViewsWithIds to
     * place the id-only views, and hands that array to the private constructor.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 14 is the number of local observable ids this class uses, 0 through 13, matching the
        // cases in onFieldChange; the remaining arguments pick each view out of its array slot,
        // for example slot 0 is profileRoot and slot 20 the switch.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syneria.app.views.OverlayView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Switch) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.email.setTag(null);
        this.emailContainer.setTag(null);
        this.firstName.setTag(null);
        this.firstNameContainer.setTag(null);
        this.lastName.setTag(null);
        this.lastNameContainer.setTag(null);
        this.newEmail.setTag(null);
        this.newEmailContainer.setTag(null);
        this.newPassword.setTag(null);
        this.newPasswordContainer.setTag(null);
        this.oldPassword.setTag(null);
        this.oldPasswordContainer.setTag(null);
        this.passwordConfirm.setTag(null);
        this.passwordConfirmContainer.setTag(null);
        this.passwordReveal.setTag(null);
        this.passwordRevealConfirm.setTag(null);
        this.passwordRevealNew.setTag(null);
        this.profileForm.setTag(null);
        this.profileRoot.setTag(null);
        this.progress.setTag(null);
        this.switchButton.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback51 = new com.syneria.app.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to passwordReveal, 2 to passwordRevealNew and 3 to
        // passwordRevealConfirm, as paired up in executeBindings.
        mCallback50 = new com.syneria.app.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.syneria.app.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks exist: the first pass then sees bit 0x40000, reads every
        // value and attaches the text watchers and click listeners, which no other kind of pass
        // attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40000 alone is enough because every read and
                // write mask in executeBindings includes it, so any bits pending before this call
                // are covered by the one full pass.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by a field change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the only variable id accepted, and the same id is sent by notifyPropertyChanged
        // in setViewModel; any other id returns false and leaves the binding unchanged, while a
        // value of the wrong type for 247 fails the cast.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.settings.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.settings.ProfileViewModel ViewModel) {
        // Registers the view model itself under local id 11 so its change notifications reach
        // onChangeViewModel; passing null drops the previous registration.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every read mask in executeBindings, so a new view model, or null,
            // causes every value to be reread and every observable to be re-registered, which
            // moves the registrations off the old view model's fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(247);
        // Schedules a rebind rather than binding inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId changes; each case marks one bit
        // and returns true so a rebind follows. Bits by local id: 0 progress 0x1, 1
        // oldPasswordError 0x2, 2 emailError 0x4, 3 newEmailError 0x8, 4 email 0x10, 5
        // lastNameError 0x20, 6 newPasswordError 0x40, 7 newEmail 0x80, 8 transformation 0x100, 9
        // firstNameError 0x200, 10 icon 0x400, 11 view model 0x800, 12 passwordConfirmError
        // 0x1000, 13 passwordConfirm 0x2000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOldPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNewEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTransformation((androidx.databinding.ObservableField<android.text.method.TransformationMethod>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModel((com.syneria.app.viewmodel.settings.ProfileViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelPasswordConfirmError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 13 changes nothing and requests no rebind.
        return false;
    }
    /**
     * The single-value observables react only to field id 0, their whole-value change; for
     * example, when progress flips, bit 0x1 is set and the next pass rereads progress and
     * reapplies both visibilities, because 0x1 lies in mask 0x40801.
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
    private boolean onChangeViewModelOldPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewEmailError(androidx.databinding.ObservableField<java.lang.String> ViewModelNewEmailError, int fieldId) {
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
    private boolean onChangeViewModelLastNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelNewEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransformation(androidx.databinding.ObservableField<android.text.method.TransformationMethod> ViewModelTransformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.settings.ProfileViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed, so it marks 0x800, the same bit as
        // setViewModel, and every value is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmError(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel, so every value in this pass comes from the same view model even
        // if setViewModel runs meanwhile.
        com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelProgress = null;
        boolean viewModelProgressGet = false;
        int viewModelProgressGetVisibilityViewGONEViewVISIBLE = 0;
        int viewModelProgressGetVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPasswordError = null;
        java.lang.String viewModelOldPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailError1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewEmailError = null;
        java.lang.String viewModelNewEmailError1 = null;
        OnCheckedChangeListenerImpl viewModelOnOptoutChanged = null;
        boolean viewModelOptOut = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmail2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastNameError = null;
        java.lang.String viewModelLastNameError1 = null;
        java.lang.String viewModelOldPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordError = null;
        java.lang.String viewModelNewPasswordError1 = null;
        java.lang.String viewModelLastName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewEmail = null;
        java.lang.String viewModelNewEmail1 = null;
        java.lang.String viewModelFirstName = null;
        androidx.databinding.ObservableField<android.text.method.TransformationMethod> viewModelTransformation = null;
        android.text.method.TransformationMethod viewModelTransformationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameError2 = null;
        java.lang.String viewModelFirstNameError1 = null;
        java.lang.String viewModelNewPassword = null;
        androidx.databinding.ObservableInt viewModelIcon = null;
        int viewModelIconGet = 0;
        int androidxDatabindingViewDataBindingSafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirmError = null;
        java.lang.String viewModelPasswordConfirmError1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
        java.lang.String viewModelPasswordConfirm1 = null;

        // 0x7ffff covers bits 0x1 through 0x40000; if none of them is set the read phase is
        // skipped and every local keeps its default.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            if ((dirtyFlags & 0x40801L) != 0) {
                        // Each read block follows the same order: fetch the observable from the
                        // view model, register it under its local id, then read its current value.
                        // With no view model the registration is made with null and the value
                        // keeps its default, here false.
                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.getProgress();
                        }
                        updateRegistration(0, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            viewModelProgressGet = viewModelProgress.get();
                        }
                // While progress is true the form is GONE and the progress overlay VISIBLE; when
                // false, including when there is no view model or progress observable, the form
                // shows and the overlay is GONE.
                if((dirtyFlags & 0x40801L) != 0) {
                    if(viewModelProgressGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                        // read viewModel.progress.get() ? View.GONE : View.VISIBLE
                        viewModelProgressGetVisibilityViewGONEViewVISIBLE = ((viewModelProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.progress.get() ? View.VISIBLE : View.GONE
                        viewModelProgressGetVisibilityViewVISIBLEViewGONE = ((viewModelProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x40802L) != 0) {


                // Error strings are read the same way; a null view model or null observable gives
                // a null error, which is passed on to fieldError unchanged.
                if (viewModel != null) {
                    // read viewModel.oldPasswordError
                    viewModelOldPasswordError = viewModel.getOldPasswordError();
                }
                updateRegistration(1, viewModelOldPasswordError);


                if (viewModelOldPasswordError != null) {
                    // read viewModel.oldPasswordError.get()
                    viewModelOldPasswordErrorGet = viewModelOldPasswordError.get();
                }
            }

            if ((dirtyFlags & 0x40804L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
                updateRegistration(2, viewModelEmailError);


                if (viewModelEmailError != null) {
                    // read viewModel.emailError.get()
                    viewModelEmailError1 = viewModelEmailError.get();
                }
            }

            if ((dirtyFlags & 0x40808L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newEmailError
                    viewModelNewEmailError = viewModel.getNewEmailError();
                }
                updateRegistration(3, viewModelNewEmailError);


                if (viewModelNewEmailError != null) {
                    // read viewModel.newEmailError.get()
                    viewModelNewEmailError1 = viewModelNewEmailError.get();
                }
            }

            // The opt-out listener and value depend only on bits 0x800 and 0x40000, because
            // getOptOut is a plain getter with no observable of its own.
            if ((dirtyFlags & 0x40800L) != 0) {
                if (viewModel != null) {
                    // reuse the listener stub, bound to the current viewModel
                    if (optOutListener == null) {
                        optOutListener = new OnCheckedChangeListenerImpl();
                    }
                    // setValue is only reached with a non-null view model here; without one
                    // viewModelOnOptoutChanged stays null and the switch keeps only the inverse
                    // listener.
                    viewModelOnOptoutChanged = optOutListener.setValue(viewModel);
                    // read viewModel.getOptOut()
                    viewModelOptOut = viewModel.getOptOut();
                }
            }

            if ((dirtyFlags & 0x40810L) != 0) {


                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(4, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmail2 = viewModelEmail.get();
                }
            }

            if ((dirtyFlags & 0x40820L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastNameError
                    viewModelLastNameError = viewModel.getLastNameError();
                }
                updateRegistration(5, viewModelLastNameError);


                if (viewModelLastNameError != null) {
                    // read viewModel.lastNameError.get()
                    viewModelLastNameError1 = viewModelLastNameError.get();
                }
            }

            // oldPassword comes from a plain getter, so besides 0x800 and 0x40000 only bit
            // 0x10000, raised by field 149 on the view model, rereads it.
            if ((dirtyFlags & 0x50800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.oldPassword
                            viewModelOldPassword = viewModel.getOldPassword();
                        }
            }

            if ((dirtyFlags & 0x40840L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newPasswordError
                    viewModelNewPasswordError = viewModel.getNewPasswordError();
                }
                updateRegistration(6, viewModelNewPasswordError);


                if (viewModelNewPasswordError != null) {
                    // read viewModel.newPasswordError.get()
                    viewModelNewPasswordError1 = viewModelNewPasswordError.get();
                }
            }

            // lastName comes from a plain getter; besides 0x800 and 0x40000 only bit 0x8000,
            // raised by field 119, rereads it.
            if ((dirtyFlags & 0x48800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastName
                            viewModelLastName = viewModel.getLastName();
                        }
            }

            if ((dirtyFlags & 0x40880L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newEmail
                    viewModelNewEmail = viewModel.getNewEmail();
                }
                updateRegistration(7, viewModelNewEmail);


                if (viewModelNewEmail != null) {
                    // read viewModel.newEmail.get()
                    viewModelNewEmail1 = viewModelNewEmail.get();
                }
            }

            // firstName comes from a plain getter; besides 0x800 and 0x40000 only bit 0x4000,
            // raised by field 74, rereads it.
            if ((dirtyFlags & 0x44800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstName
                            viewModelFirstName = viewModel.getFirstName();
                        }
            }

            // One transformation observable drives all three password fields, so a single change
            // updates oldPassword, newPassword and passwordConfirm together.
            if ((dirtyFlags & 0x40900L) != 0) {


                if (viewModel != null) {
                    // read viewModel.transformation
                    viewModelTransformation = viewModel.getTransformation();
                }
                updateRegistration(8, viewModelTransformation);


                if (viewModelTransformation != null) {
                    // read viewModel.transformation.get()
                    viewModelTransformationGet = viewModelTransformation.get();
                }
            }

            if ((dirtyFlags & 0x40a00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.firstNameError
                    viewModelFirstNameError2 = viewModel.getFirstNameError();
                }
                updateRegistration(9, viewModelFirstNameError2);


                if (viewModelFirstNameError2 != null) {
                    // read viewModel.firstNameError.get()
                    viewModelFirstNameError1 = viewModelFirstNameError2.get();
                }
            }

            // newPassword comes from a plain getter; besides 0x800 and 0x40000 only bit 0x20000,
            // raised by field 145, rereads it.
            if ((dirtyFlags & 0x60800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.getNewPassword();
                        }
            }

            if ((dirtyFlags & 0x40c00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
                updateRegistration(10, viewModelIcon);


                // With no view model or icon observable the value stays 0, and safeUnbox of the
                // boxed int returns that same 0, so all three reveal buttons are given 0.
                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.icon.get())
                androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(viewModelIconGet));
            }

            if ((dirtyFlags & 0x41800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordConfirmError
                    viewModelPasswordConfirmError = viewModel.getPasswordConfirmError();
                }
                updateRegistration(12, viewModelPasswordConfirmError);


                if (viewModelPasswordConfirmError != null) {
                    // read viewModel.passwordConfirmError.get()
                    viewModelPasswordConfirmError1 = viewModelPasswordConfirmError.get();
                }
            }

            // passwordConfirm is an ObservableField, so unlike the other password texts it is
            // registered under its own local id 13 and refreshed by its own bit 0x2000.
            if ((dirtyFlags & 0x42800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.passwordConfirm
                    viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                }
                updateRegistration(13, viewModelPasswordConfirm);


                if (viewModelPasswordConfirm != null) {
                    // read viewModel.passwordConfirm.get()
                    viewModelPasswordConfirm1 = viewModelPasswordConfirm.get();
                }
            }
        }
        // Write phase: each view is updated only if its mask overlaps the snapshot, so a change to
        // email alone (0x10) rewrites just the email text and skips every other block.
        if ((dirtyFlags & 0x40810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmail2);
        }
        // Attached only on a full invalidate; setViewModel does not reattach them, and since the
        // inverse listeners read mViewModel on each change they follow a replaced view model
        // without reattaching.
        if ((dirtyFlags & 0x40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newEmailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmTextListener);
            // Each reveal button gets its own callback id, though all three end in the same
            // revealClick call.
            this.passwordReveal.setOnClickListener(mCallback50);
            this.passwordRevealConfirm.setOnClickListener(mCallback52);
            this.passwordRevealNew.setOnClickListener(mCallback51);
        }
        // fieldError receives the container and its current error string, null when there is no
        // error observable.
        if ((dirtyFlags & 0x40804L) != 0) {

            com.syneria.app.utility.DataBindingKt.fieldError(this.emailContainer, viewModelEmailError1);
        }
        if ((dirtyFlags & 0x44800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelFirstName);
        }
        if ((dirtyFlags & 0x40a00L) != 0) {

            com.syneria.app.utility.DataBindingKt.fieldError(this.firstNameContainer, viewModelFirstNameError1);
        }
        if ((dirtyFlags & 0x48800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelLastName);
        }
        if ((dirtyFlags & 0x40820L) != 0) {

            com.syneria.app.utility.DataBindingKt.fieldError(this.lastNameContainer, viewModelLastNameError1);
        }
        if ((dirtyFlags & 0x40880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newEmail, viewModelNewEmail1);
        }
        if ((dirtyFlags & 0x40808L) != 0) {

            com.syneria.app.utility.DataBindingKt.fieldError(this.newEmailContainer, viewModelNewEmailError1);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, viewModelNewPassword);
        }
        // The same transformation value is applied to all three password inputs; email and the
        // name fields are left alone.
        if ((dirtyFlags & 0x40900L) != 0) {

            com.syneria.app.utility.DataBindingKt.setTransformation(this.newPassword, viewModelTransformationGet);
            com.syneria.app.utility.DataBindingKt.setTransformation(this.oldPassword, viewModelTransformationGet);
            com.syneria.app.utility.DataBindingKt.setTransformation(this.passwordConfirm, viewModelTransformationGet);
        }
        if ((dirtyFlags & 0x40840L) != 0) {

            com.syneria.app.utility.DataBindingKt.fieldError(this.newPasswordContainer, viewModelNewPasswordError1);
        }
        if ((dirtyFlags & 0x50800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassword, viewModelOldPassword);
        }
        if ((dirtyFlags & 0x40802L) != 0) {

            com.syneria.app.utility.DataBindingKt.fieldError(this.oldPasswordContainer, viewModelOldPasswordErrorGet);
        }
        if ((dirtyFlags & 0x42800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirm, viewModelPasswordConfirm1);
        }
        if ((dirtyFlags & 0x41800L) != 0) {

            com.syneria.app.utility.DataBindingKt.fieldError(this.passwordConfirmContainer, viewModelPasswordConfirmError1);
        }
        // The same icon value goes to all three reveal buttons, so they always show the same
        // drawable.
        if ((dirtyFlags & 0x40c00L) != 0) {

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.passwordReveal, androidxDatabindingViewDataBindingSafeUnbox);
            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.passwordRevealConfirm, androidxDatabindingViewDataBindingSafeUnbox);
            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.passwordRevealNew, androidxDatabindingViewDataBindingSafeUnbox);
        }
        // The two visibilities are opposites, so exactly one of the form and the progress overlay
        // is shown after this pass.
        if ((dirtyFlags & 0x40801L) != 0) {

            this.profileForm.setVisibility(viewModelProgressGetVisibilityViewGONEViewVISIBLE);
            this.progress.setVisibility(viewModelProgressGetVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40800L) != 0) {

            // setChecked only changes the switch when the value differs; setListeners then
            // installs one change listener that calls the view model's onOptoutChanged, when
            // present, and then switchButtonCheckedListener, so a user toggle reaches both.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, viewModelOptOut);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnOptoutChanged, switchButtonCheckedListener);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model this listener forwards to, assigned through setValue by executeBindings
         * before the listener is handed to the switch.
         */
        private com.syneria.app.viewmodel.settings.ProfileViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.syneria.app.viewmodel.settings.ProfileViewModel value) {
            this.value = value;
            // Returns null instead of this for a null view model, so the caller gets no listener
            // rather than one without a target.
            return value == null ? null : this;
        }

        /**
         * Passes the switch and its new checked state straight to the view model's
         * onOptoutChanged.
         */
        @Override
        @SuppressWarnings("unused")
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1)  {
            // forwards to viewModel.onOptoutChanged(arg0, arg1)
                this.value.onOptoutChanged(arg0, arg1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.syneria.app.viewmodel.settings.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Receives clicks from the three OnClickListener callbacks, keyed by the source id set in
        // the constructor, and ignores the click when no view model is bound. Ids 1, 2 and 3 all
        // call revealClick, so which reveal button was pressed is not passed on; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.revealClick();
                }
                break;
            }
            // Id 1 comes from passwordReveal, next to oldPassword.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.revealClick();
                }
                break;
            }
            // Id 3 comes from passwordRevealConfirm, next to passwordConfirm.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.revealClick();
                }
                break;
            }
        }
    }
}
