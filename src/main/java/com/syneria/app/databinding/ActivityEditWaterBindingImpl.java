/*
 * Binds a WaterAlertViewModel to the water alert screen. It fills the alert name field, checks one
 * of two toggles from the alert's detection value, attaches listeners taken from the alert and
 * hands the alert to an included alert-settings binding. The constructor resolves views into a
 * 16-slot array with mapBindings, wires up two included bindings and calls invalidateAll. That
 * call sets bit 0x20, so the first executeBindings also runs one-time setup. setAlert and
 * onChangeAlert record what changed as bits in mDirtyFlags while holding the lock. executeBindings
 * takes and clears those bits in one step, redoes only the blocks whose masks overlap them, then
 * runs the included bindings.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

public class ActivityEditWaterBindingImpl extends ActivityEditWaterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Inside the root at slot 0, the full_progress include is placed in slot 9; inside the view at
    // slot 1, the alert_settings include is placed in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
        new String[] {"full_progress"},
        new int[] {9},
        new int[] {R.layout.full_progress});
    sIncludes.setIncludes(1, 
        new String[] {"alert_settings"},
        new int[] {8},
        new int[] {R.layout.alert_settings});
    // Views found by id rather than by tag take slots 10 to 15; the private constructor casts
    // those slots to the app bar, toolbar, focus view, scroll view, radio group and settings
    // button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.focusView, 12);
    sViewsWithIds.put(R.id.alertScroll, 13);
    sViewsWithIds.put(R.id.waterRadioGroup, 14);
    sViewsWithIds.put(R.id.settings, 15);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.syneria.app.databinding.FullProgressBinding mboundView01;
  @Nullable
  private final com.syneria.app.databinding.ScreenLoadProgressBinding mboundView02;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @Nullable
  private final com.syneria.app.databinding.AlertSettingsBinding mboundView11;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20 before
   * any pass. Bits 0x1 through 0x10 mark changes related to the alert, and 0x20 marks a full
   * refresh.
   */
  private  long mDirtyFlags = -1L;

  public ActivityEditWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills 16 slots using sIncludes and
    // sViewsWithIds, so the private constructor only has to cast slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityEditWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed objects: only the alert, registered under local field id 0.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (android.widget.ScrollView) bindings[13]
      , (com.google.android.material.appbar.AppBarLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.Button) bindings[15]
      , (androidx.appcompat.widget.Toolbar) bindings[11]
      , (android.widget.ToggleButton) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ToggleButton) bindings[5]
      , (android.widget.RadioGroup) bindings[14]
      );
    // Clears the tag now that mapBindings has put this view in the array; waterDetected and
    // waterNotDetected get new tags later in executeBindings, so this clearing must come first.
    this.alertName.setTag(null);
    this.alertNameContainer.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.syneria.app.databinding.FullProgressBinding) bindings[9];
    setContainedBinding(this.mboundView01);
    // Slot 7 may be empty, so the progress binding is built only when that view exists and
    // otherwise stays null.
    this.mboundView02 = (bindings[7] != null) ? com.syneria.app.databinding.ScreenLoadProgressBinding.bind((View) bindings[7]) : null;
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.syneria.app.databinding.AlertSettingsBinding) bindings[8];
    setContainedBinding(this.mboundView11);
    this.waterDetected.setTag(null);
    this.waterLabel.setTag(null);
    this.waterNotDetected.setTag(null);
    // Stores this binding on the root view's tag so it can be looked up from the view later.
    setRootTag(root);
    // Makes the first pass apply everything, including the one-time 0x20 setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone triggers a full pass, because every mask tested in executeBindings includes
        // it, for example 0x23 and 0x29.
        mDirtyFlags = 0x20L;
    }
    // Included bindings keep their own dirty state, so each one must be invalidated separately.
    mboundView11.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending for this one, even when
    // mDirtyFlags is 0.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 7 is the same id that setAlert reports through notifyPropertyChanged; for any other id,
      // false tells the caller this layout has no such variable.
      if (7 == variableId) {
        setAlert((com.syneria.app.viewmodel.alerts.WaterAlertViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setAlert(@Nullable com.syneria.app.viewmodel.alerts.WaterAlertViewModel Alert) {
    // Moves change observation from the previous alert to the new one under local field id 0, so
    // later property changes reach onFieldChange.
    updateRegistration(0, Alert);
    this.mAlert = Alert;
    synchronized(this) {
        // Bit 0x1 is part of every alert mask (0x21, 0x23, 0x25, 0x29, 0x31), so a new alert makes
        // the next pass re-read all of its values.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded to both included bindings so that what they observe follows the same lifecycle as
    // this binding.
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field id 0 is the alert registered in setAlert; changes reported under any other
        // id are ignored.
        return onChangeAlert((com.syneria.app.viewmodel.alerts.WaterAlertViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each known property id sets its own bit, and executeBindings maps each bit back to one piece
   * of work: id 8 sets 0x2 (name text), 155 sets 0x4 (name listener), 49 sets 0x8 (checked
   * states), 50 sets 0x10 (toggle listeners), and 0 sets 0x1 (everything). Returning true asks for
   * a rebind, while unknown ids return false.
   */
  private boolean onChangeAlert(com.syneria.app.viewmodel.alerts.WaterAlertViewModel Alert, int fieldId) {
    // 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 8) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 155) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 50) {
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
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Reads the field once so every block in this pass uses the same alert, even if setAlert runs
    // in the meantime.
    com.syneria.app.viewmodel.alerts.WaterAlertViewModel alert = mAlert;
    io.reactivex.functions.Consumer<android.util.Pair<android.widget.CompoundButton, java.lang.Boolean>> alertDetectionChanged = null;
    java.lang.String alertName = null;
    com.syneria.app.enums.WaterLeak alertDetection = null;
    boolean alertDetectionDetectedInstance = false;
    io.reactivex.functions.Consumer alertOnNameChanged = null;
    boolean alertDetectionNotDetectedInstance = false;

    // 0x3f covers all six bits. With a null alert every local keeps its default, so the name is
    // set to null and both toggles end up unchecked.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {

                if (alert != null) {
                    // read alert.detectionChanged
                    alertDetectionChanged = alert.getDetectionChanged();
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (alert != null) {
                    // read alert.onNameChanged
                    alertOnNameChanged = alert.getOnNameChanged();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                if (alert != null) {
                    // read alert.alertName
                    alertName = alert.getAlertName();
                }
        }
        // Both booleans come from one detection value compared by identity, so at most one toggle
        // is checked; a value that matches neither leaves both unchecked.
        if ((dirtyFlags & 0x29L) != 0) {

                if (alert != null) {
                    // read alert.detection
                    alertDetection = alert.getDetection();
                }

                // alert.detection == WaterLeak.DETECTED.INSTANCE
                alertDetectionDetectedInstance = (alertDetection) == (com.syneria.app.enums.WaterLeak.DETECTED.INSTANCE);
                // alert.detection == WaterLeak.NOT_DETECTED.INSTANCE
                alertDetectionNotDetectedInstance = (alertDetection) == (com.syneria.app.enums.WaterLeak.NOT_DETECTED.INSTANCE);
        }
    }
    if ((dirtyFlags & 0x23L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertName, alertName);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        com.syneria.app.utility.DataBindingKt.addTextChangedListener(this.alertName, alertOnNameChanged);
    }
    // Runs only on a full refresh. It sets the tags of the two toggles to
    // WaterLeak.DETECTED.INSTANCE and WaterLeak.NOT_DETECTED.INSTANCE, and attaches the reveal
    // animations once.
    if ((dirtyFlags & 0x20L) != 0) {

        com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.alertNameContainer, true);
        this.waterDetected.setTag(com.syneria.app.enums.WaterLeak.DETECTED.INSTANCE);
        com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.waterDetected, true);
        com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.waterLabel, true);
        this.waterNotDetected.setTag(com.syneria.app.enums.WaterLeak.NOT_DETECTED.INSTANCE);
        com.syneria.app.utility.DataBindingKt.setRevealAnimation(this.waterNotDetected, true);
    }
    // The included alert-settings binding gets the same alert object when the alert is replaced or
    // on a full refresh, but not when only a single property changes.
    if ((dirtyFlags & 0x21L) != 0) {

        this.mboundView11.setAlert(alert);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.waterDetected, alertDetectionDetectedInstance);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.waterNotDetected, alertDetectionNotDetectedInstance);
    }
    // Example: a change with fieldId 50 sets only 0x10, so this block reattaches the listener to
    // both toggles and leaves the name and checked states alone.
    if ((dirtyFlags & 0x31L) != 0) {

        com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.waterDetected, alertDetectionChanged);
        com.syneria.app.utility.DataBindingKt.addRadioChangedListener(this.waterNotDetected, alertDetectionChanged);
    }
        // The included bindings run after this binding's own views, within the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
  }
}
