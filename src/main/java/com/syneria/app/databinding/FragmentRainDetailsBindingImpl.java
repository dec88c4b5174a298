/*
 * Binds a RainDetailViewModel to a card that shows week, month, year and total rain accumulation,
 * each as a label text view and a value text view. The view model is the only observed object
 * (slot 0). onChangeViewModel gives each of its properties a dirty bit in mDirtyFlags, and
 * executeBindings reads only the properties whose bits are set before pushing text, visibility and
 * triggered state into the views. The weekly-visible flag shows or hides the inner details layout,
 * while the triggered flag is applied to all eight text views together. mDirtyFlags carries
 * pending work from the change callbacks to the binding pass and is accessed under the lock on
 * this.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRainDetailsBindingImpl extends FragmentRainDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The id map gives slots 10 to 12 to the label, icon and
        // separator, which are found by id and receive no bound values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syneria.app.R.id.detailsLabel, 10);
        sViewsWithIds.put(com.syneria.app.R.id.detailsIcon, 11);
        sViewsWithIds.put(com.syneria.app.R.id.separator, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.LinearLayout detailsLayout;

    public FragmentRainDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot index (12) plus one, with the root card at 0 and the details
        // layout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRainDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed because only the view model is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        // The tags on these views were only used to locate them, so they are cleared to stop a
        // second match.
        this.rainMonthAccumulation.setTag(null);
        this.rainMonthAccumulationValue.setTag(null);
        this.rainTotalAccumulation.setTag(null);
        this.rainTotalAccumulationValue.setTag(null);
        this.rainWeekAccumulation.setTag(null);
        this.rainWeekAccumulationValue.setTag(null);
        this.rainYearAccumulation.setTag(null);
        this.rainYearAccumulationValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is part of every mask in executeBindings (0xff, 0xc1, 0x83, 0x89,
                // 0x85, 0x91, 0xa1), so it refreshes every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work depends only on this binding's own bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 247: viewModel
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.deviceDetails.RainDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.syneria.app.viewmodel.deviceDetails.RainDetailViewModel ViewModel) {
        // Slot 0 ties the listener to onFieldChange case 0, and registering a new model drops the
        // listener on the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is part of every mask, so a replaced view model makes the next pass re-read
            // all six of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.deviceDetails.RainDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.deviceDetails.RainDetailViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed. Each named property id sets one bit, 1 through
        // 6, in the order of the flag mapping. Ids not listed return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.isWeeklyVisible
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.isRainTriggered
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.rainWeekAccumulationValue
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.rainMonthAccumulationValue
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.rainYearAccumulationValue
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.rainTotalAccumulationValue
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change that arrives
            // mid-pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailsLayoutVisibleGoneViewModelIsWeeklyVisibleInt0Int1 = 0;
        boolean isRainTriggered = false;
        java.lang.String viewModelRainMonthAccumulationValue = null;
        java.lang.String viewModelRainTotalAccumulationValue = null;
        java.lang.String viewModelRainYearAccumulationValue = null;
        java.lang.String viewModelRainWeekAccumulationValue = null;
        boolean isWeeklyVisible = false;
        com.syneria.app.viewmodel.deviceDetails.RainDetailViewModel viewModel = mViewModel;

        // 0xff covers every bit this binding sets, so if no bits are set, every read is skipped
        // and the views keep their values.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is flag 7, flag 6 (total) and flag 0. The other value reads follow the same
                // pattern with their own bit: 0x89 for week, 0x91 for month and 0xa1 for year.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rainTotalAccumulationValue
                            viewModelRainTotalAccumulationValue = viewModel.getRainTotalAccumulationValue();
                        }
                }
                // For example, when isWeeklyVisible turns false, dirtyFlags is 0x2: 0x2 & 0x83 is
                // nonzero, so the layout becomes GONE, while 0x2 masked with 0xc1, 0x89, 0x85,
                // 0x91 and 0xa1 is zero, so no text or triggered state is touched.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isWeeklyVisible
                            isWeeklyVisible = viewModel.isWeeklyVisible();
                        }
                    if ((dirtyFlags & 0x83L) != 0) {
                        if(isWeeklyVisible) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isWeeklyVisible ? View.VISIBLE : View.GONE
                        detailsLayoutVisibleGoneViewModelIsWeeklyVisibleInt0Int1 = ((isWeeklyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x89L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rainWeekAccumulationValue
                            viewModelRainWeekAccumulationValue = viewModel.getRainWeekAccumulationValue();
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {

                        // With a null view model, isRainTriggered stays false and every value
                        // string stays null, so a full pass sets all four values to null.
                        if (viewModel != null) {
                            // read viewModel.isRainTriggered
                            isRainTriggered = viewModel.isRainTriggered();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rainMonthAccumulationValue
                            viewModelRainMonthAccumulationValue = viewModel.getRainMonthAccumulationValue();
                        }
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rainYearAccumulationValue
                            viewModelRainYearAccumulationValue = viewModel.getRainYearAccumulationValue();
                        }
                }
        }
        // Only the inner details layout changes visibility; this binding never hides the root
        // card.
        if ((dirtyFlags & 0x83L) != 0) {
            this.detailsLayout.setVisibility(detailsLayoutVisibleGoneViewModelIsWeeklyVisibleInt0Int1);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // One triggered value is applied to all four labels and all four values, so the eight
            // views always switch together.
            com.syneria.app.utility.DataBindingKt.setTriggered(this.rainMonthAccumulation, isRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.rainMonthAccumulationValue, isRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.rainTotalAccumulation, isRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.rainTotalAccumulationValue, isRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.rainWeekAccumulation, isRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.rainWeekAccumulationValue, isRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.rainYearAccumulation, isRainTriggered);
            com.syneria.app.utility.DataBindingKt.setTriggered(this.rainYearAccumulationValue, isRainTriggered);
        }
        // Each value view is updated only when its own bit, flag 0 or flag 7 is set, so one
        // changed total leaves the other three texts untouched.
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainMonthAccumulationValue, viewModelRainMonthAccumulationValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainTotalAccumulationValue, viewModelRainTotalAccumulationValue);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainWeekAccumulationValue, viewModelRainWeekAccumulationValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rainYearAccumulationValue, viewModelRainYearAccumulationValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isWeeklyVisible
        flag 2 (0x4L): viewModel.isRainTriggered
        flag 3 (0x8L): viewModel.rainWeekAccumulationValue
        flag 4 (0x10L): viewModel.rainMonthAccumulationValue
        flag 5 (0x20L): viewModel.rainYearAccumulationValue
        flag 6 (0x40L): viewModel.rainTotalAccumulationValue
        flag 7 (0x80L): null
    flag mapping end*/
}
