/*
 * Holds typed references to the two text views of the subscription_item layout. Both inflate
 * overloads build the tree and pass it to bind, which looks up each required child by id in turn.
 * If either child is missing, bind throws a NullPointerException naming the first id that was not
 * found.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the subscription_item layout, one subscription row of the profile.
 */
public final class SubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionDuration;

  @NonNull
  public final TextView subscriptionName;

  private SubscriptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscriptionDuration, @NonNull TextView subscriptionName) {
    this.rootView = rootView;
    this.subscriptionDuration = subscriptionDuration;
    this.subscriptionName = subscriptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so the result is always the
    // layout's own root. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first failed lookup breaks out with id set to that lookup's id. If the
    // duration view is missing, the name view is never looked up, and only the duration id is
    // reported.
    missingId: {
      id = R.id.subscriptionDuration;
      TextView subscriptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDuration == null) {
        break missingId;
      }

      id = R.id.subscriptionName;
      TextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root throws
      // ClassCastException.
      return new SubscriptionItemBinding((LinearLayout) rootView, subscriptionDuration,
          subscriptionName);
    }
    // Reached only after a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
