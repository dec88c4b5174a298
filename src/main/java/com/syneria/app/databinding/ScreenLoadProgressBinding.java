/*
 * Wraps an inflated screen_load_progress view tree, whose FrameLayout root is the only view it
 * keeps. Both inflate overloads end in bind, which checks the root for null and casts it.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneria.app.R;

/**
 * View binding for the screen_load_progress layout, the progress overlay of the alert editors.
 */
public final class ScreenLoadProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ScreenLoadProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is then done by hand, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_load_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoadProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new ScreenLoadProgressBinding((FrameLayout) rootView);
  }
}
