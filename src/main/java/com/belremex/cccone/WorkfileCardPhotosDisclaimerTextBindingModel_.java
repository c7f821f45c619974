/*
 * An Epoxy list model backed by the data-binding layout
 * epoxy_workfile_card_photos_disclaimer_text. The layout gets no binding variables, so the model's
 * own state is four optional lifecycle listeners. Fluent setters store these listeners, and each
 * setter first calls onMutation. The bind, unbind and visibility callbacks then pass the events on
 * to whichever listeners are set. equals and hashCode count only whether each listener is present,
 * added to the base class's state, and reset clears all four.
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

public class WorkfileCardPhotosDisclaimerTextBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardPhotosDisclaimerTextBindingModelBuilder {
  /**
   * Each of the four listener fields is null until its fluent setter is called, and reset sets it
   * back to null; every callback checks for null before it invokes the listener.
   */
  private OnModelBoundListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing has to be prepared before binding because the layout has no variables of its own.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder,
      final int position) {
    // The bound listener runs after binding has finished, and it receives the adapter position as
    // well as the holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field is assigned, so the base class can check that the model may
    // still be changed before the listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingHolder dataBindingHolder) {
    // The base unbind runs first, so the unbound listener sees a holder that has already been
    // released.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingHolder dataBindingHolder) {
    // The state listener is notified before the base class handles the event. With no listener
    // set, only the base behaviour runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the percentages and the pixel sizes in the same order as this method's
      // parameters, apart from the holder, which comes second.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosDisclaimerTextBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ id(long id) {
    // Each id and layout override passes the call to the base class and returns this, so chained
    // calls keep this model's type rather than the base type.
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used whenever layout(int) has not supplied another one.
    return R.layout.epoxy_workfile_card_photos_disclaimer_text;
  }

  /**
   * The body is empty because the layout declares no variables for this model to push.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previouslyBoundModel) {
    // If the previous model is of another type, the full (empty) binding runs. If it is of this
    // type, there are no fields to compare, so nothing is re-set.
    if (!(previouslyBoundModel instanceof WorkfileCardPhotosDisclaimerTextBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotosDisclaimerTextBindingModel_ that = (WorkfileCardPhotosDisclaimerTextBindingModel_) previouslyBoundModel;
  }

  @Override
  public WorkfileCardPhotosDisclaimerTextBindingModel_ reset() {
    // All listeners are cleared before the base reset, so a reused model carries no callbacks from
    // an earlier use.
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
    if (!(o instanceof WorkfileCardPhotosDisclaimerTextBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WorkfileCardPhotosDisclaimerTextBindingModel_ that = (WorkfileCardPhotosDisclaimerTextBindingModel_) o;
    // Equality checks only whether each listener is set, not which object it is. Two models
    // holding different non-null onBind listeners are therefore equal, while a model with a
    // listener and one without are not.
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
    // One bit for each listener is folded in with the factor 31, which keeps the hash consistent
    // with equals. Example: with base hash h and only the bound listener set, the result is
    // (31h+1)·31·31·31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model has no fields of its own to print.
    return "WorkfileCardPhotosDisclaimerTextBindingModel_{"
        + "}"
        + super.toString();
  }
}
