/*
 * Holds typed references to the views of the menu layout: the edit label, the location container
 * and the root ScrollView, which getRoot returns and menuScroll also exposes. inflate passes the
 * freshly inflated root to bind, which finds the two children by id and throws if either is
 * missing.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView menuEditLabel;

  @NonNull
  public final LinearLayout menuLocationContainer;

  @NonNull
  public final ScrollView menuScroll;

  private MenuBinding(@NonNull ScrollView rootView, @NonNull TextView menuEditLabel,
      @NonNull LinearLayout menuLocationContainer, @NonNull ScrollView menuScroll) {
    this.rootView = rootView;
    this.menuEditLabel = menuEditLabel;
    this.menuLocationContainer = menuLocationContainer;
    this.menuScroll = menuScroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root manually, so bind receives the layout's own root;
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view, which the error path below
    // reports.
    missingId: {
      id = R.id.menuEditLabel;
      TextView menuEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuEditLabel == null) {
        break missingId;
      }

      id = R.id.menuLocationContainer;
      LinearLayout menuLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuLocationContainer == null) {
        break missingId;
      }

      // The root is cast unchecked; a root other than a ScrollView throws ClassCastException.
      ScrollView menuScroll = (ScrollView) rootView;

      return new MenuBinding((ScrollView) rootView, menuEditLabel, menuLocationContainer,
          menuScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
