/*
 * Wraps an inflated activity_retrieve_password tree: its app bar, toolbar, email field, send
 * button, contact link, form container and progress bar. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds all seven views by id, in the order listed, before
 * building the instance. Every field is therefore non-null once construction succeeds, and the
 * root must be a CoordinatorLayout.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syneria.app.R;

/**
 * View binding for the activity_retrieve_password layout, the password recovery screen.
 */
public final class ActivityRetrievePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout recoveryForm;

  @NonNull
  public final ProgressBar recoveryProgress;

  @NonNull
  public final Button send;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind builds instances, and only after all seven lookups have succeeded.
   */
  private ActivityRetrievePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView contactUs, @NonNull EditText email,
      @NonNull LinearLayout recoveryForm, @NonNull ProgressBar recoveryProgress,
      @NonNull Button send, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contactUs = contactUs;
    this.email = email;
    this.recoveryForm = recoveryForm;
    this.recoveryProgress = recoveryProgress;
    this.send = send;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, ready for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done just below, so the return value is always the
    // layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id naming the missing view. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so the assignment chooses the type. A view with this id but
      // of another class fails with a ClassCastException rather than the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contactUs;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.recoveryForm;
      LinearLayout recoveryForm = ViewBindings.findChildViewById(rootView, id);
      if (recoveryForm == null) {
        break missingId;
      }

      // recoveryForm and recoveryProgress are separate views, both kept here so the caller can
      // switch between them.
      id = R.id.recoveryProgress;
      ProgressBar recoveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (recoveryProgress == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The casts and lookups succeeded for every field, so the root is cast to the
      // CoordinatorLayout that getRoot promises.
      return new ActivityRetrievePasswordBinding((CoordinatorLayout) rootView, appBar, contactUs,
          email, recoveryForm, recoveryProgress, send, toolbar);
    }
    // Only the first missing id is reported. For example, if both send and toolbar are absent, the
    // message names send, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
