/*
 * Fluent setter interface for the header placeholder list model. Every method returns the builder,
 * so calls can be chained, and HeaderPlaceholderBindingModel_ implements each one by storing or
 * forwarding the value and returning itself. Besides the id, layout and span settings, it takes
 * four lifecycle callbacks typed against the concrete model and its data binding holder.
 */
package com.belremex.cccone;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy scope annotation placed on model builder interfaces like this one.
 */
@EpoxyBuildScope
public interface HeaderPlaceholderBindingModelBuilder {

  /**
   * The id overloads build the model's identity from one long, two longs, a char sequence, a char
   * sequence with a long, several char sequences, or several numbers.
   */
  HeaderPlaceholderBindingModelBuilder id(
      long id);

  HeaderPlaceholderBindingModelBuilder id(
      long id1, long id2);

  HeaderPlaceholderBindingModelBuilder id(
      CharSequence key);

  HeaderPlaceholderBindingModelBuilder id(
      CharSequence key, long id);

  HeaderPlaceholderBindingModelBuilder id(
      CharSequence key1, CharSequence... key2);

  HeaderPlaceholderBindingModelBuilder id(
      Number... ids);

  /**
   * Replaces the default layout resource that the model would otherwise inflate.
   */
  HeaderPlaceholderBindingModelBuilder layout(
      @LayoutRes int layoutRes);

  /**
   * Each callback receives the model typed as HeaderPlaceholderBindingModel_ rather than as a
   * generic model, so it needs no cast.
   */
  HeaderPlaceholderBindingModelBuilder onBind(
      OnModelBoundListener<HeaderPlaceholderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderPlaceholderBindingModelBuilder onUnbind(
      OnModelUnboundListener<HeaderPlaceholderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderPlaceholderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderPlaceholderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderPlaceholderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderPlaceholderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Null is accepted and is passed straight through to the base model.
   */
  HeaderPlaceholderBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
