/*
 * Declares the chained setters used to configure a WorkfileCardVehicleExteriorBindingModel_, and
 * each one returns the builder so calls can follow one another. Besides the usual id, layout,
 * listener and span settings, it takes an image loader, an attachment resource resolver, two
 * delegates and two view models for the vehicle exterior card. The interface holds no state of its
 * own. All values live in the model class that implements it.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

/**
 * A builder interface to generate {@link WorkfileCardVehicleExteriorBindingModel_}.
 */
@EpoxyBuildScope
public interface WorkfileCardVehicleExteriorBindingModelBuilder {

    /**
     * The id overloads give the model its identity for list diffing. The multi-key forms combine
     * their arguments into a single id.
     */
    WorkfileCardVehicleExteriorBindingModelBuilder id(long id);

    WorkfileCardVehicleExteriorBindingModelBuilder id(long id1, long id2);

    WorkfileCardVehicleExteriorBindingModelBuilder id(CharSequence key1, CharSequence... keys);

    WorkfileCardVehicleExteriorBindingModelBuilder id(CharSequence key);

    WorkfileCardVehicleExteriorBindingModelBuilder id(CharSequence key1, long key2);

    WorkfileCardVehicleExteriorBindingModelBuilder id(Number... ids);

    /**
     * Replaces the model's default layout resource.
     */
    WorkfileCardVehicleExteriorBindingModelBuilder layout(int layoutRes);

    /**
     * The generic parameters tie each callback to this model type and the data-binding holder, so
     * listeners get the concrete model without casting.
     */
    WorkfileCardVehicleExteriorBindingModelBuilder onBind(
            OnModelBoundListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardVehicleExteriorBindingModelBuilder onUnbind(
            OnModelUnboundListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardVehicleExteriorBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardVehicleExteriorBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets a grid layout ask the model how many spans it should cover.
     */
    WorkfileCardVehicleExteriorBindingModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * These four setters take collaborators for the card rather than display data: an image
     * loader, an attachment resolver, a thumbnail delegate and an exterior listener.
     */
    WorkfileCardVehicleExteriorBindingModelBuilder loader(ImageLoader loader);

    WorkfileCardVehicleExteriorBindingModelBuilder resolver(AttachmentResourceResolver resolver);

    WorkfileCardVehicleExteriorBindingModelBuilder thumbnailDelegate(ThumbnailDelegate thumbnailDelegate);

    WorkfileCardVehicleExteriorBindingModelBuilder delegate(VehicleExteriorListener delegate);

    /**
     * Two view models are configured separately, one for the exterior card and one for its
     * thumbnail.
     */
    WorkfileCardVehicleExteriorBindingModelBuilder viewModel(VehicleExteriorViewModel viewModel);

    WorkfileCardVehicleExteriorBindingModelBuilder thumbnailViewModel(ThumbnailViewModel thumbnailViewModel);

}
