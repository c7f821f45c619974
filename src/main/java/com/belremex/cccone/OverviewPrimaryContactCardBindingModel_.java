/*
 * Describes one list item that renders the primary contact card layout with two data binding
 * variables, a delegate and a view model, plus four optional lifecycle and visibility listeners.
 * Each listener, delegate and viewModel setter calls onMutation before storing its value and
 * returns this, so calls can be chained. When the view binds, the variables are written, and only
 * then does handlePostBind fire the bound listener. The diff path in setDataBindingVariables and
 * the equals and hashCode methods all treat the delegate as changed only when it appears or
 * disappears, and the view model as changed whenever it is not equal.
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
import com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardDelegate;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewPrimaryContactViewModel;

public class OverviewPrimaryContactCardBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OverviewPrimaryContactCardBindingModelBuilder {
  /**
   * Each listener stays set until it is replaced or reset runs. Equality looks only at whether one
   * is present, so swapping one non-null listener for another does not make the model differ.
   */
  private OnModelBoundListener<OverviewPrimaryContactCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OverviewPrimaryContactCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OverviewPrimaryContactCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OverviewPrimaryContactCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only its presence counts in equals, hashCode and the diff bind, so replacing one non-null
   * delegate with another never rebinds the variable on an already bound view.
   */
  private ContactCardDelegate delegate;

  /**
   * Compared with its own equals, so any value change rebinds the variable and makes the model
   * unequal to its previous version.
   */
  private OverviewPrimaryContactViewModel viewModel;

  /**
   * Nothing needs preparing before the variables are set, so this is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
  }

  /**
   * Runs after the binding variables are written, so the bound listener sees a fully populated
   * view.
   */
  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ onBind(
      OnModelBoundListener<OverviewPrimaryContactCardBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field changes, so the base model can check the change before any
    // state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, and the unbound listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ onUnbind(
      OnModelUnboundListener<OverviewPrimaryContactCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OverviewPrimaryContactCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OverviewPrimaryContactCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ delegate(ContactCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public ContactCardDelegate delegate() {
    return delegate;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ viewModel(OverviewPrimaryContactViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public OverviewPrimaryContactViewModel viewModel() {
    return viewModel;
  }

  /**
   * Each id, layout, span and show overload defers to the base model and only narrows the return
   * type to this class, so chained calls keep access to delegate and viewModel.
   */
  @Override
  public OverviewPrimaryContactCardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ id(Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout when layout(int) has not been called.
    return R.layout.epoxy_overview_primary_contact_card;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The full bind writes both variables even when they are null, so a reused view never keeps a
    // previous card's values. These two ids must match the ones used in the diff overload below.
    binding.setVariable(11, delegate);
    binding.setVariable(38, viewModel);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // An instanceof check is false for null and for any other model class, so in both cases every
    // variable is rewritten.
    if (!(previousModel instanceof OverviewPrimaryContactCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    OverviewPrimaryContactCardBindingModel_ that = (OverviewPrimaryContactCardBindingModel_) previousModel;
    // The delegate only rebinds when it flips between null and non-null, while viewModel rebinds
    // whenever it is not equal to the previous one, matching what equals treats as a change.
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      binding.setVariable(38, viewModel);
    }
  }

  @Override
  public OverviewPrimaryContactCardBindingModel_ reset() {
    // Every field of this class is cleared before super.reset, so a reset model has no listeners
    // and no data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    delegate = null;
    viewModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The type check comes before super.equals, so objects of another class are rejected without
    // comparing base state.
    if (!(o instanceof OverviewPrimaryContactCardBindingModel_)) return false;
    // The super check covers the id, layout and show state. The listeners and delegate below are
    // compared only by nullness, while viewModel is compared by value.
    if (!super.equals(o)) return false;
    OverviewPrimaryContactCardBindingModel_ that = (OverviewPrimaryContactCardBindingModel_) o;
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
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This must agree with equals: each listener and the delegate add only 1 or 0 for presence,
    // and viewModel adds its own hash code, or 0 when it is null.
    int result = super.hashCode();
    // When everything is null and the base hash is h, each step only multiplies by 31, giving h
    // times 887503681, which wraps in int arithmetic.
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
    // Prints only the delegate and viewModel. Listeners are left out, and the base model's string
    // is appended.
    return "OverviewPrimaryContactCardBindingModel_{"
        + "delegate=" + delegate
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
