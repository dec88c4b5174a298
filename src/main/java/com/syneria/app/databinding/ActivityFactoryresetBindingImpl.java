/*
 * Binds a FactoryResetViewModel to the factory-reset views: the No button's clicks go to the
 * viewmodel, a text view shows its info string, and imgloading follows its progress flag. The
 * setter and observable changes set bits in mDirtyFlags, and the base class then runs
 * executeBindings. That method takes and clears the bits, re-reads only the values whose masks are
 * hit, updates only the matching views, and re-registers observers on whatever info and progress
 * objects it finds.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Factory-reset step of the add-device flow: the device name, the waiting animation while the
 * reset runs, and the No button.
 */
public class ActivityFactoryresetBindingImpl extends ActivityFactoryresetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to their slots, 4 to 7, in the array
     * mapBindings fills; slots 0 to 3 hold the root and the three views that expressions write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txtdeviceresetTitle, 5);
        sViewsWithIds.put(R.id.imgreset, 6);
        sViewsWithIds.put(R.id.txtfactoryreset, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewmodelOnNoClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 8 views, one slot per bound or id-carrying
     * view.
     */
    public ActivityFactoryresetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryresetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-object slots: 0 for the viewmodel, 1 for its info field and
        // 2 for its progress flag.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.confirmDeviceNo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.imgloading.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only 0x8, which no variable uses, yet every apply mask includes it: 0x8 & 0x9, 0x8 &
     * 0xb and 0x8 & 0xd are all nonzero, so every view is bound again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones start value before invalidateAll
     * runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 248 is the id setViewmodel also notifies with; any other id is reported back as not set.
        if (248 == variableId) {
            setViewmodel((com.syneria.app.viewmodel.editdevice.FactoryResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syneria.app.viewmodel.editdevice.FactoryResetViewModel Viewmodel) {
        // Moves slot 0's observer from the previous viewmodel to this one, so its later changes
        // reach onChangeViewmodel.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in all three apply masks, so a new viewmodel refreshes the listener, the
            // text and the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.syneria.app.viewmodel.editdevice.FactoryResetViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.syneria.app.viewmodel.editdevice.FactoryResetViewModel Viewmodel, int fieldId) {
        // Only fieldId 0, the id for a change of the whole object, sets a bit; changes to single
        // properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInfo(androidx.databinding.ObservableField<java.lang.String> ViewmodelInfo, int fieldId) {
        // Bit 0x2 appears only in mask 0xb, so an info change updates just the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.databinding.ObservableBoolean ViewmodelProgress, int fieldId) {
        // Bit 0x4 appears only in mask 0xd, so a progress change touches only imgloading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so bits set while the bindings run stay for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelInfo = null;
        java.lang.String viewmodelInfoGet = null;
        androidx.databinding.ObservableBoolean viewmodelProgress = null;
        boolean viewmodelProgressGet = false;
        OnClickListenerImpl viewmodelOnNoClickAndroidViewViewOnClickListener = null;
        com.syneria.app.viewmodel.editdevice.FactoryResetViewModel viewmodel = mViewmodel;

        // 0xf is the union of all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                        // One listener instance is reused across viewmodels; with no viewmodel the
                        // local stays null and the button's listener is cleared.
                        if (viewmodel != null) {
                            // read viewmodel::onNoClick
                            viewmodelOnNoClickAndroidViewViewOnClickListener = (((mViewmodelOnNoClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnNoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewmodelOnNoClickAndroidViewViewOnClickListener)).setValue(viewmodel));
                        }
                }

                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.getInfo()
                            viewmodelInfo = viewmodel.getInfo();
                        }
                        // Re-registers slot 1 on the current info field, or drops it for null, so
                        // a replaced field is still observed.
                        updateRegistration(1, viewmodelInfo);

                        if (viewmodelInfo != null) {
                            // read viewmodel.getInfo().get()
                            viewmodelInfoGet = viewmodelInfo.get();
                        }
                }

                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.getProgress()
                            viewmodelProgress = viewmodel.getProgress();
                        }
                        updateRegistration(2, viewmodelProgress);

                        if (viewmodelProgress != null) {
                            // read viewmodel.getProgress().get()
                            viewmodelProgressGet = viewmodelProgress.get();
                        }
                }
        }
        // Each apply block tests the same mask as its read block, so a view is touched only when
        // its inputs changed.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.confirmDeviceNo.setOnClickListener(viewmodelOnNoClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelInfoGet);
        }
        // Hands the boolean to the app's own adapter, which decides how imgloading's visibility
        // follows it.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.imgloading, viewmodelProgressGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.editdevice.FactoryResetViewModel value;
        /**
         * Returns null for a null viewmodel, so the button gets no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.editdevice.FactoryResetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.info
        flag 2 (0x4L): viewmodel.progress
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
