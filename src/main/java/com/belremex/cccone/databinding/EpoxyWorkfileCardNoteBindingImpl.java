/*
 * Implements the note card binding by copying fields of the current NoteViewModel into the text,
 * visibility and width of the card's views, and by wiring the expandable arrow to the note, the
 * delegate and the text view. setNote and setDelegate each store their value, OR a bit into the
 * dirty mask (0x1 for the note, 0x2 for the delegate) and request a rebind, while invalidateAll
 * sets 0x4. No field is observed, so edits inside a note are not picked up until setNote is called
 * again. executeBindings reads and clears the mask, derives the values from the note once, then
 * applies each view update whose mask bits are set.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belremex.cccone.R;
import com.belremex.cccone.domainobjects.NoteType;
import com.belremex.cccone.views.workFile.areas.notes.ExpandableNoteArrowView;
import com.belremex.cccone.views.workFile.areas.notes.NoteActionDelegate;
import com.belremex.cccone.views.workFile.areas.notes.NoteViewModel;
import com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesTabViewControllerKt;
import com.belremex.framework.ui.databinding.JavaBindingAdapters;

public class EpoxyWorkfileCardNoteBindingImpl extends EpoxyWorkfileCardNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.noteCardContent, 9);
    sViewsWithIds.put(R.id.cardTopDivider, 10);
  }

  /**
   * Starts with every bit set, so pending work is reported until the first rebind clears it.
   */
  private long mDirtyFlags = -1L;

  public EpoxyWorkfileCardNoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: nine tagged views at indexes 0 to 8, plus the two id-only views from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private EpoxyWorkfileCardNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero observed fields, and setNote never registers the note, so the note's own change
    // notifications are not tracked.
    super(bindingComponent, root, 0
        , (View) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (CardView) bindings[0]
        , (TextView) bindings[7]
        , (ExpandableNoteArrowView) bindings[8]
        , (TextView) bindings[6]
        , (Space) bindings[2]
        , (TextView) bindings[5]
        );
    // Only the nine tagged views have their tags cleared; noteCardContent and cardTopDivider are
    // found by id and are left alone.
    this.categoryLabel.setTag(null);
    this.createDate.setTag(null);
    this.ivCritical.setTag(null);
    this.noteCardView.setTag(null);
    this.noteText.setTag(null);
    this.seeMoreView.setTag(null);
    this.senderNameLabel.setTag(null);
    this.spaceTaskType.setTag(null);
    this.typeLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 27 selects the note and id 11 the delegate; any other id is rejected with false.
    if (27 == variableId) {
      setNote((NoteViewModel) variable);
    }
    else if (11 == variableId) {
      setDelegate((NoteActionDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNote(@Nullable NoteViewModel Note) {
    this.mNote = Note;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setDelegate(@Nullable NoteActionDelegate Delegate) {
    this.mDelegate = Delegate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because nothing was registered for observation, so no field change can
    // mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String noteNoteTypeNoteCategoryDescription = null;
    String noteGetFriendlyCreatedDateTime = null;
    boolean noteIsCritical = false;
    String noteSenderDisplayName = null;
    NoteViewModel note = mNote;
    String noteGetText = null;
    NoteType noteNoteType = null;
    float noteIsCriticalSpaceTaskTypeWidth = 0.0f;
    String noteNoteTypeName = null;
    NoteActionDelegate delegate = mDelegate;

    // The 0x7 mask matches a note change, a delegate change or a full update; the nested 0x5 check
    // limits reading the note to note changes and full updates.
    if ((dirtyFlags & 0x7L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {
            // A null note leaves every text null, the critical flag false and the note type null.
            if (note != null) {
                // read note.isCritical()
                noteIsCritical = note.isCritical();
                // read note.noteType
                noteNoteType = note.getNoteType();
                // read note.senderDisplayName
                noteSenderDisplayName = note.getSenderDisplayName();
                // read note.text
                noteGetText = note.getText();
                // read note.getFriendlyCreatedDateTime()
                noteGetFriendlyCreatedDateTime = note.getFriendlyCreatedDateTime();
            }

            // Records in the local copy which width branch applies: 0x10 for a critical note, 0x8
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(noteIsCritical) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read note.isCritical() ? R.dimen.space_critical : R.dimen.space_not_critical
            noteIsCriticalSpaceTaskTypeWidth = noteIsCritical
                    ? spaceTaskType.getResources().getDimension(R.dimen.space_critical)
                    : spaceTaskType.getResources().getDimension(R.dimen.space_not_critical);

            // A note without a type leaves both the category label and the type label set to null
            // text.
            if (noteNoteType != null) {
                // read note.noteType.noteCategoryDescription
                noteNoteTypeNoteCategoryDescription = noteNoteType.getNoteCategoryDescription();
                // read note.noteType.name
                noteNoteTypeName = noteNoteType.getName();
            }
        }
    }
    // Runs for a note change or a full update. For example, a null note gives null texts, passes
    // false for the critical icon and gives the spacer the space_not_critical width.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.categoryLabel, noteNoteTypeNoteCategoryDescription);
        TextViewBindingAdapter.setText(this.createDate, noteGetFriendlyCreatedDateTime);
        JavaBindingAdapters.setVisibilityVisibleWhen(this.ivCritical, noteIsCritical);
        TextViewBindingAdapter.setText(this.noteText, noteGetText);
        TextViewBindingAdapter.setText(this.senderNameLabel, noteSenderDisplayName);
        JavaBindingAdapters.setLayoutWidth(this.spaceTaskType, noteIsCriticalSpaceTaskTypeWidth);
        TextViewBindingAdapter.setText(this.typeLabel, noteNoteTypeName);
    }
    // Runs for note, delegate or full updates, because the arrow needs both the current note and
    // the current delegate; a delegate change alone (0x2) reaches only this call.
    if ((dirtyFlags & 0x7L) != 0) {
        WorkfileNotesTabViewControllerKt.bindData(this.seeMoreView, note, delegate, this.noteText);
    }
  }
}
