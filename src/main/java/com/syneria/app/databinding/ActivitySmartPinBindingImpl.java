package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Keeps a SmartPin screen in step with a SmartPinViewModel: the model supplies the RecyclerView's
 * adapter, decoration and layout manager, and the model's progress flag sets the visibility of an
 * included full_progress layout. setSmartbox and the model's property notifications only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock. It calls only the model getters whose bits are set and applies their results through
 * DataBindingKt helpers. It then runs the included progress binding. invalidateAll marks
 * everything dirty, which the constructor relies on for the first full pass.
 */
public class ActivitySmartPinBindingImpl extends ActivitySmartPinBinding  {

    /**
     * One include is declared here: the view at slot 1 contains the full_progress layout, whose
     * binding fills slot 3 of the 5 mapped slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"full_progress"},
            new int[] {3},
            new int[] {R.layout.full_progress});
        // The toolbar has an id but no expressions. It is mapped to slot 4 only so that the
        // constructor can hand it to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.syneria.app.databinding.FullProgressBinding mboundView11;
    /**
     * Bits: 0x1 the model reference, 0x2 adapter, 0x4 decoration, 0x8 layout manager, 0x10
     * progress and 0x20 everything. The constructor's invalidateAll replaces this starting value.
     */
    private long mDirtyFlags = -1;
    public ActivitySmartPinBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array that the constructor reads: 0 root,
        // 1 constraint layout, 2 list, 3 progress binding, 4 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySmartPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.syneria.app.databinding.FullProgressBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.smartBoxList.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings apply all outputs even if setSmartbox is never
        // called. With no model, the list gets null adapter, decoration and layout manager, and
        // the progress include is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this bit alone forces all four
                // outputs to be recomputed.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 207 is the id of the "smartbox" variable
        if (207 == variableId) {
            setSmartbox((com.syneria.app.viewmodel.smartbox.SmartPinViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartbox(@Nullable com.syneria.app.viewmodel.smartbox.SmartPinViewModel Smartbox) {
        // Registering in slot 0 routes the model's property changes to onFieldChange with
        // localFieldId 0, replacing any earlier registration in that slot.
        updateRegistration(0, Smartbox);
        this.mSmartbox = Smartbox;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes the adapter, decoration, layout
            // manager and progress visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other localFieldId is ignored.
                return onChangeSmartbox((com.syneria.app.viewmodel.smartbox.SmartPinViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartbox(com.syneria.app.viewmodel.smartbox.SmartPinViewModel Smartbox, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notification for a change to the whole object, and it is treated
            // like a new model.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // adapter
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // decoration
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // layout manager
            case 121: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // progress
            case 182: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Other properties of the model are not bound here. They return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the rest
        // of this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int smartboxShowProgressJavaLangObjectJavaLangObjectVisibleGone = 0;
        com.syneria.app.decorators.RecyclerSpacingDecoration smartboxDecoration = null;
        com.syneria.app.viewmodel.smartbox.SmartPinViewModel smartbox = mSmartbox;
        boolean smartboxShowProgress = false;
        androidx.recyclerview.widget.LinearLayoutManager smartboxLayoutManager = null;
        com.syneria.app.adapters.SmartBoxAdapter smartboxAdapter = null;

        // 0x3f is the union of all six bits. Example: a progress change sets 0x10, which only the
        // mask 0x31 matches, so only isProgress is read and only the visibility is pushed.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {
                    if (smartbox != null) {
                        smartboxShowProgress = smartbox.isProgress();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(smartboxShowProgress) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // true maps to VISIBLE. false, including the null-model default, maps to GONE.
                    smartboxShowProgressJavaLangObjectJavaLangObjectVisibleGone = ((smartboxShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (smartbox != null) {
                        smartboxDecoration = smartbox.getDecoration();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (smartbox != null) {
                        smartboxLayoutManager = smartbox.getLayoutManager();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (smartbox != null) {
                        smartboxAdapter = smartbox.getAdapter();
                    }
            }
        }
        // The value is passed to the included binding, which applies it during executeBindingsOn
        // below.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView11.setVisibilityValue(smartboxShowProgressJavaLangObjectJavaLangObjectVisibleGone);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A null adapter is passed through when the model is null. What happens then is up to
            // setListAdapter.
            com.syneria.app.utility.DataBindingKt.setListAdapter(this.smartBoxList, smartboxAdapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.syneria.app.utility.DataBindingKt.setListDecorator(this.smartBoxList, smartboxDecoration);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.syneria.app.utility.DataBindingKt.setListLayoutManager(this.smartBoxList, smartboxLayoutManager);
        }
        // The included binding runs last, so the visibility value set above is applied in the same
        // pass.
        executeBindingsOn(mboundView11);
    }
}
