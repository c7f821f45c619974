/*
 * Holds the data-binding fields for the workfile estimate tab layout: containers, swipe views, a
 * RecyclerView, a Button, a ComposeView and two nested bindings. It also holds bindable viewModel
 * and commandHandler references. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout ID, using
 * DataBindingUtil's default component unless a component is passed. The setters are abstract, so a
 * subclass decides how each assignment reaches the views.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout;
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateCommandHandler;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel;

public abstract class WorkfileTabEstimateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ElasticCoordinatorLayout coordinatorLayout;

  @NonNull
  public final WorkfileEstimateEmptyViewBinding emptyEstimateView;

  @NonNull
  public final SwipeLayoutEx foregroundView;

  @NonNull
  public final WorkfileEstimateGrandTotalViewBinding grandTotalView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Button swipeIndicatorView;

  /**
   * getViewModel returns this field as stored, so it can be null and callers must handle that.
   */
  @Nullable
  @Bindable
  protected IEstimateViewModel mViewModel;

  @Nullable
  @Bindable
  protected IEstimateCommandHandler mCommandHandler;

  @NonNull
  public final ComposeView viewComposable;

  /**
   * The first three arguments go to ViewDataBinding. The view arguments are stored unchanged, so
   * the non-null annotations hold only if the caller passes non-null views.
   */
  protected WorkfileTabEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ElasticCoordinatorLayout coordinatorLayout,
      WorkfileEstimateEmptyViewBinding emptyEstimateView, SwipeLayoutEx foregroundView,
      WorkfileEstimateGrandTotalViewBinding grandTotalView, RecyclerView recyclerView,
      FrameLayout rootLayout, Button swipeIndicatorView, ComposeView viewComposable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyEstimateView = emptyEstimateView;
    this.foregroundView = foregroundView;
    this.grandTotalView = grandTotalView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeIndicatorView = swipeIndicatorView;
    this.viewComposable = viewComposable;
  }

  public abstract void setViewModel(@Nullable IEstimateViewModel viewModel);

  @Nullable
  public IEstimateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCommandHandler(@Nullable IEstimateCommandHandler commandHandler);

  @Nullable
  public IEstimateCommandHandler getCommandHandler() {
    return mCommandHandler;
  }

  @NonNull
  public static WorkfileTabEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), which may be
    // null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileTabEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and binds it. Here attachToParent is passed
    // through, rather than handled by adding the view afterwards as the plain view-binding classes
    // do.
    return ViewDataBinding.<WorkfileTabEstimateBinding>inflateInternal(inflater, R.layout.workfile_tab_estimate, parent, attachToParent, component);
  }

  @NonNull
  public static WorkfileTabEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileTabEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with a null parent and no attach, so the root is not added to any
    // hierarchy.
    return ViewDataBinding.<WorkfileTabEstimateBinding>inflateInternal(inflater, R.layout.workfile_tab_estimate, null, false, component);
  }

  @NonNull
  public static WorkfileTabEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static WorkfileTabEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, view and layout ID to the inherited static ViewDataBinding.bind and
    // casts the result to this type.
    return (WorkfileTabEstimateBinding)bind(component, view, R.layout.workfile_tab_estimate);
  }
}
