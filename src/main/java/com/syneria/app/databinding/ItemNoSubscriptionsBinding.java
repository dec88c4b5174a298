/*
 * View binding for item_no_subscriptions that holds the root LinearLayout and its btnTryForFree
 * button, with no data variables or rebinding. inflate always inflates without attaching, then
 * adds the root to parent itself when asked. It passes the root to bind, which looks up the button
 * and builds the binding or throws if the button is missing.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the item_no_subscriptions layout, the profile row shown when there is no
 * subscription.
 */
public final class ItemNoSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryForFree;

  private ItemNoSubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTryForFree) {
    this.rootView = rootView;
    this.btnTryForFree = btnTryForFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_no_subscriptions, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the error path with its id still held in
    // id.
    missingId: {
      id = R.id.btn_try_for_free;
      Button btnTryForFree = ViewBindings.findChildViewById(rootView, id);
      if (btnTryForFree == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemNoSubscriptionsBinding((LinearLayout) rootView, btnTryForFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without btn_try_for_free fails here, and the message names the missing id's
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
