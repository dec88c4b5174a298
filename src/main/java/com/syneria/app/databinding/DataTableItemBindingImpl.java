/*
 * Binds a TableItemViewModel to a table row with four text views. Date and value come from plain
 * getters, while value2, its visibility and end margin, and the direction text and its visibility
 * come from observable fields inside the view model. The view model and each of those five
 * observables get their own listener slot, so a change to any of them sets a single dirty bit
 * through onFieldChange. executeBindings re-fetches an observable, re-registers its slot and reads
 * its current value only when its bit, the view-model bit or the invalidate bit is set, then
 * writes just the views whose masks match. A null view model or observable leaves the defaults:
 * null text, 0 for visibility and margin.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.viewmodel.TableItemViewModel;

@SuppressWarnings("unused")
public class DataTableItemBindingImpl extends DataTableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is looked up by id alone; all five slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DataTableItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DataTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: 0 to 4 for the five observable fields and 5 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        this.value2.setTag(null);
        this.valueDirection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask below, so an invalidate re-fetches each observable
                // and rewrites all seven view properties.
                mDirtyFlags = 0x100L;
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
        // 247: viewModel
        if (247 == variableId) {
            setViewModel((TableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TableItemViewModel ViewModel) {
        // Registers on slot 5 so notifications from the view model reach onChangeViewModel;
        // setting a different view model moves that listener off the old one.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model makes executeBindings re-fetch all
            // observables and move slots 0 to 4 onto the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration and tells which observable
        // fired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelValue2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDirection((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDirectionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDirectionMargin((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModel((TableItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Observable primitives and fields report a set() with fieldId 0; any other id is ignored.
     */
    private boolean onChangeViewModelValue2Visibility(androidx.databinding.ObservableInt ViewModelValue2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue2(androidx.databinding.ObservableField<java.lang.String> ViewModelValue2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirection(androidx.databinding.ObservableField<java.lang.String> ViewModelDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirectionVisibility(androidx.databinding.ObservableInt ViewModelDirectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDirectionMargin(androidx.databinding.ObservableFloat ViewModelDirectionMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change, two property ids are tracked: 46 sets 0x40 and 244 sets 0x80,
     * which the flag mapping lists as date and value. These two are read from plain getters, so
     * they refresh only when the view model notifies those ids or the whole object.
     */
    private boolean onChangeViewModel(TableItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 244) {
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
        // Snapshot and clear under the lock; changes notified while this pass runs set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelDirectionMarginGet = 0;
        int viewModelValue2VisibilityGet = 0;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelValue2Get = null;
        java.lang.String viewModelDirectionGet = null;
        java.lang.String viewModelValue = null;
        androidx.databinding.ObservableFloat viewModelDirectionMargin = null;
        androidx.databinding.ObservableInt viewModelValue2Visibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue2 = null;
        int viewModelDirectionVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelDirectionVisibility = null;
        TableItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDirection = null;

        // 0x1ff is any of the nine bits; the blocks below split it per output.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x121 is value2Visibility (0x1), viewModel (0x20) and invalidate (0x100).
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        viewModelValue2Visibility = viewModel.getValue2Visibility();
                    }
                    // Re-registers slot 0 on the observable just fetched, or clears it when null,
                    // so a replaced ObservableInt no longer dirties this row.
                    updateRegistration(0, viewModelValue2Visibility);


                    // With a null view model or field the visibility stays 0, the value of
                    // View.VISIBLE.
                    if (viewModelValue2Visibility != null) {
                        // read viewModel.value2Visibility.get()
                        viewModelValue2VisibilityGet = viewModelValue2Visibility.get();
                    }
            }
            // 0x160 is viewModel, date (0x40) and invalidate; date is a plain getter, so no
            // registration is needed.
            if ((dirtyFlags & 0x160L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
            }
            // 0x122 adds value2 (0x2); slot 1 follows the fetched ObservableField the same way
            // slot 0 does.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        viewModelValue2 = viewModel.getValue2();
                    }
                    updateRegistration(1, viewModelValue2);


                    if (viewModelValue2 != null) {
                        // read viewModel.value2.get()
                        viewModelValue2Get = viewModelValue2.get();
                    }
            }
            // 0x124 adds direction (0x4) and keeps slot 2 on the current direction field.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        viewModelDirection = viewModel.getDirection();
                    }
                    updateRegistration(2, viewModelDirection);


                    if (viewModelDirection != null) {
                        // read viewModel.direction.get()
                        viewModelDirectionGet = viewModelDirection.get();
                    }
            }
            // 0x128 adds directionVisibility (0x8); slot 3 tracks it, and a missing field leaves
            // 0.
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        viewModelDirectionVisibility = viewModel.getDirectionVisibility();
                    }
                    updateRegistration(3, viewModelDirectionVisibility);


                    if (viewModelDirectionVisibility != null) {
                        // read viewModel.directionVisibility.get()
                        viewModelDirectionVisibilityGet = viewModelDirectionVisibility.get();
                    }
            }
            // 0x130 adds directionMargin (0x10); a missing field leaves the margin at 0.
            if ((dirtyFlags & 0x130L) != 0) {

                    if (viewModel != null) {
                        viewModelDirectionMargin = viewModel.getDirectionMargin();
                    }
                    updateRegistration(4, viewModelDirectionMargin);


                    if (viewModelDirectionMargin != null) {
                        // read viewModel.directionMargin.get()
                        viewModelDirectionMarginGet = viewModelDirectionMargin.get();
                    }
            }
            // 0x1a0 is viewModel, value (0x80) and invalidate.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
            }
        }
        // Writes are gated by the same masks as the reads; a set() on direction alone sets 0x4,
        // which matches only 0x124, so just valueDirection's text is rewritten.
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, viewModelValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Visibility and text of value2 have separate bits, so hiding value2 leaves its text
            // as it was.
            this.value2.setVisibility(viewModelValue2VisibilityGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, viewModelValue2Get);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // Applies the directionMargin value read above through the app's own binding helper,
            // passing 0 when the field is absent.
            com.syneria.app.utility.DataBindingKt.setEndMargin(this.value2, viewModelDirectionMarginGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDirection, viewModelDirectionGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.valueDirection.setVisibility(viewModelDirectionVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value2Visibility
        flag 1 (0x2L): viewModel.value2
        flag 2 (0x4L): viewModel.direction
        flag 3 (0x8L): viewModel.directionVisibility
        flag 4 (0x10L): viewModel.directionMargin
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.date
        flag 7 (0x80L): viewModel.value
        flag 8 (0x100L): null
    flag mapping end*/
}
