/*
 * Inflates or wraps the home content and exposes its RelativeLayout root, the homePager ViewPager,
 * the pagerRefresh SwipeRefreshLayout and the selectBackImage ImageView. bind resolves those three
 * ids in that order and throws a NullPointerException naming the first one absent. It returns a
 * binding only when all three are found.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syneria.app.R;

/**
 * View binding for the content_home layout, the home content: the device pager and its pull-to-
 * refresh.
 */
public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final SwipeRefreshLayout pagerRefresh;

  @NonNull
  public final ImageView selectBackImage;

  private ContentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager homePager,
      @NonNull SwipeRefreshLayout pagerRefresh, @NonNull ImageView selectBackImage) {
    this.rootView = rootView;
    this.homePager = homePager;
    this.pagerRefresh = pagerRefresh;
    this.selectBackImage = selectBackImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because LayoutInflater would then return the parent.
    // Attachment happens afterwards so bind still gets the RelativeLayout root.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homePager;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent; that null is what lets each check break to the error path.
      ViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.pagerRefresh;
      SwipeRefreshLayout pagerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pagerRefresh == null) {
        break missingId;
      }

      id = R.id.selectBackImage;
      ImageView selectBackImage = ViewBindings.findChildViewById(rootView, id);
      if (selectBackImage == null) {
        break missingId;
      }

      // The root cast needs content_home's top element to be a RelativeLayout; any other type
      // fails here with ClassCastException.
      return new ContentHomeBinding((RelativeLayout) rootView, homePager, pagerRefresh,
          selectBackImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
