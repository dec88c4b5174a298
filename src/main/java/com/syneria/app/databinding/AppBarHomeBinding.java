/*
 * Holds typed references to the views of the app_bar_home layout, whose root is a
 * CoordinatorLayout, so callers reach them without repeated lookups. Both inflate overloads
 * inflate that layout and hand the result to bind. bind resolves each required child by id, wraps
 * the two included layouts in their own binding classes, and passes everything to the private
 * constructor. bind stops at the first child it cannot find and throws a NullPointerException
 * naming that id's resource, so a returned binding has every looked-up view present. After
 * construction the object only hands out these final references.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syneria.app.R;
import com.syneria.app.views.OverlayView;

@SuppressWarnings("unused")
public final class AppBarHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object it stores in root1.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included layout found under id content_home, wrapped by
   * ContentHomeBinding.bind so its inner views are reached through this field.
   */
  @NonNull
  public final ContentHomeBinding contentHome;

  @NonNull
  public final TextView deviceTitle;

  /**
   * Binding for the included layout found under id emptyView, wrapped by
   * LocationFragmentEmptyBinding.bind.
   */
  @NonNull
  public final LocationFragmentEmptyBinding emptyView;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView locationBackground;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ImageButton menuToggle;

  @NonNull
  public final OverlayView progress;

  @NonNull
  public final ImageView progressBackground;

  @NonNull
  public final TextView quickViewTitle;

  /**
   * Same object as rootView, the layout root cast to CoordinatorLayout, exposed publicly under
   * this name.
   */
  @NonNull
  public final CoordinatorLayout root1;

  @NonNull
  public final ViewPager summaryPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarCenter;

  /**
   * Only bind calls this, after checking each looked-up view for null; it just stores the
   * references.
   */
  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentHomeBinding contentHome, @NonNull TextView deviceTitle,
      @NonNull LocationFragmentEmptyBinding emptyView, @NonNull RelativeLayout errorLayout,
      @NonNull ImageView locationBackground, @NonNull TextView locationTitle,
      @NonNull ImageButton menuToggle, @NonNull OverlayView progress,
      @NonNull ImageView progressBackground, @NonNull TextView quickViewTitle,
      @NonNull CoordinatorLayout root1, @NonNull ViewPager summaryPager, @NonNull Toolbar toolbar,
      @NonNull View toolbarCenter) {
    this.rootView = rootView;
    this.contentHome = contentHome;
    this.deviceTitle = deviceTitle;
    this.emptyView = emptyView;
    this.errorLayout = errorLayout;
    this.locationBackground = locationBackground;
    this.locationTitle = locationTitle;
    this.menuToggle = menuToggle;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.quickViewTitle = quickViewTitle;
    this.root1 = root1;
    this.summaryPager = summaryPager;
    this.toolbar = toolbar;
    this.toolbarCenter = toolbarCenter;
  }

  /**
   * Returns the layout root that bind received, already typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent, which bind needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a missing view breaks out of this
    // labelled block with id still naming it; the code after the block turns that id into the
    // error message.
    missingId: {
      id = R.id.content_home;
      // findChildViewById searches the descendants of rootView, so views inside nested containers
      // are found as well.
      View content_home = ViewBindings.findChildViewById(rootView, id);
      if (content_home == null) {
        break missingId;
      }
      // The included layout is wrapped right after its null check, before the next lookup
      // overwrites id.
      ContentHomeBinding contentHome = ContentHomeBinding.bind(content_home);
      id = R.id.deviceTitle;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      LocationFragmentEmptyBinding binding_emptyView = LocationFragmentEmptyBinding.bind(emptyView);
      id = R.id.error_layout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      id = R.id.locationBackground;
      ImageView locationBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationBackground == null) {
        break missingId;
      }
      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }
      id = R.id.menuToggle;
      ImageButton menuToggle = ViewBindings.findChildViewById(rootView, id);
      if (menuToggle == null) {
        break missingId;
      }
      id = R.id.progress;
      OverlayView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.progressBackground;
      ImageView progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }
      id = R.id.quickViewTitle;
      TextView quickViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickViewTitle == null) {
        break missingId;
      }
      // root1 needs no lookup because it is the root itself; the cast throws ClassCastException if
      // bind is given a root of another type.
      CoordinatorLayout root1 = (CoordinatorLayout) rootView;

      id = R.id.summaryPager;
      ViewPager summaryPager = ViewBindings.findChildViewById(rootView, id);
      if (summaryPager == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.toolbarCenter;
      View toolbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenter == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded; the same root is passed both as rootView and as
      // root1.
      return new AppBarHomeBinding((CoordinatorLayout) rootView, contentHome, deviceTitle,
          binding_emptyView, errorLayout, locationBackground, locationTitle, menuToggle, progress,
          progressBackground, quickViewTitle, root1, summaryPager, toolbar, toolbarCenter);
    }
    // Reached only through break, with id holding the resource id whose view was null; for
    // example, if toolbar is absent, the message ends with the resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
