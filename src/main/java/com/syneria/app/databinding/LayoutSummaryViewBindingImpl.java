/*
 * Binds a summary layout's text, icon tint and visibility to a StatusViewModel, and passes the
 * device and the view model on to two included layouts. setViewModel and the change callbacks only
 * set bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings later
 * copies and clears those bits, reads from the view model only the properties whose bits are set,
 * and pushes the results to the views and the included bindings. invalidateAll sets a single bit
 * that every step in executeBindings tests, so the first pass after construction fills every view.
 * The flag mapping at the bottom of the class gives the meaning of each bit.
 */
package com.syneria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syneria.app.BR;
import com.syneria.app.R;

@SuppressWarnings("unchecked")
public class LayoutSummaryViewBindingImpl extends LayoutSummaryViewBinding {

    /**
     * Describes the two included layouts; the static block fills it once and every instance shares
     * it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count of the bindings array, the same number later passed to mapBindings:
        // slots 0 to 9 hold the root and the tagged views, 10 and 11 the included layouts, and 12
        // the view found only by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Both includes are children of slot 0, the root. Their names are paired by position with
        // slots 10 and 11 and with the two layout resources, so the three arrays must stay in the
        // same order.
        sIncludes.setIncludes(0, 
            new String[] {"quick_header", "quick_temp_common"},
            new int[] {10, 11},
            new int[] {R.layout.quick_header,
                R.layout.quick_temp_common});
        // Views that have an id but no binding expression are found by id; quickWindContainer
        // lands in slot 12 and is handed to the superclass with no further setup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quickWindContainer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSummaryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 handled in
        // onFieldChange. Each cast takes a fixed slot, for example slot 10 for the header binding
        // and slot 12 for the wind container, in the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.syneria.app.databinding.QuickTempCommonBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view has its tag cleared once mapping has found it. The two included layouts
        // are bindings rather than views, so they are attached to this binding with
        // setContainedBinding instead.
        this.quickFeelsLabel.setTag(null);
        this.quickFeelsTemp.setTag(null);
        setContainedBinding(this.quickHeader);
        this.quickPercentage.setTag(null);
        this.quickPercentageRel.setTag(null);
        this.quickPercentageSymbol.setTag(null);
        setContainedBinding(this.quickTemp);
        this.quickWindE.setTag(null);
        this.quickWindIcon.setTag(null);
        this.quickWindValue.setTag(null);
        this.quickWindValueType.setTag(null);
        // The root ConstraintLayout has no public field, so it is kept privately and has its tag
        // cleared like the other views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // full pass. This comes last so every field above is set before a rebind can be requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20000 alone is enough, because every mask in executeBindings
        // includes it.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The included bindings are invalidated too, so the trailing executeBindingsOn calls in
        // the next pass refresh them as well.
        quickHeader.invalidateAll();
        quickTemp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each included binding in
        // turn; any one of the three having work is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (quickHeader.hasPendingBindings()) {
            return true;
        }
        if (quickTemp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 247 is accepted. Any other id returns false and leaves the binding
        // unchanged, so a caller that sets variables generically can tell which ones this layout
        // uses.
        boolean variableSet = true;
        if (247 == variableId) {
            setViewModel((com.syneria.app.viewmodel.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syneria.app.viewmodel.StatusViewModel ViewModel) {
        // Registers the new view model as local field 3 so its property changes reach
        // onChangeViewModel. It then sets bit 0x8, which every view model step in executeBindings
        // tests, so passing null rebinds every view to the starting values of the locals: null
        // text, false and 0.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable itself was replaced.
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so they use the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        quickHeader.setLifecycleOwner(lifecycleOwner);
        quickTemp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id; an id outside 0 to 3 returns false and the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickTemp((com.syneria.app.databinding.QuickTempCommonBinding) object, fieldId);
            case 1 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
            case 3 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Included bindings are handled only for BR._all. That case sets bit 0x1, which no mask in
     * executeBindings tests, so it marks work as pending and leaves the refresh to the trailing
     * executeBindingsOn calls.
     */
    private boolean onChangeQuickTemp(com.syneria.app.databinding.QuickTempCommonBinding QuickTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any device change sets bit 0x4, the same bit that view model field 51 sets. Bit 0x4 is
     * tested only by the step that rereads the device and hands it to quickHeader.
     */
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised field id sets exactly one bit, so executeBindings rereads only the matching
     * property; BR._all sets 0x8 and refreshes everything the view model feeds. For example, field
     * 98 sets 0x10, which appears only in mask 0x20018, the humidity visibility step. Ids not
     * listed return false.
     */
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. Every getter below is guarded by a null check,
        // so with no view model the locals keep their starting null, false or 0 values, and those
        // are what the views receive.
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentWindStatus = null;
        java.lang.String viewModelWindLevelIcon = null;
        boolean viewModelWindLevelIconEqualsStringValueOf1 = false;
        java.lang.String viewModelCurrentHumidityStatus = null;
        com.syneria.app.models.Device viewModelDevice = null;
        java.lang.String viewModelWindSpeedLabel = null;
        boolean viewModelHumiditySupported = false;
        int viewModelHumiditySupportedViewVisibleViewGONE = 0;
        boolean viewModelWindSpeedTriggered = false;
        int viewModelWindSpeedIcon = 0;
        java.lang.String viewModelWindDirectionLabel = null;
        boolean viewModelHumidityTriggered = false;
        boolean viewModelWindSpeedHeading = false;
        int viewModelWindSpeedHeadingViewVisibleViewGONE = 0;
        boolean viewModelFeelsTriggered = false;
        java.lang.String viewModelCurrentHumidityLabel = null;
        java.lang.String viewModelCurrentFeelsStatus = null;
        boolean viewModelWindLevelIconEqualsStringValueOf2 = false;
        boolean viewModelWindLevelIconEqualsStringValueOf1OrValueOf2 = false;
        boolean viewModelWindLevelIconEqualsStringValueOf3 = false;
        boolean viewModelWindLevelIconEqualsStringValueOf1To3 = false;
        int viewModelWindLevelIconViewVisibleViewGONE = 0;

        // 0x3fffc covers bits 2 to 17, so a pass caused only by bit 0x1 or 0x2 from an included
        // binding skips every view model read.
        if ((dirtyFlags & 0x3fffcL) != 0) {

            // Each group mask combines 0x20000 from invalidateAll, 0x8 from a replaced view model
            // or BR._all, and one property bit; 0x20408, for example, reruns this read when field
            // 36 sets 0x400.
            if ((dirtyFlags & 0x20408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentWindStatus
                        viewModelCurrentWindStatus = viewModel.getCurrentWindStatus();
                    }
            }
            // windLevelIcon is a string compared with "1", "2" and "3" in turn. The bit set just
            // below records whether the "1" test already answered, so the "2" test runs only when
            // it did not.
            if ((dirtyFlags & 0x22008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windLevelIcon
                        viewModelWindLevelIcon = viewModel.getWindLevelIcon();
                    }

                    // read String.valueOf(1).equals(viewModel.windLevelIcon)
                    viewModelWindLevelIconEqualsStringValueOf1 = java.lang.String.valueOf(1).equals(viewModelWindLevelIcon);
                // 0x8000000 means "1" matched and 0x4000000 means it did not. These bits exist
                // only in the local copy and decide which comparisons the later batches run.
                if((dirtyFlags & 0x22008L) != 0) {
                    if(viewModelWindLevelIconEqualsStringValueOf1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20028L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentHumidityStatus
                        viewModelCurrentHumidityStatus = viewModel.getCurrentHumidityStatus();
                    }
            }
            if ((dirtyFlags & 0x2000cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.getDevice();
                    }
                    // Re-registers local field 2 on whatever device the view model now returns, or
                    // null without a view model, so device changes keep reaching
                    // onChangeViewModelDevice after the device object is swapped.
                    updateRegistration(2, viewModelDevice);
            }
            if ((dirtyFlags & 0x24008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeedLabel
                        viewModelWindSpeedLabel = viewModel.getWindSpeedLabel();
                    }
            }
            // Humidity support becomes the visibility of quickPercentageRel: true gives
            // View.VISIBLE, while false or a missing view model gives View.GONE.
            if ((dirtyFlags & 0x20018L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHumiditySupported()
                        viewModelHumiditySupported = viewModel.isHumiditySupported();
                    }
                if((dirtyFlags & 0x20018L) != 0) {
                    if(viewModelHumiditySupported) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read viewModel.isHumiditySupported() ? View.VISIBLE : View.GONE
                    viewModelHumiditySupportedViewVisibleViewGONE = ((viewModelHumiditySupported)) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x20808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeedTriggered
                        viewModelWindSpeedTriggered = viewModel.isWindSpeedTriggered();
                    }
            }
            if ((dirtyFlags & 0x21008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeedIcon
                        viewModelWindSpeedIcon = viewModel.getWindSpeedIcon();
                    }
            }
            if ((dirtyFlags & 0x28008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windDirectionLabel
                        viewModelWindDirectionLabel = viewModel.getWindDirectionLabel();
                    }
            }
            if ((dirtyFlags & 0x20048L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.humidityTriggered
                        viewModelHumidityTriggered = viewModel.isHumidityTriggered();
                    }
            }
            // The heading flag drives the visibility of quickWindE in the same way, through mask
            // 0x30008, which field 273 reaches by setting 0x10000.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeedHeading
                        viewModelWindSpeedHeading = viewModel.isWindSpeedHeading();
                    }
                if((dirtyFlags & 0x30008L) != 0) {
                    if(viewModelWindSpeedHeading) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read (viewModel.windSpeedHeading) ? View.VISIBLE : View.GONE
                    viewModelWindSpeedHeadingViewVisibleViewGONE = ((viewModelWindSpeedHeading)) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x20108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feelsTriggered
                        viewModelFeelsTriggered = viewModel.isFeelsTriggered();
                    }
            }
            if ((dirtyFlags & 0x20088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentHumidityLabel
                        viewModelCurrentHumidityLabel = viewModel.getCurrentHumidityLabel();
                    }
            }
            if ((dirtyFlags & 0x20208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentFeelsStatus
                        viewModelCurrentFeelsStatus = viewModel.getCurrentFeelsStatus();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4000000L) != 0) {

                // read String.valueOf(2).equals(viewModel.windLevelIcon)
                viewModelWindLevelIconEqualsStringValueOf2 = java.lang.String.valueOf(2).equals(viewModelWindLevelIcon);
        }

        // Finishes the "1" or "2" test: if "1" matched, the result is true without the "2" result
        // being used; otherwise it takes the "2" comparison computed just above. 0x200000 or
        // 0x100000 then records the outcome, so the "3" test runs only on a miss.
        if ((dirtyFlags & 0x22008L) != 0) {

                // read String.valueOf(1).equals(viewModel.windLevelIcon) ? true : String.valueOf(2).equals(viewModel.windLevelIcon)
                viewModelWindLevelIconEqualsStringValueOf1OrValueOf2 = ((viewModelWindLevelIconEqualsStringValueOf1)) ? (true) : (viewModelWindLevelIconEqualsStringValueOf2);
            if((dirtyFlags & 0x22008L) != 0) {
                if(viewModelWindLevelIconEqualsStringValueOf1OrValueOf2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100000L) != 0) {

                // read String.valueOf(3).equals(viewModel.windLevelIcon)
                viewModelWindLevelIconEqualsStringValueOf3 = java.lang.String.valueOf(3).equals(viewModelWindLevelIcon);
        }

        // Traced for windLevelIcon "2": the "1" test fails and sets 0x4000000, the "2" test
        // succeeds, the combined result is true and sets 0x200000, the "3" test is skipped, and
        // the icon becomes VISIBLE. For null or "4", every comparison is false and the icon is
        // GONE.
        if ((dirtyFlags & 0x22008L) != 0) {

                // read (windLevelIcon is "1" or "2") ? true : String.valueOf(3).equals(viewModel.windLevelIcon)
                viewModelWindLevelIconEqualsStringValueOf1To3 = ((viewModelWindLevelIconEqualsStringValueOf1OrValueOf2)) ? (true) : (viewModelWindLevelIconEqualsStringValueOf3);
            if((dirtyFlags & 0x22008L) != 0) {
                if(viewModelWindLevelIconEqualsStringValueOf1To3) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read (windLevelIcon is "1", "2" or "3") ? View.VISIBLE : View.GONE
                viewModelWindLevelIconViewVisibleViewGONE = ((viewModelWindLevelIconEqualsStringValueOf1To3)) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x20108L) != 0) {
            // read DataBindingKt.setTriggered(quickFeelsLabel, viewModel.feelsTriggered)
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsLabel, viewModelFeelsTriggered);
            // read DataBindingKt.setTriggered(quickFeelsTemp, viewModel.feelsTriggered)
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickFeelsTemp, viewModelFeelsTriggered);
        }
        // The feels-like text goes only to quickFeelsTemp, while the triggered styling just above
        // is applied to both the label and the value.
        if ((dirtyFlags & 0x20208L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickFeelsTemp, viewModelCurrentFeelsStatus);
        }
        // The header receives the device read in the first batch, so it updates when the view
        // model is replaced, when everything is invalidated, or when field 51 is reported.
        if ((dirtyFlags & 0x2000cL) != 0) {
            // read quickHeader.setDevice(viewModel.device)
            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x20028L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentage, viewModelCurrentHumidityStatus);
        }
        if ((dirtyFlags & 0x20048L) != 0) {
            // read DataBindingKt.setTriggered(quickPercentage, viewModel.humidityTriggered)
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentage, viewModelHumidityTriggered);
            // read DataBindingKt.setTriggered(quickPercentageSymbol, viewModel.humidityTriggered)
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickPercentageSymbol, viewModelHumidityTriggered);
        }
        // The visibility is applied to quickPercentageRel, the LinearLayout in slot 1.
        if ((dirtyFlags & 0x20018L) != 0) {
            // read quickPercentageRel.setVisibility(viewModel.isHumiditySupported() ? View.VISIBLE : View.GONE)
            this.quickPercentageRel.setVisibility(viewModelHumiditySupportedViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x20088L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickPercentageSymbol, viewModelCurrentHumidityLabel);
        }
        // quickTemp receives the view model object itself rather than a property, so only bit 0x8
        // or 0x20000 triggers this call.
        if ((dirtyFlags & 0x20008L) != 0) {
            // read quickTemp.setViewModel(viewModel)
            this.quickTemp.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindE, viewModelWindDirectionLabel);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // read quickWindE.setVisibility((viewModel.windSpeedHeading) ? View.VISIBLE : View.GONE)
            this.quickWindE.setVisibility(viewModelWindSpeedHeadingViewVisibleViewGONE);
        }
        // One triggered flag styles the direction label, the icon tint and both wind value views
        // together.
        if ((dirtyFlags & 0x20808L) != 0) {
            // read DataBindingKt.setTriggered(quickWindE, viewModel.windSpeedTriggered)
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindE, viewModelWindSpeedTriggered);
            // read DataBindingKt.setTriggeredTint(quickWindIcon, viewModel.windSpeedTriggered)
            com.syneria.app.utility.DataBindingKt.setTriggeredTint(this.quickWindIcon, viewModelWindSpeedTriggered);
            // read DataBindingKt.setTriggered(quickWindValue, viewModel.windSpeedTriggered)
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValue, viewModelWindSpeedTriggered);
            // read DataBindingKt.setTriggered(quickWindValueType, viewModel.windSpeedTriggered)
            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickWindValueType, viewModelWindSpeedTriggered);
        }
        // The drawable follows windSpeedIcon, while the icon's visibility below follows the
        // separate windLevelIcon test, so the two can change independently.
        if ((dirtyFlags & 0x21008L) != 0) {
            // read DataBindingKt.loadImageDrawable(quickWindIcon, viewModel.windSpeedIcon)
            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickWindIcon, viewModelWindSpeedIcon);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            // read quickWindIcon.setVisibility((windLevelIcon is "1", "2" or "3") ? View.VISIBLE : View.GONE)
            this.quickWindIcon.setVisibility(viewModelWindLevelIconViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x20408L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValue, viewModelCurrentWindStatus);
        }
        if ((dirtyFlags & 0x24008L) != 0) {
            // read androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, CharSequence)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickWindValueType, viewModelWindSpeedLabel);
        }
        // Included bindings are flushed last, after this pass has handed them their device and
        // view model, so they bind the new values in the same pass.
        executeBindingsOn(quickHeader);
        executeBindingsOn(quickTemp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickTemp
        flag 1 (0x2L): quickHeader
        flag 2 (0x4L): viewModel.device
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.humiditySupported
        flag 5 (0x20L): viewModel.currentHumidityStatus
        flag 6 (0x40L): viewModel.humidityTriggered
        flag 7 (0x80L): viewModel.currentHumidityLabel
        flag 8 (0x100L): viewModel.feelsTriggered
        flag 9 (0x200L): viewModel.currentFeelsStatus
        flag 10 (0x400L): viewModel.currentWindStatus
        flag 11 (0x800L): viewModel.windSpeedTriggered
        flag 12 (0x1000L): viewModel.windSpeedIcon
        flag 13 (0x2000L): viewModel.windLevelIcon
        flag 14 (0x4000L): viewModel.windSpeedLabel
        flag 15 (0x8000L): viewModel.windDirectionLabel
        flag 16 (0x10000L): viewModel.windSpeedHeading
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.isHumiditySupported() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isHumiditySupported() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): String.valueOf(1).equals(viewModel.windLevelIcon) ? true : String.valueOf(2).equals(viewModel.windLevelIcon)
        flag 21 (0x200000L): String.valueOf(1).equals(viewModel.windLevelIcon) ? true : String.valueOf(2).equals(viewModel.windLevelIcon)
        flag 22 (0x400000L): (windLevelIcon is "1", "2" or "3") ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): (windLevelIcon is "1", "2" or "3") ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): (viewModel.windSpeedHeading) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): (viewModel.windSpeedHeading) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): String.valueOf(1).equals(viewModel.windLevelIcon)
        flag 27 (0x8000000L): String.valueOf(1).equals(viewModel.windLevelIcon)
    flag mapping end*/
}
