/*
 * Describes one Epoxy data-binding list item that carries a single VehicleDriveStatusViewModel
 * into the epoxy_workfile_card_vehicle_drive_status layout. Each setter calls onMutation before
 * storing its value and returns this, so setup is one chained expression. When the item is bound,
 * setDataBindingVariables pushes the view model into the binding. When it is rebound over an
 * earlier model of the same class, the view model is pushed only if it differs by equals. The four
 * optional listeners are called around bind, unbind and visibility events. equals and hashCode
 * look only at whether each listener is set, plus the view model, so list diffing ignores which
 * listener instance is held.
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
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel;

public class WorkfileCardVehicleDriveStatusBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardVehicleDriveStatusBindingModelBuilder {
  /**
   * Each listener field is null until its setter is called, and a null field means that callback
   * is skipped.
   */
  private OnModelBoundListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * This is the only value pushed into the layout. It may be null, and a null is bound as it
   * stands.
   */
  private VehicleDriveStatusViewModel viewModel;

  public WorkfileCardVehicleDriveStatusBindingModel_() {
    super();
  }

  /**
   * Nothing is prepared before binding, so this override is deliberately empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      final int position) {
  }

  /**
   * Runs after the data-binding variables are set, so the bound listener sees a fully bound holder
   * together with the adapter position.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field changes so the Epoxy base class can check that changing
    // this model is still allowed. The same pattern is used in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the listener is called only after the base class has finished
    // its own unbinding of the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener hears of the new state before the base class handles it. The
    // onVisibilityChanged method below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleDriveStatusBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ viewModel(VehicleDriveStatusViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public VehicleDriveStatusViewModel viewModel() {
    return viewModel;
  }

  /**
   * Each id overload delegates to the base class and narrows the return type, so chained calls
   * keep this concrete type.
   */
  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout. The layout must still declare the binding variable
   * that setDataBindingVariables sets.
   */
  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used whenever layout(int) has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_workfile_card_vehicle_drive_status;
  }

  /**
   * Full bind: always sets binding variable id 38 to the current view model, even when it is null.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(38, viewModel);
  }

  /**
   * Partial rebind. If the previous model is another class, or null, it falls back to the full
   * bind. Otherwise the variable is set only when the view models differ. For example, if both are
   * null, nothing is set. If the previous view model was non-null and the new one is null,
   * setVariable(38, null) clears it.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof WorkfileCardVehicleDriveStatusBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardVehicleDriveStatusBindingModel_ that = (WorkfileCardVehicleDriveStatusBindingModel_) previousModel;
    if ((viewModel!= null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      binding.setVariable(38, viewModel);
    }
  }

  @Override
  public WorkfileCardVehicleDriveStatusBindingModel_ reset() {
    // Every field is cleared before super.reset() runs, so a reset model has no listeners and no
    // view model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WorkfileCardVehicleDriveStatusBindingModel_)) return false;
    // super.equals checks the base model state, such as the id and layout, before the fields of
    // this class are compared.
    if (!super.equals(o)) return false;
    WorkfileCardVehicleDriveStatusBindingModel_ that = (WorkfileCardVehicleDriveStatusBindingModel_) o;
    // Listeners are compared only by whether they are set. Two models holding different non-null
    // bound listeners still count as equal here.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0. For base hash h, with only the bound
    // listener set and a null view model, the result is ((((h*31+1)*31)*31)*31)*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the view model, then the base class's own description.
    return "WorkfileCardVehicleDriveStatusBindingModel_{" +
        "viewModel=" + viewModel +
        "}" + super.toString();
  }
}
