/*
 * Binds the epoxy_workfile_card_fuel_level layout to a VehicleFuelLevelViewModel and an
 * OnFuelBarChangeListener, and exposes the layout's FuelLevelBar as content. Static inflate and
 * bind methods build an instance from the layout resource or attach one to an existing view. The
 * abstract setters leave it to a subclass to decide how the two variables reach the views, and the
 * getters only return what those setters stored.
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

public abstract class EpoxyWorkfileCardFuelLevelBinding extends ViewDataBinding {
  /**
   * Fuel bar from the layout, fixed at construction; the subclass pushes the fuel level, the
   * enabled state and the listener onto it.
   */
  @NonNull
  public final FuelLevelBar content;

  /**
   * The subclass setter writes this and getViewModel reads it back; it is null until the setter
   * runs.
   */
  @Bindable
  protected VehicleFuelLevelViewModel mViewModel;

  @Bindable
  protected OnFuelBarChangeListener mDelegate;

  protected EpoxyWorkfileCardFuelLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FuelLevelBar content) {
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
  public static EpoxyWorkfileCardFuelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers without a custom
    // component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardFuelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<EpoxyWorkfileCardFuelLevelBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_fuel_level, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyWorkfileCardFuelLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardFuelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<EpoxyWorkfileCardFuelLevelBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_fuel_level, null, false, component);
  }

  @NonNull
  public static EpoxyWorkfileCardFuelLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardFuelLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this card's layout id so the view is matched against that layout before the result is
    // cast to this type.
    return (EpoxyWorkfileCardFuelLevelBinding)bind(component, view, R.layout.epoxy_workfile_card_fuel_level);
  }
}
