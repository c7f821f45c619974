/*
 * Declares the chainable setters used to build the vehicle card model for a list. The setters take
 * the ids, the layout, the span size, the card's content and its lifecycle listeners. Every method
 * returns the builder type, so the calls can be strung together in any order.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileVehicleCardViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

@EpoxyBuildScope
public interface WorkfileCardVehicleBindingModelBuilder {
    /**
     * The id overloads accept numbers, strings or a mix of both, to give the model a stable
     * identity across rebuilds.
     */
    WorkfileCardVehicleBindingModelBuilder id(long id);

    WorkfileCardVehicleBindingModelBuilder id(long id1, long id2);

    WorkfileCardVehicleBindingModelBuilder id(CharSequence key);

    WorkfileCardVehicleBindingModelBuilder id(CharSequence key, long idSuffix);

    WorkfileCardVehicleBindingModelBuilder id(CharSequence key1, CharSequence... key2);

    WorkfileCardVehicleBindingModelBuilder id(Number... ids);

    WorkfileCardVehicleBindingModelBuilder layout(int layoutRes);

    WorkfileCardVehicleBindingModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * These four setters supply the content the card is bound with: a view model, an attachment
     * resolver, an image loader and a thumbnail delegate.
     */
    WorkfileCardVehicleBindingModelBuilder viewModel(WorkfileVehicleCardViewModel viewModel);

    WorkfileCardVehicleBindingModelBuilder resolver(AttachmentResourceResolver resolver);

    WorkfileCardVehicleBindingModelBuilder loader(ImageLoader loader);

    WorkfileCardVehicleBindingModelBuilder delegate(ThumbnailDelegate delegate);

    /**
     * The listener types are fixed to the concrete vehicle model and its data binding holder, so
     * each callback receives the model with its own type.
     */
    WorkfileCardVehicleBindingModelBuilder onBind(
            OnModelBoundListener<WorkfileCardVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardVehicleBindingModelBuilder onUnbind(
            OnModelUnboundListener<WorkfileCardVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardVehicleBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WorkfileCardVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardVehicleBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<WorkfileCardVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
