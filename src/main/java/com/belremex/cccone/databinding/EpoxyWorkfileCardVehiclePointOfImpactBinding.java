/*
 * Declares the binding type for the point-of-impact card layout. It holds the views the layout
 * marks for binding, plus the view model and listener variables with their getters. The setters
 * are left abstract for the class that does the binding, and static factories inflate or bind the
 * epoxy_workfile_card_vehicle_point_of_impact layout and return this type. The factories without a
 * component argument pass DataBindingUtil's default component, and the deprecated overloads take
 * one explicitly.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class EpoxyWorkfileCardVehiclePointOfImpactBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views arrive already mapped from the subclass; _localFieldCount is the number of observable
     * slots that subclass registers.
     */
    protected EpoxyWorkfileCardVehiclePointOfImpactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belremex.cccone.views.workFile.areas.vehicle.controls.VehiclePoiLayout poiLayout
        , com.google.android.material.textfield.TextInputLayout primaryPoi
        , com.google.android.material.textfield.TextInputLayout secondaryPoi
        , android.widget.Space spacer0
        , android.widget.Space spacer1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poiLayout = poiLayout;
        this.primaryPoi = primaryPoi;
        this.secondaryPoi = secondaryPoi;
        this.spacer0 = spacer0;
        this.spacer1 = spacer1;
    }

    // fields
    public final com.belremex.cccone.views.workFile.areas.vehicle.controls.VehiclePoiLayout poiLayout;
    public final com.google.android.material.textfield.TextInputLayout primaryPoi;
    public final com.google.android.material.textfield.TextInputLayout secondaryPoi;
    public final android.widget.Space spacer0;
    public final android.widget.Space spacer1;
    // variables
    @Bindable
    protected com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel mViewModel;
    @Bindable
    protected com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener mDelegate;

    // setters
    public abstract void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel ViewModel);
    public abstract void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener Delegate);

    // getters
    @Nullable
    public com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel getViewModel() {
        return mViewModel;
    }
    
    @Nullable
    public com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener getDelegate() {
        return mDelegate;
    }
    @NonNull
    public static com.belremex.cccone.databinding.EpoxyWorkfileCardVehiclePointOfImpactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot have their usual LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.belremex.cccone.databinding.EpoxyWorkfileCardVehiclePointOfImpactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and returns the binding created for its
        // root.
        return androidx.databinding.ViewDataBinding.<EpoxyWorkfileCardVehiclePointOfImpactBinding>inflateInternal(inflater, com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_point_of_impact, root, attachToRoot, component);
    }
    @NonNull
    public static com.belremex.cccone.databinding.EpoxyWorkfileCardVehiclePointOfImpactBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.belremex.cccone.databinding.EpoxyWorkfileCardVehiclePointOfImpactBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<EpoxyWorkfileCardVehiclePointOfImpactBinding>inflateInternal(inflater, com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_point_of_impact, null, false, component);
    }
    public static com.belremex.cccone.databinding.EpoxyWorkfileCardVehiclePointOfImpactBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.belremex.cccone.databinding.EpoxyWorkfileCardVehiclePointOfImpactBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view being the root of this layout.
        return (EpoxyWorkfileCardVehiclePointOfImpactBinding)bind(component, view, com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_point_of_impact);
    }
}
