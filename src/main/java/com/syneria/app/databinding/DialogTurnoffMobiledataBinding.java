/*
 * Wraps an inflated dialog_turnoff_mobiledata view tree. It exposes the root LinearLayout and the
 * btnOpenSetting button, which is looked up once so callers need no further findViewById calls.
 * inflate builds the tree and hands it to bind, which can also be called directly on a view that
 * is already inflated.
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
 * View binding for the dialog_turnoff_mobiledata layout, the dialog asking to turn mobile data
 * off.
 */
public final class DialogTurnoffMobiledataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenSetting;

  private DialogTurnoffMobiledataBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenSetting) {
    this.rootView = rootView;
    this.btnOpenSetting = btnOpenSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurnoffMobiledataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurnoffMobiledataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and then added by hand, so with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_turnoff_mobiledata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurnoffMobiledataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path, which reports the
    // missing id by its resource name. A root that is not a LinearLayout fails the cast with
    // ClassCastException.
    missingId: {
      id = R.id.btnOpenSetting;
      Button btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      return new DialogTurnoffMobiledataBinding((LinearLayout) rootView, btnOpenSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
