/*
 * Keeps the edit locations screen in step with an EditLocationsViewModel whose adapter, layout
 * manager, decoration, touch helper and four visibility values are each observable. setViewModel
 * and change notices set bits in a ten-bit dirty mask. executeBindings takes and clears that mask,
 * rereads the affected fields, re-registers on the current field objects and hands their values to
 * setters on the list, empty view, progress bar and add button. Slot 0 watches the view model and
 * slots 1 to 8 its fields; clicks on the add button reach the view model through one reused
 * listener.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Manage-locations screen: the location grid with its drag and swipe helper, the empty view, the
 * progress indicator and the add button, each shown as the view model says.
 */
public class ActivityEditLocationsBindingImpl extends ActivityEditLocationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 5 to 7; slots 0 to 4 hold the root, list,
        // empty view, progress bar and add button used by the bindings.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.locationEmptyIcon, 6);
        sViewsWithIds.put(R.id.locationEmptyTxt, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelAddClickAndroidViewViewOnClickListener;

    public ActivityEditLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight binding slots, indexes 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields: slot 0 is the view model and slots 1 to 8 are its observable fields,
        // registered in executeBindings and matched by the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fabAddLocation.setTag(null);
        this.locationEmptyView.setTag(null);
        this.locationsList.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the refresh-all bit and every mask tested in executeBindings contains
                // it, so the next pass rereads and applies everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, the mask alone decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247 is the variable id mapped to the view model; any other id returns false without
        // changes.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.EditLocationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.EditLocationsViewModel ViewModel) {
        // Moves slot 0 to the new view model, so the previous one stops marking this binding
        // dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask in executeBindings, so a new view model, or null, rereads every
            // field and rebinds the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field slots 1 to 8 are registered during executeBindings, so a notice arrives only from
        // field objects read in an earlier pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.EditLocationsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.syneria.app.adapters.LocationsAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModelManager((androidx.databinding.ObservableField<com.syneria.app.decorators.SmoothGridLayoutManager>) object, fieldId);
            case 3 :
                return onChangeViewModelDecoration((androidx.databinding.ObservableField<com.syneria.app.decorators.RecyclerSpacingDecoration>) object, fieldId);
            case 4 :
                return onChangeViewModelTouchHelper((androidx.databinding.ObservableField<androidx.recyclerview.widget.ItemTouchHelper>) object, fieldId);
            case 5 :
                return onChangeViewModelListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelFabVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.EditLocationsViewModel ViewModel, int fieldId) {
        // For the view model itself, only field id 0, a change to all properties, counts; other
        // ids return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.syneria.app.adapters.LocationsAdapter> ViewModelAdapter, int fieldId) {
        // ObservableField reports a new value with field id 0, so this marks only the adapter bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the layout manager bit 0x4, so just setListLayoutManager reruns.
     */
    private boolean onChangeViewModelManager(androidx.databinding.ObservableField<com.syneria.app.decorators.SmoothGridLayoutManager> ViewModelManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the decoration bit 0x8.
     */
    private boolean onChangeViewModelDecoration(androidx.databinding.ObservableField<com.syneria.app.decorators.RecyclerSpacingDecoration> ViewModelDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the touch helper bit 0x10.
     */
    private boolean onChangeViewModelTouchHelper(androidx.databinding.ObservableField<androidx.recyclerview.widget.ItemTouchHelper> ViewModelTouchHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt notifies in the same way, so a new list visibility sets only 0x20.
     */
    private boolean onChangeViewModelListVisibility(androidx.databinding.ObservableInt ViewModelListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the empty view bit 0x40.
     */
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the progress bar bit 0x80.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the add button visibility bit 0x100.
     */
    private boolean onChangeViewModelFabVisibility(androidx.databinding.ObservableInt ViewModelFabVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes arriving during this pass set
        // new bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.syneria.app.adapters.LocationsAdapter> viewModelAdapter = null;
        com.syneria.app.adapters.LocationsAdapter viewModelAdapterGet = null;
        androidx.databinding.ObservableField<com.syneria.app.decorators.SmoothGridLayoutManager> viewModelManager = null;
        com.syneria.app.decorators.SmoothGridLayoutManager viewModelManagerGet = null;
        androidx.databinding.ObservableField<com.syneria.app.decorators.RecyclerSpacingDecoration> viewModelDecoration = null;
        com.syneria.app.decorators.RecyclerSpacingDecoration viewModelDecorationGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.ItemTouchHelper> viewModelTouchHelper = null;
        androidx.recyclerview.widget.ItemTouchHelper viewModelTouchHelperGet = null;
        androidx.databinding.ObservableInt viewModelListVisibility = null;
        int viewModelListVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        int viewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelFabVisibility = null;
        int viewModelFabVisibilityGet = 0;
        OnClickListenerImpl viewModelAddClickAndroidViewViewOnClickListener = null;
        com.syneria.app.viewmodel.EditLocationsViewModel viewModel = mViewModel;

        // 0x3ff covers all ten bits; every later mask lies inside it, so a zero result skips both
        // reads and setters.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Example: viewModel.getAdapter().set(a) sets 0x2. Since 0x2 & 0x203 is non-zero
                // but misses 0x205, 0x209 and the other masks, only the adapter is reread and
                // setListAdapter reruns.
                if ((dirtyFlags & 0x203L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAdapter()
                            viewModelAdapter = viewModel.getAdapter();
                        }
                        // Registering on each read moves slot 1 to the field object the view model
                        // returns now; with null, the slot stops watching anything.
                        updateRegistration(1, viewModelAdapter);

                        // A null view model or a null field leaves the value null, and that null
                        // is what setListAdapter receives.
                        if (viewModelAdapter != null) {
                            // read viewModel.getAdapter().get()
                            viewModelAdapterGet = viewModelAdapter.get();
                        }
                }

                if ((dirtyFlags & 0x205L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getManager()
                            viewModelManager = viewModel.getManager();
                        }
                        // Same pattern for the layout manager in slot 2, so a replaced field
                        // object is watched from now on.
                        updateRegistration(2, viewModelManager);

                        if (viewModelManager != null) {
                            // read viewModel.getManager().get()
                            viewModelManagerGet = viewModelManager.get();
                        }
                }

                if ((dirtyFlags & 0x209L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDecoration()
                            viewModelDecoration = viewModel.getDecoration();
                        }
                        // Same pattern for the decoration in slot 3.
                        updateRegistration(3, viewModelDecoration);

                        if (viewModelDecoration != null) {
                            // read viewModel.getDecoration().get()
                            viewModelDecorationGet = viewModelDecoration.get();
                        }
                }

                if ((dirtyFlags & 0x211L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getTouchHelper()
                            viewModelTouchHelper = viewModel.getTouchHelper();
                        }
                        // Same pattern for the touch helper in slot 4.
                        updateRegistration(4, viewModelTouchHelper);

                        if (viewModelTouchHelper != null) {
                            // read viewModel.getTouchHelper().get()
                            viewModelTouchHelperGet = viewModelTouchHelper.get();
                        }
                }

                if ((dirtyFlags & 0x221L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getListVisibility()
                            viewModelListVisibility = viewModel.getListVisibility();
                        }
                        updateRegistration(5, viewModelListVisibility);

                        // If the view model or field is null, the int stays 0, which is the value
                        // of View.VISIBLE.
                        if (viewModelListVisibility != null) {
                            // read viewModel.getListVisibility().get()
                            viewModelListVisibilityGet = viewModelListVisibility.get();
                        }
                }

                if ((dirtyFlags & 0x241L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmptyVisibility()
                            viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                        }
                        updateRegistration(6, viewModelEmptyVisibility);

                        if (viewModelEmptyVisibility != null) {
                            // read viewModel.getEmptyVisibility().get()
                            viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                        }
                }

                if ((dirtyFlags & 0x281L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getProgressVisibility()
                            viewModelProgressVisibility = viewModel.getProgressVisibility();
                        }
                        updateRegistration(7, viewModelProgressVisibility);

                        if (viewModelProgressVisibility != null) {
                            // read viewModel.getProgressVisibility().get()
                            viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                        }
                }

                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getFabVisibility()
                            viewModelFabVisibility = viewModel.getFabVisibility();
                        }
                        // Slot 8 tracks the add button's visibility field.
                        updateRegistration(8, viewModelFabVisibility);

                        if (viewModelFabVisibility != null) {
                            // read viewModel.getFabVisibility().get()
                            viewModelFabVisibilityGet = viewModelFabVisibility.get();
                        }
                }
                // One OnClickListenerImpl is created on first use and then re-pointed at the
                // current view model; with a null view model the local stays null.
                if ((dirtyFlags & 0x201L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::addClick
                            viewModelAddClickAndroidViewViewOnClickListener = (((mViewModelAddClickAndroidViewViewOnClickListener == null) ? (mViewModelAddClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
        }
        // Each setter tests the same mask as its read above, so it runs only when its value was
        // just read.
        if ((dirtyFlags & 0x203L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListAdapter(this.locationsList, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListLayoutManager(this.locationsList, viewModelManagerGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListDecorator(this.locationsList, viewModelDecorationGet);
        }
        // Applies the touch helper read from slot 4 to the list through the shared helper.
        if ((dirtyFlags & 0x211L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setListTouchHelper(this.locationsList, viewModelTouchHelperGet);
        }
        // The list and the empty view each get their own visibility value; nothing here ties one
        // to the other.
        if ((dirtyFlags & 0x221L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.locationsList, viewModelListVisibilityGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.locationEmptyView, viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.progressBar, viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.fabAddLocation, viewModelFabVisibilityGet);
        }
        // 0x201 contains no field bit, so the click listener is reset only for a new view model or
        // a full refresh; a null listener clears clicks.
        if ((dirtyFlags & 0x201L) != 0) {
            // api target 1

            this.fabAddLocation.setOnClickListener(viewModelAddClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is set only through setValue.
         */
        private com.syneria.app.viewmodel.EditLocationsViewModel value;
        /**
         * Returns null for a null value, so the button receives no listener rather than one that
         * would call into null.
         */
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.EditLocationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to addClick on the stored view model.
            value.addClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): viewModel.manager
        flag 3 (0x8L): viewModel.decoration
        flag 4 (0x10L): viewModel.touchHelper
        flag 5 (0x20L): viewModel.listVisibility
        flag 6 (0x40L): viewModel.emptyVisibility
        flag 7 (0x80L): viewModel.progressVisibility
        flag 8 (0x100L): viewModel.fabVisibility
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
