/*
 * Describes an Epoxy data-binding model for a fixed footer layout that holds no bound data of its
 * own, only four optional lifecycle listeners. Each listener setter calls onMutation() before
 * storing its argument and returns this, so calls can be chained. Epoxy's bind, unbind and
 * visibility callbacks are each passed on to the matching listener when one is set. equals and
 * hashCode look only at whether each listener is present, so diffing treats two footers alike
 * unless a listener is added or removed. reset clears all four listeners and then the base state.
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

public class WorkfileCardPhotosAdditionalFooterBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotosAdditionalFooterBindingModelBuilder {
  /**
   * All four listener fields start null. Each is set only by its matching setter and cleared by
   * reset, and every callback null-checks it before use.
   */
  private OnModelBoundListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) call has replaced it.
    return R.layout.epoxy_workfile_card_photos_additional_footer;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    //noop
  }

  /**
   * Runs after the view has been bound. It hands the bound listener this model, the holder and the
   * adapter position.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The model has no attributes, so there is nothing to write into the binding.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // noop
  }

  /**
   * A previous model of another type triggers a full bind through the one-argument overload. A
   * previous footer has no fields to compare, so nothing is set.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof WorkfileCardPhotosAdditionalFooterBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotosAdditionalFooterBindingModel_ that = (WorkfileCardPhotosAdditionalFooterBindingModel_) previousModel;
  }

  @SuppressWarnings("unchecked")
  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_) {
    // onMutation() must run before the field changes so Epoxy can check that the model is not
    // being altered after it was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the listener sees the holder after Epoxy has unbound it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @SuppressWarnings("unchecked")
  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the same percentages and pixel sizes, in the same order, that are passed
      // to the base method.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @SuppressWarnings("unchecked")
  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosAdditionalFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  /**
   * Each id overload delegates to the base model and returns this typed as the footer, so chained
   * calls keep the concrete type.
   */
  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the default layout returned by getDefaultLayout.
   */
  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to the base model and return this for chaining.
   */
  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WorkfileCardPhotosAdditionalFooterBindingModel_ reset() {
    // Listeners are cleared before super.reset(), so a reset model fires no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WorkfileCardPhotosAdditionalFooterBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WorkfileCardPhotosAdditionalFooterBindingModel_ that = (WorkfileCardPhotosAdditionalFooterBindingModel_) o;
    // Only presence is compared. A model with one bound listener equals a model with a different
    // non-null bound listener, but not one whose listener is null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 to the 31-based hash, which matches the presence-only rule in
    // equals. With only the bound listener set, the four steps add 1, 0, 0, 0 on top of multiples
    // of the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes; the base string follows.
    return "WorkfileCardPhotosAdditionalFooterBindingModel_{"
        + "}"
        + super.toString();
  }
}
