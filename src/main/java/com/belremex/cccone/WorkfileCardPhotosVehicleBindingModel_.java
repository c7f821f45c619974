/*
 * Describes one vehicle-photos card in an Epoxy list that uses data binding. Callers chain setters
 * to supply a view model, image loader, attachment resolver and delegate, plus optional bind,
 * unbind and visibility listeners. When the card is bound, setDataBindingVariables pushes those
 * four values into the layout's binding, either all at once or, given the previously bound model,
 * only those judged changed. equals and hashCode decide whether a rebuilt model counts as changed,
 * and reset clears every field so the instance can be filled again.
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
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.VehiclePhotosViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

/**
 * Every setter returns this so calls chain. Setters for this class's own fields call onMutation
 * before writing. The id, layout, span, show and hide overrides pass straight to the base class
 * and only narrow the return type so chained calls can still reach the setters declared here.
 */
public class WorkfileCardPhotosVehicleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotosVehicleBindingModelBuilder {
  /**
   * Optional callbacks, each null until set. While null, the matching hook does nothing beyond the
   * base class behaviour, and equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The view model is compared by value in equals and hashCode. The other three fields below count
   * only by whether they are null.
   */
  private VehiclePhotosViewModel viewModel;
  private ImageLoader imageLoader;
  private AttachmentResourceResolver resolver;
  private PhotosCardDelegate delegate;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
  }

  /**
   * The listener registered through onBind is told only after binding for this position. With no
   * listener this method does nothing.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Like every setter for this model's own fields, it calls onMutation before the write. Passing
   * null removes a listener set earlier.
   */
  @Override
  public WorkfileCardPhotosVehicleBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base class unbinds first, and only then is the onUnbind listener told, with the same
   * holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener hears of the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The percentages and pixel sizes reach the listener unchanged, before the base class sees them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ viewModel(VehiclePhotosViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public VehiclePhotosViewModel viewModel() {
    return viewModel;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public ImageLoader imageLoader() {
    return imageLoader;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ resolver(AttachmentResourceResolver resolver) {
    onMutation();
    this.resolver = resolver;
    return this;
  }

  public AttachmentResourceResolver resolver() {
    return resolver;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ delegate(PhotosCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public PhotosCardDelegate delegate() {
    return delegate;
  }

  /**
   * The id itself is derived by the base class. This overload and the five that follow only return
   * this model's own type.
   */
  @Override
  public WorkfileCardPhotosVehicleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ id(CharSequence key1, CharSequence... keys)
      {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout given here is used in place of the one from getDefaultLayout.
   */
  @Override
  public WorkfileCardPhotosVehicleBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback)
      {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotosVehicleBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Layout used when layout(int) has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_workfile_card_photos_vehicle;
  }

  /**
   * Full bind: all four variables are written under their fixed binding variable ids, nulls
   * included.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(38, viewModel);
    binding.setVariable(20, imageLoader);
    binding.setVariable(33, resolver);
    binding.setVariable(11, delegate);
  }

  /**
   * Partial bind against the model bound before. If that model is of another type, this falls back
   * to the full bind. Otherwise the view model is rewritten only when not equal to the old one.
   * The loader, resolver and delegate are rewritten only when exactly one side is null. So
   * replacing one non-null delegate with another non-null delegate writes nothing for it.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof WorkfileCardPhotosVehicleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotosVehicleBindingModel_ that = (WorkfileCardPhotosVehicleBindingModel_) previousModel;
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      binding.setVariable(20, imageLoader);
    }
    if ((resolver == null) != (that.resolver == null)) {
      binding.setVariable(33, resolver);
    }
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
  }

  /**
   * Clears the listeners and data fields before the base reset, leaving the model as if newly
   * built.
   */
  @Override
  public WorkfileCardPhotosVehicleBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    imageLoader = null;
    resolver = null;
    delegate = null;
    super.reset();
    return this;
  }

  /**
   * Equal means the base state matches, the view models are equal, and each listener, loader,
   * resolver and delegate is set on both sides or on neither. Example: two models with equal view
   * models but different non-null image loaders are equal, so a change of loader alone does not
   * mark the card as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WorkfileCardPhotosVehicleBindingModel_)) return false;
    if (!super.equals(o)) return false;
    WorkfileCardPhotosVehicleBindingModel_ that = (WorkfileCardPhotosVehicleBindingModel_) o;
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
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if ((resolver == null) != (that.resolver == null)) {
      return false;
    }
    if ((delegate == null) != (that.delegate == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, so equal models hash alike. Each step multiplies by 31 and adds 0 or 1 for a
   * field that counts only by being set. Example: base hash h, no listeners, null view model, and
   * loader, resolver and delegate all set gives h·31^8 + 31² + 31 + 1 = h·31^8 + 993, with int
   * overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (resolver != null ? 1 : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    return result;
  }

  /**
   * Lists only the four data fields, not the listeners, followed by the base class text.
   */
  @Override
  public String toString() {
    return "WorkfileCardPhotosVehicleBindingModel_{"
        + "viewModel=" + viewModel
        + ", imageLoader=" + imageLoader
        + ", resolver=" + resolver
        + ", delegate=" + delegate
        + "}" + super.toString();
  }
}
