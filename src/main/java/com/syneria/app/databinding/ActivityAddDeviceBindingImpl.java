/*
 * Keeps the add-device layout in step with AddDeviceViewModel. The code field's text, its error
 * and the progress bar follow three observables on the model, and edits typed into the field are
 * written back into the model's code. Changes arrive through onFieldChange, which only records
 * dirty bits. requestRebind later runs executeBindings, which reads just the observables whose
 * bits are set and pushes them to the views. Bit 0x10 stands for a full refresh, which also
 * attaches the text watcher.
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
 * Add-device screen: the camera preview with its barcode overlay, and the device ID field bound
 * both ways to the view model's code, with its error and the progress indicator.
 */
public class ActivityAddDeviceBindingImpl extends ActivityAddDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slots 0 to 2 hold
        // the root, the code field and the progress bar, which have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.addDeviceRoot, 4);
        sViewsWithIds.put(R.id.addDeviceActionTitle, 5);
        sViewsWithIds.put(R.id.preview, 6);
        sViewsWithIds.put(R.id.graphicOverlay, 7);
        sViewsWithIds.put(R.id.addDeviceQrOverlay, 8);
        sViewsWithIds.put(R.id.addDeviceHoldLabel, 9);
        sViewsWithIds.put(R.id.addDeviceAutoScanInfo, 10);
        sViewsWithIds.put(R.id.addDeviceHint, 11);
        sViewsWithIds.put(R.id.search, 12);
        sViewsWithIds.put(R.id.addDeviceInfo, 13);
        sViewsWithIds.put(R.id.showScanTutorialTxt, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener addDeviceCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on text changes once setTextWatcher has attached it. It copies the field's text
        // into viewModel.code, and drops the edit when there is no view model or its code field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addDeviceCode);
            // localize variables for thread safety
            // viewModel
            com.syneria.app.viewmodel.editdevice.AddDeviceViewModel viewModel = mViewModel;
            // viewModel.getCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            if ((viewModel) != (null)) {
                viewModelCode = viewModel.getCode();
                if ((viewModelCode) != (null)) {
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indices 0 to 14, which take in both the id map entries and the three
        // bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: the view model, code, codeError and
        // progress, matching ids 0 to 3 in onFieldChange. A missing app bar include yields null
        // instead of a nested binding.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[3] != null) ? com.syneria.app.databinding.AppBarDevicesBinding.bind((View) bindings[3]) : null
            , (com.syneria.app.views.barcode.GraphicOverlay) bindings[7]
            , (com.syneria.app.views.barcode.CameraSourcePreview) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags of the bound views are cleared, and setRootTag ties this binding to the root
        // view. invalidateAll then schedules the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.addDeviceCode.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, replacing any other bits. Every mask in executeBindings
                // includes 0x10, so the next pass rereads all three observables and attaches the
                // text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is still waiting for executeBindings to clear the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the id this binding treats as its viewModel variable. Any other id is reported
        // back as not set.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.editdevice.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.editdevice.AddDeviceViewModel ViewModel) {
        // The new model is registered as observed field 0 before it is stored, so its
        // notifications reach onChangeViewModel. Bit 0x1 then forces every model-dependent branch
        // to rerun on the next pass.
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
        // Only records which part changed. Returning true asks the base class for a rebind, while
        // false leaves the binding untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.editdevice.AddDeviceViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.editdevice.AddDeviceViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a change of the whole object, counts here. Notices about single
        // properties of the model return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeError(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeError = null;
        java.lang.String viewModelCodeErrorGet = null;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        com.syneria.app.viewmodel.editdevice.AddDeviceViewModel viewModel = mViewModel;

        // Each mask combines a value's own bit with 0x1 (new model) and 0x10 (full refresh): 0x13
        // for code, 0x15 for codeError and 0x19 for progress. For example, a code edit alone gives
        // 0x2. Then 0x13 matches while 0x15 and 0x19 do not, so only the text is reset.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCode()
                            viewModelCode = viewModel.getCode();
                        }
                        // The code field is re-registered on each pass through this branch, so a
                        // replaced model's field is the one observed. A null field leaves slot 1
                        // unwatched.
                        updateRegistration(1, viewModelCode);

                        if (viewModelCode != null) {
                            // read viewModel.getCode().get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCodeError()
                            viewModelCodeError = viewModel.getCodeError();
                        }
                        updateRegistration(2, viewModelCodeError);

                        if (viewModelCodeError != null) {
                            // read viewModel.getCodeError().get()
                            viewModelCodeErrorGet = viewModelCodeError.get();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getProgress()
                            viewModelProgress = viewModel.getProgress();
                        }
                        // Without a model or a progress field the value stays 0, and that 0 is
                        // still passed on to setVisibility.
                        updateRegistration(3, viewModelProgress);

                        if (viewModelProgress != null) {
                            // read viewModel.getProgress().get()
                            viewModelProgressGet = viewModelProgress.get();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDeviceCode, viewModelCodeGet);
        }
        // The watcher is attached only on a full refresh, since the listener object never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addDeviceCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addDeviceCodeandroidTextAttrChanged);
        }
        // A missing model or error field passes null to fieldError.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.fieldError(this.addDeviceCode, viewModelCodeErrorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.mboundView2, viewModelProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.codeError
        flag 3 (0x8L): viewModel.progress
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
