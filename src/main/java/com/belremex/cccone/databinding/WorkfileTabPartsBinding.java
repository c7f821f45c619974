/*
 * Gives typed access to the views of the workfile_tab_parts layout and holds two bindable
 * variables, a parts view model and a parts command handler. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.workfile_tab_parts; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and are supplied by
 * WorkfileTabPartsBindingImpl, which stores the variable and, for the view model, schedules a
 * rebind. The getters only return the stored fields, and the final view fields are assigned once
 * in the constructor from views the subclass has already resolved.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.ElasticCoordinatorLayout;
import com.belremex.cccone.views.workFile.areas.common.widget.swipe.SwipeLayoutEx;
import com.belremex.cccone.views.workFile.areas.parts.IPartsCommandHandler;
import com.belremex.cccone.views.workFile.areas.parts.IPartsViewModel;

public abstract class WorkfileTabPartsBinding extends ViewDataBinding {
  @NonNull
  public final ElasticCoordinatorLayout coordinatorLayout;

  /**
   * This is the binding object of an included layout, not a View, so its own views and variables
   * are reached through it.
   */
  @NonNull
  public final WorkfilePartsEmptyViewBinding emptyPartsView;

  @NonNull
  public final SwipeLayoutEx foregroundView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button swipeIndicatorView;

  /**
   * WorkfileTabPartsBindingImpl.setCommandHandler only stores this value; it sets no dirty bit and
   * requests no rebind.
   */
  @Bindable
  protected IPartsCommandHandler mCommandHandler;

  /**
   * When bindings execute, this supplies the coordinator layout's start offset and extra content
   * width, and it is passed on to emptyPartsView.
   */
  @Bindable
  protected IPartsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks;
   * WorkfileTabPartsBindingImpl passes 1, for the included empty-view binding.
   */
  protected WorkfileTabPartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElasticCoordinatorLayout coordinatorLayout, WorkfilePartsEmptyViewBinding emptyPartsView,
      SwipeLayoutEx foregroundView, RecyclerView recyclerView, Button swipeIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.emptyPartsView = emptyPartsView;
    this.foregroundView = foregroundView;
    this.recyclerView = recyclerView;
    this.swipeIndicatorView = swipeIndicatorView;
  }

  public abstract void setCommandHandler(@Nullable IPartsCommandHandler commandHandler);

  public abstract void setViewModel(@Nullable IPartsViewModel viewModel);

  public @Nullable IPartsViewModel getViewModel() {
    return mViewModel;
  }

  public @Nullable IPartsCommandHandler getCommandHandler() {
    return mCommandHandler;
  }

  /**
   * The layout is inflated with root as its parent, and attachToRoot decides whether the inflated
   * view is also added to root.
   */
  @NonNull
  public static WorkfileTabPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileTabPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkfileTabPartsBinding>inflateInternal(inflater, R.layout.workfile_tab_parts, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileTabPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so the inflated view is neither attached nor
   * given layout params from a parent.
   */
  @Deprecated
  @NonNull
  public static WorkfileTabPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkfileTabPartsBinding>inflateInternal(inflater, R.layout.workfile_tab_parts, null, false, component);
  }

  @NonNull
  public static WorkfileTabPartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileTabPartsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view that was already inflated from
    // workfile_tab_parts; the cast relies on that layout id.
    return (WorkfileTabPartsBinding)bind(component, view, R.layout.workfile_tab_parts);
  }
}
