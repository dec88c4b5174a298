/*
 * Holds direct references to the views of the device fragment layout. inflate builds the tree from
 * R.layout.fragment_device, and bind looks up each required child by id and returns a holder with
 * one final field per view. The root is cast to CoordinatorLayout, and bannerAdView is a
 * BannerAdsManager view. bind throws NullPointerException naming the first id it cannot find, so
 * all nine views must exist under the root.
 */
package com.syneria.app.databinding;

import adsManager.BannerAdsManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout addDeviceContainer;

  @NonNull
  public final BannerAdsManager bannerAdView;

  @NonNull
  public final LinearLayout bottomLocationPager;

  @NonNull
  public final ImageView locationBackground;

  @NonNull
  public final LinearLayout locationPager;

  @NonNull
  public final LinearLayout locationPagerGraph;

  @NonNull
  public final RelativeLayout scrollContainer;

  @NonNull
  public final NestedScrollView sheet;

  @NonNull
  public final View spaceFiller;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentDeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout addDeviceContainer, @NonNull BannerAdsManager bannerAdView,
      @NonNull LinearLayout bottomLocationPager, @NonNull ImageView locationBackground,
      @NonNull LinearLayout locationPager, @NonNull LinearLayout locationPagerGraph,
      @NonNull RelativeLayout scrollContainer, @NonNull NestedScrollView sheet,
      @NonNull View spaceFiller) {
    this.rootView = rootView;
    this.addDeviceContainer = addDeviceContainer;
    this.bannerAdView = bannerAdView;
    this.bottomLocationPager = bottomLocationPager;
    this.locationBackground = locationBackground;
    this.locationPager = locationPager;
    this.locationPagerGraph = locationPagerGraph;
    this.scrollContainer = scrollContainer;
    this.sheet = sheet;
    this.spaceFiller = spaceFiller;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so the returned binding wraps
    // the inflated root rather than the parent. A null parent with attachToParent true throws when
    // addView is called.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Each step stores its id before searching, so after a break, id holds the first missing view.
    // The lookups run in a fixed order, and later views are not checked once one is missing.
    missingId: {
      id = R.id.addDeviceContainer;
      // findChildViewById searches the descendants of rootView for a view with this id.
      FrameLayout addDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceContainer == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      BannerAdsManager bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bottom_locationPager;
      LinearLayout bottomLocationPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomLocationPager == null) {
        break missingId;
      }

      id = R.id.locationBackground;
      ImageView locationBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationBackground == null) {
        break missingId;
      }

      id = R.id.locationPager;
      LinearLayout locationPager = ViewBindings.findChildViewById(rootView, id);
      if (locationPager == null) {
        break missingId;
      }

      id = R.id.locationPager_graph;
      LinearLayout locationPagerGraph = ViewBindings.findChildViewById(rootView, id);
      if (locationPagerGraph == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      RelativeLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sheet;
      NestedScrollView sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.spaceFiller;
      View spaceFiller = ViewBindings.findChildViewById(rootView, id);
      if (spaceFiller == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentDeviceBinding((CoordinatorLayout) rootView, addDeviceContainer,
          bannerAdView, bottomLocationPager, locationBackground, locationPager, locationPagerGraph,
          scrollContainer, sheet, spaceFiller);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
