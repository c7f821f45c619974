/*
 * Declares the chained setters for the bottom-space photo card model: listener hooks for bind,
 * unbind and visibility, id overloads, layout and span-size override. Every method returns the
 * builder, so calls can be chained. No data setters are declared, so a model set up only through
 * this interface carries identity, layout and callbacks.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Builder interface to ease constructing {@link WorkfileCardPhotosBottomSpaceBindingModel_}
 * instances in a chain.
 */
@EpoxyBuildScope
public interface WorkfileCardPhotosBottomSpaceBindingModelBuilder {

  /**
   * The listener types name the concrete model and the data-binding holder, so each callback
   * receives both.
   */
  WorkfileCardPhotosBottomSpaceBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  WorkfileCardPhotosBottomSpaceBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  WorkfileCardPhotosBottomSpaceBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  WorkfileCardPhotosBottomSpaceBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * The id overloads build a model identity from a number, a string, a pair of numbers, several
   * strings, or a string with a number.
   */
  WorkfileCardPhotosBottomSpaceBindingModelBuilder id(long id);

  WorkfileCardPhotosBottomSpaceBindingModelBuilder id(CharSequence key);

  WorkfileCardPhotosBottomSpaceBindingModelBuilder id(long id0, long id1);

  WorkfileCardPhotosBottomSpaceBindingModelBuilder id(CharSequence key0, CharSequence... otherKeys);

  WorkfileCardPhotosBottomSpaceBindingModelBuilder id(CharSequence key, long id);

  WorkfileCardPhotosBottomSpaceBindingModelBuilder id(Number... ids);

  /**
   * Takes a layout resource id in place of the model's default layout.
   */
  WorkfileCardPhotosBottomSpaceBindingModelBuilder layout(int layoutRes);

  /**
   * Lets the model choose its own span size in a grid instead of the default.
   */
  WorkfileCardPhotosBottomSpaceBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
