/*
 * Models one Epoxy list item whose layout has no binding variables, so its own state is just four
 * optional listeners. Setters call onMutation, keep the listener and return this for chaining; the
 * bind, unbind and visibility hooks that Epoxy calls forward to the listeners that are set. equals
 * and hashCode add the presence of each listener to the base model's state, and reset clears them
 * before the base reset.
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
 * Generated file. Do not modify! */
public class WorkfileTabBottomSpaceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileTabBottomSpaceBindingModelBuilder {
  /**
   * Null until set; each hook below checks for null before calling, so unset listeners are
   * skipped.
   */
  private OnModelBoundListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty: the model has no attribute to validate before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder poxyBinding,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fires after the base bind with the position the item was bound at, only when a bound
    // listener exists.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ onBind(
      OnModelBoundListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation precedes the assignment so the base class checks the mutation while the old
    // listener is still stored; all four setters share this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is called only after the base unbind has run on the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener hears the state change before the base class does, the reverse of the unbind
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The model and holder go to the listener first, then the four measures unchanged; the base
    // handler follows.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileTabBottomSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads narrow the return type so a chain of calls keeps this class; the base model
   * computes the actual id.
   */
  @Override
  public WorkfileTabBottomSpaceBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide set only the base model's shown state and return this.
   */
  @Override
  public WorkfileTabBottomSpaceBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used unless layout was called on this instance.
    return R.layout.epoxy_workfile_tab_bottom_space;
  }

  /**
   * Sets nothing because the model has no values for the binding.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so the full set runs; the same type has
    // no fields to compare, so nothing is written either way.
    if (!(previousModel instanceof WorkfileTabBottomSpaceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileTabBottomSpaceBindingModel_ that = (WorkfileTabBottomSpaceBindingModel_) previousModel;
  }

  @Override
  public WorkfileTabBottomSpaceBindingModel_ reset() {
    // Clearing the listeners before the base reset returns the model to its newly built state.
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
    if (!(o instanceof WorkfileTabBottomSpaceBindingModel_)) {
      return false;
    }
    // Base equality is checked first, so the listener checks only run when the base states already
    // match.
    if (!super.equals(o)) {
      return false;
    }
    WorkfileTabBottomSpaceBindingModel_ that = (WorkfileTabBottomSpaceBindingModel_) o;
    // Listeners are compared by presence only. Two models with different bound listeners are
    // equal, while one with a bound listener and one without are not.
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
    int _result = super.hashCode();
    // Each listener contributes 1 if set and 0 if not, consistent with equals. With base hash h
    // and all four set, the result is 923521h + 29791 + 961 + 31 + 1 = 923521h + 30784, with int
    // overflow wrapping.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Nothing sits between the braces because the model has no attributes of its own.
    return "WorkfileTabBottomSpaceBindingModel_{"
        + "}"
        + super.toString();
  }
}
