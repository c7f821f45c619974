/*
 * Describes one card in an Epoxy data-binding list. Callers chain setters to supply a view model,
 * an image loader, an attachment resolver, a delegate and optional lifecycle listeners. Epoxy
 * later inflates the card's layout and pushes those four values into the binding through
 * setDataBindingVariables. When a previous model of this type is available, only the values that
 * differ from it are written. equals and hashCode decide whether the card counts as changed: the
 * view model is compared by value, while the other three objects and the listeners count only by
 * whether they are set.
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
import com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfileCardPhotosExteriorBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotosExteriorBindingModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called, and its callback runs
   * only when it is non-null.
   */
  private OnModelBoundListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Passed to the binding as-is and compared with equals(), so a view model whose equals() reports
   * a difference both rebinds the variable and makes the whole model unequal.
   */
  private ExteriorPhotosViewModel viewModel;

  private ImageLoader imageLoader;

  private AttachmentResourceResolver resolver;

  private PhotosCardDelegate delegate;

  /**
   * Nothing runs before binding; the bound listener fires later, in handlePostBind, once the
   * variables have been set.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingHolder> listener) {
    // onMutation() runs before the assignment, so the base model can refuse the change before any
    // field is touched; every data and listener setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base class unbinds first, and only then is the unbound listener told, with the same
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The listener sees the new state before the base class handles it; onVisibilityChanged below
    // uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosExteriorBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ viewModel(ExteriorPhotosViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public ExteriorPhotosViewModel viewModel() {
    return viewModel;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public ImageLoader imageLoader() {
    return imageLoader;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ resolver(AttachmentResourceResolver resolver) {
    onMutation();
    this.resolver = resolver;
    return this;
  }

  public AttachmentResourceResolver resolver() {
    return resolver;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ delegate(PhotosCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public PhotosCardDelegate delegate() {
    return delegate;
  }

  /**
   * The id, layout, span and show/hide overloads only pass through to the base class and narrow
   * the return type so chained calls keep this class.
   */
  @Override
  public WorkfileCardPhotosExteriorBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) has been set on the model.
    return R.layout.epoxy_workfile_card_photos_exterior;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Binding variable ids: 38 viewModel, 20 imageLoader, 33 resolver, 11 delegate
    binding.setVariable(38, viewModel);
    binding.setVariable(20, imageLoader);
    binding.setVariable(33, resolver);
    binding.setVariable(11, delegate);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null or differently typed previous model has no fields to compare with, so all four
    // variables are written as on a first bind.
    if (!(previousModel instanceof WorkfileCardPhotosExteriorBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotosExteriorBindingModel_ that = (WorkfileCardPhotosExteriorBindingModel_) previousModel;
    // Rebinds the view model when equals() reports a change; for example, non-null now and null
    // before rebinds, while null on both sides skips.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
    // These three are compared only by presence. Going from null to non-null or back writes the
    // new value, but replacing one non-null imageLoader with another leaves the binding's old
    // value in place.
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

  @Override
  public WorkfileCardPhotosExteriorBindingModel_ reset() {
    // Every listener and data field goes back to null before the base reset, so a reused model
    // carries nothing from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewModel = null;
    this.imageLoader = null;
    this.resolver = null;
    this.delegate = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WorkfileCardPhotosExteriorBindingModel_)) {
      return false;
    }
    // The base model's own state, such as its id, is checked first, so cards with equal data but
    // different ids are unequal.
    if (!super.equals(o)) return false;
    WorkfileCardPhotosExteriorBindingModel_ that = (WorkfileCardPhotosExteriorBindingModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners
    // still compare equal here.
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
    // Only the view model is compared by value, matching the rebinding rule in
    // setDataBindingVariables.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    // The remaining three fields count by presence, like the listeners, so equal models always
    // agree with the partial rebinding above.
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

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models get equal hashes. Presence-only fields add 1
    // or 0, and the view model adds its own hash. For example, if two models differ only in the
    // view model, their results differ by that hash difference times 31^3 = 29791, in wrapping int
    // arithmetic.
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

  @Override
  public String toString() {
    // Prints the four data fields and then appends the base model's description; the listeners are
    // left out.
    return "WorkfileCardPhotosExteriorBindingModel_{"
        + "viewModel=" + viewModel
        + ", imageLoader=" + imageLoader
        + ", resolver=" + resolver
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
