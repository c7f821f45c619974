/*
 * Abstract data-binding base for the epoxy_header_placeholder layout, which holds one view and no
 * variables. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Those counterparts hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. That machinery picks the
 * concrete binding class registered for the layout.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public abstract class EpoxyHeaderPlaceholderBinding extends ViewDataBinding {
  /**
   * The concrete constructor fills this from binding slot 0, which is the layout root, so this
   * field and getRoot() are the same view.
   */
  @NonNull
  public final View epoxyHeaderPlaceholder;

  /**
   * _localFieldCount is the number of observable fields watched; the concrete class passes 0.
   */
  protected EpoxyHeaderPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View epoxyHeaderPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epoxyHeaderPlaceholder = epoxyHeaderPlaceholder;
  }

  @NonNull
  public static EpoxyHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is supplied by the type argument; a layout registered to another binding class
    // would fail here.
    return ViewDataBinding.<EpoxyHeaderPlaceholderBinding>inflateInternal(inflater, R.layout.epoxy_header_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyHeaderPlaceholderBinding>inflateInternal(inflater, R.layout.epoxy_header_placeholder, null, false, component);
  }

  public static EpoxyHeaderPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyHeaderPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from epoxy_header_placeholder; the layout id passed
    // selects the binding class.
    return (EpoxyHeaderPlaceholderBinding)bind(component, view, R.layout.epoxy_header_placeholder);
  }
}
