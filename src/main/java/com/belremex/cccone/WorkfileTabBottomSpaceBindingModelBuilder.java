/*
 * Builder interface for a bottom-space tab model that needs no data fields, so it offers only ids,
 * layout, the four event listeners and span size. Every method returns the builder, so calls chain
 * in one expression.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface WorkfileTabBottomSpaceBindingModelBuilder {
    /**
     * The id overloads accept numbers, strings or mixes of them, giving a stable identity for
     * diffing.
     */
    WorkfileTabBottomSpaceBindingModelBuilder id(long id);

    WorkfileTabBottomSpaceBindingModelBuilder id(long id, long id2);

    WorkfileTabBottomSpaceBindingModelBuilder id(CharSequence id);

    WorkfileTabBottomSpaceBindingModelBuilder id(CharSequence id, long id2);

    WorkfileTabBottomSpaceBindingModelBuilder id(CharSequence id, CharSequence... otherKeyValues);

    WorkfileTabBottomSpaceBindingModelBuilder id(Number... ids);

    /**
     * Replaces the default layout resource.
     */
    WorkfileTabBottomSpaceBindingModelBuilder layout(int layoutRes);

    /**
     * The four listener setters take callbacks typed to the concrete model and the data-binding
     * holder.
     */
    WorkfileTabBottomSpaceBindingModelBuilder onBind(OnModelBoundListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    WorkfileTabBottomSpaceBindingModelBuilder onUnbind(OnModelUnboundListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    WorkfileTabBottomSpaceBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    WorkfileTabBottomSpaceBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * Lets the caller choose how many grid columns the item spans.
     */
    WorkfileTabBottomSpaceBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
