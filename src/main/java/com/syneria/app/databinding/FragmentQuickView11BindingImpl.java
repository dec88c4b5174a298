/*
 * Keeps the rain views of fragment_quick_view11 and its included quick_header in step with a
 * StatusViewModel. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, calls only the getters whose masks match, pushes the
 * results into the views, and finally runs the header's pending bindings. Bits 0x2 through 0x200
 * track the view model and its properties, while 0x400 is set by invalidateAll and appears in
 * every mask, forcing a full refresh. The mutations of mDirtyFlags after construction happen under
 * synchronized(this).
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Binds a StatusViewModel to the rain gauge quick view: the header receives the view model's
 * device, the included layouts receive the view model itself, and the views of this layout show its
 * readings.
 */
public class FragmentQuickView11BindingImpl extends FragmentQuickView11Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: 0 is the root, 1 to 6 are the text views, 7 is the included
        // header, and 8 and 9 are the two containers located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument, 0, places the include under slot 0, the root. The header binding
        // then lands in slot 7, inflated from R.layout.quick_header.
        sIncludes.setIncludes(0, 
            new String[] {"quick_header"},
            new int[] {7},
            new int[] {R.layout.quick_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quickCurrentRainContainer, 8);
        sViewsWithIds.put(R.id.quickInValues, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public FragmentQuickView11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuickView11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observed-field table for the three slots handled in onFieldChange. The
        // positional casts must match the slot numbers set up in the static block.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.syneria.app.databinding.QuickHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags left on the mapped views now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.quickCurrentRain.setTag(null);
        this.quickCurrentRainLabel.setTag(null);
        // Registers the header as contained in this binding, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(this.quickHeader);
        this.quickIn24Label.setTag(null);
        this.quickIn24Value.setTag(null);
        this.quickIn7Label.setTag(null);
        this.quickIn7Value.setTag(null);
        // Marks the root view with this binding, so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x400 alone is enough: every mask in
                // executeBindings includes it. For example, 0x406 & 0x400 is nonzero, so every
                // view is rewritten on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        quickHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included header also counts, because executeBindings finishes by
        // running it.
        if (quickHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 247 is accepted, the same id that setViewModel notifies. Any other id
        // is ignored and the method returns false.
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
        // Moves observed slot 1 to the new view model, so its property changes reach
        // onChangeViewModel. Passing null only drops the previous registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every read mask, so a new or null view model causes all nine
            // values to be re-read and every view to be rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner as this binding.
        quickHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the index given to updateRegistration: slot 1 comes from setViewModel and
        // slot 2 from executeBindings. Returning false for any other slot means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickHeader((com.syneria.app.databinding.QuickHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDevice((com.syneria.app.models.Device) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickHeader(com.syneria.app.databinding.QuickHeaderBinding QuickHeader, int fieldId) {
        // Field id 0 signals that the header object as a whole changed; other ids leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Each recognised id sets its own bit. For example, id 51 sets 0x4, which lies in mask
        // 0x406, so the next pass re-reads getDevice and re-registers slot 2. Id 0 sets 0x2 and
        // therefore refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // For an unrecognised id the flags are left untouched and false is returned, so this
        // change does not trigger a rebind.
        return false;
    }
    private boolean onChangeViewModelDevice(com.syneria.app.models.Device ViewModelDevice, int fieldId) {
        // A whole-object change on the device sets 0x4, the same bit as view model id 51, so both
        // paths re-read the device and pass it to the header.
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
        // Reading and clearing the flags in one locked step means a change arriving during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null viewModel produces: null strings, false for triggered and
        // a null device are written to the views.
        com.syneria.app.models.Device viewModelDevice = null;
        java.lang.String viewModelHourlyRainStatus = null;
        boolean viewModelRainTriggered = false;
        java.lang.String viewModelHourRainLabel = null;
        java.lang.String viewModelDailyRainStatus = null;
        java.lang.String viewModelDailyRainLabel = null;
        java.lang.String viewModelWeeklyRainStatus = null;
        java.lang.String viewModelWeeklyRainLabel = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        // 0x7fe covers bits 0x2 through 0x400, so a pass whose only bit is the header's 0x1 skips
        // every getter.
        if ((dirtyFlags & 0x7feL) != 0) {

                if ((dirtyFlags & 0x406L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDevice()
                            viewModelDevice = viewModel.getDevice();
                        }
                        // This runs even when viewModel is null, in which case slot 2 is released.
                        // Otherwise, changes to the new device are routed to
                        // onChangeViewModelDevice.
                        updateRegistration(2, viewModelDevice);
                }

                if ((dirtyFlags & 0x40aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHourlyRainStatus()
                            viewModelHourlyRainStatus = viewModel.getHourlyRainStatus();
                        }
                }

                if ((dirtyFlags & 0x412L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRainTriggered()
                            viewModelRainTriggered = viewModel.isRainTriggered();
                        }
                }

                if ((dirtyFlags & 0x422L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHourRainLabel()
                            viewModelHourRainLabel = viewModel.getHourRainLabel();
                        }
                }

                if ((dirtyFlags & 0x442L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDailyRainStatus()
                            viewModelDailyRainStatus = viewModel.getDailyRainStatus();
                        }
                }

                if ((dirtyFlags & 0x482L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDailyRainLabel()
                            viewModelDailyRainLabel = viewModel.getDailyRainLabel();
                        }
                }

                if ((dirtyFlags & 0x502L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWeeklyRainStatus()
                            viewModelWeeklyRainStatus = viewModel.getWeeklyRainStatus();
                        }
                }

                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWeeklyRainLabel()
                            viewModelWeeklyRainLabel = viewModel.getWeeklyRainLabel();
                        }
                }
        }
        // The writes reuse the same masks as the reads, so a view is written only when its value
        // was freshly read in this pass.
        if ((dirtyFlags & 0x406L) != 0) {
            // api target 1

            this.quickHeader.setDevice(viewModelDevice);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickCurrentRain, viewModelHourlyRainStatus);
        }
        // One triggered value is applied to all six text views, each guarded by mask 0x412.
        if ((dirtyFlags & 0x412L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickCurrentRain, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickCurrentRainLabel, viewModelHourRainLabel);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickCurrentRainLabel, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn24Value, viewModelDailyRainStatus);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn24Value, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn24Label, viewModelDailyRainLabel);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn24Label, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn7Value, viewModelWeeklyRainStatus);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn7Value, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn7Label, viewModelWeeklyRainLabel);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn7Label, viewModelRainTriggered);
        }
        // Runs after the header's device has been set above, so the header displays the new device
        // within the same pass.
        executeBindingsOn(quickHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.device
        flag 3 (0x8L): viewModel.hourlyRainStatus
        flag 4 (0x10L): viewModel.rainTriggered
        flag 5 (0x20L): viewModel.hourRainLabel
        flag 6 (0x40L): viewModel.dailyRainStatus
        flag 7 (0x80L): viewModel.dailyRainLabel
        flag 8 (0x100L): viewModel.weeklyRainStatus
        flag 9 (0x200L): viewModel.weeklyRainLabel
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
