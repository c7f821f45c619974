/*
 * Declares the binding type for the vehicle point-of-impact card. It keeps the view model and
 * listener as bindable variables and exposes the laid-out views as final fields. Its static
 * inflate and bind factories all end at the workfile_card_vehicle_point_of_impact layout.
 * Subclasses supply the setters that store a new variable and schedule a rebind; the getters here
 * return the stored value, which is null until set.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.controls.VehiclePoiLayout;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WorkfileCardVehiclePointOfImpactBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected VehiclePointOfImpactViewModel mViewModel;

  /**
   * Stored by the subclass setDelegate and returned as is by getDelegate.
   */
  @Bindable
  protected VehiclePointOfImpactListener mDelegate;

  /**
   * View references are filled once by the subclass constructor from its binding slots.
   */
  public final VehiclePoiLayout poiLayout;

  public final TextInputLayout primaryPoi;

  public final TextInputLayout secondaryPoi;

  public final Space spacer0;

  public final Space spacer1;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass will register.
   */
  protected WorkfileCardVehiclePointOfImpactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VehiclePoiLayout poiLayout, TextInputLayout primaryPoi,
      TextInputLayout secondaryPoi, Space spacer0, Space spacer1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiLayout = poiLayout;
    this.primaryPoi = primaryPoi;
    this.secondaryPoi = secondaryPoi;
    this.spacer0 = spacer0;
    this.spacer1 = spacer1;
  }

  public abstract void setViewModel(@Nullable VehiclePointOfImpactViewModel ViewModel);

  @Nullable
  public VehiclePointOfImpactViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable VehiclePointOfImpactListener Delegate);

  @Nullable
  public VehiclePointOfImpactListener getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static WorkfileCardVehiclePointOfImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated overload takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileCardVehiclePointOfImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, the root view is not added to root, and root serves only for
    // layout parameters.
    return ViewDataBinding.<WorkfileCardVehiclePointOfImpactBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_point_of_impact, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCardVehiclePointOfImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileCardVehiclePointOfImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<WorkfileCardVehiclePointOfImpactBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_point_of_impact, null, false, component);
  }

  @NonNull
  public static WorkfileCardVehiclePointOfImpactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileCardVehiclePointOfImpactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the
    // workfile_card_vehicle_point_of_impact layout.
    return (WorkfileCardVehiclePointOfImpactBinding)bind(component, view, R.layout.workfile_card_vehicle_point_of_impact);
  }
}
