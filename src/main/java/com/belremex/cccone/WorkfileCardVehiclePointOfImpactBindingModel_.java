/*
 * Epoxy data-binding model for a vehicle point-of-impact card. It holds a view model and a
 * delegate, pushes both into the layout's binding as variables, and forwards bind, unbind and
 * visibility events to optional listeners. Every setter calls onMutation before changing state and
 * returns this so calls can chain. equals and hashCode compare the view model by value but the
 * delegate and listeners only by whether they are set, and setDataBindingVariables with a previous
 * model uses the same rule to decide which variables to rebind.
 */
package com.belremex.cccone;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehiclePointOfImpactViewModel;

/**
 * Generated file. Do not modify! 
 */
public class WorkfileCardVehiclePointOfImpactBindingModel_ extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardVehiclePointOfImpactBindingModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and null means that event is not
   * forwarded; only whether a listener is set, not which one, counts in equals and hashCode.
   */
  private OnModelBoundListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals in equals, hashCode and the partial rebind, so a changed view model both
   * alters identity and forces a rebind.
   */
  private VehiclePointOfImpactViewModel viewModel;
  /**
   * Only its presence is compared, so swapping one non-null delegate for another leaves the model
   * equal.
   */
  private VehiclePointOfImpactListener delegate;

  /**
   * Nothing is done before binding; this model has no pre-bind work.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.epoxy_workfile_card_vehicle_point_of_impact;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after the base class has bound the holder, so the listener sees the view with variables
    // already set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment so the base class can reject changes to a model that
    // is already in use before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener is notified before the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehiclePointOfImpactBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ viewModel(VehiclePointOfImpactViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * A plain getter; it does not call onMutation and never changes state.
   */
  public VehiclePointOfImpactViewModel viewModel() {
    return this.viewModel;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ delegate(VehiclePointOfImpactListener delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public VehiclePointOfImpactListener delegate() {
    return this.delegate;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Sets both variables by numeric binding ids; the partial rebind below uses the same ids, so
    // they must be kept in step.
    binding.setVariable(38, viewModel);
    binding.setVariable(11, delegate);
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback arg) {
    super.spanSizeOverride(arg);
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previouslyBoundModel) {
    // A null previous model or one of another class fails instanceof, so every variable is set
    // afresh.
    if (!(previouslyBoundModel instanceof WorkfileCardVehiclePointOfImpactBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardVehiclePointOfImpactBindingModel_ that = (WorkfileCardVehiclePointOfImpactBindingModel_) previouslyBoundModel;
    // Rebinds the view model only if it differs by equals: previous null and new null skips,
    // previous null and new set rebinds, two equal objects skip.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
    // The delegate is rebound only when it goes from null to set or the reverse; a different
    // non-null delegate keeps the old binding.
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
  }

  @Override
  public WorkfileCardVehiclePointOfImpactBindingModel_ reset() {
    // Clears every field this class owns before the base reset, leaving the model as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewModel = null;
    this.delegate = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WorkfileCardVehiclePointOfImpactBindingModel_)) {
      return false;
    }
    // Base state such as id and layout must match before this class's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    WorkfileCardVehiclePointOfImpactBindingModel_ that = (WorkfileCardVehiclePointOfImpactBindingModel_) o;
    // Listeners count only by presence, which matches hashCode adding 1 or 0 for each.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    if ((delegate == null) != (that.delegate == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in with factor 31; with no listeners and both fields null the result is
    // super.hashCode() times 31 to the sixth power.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the two data fields and the base description appear.
    return "WorkfileCardVehiclePointOfImpactBindingModel_{"
        + "viewModel=" + viewModel
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
