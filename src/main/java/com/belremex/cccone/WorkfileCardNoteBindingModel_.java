/*
 * Describes one note card in an Epoxy list and supplies a note view-model and a NoteActionDelegate
 * to the epoxy_workfile_card_note layout through data binding. Each setter calls onMutation,
 * stores its value and returns this, so calls can be chained on a single model. Epoxy's bind,
 * unbind and visibility callbacks are passed on to optional listeners that the same chain
 * registers. equals and hashCode decide whether Epoxy treats two models as the same content. The
 * two-argument setDataBindingVariables uses the same comparisons to rewrite only those binding
 * variables that changed since the previous model.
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
import com.belremex.cccone.views.workFile.areas.notes.NoteActionDelegate;
import com.belremex.cccone.views.workFile.areas.notes.NoteViewModel;

public class WorkfileCardNoteBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, WorkfileCardNoteBindingModelBuilder {
  private OnModelBoundListener<WorkfileCardNoteBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WorkfileCardNoteBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WorkfileCardNoteBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WorkfileCardNoteBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private NoteViewModel note;

  private NoteActionDelegate delegate;

  /**
   * Nothing happens before binding; the only bind-time hook is the listener called from
   * handlePostBind after the variables are set.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DataBindingHolder dataBindingHolder, int position) {
  }

  @Override
  public void handlePostBind(DataBindingHolder dataBindingHolder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public WorkfileCardNoteBindingModel_ onBind(
      OnModelBoundListener<WorkfileCardNoteBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the field changes, so Epoxy's check against changing a model that is
    // already added to a controller covers listener setters as well as data setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base class unbinds first, so the unbound listener runs after the binding has been
    // released for this holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public WorkfileCardNoteBindingModel_ onUnbind(
      OnModelUnboundListener<WorkfileCardNoteBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // The listener sees the new state before the base-class handling runs; the same order holds
    // for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public WorkfileCardNoteBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardNoteBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public WorkfileCardNoteBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardNoteBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ note(NoteViewModel note) {
    // The note takes part in equals and hashCode by value, so a new note that equals the old one
    // leaves the card unchanged in a diff.
    onMutation();
    this.note = note;
    return this;
  }

  public NoteViewModel note() {
    return this.note;
  }

  @Override
  public WorkfileCardNoteBindingModel_ delegate(NoteActionDelegate delegate) {
    onMutation();
    this.delegate = delegate;
    return this;
  }

  public NoteActionDelegate delegate() {
    return this.delegate;
  }

  /**
   * The id, layout, span and show overloads only pass through to the base class and narrow the
   * return type so chaining keeps this model's type; they do not call onMutation here.
   */
  @Override
  public WorkfileCardNoteBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WorkfileCardNoteBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_workfile_card_note;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A full bind writes both variables unconditionally: note into variable 27 and delegate into
    // variable 11.
    binding.setVariable(27, note);
    binding.setVariable(11, delegate);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A missing or different-typed previous model gives no basis for comparison, so everything is
    // rebound.
    if (!(previousModel instanceof WorkfileCardNoteBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    WorkfileCardNoteBindingModel_ that = (WorkfileCardNoteBindingModel_) previousModel;
    // Note is rebound only when it differs by equals; for example, two equal notes leave variable
    // 27 as it is, while going from null to a note rewrites it.
    if (note != null ? !note.equals(that.note) : that.note != null) {
      binding.setVariable(27, note);
    }
    // Delegate is rebound only when it changes between null and non-null; swapping one non-null
    // delegate for another leaves the earlier one in variable 11.
    if ((delegate == null) != (that.delegate == null)) {
      binding.setVariable(11, delegate);
    }
  }

  @Override
  public WorkfileCardNoteBindingModel_ reset() {
    // Clearing the listeners, note and delegate before super.reset returns the model to an empty
    // state so the same instance can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.note = null;
    this.delegate = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WorkfileCardNoteBindingModel_)) return false;
    // The base class compares its own state first, so the checks below cover only the fields
    // declared here.
    if (!super.equals(o)) return false;
    WorkfileCardNoteBindingModel_ that = (WorkfileCardNoteBindingModel_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners are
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
    if (note != null ? !note.equals(that.note) : that.note != null) {
      return false;
    }
    if ((delegate == null) != (that.delegate == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a test in equals: listeners and delegate add 1 or 0 for presence, and only
    // note adds its own hash, which keeps equal models at equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    result = 31 * result + (delegate != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the note and delegate are printed, followed by the base-class text; listeners are left
    // out.
    return "WorkfileCardNoteBindingModel_{"
        + "note=" + note
        + ", delegate=" + delegate
        + "}"
        + super.toString();
  }
}
