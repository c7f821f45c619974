package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to be implemented by the generated Epoxy model from WorkfileCardPhotosAdditionalFooterBindingModel_ */
@EpoxyBuildScope
public interface WorkfileCardPhotosAdditionalFooterBindingModelBuilder {
  /**
   * Sets a numeric ID that uniquely identifies this model within an adapter, so Epoxy can add,
   * remove or change models efficiently.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder id(long id);

  /**
   * @param key1 ID pair used to uniquely identify models within an adapter. This allows Epoxy to add/remove/change models in the adapter in the most efficient way.
   * @param key2 ID pair used to uniquely identify models within an adapter. This allows Epoxy to add/remove/change models in the adapter in the most efficient way.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder id(long key1, long key2);

  /**
   * @param key ID used to uniquely identify models within an adapter. This allows Epoxy to add/remove/change models in the adapter in the most efficient way.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder id(CharSequence key);

  /**
   * @param key ID used to uniquely identify models within an adapter. This allows Epoxy to add/remove/change models in the adapter in the most efficient way.
   * @param otherKeys other IDs used to uniquely identify a model within an adapter.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param key ID used to uniquely identify models within an adapter. This allows Epoxy to add/remove/change models in the adapter in the most efficient way.
   * @param id numeric ID combined with the key.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder id(CharSequence key, long id);

  /**
   * Builds one ID from any number of numbers, which then identifies this model within the adapter.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder id(Number... otherIds);

  /**
   * @param layoutRes Layout resource ID of a layout file that represents the view for this model. It will be inflated when needed during binding.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder layout(int layoutRes);

  /**
   * @param spanSizeOverride A callback that will return, for the given span count configuration, what span size this item should use. If you have multiple span count configurations (ie different grid sizes for landscape and portrait), then you can use the {@code totalSpanCount} integer param to determine which configuration is in use.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * @param onModelBoundListener Model has been bound.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  /**
   * @param onModelUnboundListener Model has been unbound.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  /**
   * @param onModelVisibilityStateChangedListener Model visibility state has changed.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * @param onModelVisibilityChangedListener Model visibility has changed.
   */
  WorkfileCardPhotosAdditionalFooterBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
