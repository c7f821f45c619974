/*
 * Epoxy model that binds a ChecklistPhotosViewModel and an ImageLoader into the photos checklist
 * header layout through data binding. Setters record state after calling onMutation and return
 * this for chaining. When a view binds, the base class calls setDataBindingVariables, either fully
 * or, given a previous model of this type, only for inputs that differ; handlePostBind then fires
 * the bound listener. equals and hashCode decide whether Epoxy treats a rebuilt model as changed,
 * and they compare listeners and the image loader only by presence, but the view model by value.
 * reset clears every field back to null.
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
import com.belremex.cccone.views.workFile.areas.photos.viewModels.ChecklistPhotosViewModel;
import com.belremex.framework.core.android.imaging.ImageLoader;

/**
 * Data-binding Epoxy model for the photos checklist header card.
 */
public class WorkfileCardPhotosChecklistHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotosChecklistHeaderBindingModelBuilder {
  /**
   * Listener slots; equality and hash look only at whether each is set, so replacing one non-null
   * listener with another is not seen as a change.
   */
  private OnModelBoundListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals in both equals and the partial rebind, so a new but equal view model
   * causes no rebind.
   */
  private ChecklistPhotosViewModel viewModel;
  /**
   * Only presence counts: a different non-null loader neither makes the model unequal nor triggers
   * a rebind.
   */
  private ImageLoader imageLoader;

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // Runs after the base model has set the binding variables, so the listener sees a fully bound
    // holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment so Epoxy can detect edits made after the model was
    // added to a controller; the other setters follow the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, so the listener receives the holder after the base model has
    // unbound it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The listener is called before the base class handles the same visibility state, and is
    // skipped when null.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final DataBindingHolder object) {
    // Passes the visible fractions and pixel sizes through unchanged, then lets the base class
    // process them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosChecklistHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ viewModel(ChecklistPhotosViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public ChecklistPhotosViewModel viewModel() {
    return viewModel;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public ImageLoader imageLoader() {
    return imageLoader;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ id(long id) {
    // Each id, layout, span and show/hide override only delegates to the base model and returns
    // this with the concrete type, so chains started on the model keep access to viewModel and
    // imageLoader.
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout(int) was not called.
    return R.layout.epoxy_workfile_card_photos_checklist_header;
  }

  // 38 and 20 are the generated binding variable ids for viewModel and imageLoader
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: both variables are always set, including null values.
    binding.setVariable(38, viewModel);
    binding.setVariable(20, imageLoader);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Partial bind: a previous model of another type gives no basis for comparison, so everything
    // is rebound.
    if (!(previousModel instanceof WorkfileCardPhotosChecklistHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotosChecklistHeaderBindingModel_ that = (WorkfileCardPhotosChecklistHeaderBindingModel_) previousModel;
    // Rebinds the view model only if it changed by equals; for example, null before and a value
    // now rebinds, while null before and null now does not.
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      binding.setVariable(38, viewModel);
    }
    // Rebinds the loader only when it goes from null to non-null or back; two different non-null
    // loaders leave the old binding in place.
    if (((imageLoader == null) != (that.imageLoader == null))) {
      binding.setVariable(20, imageLoader);
    }
  }

  @Override
  public WorkfileCardPhotosChecklistHeaderBindingModel_ reset() {
    // Clears the subclass state before base state, leaving the model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    imageLoader = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A model of another class is never equal; the base check then compares id, layout and other
    // shared state.
    if (!(o instanceof WorkfileCardPhotosChecklistHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WorkfileCardPhotosChecklistHeaderBindingModel_ that = (WorkfileCardPhotosChecklistHeaderBindingModel_) o;
    // Listeners match if both are set or both are null, mirroring the presence-only hash terms
    // below.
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
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the image loader add 1 if set and 0 if not, so the hash agrees with
    // equals; two models that differ only in which non-null loader they hold hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Only the view model contributes its own hash, matching its value comparison in equals.
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the two binding inputs, then appends the base model's description.
    return "WorkfileCardPhotosChecklistHeaderBindingModel_{"
        + "viewModel=" + viewModel
        + ", imageLoader=" + imageLoader
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
  }
}
