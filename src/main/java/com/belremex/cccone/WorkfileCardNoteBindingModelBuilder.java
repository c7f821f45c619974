/*
 * Declares the chainable setters that configure a note card model in an Epoxy list: an id, a
 * layout, lifecycle and visibility listeners, the note content and its action delegate.
 * @EpoxyBuildScope marks the interface as a scope for Epoxy's model-building calls.
 */
package com.belremex.cccone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.belremex.cccone.views.workFile.areas.notes.NoteActionDelegate;
import com.belremex.cccone.views.workFile.areas.notes.NoteViewModel;

/**
 * DataBinding model builder w/ref to a viewModel
 */
@EpoxyBuildScope
public interface WorkfileCardNoteBindingModelBuilder {
  /**
   * The id overloads let a caller key the model by one number, several numbers, strings, or a
   * string plus a number. Epoxy uses the id to match models across updates.
   */
  WorkfileCardNoteBindingModelBuilder id(long id);

  WorkfileCardNoteBindingModelBuilder id(Number... arg);

  WorkfileCardNoteBindingModelBuilder id(long key, long arg);

  WorkfileCardNoteBindingModelBuilder id(CharSequence arg);

  WorkfileCardNoteBindingModelBuilder id(CharSequence arg, CharSequence... args);

  WorkfileCardNoteBindingModelBuilder id(CharSequence arg, long arg_) ;

  WorkfileCardNoteBindingModelBuilder layout(int arg);

  /**
   * The listener types are parameterised on WorkfileCardNoteBindingModel_, so callbacks receive
   * that concrete model together with its data-binding holder.
   */
  WorkfileCardNoteBindingModelBuilder onBind(
      OnModelBoundListener<WorkfileCardNoteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg);

  WorkfileCardNoteBindingModelBuilder onUnbind(
      OnModelUnboundListener<WorkfileCardNoteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg);

  WorkfileCardNoteBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WorkfileCardNoteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg);

  WorkfileCardNoteBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WorkfileCardNoteBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg);

  /**
   * note supplies the content shown on the card and delegate receives its actions. Both return the
   * builder so calls can chain.
   */
  WorkfileCardNoteBindingModelBuilder note(NoteViewModel note);

  WorkfileCardNoteBindingModelBuilder delegate(NoteActionDelegate delegate);

  WorkfileCardNoteBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
