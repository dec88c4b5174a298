/*
 * Inflates or wraps the country search dialog and exposes its LinearLayout root, the countryList
 * RecyclerView and the countrySearch EditText. bind finds countryList and then countrySearch below
 * the root and throws a NullPointerException naming the first one absent. A returned binding
 * therefore holds both.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

/**
 * View binding for the country_spinner layout, the country search dialog.
 */
public final class CountrySpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final EditText countrySearch;

  private CountrySpinnerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView countryList,
      @NonNull EditText countrySearch) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.countrySearch = countrySearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching afterwards keeps root as the
    // LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.country_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryList;
      // Returns null instead of throwing when no child carries the id, which sends control to the
      // error path.
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.countrySearch;
      EditText countrySearch = ViewBindings.findChildViewById(rootView, id);
      if (countrySearch == null) {
        break missingId;
      }

      return new CountrySpinnerBinding((LinearLayout) rootView, countryList, countrySearch);
    }
    // E.g. if countryList is found but countrySearch is not, id still holds R.id.countrySearch,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
