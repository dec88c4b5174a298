/*
 * Holds typed references to the views of the manage_empty layout. inflate inflates the layout and
 * passes the root to bind, which looks up the invite button, icon and text by id and throws if any
 * is absent. The root RelativeLayout is returned by getRoot and also exposed as manageEmptyView.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

public final class ManageEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button inviteUser;

  @NonNull
  public final ImageView manageEmptyIcon;

  @NonNull
  public final TextView manageEmptyTxt;

  @NonNull
  public final RelativeLayout manageEmptyView;

  private ManageEmptyBinding(@NonNull RelativeLayout rootView, @NonNull Button inviteUser,
      @NonNull ImageView manageEmptyIcon, @NonNull TextView manageEmptyTxt,
      @NonNull RelativeLayout manageEmptyView) {
    this.rootView = rootView;
    this.inviteUser = inviteUser;
    this.manageEmptyIcon = manageEmptyIcon;
    this.manageEmptyTxt = manageEmptyTxt;
    this.manageEmptyView = manageEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so the returned view is the layout's own root
    // rather than the parent; attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.manage_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the single error path below can name it.
    missingId: {
      id = R.id.inviteUser;
      Button inviteUser = ViewBindings.findChildViewById(rootView, id);
      if (inviteUser == null) {
        break missingId;
      }

      id = R.id.manageEmptyIcon;
      ImageView manageEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (manageEmptyIcon == null) {
        break missingId;
      }

      id = R.id.manageEmptyTxt;
      TextView manageEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (manageEmptyTxt == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout manageEmptyView = (RelativeLayout) rootView;

      return new ManageEmptyBinding((RelativeLayout) rootView, inviteUser, manageEmptyIcon,
          manageEmptyTxt, manageEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as package:id/manageEmptyTxt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
