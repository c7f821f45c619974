/*
 * Declares the typed handle for the vehicle condition card layout: it exposes the layout's
 * ConditionRatingBar as a final field, holds the view model and rating listener that the layout
 * binds to, and offers static factories that inflate the layout or attach to an already inflated
 * view. The setters are abstract, so the concrete subclass decides how a new value schedules a
 * rebind, while the getters only return what was last stored.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar;
import com.belremex.cccone.views.workFile.areas.vehicle.controls.OnConditionRatingBarListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel;

public abstract class EpoxyWorkfileCardVehicleConditionBinding extends ViewDataBinding {
  @NonNull
  public final ConditionRatingBar content;

  @Bindable
  protected VehicleConditionViewModel mViewModel;

  @Bindable
  protected OnConditionRatingBarListener mDelegate;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields it must track for change notifications.
   */
  protected EpoxyWorkfileCardVehicleConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConditionRatingBar content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable VehicleConditionViewModel viewModel);

  @Nullable
  public VehicleConditionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable OnConditionRatingBarListener delegate);

  @Nullable
  public OnConditionRatingBarListener getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileCardVehicleConditionBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_condition, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<EpoxyWorkfileCardVehicleConditionBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_condition, null, false, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from the condition card layout.
    return (EpoxyWorkfileCardVehicleConditionBinding)bind(component, view, R.layout.epoxy_workfile_card_vehicle_condition);
  }
}
