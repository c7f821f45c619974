/*
 * Declares the chained setters for the photos damage card model, so an Epoxy build scope can set
 * id, layout, lifecycle listeners and span size, then supply four inputs: a DamagePhotosViewModel,
 * an AttachmentResourceResolver, an ImageLoader and a PhotosCardDelegate. Each method returns the
 * builder, so calls chain in any order within one expression.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.DamagePhotosViewModel;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

/**
 * Builder interface used to build a WorkfileCardPhotosDamageBindingModel_
 */
@EpoxyBuildScope
public interface WorkfileCardPhotosDamageBindingModelBuilder {
    /**
     * The id overloads give the model the stable identity Epoxy uses to match it across rebuilds;
     * string and number forms are reduced to one long id.
     */
    WorkfileCardPhotosDamageBindingModelBuilder id(long id);

    WorkfileCardPhotosDamageBindingModelBuilder id(long id1, long id2);

    WorkfileCardPhotosDamageBindingModelBuilder id(CharSequence key);

    WorkfileCardPhotosDamageBindingModelBuilder id(CharSequence key, long id2);

    WorkfileCardPhotosDamageBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    WorkfileCardPhotosDamageBindingModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource the card would otherwise use by default.
     */
    WorkfileCardPhotosDamageBindingModelBuilder layout(int layoutRes);

    /**
     * The four listener setters attach callbacks that receive the damage model type and its
     * DataBindingHolder on bind, unbind and visibility events.
     */
    WorkfileCardPhotosDamageBindingModelBuilder onBind(OnModelBoundListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardPhotosDamageBindingModelBuilder onUnbind(OnModelUnboundListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardPhotosDamageBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardPhotosDamageBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets the card choose its span count when shown in a grid.
     */
    WorkfileCardPhotosDamageBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Supplies the damage photos view model that the card's layout binds to.
     */
    WorkfileCardPhotosDamageBindingModelBuilder viewModel(DamagePhotosViewModel viewModel);

    /**
     * Supplies the resolver, image loader and delegate that the card receives alongside its view
     * model.
     */
    WorkfileCardPhotosDamageBindingModelBuilder resolver(AttachmentResourceResolver resolver);

    WorkfileCardPhotosDamageBindingModelBuilder imageLoader(ImageLoader imageLoader);

    WorkfileCardPhotosDamageBindingModelBuilder delegate(PhotosCardDelegate delegate);
}
