/*
 * Declares the chained setters for the photos checklist header card model, so an Epoxy build scope
 * can set id, layout, lifecycle listeners, span size and the two binding inputs in one expression.
 * Each method returns the builder. WorkfileCardPhotosChecklistHeaderBindingModel_ implements it
 * and narrows each return type to itself, so chaining keeps the concrete model type.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.ChecklistPhotosViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;

/**
 * Builder interface used to build a WorkfileCardPhotosChecklistHeaderBindingModel_
 */
@EpoxyBuildScope
public interface WorkfileCardPhotosChecklistHeaderBindingModelBuilder {
    /**
     * The id overloads give the model the stable identity Epoxy uses to match it across rebuilds;
     * the CharSequence and Number forms are reduced to one long id by the base model.
     */
    WorkfileCardPhotosChecklistHeaderBindingModelBuilder id(long id);

    WorkfileCardPhotosChecklistHeaderBindingModelBuilder id(long id1, long id2);

    WorkfileCardPhotosChecklistHeaderBindingModelBuilder id(CharSequence key);

    WorkfileCardPhotosChecklistHeaderBindingModelBuilder id(CharSequence key, long id2);

    WorkfileCardPhotosChecklistHeaderBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    WorkfileCardPhotosChecklistHeaderBindingModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource; if never called, the model falls back to its default header
     * layout.
     */
    WorkfileCardPhotosChecklistHeaderBindingModelBuilder layout(int layoutRes);

    /**
     * The four listener setters attach callbacks that receive the concrete model type and its
     * DataBindingHolder on bind, unbind and visibility events.
     */
    WorkfileCardPhotosChecklistHeaderBindingModelBuilder onBind(OnModelBoundListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardPhotosChecklistHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardPhotosChecklistHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    WorkfileCardPhotosChecklistHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Lets the card report its own span count when shown in a grid layout.
     */
    WorkfileCardPhotosChecklistHeaderBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * viewModel and imageLoader are the two values pushed into the layout's binding variables when
     * the card binds.
     */
    WorkfileCardPhotosChecklistHeaderBindingModelBuilder viewModel(ChecklistPhotosViewModel viewModel);

    WorkfileCardPhotosChecklistHeaderBindingModelBuilder imageLoader(ImageLoader imageLoader);
}
