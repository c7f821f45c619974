/*
 * Typed data-binding base for the workfile_card_note layout. It exposes eleven views of that
 * layout, from the card and its content container to the labels, critical icon, spacer and expand
 * arrow. It also holds two bindable variables, a NoteViewModel and a NoteActionDelegate. The
 * setters are abstract, so a concrete binding stores the value and schedules an update, and the
 * getters return the stored value. The static factories all reach ViewDataBinding with the single
 * layout id workfile_card_note.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.notes.ExpandableNoteArrowView;
import com.belremex.cccone.views.workFile.areas.notes.NoteActionDelegate;
import com.belremex.cccone.views.workFile.areas.notes.NoteViewModel;

public abstract class WorkfileCardNoteBinding extends ViewDataBinding {
  @NonNull
  public final View cardTopDivider;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final ImageView ivCritical;

  @NonNull
  public final ConstraintLayout noteCardContent;

  /**
   * Card at the root of the layout; the concrete binding maps it from slot 0.
   */
  @NonNull
  public final CardView noteCardView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ExpandableNoteArrowView seeMoreView;

  @NonNull
  public final TextView senderNameLabel;

  /**
   * Spacer whose width the concrete binding sets from the note's critical flag.
   */
  @NonNull
  public final Space spaceTaskType;

  @NonNull
  public final TextView typeLabel;

  /**
   * Note being displayed, kept here so getNote can return it after the abstract setter stores it.
   */
  @Bindable
  protected NoteViewModel mNote;

  @Bindable
  protected NoteActionDelegate mDelegate;

  /**
   * All view references arrive already resolved from the inflated tree, and each is stored once in
   * its final field.
   */
  protected WorkfileCardNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardTopDivider, TextView categoryLabel, TextView createDate, ImageView ivCritical,
      ConstraintLayout noteCardContent, CardView noteCardView, TextView noteText,
      ExpandableNoteArrowView seeMoreView, TextView senderNameLabel, Space spaceTaskType,
      TextView typeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTopDivider = cardTopDivider;
    this.categoryLabel = categoryLabel;
    this.createDate = createDate;
    this.ivCritical = ivCritical;
    this.noteCardContent = noteCardContent;
    this.noteCardView = noteCardView;
    this.noteText = noteText;
    this.seeMoreView = seeMoreView;
    this.senderNameLabel = senderNameLabel;
    this.spaceTaskType = spaceTaskType;
    this.typeLabel = typeLabel;
  }

  public abstract void setNote(@Nullable NoteViewModel note);

  @Nullable
  public NoteViewModel getNote() {
    return mNote;
  }

  public abstract void setDelegate(@Nullable NoteActionDelegate delegate);

  @Nullable
  public NoteActionDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static WorkfileCardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the global default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<WorkfileCardNoteBinding>inflateInternal(inflater, R.layout.workfile_card_note, root, attachToRoot, component);
  }

  @NonNull
  public static WorkfileCardNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without layout parameters from a parent.
    return ViewDataBinding.<WorkfileCardNoteBinding>inflateInternal(inflater, R.layout.workfile_card_note, null, false, component);
  }

  @NonNull
  public static WorkfileCardNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkfileCardNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a workfile_card_note layout.
    return (WorkfileCardNoteBinding)bind(component, view, R.layout.workfile_card_note);
  }
}
