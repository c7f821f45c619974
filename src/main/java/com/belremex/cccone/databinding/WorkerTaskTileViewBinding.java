/*
 * Declares the typed child views of the worker task tile layout on a ViewDataBinding, leaving the
 * binding work to a concrete subclass. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and calls its deprecated counterpart. That counterpart hands
 * this layout's resource ID to ViewDataBinding's inflateInternal or bind, which produce the
 * concrete binding object. The six view fields are set once in the constructor and are final.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.home.home_main.common.ExpandableCardArrowView;
import com.belremex.framework.ui.AdjustableListView;

public abstract class WorkerTaskTileViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout listContainerFrameLayout;

  @NonNull
  public final AdjustableListView listView;

  @NonNull
  public final View materialCardDivider;

  @NonNull
  public final CardView myTasksCardView;

  @NonNull
  public final ExpandableCardArrowView seeMoreView;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; each view argument is stored as given.
   */
  protected WorkerTaskTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout listContainerFrameLayout, AdjustableListView listView, View materialCardDivider,
      CardView myTasksCardView, ExpandableCardArrowView seeMoreView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainerFrameLayout = listContainerFrameLayout;
    this.listView = listView;
    this.materialCardDivider = materialCardDivider;
    this.myTasksCardView = myTasksCardView;
    this.seeMoreView = seeMoreView;
    this.textView = textView;
  }

  @NonNull
  public static WorkerTaskTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WorkerTaskTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on the object that inflateInternal builds for this layout being
    // a subclass of this class.
    return ViewDataBinding.<WorkerTaskTileViewBinding>inflateInternal(inflater, R.layout.worker_task_tile_view, root, attachToRoot, component);
  }

  @NonNull
  public static WorkerTaskTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WorkerTaskTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<WorkerTaskTileViewBinding>inflateInternal(inflater, R.layout.worker_task_tile_view, null, false, component);
  }

  @NonNull
  public static WorkerTaskTileViewBinding bind(@NonNull View view) {
    // view must be the root of a worker task tile layout for the binding lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WorkerTaskTileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind for this layout's resource ID.
    return (WorkerTaskTileViewBinding)bind(component, view, R.layout.worker_task_tile_view);
  }
}
