/*
 * Models one quick-chat card row in an Epoxy list, holding a QuickChatDelegate, an
 * OverviewQuickChatViewModel and up to four optional lifecycle listeners, each set through a
 * chainable setter. When Epoxy binds the card, setDataBindingVariables pushes the delegate and
 * view model into the layout's data binding. It sets both in full, or, when the previous model is
 * of the same type, only the ones that differ. handlePostBind, unbind and the two visibility
 * callbacks pass events on to whichever listeners are set. equals and hashCode decide whether
 * Epoxy sees two models as equal content: the view model is compared by value, while listeners and
 * delegate only count as set or unset.
 */
package com.belremex.cccone;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.OverviewQuickChatViewModel;
import com.belremex.cccone.views.workFile.areas.overview.viewModels.QuickChatDelegate;

/**
 * Generated file. Do not modify!
 */
public class OverviewQuickchatCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OverviewQuickchatCardBindingModelBuilder {
  /**
   * The listener fields count in equals and hashCode only as null or non-null, so replacing one
   * listener with another does not make the model differ.
   */
  private OnModelBoundListener<OverviewQuickchatCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OverviewQuickchatCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OverviewQuickchatCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OverviewQuickchatCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The delegate, like the listeners, is compared only by whether it is set.
   */
  private QuickChatDelegate delegate;
  /**
   * The view model is compared with its own equals, so a change in its value makes the model
   * differ and triggers a rebind of that variable.
   */
  private OverviewQuickChatViewModel viewModel;

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another resource.
    return R.layout.epoxy_overview_quickchat_card;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The listener is called only when one was registered through onBind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public OverviewQuickchatCardBindingModel_ onBind(
      OnModelBoundListener<OverviewQuickchatCardBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field changes, so Epoxy can refuse the change for a model it
    // already holds before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The superclass unbind runs first, so the listener is called after the base unbinding work is
    // done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OverviewQuickchatCardBindingModel_ onUnbind(
      OnModelUnboundListener<OverviewQuickchatCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener is notified before the superclass handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OverviewQuickchatCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OverviewQuickchatCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // The listener receives the same percentages and pixel sizes that are then passed on to the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OverviewQuickchatCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OverviewQuickchatCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ delegate(QuickChatDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public QuickChatDelegate delegate() {
    return delegate;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ viewModel(OverviewQuickChatViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public OverviewQuickChatViewModel viewModel() {
    return viewModel;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // On a full bind both variables are set by their binding ids, 11 for the delegate and 38 for
    // the view model, with null values passed through unchanged.
    binding.setVariable(11, delegate);
    binding.setVariable(38, viewModel);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When there is no previous model of this type, for example when the view last showed a
    // different kind of row, every variable is set.
    if (!(previousModel instanceof OverviewQuickchatCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    OverviewQuickchatCardBindingModel_ that = (OverviewQuickchatCardBindingModel_) previousModel;
    // The delegate is set again only when it changes between null and non-null, so one non-null
    // delegate replacing another leaves the earlier one in the binding.
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
    // The view model is set again whenever it is not equal to the previous one; for example,
    // previous null and current non-null makes !viewModel.equals(null) true, so it is set, and two
    // nulls skip the call.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      binding.setVariable(38, viewModel);
    }
  }

  @Override
  public OverviewQuickchatCardBindingModel_ id(long id) {
    // Each id overload passes its arguments to the superclass and returns this type, so calls
    // chain without casts.
    super.id(id);
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OverviewQuickchatCardBindingModel_ reset() {
    // Listeners and data are cleared before the superclass reset, which leaves the model in its
    // unset state for reuse.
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
    if (o == this) return true;
    if (!(o instanceof OverviewQuickchatCardBindingModel_)) return false;
    // The base model state is compared first, and a mismatch there ends the check before any field
    // is examined.
    if (!super.equals(o)) return false;
    OverviewQuickchatCardBindingModel_ that = (OverviewQuickchatCardBindingModel_) o;
    // For each listener, only its presence has to match, never its identity.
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
    // Each set listener or delegate adds 1 before the next multiplication by 31. For example, with
    // only the delegate set and no view model the result is super.hashCode()*31^6 + 31, which
    // agrees with equals ignoring listener and delegate identity.
    int result = super.hashCode();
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
    // Only the delegate and view model are printed, followed by the superclass string; the
    // listeners are left out.
    return "OverviewQuickchatCardBindingModel_{"
        + "delegate=" + delegate
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
