package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.belremex.cccone.WorkfileCardPhotosNoAdditionalPhotosBindingModel_} models.
 */
@EpoxyBuildScope
public interface WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder {
  /**
   * @param layoutRes Android layout resource
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder layout(int layoutRes);

  /**
   * @param id Epoxy ID
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder id(long id);

  /**
   * @param id1 first Epoxy ID part
   * @param id2 second Epoxy ID part
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder id(long id1, long id2);

  /**
   * @param key Epoxy ID key
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder id(CharSequence key);

  /**
   * @param key Epoxy ID key
   * @param id Epoxy ID
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder id(CharSequence key, long id);

  /**
   * @param key1 first Epoxy ID key
   * @param key2 further Epoxy ID keys
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * @param id Epoxy IDs
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder id(Number... id);

  /**
   * Add a callback to listen for when this model is bound to a view.
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Add a callback to listen for when this model is unbound from a view.
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Add a callback to listen for when this model's visibility changes
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Add a callback to listen for when this model's visibility state changes.
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * @param spanSizeCallback A callback for how many spans the item should take up, when using a GridLayoutManager.
   *                         See {@link EpoxyModel#spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback)}
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param noPhotosText Android bindable attribute
   */
  WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder noPhotosText(String noPhotosText);
}
