/*
 * Describes one Epoxy list item that inflates the no-additional-photos card layout and writes a
 * single nullable text into its data binding. Callers chain setters that each return the same
 * model, and the text and listener setters call onMutation before storing their value so Epoxy can
 * flag changes made after the model was added. On bind, setDataBindingVariables writes the text
 * into the binding, and when a previous model of this class is supplied it rewrites the text only
 * if it differs. equals and hashCode cover the text and whether each of the four listeners is set,
 * and Epoxy's diffing uses them to decide whether an item needs rebinding.
 */
package com.belremex.cccone;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class WorkfileCardPhotosNoAdditionalPhotosBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, WorkfileCardPhotosNoAdditionalPhotosBindingModelBuilder {
  /**
   * Optional callbacks that stay null until set through the matching setter and are cleared by
   * reset. Only whether each one is set counts in equals and hashCode, so replacing one lambda
   * with another does not make the model look changed.
   */
  private OnModelBoundListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Text handed to the layout's binding; null is allowed and is written through as null.
   */
  @Nullable
  private String noPhotosText;

  /**
   * Empty, so binding goes ahead with no extra step before the holder is bound.
   */
  @Override
  @CallSuper
  public void handlePreBind(final EpoxyViewHolder eph, final DataBindingHolder object, final int position) {
  }

  @Override
  @CallSuper
  public void handlePostBind(final DataBindingHolder object, int position) {
    // Runs after the binding variables are set, so the listener sees the populated view; nothing
    // happens when no listener was registered.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the assignment so a model already added to a controller is flagged
    // before it changes.
    super.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base class unbinds first, and the listener is told only after that has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingHolder> listener) {
    super.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingHolder> listener) {
    super.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // Same order as the state callback: the listener gets the visible fractions and pixel sizes
    // before the base class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardPhotosNoAdditionalPhotosBindingModel_, DataBindingHolder> listener) {
    super.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passing null clears the text; because the text takes part in equals, any change here makes
   * Epoxy treat the model as changed.
   */
  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ noPhotosText(
      @Nullable String noPhotosText) {
    super.onMutation();

    this.noPhotosText = noPhotosText;
    return this;
  }

  @Nullable
  public String noPhotosText() {
    return noPhotosText;
  }

  /**
   * The id overloads pass straight to EpoxyModel and return this, so a chain keeps this concrete
   * type instead of the base type.
   */
  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ id(@Nullable CharSequence key1,
      long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ layout(
      @LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated unless layout() has set a different resource.
    return R.layout.epoxy_workfile_card_photos_no_additional_photos;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind writes the text to binding variable id 25 every time, including when it is null.
    binding.setVariable(25, noPhotosText);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // If the previous model is of another class or is null, nothing can be compared, so it falls
    // back to a full bind.
    if (!(previousModel instanceof WorkfileCardPhotosNoAdditionalPhotosBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardPhotosNoAdditionalPhotosBindingModel_ that = (WorkfileCardPhotosNoAdditionalPhotosBindingModel_) previousModel;
    // Null-safe compare. Previous "A" and current "A" skips the write, while previous null and
    // current "B", or previous "A" and current null, both rewrite the variable.
    if ((noPhotosText != null ? !noPhotosText.equals(that.noPhotosText) : that.noPhotosText != null)) {
      binding.setVariable(25, noPhotosText);
    }
  }

  @Override
  public WorkfileCardPhotosNoAdditionalPhotosBindingModel_ reset() {
    // Clears the listeners and the text before the base reset, so the model returns to its empty
    // state and can be filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    noPhotosText = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WorkfileCardPhotosNoAdditionalPhotosBindingModel_)) return false;
    // Base-class equality is checked first, and this class's own fields are compared only if that
    // passes.
    if (!super.equals(o)) return false;
    WorkfileCardPhotosNoAdditionalPhotosBindingModel_ that = (WorkfileCardPhotosNoAdditionalPhotosBindingModel_) o;
    // Listeners compare by presence alone, so two models holding different non-null listeners are
    // still equal.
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
    if (noPhotosText != null ? !noPhotosText.equals(that.noPhotosText) : that.noPhotosText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds 1 if set, else 0, and the text
    // adds its own hash or 0. For example, with only the bound listener set and null text, the
    // terms after super are 1, 0, 0, 0, 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (noPhotosText != null ? noPhotosText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the text, followed by the base class's description.
    return "WorkfileCardPhotosNoAdditionalPhotosBindingModel_{"
        + "noPhotosText=" + noPhotosText
        + "}"
        + super.toString();
  }
}
