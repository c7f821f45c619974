/*
 * Typed data-binding base for the workfile_card_fuel_level layout. It exposes the layout's
 * FuelLevelBar and two bindable variables: a fuel-level view model and a bar change listener. The
 * setters are abstract, so a concrete binding stores the value and schedules a rebind, while the
 * getters return the last stored value. Every static factory ends in ViewDataBinding with this one
 * layout id.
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
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar;
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel;

public abstract class WorkfileCardFuelLevelBinding extends ViewDataBinding {
  /**
   * Fuel bar view taken from the inflated layout; it is final and assigned once in the
   * constructor.
   */
  @NonNull
  public final FuelLevelBar content;

  @Bindable
  protected VehicleFuelLevelViewModel mViewModel;

  @Bindable
  protected OnFuelBarChangeListener mDelegate;

  /**
   * Called by the concrete binding after the view tree has been mapped; _localFieldCount sizes the
   * table of observable variables the base class tracks.
   */
  protected WorkfileCardFuelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FuelLevelBar content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable VehicleFuelLevelViewModel viewModel);

  @Nullable
  public VehicleFuelLevelViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDelegate(@Nullable OnFuelBarChangeListener delegate);

  @Nullable
  public OnFuelBarChangeListener getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static WorkfileCardFuelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardFuelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkfileCardFuelLevelBinding>inflateInternal(inflater, R.layout.workfile_card_fuel_level, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCardFuelLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardFuelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<WorkfileCardFuelLevelBinding>inflateInternal(inflater, R.layout.workfile_card_fuel_level, null, false, component);
  }

  @NonNull
  public static WorkfileCardFuelLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardFuelLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from workfile_card_fuel_level.
    return (WorkfileCardFuelLevelBinding)bind(component, view, R.layout.workfile_card_fuel_level);
  }
}
