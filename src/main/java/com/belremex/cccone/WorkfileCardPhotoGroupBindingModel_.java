/*
 * Describes one Epoxy data-binding list item for a photo group card. It holds four values (a
 * PhotoGroup, an ImageLoader, an AttachmentResourceResolver and a PhotosCardDelegate) and four
 * optional lifecycle listeners. Callers set these through chained setters that report each change
 * with onMutation and return this model. At bind time, setDataBindingVariables pushes the values
 * into the layout's binding: either all of them, or only those that differ from the model
 * previously bound to the same view. equals and hashCode follow the same rules as that diff,
 * comparing photosGroup by value and every other field only by whether it is set.
 */
package com.belremex.cccone;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.photos.controls.PhotoGroup;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfileCardPhotoGroupBindingModel_ extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotoGroupBindingModelBuilder {
  /**
   * This field and the three listener fields below are optional, and null means no callback. Only
   * whether each is set, not which object it is, counts in equals and hashCode, so replacing one
   * listener with another does not make two models differ.
   */
  private OnModelBoundListener<WorkfileCardPhotoGroupBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WorkfileCardPhotoGroupBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WorkfileCardPhotoGroupBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WorkfileCardPhotoGroupBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    // The listener, if any, runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    // The four measurements reach the listener in the order received, before the base class sees
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  /**
   * Compared with equals, both when diffing against a previous model and in equals(). It is the
   * only value whose content, not just presence, decides whether it is written to the binding
   * again.
   */
  private PhotoGroup photosGroup;

  /**
   * This field and the two below are compared only for null. Swapping in a different non-null
   * object therefore changes neither equals nor what the incremental bind writes.
   */
  private ImageLoader imageLoader;

  private AttachmentResourceResolver resolver;

  private PhotosCardDelegate delegate;

  @Override
  public WorkfileCardPhotoGroupBindingModel_ photosGroup(PhotoGroup photosGroup) {
    // Called before the field is written so the Epoxy base model is told of the change. Each field
    // setter in this class follows the same pattern and returns this for chaining.
    onMutation();
    this.photosGroup = photosGroup;
    return this;
  }

  public PhotoGroup photosGroup() {
    return this.photosGroup;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public ImageLoader imageLoader() {
    return this.imageLoader;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ resolver(AttachmentResourceResolver resolver) {
    onMutation();
    this.resolver = resolver;
    return this;
  }

  public AttachmentResourceResolver resolver() {
    return this.resolver;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ delegate(PhotosCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public PhotosCardDelegate delegate() {
    return this.delegate;
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view,
      int position) {
    // Runs after the layout has been bound and passes the adapter position through to the
    // registered listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
  }

  /**
   * The body is empty, so no work is done before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   *
   * @param listener The listener to set, or null to remove a currently set value.
   */
  @Override
  public WorkfileCardPhotoGroupBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotoGroupBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind finishes before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   *
   * @param listener The listener to set, or null to remove a currently set value.
   */
  @Override
  public WorkfileCardPhotoGroupBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotoGroupBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   * <p>
   * See also
   * {@link WorkfileCardPhotoGroupBindingModel_#onVisibilityChanged(OnModelVisibilityChangedListener)}
   * which gives more information on the change.
   *
   * @param listener The listener to set, or null to remove a currently set value.
   */
  @Override
  public WorkfileCardPhotoGroupBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotoGroupBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   * <p>
   * See also
   * {@link WorkfileCardPhotoGroupBindingModel_#onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   *
   * @param listener The listener to set, or null to remove a currently set value.
   */
  @Override
  public WorkfileCardPhotoGroupBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotoGroupBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload hands its arguments to the base model unchanged and returns this, so chained
   * calls keep the concrete type.
   */
  @Override
  public WorkfileCardPhotoGroupBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ id(CharSequence key1, CharSequence... key2Array) {
    super.id(key1, key2Array);
    return this;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Like the id overloads, the layout, span and show/hide methods below only narrow the return
   * type. The base class does the work.
   */
  @Override
  public WorkfileCardPhotoGroupBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotoGroupBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when none has been set through layout(int).
    return R.layout.epoxy_workfile_card_photo_group;
  }

  // Numbers are the data binding variable ids of the layout.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: all four values are written, nulls included, whatever the view showed before.
    binding.setVariable(31, photosGroup);
    binding.setVariable(20, imageLoader);
    binding.setVariable(33, resolver);
    binding.setVariable(11, delegate);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previouslyBoundModel) {
    // A view last bound to some other model type gives nothing to diff against, so every variable
    // is written.
    if (!(previouslyBoundModel instanceof WorkfileCardPhotoGroupBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotoGroupBindingModel_ that = (WorkfileCardPhotoGroupBindingModel_) previouslyBoundModel;
    // Written whenever the two groups differ by equals, including a change to or from null.
    if (photosGroup != null ? !photosGroup.equals(that.photosGroup) : that.photosGroup != null) {
      binding.setVariable(31, photosGroup);
    }
    // Only a change between null and non-null triggers a write here and in the two checks below.
    // For example, an old model with loader A and a new model with loader B, both non-null, leaves
    // variable 20 untouched, and the binding keeps A.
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
  public WorkfileCardPhotoGroupBindingModel_ reset() {
    // Clears all four listeners and all four values before the base reset, so none carries over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.photosGroup = null;
    this.imageLoader = null;
    this.resolver = null;
    this.delegate = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WorkfileCardPhotoGroupBindingModel_)) return false;
    // The base comparison runs first. The checks below then compare this class's fields by the
    // same rules the incremental bind uses.
    if (!super.equals(o)) return false;
    WorkfileCardPhotoGroupBindingModel_ that = (WorkfileCardPhotoGroupBindingModel_) o;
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
    // The only field compared by value; the rest are compared by presence.
    if (photosGroup != null ? !photosGroup.equals(that.photosGroup) : that.photosGroup != null) {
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

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result + term, where a presence-only field adds 1 when set and 0
    // when null. For example, with a base hash of 0, only the bound listener set and all else
    // null, the result is 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses photosGroup's own hashCode, matching the value comparison in equals.
    result = 31 * result + (photosGroup != null ? photosGroup.hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (resolver != null ? 1 : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four values but no listeners, then appends the base model's string.
    return "WorkfileCardPhotoGroupBindingModel_{"
        + "photosGroup=" + photosGroup
        + ", imageLoader=" + imageLoader
        + ", resolver=" + resolver
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
