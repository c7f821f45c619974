/*
 * Binds the vehicle drive status card: it exposes the two buttons of that layout and a single
 * bindable view model. The static inflate methods inflate
 * R.layout.workfile_card_vehicle_drive_status, optionally into a parent, and bind wraps a view
 * already inflated from that layout. The data binding library supplies the concrete subclass.
 * setViewModel is abstract, so the subclass decides how a new view model marks views for
 * rebinding.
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

public abstract class WorkfileCardVehicleDriveStatusBinding extends ViewDataBinding {
  /**
   * The subclass sends clicks on this button to the view model's setDrivable. It also sets the
   * button's enabled, selected and elevation state.
   */
  @NonNull
  public final Button isDrivableButton;

  /**
   * The subclass sends clicks on this button to the view model's setNotDrivable, with matching
   * enabled, selected and elevation handling.
   */
  @NonNull
  public final Button isNotDrivableButton;

  /**
   * The view model last stored by setViewModel, possibly null. getViewModel returns this
   * reference.
   */
  @Bindable
  protected VehicleDriveStatusViewModel mViewModel;

  protected WorkfileCardVehicleDriveStatusBinding(Object _bindingComponent, View _root,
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
  public static WorkfileCardVehicleDriveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleDriveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkfileCardVehicleDriveStatusBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_drive_status, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCardVehicleDriveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleDriveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<WorkfileCardVehicleDriveStatusBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_drive_status, null, false, component);
  }

  @NonNull
  public static WorkfileCardVehicleDriveStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleDriveStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view inflated from the drive status layout and casts the base result.
    return (WorkfileCardVehicleDriveStatusBinding)bind(component, view, R.layout.workfile_card_vehicle_drive_status);
  }
}
