/*
 * Declares the typed handle for the vehicle drive status card: two final Button fields for the
 * drivable and not-drivable choices, a bindable VehicleDriveStatusViewModel, and static factories
 * that inflate the layout or bind an existing view. setViewModel is abstract, so the concrete
 * subclass controls how a new value triggers rebinding, while getViewModel just returns the stored
 * reference.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel;

public abstract class EpoxyWorkfileCardVehicleDriveStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button isDrivableButton;

  @NonNull
  public final Button isNotDrivableButton;

  @Bindable
  protected VehicleDriveStatusViewModel mViewModel;

  /**
   * Both buttons must come from the inflated drive status layout; the constructor only stores
   * them.
   */
  protected EpoxyWorkfileCardVehicleDriveStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button isDrivableButton, Button isNotDrivableButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isDrivableButton = isDrivableButton;
    this.isNotDrivableButton = isNotDrivableButton;
  }

  public abstract void setViewModel(@Nullable VehicleDriveStatusViewModel viewModel);

  @Nullable
  public VehicleDriveStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleDriveStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil when the caller supplies
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleDriveStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileCardVehicleDriveStatusBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_drive_status, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleDriveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleDriveStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller still has to add the returned root view to a
    // container.
    return ViewDataBinding.<EpoxyWorkfileCardVehicleDriveStatusBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_vehicle_drive_status, null, false, component);
  }

  @NonNull
  public static EpoxyWorkfileCardVehicleDriveStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardVehicleDriveStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from the drive status layout.
    return (EpoxyWorkfileCardVehicleDriveStatusBinding)bind(component, view, R.layout.epoxy_workfile_card_vehicle_drive_status);
  }
}
