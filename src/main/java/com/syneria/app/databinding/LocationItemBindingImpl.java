/*
 * Binds a location card layout to a LocationViewModel. setLocation registers the model and sets
 * dirty bit 0x1, and the model's property notifications reach onChangeLocation, which sets one bit
 * per property. executeBindings later takes and clears those bits and writes only the views whose
 * masks they hit. All mDirtyFlags access is synchronized on the binding, so a bit set while a pass
 * is reading and clearing the field is not lost.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

public class LocationItemBindingImpl extends LocationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are placed by id into slots 4–7 of the bindings array;
        // slots 0–3 hold views that mapBindings locates by their layout tags, which the
        // constructor resets to null afterwards.
        sViewsWithIds.put(R.id.locationBackgroundTxt, 4);
        sViewsWithIds.put(R.id.clearTextView, 5);
        sViewsWithIds.put(R.id.locationNameText, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: four tagged views plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, used only for the LocationViewModel
        // (slot 0). Each cast relies on the layout; a slot holding another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.syneria.app.views.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.locationDelete.setTag(null);
        this.locationIcon.setTag(null);
        this.locationName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view even if setLocation is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x20, which is part of
                // every mask tested in executeBindings (0x21, 0x23, 0x25, 0x29, 0x31), so all
                // views are rewritten.
                mDirtyFlags = 0x20L;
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
        // Only variable id 131, the same id passed to notifyPropertyChanged below, is accepted;
        // any other id returns false. A non-null value that is not a LocationViewModel throws
        // ClassCastException.
        if (131 == variableId) {
            setLocation((com.syneria.app.viewmodel.LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.syneria.app.viewmodel.LocationViewModel Location) {
        // Moves the observer from the previous model to this one, so onFieldChange only hears from
        // the current model; null leaves nothing observed.
        updateRegistration(0, Location);
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((com.syneria.app.viewmodel.LocationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit: 0 (whole object) to 0x1, 161 to 0x2 (hint), 144 to 0x4
     * (name), 107 to 0x8 (input filters), 75 to 0x10 (focus listener). Unknown ids return false
     * and schedule nothing.
     */
    private boolean onChangeLocation(com.syneria.app.viewmodel.LocationViewModel Location, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a null model pushes null text, hint, filters and listeners instead
        // of leaving stale values.
        com.syneria.app.viewmodel.LocationViewModel location = mLocation;
        java.lang.String name = null;
        java.lang.String originalName = null;
        java.lang.ref.WeakReference<android.view.View.OnClickListener> closeClickListener = null;
        java.lang.ref.WeakReference<android.view.View.OnClickListener> clickListener = null;
        android.text.InputFilter[] inputFilters = null;
        android.view.View.OnFocusChangeListener focusChangeListener = null;

        // 0x3f is the union of all six bits; with none set, no model getters are called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is 0x20 (full refresh) | 0x1 (model replaced) | the property's own bit.
            // Example: a name notification sets 0x4, and 0x4 & 0x25 is nonzero while 0x4 & 0x23 is
            // zero, so only setText runs. The click listeners have no bit of their own and are
            // re-read only on refresh or model replacement.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (location != null) {
                        // read location.closeClickListener
                        closeClickListener = location.getCloseClickListener();
                        // read location.clickListener
                        clickListener = location.getClickListener();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (location != null) {
                        // read location.originalName
                        originalName = location.getOriginalName();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (location != null) {
                        // read location.focusChangeListener
                        focusChangeListener = location.getFocusChangeListener();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (location != null) {
                        // read location.name
                        name = location.getName();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (location != null) {
                        // read location.inputFilters
                        inputFilters = location.getInputFilters();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.syneria.app.utility.DataBindingKt.addWeakOnClickListener(this.locationDelete, closeClickListener);
            // Each clickable view also carries the current model, or null, as its tag, updated
            // together with its weakly held listener.
            this.locationDelete.setTag(location);
            com.syneria.app.utility.DataBindingKt.addWeakOnClickListener(this.locationIcon, clickListener);
            this.locationIcon.setTag(location);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.locationName.setHint(originalName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, name);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.syneria.app.utility.DataBindingKt.setFilters(this.locationName, inputFilters);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.syneria.app.utility.DataBindingKt.setFocus(this.locationName, focusChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): location.originalName
        flag 2 (0x4L): location.name
        flag 3 (0x8L): location.inputFilters
        flag 4 (0x10L): location.focusChangeListener
        flag 5 (0x20L): null
    flag mapping end*/
}
