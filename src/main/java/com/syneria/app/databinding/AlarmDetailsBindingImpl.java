/*
 * Binds an alarm details card to an AlarmDetailViewModel: the message text, the time text, the
 * time's visibility and a click handler on the icon. The model and three of its observable fields
 * each hold one observer slot, numbered 0 to 3, and a notification on any slot sets the matching
 * dirty bit. executeBindings then re-reads only the values whose own bit, the model bit 0x8 or the
 * full-refresh bit 0x10 is set. When the model is replaced, the field observers move to the new
 * model's fields during that pass.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.R;

public class AlarmDetailsBindingImpl extends AlarmDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views with an id but no expression: the label at index 4 and the separator at index 5
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailsLabel, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnAlarmIconClickAndroidViewViewOnClickListener;

    /**
     * mapBindings returns 6 slots: 0 is the card root, 1 the icon, 2 the time, 3 the message, 4
     * the label and 5 the separator.
     */
    public AlarmDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlarmDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observer slots: message, time, time visibility and the model itself,
        // numbered as in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.alarmMessage.setTag(null);
        this.alarmStreamMain.setTag(null);
        this.alarmTime.setTag(null);
        this.detailsIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass recomputes all
                // views.
                mDirtyFlags = 0x10L;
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
        // Only one variable id is recognised; any other id returns false.
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel ViewModel) {
        // Slot 3 observes the model itself. Bit 0x8 is in every mask, so a new model re-reads all
        // three fields and rebuilds the click listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeVisibility(androidx.databinding.ObservableInt ViewModelTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        OnClickListenerImpl viewModelOnAlarmIconClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelTimeVisibility = null;
        int viewModelTimeVisibilityGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 means only a new model or a full refresh rebuilds the click listener,
            // which depends on nothing else.
            if ((dirtyFlags & 0x18L) != 0) {

                    // One OnClickListenerImpl is created on first need and then re-pointed at each
                    // new model. With a null model the local stays null, and the icon's listener
                    // is cleared below.
                    if (viewModel != null) {
                        // read viewModel::onAlarmIconClick
                        viewModelOnAlarmIconClickAndroidViewViewOnClickListener = (((mViewModelOnAlarmIconClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAlarmIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAlarmIconClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                        // Re-subscribes slot 0 to the current model's message field, dropping the
                        // old one if the model changed, and a null field unregisters the slot.
                        // Example: with only 0x1 dirty, this block and the message text update
                        // run, while the time blocks (0x1a, 0x1c) do not.
                        updateRegistration(0, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            viewModelMessageGet = viewModelMessage.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                        updateRegistration(1, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeGet = viewModelTime.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeVisibility
                            viewModelTimeVisibility = viewModel.getTimeVisibility();
                        }
                        // viewModelTimeVisibilityGet stays 0 when the model or the field is null,
                        // and 0 equals View.VISIBLE, so the time shows by default.
                        updateRegistration(2, viewModelTimeVisibility);


                        if (viewModelTimeVisibility != null) {
                            // read viewModel.timeVisibility.get()
                            viewModelTimeVisibilityGet = viewModelTimeVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int goes straight to setVisibility, so the field must hold VISIBLE, INVISIBLE or
            // GONE.
            this.alarmTime.setVisibility(viewModelTimeVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.detailsIcon.setOnClickListener(viewModelOnAlarmIconClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts the model's onAlarmIconClick to a View.OnClickListener; a single instance per binding
     * is reused across models.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel value;
        public OnClickListenerImpl setValue(com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, because setValue returns null
            // otherwise.
            this.value.onAlarmIconClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.timeVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
