/*
 * Concrete binding for the note card. It copies the note's text, sender, creation date, type name
 * and category into TextViews, shows the critical icon, and sizes the spacer by the critical flag.
 * It then passes the note, the delegate and the text view to the expand arrow's bindData. Setters
 * only mark bits in mDirtyFlags (0x1 note, 0x2 delegate, 0x4 everything) and request a rebind,
 * which executeBindings consumes. The note is not registered as an observable, so changes inside
 * an existing note show only after setNote or invalidateAll.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public class WorkfileCardNoteBindingImpl extends WorkfileCardNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots after the bound ones: 9 for the
        // content container and 10 for the divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noteCardContent, 9);
        sViewsWithIds.put(R.id.cardTopDivider, 10);
    }
    private long mDirtyFlags = -1L;


    public WorkfileCardNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in total: 0 to 8 hold the bound views, and 9 and 10 hold the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkfileCardNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.belremex.cccone.views.workFile.areas.notes.ExpandableNoteArrowView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the bound views have their binding tags cleared; the two id-only views are left as
        // they are.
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
        if (27 == variableId) {
            setNote((com.belremex.cccone.views.workFile.areas.notes.NoteViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.notes.NoteActionDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable com.belremex.cccone.views.workFile.areas.notes.NoteViewModel Note) {
        // Stored without observer registration, so edits to this note object do not schedule a
        // rebind on their own.
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.notes.NoteActionDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.notes.NoteViewModel note = mNote;
        // Holds the spacer width chosen below from either the critical or the not-critical
        // dimension resource.
        float spaceTaskTypeResourcesGetDimensionNoteIsCriticalSpaceCriticalSpaceTaskTypeResourcesGetDimensionNoteIsCriticalSpaceNotCriticalNoteIsCritical = 0;
        boolean noteIsCritical = false;
        java.lang.String noteCategoryDescription = null;
        java.lang.String noteNoteTypeName = null;
        com.belremex.cccone.domainobjects.NoteType noteNoteType = null;
        java.lang.String noteFriendlyCreatedDateTime = null;
        java.lang.String noteText = null;
        java.lang.String noteSenderDisplayName = null;
        com.belremex.cccone.views.workFile.areas.notes.NoteActionDelegate delegate = mDelegate;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null note leaves every text null and noteIsCritical false.
                if (note != null) {
                    // read note.isCritical
                    noteIsCritical = note.isCritical();
                    // read note.noteType
                    noteNoteType = note.getNoteType();
                    // read note.senderDisplayName
                    noteSenderDisplayName = note.getSenderDisplayName();
                    // read note.text
                    noteText = note.getText();
                    // read note.friendlyCreatedDateTime
                    noteFriendlyCreatedDateTime = note.getFriendlyCreatedDateTime();
                }
            // Records the branch in local bits 0x10 (critical) and 0x8 (not critical); these bits
            // exist only in this local copy and select the dimension lookup below.
            if((dirtyFlags & 0x5L) != 0) {
                if(noteIsCritical) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A note without a type leaves the category and type labels with null text.
                if (noteNoteType != null) {
                    // read note.noteType.noteCategoryDescription
                    noteCategoryDescription = noteNoteType.getNoteCategoryDescription();
                    // read note.noteType.name
                    noteNoteTypeName = noteNoteType.getName();
                }
        }

        // Example: a non-critical or null note sets 0x8, so the spacer gets space_not_critical; a
        // critical note sets 0x10 and gets space_critical, and setVisibilityVisibleWhen shows the
        // icon.
        if ((dirtyFlags & 0x8L) != 0) {
                spaceTaskTypeResourcesGetDimensionNoteIsCriticalSpaceCriticalSpaceTaskTypeResourcesGetDimensionNoteIsCriticalSpaceNotCriticalNoteIsCritical = spaceTaskType.getResources().getDimension(R.dimen.space_not_critical);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                spaceTaskTypeResourcesGetDimensionNoteIsCriticalSpaceCriticalSpaceTaskTypeResourcesGetDimensionNoteIsCriticalSpaceNotCriticalNoteIsCritical = spaceTaskType.getResources().getDimension(R.dimen.space_critical);
        }
        // Text and visibility views depend only on the note, so they are skipped when only the
        // delegate changed (flags 0x2).
        if ((dirtyFlags & 0x5L) != 0) {
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setVisibilityVisibleWhen(this.ivCritical, noteIsCritical);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setLayoutWidth(this.spaceTaskType, spaceTaskTypeResourcesGetDimensionNoteIsCriticalSpaceCriticalSpaceTaskTypeResourcesGetDimensionNoteIsCriticalSpaceNotCriticalNoteIsCritical);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryLabel, noteCategoryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDate, noteFriendlyCreatedDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, noteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderNameLabel, noteSenderDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, noteNoteTypeName);
        }
        // Mask 0x7 reruns the arrow binding when the note, the delegate or everything is dirty,
        // since it needs both values together with the noteText view.
        if ((dirtyFlags & 0x7L) != 0) {
            com.belremex.cccone.views.workFile.areas.notes.WorkfileNotesTabViewControllerKt.bindData(this.seeMoreView, note, delegate, this.noteText);
        }
    }
}
