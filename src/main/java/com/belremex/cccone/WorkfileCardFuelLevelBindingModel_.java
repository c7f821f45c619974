/*
 * Describes one fuel-level card in an Epoxy list that uses Android data binding. Callers chain
 * setters for the view model, the fuel bar listener, the id and the layout, and each setter
 * returns the same instance. When Epoxy binds the card, the view model and listener go into the
 * binding's variables, all at once on a first bind or only where they differ from the previously
 * bound model. The equals and hashCode pair decides whether Epoxy's diff sees two models as the
 * same content, so it has to stay consistent with that partial rebind. Optional lifecycle and
 * visibility listeners are held in fields and called from the matching callbacks.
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
import com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel;

public class WorkfileCardFuelLevelBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        WorkfileCardFuelLevelBindingModelBuilder {
  /**
   * The four listener fields are null until set, and each callback checks for null first, so an
   * unset listener is simply skipped.
   */
  private OnModelBoundListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * viewModel is compared with equals in both the diff and the partial rebind, while delegate
   * below is only ever checked for presence.
   */
  private VehicleFuelLevelViewModel viewModel;

  private OnFuelBarChangeListener delegate;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // Runs once Epoxy has finished binding, so a listener here sees the binding variables already
    // set for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  /**
   * Nothing needs to happen before binding; the empty body only fulfils the GeneratedModel
   * contract.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation lets Epoxy reject changes made after the model has been added to a controller, so
    // it must come before the assignment; every setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The parent unbind runs first, so the listener is told only after the base class has released
    // the holder.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener is called before the parent handler and receives the same holder and state
    // value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardFuelLevelBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ viewModel(VehicleFuelLevelViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * A plain getter that does not call onMutation, so reading is allowed at any time.
   */
  public VehicleFuelLevelViewModel viewModel() {
    return this.viewModel;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ delegate(OnFuelBarChangeListener delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public OnFuelBarChangeListener delegate() {
    return this.delegate;
  }

  /**
   * The id, layout, spanSizeOverride and show/hide overrides only forward to EpoxyModel and narrow
   * the return type, so a chain of calls keeps this class's setters available.
   */
  @Override
  public WorkfileCardFuelLevelBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used when layout() has not been called, so every instance inflates the fuel level card unless
   * a caller chooses another layout.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_workfile_card_fuel_level;
  }

  // 38 and 11 are the generated binding variable ids for viewModel and delegate
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(38, viewModel);
    dataBinding.setVariable(11, delegate);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so both variables are
    // set in full.
    if (!(previousModel instanceof WorkfileCardFuelLevelBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardFuelLevelBindingModel_ that = (WorkfileCardFuelLevelBindingModel_) previousModel;
    // viewModel is set again only when it differs by equals, with null equal only to null; for
    // example, replacing it with an equal instance skips the setVariable call.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
    // delegate is compared only by presence, matching equals. Swapping one non-null listener for
    // another leaves the binding's old value in place, while going from null to non-null, or back,
    // sets it again.
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
  }

  @Override
  public WorkfileCardFuelLevelBindingModel_ reset() {
    // All model fields return to null before the parent reset clears the shared EpoxyModel state,
    // which leaves the instance as if freshly built.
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
    if (!(o instanceof WorkfileCardFuelLevelBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WorkfileCardFuelLevelBindingModel_ that = (WorkfileCardFuelLevelBindingModel_) o;
    // Listeners count only by whether they are set, so two models holding different listener
    // objects still compare equal and the diff will not rebind for a new listener instance.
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
    // viewModel is the only field compared by value, so its equals decides whether a changed fuel
    // level reaches the screen.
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
    // Each presence flag adds 0 or 1 before the next multiply by 31, mirroring equals. A model
    // that differs only by having a delegate hashes exactly 1 higher, and a different viewModel
    // changes the result through its own hashCode.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (delegate == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's description is appended after the
    // closing brace.
    return "WorkfileCardFuelLevelBindingModel_{"
        + "viewModel=" + viewModel
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
