/*
 * Describes one card row for an Epoxy RecyclerView list: it holds a FastPhotoViewModel and a
 * FastPhotoDelegate, inflates R.layout.epoxy_workfile_card_photos_360 unless another layout is
 * set, and pushes both values into the layout's data binding. The chained setters call onMutation
 * before storing a value, so the model is meant to be configured while it is being built, before
 * it is handed to the list. On a rebind, the previous model for the row is compared field by field
 * so that only changed binding variables are set again. Optional bound, unbound and visibility
 * listeners are stored here and called from the matching lifecycle callbacks, while equals and
 * hashCode let the list's diffing decide whether a row changed.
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
import com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoDelegate;
import com.belremex.cccone.views.workFile.areas.photos.viewModels.FastPhotoViewModel;

/**
 * Generated file. Do not modify! */
public class WorkfileCardPhotos360BindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotos360BindingModelBuilder {
  /**
   * Each listener field stays null until its setter is called; every callback checks for null
   * before calling, and equals and hashCode only look at whether a listener is present, not at
   * which listener it is.
   */
  private OnModelBoundListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The view model takes part in equality through its own equals, so two models holding equal view
   * models count as unchanged and the row is not rebound for it.
   */
  private FastPhotoViewModel viewModel;
  private FastPhotoDelegate delegate;

  /**
   * Left empty because nothing has to happen before the base class binds the variables.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder poxyBinding,
      final int position) {
  }

  /**
   * Runs after binding, so the listener receives a holder whose binding variables are already set.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation is called before the assignment so that the check on changing an already added
    // model happens before any state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, and only then is the listener told, so it sees the holder
    // after unbinding.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is called before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotos360BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ viewModel(FastPhotoViewModel viewModel) {
    // Same pattern as the listener setters: check for mutation, store, return this for chaining.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public FastPhotoViewModel viewModel() {
    return viewModel;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ delegate(FastPhotoDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public FastPhotoDelegate delegate() {
    return delegate;
  }

  /**
   * The id, layout, span and show/hide overloads forward to the base class and only narrow the
   * return type, so a chain of calls keeps this model's type.
   */
  @Override
  public WorkfileCardPhotos360BindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotos360BindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used as the layout when layout(int) has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_workfile_card_photos_360;
  }

  /**
   * Full bind: both variables are set unconditionally, with ids that must match those used in the
   * partial rebind below.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(38, viewModel);
    binding.setVariable(11, delegate);
  }

  /**
   * Partial rebind: with an equal view model and a delegate present in both models, nothing is
   * set; with a different view model but the same delegate presence, only the view model variable
   * is set again.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type has no fields to compare, so the full bind is done instead.
    if (!(previousModel instanceof WorkfileCardPhotos360BindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotos360BindingModel_ that = (WorkfileCardPhotos360BindingModel_) previousModel;
    // Null-safe comparison: both null counts as unchanged, exactly one null counts as changed.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
    // the delegate is only compared by presence, not by equality
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
  }

  /**
   * Clears every field of this model before the base reset, so the same instance can be configured
   * again from scratch.
   */
  @Override
  public WorkfileCardPhotos360BindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    delegate = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WorkfileCardPhotos360BindingModel_)) {
      return false;
    }
    // Base model state is compared first; the fields below are only checked when it matches.
    if (!super.equals(o)) {
      return false;
    }
    WorkfileCardPhotos360BindingModel_ that = (WorkfileCardPhotos360BindingModel_) o;
    // Listeners are compared by presence only, which matches hashCode adding 1 or 0 for each of
    // them.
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
    if ((delegate == null) != (that.delegate == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same facts equals checks, so equal models give equal hashes. For example, with
    // only the bound listener set and both values null, the result is h*31^6 + 31^5, where h is
    // the base hash; int overflow just wraps around.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (viewModel != null ? viewModel.hashCode() : 0);
    _result = 31 * _result + (delegate != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base model's own string is appended after the
    // closing brace.
    return "WorkfileCardPhotos360BindingModel_{"
        + "viewModel=" + viewModel
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
