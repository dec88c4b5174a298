/*
 * Concrete binding for the snapshot root layout. The constructor maps three slots: the root
 * container, the view with id base (wrapped in ActivitySnapshotBinding when present) and the
 * included progress binding. It binds no values of its own; invalidation, pending checks,
 * lifecycle owner and execution are passed on to the progress binding, and its dirty bits only
 * decide whether a pass is pending.
 */
package com.syneria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syneria.app.R;

public class ActivitySnapshotRootBindingImpl extends ActivitySnapshotRootBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots; the root in slot 0 hosts the full_progress include, whose binding goes to slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"full_progress"},
            new int[] {2},
            new int[] {R.layout.full_progress});
    sViewsWithIds = new SparseIntArray();
    // The view with id base is found by id and stored in slot 1.
    sViewsWithIds.put(R.id.base, 1);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * flag mapping
   *   flag 0 (0x1L): progress
   *   flag 1 (0x2L): null
   * flag mapping end*/

  public ActivitySnapshotRootBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySnapshotRootBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root itself, so cameraContainer is the layout's root view.
    super(bindingComponent, root, 1
        , bindings[1] != null ? ActivitySnapshotBinding.bind((View) bindings[1]) : null
        , (ConstraintLayout) bindings[0]
        , (FullProgressBinding) bindings[2]
        );
    this.cameraContainer.setTag(null);
    setContainedBinding(this.progress);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, which only makes hasPendingBindings report work until the next pass clears
        // it.
        mDirtyFlags = 0x2L;
    }
    progress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (progress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeProgress((FullProgressBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeProgress(FullProgressBinding Progress, int fieldId) {
    // Field id 0 sets bit 0x1 and reports the change as handled; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The bits are cleared without being read, because the only work is running the included
      // progress binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(progress);
  }
}
