/*
 * Binds the epoxy_workfile_card_note layout to a NoteViewModel and a NoteActionDelegate, and holds
 * a final reference to each of the eleven views the layout exposes. Static inflate and bind
 * methods produce an instance from the layout resource or from an existing view. The abstract
 * setNote and setDelegate leave it to a subclass to push values into those views. getNote and
 * getDelegate return only what those setters last stored, or null before either is called.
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

public abstract class EpoxyWorkfileCardNoteBinding extends ViewDataBinding {
  @NonNull
  public final View cardTopDivider;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView createDate;

  /**
   * The subclass shows or hides this icon according to the note's critical flag.
   */
  @NonNull
  public final ImageView ivCritical;

  @NonNull
  public final ConstraintLayout noteCardContent;

  @NonNull
  public final CardView noteCardView;

  @NonNull
  public final TextView noteText;

  /**
   * Arrow control that the subclass binds together with the note, the delegate and noteText.
   */
  @NonNull
  public final ExpandableNoteArrowView seeMoreView;

  @NonNull
  public final TextView senderNameLabel;

  /**
   * Spacer whose width the subclass switches between two dimensions, depending on whether the note
   * is critical.
   */
  @NonNull
  public final Space spaceTaskType;

  @NonNull
  public final TextView typeLabel;

  /**
   * Stored by the subclass's setNote; changes inside the note are not observed, so only a new
   * setNote call triggers a rebind.
   */
  @Bindable
  protected NoteViewModel mNote;

  @Bindable
  protected NoteActionDelegate mDelegate;

  /**
   * Arguments arrive in the order the subclass pulls them from its mapped view array, and each is
   * stored as given.
   */
  protected EpoxyWorkfileCardNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardTopDivider, TextView categoryLabel, TextView createDate,
      ImageView ivCritical, ConstraintLayout noteCardContent, CardView noteCardView,
      TextView noteText, ExpandableNoteArrowView seeMoreView, TextView senderNameLabel,
      Space spaceTaskType, TextView typeLabel) {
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
  public static EpoxyWorkfileCardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyWorkfileCardNoteBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_note, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyWorkfileCardNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card's root gets no layout parameters from a container.
    return ViewDataBinding.<EpoxyWorkfileCardNoteBinding>inflateInternal(inflater, R.layout.epoxy_workfile_card_note, null, false, component);
  }

  @NonNull
  public static EpoxyWorkfileCardNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyWorkfileCardNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the note card layout id to resolve the binding for view, then casts it to this type.
    return (EpoxyWorkfileCardNoteBinding)bind(component, view, R.layout.epoxy_workfile_card_note);
  }
}
