/*
 * Binds a DataTableViewModel to a list screen made up of a RecyclerView, a progress bar, an
 * empty-table text and an offline message. The model's seven observable fields (adapter, item
 * decoration, layout manager and four visibility ints) each get their own local id, 0 to 6, and
 * the model itself gets id 7. A change sets that id's bit in mDirtyFlags. executeBindings takes
 * and clears those bits, re-reads only the matching fields, re-registers them and updates only the
 * views that depend on them. Setting a new model or invalidating everything sets a bit that is
 * part of every mask, so all views are refreshed.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class ActivityDataTableBindingImpl extends ActivityDataTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no bound expression; it fills slot 5 of the bindings array.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ActivityDataTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 is the root, 1 the list, 2 and 3 the two text views, 4 the
        // progress bar and 5 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDataTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local ids (0 to 7) that onFieldChange handles.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Each bound view carries a layout tag that is used only to locate it, so the tag is
        // cleared once the view has been captured.
        this.emptyTableData.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.offlineMessage.setTag(null);
        setRootTag(root);
        // Forces the first pass to evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 (invalidate-all) is enough because every mask in executeBindings
                // includes it; for example, 0x181 is 0x100, 0x80 and 0x1.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only this binding's own bits decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 247 is the same id that setViewModel notifies with; any other id returns false.
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.DataTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.DataTableViewModel ViewModel) {
        // Registers the model itself under local id 7, replacing any earlier model, so its
        // whole-object change notifications reach onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask, so a new model makes all seven fields be read
            // again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateRegistration in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.syneria.app.adapters.DataTableAdapter>) object, fieldId);
            case 1 :
                return onChangeViewModelOfflineVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDecoration((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
            case 3 :
                return onChangeViewModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModel((com.syneria.app.viewmodel.DataTableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.syneria.app.adapters.DataTableAdapter> ViewModelAdapter, int fieldId) {
        // Only fieldId 0, the whole-object notification an observable sends on set, dirties the
        // view; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfflineVisibility(androidx.databinding.ObservableInt ViewModelOfflineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDecoration(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> ViewModelDecoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> ViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(androidx.databinding.ObservableInt ViewModelListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.DataTableViewModel ViewModel, int fieldId) {
        // For the model, only a notification about the whole object counts; single-property
        // notifications change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that a change during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.syneria.app.adapters.DataTableAdapter> ViewModelAdapter = null;
        int ViewModelEmptyVisibilityGet = 0;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration ViewModelDecorationGet = null;
        int ViewModelProgressVisibilityGet = 0;
        int ViewModelListVisibilityGet = 0;
        com.syneria.app.viewmodel.DataTableViewModel ViewModel = mViewModel;
        com.syneria.app.adapters.DataTableAdapter ViewModelAdapterGet = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.LayoutManager> ViewModelLayoutManager = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> ViewModelDecoration = null;
        androidx.databinding.ObservableInt ViewModelListVisibility = null;
        androidx.databinding.ObservableInt ViewModelProgressVisibility = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager ViewModelLayoutManagerGet = null;
        androidx.databinding.ObservableInt ViewModelEmptyVisibility = null;
        int ViewModelOfflineVisibilityGet = 0;
        androidx.databinding.ObservableInt ViewModelOfflineVisibility = null;

        // 0x1ff covers bits 0 to 8, which are every field, the model and invalidate-all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is adapter (0x1), the model (0x80) and invalidate-all (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                    // read ViewModel.adapter
                    ViewModelAdapter = null;
                if (ViewModel != null) {
                    // read ViewModel.getAdapter()
                    ViewModelAdapter = ViewModel.getAdapter();
                }
                // Registering again, even with null, detaches the previous observable, so an old
                // field stops triggering rebinds.
                updateRegistration(0, ViewModelAdapter);


                if (ViewModelAdapter != null) {
                    // read ViewModel.adapter.get()
                    ViewModelAdapterGet = ViewModelAdapter.get();
                }
            }
            // 0x182 is offlineVisibility (0x2), the model and invalidate-all.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read ViewModel.offlineVisibility
                    ViewModelOfflineVisibility = null;
                if (ViewModel != null) {
                    // read ViewModel.getOfflineVisibility()
                    ViewModelOfflineVisibility = ViewModel.getOfflineVisibility();
                }
                updateRegistration(1, ViewModelOfflineVisibility);


                // If the model or the field is missing, the value stays 0, which equals
                // View.VISIBLE, so the offline message is then shown rather than hidden.
                if (ViewModelOfflineVisibility != null) {
                    // read ViewModel.offlineVisibility.get()
                    ViewModelOfflineVisibilityGet = ViewModelOfflineVisibility.get();
                }


                // read safeUnbox(ViewModel.offlineVisibility.get())
                ViewModelOfflineVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelOfflineVisibilityGet);
            }
            // 0x184 is decoration (0x4), the model and invalidate-all.
            if ((dirtyFlags & 0x184L) != 0) {
                    // read ViewModel.decoration
                    ViewModelDecoration = null;
                if (ViewModel != null) {
                    // read ViewModel.getDecoration()
                    ViewModelDecoration = ViewModel.getDecoration();
                }
                updateRegistration(2, ViewModelDecoration);


                if (ViewModelDecoration != null) {
                    // read ViewModel.decoration.get()
                    ViewModelDecorationGet = ViewModelDecoration.get();
                }
            }
            // 0x188 is layoutManager (0x8), the model and invalidate-all.
            if ((dirtyFlags & 0x188L) != 0) {
                    // read ViewModel.layoutManager
                    ViewModelLayoutManager = null;
                if (ViewModel != null) {
                    // read ViewModel.getLayoutManager()
                    ViewModelLayoutManager = ViewModel.getLayoutManager();
                }
                updateRegistration(3, ViewModelLayoutManager);


                if (ViewModelLayoutManager != null) {
                    // read ViewModel.layoutManager.get()
                    ViewModelLayoutManagerGet = ViewModelLayoutManager.get();
                }
            }
            // 0x190 is progressVisibility (0x10), the model and invalidate-all; a missing field
            // again gives 0, which is visible.
            if ((dirtyFlags & 0x190L) != 0) {
                    // read ViewModel.progressVisibility
                    ViewModelProgressVisibility = null;
                if (ViewModel != null) {
                    // read ViewModel.getProgressVisibility()
                    ViewModelProgressVisibility = ViewModel.getProgressVisibility();
                }
                updateRegistration(4, ViewModelProgressVisibility);


                if (ViewModelProgressVisibility != null) {
                    // read ViewModel.progressVisibility.get()
                    ViewModelProgressVisibilityGet = ViewModelProgressVisibility.get();
                }


                // read safeUnbox(ViewModel.progressVisibility.get())
                ViewModelProgressVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgressVisibilityGet);
            }
            // 0x1a0 is emptyVisibility (0x20), the model and invalidate-all; a missing field gives
            // 0, which is visible.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read ViewModel.emptyVisibility
                    ViewModelEmptyVisibility = null;
                if (ViewModel != null) {
                    // read ViewModel.getEmptyVisibility()
                    ViewModelEmptyVisibility = ViewModel.getEmptyVisibility();
                }
                updateRegistration(5, ViewModelEmptyVisibility);


                if (ViewModelEmptyVisibility != null) {
                    // read ViewModel.emptyVisibility.get()
                    ViewModelEmptyVisibilityGet = ViewModelEmptyVisibility.get();
                }


                // read safeUnbox(ViewModel.emptyVisibility.get())
                ViewModelEmptyVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEmptyVisibilityGet);
            }
            // 0x1c0 is listVisibility (0x40), the model and invalidate-all; a missing field gives
            // 0, which is visible.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read ViewModel.listVisibility
                    ViewModelListVisibility = null;
                if (ViewModel != null) {
                    // read ViewModel.getListVisibility()
                    ViewModelListVisibility = ViewModel.getListVisibility();
                }
                updateRegistration(6, ViewModelListVisibility);


                if (ViewModelListVisibility != null) {
                    // read ViewModel.listVisibility.get()
                    ViewModelListVisibilityGet = ViewModelListVisibility.get();
                }


                // read safeUnbox(ViewModel.listVisibility.get())
                ViewModelListVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelListVisibilityGet);
            }
        }
        // Each view write uses the same mask as its read. For example, a change to emptyVisibility
        // alone leaves dirtyFlags at 0x20, so only emptyTableData is updated.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.emptyTableData.setVisibility(ViewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView1.setVisibility(ViewModelListVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // When the model or the adapter field is absent, the adapter passed here is null.
            com.syneria.app.utility.DataBindingKt.setListAdapter(this.mboundView1, ViewModelAdapterGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // When the model or the decoration field is absent, the decoration passed here is
            // null.
            com.syneria.app.utility.DataBindingKt.setListDecorator(this.mboundView1, ViewModelDecorationGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // When the model or the layout-manager field is absent, the list receives a null
            // layout manager.
            this.mboundView1.setLayoutManager(ViewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView4.setVisibility(ViewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Reached only when offlineVisibility, the model or invalidate-all is dirty.
            this.offlineMessage.setVisibility(ViewModelOfflineVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.adapter
        flag 1 (0x2L): ViewModel.offlineVisibility
        flag 2 (0x4L): ViewModel.decoration
        flag 3 (0x8L): ViewModel.layoutManager
        flag 4 (0x10L): ViewModel.progressVisibility
        flag 5 (0x20L): ViewModel.emptyVisibility
        flag 6 (0x40L): ViewModel.listVisibility
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
