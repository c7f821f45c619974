/*
 * Describes one vehicle-interior card for an Epoxy list and binds it to the layout
 * epoxy_workfile_card_vehicle_interior through Android data binding. Each fluent setter calls
 * onMutation before storing its value and returns the model, so calls can be chained. At bind time
 * the six stored values are pushed into the binding as variables. When a previous model of the
 * same type is given, only the values judged changed are pushed again. Equality, hashing and that
 * change check compare the two view models by value, but compare the loader, resolver, delegates
 * and listeners only by whether they are null.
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
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleInteriorViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfileCardVehicleInteriorBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardVehicleInteriorBindingModelBuilder {
  private OnModelBoundListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private ThumbnailViewModel thumbnailViewModel;

  private VehicleInteriorViewModel viewModel;

  private ImageLoader loader;

  private AttachmentResourceResolver resolver;

  private VehicleInteriorListener delegate;

  private ThumbnailDelegate thumbnailDelegate;

  /**
   * Nothing needs to happen before the base bind, so this hook is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      int position) {
  }

  /**
   * Runs after the base class has bound the holder, so a registered bound listener sees the card
   * with its variables already set; with no listener, nothing happens.
   */
  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Every setter in this model calls onMutation before it changes a field, so the base model is
   * told of each change; the listener is kept and called from handlePostBind.
   */
  @Override
  public WorkfileCardVehicleInteriorBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first, so the unbound listener is called only after the holder has been
   * released by the model.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the base model handles the new state, so it runs first even if the
   * base class reacts to the state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * As with the state callback, the listener gets the visible percentages and pixel sizes before
   * the base model does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleInteriorBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stored only here; the value reaches the view when setDataBindingVariables runs at the next
   * bind.
   */
  @Override
  public WorkfileCardVehicleInteriorBindingModel_ thumbnailViewModel(ThumbnailViewModel thumbnailViewModel) {
    onMutation();
    this.thumbnailViewModel = thumbnailViewModel;
    return this;
  }

  public ThumbnailViewModel thumbnailViewModel() {
    return this.thumbnailViewModel;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ viewModel(VehicleInteriorViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public VehicleInteriorViewModel viewModel() {
    return this.viewModel;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ loader(ImageLoader loader) {
    onMutation();
    this.loader = loader;
    return this;
  }

  public ImageLoader loader() {
    return this.loader;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ resolver(AttachmentResourceResolver resolver) {
    onMutation();
    this.resolver = resolver;
    return this;
  }

  public AttachmentResourceResolver resolver() {
    return this.resolver;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ delegate(VehicleInteriorListener delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public VehicleInteriorListener delegate() {
    return this.delegate;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ thumbnailDelegate(
      ThumbnailDelegate thumbnailDelegate) {
    onMutation();
    this.thumbnailDelegate = thumbnailDelegate;
    return this;
  }

  public ThumbnailDelegate thumbnailDelegate() {
    return this.thumbnailDelegate;
  }

  /**
   * Each id overload passes its arguments to the base model and returns this concrete type, so
   * chaining keeps access to the card-specific setters.
   */
  @Override
  public WorkfileCardVehicleInteriorBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardVehicleInteriorBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used unless layout(int) has set another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_workfile_card_vehicle_interior;
  }

  // Binding variable ids: 36 thumbnailViewModel, 38 viewModel, 23 loader,
  // 33 resolver, 11 delegate, 35 thumbnailDelegate
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(36, thumbnailViewModel);
    binding.setVariable(38, viewModel);
    binding.setVariable(23, loader);
    binding.setVariable(33, resolver);
    binding.setVariable(11, delegate);
    binding.setVariable(35, thumbnailDelegate);
  }

  // --------------
  // ModelDataBinding functions
  // --------------
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof WorkfileCardVehicleInteriorBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardVehicleInteriorBindingModel_ that = (WorkfileCardVehicleInteriorBindingModel_) previousModel;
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
   * Clears the four listeners and the six bound values before the base reset, so a reused model
   * starts with no callbacks and binds nulls until it is set again.
   */
  @Override
  public WorkfileCardVehicleInteriorBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.thumbnailViewModel = null;
    this.viewModel = null;
    this.loader = null;
    this.resolver = null;
    this.delegate = null;
    this.thumbnailDelegate = null;
    super.reset();
    return this;
  }

  /**
   * Listeners, loader, resolver and both delegates count only by being null or not, so two cards
   * with different non-null delegates are equal. Only the two view models are compared by their
   * own equals. This matches the checks in the diff bind, so a model that compares equal has no
   * variable that the diff bind would push.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WorkfileCardVehicleInteriorBindingModel_)) return false;
    if (!super.equals(o)) return false;
    WorkfileCardVehicleInteriorBindingModel_ that = (WorkfileCardVehicleInteriorBindingModel_) o;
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
   * Mixes fields with the usual multiplier of 31, using 1 or 0 for each field that equals checks
   * only for null. Models that are equal therefore always get the same hash.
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
   * Lists the six bound values and then the base model's text; the listeners are left out.
   */
  @Override
  public String toString() {
    return "WorkfileCardVehicleInteriorBindingModel_{"
        + "thumbnailViewModel=" + thumbnailViewModel
        + ", viewModel=" + viewModel
        + ", loader=" + loader
        + ", resolver=" + resolver
        + ", delegate=" + delegate
        + ", thumbnailDelegate=" + thumbnailDelegate
        + "}"
        + super.toString();
  }
}
