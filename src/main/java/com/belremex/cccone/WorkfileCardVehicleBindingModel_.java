/*
 * Describes one vehicle card row in an Epoxy list whose view comes from a data-binding layout.
 * Callers chain setters to supply a view model, an image loader, a resolver and a delegate, and
 * Epoxy later pushes these four values into the layout's binding variables. Each setter calls
 * onMutation() before storing, so Epoxy can check that the model may still change. equals and
 * hashCode decide when Epoxy sees a change: they compare the view model by value, but compare the
 * other three values and the four optional listeners only by whether they are null. reset()
 * empties the model so it can be reused.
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
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileVehicleCardViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfileCardVehicleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardVehicleBindingModelBuilder {
  /**
   * Optional callbacks, each null until set through its builder method. They run from the bind,
   * unbind and visibility hooks below, and count in equality only by being set or not.
   */
  private OnModelBoundListener<WorkfileCardVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardVehicleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals(), so a new view model equal to the old one causes no rebind. The loader,
   * resolver and delegate below count as changed only when one side is null and the other is not.
   */
  private WorkfileVehicleCardViewModel viewModel;
  private ImageLoader loader;
  private AttachmentResourceResolver resolver;
  private ThumbnailDelegate delegate;

  public WorkfileCardVehicleBindingModel_() {
    super();
  }

  /**
   * Nothing happens before binding; the work is done in setDataBindingVariables and
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingHolder dataBindingHolder,
      final int position) {
  }

  /**
   * Runs after the binding variables are set, so a bound listener sees the view already filled for
   * this position.
   */
  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public WorkfileCardVehicleBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardVehicleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    // The superclass unbinds first and the listener is told afterwards, so the listener runs once
    // the view is released from this model.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public WorkfileCardVehicleBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // Here the listener is called before the superclass handles the state, the opposite order from
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public WorkfileCardVehicleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public WorkfileCardVehicleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ viewModel(WorkfileVehicleCardViewModel viewModel) {
    // onMutation() comes before the assignment so Epoxy can object while the old value is still in
    // place; every setter below follows the same order.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public WorkfileVehicleCardViewModel viewModel() {
    return viewModel;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ loader(ImageLoader loader) {
    onMutation();
    this.loader = loader;
    return this;
  }

  public ImageLoader loader() {
    return loader;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ resolver(AttachmentResourceResolver resolver) {
    onMutation();
    this.resolver = resolver;
    return this;
  }

  public AttachmentResourceResolver resolver() {
    return resolver;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ delegate(ThumbnailDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public ThumbnailDelegate delegate() {
    return delegate;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ id(long id) {
    // The id overloads pass through to the superclass and return this, so a chain keeps this
    // model's type.
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ layout(int layoutRes) {
    // Overrides the resource from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardVehicleBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout() call has chosen another resource.
    return R.layout.epoxy_workfile_card_vehicle;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: all four values are pushed whatever they were before. The variable ids here must
    // match the ones in the partial bind below, or the two paths would fill different variables.
    binding.setVariable(38, viewModel);
    binding.setVariable(23, loader);
    binding.setVariable(33, resolver);
    binding.setVariable(11, delegate);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Epoxy passes the model that was bound to this view before; if it is another model class its
    // fields cannot be compared, so every variable is set.
    if (!(previousModel instanceof WorkfileCardVehicleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardVehicleBindingModel_ that = (WorkfileCardVehicleBindingModel_) previousModel;
    // The view model is pushed whenever it is not equal to the previous one, including a change to
    // or from null.
    if((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      binding.setVariable(38, viewModel);
    }
    // Example: the previous loader is A and the new loader is B, both non-null. The check is
    // false, so B is not pushed and the view keeps A; only a change to or from null reaches the
    // binding.
    if((loader == null) != (that.loader == null)) {
      binding.setVariable(23, loader);
    }
    if((resolver == null) != (that.resolver == null)) {
      binding.setVariable(33, resolver);
    }
    if((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
  }

  @Override
  public WorkfileCardVehicleBindingModel_ reset() {
    // Listeners and values are cleared before super.reset(), so a reused model starts with none of
    // the previous row's data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    loader = null;
    resolver = null;
    delegate = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WorkfileCardVehicleBindingModel_)) return false;
    // The superclass checks its own state first; the fields below are only compared when that
    // matches.
    if (!super.equals(o)) return false;

    WorkfileCardVehicleBindingModel_ that = (WorkfileCardVehicleBindingModel_) o;
    // Listeners compare by presence only, so swapping one set listener for another never makes two
    // models unequal.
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
    if ((loader == null) != (that.loader == null)) {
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each presence-only field adds 1 or 0. For example, with superclass hash h
    // and only a bound listener set, this step gives 31h+1, and each later step multiplies by 31
    // again.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (loader != null ? 1 : 0);
    result = 31 * result + (resolver != null ? 1 : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four values but not the listeners, then appends the superclass text.
    return "WorkfileCardVehicleBindingModel_{"
        + "viewModel=" + viewModel
        + ", loader=" + loader
        + ", resolver=" + resolver
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
