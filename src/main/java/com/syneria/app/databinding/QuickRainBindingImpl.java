/*
 * Binds the rain and lightning readings of a StatusViewModel onto the quick_rain views. The hour,
 * 24-hour and 7-day totals, their labels and the rainfall description go through
 * TextViewBindingAdapter.setText, and isRainTriggered drives DataBindingKt.setTriggered on seven
 * rain text views. The two icons load drawable ids through loadImageDrawable, and the lightning
 * part uses isLightSupported, getLightningIcon, isLightTriggered and getLightningDescription. Each
 * of the 13 observed properties owns one bit of mDirtyFlags, with 0x1 for the model and 0x4000 for
 * invalidate-all. setViewModel and onChangeViewModel set bits under the lock and request a rebind,
 * and executeBindings reads and applies only what the mask marks.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Shows the rain readings of a StatusViewModel (last hour, 24 hours, 7 days, rainfall type) and its
 * lightning reading while the device reports lightning.
 */
public class QuickRainBindingImpl extends QuickRainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three containers have ids but no bound expressions. mapBindings finds them by id and
        // stores them at slots 12 to 14, after the eleven bound views at 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quickCurrentRainContainer, 12);
        sViewsWithIds.put(R.id.quickInValues, 13);
        sViewsWithIds.put(R.id.quickRainTypeIconContainer, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners

    public QuickRainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 array slots: the root at 0, the bound views at 1 to 11, and the id-only containers at
        // 12 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QuickRainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices do not follow parameter order (quickIn24Label takes slot 4, quickIn24Value
        // slot 3). Editing this list therefore needs each view's index, not its position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout has no id and is kept only privately; executeBindings never writes
        // to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are reset on the eleven bound views only. The three containers from sViewsWithIds
        // were found by id and are left as they are.
        this.quickCurrentRain.setTag(null);
        this.quickCurrentRainLabel.setTag(null);
        this.quickIn24Label.setTag(null);
        this.quickIn24Value.setTag(null);
        this.quickIn7Label.setTag(null);
        this.quickIn7Value.setTag(null);
        this.quickRainIcon.setTag(null);
        this.quickRainIconContainer.setTag(null);
        this.quickRainLabel.setTag(null);
        this.quickRainTypeIcon.setTag(null);
        this.quickRainTypeLabel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x4000. Every mask in
                // executeBindings includes that bit, so all 13 properties are read on the next
                // pass.
                mDirtyFlags = 0x4000L;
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
        // Only variable 247 is known, the same id setViewModel sends to notifyPropertyChanged;
        // other ids return false.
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
        // Moves observer slot 0 from the previous model to this one, so this model's property
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only 0x1 is enough, because every read mask includes it, so a new model
            // refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.syneria.app.viewmodel.StatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.syneria.app.viewmodel.StatusViewModel ViewModel, int fieldId) {
        // Each field id sets one bit, as the table at the end lists, and 0 sets the model bit and
        // so refreshes everything. The ids are not ordered by bit (for example 90 → 0x2, 190 →
        // 0x4, 87 → 0x8), so add new properties by the table. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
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
            // Taking and zeroing the mask inside the lock lets a change that arrives mid-pass set
            // new bits and cause another pass.
            mDirtyFlags = 0;
        }
        // Defaults apply when viewModel is null: texts null, icon ids 0 and booleans false. Each
        // default is still written to its view under its mask.
        java.lang.String viewModelHourlyRainStatus = null;
        boolean viewModelRainTriggered = false;
        java.lang.String viewModelHourRainLabel = null;
        java.lang.String viewModelDailyRainStatus = null;
        java.lang.String viewModelDailyRainLabel = null;
        java.lang.String viewModelWeeklyRainStatus = null;
        java.lang.String viewModelWeeklyRainLabel = null;
        int viewModelRainfallIcon = 0;
        java.lang.String viewModelRainfallDescription = null;
        boolean viewModelLightSupported = false;
        int viewModelLightningIcon = 0;
        boolean viewModelLightTriggered = false;
        java.lang.String viewModelLightningDescription = null;
        com.syneria.app.viewmodel.StatusViewModel viewModel = mViewModel;

        // 0x7fff is the union of bits 0x1 through 0x4000, so any dirty bit enters this block; a
        // clean mask reads and writes nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each read mask is the property's own bit plus 0x4000 and 0x1. For example,
                // 0x4003 = 0x4000 | 0x2 | 0x1, so an hourlyRainStatus change (0x2) reads only this
                // getter and skips the others.
                if ((dirtyFlags & 0x4003L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHourlyRainStatus()
                            viewModelHourlyRainStatus = viewModel.getHourlyRainStatus();
                        }
                }

                // rainTriggered (0x4) is read once and reused for the seven setTriggered calls
                // below.
                if ((dirtyFlags & 0x4005L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRainTriggered()
                            viewModelRainTriggered = viewModel.isRainTriggered();
                        }
                }

                if ((dirtyFlags & 0x4009L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHourRainLabel()
                            viewModelHourRainLabel = viewModel.getHourRainLabel();
                        }
                }

                if ((dirtyFlags & 0x4011L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDailyRainStatus()
                            viewModelDailyRainStatus = viewModel.getDailyRainStatus();
                        }
                }

                if ((dirtyFlags & 0x4021L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDailyRainLabel()
                            viewModelDailyRainLabel = viewModel.getDailyRainLabel();
                        }
                }

                if ((dirtyFlags & 0x4041L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWeeklyRainStatus()
                            viewModelWeeklyRainStatus = viewModel.getWeeklyRainStatus();
                        }
                }

                if ((dirtyFlags & 0x4081L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getWeeklyRainLabel()
                            viewModelWeeklyRainLabel = viewModel.getWeeklyRainLabel();
                        }
                }

                // Icon values are ints passed as they are to loadImageDrawable; with a null model,
                // 0 is passed.
                if ((dirtyFlags & 0x4101L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRainfallIcon()
                            viewModelRainfallIcon = viewModel.getRainfallIcon();
                        }
                }

                if ((dirtyFlags & 0x4201L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getRainfallDescription()
                            viewModelRainfallDescription = viewModel.getRainfallDescription();
                        }
                }

                // lightSupported uses 0x4401 = 0x4000 | 0x400 | 0x1 and only feeds the container's
                // visibility.
                if ((dirtyFlags & 0x4401L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLightSupported()
                            viewModelLightSupported = viewModel.isLightSupported();
                        }
                }

                if ((dirtyFlags & 0x4801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getLightningIcon()
                            viewModelLightningIcon = viewModel.getLightningIcon();
                        }
                }

                // 0x5001 = 0x4000 | 0x1000 | 0x1, and the value drives both the icon tint and the
                // lightning label's trigger state.
                if ((dirtyFlags & 0x5001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLightTriggered()
                            viewModelLightTriggered = viewModel.isLightTriggered();
                        }
                }

                if ((dirtyFlags & 0x6001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getLightningDescription()
                            viewModelLightningDescription = viewModel.getLightningDescription();
                        }
                }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just read in this pass.
        if ((dirtyFlags & 0x4003L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickCurrentRain, viewModelHourlyRainStatus);
        }
        // Trigger calls follow each text write but all share mask 0x4005. A rainTriggered change
        // (0x4) alone therefore updates all seven rain text views without rereading their texts.
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickCurrentRain, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickCurrentRainLabel, viewModelHourRainLabel);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickCurrentRainLabel, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn24Value, viewModelDailyRainStatus);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn24Value, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn24Label, viewModelDailyRainLabel);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn24Label, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn7Value, viewModelWeeklyRainStatus);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn7Value, viewModelRainTriggered);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickIn7Label, viewModelWeeklyRainLabel);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickIn7Label, viewModelRainTriggered);
        }
        // The rainfall-type drawable goes to quickRainTypeIcon; quickRainIcon below gets the
        // lightning drawable.
        if ((dirtyFlags & 0x4101L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickRainTypeIcon, viewModelRainfallIcon);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickRainTypeLabel, viewModelRainfallDescription);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickRainTypeLabel, viewModelRainTriggered);
        }
        // Visibility is set on the container, not on quickRainIcon, and comes from
        // isLightSupported.
        if ((dirtyFlags & 0x4401L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setVisibility(this.quickRainIconContainer, viewModelLightSupported);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.loadImageDrawable(this.quickRainIcon, viewModelLightningIcon);
        }
        // The icon gets setTriggeredTint rather than setTriggered; it is the only ImageView with a
        // trigger state.
        if ((dirtyFlags & 0x5001L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggeredTint(this.quickRainIcon, viewModelLightTriggered);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickRainLabel, viewModelLightningDescription);
        }
        // This uses the same mask as the tint call, so the lightning icon and label change trigger
        // state together.
        if ((dirtyFlags & 0x5001L) != 0) {
            // api target 1

            com.syneria.app.utility.DataBindingKt.setTriggered(this.quickRainLabel, viewModelLightTriggered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hourlyRainStatus
        flag 2 (0x4L): viewModel.rainTriggered
        flag 3 (0x8L): viewModel.hourRainLabel
        flag 4 (0x10L): viewModel.dailyRainStatus
        flag 5 (0x20L): viewModel.dailyRainLabel
        flag 6 (0x40L): viewModel.weeklyRainStatus
        flag 7 (0x80L): viewModel.weeklyRainLabel
        flag 8 (0x100L): viewModel.rainfallIcon
        flag 9 (0x200L): viewModel.rainfallDescription
        flag 10 (0x400L): viewModel.lightSupported
        flag 11 (0x800L): viewModel.lightningIcon
        flag 12 (0x1000L): viewModel.lightTriggered
        flag 13 (0x2000L): viewModel.lightningDescription
        flag 14 (0x4000L): null
    flag mapping end*/
    //end
}
