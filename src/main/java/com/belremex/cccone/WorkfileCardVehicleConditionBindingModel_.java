/*
 * Builds one card for an Epoxy RecyclerView list from a data binding layout by feeding it a
 * VehicleConditionViewModel and an OnConditionRatingBarListener. The chained setters call
 * onMutation before they store a value and return the same instance. When Epoxy binds a view,
 * setDataBindingVariables writes both values into the binding. On a rebind against an earlier
 * model of this class, it writes only the values that differ. equals and hashCode compare
 * viewModel by value, but the delegate and the four listeners only by whether they are null.
 * Epoxy's diffing relies on these two methods to decide whether a card changed.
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
import com.belremex.cccone.views.workFile.areas.vehicle.controls.OnConditionRatingBarListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel;

/**
 * Generated file. Do not modify!
 */
public class WorkfileCardVehicleConditionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardVehicleConditionBindingModelBuilder {
  /**
   * The four optional lifecycle callbacks. Each is called only when non-null, and equals and
   * hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals, so a view model with an equal value counts as unchanged and is not
   * written to the binding again.
   */
  private VehicleConditionViewModel viewModel;

  /**
   * Compared only by null-ness. Replacing one non-null delegate with another leaves equals true
   * and skips the partial rebind.
   */
  private OnConditionRatingBarListener delegate;

  /**
   * Empty, so nothing runs before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after the binding variables are set, so the listener sees the card fully bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Lets the Epoxy base class see that the model changed, which matters if the model was already
    // added to a controller. Every setter in this class repeats this step.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base class unbinds first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // This listener runs before the base implementation, unlike unbind, where the base runs first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, DataBindingEpoxyModel.DataBindingHolder object) {
    // Passes the visible fractions and the visible top and bottom edges to the listener unchanged,
    // then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleConditionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ viewModel(VehicleConditionViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading never counts as a change.
   */
  public VehicleConditionViewModel viewModel() {
    return this.viewModel;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ delegate(OnConditionRatingBarListener delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public OnConditionRatingBarListener delegate() {
    return this.delegate;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout is never called. A value passed to layout replaces it.
    return com.belremex.cccone.R.layout.epoxy_workfile_card_vehicle_condition;
  }

  // 38 and 11 are the generated data binding variable ids for viewModel and delegate
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(38, viewModel);
    binding.setVariable(11, delegate);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or foreign previous model fails instanceof, so every variable is written, exactly as
    // in the one-argument overload.
    if (!(previousModel instanceof WorkfileCardVehicleConditionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardVehicleConditionBindingModel_ that = (WorkfileCardVehicleConditionBindingModel_) previousModel;
    // Null-safe comparison. If both are null, nothing is written. If the old value is null and the
    // new one is not, or the two differ under equals, the new value is written.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
    // Writes delegate only when it changes between null and non-null, which mirrors how equals
    // treats it.
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
  }

  @Override
  public WorkfileCardVehicleConditionBindingModel_ reset() {
    // Clears every generated field so the instance can be reused as if newly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewModel = null;
    this.delegate = null;
    // Runs after the fields are cleared so the base class can reset its own state, such as id and
    // layout.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WorkfileCardVehicleConditionBindingModel_)) {
      return false;
    }
    // Covers the base class properties before the generated fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    WorkfileCardVehicleConditionBindingModel_ that = (WorkfileCardVehicleConditionBindingModel_) o;
    // Listeners cannot be compared by value, so two models count as equal here when the same set
    // of listeners is present.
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
    // Matches equals field for field. Each listener and the delegate add 1 if set and 0 if null.
    // For example, with only the bound listener set and viewModel null, the steps are 31·b+1, then
    // three times 31·r+0, then 31·r+0 for viewModel and 31·r+0 for delegate.
    int result = super.hashCode();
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
    // Lists only viewModel and delegate, then appends the base class's text.
    return "WorkfileCardVehicleConditionBindingModel_{"
        + "viewModel=" + viewModel
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
