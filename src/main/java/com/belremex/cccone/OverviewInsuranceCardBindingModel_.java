/*
 * Describes one insurance card item for an Epoxy list that uses Android data binding. Callers
 * chain the fluent setters to store a delegate, a view model and optional lifecycle listeners, and
 * Epoxy later binds the model to the epoxy_overview_insurance_card layout. Binding pushes the
 * delegate and view model into the layout's variables, either all at once or, when a previous
 * model of this type is given, only for values that differ. Each lifecycle hook forwards to its
 * stored listener when one is set. equals and hashCode decide whether Epoxy treats two models as
 * changed, so they must stay in step with the diffing bind.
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
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewInsuranceViewModel;

public class OverviewInsuranceCardBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OverviewInsuranceCardBindingModelBuilder {
  /**
   * Optional listeners are held until the matching hook fires, and null means no callback. equals
   * and hashCode count them only by whether they are set, not by which listener is held.
   */
  private OnModelBoundListener<OverviewInsuranceCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OverviewInsuranceCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OverviewInsuranceCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OverviewInsuranceCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The delegate is bound to the layout but compared only as null versus non-null in equals,
   * hashCode and the diffing bind. Swapping one non-null delegate for another therefore does not
   * by itself mark the model as changed or rebind it.
   */
  private ContactCardDelegate delegate;

  /**
   * The view model is compared with its own equals, so its content decides whether the card counts
   * as changed and is rebound.
   */
  private OverviewInsuranceViewModel viewModel;

  /**
   * Epoxy calls this before binding, and this model needs no preparation, so the hook stays empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, final int position) {
    // This runs once binding is done, so the listener sees a bound holder together with the
    // adapter position passed in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public OverviewInsuranceCardBindingModel_ onBind(
      OnModelBoundListener<OverviewInsuranceCardBindingModel_, DataBindingHolder> listener) {
    // onMutation lets the Epoxy base class reject changes made after the model has been added to a
    // controller. Every setter calls it before writing a field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the listener, so the listener observes the holder only after the
    // base class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public OverviewInsuranceCardBindingModel_ onUnbind(
      OnModelUnboundListener<OverviewInsuranceCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The listener hears the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public OverviewInsuranceCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OverviewInsuranceCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final DataBindingHolder object) {
    // The listener receives the visible percentages and pixel sizes before the base class
    // processes them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public OverviewInsuranceCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OverviewInsuranceCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Setters return this so calls can be chained, and passing null clears the value.
   */
  public OverviewInsuranceCardBindingModel_ delegate(ContactCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public ContactCardDelegate delegate() {
    return delegate;
  }

  public OverviewInsuranceCardBindingModel_ viewModel(OverviewInsuranceViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public OverviewInsuranceViewModel viewModel() {
    return viewModel;
  }

  /**
   * Each id overload defers to the base class and only narrows the return type, so chaining keeps
   * this model's own setters available.
   */
  @Override
  public OverviewInsuranceCardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OverviewInsuranceCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OverviewInsuranceCardBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OverviewInsuranceCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OverviewInsuranceCardBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OverviewInsuranceCardBindingModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * A layout set here replaces getDefaultLayout for this instance, and the resource must declare
   * the same binding variables.
   */
  @Override
  public OverviewInsuranceCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OverviewInsuranceCardBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OverviewInsuranceCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OverviewInsuranceCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OverviewInsuranceCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * This layout is used when layout() was never called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_overview_insurance_card;
  }

  // 11 and 38 are the layout's binding variable ids for the delegate and the view model
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(11, delegate);
    binding.setVariable(38, viewModel);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this exact type there is nothing to diff against, so both
    // variables are set.
    if (!(previousModel instanceof OverviewInsuranceCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    OverviewInsuranceCardBindingModel_ that = (OverviewInsuranceCardBindingModel_) previousModel;
    // If the previous delegate was null and the new one is set, true != false holds and the
    // delegate is rebound. Two different non-null delegates give false == false, so no call is
    // made.
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
    // This is a null-safe inequality: it rebinds when exactly one side is null, or when both are
    // set and equals returns false. Two null view models skip the call.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
  }

  @Override
  public OverviewInsuranceCardBindingModel_ reset() {
    // Every listener and value is cleared before super.reset, so the model returns to the state of
    // a fresh instance and can be reused.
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
    if (!(o instanceof OverviewInsuranceCardBindingModel_)) return false;
    // super.equals checks the base model state, such as id and layout, before the fields of this
    // class are compared.
    if (!super.equals(o)) return false;
    OverviewInsuranceCardBindingModel_ that = (OverviewInsuranceCardBindingModel_) o;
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
    // Each listener and the delegate add 1 if set and 0 if not, matching equals. For example, two
    // models that differ only in which non-null delegate they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    // Using the view model's own hashCode keeps the hash consistent with the equals comparison
    // above.
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base class's string follows the closing brace.
    return "OverviewInsuranceCardBindingModel_{"
        + "delegate=" + delegate
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
