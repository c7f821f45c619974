/*
 * Describes one Epoxy list item that shows the vehicle odometer card and feeds six values into its
 * data binding: two view models, an image loader, an attachment resolver and two delegates.
 * Callers set these through chained setters, and each setter calls onMutation before storing its
 * value. Epoxy later calls setDataBindingVariables to copy the values into the binding, either all
 * of them or, when it passes a previous model of this type, only those that changed by this
 * class's rules. The same rules drive equals and hashCode, which Epoxy uses to decide whether an
 * item changed. Four optional listeners fire around bind, unbind and visibility events.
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
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.OdometerCardDelegate;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleOdometerViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfileCardVehicleOdometerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardVehicleOdometerBindingModelBuilder {
  /**
   * The four listener fields are optional; each callback checks for null before calling, and
   * equals and hashCode only look at whether each one is set.
   */
  private OnModelBoundListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The two view models are compared with equals when deciding rebinding and equality; the four
   * values after them count only by being null or not.
   */
  private ThumbnailViewModel thumbnailViewModel;
  private VehicleOdometerViewModel viewModel;
  private ImageLoader loader;
  private AttachmentResourceResolver resolver;
  private OdometerCardDelegate delegate;
  private ThumbnailDelegate thumbnailDelegate;

  /**
   * Epoxy calls this once binding for the position is done, so the bound listener gets a bound
   * holder; nothing happens when no listener is set.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Calling onMutation before the write lets the EpoxyModel base check that the model may still be
   * changed; passing null removes the listener.
   */
  @Override
  public WorkfileCardVehicleOdometerBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * super.unbind runs first, so the listener is told only after the base class has done its own
   * unbinding.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener hears about the new state before the base EpoxyModel handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * As with the state callback, the listener gets the visible fractions and pixel sizes before the
   * base class does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleOdometerBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every value setter follows this pattern of onMutation, store, return this for chaining; the
   * no-argument method of the same name is a plain getter.
   */
  @Override
  public WorkfileCardVehicleOdometerBindingModel_ thumbnailViewModel(
      ThumbnailViewModel thumbnailViewModel) {
    onMutation();
    this.thumbnailViewModel = thumbnailViewModel;
    return this;
  }

  public ThumbnailViewModel thumbnailViewModel() {
    return this.thumbnailViewModel;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ viewModel(
      VehicleOdometerViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public VehicleOdometerViewModel viewModel() {
    return this.viewModel;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ loader(ImageLoader loader) {
    onMutation();
    this.loader = loader;
    return this;
  }

  public ImageLoader loader() {
    return this.loader;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ resolver(
      AttachmentResourceResolver resolver) {
    onMutation();
    this.resolver = resolver;
    return this;
  }

  public AttachmentResourceResolver resolver() {
    return this.resolver;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ delegate(
      OdometerCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public OdometerCardDelegate delegate() {
    return this.delegate;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ thumbnailDelegate(
      ThumbnailDelegate thumbnailDelegate) {
    onMutation();
    this.thumbnailDelegate = thumbnailDelegate;
    return this;
  }

  public ThumbnailDelegate thumbnailDelegate() {
    return this.thumbnailDelegate;
  }

  /**
   * The id, layout, span and show or hide overrides only call the base and return this, so a chain
   * keeps this class's type and can go on with the value setters.
   */
  @Override
  public WorkfileCardVehicleOdometerBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardVehicleOdometerBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used as the layout unless layout(int) sets another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_workfile_card_vehicle_odometer;
  }

  // Numeric ids are the data binding variable ids of the layout
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(36, thumbnailViewModel);
    binding.setVariable(38, viewModel);
    binding.setVariable(23, loader);
    binding.setVariable(33, resolver);
    binding.setVariable(11, delegate);
    binding.setVariable(35, thumbnailDelegate);
  }

  /**
   * Epoxy passes the model that was bound to this view before; when it is of another type every
   * variable is set. Otherwise each variable is set only if it differs: the view models by equals,
   * the other four by a change in null-ness alone. For example, an old non-null loader A and a new
   * non-null loader B give false != false, so setVariable is skipped and the binding keeps the
   * loader it was given earlier.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof WorkfileCardVehicleOdometerBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardVehicleOdometerBindingModel_ that = (WorkfileCardVehicleOdometerBindingModel_) previousModel;
    // Both null means unchanged, and one null with the other set means changed.
    if ((thumbnailViewModel != null ? !thumbnailViewModel.equals(that.thumbnailViewModel) : that.thumbnailViewModel != null)) {
      binding.setVariable(36, thumbnailViewModel);
    }
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      binding.setVariable(38, viewModel);
    }
    if ((loader == null) != (that.loader == null)) {
      binding.setVariable(23, loader);
    }
    if ((resolver == null) != (that.resolver == null)) {
      binding.setVariable(33, resolver);
    }
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
    if ((thumbnailDelegate == null) != (that.thumbnailDelegate == null)) {
      binding.setVariable(35, thumbnailDelegate);
    }
  }

  /**
   * Clears every listener and value so the object acts as an empty model again; super.reset then
   * resets what the base class holds.
   */
  @Override
  public WorkfileCardVehicleOdometerBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    thumbnailViewModel = null;
    viewModel = null;
    loader = null;
    resolver = null;
    delegate = null;
    thumbnailDelegate = null;
    super.reset();
    return this;
  }

  /**
   * Models are equal only when the base fields match, the view models are equal, and each listener
   * and each other value is set in both or unset in both. The instances themselves are not
   * compared, so two models with different non-null delegates are still equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WorkfileCardVehicleOdometerBindingModel_)) return false;
    if (!super.equals(o)) return false;
    WorkfileCardVehicleOdometerBindingModel_ that = (WorkfileCardVehicleOdometerBindingModel_) o;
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
    if (thumbnailViewModel != null ? !thumbnailViewModel.equals(that.thumbnailViewModel) : that.thumbnailViewModel != null) {
      return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    if ((loader == null) != (that.loader == null)) {
      return false;
    }
    if ((resolver == null) != (that.resolver == null)) {
      return false;
    }
    if ((delegate == null) != (that.delegate == null)) {
      return false;
    }
    if ((thumbnailDelegate == null) != (that.thumbnailDelegate == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that models equals treats as the same also hash the same: presence-only
   * fields add 1 or 0 and view models add their own hash. Example: if super.hashCode() is h and
   * only the bound listener is set, the first step gives 31 * h + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (thumbnailViewModel != null ? thumbnailViewModel.hashCode() : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (loader != null ? 1 : 0);
    result = 31 * result + (resolver != null ? 1 : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    result = 31 * result + (thumbnailDelegate != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the six values but not the listeners, then appends the base class's string.
   */
  @Override
  public String toString() {
    return "WorkfileCardVehicleOdometerBindingModel_{"
        + "thumbnailViewModel=" + thumbnailViewModel
        + ", viewModel=" + viewModel
        + ", loader=" + loader
        + ", resolver=" + resolver
        + ", delegate=" + delegate
        + ", thumbnailDelegate=" + thumbnailDelegate
        + "}"
        + super.toString();
  }

  /**
   * Left empty, so this model adds nothing before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object,
      int position) {
  }
}
