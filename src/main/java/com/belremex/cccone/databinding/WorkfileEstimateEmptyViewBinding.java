/*
 * Declares the binding type for the empty-estimate layout, which exposes no view fields and one
 * bindable IEstimateViewModel. Static factories inflate or bind
 * R.layout.workfile_estimate_empty_view through ViewDataBinding, and a subclass implements the
 * setter.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel;

public abstract class WorkfileEstimateEmptyViewBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter and returned by getViewModel; null until set.
   */
  @Bindable
  protected IEstimateViewModel mViewModel;

  /**
   * No view arguments are taken, so this binding exposes only its root through the base class.
   */
  protected WorkfileEstimateEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IEstimateViewModel viewModel);

  @Nullable
  public IEstimateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkfileEstimateEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileEstimateEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed by the generic parameter.
    return ViewDataBinding.<WorkfileEstimateEmptyViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileEstimateEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileEstimateEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<WorkfileEstimateEmptyViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_empty_view, null, false, component);
  }

  @NonNull
  public static WorkfileEstimateEmptyViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileEstimateEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as this layout and casts the result to this type.
    return (WorkfileEstimateEmptyViewBinding)bind(component, view, R.layout.workfile_estimate_empty_view);
  }
}
