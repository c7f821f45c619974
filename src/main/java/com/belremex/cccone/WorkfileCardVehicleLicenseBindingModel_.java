/*
 * Describes one vehicle-license card for an Epoxy list that uses data binding. Callers chain
 * setters to store a view model, an image loader, a resolver and two delegates. Epoxy later
 * inflates epoxy_workfile_card_vehicle_license and copies those five values into the binding. Each
 * setter calls onMutation() before it writes, so all changes must happen before the model is
 * handed to Epoxy. equals and hashCode decide whether Epoxy rebinds a row: the view model is
 * compared by value, but the other dependencies and the four lifecycle listeners only by whether
 * they are set, and the partial rebind follows the same rule.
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
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseCardDelegate;
import com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleLicenseViewModel;
import com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfileCardVehicleLicenseBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardVehicleLicenseBindingModelBuilder {
  /**
   * Optional lifecycle callbacks, where null means none; equals and hashCode look only at whether
   * each is set, never at which object it is.
   */
  private OnModelBoundListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The only field compared by value in equals, hashCode and the partial rebind.
   */
  private VehicleLicenseViewModel viewModel;
  /**
   * Compared only by null-ness, so replacing one non-null loader with another neither changes
   * equality nor pushes the new instance to an already bound view; the resolver and both delegates
   * behave the same way.
   */
  private ImageLoader imageLoader;
  private AttachmentResourceResolver resolver;
  private VehicleLicenseCardDelegate delegate;
  private ThumbnailDelegate thumbnailDelegate;

  /**
   * Has no pre-bind work; the bound listener is called only after binding, from handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Runs after the binding variables have been set, so the listener receives a holder that is
    // already bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Replaces any earlier listener, and null removes it; because equals checks presence, adding
    // or removing a listener makes this model differ from its previous version.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs before the listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is notified before the superclass handling runs; onVisibilityChanged below uses
    // the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardVehicleLicenseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ viewModel(VehicleLicenseViewModel viewModel) {
    // Every dependency setter follows this pattern: an onMutation() check, the assignment, then
    // return this for chaining. Null is accepted and clears the value.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * Plain accessors with no mutation check.
   */
  public VehicleLicenseViewModel viewModel() {
    return this.viewModel;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public ImageLoader imageLoader() {
    return this.imageLoader;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ resolver(AttachmentResourceResolver resolver) {
    onMutation();
    this.resolver = resolver;
    return this;
  }

  public AttachmentResourceResolver resolver() {
    return this.resolver;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ delegate(VehicleLicenseCardDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public VehicleLicenseCardDelegate delegate() {
    return this.delegate;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ thumbnailDelegate(ThumbnailDelegate thumbnailDelegate) {
    onMutation();
    this.thumbnailDelegate = thumbnailDelegate;
    return this;
  }

  public ThumbnailDelegate thumbnailDelegate() {
    return this.thumbnailDelegate;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ id(long id) {
    // The id overloads forward to EpoxyModel and narrow the return type so that chains keep this
    // class; Epoxy uses the id to match rows across model lists.
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces, for this instance only, the layout returned by getDefaultLayout.
   */
  @Override
  public WorkfileCardVehicleLicenseBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Visibility is handled by EpoxyModel; show and hide are re-declared only for the return type.
   */
  @Override
  public WorkfileCardVehicleLicenseBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Inflated when layout(int) was not called; its binding must accept the five variables set
    // below.
    return R.layout.epoxy_workfile_card_vehicle_license;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // On a full bind every field is written under its fixed integer key, nulls included. These
    // keys must stay identical to those in the diffing overload below.
    binding.setVariable(38, viewModel);
    binding.setVariable(20, imageLoader);
    binding.setVariable(33, resolver);
    binding.setVariable(11, delegate);
    binding.setVariable(35, thumbnailDelegate);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to diff against, so every
    // variable is rebound.
    if (!(previousModel instanceof WorkfileCardVehicleLicenseBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardVehicleLicenseBindingModel_ that = (WorkfileCardVehicleLicenseBindingModel_) previousModel;
    // The view model is rewritten when it differs from the previous one, for example when the
    // previous value was null and this one is set, or when the two instances are not equal.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
    // The remaining four are rewritten only when one side is null and the other is not. For
    // example, if the previous model held loader A and this one holds loader B, both non-null, no
    // call is made and the view keeps A.
    if ((imageLoader == null) != (that.imageLoader == null)) {
      binding.setVariable(20, imageLoader);
    }
    if ((resolver == null) != (that.resolver == null)) {
      binding.setVariable(33, resolver);
    }
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
    if ((thumbnailDelegate == null) != (that.thumbnailDelegate == null)) {
      binding.setVariable(35, thumbnailDelegate);
    }
  }

  @Override
  public WorkfileCardVehicleLicenseBindingModel_ reset() {
    // Clears the listeners and every dependency before the superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewModel = null;
    this.imageLoader = null;
    this.resolver = null;
    this.delegate = null;
    this.thumbnailDelegate = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses instanceof rather than getClass, so a subclass instance can pass this check;
    // super.equals then compares the base model state.
    if (!(o instanceof WorkfileCardVehicleLicenseBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    WorkfileCardVehicleLicenseBindingModel_ that = (WorkfileCardVehicleLicenseBindingModel_) o;
    // Listeners count only by presence, so two models holding different listener objects still
    // compare equal.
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
    // The view model is the only field whose value decides equality.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if ((resolver == null) != (that.resolver == null)) {
      return false;
    }
    if ((delegate == null) != (that.delegate == null)) {
      return false;
    }
    if ((thumbnailDelegate == null) != (that.thumbnailDelegate == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each presence-only field adds 1 or 0, and the view model adds its own hash.
    // For example, from base hash h with only the view model (hash v) set, the result is 31^9*h +
    // 31^4*v, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (resolver != null ? 1 : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    result = 31 * result + (thumbnailDelegate != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener fields are left out, and the superclass string is appended after the closing
    // brace.
    return "WorkfileCardVehicleLicenseBindingModel_{"
        + "viewModel=" + viewModel
        + ", imageLoader=" + imageLoader
        + ", resolver=" + resolver
        + ", delegate=" + delegate
        + ", thumbnailDelegate=" + thumbnailDelegate
        + "}"
        + super.toString();
  }
}
