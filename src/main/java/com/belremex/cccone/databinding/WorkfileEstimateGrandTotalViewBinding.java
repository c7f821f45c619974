/*
 * Declares the typed binding for the estimate grand-total layout. It holds its four views and two
 * bindable variables, a command handler and an estimate view model. Static factories either
 * inflate the layout or bind an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component. The abstract setters are left to a subclass that records
 * the change and triggers a rebind, while the getters only return the stored fields.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel;

public abstract class WorkfileEstimateGrandTotalViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout containerTopShadow;

  @NonNull
  public final TextView estimateVersion;

  @NonNull
  public final TextView grandTotal;

  /**
   * Both variables are protected so the subclass's setters can store into them before requesting a
   * rebind.
   */
  @Bindable
  protected IEstimateCommandHandler mCommandHandler;

  @Bindable
  protected IEstimateViewModel mViewModel;

  protected WorkfileEstimateGrandTotalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, LinearLayout containerTopShadow,
      TextView estimateVersion, TextView grandTotal) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.containerTopShadow = containerTopShadow;
    this.estimateVersion = estimateVersion;
    this.grandTotal = grandTotal;
  }

  /**
   * Abstract so that setting the handler goes through the subclass's dirty-flag and rebind logic
   * rather than a plain field write.
   */
  public abstract void setCommandHandler(@Nullable IEstimateCommandHandler commandHandler);

  @Nullable
  public IEstimateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable IEstimateViewModel viewModel);

  @Nullable
  public IEstimateCommandHandler getCommandHandler() {
    return mCommandHandler;
  }

  @NonNull
  public static WorkfileEstimateGrandTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileEstimateGrandTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates workfile_estimate_grand_total_view and returns its binding. As with
    // LayoutInflater, attachToRoot true adds the view to root. The cast narrows the generic
    // result.
    return (WorkfileEstimateGrandTotalViewBinding)ViewDataBinding.<WorkfileEstimateGrandTotalViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_grand_total_view, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileEstimateGrandTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileEstimateGrandTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the view is inflated standalone, without layout
    // params from any parent.
    return (WorkfileEstimateGrandTotalViewBinding)ViewDataBinding.<WorkfileEstimateGrandTotalViewBinding>inflateInternal(inflater, R.layout.workfile_estimate_grand_total_view, null, false, component);
  }

  public static WorkfileEstimateGrandTotalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkfileEstimateGrandTotalViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one, checking it against
    // the same layout id.
    return (WorkfileEstimateGrandTotalViewBinding)bind(component, view, R.layout.workfile_estimate_grand_total_view);
  }
}
