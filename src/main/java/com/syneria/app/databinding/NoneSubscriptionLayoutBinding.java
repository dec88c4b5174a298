/*
 * Gives typed access to the none_subscription_layout views through plain view binding, with no
 * variables. inflate creates the view and passes it to bind. bind looks up the single required
 * text view and throws if it is absent.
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
 * View binding for the none_subscription_layout layout, the profile row shown when subscriptions
 * are not offered.
 */
public final class NoneSubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNone;

  private NoneSubscriptionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoneSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoneSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view manually, so bind receives the layout's own
    // root. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.none_subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoneSubscriptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to one shared error path; a successful
    // lookup returns before reaching it.
    missingId: {
      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind must be given the root view of this layout.
      return new NoneSubscriptionLayoutBinding((LinearLayout) rootView, tvNone);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
