/*
 * Gives typed access to the fab container, the fab text and a root ConstraintLayout of the
 * workfile_tab_vehicle layout, and holds two bindable variables: a vehicle tab view model and a
 * vehicle tab delegate. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.workfile_tab_vehicle, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). The setters are
 * abstract and must be supplied by a subclass, while the getters only return the stored fields.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel;

public abstract class WorkfileTabVehicleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fabContainer;

  @NonNull
  public final TextView fabText;

  @NonNull
  public final ConstraintLayout photosTabRoot;

  /**
   * This is stored by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected WorkfileVehicleTabViewModel mViewModel;

  /**
   * This is stored by the subclass's setDelegate and returned unchanged by getDelegate.
   */
  @Bindable
  protected com.belremex.cccone.views.workFile.areas.vehicle.VehicleTabDelegate mDelegate;

  /**
   * The three view references are assigned once here and are final, so they keep pointing at the
   * views resolved for this instance.
   */
  protected WorkfileTabVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fabContainer, TextView fabText, ConstraintLayout photosTabRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabContainer = fabContainer;
    this.fabText = fabText;
    this.photosTabRoot = photosTabRoot;
  }

  public abstract void setViewModel(@Nullable WorkfileVehicleTabViewModel viewModel);

  public abstract void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.VehicleTabDelegate delegate);

  public @Nullable WorkfileVehicleTabViewModel getViewModel() {
    return mViewModel;
  }

  public @Nullable com.belremex.cccone.views.workFile.areas.vehicle.VehicleTabDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static WorkfileTabVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileTabVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated against root for its layout params and is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<WorkfileTabVehicleBinding>inflateInternal(inflater, R.layout.workfile_tab_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileTabVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileTabVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached root without layout params from a parent.
    return ViewDataBinding.<WorkfileTabVehicleBinding>inflateInternal(inflater, R.layout.workfile_tab_vehicle, null, false, component);
  }

  @NonNull
  public static WorkfileTabVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkfileTabVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from workfile_tab_vehicle, so that
    // ViewDataBinding.bind returns this binding type.
    return (WorkfileTabVehicleBinding)bind(component, view, R.layout.workfile_tab_vehicle);
  }
}
