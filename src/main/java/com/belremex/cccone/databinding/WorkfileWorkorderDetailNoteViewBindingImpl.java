/*
 * Implements the note screen binding: it pushes the view model's note into the EditText and keeps
 * the included toolbar binding in step. The view model is registered as observed field 1, so a
 * whole-object change notification marks flag 0x2 and schedules a rebind, the same as calling
 * setViewModel. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to toolbarBinding, so the toolbar is refreshed together with this layout. The text flows
 * one way only: nothing here reads the EditText back into the view model.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkfileWorkorderDetailNoteViewBindingImpl extends WorkfileWorkorderDetailNoteViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The layout at root index 0 includes the toolbar layout under the
        // name toolbar, and its binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.belremex.cccone.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkfileWorkorderDetailNoteViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout root, slot 1 the EditText and slot 2 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkfileWorkorderDetailNoteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the toolbar and slot 1 the view model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.belremex.cccone.databinding.ToolbarBinding) bindings[2]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its rebinds run as part of this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside the 0x6 mask, so the next pass rewrites the text; the toolbar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or the included toolbar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.workOrders.details.notes.WorkOrderDetailNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.workOrders.details.notes.WorkOrderDetailNotesViewModel ViewModel) {
        // Registration comes first: it stops observing the previous view model and observes the
        // new one in slot 1, or nothing when it is null.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * The toolbar gets the same lifecycle owner, so anything it binds follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.belremex.cccone.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.workOrders.details.notes.WorkOrderDetailNotesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, is handled. It sets 0x1, which the 0x6 mask
     * excludes, so the text is not touched.
     */
    private boolean onChangeToolbarBinding(com.belremex.cccone.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any specific property change is ignored and returns false; only a whole-object change
     * re-reads the note.
     */
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.workOrders.details.notes.WorkOrderDetailNotesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 0x6 mask is the view model bit or invalidate-all. A null view model leaves the note null
     * and clears the EditText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNote = null;
        com.belremex.cccone.views.workFile.areas.workOrders.details.notes.WorkOrderDetailNotesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNote()
                    viewModelNote = viewModel.getNote();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelNote);
        }
        // The toolbar's own pending bindings run after this layout's views are updated.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbarBinding
        0x2L: viewModel
        0x4L: invalidate all
    flag mapping end*/
}
