/*
 * Describes one header row of a photos card in an Epoxy list that uses data binding. The row holds
 * a title, a flag for the add-from-library button, an image loader and a delegate, and pushes them
 * into the row's layout binding. Callers fill it through chained setters, and each setter calls
 * onMutation before storing its value. When the row is bound, setDataBindingVariables either
 * writes all four binding variables or, when given an earlier model of this type, only those that
 * changed. equals and hashCode compare the title and flag by value, but the loader, delegate and
 * four listeners only by whether they are null.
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
import com.belremex.framework.core.android.imaging.ImageLoader;

public class WorkfileCardPhotosAdditionalHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotosAdditionalHeaderBindingModelBuilder {
  /**
   * Optional callbacks, each run only when non-null; only whether each one is set affects equals
   * and hashCode.
   */
  private OnModelBoundListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String title;

  private boolean addFromLibraryButtonIsVisible;

  private ImageLoader imageLoader;

  private PhotosCardDelegate delegate;

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingHolder> listener) {
    // onMutation gives the Epoxy base class a chance to check that the model may still change, so
    // it comes before the field write, as in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class is done
    // with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener is told of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosAdditionalHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Left empty because this model needs no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, DataBindingHolder object,
      final int position) {
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ title(String title) {
    // A null title is allowed: setDataBindingVariables and equals handle it.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ addFromLibraryButtonIsVisible(
      boolean addFromLibraryButtonIsVisible) {
    onMutation();
    this.addFromLibraryButtonIsVisible = addFromLibraryButtonIsVisible;
    return this;
  }

  public boolean addFromLibraryButtonIsVisible() {
    return addFromLibraryButtonIsVisible;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public ImageLoader imageLoader() {
    return imageLoader;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ delegate(PhotosCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public PhotosCardDelegate delegate() {
    return delegate;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not set a different layout resource.
    return R.layout.epoxy_workfile_card_photos_additional_header;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each value goes to the binding under an integer variable id. The partial overload below must
    // use the same id for each field, or a changed value would be written to the wrong variable.
    binding.setVariable(37, title);
    binding.setVariable(2, addFromLibraryButtonIsVisible);
    binding.setVariable(20, imageLoader);
    binding.setVariable(11, delegate);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this exact type there is nothing to compare against, so all four
    // variables are written.
    if (!(previousModel instanceof WorkfileCardPhotosAdditionalHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotosAdditionalHeaderBindingModel_ that = (WorkfileCardPhotosAdditionalHeaderBindingModel_) previousModel;
    // Null-safe comparison: a title going from "A" to "B", from "A" to null, or from null to "A"
    // is written again, while "A" to "A" is skipped.
    if ((title == null ? that.title != null : !title.equals(that.title))) {
      binding.setVariable(37, title);
    }
    if (addFromLibraryButtonIsVisible != that.addFromLibraryButtonIsVisible) {
      binding.setVariable(2, addFromLibraryButtonIsVisible);
    }
    // Only nullness is compared, so replacing one non-null loader with another writes nothing,
    // while null to non-null or the reverse does; the delegate check below works the same way.
    if ((imageLoader == null) != (that.imageLoader == null)) {
      binding.setVariable(20, imageLoader);
    }
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
  }

  @Override
  public WorkfileCardPhotosAdditionalHeaderBindingModel_ reset() {
    // Returns every field and listener to its default before the base class resets its own state,
    // so a reused model keeps no old values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    addFromLibraryButtonIsVisible = false;
    imageLoader = null;
    delegate = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WorkfileCardPhotosAdditionalHeaderBindingModel_)) return false;
    // The base class state, such as id and layout, is compared before any field here.
    if (!super.equals(o)) return false;
    WorkfileCardPhotosAdditionalHeaderBindingModel_ that = (WorkfileCardPhotosAdditionalHeaderBindingModel_) o;
    // Listeners count only by whether they are set, so two models holding different non-null
    // listeners still pass these checks.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (addFromLibraryButtonIsVisible != that.addFromLibraryButtonIsVisible) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if ((delegate == null) != (that.delegate == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order and with the same rules as equals, so models that are
    // equal get the same hash. Example: two models that differ only in which non-null delegate
    // they hold both add 1 for it and end with the same result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (addFromLibraryButtonIsVisible ? 1 : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four data fields, leaves out the listeners, and appends the base class text.
    return "WorkfileCardPhotosAdditionalHeaderBindingModel_{"
        + "title=" + title
        + ", addFromLibraryButtonIsVisible=" + addFromLibraryButtonIsVisible
        + ", imageLoader=" + imageLoader
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
