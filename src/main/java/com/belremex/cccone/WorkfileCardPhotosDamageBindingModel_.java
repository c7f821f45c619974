/*
 * Describes one photo-damage card row for an Epoxy list. Callers chain setters to supply a view
 * model, an image loader, a resolver, a delegate and optional lifecycle listeners. When Epoxy
 * binds the row, the four values are pushed into the data-binding layout
 * epoxy_workfile_card_photos_damage. When a view is reused, only values that differ from the
 * previous model are pushed, using the same comparison rules as equals. equals and hashCode drive
 * Epoxy's diffing, so they decide whether a changed model causes a rebind at all.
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
import com.belremex.cccone.views.workFile.areas.photos.viewModels.DamagePhotosViewModel;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfileCardPhotosDamageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotosDamageBindingModelBuilder {
  /**
   * The listener fields are compared only by presence in equals and hashCode, so swapping one
   * non-null listener for another doesn't make the model count as changed.
   */
  private OnModelBoundListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * viewModel is the only field compared by value, in equals, hashCode and partial rebinding. The
   * other three are compared only by whether they are null.
   */
  private DamagePhotosViewModel viewModel;

  private ImageLoader imageLoader;

  private AttachmentResourceResolver resolver;

  private PhotosCardDelegate delegate;

  /**
   * Left empty, so nothing runs before the binding variables are set.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
  }

  /**
   * Runs after the layout is bound. The bound listener, if any, receives this model, the holder
   * and the adapter position.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * onMutation comes first so Epoxy can detect changes to a model already added to a controller.
   * Passing null removes the listener.
   */
  @Override
  public WorkfileCardPhotosDamageBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified only after the base unbind has run.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This is the opposite order from unbind: the listener hears the new state before the base
   * handler does.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes unchanged, first to the listener and then to
   * the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosDamageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Like the other setters, it calls onMutation before storing the value and returns this so calls
   * chain.
   */
  @Override
  public WorkfileCardPhotosDamageBindingModel_ viewModel(DamagePhotosViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * A plain getter with no mutation check, so it can be read after the model has been added.
   */
  public DamagePhotosViewModel viewModel() {
    return viewModel;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public ImageLoader imageLoader() {
    return imageLoader;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ resolver(AttachmentResourceResolver resolver) {
    onMutation();
    this.resolver = resolver;
    return this;
  }

  public AttachmentResourceResolver resolver() {
    return resolver;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ delegate(PhotosCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public PhotosCardDelegate delegate() {
    return delegate;
  }

  /**
   * The id, layout, span and show overloads delegate to the base class and only narrow the return
   * type, so chained calls keep this class.
   */
  @Override
  public WorkfileCardPhotosDamageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotosDamageBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The layout used when no layout(int) value was set.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_workfile_card_photos_damage;
  }

  /**
   * Full bind: all four values are pushed to their fixed binding variable ids, nulls included.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(38, viewModel);
    binding.setVariable(20, imageLoader);
    binding.setVariable(33, resolver);
    binding.setVariable(11, delegate);
  }

  /**
   * Partial rebind for a reused view. A previous model of any other type falls back to the full
   * bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof WorkfileCardPhotosDamageBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotosDamageBindingModel_ that = (WorkfileCardPhotosDamageBindingModel_) previousModel;
    // viewModel is pushed again when equals says it differs, with null handled on either side.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
    // For these three fields, only a change between null and non-null pushes the value again.
    // Replacing one non-null instance with another pushes nothing.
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
   * Clears every listener and value, then lets the base class reset its own state.
   */
  @Override
  public WorkfileCardPhotosDamageBindingModel_ reset() {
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
   * Epoxy compares models with this to decide whether to rebind. The base equals is checked first,
   * then the same presence-only rules as the partial rebind, so two models that differ only in
   * their imageLoader instance count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WorkfileCardPhotosDamageBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WorkfileCardPhotosDamageBindingModel_ that = (WorkfileCardPhotosDamageBindingModel_) o;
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
   * Mirrors equals: each presence-only field adds 1 or 0, and viewModel adds its own hash. For
   * example, with a base hash of 0 and only delegate set, every step gives 0 until the last, which
   * gives 31*0+1 = 1.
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
   * The listeners are left out of the text, and the base class string is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "WorkfileCardPhotosDamageBindingModel_{"
        + "viewModel=" + viewModel
        + ", imageLoader=" + imageLoader
        + ", resolver=" + resolver
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
