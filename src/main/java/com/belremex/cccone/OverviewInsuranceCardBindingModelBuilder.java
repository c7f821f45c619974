/*
 * Declares the chainable setters for an insurance card list model, with listener callbacks typed
 * on OverviewInsuranceCardBindingModel_ and its data binding holder. delegate takes a
 * ContactCardDelegate, the same delegate type the contact card builder uses, while viewModel takes
 * an OverviewInsuranceViewModel. Every method returns the builder, so configuration can be written
 * as one chain, and the id, layout and span size methods carry the standard options of an Epoxy
 * model.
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
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel;

@EpoxyBuildScope
public interface OverviewInsuranceCardBindingModelBuilder {

    /**
     * Because the listener setters are parameterised on the insurance model, handlers receive that
     * type without casting.
     */
    OverviewInsuranceCardBindingModelBuilder onBind(
        OnModelBoundListener<OverviewInsuranceCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    OverviewInsuranceCardBindingModelBuilder onUnbind(
        OnModelUnboundListener<OverviewInsuranceCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    OverviewInsuranceCardBindingModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<OverviewInsuranceCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    OverviewInsuranceCardBindingModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<OverviewInsuranceCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener
    );

    OverviewInsuranceCardBindingModelBuilder delegate(ContactCardDelegate delegate);

    OverviewInsuranceCardBindingModelBuilder viewModel(OverviewInsuranceViewModel viewModel);

    /**
     * The id overloads let the identity come from longs, char sequences or a mix of both, as in
     * the contact card builder.
     */
    OverviewInsuranceCardBindingModelBuilder id(long id);

    OverviewInsuranceCardBindingModelBuilder id(long id1, long id2);

    OverviewInsuranceCardBindingModelBuilder id(CharSequence key);

    OverviewInsuranceCardBindingModelBuilder id(CharSequence key1, long key2);

    OverviewInsuranceCardBindingModelBuilder id(CharSequence key1, CharSequence... key2);

    OverviewInsuranceCardBindingModelBuilder id(Number... key);

    /**
     * layout takes a layout resource id for the model to use.
     */
    OverviewInsuranceCardBindingModelBuilder layout(int layoutRes);

    OverviewInsuranceCardBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
