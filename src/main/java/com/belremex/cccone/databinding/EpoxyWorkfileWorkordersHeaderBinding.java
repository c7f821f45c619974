/*
 * Gives typed entry points to the work orders header layout: inflate it, with or without a parent,
 * or wrap an existing view from it. Each entry point returns this binding type.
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
 * Title row above the work order list.
 */
public abstract class EpoxyWorkfileWorkordersHeaderBinding extends ViewDataBinding {
  /**
   * The local field count is handed unchanged to ViewDataBinding.
   */
  protected EpoxyWorkfileWorkordersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the default binding component and forwards the parent and the attach flag.
   */
  @NonNull
  public static EpoxyWorkfileWorkordersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.epoxy_workfile_workorders_header through inflateInternal; the other inflate
   * overloads end here or in the two-argument twin.
   */
  @Deprecated
  @NonNull
  public static EpoxyWorkfileWorkordersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileWorkordersHeaderBinding>inflateInternal(inflater, R.layout.epoxy_workfile_workorders_header, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root.
   */
  @NonNull
  public static EpoxyWorkfileWorkordersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyWorkfileWorkordersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileWorkordersHeaderBinding>inflateInternal(inflater, R.layout.epoxy_workfile_workorders_header, null, false, component);
  }

  /**
   * Wraps a header view that is already inflated, using the default component.
   */
  @NonNull
  public static EpoxyWorkfileWorkordersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the header layout.
   */
  @Deprecated
  @NonNull
  public static EpoxyWorkfileWorkordersHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyWorkfileWorkordersHeaderBinding)bind(component, view, R.layout.epoxy_workfile_workorders_header);
  }
}
