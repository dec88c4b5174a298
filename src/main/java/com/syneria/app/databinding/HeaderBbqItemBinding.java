/*
 * Abstract binding for the header_bbq_item layout. It exposes the layout's one view with an id,
 * sectionText, and offers static factories for it. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call inflateInternal
 * with R.layout.header_bbq_item, while bind wraps a view that was already inflated from that
 * layout.
 */
package com.syneria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syneria.app.R;

/**
 * Base for the header_bbq_item layout: the views with ids.
 */
public abstract class HeaderBbqItemBinding extends ViewDataBinding {
  /**
   * Final, so each binding stays tied to the TextView it was given at construction; the concrete
   * binding supplies it from slot 1 of its view array.
   */
  @NonNull
  public final TextView sectionText;

  protected HeaderBbqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionText = sectionText;
  }

  @NonNull
  public static HeaderBbqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBbqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the layout takes its layout params from root
    // and is added to root only when attachToRoot is true.
    return ViewDataBinding.<HeaderBbqItemBinding>inflateInternal(inflater, R.layout.header_bbq_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBbqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBbqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<HeaderBbqItemBinding>inflateInternal(inflater, R.layout.header_bbq_item, null, false, component);
  }

  @NonNull
  public static HeaderBbqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBbqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_bbq_item, since bind resolves the binding
    // by that layout id.
    return (HeaderBbqItemBinding)bind(component, view, R.layout.header_bbq_item);
  }
}
