/*
 * Wraps the share_empty tree, a single RelativeLayout, and exposes that same view both as the root
 * and as shareEmptyView. The inflate overloads inflate without attaching, optionally add the
 * result to parent, and hand it to bind.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneria.app.R;

/**
 * View binding for the share_empty layout, the empty view of the share devices screen.
 */
public final class ShareEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout shareEmptyView;

  private ShareEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout shareEmptyView) {
    this.rootView = rootView;
    this.shareEmptyView = shareEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_empty, parent, false);
    if (attachToParent) {
      // Attaching is done by hand because inflating with attach true would return the parent
      // instead of the layout root. A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareEmptyBinding bind(@NonNull View rootView) {
    // No lookup is needed because the root is the shareEmptyView, so both fields hold one object.
    // A root that is not a RelativeLayout throws ClassCastException.
    RelativeLayout shareEmptyView = (RelativeLayout) rootView;
    return new ShareEmptyBinding((RelativeLayout) rootView, shareEmptyView);
  }
}
