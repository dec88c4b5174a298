/*
 * Inflates or wraps the assign location content, whose only exposed view is the RelativeLayout
 * root; no child is looked up by id.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneria.app.R;

/**
 * View binding for the content_assign_location layout, the content of the assign location screen.
 */
public final class ContentAssignLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentAssignLocationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAssignLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAssignLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. A non-null parent is
    // required when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.content_assign_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAssignLocationBinding bind(@NonNull View rootView) {
    // The explicit null check is the only validation here; a root that is not a RelativeLayout
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ContentAssignLocationBinding((RelativeLayout) rootView);
  }
}
