/*
 * Binds the workfile_parts_empty_view layout to a parts view model: it keeps a reference to the
 * root LinearLayout, holds the bindable view model, and offers static factories that inflate the
 * layout or attach to an existing view. The abstract setViewModel is implemented by
 * WorkfilePartsEmptyViewBindingImpl, which stores the field and schedules a rebind; getViewModel
 * only reads that field. Every factory passes R.layout.workfile_parts_empty_view to the data
 * binding library, which chooses the concrete binding.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModel;

public abstract class WorkfilePartsEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyPartsRoot;

  /**
   * Written by the subclass's setViewModel before it marks its dirty bit, so getViewModel returns
   * the latest value even before the views have been rebound.
   */
  @Bindable
  protected IPartsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; emptyPartsRoot must
   * be the layout's root view, already located by the caller.
   */
  protected WorkfilePartsEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyPartsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPartsRoot = emptyPartsRoot;
  }

  public abstract void setViewModel(@Nullable IPartsViewModel viewModel);

  @Nullable
  public IPartsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkfilePartsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePartsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater semantics apply: with attachToRoot false, root only supplies layout
    // params; with true, the inflated view is also added to root.
    return ViewDataBinding.<WorkfilePartsEmptyViewBinding>inflateInternal(inflater, R.layout.workfile_parts_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfilePartsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfilePartsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<WorkfilePartsEmptyViewBinding>inflateInternal(inflater, R.layout.workfile_parts_empty_view, null, false, component);
  }

  public static WorkfilePartsEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfilePartsEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a workfile_parts_empty_view layout.
    return (WorkfilePartsEmptyViewBinding)bind(component, view, R.layout.workfile_parts_empty_view);
  }
}
