/*
 * Describes one selectable colour cell in an Epoxy list, built from a ColorPaletteItem and a
 * ColorPickerDelegate. Chained setters record the model's state and four lifecycle listeners, and
 * each setter calls onMutation first. During binding, setDataBindingVariables pushes the two
 * values into the epoxy_select_color_cell layout's binding. The diffing overload re-sends only
 * values whose comparison differs from the previous model. equals and hashCode use the same
 * comparison rules, so the list diff and partial rebinding agree on what counts as a change.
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
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPaletteItem;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerDelegate;

public class SelectColorCellBindingModel_ extends DataBindingEpoxyModel
    implements
        GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        SelectColorCellBindingModelBuilder {
  /**
   * A listener only counts in equals and hashCode by whether it is null, so swapping one non-null
   * listener for another leaves the model equal.
   */
  private OnModelBoundListener<SelectColorCellBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectColorCellBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectColorCellBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectColorCellBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Like the listeners, only its null-ness is compared, in equals, hashCode and the diffing bind.
   */
  private ColorPickerDelegate delegate;

  /**
   * Compared with equals, so its own equals decides whether a rebind of variable 38 happens.
   */
  private ColorPaletteItem viewModel;

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public SelectColorCellBindingModel_ onBind(
      OnModelBoundListener<SelectColorCellBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before the assignment so the base model can reject the change once the
    // model has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, so the unbound listener is called after the base class has
    // finished its own cleanup of the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SelectColorCellBindingModel_ onUnbind(
      OnModelUnboundListener<SelectColorCellBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The user listener fires before the base handler, for this change and for onVisibilityChanged
    // below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelectColorCellBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectColorCellBindingModel_, DataBindingHolder> listener) {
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
  public SelectColorCellBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectColorCellBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ delegate(ColorPickerDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public ColorPickerDelegate delegate() {
    return this.delegate;
  }

  @Override
  public SelectColorCellBindingModel_ viewModel(ColorPaletteItem viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public ColorPaletteItem viewModel() {
    return this.viewModel;
  }

  @Override
  public SelectColorCellBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This and the other id overloads only forward to the base class, which computes the id used for
   * diffing, and return this typed model so chaining keeps the concrete type.
   */
  @Override
  public SelectColorCellBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ id(CharSequence key1, CharSequence... key2es) {
    super.id(key1, key2es);
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectColorCellBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout was never called, and also after reset.
    return R.layout.epoxy_select_color_cell;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind with no previous model: both variables are always written, including nulls, so
    // stale values from a recycled view are overwritten.
    binding.setVariable(11, delegate);
    binding.setVariable(38, viewModel);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so the code falls back to the
    // full bind.
    if (!(previousModel instanceof SelectColorCellBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SelectColorCellBindingModel_ that = (SelectColorCellBindingModel_) previousModel;
    // Example: previous delegate A and new delegate B, both non-null, give false != false, so
    // variable 11 is not rewritten and the view keeps A.
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
    // Null-safe inequality: true when exactly one side is null, or when both are set and
    // viewModel.equals returns false.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
  }

  @Override
  public SelectColorCellBindingModel_ reset() {
    // Every field is cleared before super.reset so a reused instance starts with no listeners and
    // no data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.delegate = null;
    this.viewModel = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SelectColorCellBindingModel_)) {
      return false;
    }
    // The base comparison (id, layout and other base state) must pass before the fields here are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    SelectColorCellBindingModel_ that = (SelectColorCellBindingModel_) o;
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
    if ((delegate == null) != (that.delegate == null)) {
      return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0. For example, with only the delegate set, the last two steps are
    // result*31+1 and then that value*31+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out, and the base description is appended after the closing brace.
    return "SelectColorCellBindingModel_{"
        + "delegate=" + delegate
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
