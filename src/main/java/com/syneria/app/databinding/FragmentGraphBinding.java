/*
 * Holds direct references to the views of the graph card layout, with no data or observers.
 * inflate creates the layout and hands its root to bind. bind looks up every required child by id
 * and builds the holder only if all of them are present; otherwise it throws, naming the first
 * missing id. All fields are final and set once in the private constructor, so callers get an
 * instance only through bind or inflate.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneria.app.R;
import com.rentavan.charts.ChartView;

public final class FragmentGraphBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final AppCompatTextView endLabel;

  @NonNull
  public final AppCompatImageView expand;

  @NonNull
  public final ChartView graph;

  @NonNull
  public final AppCompatImageView graphImage;

  @NonNull
  public final WebView graphwebView;

  @NonNull
  public final AppCompatTextView midLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView startLabel;

  @NonNull
  public final TextView usdaTempLink;

  private FragmentGraphBinding(@NonNull CardView rootView, @NonNull TextView detailsLabel,
      @NonNull AppCompatTextView endLabel, @NonNull AppCompatImageView expand,
      @NonNull ChartView graph, @NonNull AppCompatImageView graphImage, @NonNull WebView graphwebView,
      @NonNull AppCompatTextView midLabel, @NonNull View separator,
      @NonNull AppCompatTextView startLabel, @NonNull TextView usdaTempLink) {
    this.rootView = rootView;
    this.detailsLabel = detailsLabel;
    this.endLabel = endLabel;
    this.expand = expand;
    this.graph = graph;
    this.graphImage = graphImage;
    this.graphwebView = graphwebView;
    this.midLabel = midLabel;
    this.separator = separator;
    this.startLabel = startLabel;
    this.usdaTempLink = usdaTempLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while false keeps inflate
    // returning the new root instead of the parent. Attaching is then done by hand, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left by break, it holds the id
      // that failed.
      id = R.id.detailsLabel;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.endLabel;
      AppCompatTextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.expand;
      AppCompatImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.graph;
      ChartView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.graphImage;
      AppCompatImageView graphImage = ViewBindings.findChildViewById(rootView, id);
      if (graphImage == null) {
        break missingId;
      }

      id = R.id.graphwebView;
      WebView graphwebView = ViewBindings.findChildViewById(rootView, id);
      if (graphwebView == null) {
        break missingId;
      }

      id = R.id.midLabel;
      AppCompatTextView midLabel = ViewBindings.findChildViewById(rootView, id);
      if (midLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.startLabel;
      AppCompatTextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.usda_temp_link;
      TextView usdaTempLink = ViewBindings.findChildViewById(rootView, id);
      if (usdaTempLink == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned views that are not null.
      return new FragmentGraphBinding((CardView) rootView, detailsLabel, endLabel, expand, graph,
          graphImage, graphwebView, midLabel, separator, startLabel, usdaTempLink);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every public field of a built holder non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
