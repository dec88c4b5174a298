/*
 * Wraps an inflated activity_setup_device_main tree: a CustomViewPager plus a back group and a
 * next group. Each group has a LinearLayout container, an ImageView and a TextView. bind resolves
 * all eight views by id before constructing, so every field is non-null in any instance. The root
 * itself must be a LinearLayout.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;
import com.syneria.app.utility.CustomViewPager;

/**
 * View binding for the activity_setup_device_main layout, the setup tutorial pager with its back
 * and next controls.
 */
public final class ActivitySetupDeviceMainBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the view the inflater produced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  /**
   * lnBack and lnNext are the containers around imgBack/txtback and imgNext/txtnext; each is a
   * separate field with its own id.
   */
  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnNext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtback;

  @NonNull
  public final TextView txtnext;

  /**
   * This is looked up under the id view_pager, while the field is named viewPager.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private; bind is the only caller, and it passes views already found and cast.
   */
  private ActivitySetupDeviceMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgNext, @NonNull LinearLayout lnBack, @NonNull LinearLayout lnNext,
      @NonNull Toolbar toolbar, @NonNull TextView txtback, @NonNull TextView txtnext,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.lnBack = lnBack;
    this.lnNext = lnNext;
    this.toolbar = toolbar;
    this.txtback = txtback;
    this.txtnext = txtnext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupDeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens just below when asked, so the method always
    // returns the layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup_device_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupDeviceMainBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to its id. Only a complete run reaches
    // the return inside the block.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.lnBack;
      LinearLayout lnBack = ViewBindings.findChildViewById(rootView, id);
      if (lnBack == null) {
        break missingId;
      }

      id = R.id.lnNext;
      LinearLayout lnNext = ViewBindings.findChildViewById(rootView, id);
      if (lnNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtback;
      TextView txtback = ViewBindings.findChildViewById(rootView, id);
      if (txtback == null) {
        break missingId;
      }

      id = R.id.txtnext;
      TextView txtnext = ViewBindings.findChildViewById(rootView, id);
      if (txtnext == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The assignment types the lookup, so a plain ViewPager under this id would fail with a
      // ClassCastException rather than the missing-view error.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of any other type fails at this cast, even
      // when all eight children were found.
      return new ActivitySetupDeviceMainBinding((LinearLayout) rootView, imgBack, imgNext, lnBack,
          lnNext, toolbar, txtback, txtnext, viewPager);
    }
    // The error reports only the first missing id in lookup order. For example, if both txtnext
    // and view_pager are missing, txtnext is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
