/*
 * Declares the chainable setters that configure a contact card list model. Each method returns the
 * builder, so calls can be strung together, and OverviewContactCardBindingModel_ implements every
 * one by storing the value and returning itself. The listener setters take callbacks typed on that
 * model and its data binding holder. The delegate and view model setters supply the two values
 * written into the card's binding, and the id, layout and span overloads pass through to the base
 * Epoxy model.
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
import com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel;

@EpoxyBuildScope
public interface OverviewContactCardBindingModelBuilder {

    /**
     * Each of the four listener setters keeps a single callback, and a later call replaces the
     * earlier one, so only the last listener given is invoked.
     */
    OverviewContactCardBindingModelBuilder onBind(
        OnModelBoundListener<OverviewContactCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    OverviewContactCardBindingModelBuilder onUnbind(
        OnModelUnboundListener<OverviewContactCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    OverviewContactCardBindingModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<OverviewContactCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    OverviewContactCardBindingModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<OverviewContactCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    OverviewContactCardBindingModelBuilder delegate(ContactCardDelegate delegate);

    OverviewContactCardBindingModelBuilder viewModel(ContactCardViewModel viewModel);

    /**
     * The id overloads accept longs, char sequences or a mix of both, so a stable identity can be
     * built from whatever keys the caller has.
     */
    OverviewContactCardBindingModelBuilder id(long id);

    OverviewContactCardBindingModelBuilder id(long id1, long id2);

    OverviewContactCardBindingModelBuilder id(CharSequence key);

    OverviewContactCardBindingModelBuilder id(CharSequence key1, long key2);

    OverviewContactCardBindingModelBuilder id(CharSequence key1, CharSequence... key2);

    OverviewContactCardBindingModelBuilder id(Number... key);

    OverviewContactCardBindingModelBuilder layout(int layoutRes);

    OverviewContactCardBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
