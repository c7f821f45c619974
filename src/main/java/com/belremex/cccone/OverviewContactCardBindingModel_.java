/*
 * Holds a delegate and a view model for a contact card row and writes them into the card's data
 * binding when the row is bound, using the layout epoxy_overview_contact_card unless another is
 * set. Setters report each change through onMutation() and return the model for chaining. Bind,
 * unbind and visibility events are forwarded to optional listeners. When rebinding over an earlier
 * model of the same type, a variable is set again only if its check finds a change. equals and
 * hashCode compare listeners and the delegate only by presence and the view model by value.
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
import com.belremex.cccone.views.workFile.areas.overview.viewModels.ContactCardViewModel;

public class OverviewContactCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OverviewContactCardBindingModelBuilder {
  /**
   * The four listener fields stay null until set and are checked for null before each call, so a
   * model without them binds with no callbacks.
   */
  private OnModelBoundListener<OverviewContactCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OverviewContactCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OverviewContactCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OverviewContactCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * delegate and viewModel are the only values written into the binding; either may be null, and
   * then null is set as the variable.
   */
  private ContactCardDelegate delegate;

  private ContactCardViewModel viewModel;

  /**
   * Nothing is done before binding, because the binding values are written in
   * setDataBindingVariables instead.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder bindingHolder,
      int position) {
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener is called from the post-bind hook and receives this model, the holder and
    // the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public OverviewContactCardBindingModel_ onBind(
      OnModelBoundListener<OverviewContactCardBindingModel_, DataBindingHolder> listener) {
    // onMutation() is called before the field is written, here and in every other setter of this
    // class, so the base model learns of each change, and returning this allows chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first and the unbound listener is told afterwards, the opposite order
    // to the two visibility handlers below.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public OverviewContactCardBindingModel_ onUnbind(
      OnModelUnboundListener<OverviewContactCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The listener is called before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public OverviewContactCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OverviewContactCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public OverviewContactCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OverviewContactCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public OverviewContactCardBindingModel_ delegate(ContactCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public ContactCardDelegate delegate() {
    return delegate;
  }

  public OverviewContactCardBindingModel_ viewModel(ContactCardViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public ContactCardViewModel viewModel() {
    return viewModel;
  }

  @Override
  public OverviewContactCardBindingModel_ id(long id) {
    // Each id overload hands its keys to the base model and only narrows the return type, so
    // chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OverviewContactCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() has not been given another resource.
    return R.layout.epoxy_overview_contact_card;
  }

  // 11 and 38 are the binding variable ids of delegate and viewModel
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(11, delegate);
    binding.setVariable(38, viewModel);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, fails the instanceof test, so every variable is
    // set from scratch.
    if (!(previousModel instanceof OverviewContactCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    OverviewContactCardBindingModel_ that = (OverviewContactCardBindingModel_) previousModel;
    // The delegate is written only when it changes between null and non-null; replacing one
    // non-null delegate with another makes no setVariable call.
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
    // The view model is rebound whenever it is not equal to the previous one.
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      binding.setVariable(38, viewModel);
    }
  }

  @Override
  public OverviewContactCardBindingModel_ reset() {
    // Every field of this class, including the listeners, is cleared before the base reset, so a
    // reused model starts from empty values.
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only instances of this class can be equal, and super.equals then compares the base model's
    // own state.
    if (!(o instanceof OverviewContactCardBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OverviewContactCardBindingModel_ that = (OverviewContactCardBindingModel_) o;
    // Two models with different but non-null callbacks pass this check, because only whether a
    // listener is set is compared.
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
    // The delegate is also compared only as null or non-null and the view model by value,
    // matching what the partial rebind checks.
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
    // The hash uses the same presence flags and view model hash as equals, so models that are
    // equal always hash the same.
    int result = super.hashCode();
    // Each presence flag multiplies by 31 and adds 0 or 1. With a base hash of 2 and only the
    // bound listener set, this step gives 31*2+1 = 63, and the next gives 63*31+0 = 1953.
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
    // The delegate and view model are printed first, then the base model's own string is appended
    // directly after the closing brace.
    return "OverviewContactCardBindingModel_{"
        + "delegate=" + delegate
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
