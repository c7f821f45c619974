/*
 * Gives typed entry points to the work order footer layout: inflate a new copy, with or without a
 * parent, or wrap an existing view from that layout.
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

/**
 * Space closing the work order list.
 */
public abstract class EpoxyWorkfileWorkordersFooterBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through to ViewDataBinding.
   */
  protected EpoxyWorkfileWorkordersFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component and forwards the parent and the attach flag.
   */
  @NonNull
  public static EpoxyWorkfileWorkordersFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The actual inflation of R.layout.epoxy_workfile_workorders_footer happens through
   * inflateInternal, here or in the two-argument twin.
   */
  @Deprecated
  @NonNull
  public static EpoxyWorkfileWorkordersFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileWorkordersFooterBinding>inflateInternal(inflater, R.layout.epoxy_workfile_workorders_footer, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, leaving the caller to add the view.
   */
  @NonNull
  public static EpoxyWorkfileWorkordersFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyWorkfileWorkordersFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileWorkordersFooterBinding>inflateInternal(inflater, R.layout.epoxy_workfile_workorders_footer, null, false, component);
  }

  /**
   * Wraps an already inflated footer view using the default component.
   */
  @NonNull
  public static EpoxyWorkfileWorkordersFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from the footer layout.
   */
  @Deprecated
  @NonNull
  public static EpoxyWorkfileWorkordersFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyWorkfileWorkordersFooterBinding)bind(component, view, R.layout.epoxy_workfile_workorders_footer);
  }
}
