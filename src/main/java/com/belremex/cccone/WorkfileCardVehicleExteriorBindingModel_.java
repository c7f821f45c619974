/*
 * Describes one card in an Epoxy list that is drawn from a data binding layout. Callers chain
 * setters to fill six fields and up to four lifecycle listeners, and every setter calls
 * onMutation() first. When Epoxy binds the card, setDataBindingVariables pushes the fields into
 * the binding: all of them, or only the ones that differ when the previously bound model is of
 * this class. equals and hashCode decide whether a rebuilt model counts as changed. The two view
 * models are compared by value, while the loader, resolver, both delegates and the listeners count
 * only by whether they are null.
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
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorListener;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleExteriorViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfileCardVehicleExteriorBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardVehicleExteriorBindingModelBuilder {
  /**
   * Optional lifecycle callbacks, each stored by its setter; a null field simply skips the
   * callback.
   */
  private OnModelBoundListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals when diffing, so a new value that is not equal to the old one rebinds
   * this variable and makes the model unequal.
   */
  private ThumbnailViewModel thumbnailViewModel;

  private VehicleExteriorViewModel viewModel;

  /**
   * The loader, resolver and both delegates are compared only as null versus non-null. Swapping
   * one non-null instance for another changes neither equality nor a binding that is updated from
   * a previous model.
   */
  private ImageLoader loader;

  private AttachmentResourceResolver resolver;

  private VehicleExteriorListener delegate;

  private ThumbnailDelegate thumbnailDelegate;

  /**
   * Nothing is prepared before binding; the holder is used as it arrives.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Epoxy calls this after the binding has been filled, so the listener sees the bound card.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() lets the base model refuse changes once the model has been added to a
    // controller, which is why it precedes every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The parent's unbind runs first, so the listener is told after the binding is released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener hears of the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener receives the visible fractions and pixel sizes before the parent handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ thumbnailViewModel(
      ThumbnailViewModel thumbnailViewModel) {
    onMutation();
    this.thumbnailViewModel = thumbnailViewModel;
    return this;
  }

  public ThumbnailViewModel thumbnailViewModel() {
    return thumbnailViewModel;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ viewModel(VehicleExteriorViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public VehicleExteriorViewModel viewModel() {
    return viewModel;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ loader(ImageLoader loader) {
    onMutation();
    this.loader = loader;
    return this;
  }

  public ImageLoader loader() {
    return loader;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ resolver(AttachmentResourceResolver resolver) {
    onMutation();
    this.resolver = resolver;
    return this;
  }

  public AttachmentResourceResolver resolver() {
    return resolver;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ delegate(VehicleExteriorListener delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public VehicleExteriorListener delegate() {
    return delegate;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ thumbnailDelegate(
      ThumbnailDelegate thumbnailDelegate) {
    onMutation();
    this.thumbnailDelegate = thumbnailDelegate;
    return this;
  }

  public ThumbnailDelegate thumbnailDelegate() {
    return thumbnailDelegate;
  }

  /**
   * The id overloads, layout, spanSizeOverride, show and hide only delegate to the parent and
   * return this, so chained calls keep this class's type.
   */
  @Override
  public WorkfileCardVehicleExteriorBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ id(CharSequence id1, CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) has been given.
    return R.layout.epoxy_workfile_card_vehicle_exterior;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each call pairs a binding variable id with one field. The same pairs reappear in the diffing
    // overload below, so a field added to one method must be added to both.
    binding.setVariable(36, thumbnailViewModel);
    binding.setVariable(38, viewModel);
    binding.setVariable(23, loader);
    binding.setVariable(33, resolver);
    binding.setVariable(11, delegate);
    binding.setVariable(35, thumbnailDelegate);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare, so every variable is set.
    if (!(previousModel instanceof WorkfileCardVehicleExteriorBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardVehicleExteriorBindingModel_ that = (WorkfileCardVehicleExteriorBindingModel_) previousModel;
    // Null-safe inequality: this is true when exactly one side is null, or when both are non-null
    // and not equal. For example, an old A and a new B where A.equals(B) is false sets variable 36
    // to B.
    if ((thumbnailViewModel != null ? !thumbnailViewModel.equals(that.thumbnailViewModel) : that.thumbnailViewModel != null)) {
      binding.setVariable(36, thumbnailViewModel);
    }
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      binding.setVariable(38, viewModel);
    }
    // A set happens only when the field switches between null and non-null. An old non-null loader
    // followed by a different non-null loader leaves the binding holding the old one.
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

  @Override
  public WorkfileCardVehicleExteriorBindingModel_ reset() {
    // Every listener and field goes back to null before the parent resets its own state.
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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WorkfileCardVehicleExteriorBindingModel_)) return false;
    // The parent's state, such as the id and layout, must match before any field here is compared.
    if (!super.equals(o)) return false;
    WorkfileCardVehicleExteriorBindingModel_ that = (WorkfileCardVehicleExteriorBindingModel_) o;
    // A listener counts only by being present, matching hashCode, which adds just 1 or 0 for it.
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners and the four reference-compared fields add 1 or 0, mirroring equals, so equal
    // models hash alike. With all ten fields null, the result is the parent hash times 31 to the
    // tenth power, wrapping on int overflow.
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

  @Override
  public String toString() {
    // Lists the six fields, then appends the parent's string; the listeners are left out.
    return "WorkfileCardVehicleExteriorBindingModel_{"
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
