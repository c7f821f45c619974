/*
 * Declares the chained setters used to build the quick chat card model, each returning the builder
 * so calls can be linked. They cover ids, layout, span size, four listeners typed against
 * OverviewQuickchatCardBindingModel_, and that card's delegate and view model.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate;

@EpoxyBuildScope
public interface OverviewQuickchatCardBindingModelBuilder {
  OverviewQuickchatCardBindingModelBuilder id(long id);

  OverviewQuickchatCardBindingModelBuilder id(long id1, long id2);

  OverviewQuickchatCardBindingModelBuilder id(CharSequence key);

  OverviewQuickchatCardBindingModelBuilder id(CharSequence key, long id);

  /**
   * The id overloads give different ways to form one model id: from numbers, from a text key, or
   * from a key combined with a number or further keys.
   */
  OverviewQuickchatCardBindingModelBuilder id(CharSequence key, CharSequence... others);

  OverviewQuickchatCardBindingModelBuilder id(Number... ids);

  OverviewQuickchatCardBindingModelBuilder layout(int layoutRes);

  /**
   * Listener parameters name the concrete model class, so a callback receives that model and its
   * data binding holder without a cast.
   */
  OverviewQuickchatCardBindingModelBuilder onBind(
      OnModelBoundListener<OverviewQuickchatCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OverviewQuickchatCardBindingModelBuilder onUnbind(
      OnModelUnboundListener<OverviewQuickchatCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OverviewQuickchatCardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OverviewQuickchatCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OverviewQuickchatCardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OverviewQuickchatCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a QuickChatDelegate and an OverviewQuickChatViewModel, the two values this card binds.
   */
  OverviewQuickchatCardBindingModelBuilder delegate(QuickChatDelegate delegate);

  OverviewQuickchatCardBindingModelBuilder viewModel(OverviewQuickChatViewModel viewModel);

  OverviewQuickchatCardBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
