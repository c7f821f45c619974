/*
 * Declares the fluent surface for configuring a primary-contact card model, so callers can set
 * identity, layout, span size, lifecycle listeners and the card's delegate and view model without
 * naming the concrete class. Every method returns the builder type, so calls made through this
 * interface chain one after another. The listener parameters are typed to
 * OverviewPrimaryContactCardBindingModel_ and the data binding holder, so callbacks receive those
 * types directly.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel;

/**
 * EpoxyBuildScope is a Kotlin DSL marker, so inside a nested builder block the outer builder's
 * methods cannot be called implicitly.
 */
@EpoxyBuildScope
public interface OverviewPrimaryContactCardBindingModelBuilder {
  /**
   * The id overloads set the stable identity Epoxy uses for diffing, and the multi-key forms
   * combine their keys into one id.
   */
  OverviewPrimaryContactCardBindingModelBuilder id(long id);

  OverviewPrimaryContactCardBindingModelBuilder id(long key1, long key2);

  OverviewPrimaryContactCardBindingModelBuilder id(CharSequence key);

  OverviewPrimaryContactCardBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  OverviewPrimaryContactCardBindingModelBuilder id(CharSequence key1, long key2);

  OverviewPrimaryContactCardBindingModelBuilder id(Number... ids);

  OverviewPrimaryContactCardBindingModelBuilder layout(int layoutRes);

  /**
   * The callback lets the item span a different number of grid columns than the default.
   */
  OverviewPrimaryContactCardBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  OverviewPrimaryContactCardBindingModelBuilder onBind(
      OnModelBoundListener<OverviewPrimaryContactCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OverviewPrimaryContactCardBindingModelBuilder onUnbind(
      OnModelUnboundListener<OverviewPrimaryContactCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OverviewPrimaryContactCardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OverviewPrimaryContactCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  OverviewPrimaryContactCardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OverviewPrimaryContactCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The delegate and view model supply the values the card's layout binds to, and passing null
   * clears them.
   */
  OverviewPrimaryContactCardBindingModelBuilder delegate(ContactCardDelegate delegate);

  OverviewPrimaryContactCardBindingModelBuilder viewModel(OverviewPrimaryContactViewModel viewModel);
}
