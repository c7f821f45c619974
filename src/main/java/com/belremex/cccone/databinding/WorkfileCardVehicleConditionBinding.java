/*
 * Binds the vehicle condition card layout: it holds the ConditionRatingBar from that layout and
 * two bindable variables, a view model and a rating-bar listener. Callers get an instance from the
 * static inflate methods, which inflate R.layout.workfile_card_vehicle_condition, or from bind,
 * which wraps a view already inflated from that layout. In both cases the data binding library
 * creates the concrete subclass. The variable setters are abstract, so assigning a view model or a
 * delegate goes through the subclass, which records what changed and schedules a rebind.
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

public abstract class WorkfileCardVehicleConditionBinding extends ViewDataBinding {
  /**
   * The rating bar from the layout. The subclass sets its enabled state, rating and listener from
   * the two variables below.
   */
  @NonNull
  public final ConditionRatingBar content;

  /**
   * The view model last passed to setViewModel. getViewModel returns it as stored, and it may be
   * null.
   */
  @Bindable
  protected VehicleConditionViewModel mViewModel;

  @Bindable
  protected OnConditionRatingBarListener mDelegate;

  /**
   * The rating bar arrives already resolved from the inflated views, and the field is final, so a
   * binding keeps the same view for its lifetime.
   */
  protected WorkfileCardVehicleConditionBinding(Object _bindingComponent, View _root,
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
  public static WorkfileCardVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WorkfileCardVehicleConditionBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_condition, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCardVehicleConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkfileCardVehicleConditionBinding>inflateInternal(inflater, R.layout.workfile_card_vehicle_condition, null, false, component);
  }

  @NonNull
  public static WorkfileCardVehicleConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardVehicleConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for a view inflated from the condition layout.
    return (WorkfileCardVehicleConditionBinding)bind(component, view, R.layout.workfile_card_vehicle_condition);
  }
}
