/*
 * Holds typed references to the views of the smartbox_empty layout. Both inflate overloads build
 * the view tree and pass it to bind, which looks up the single required child by id and returns a
 * binding around it. If that child is missing, bind throws a NullPointerException naming the
 * missing resource id.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the smartbox_empty layout, the empty view of the smart feed screen.
 */
public final class SmartboxEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addSmartFeed;

  private SmartboxEmptyBinding(@NonNull RelativeLayout rootView, @NonNull Button addSmartFeed) {
    this.rootView = rootView;
    this.addSmartFeed = addSmartFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartboxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartboxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand, so the returned root is
    // always the layout's own top view rather than the parent. Passing attachToParent as true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.smartbox_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartboxEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the one error path after the block can name it.
    missingId: {
      id = R.id.addSmartFeed;
      Button addSmartFeed = ViewBindings.findChildViewById(rootView, id);
      if (addSmartFeed == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; binding any other root throws
      // ClassCastException.
      return new SmartboxEmptyBinding((RelativeLayout) rootView, addSmartFeed);
    }
    // This is reached only after a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
