/*
 * Gives typed entry points to the tab bottom space layout: inflate a fresh copy or wrap an already
 * inflated view, each returning this binding type.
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
 * Empty space closing a workfile tab list, so its last card can scroll clear of the floating button.
 */
public abstract class EpoxyWorkfileTabBottomSpaceBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through to ViewDataBinding.
   */
  protected EpoxyWorkfileTabBottomSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Fills in the default binding component and forwards the parent and the attach flag unchanged.
   */
  @NonNull
  public static EpoxyWorkfileTabBottomSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflating overloads end here or at the two-argument twin below, which resolve the layout
   * through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static EpoxyWorkfileTabBottomSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileTabBottomSpaceBinding>inflateInternal(inflater, R.layout.epoxy_workfile_tab_bottom_space, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the view itself.
   */
  @NonNull
  public static EpoxyWorkfileTabBottomSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyWorkfileTabBottomSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileTabBottomSpaceBinding>inflateInternal(inflater, R.layout.epoxy_workfile_tab_bottom_space, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static EpoxyWorkfileTabBottomSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from R.layout.epoxy_workfile_tab_bottom_space.
   */
  @Deprecated
  @NonNull
  public static EpoxyWorkfileTabBottomSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyWorkfileTabBottomSpaceBinding)bind(component, view, R.layout.epoxy_workfile_tab_bottom_space);
  }
}
