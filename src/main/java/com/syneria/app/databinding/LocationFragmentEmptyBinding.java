/*
 * Holds typed references to the views of the empty-locations layout, whose RelativeLayout root
 * also serves as devicesEmptyView. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id and fails with the resource name of the first one it cannot
 * find.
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

@SuppressWarnings("unchecked")
public final class LocationFragmentEmptyBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button addDevice;

    @NonNull
    public final ImageView devicesEmptyIcon;

    @NonNull
    public final TextView devicesEmptyTxt;

    @NonNull
    public final RelativeLayout devicesEmptyView;

    @NonNull
    public final View emptyViewTopMargin;

    private LocationFragmentEmptyBinding(@NonNull RelativeLayout rootView, @NonNull Button addDevice,
            @NonNull ImageView devicesEmptyIcon, @NonNull TextView devicesEmptyTxt,
            @NonNull RelativeLayout devicesEmptyView, @NonNull View emptyViewTopMargin) {
        this.rootView = rootView;
        this.addDevice = addDevice;
        this.devicesEmptyIcon = devicesEmptyIcon;
        this.devicesEmptyTxt = devicesEmptyTxt;
        this.devicesEmptyView = devicesEmptyView;
        this.emptyViewTopMargin = emptyViewTopMargin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is always the layout root. When
        // attachToParent is true the root is added afterwards, and this needs a non-null parent.
        View root = inflater.inflate(R.layout.location_fragment_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationFragmentEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the labelled block leaves
        // id holding the view that was missing. Lookups run in field order and stop at the first
        // miss.
        missingId: {
            id = R.id.addDevice;
            Button addDevice = ViewBindings.findChildViewById(rootView, id);
            if (addDevice == null) {
                break missingId;
            }

            id = R.id.devicesEmptyIcon;
            ImageView devicesEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (devicesEmptyIcon == null) {
                break missingId;
            }

            id = R.id.devicesEmptyTxt;
            TextView devicesEmptyTxt = ViewBindings.findChildViewById(rootView, id);
            if (devicesEmptyTxt == null) {
                break missingId;
            }

            // devicesEmptyView is the root itself, cast to RelativeLayout; a root of any other
            // type throws ClassCastException here.
            RelativeLayout devicesEmptyView = (RelativeLayout) rootView;

            id = R.id.emptyViewTopMargin;
            View emptyViewTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewTopMargin == null) {
                break missingId;
            }

            return new LocationFragmentEmptyBinding((RelativeLayout) rootView, addDevice,
                    devicesEmptyIcon, devicesEmptyTxt, devicesEmptyView, emptyViewTopMargin);
        }
        // Reaching this line means a required child was absent, and the id is turned into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
