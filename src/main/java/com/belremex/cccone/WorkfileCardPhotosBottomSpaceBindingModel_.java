/*
 * Backs one Epoxy list item whose layout takes no binding variables, so the model's only state of
 * its own is four optional callbacks. Each callback setter calls onMutation, stores the listener
 * and returns this. The lifecycle hooks that Epoxy calls then forward to whichever listeners are
 * non-null. equals and hashCode combine the base model's state with whether each listener is set,
 * and reset clears all four before the base reset runs.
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

/**
 * Implementing the builder interface lets callers configure the model through it, while every
 * setter here still returns this concrete class.
 */
public class WorkfileCardPhotosBottomSpaceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotosBottomSpaceBindingModelBuilder {
  /**
   * All four listeners start null and stay null until their setter runs; every hook checks for
   * null first, so an unset listener is simply skipped.
   */
  private OnModelBoundListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing to do before binding: the model has no attributes to check against the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs after the base bind and passes the adapter position along; with no listener set,
    // nothing happens.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before the assignment, so the base class's mutation check runs while the
    // old listener is still in place; every setter below keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, so the unbound listener only sees the holder once the base class
    // has finished with it.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingHolder dataBindingHolder) {
    // The order here is the reverse of unbind: the listener hears of the new visibility state
    // before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingHolder dataBindingHolder) {
    // The listener gets the model and holder first, then the same four measures unchanged, and the
    // base handler runs after it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosBottomSpaceBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only narrow the return type so chained calls keep reaching the listener
   * setters; the base model forms the id itself.
   */
  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide all defer to the base model's shown state and return this.
   */
  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout was not called on this instance.
    return R.layout.epoxy_workfile_card_photos_bottom_space;
  }

  /**
   * Sets nothing: the model carries no values to push into the binding.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previouslyBoundModel) {
    // A previous model of another type gives nothing to compare against, so the full set runs. For
    // the same type there are no fields to diff, so nothing is written either way.
    if (!(previouslyBoundModel instanceof WorkfileCardPhotosBottomSpaceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotosBottomSpaceBindingModel_ that = (WorkfileCardPhotosBottomSpaceBindingModel_) previouslyBoundModel;
  }

  @Override
  public WorkfileCardPhotosBottomSpaceBindingModel_ reset() {
    // The listeners are cleared before the base reset, which leaves the model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WorkfileCardPhotosBottomSpaceBindingModel_)) {
      return false;
    }
    // Base state is compared before the listeners, so any difference there fails straight away.
    if (!super.equals(o)) {
      return false;
    }
    WorkfileCardPhotosBottomSpaceBindingModel_ that = (WorkfileCardPhotosBottomSpaceBindingModel_) o;
    // Only whether each listener is set is compared, not which listener it is. Two models that
    // each hold a different bound listener are equal, while one with a listener and one without
    // are not.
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
    // Each listener adds 1 if set and 0 if not, which matches equals. With base hash h and only
    // the bound listener set, the result is 923521h + 29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no attributes of its own; the base description
    // follows them.
    return "WorkfileCardPhotosBottomSpaceBindingModel_{"
        + "}"
        + super.toString();
  }
}
