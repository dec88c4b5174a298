/*
 * Wraps a country list row whose root is itself the TextView, exposing that one view both as the
 * root and as countryDisplayName.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneria.app.R;

/**
 * View binding for the country_item layout, one row of the country list.
 */
public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView countryDisplayName;

  /**
   * bind passes the same view for both arguments, so any change made through countryDisplayName
   * changes the root.
   */
  private CountryItemBinding(@NonNull TextView rootView, @NonNull TextView countryDisplayName) {
    this.rootView = rootView;
    this.countryDisplayName = countryDisplayName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the TextView itself; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // No id lookup here: a TextView has no children, so the root is cast directly, and a root of
    // another type fails with ClassCastException.
    TextView countryDisplayName = (TextView) rootView;
    return new CountryItemBinding((TextView) rootView, countryDisplayName);
  }
}
