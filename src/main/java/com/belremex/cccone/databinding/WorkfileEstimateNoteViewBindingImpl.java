/*
 * Concrete note editor binding: it copies the note from an EstimateLineNoteViewModel into the
 * EditText and keeps the included toolbar binding in step with itself. setViewModel registers the
 * view model as observed field 1, so a change it reports with field id 0 sets the same 0x2 bit the
 * setter sets, and the next executeBindings reloads the text. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are all forwarded to the toolbar binding. The bits are 0x1
 * for the toolbar, 0x2 for the view model and 0x4 for a full refresh.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkfileEstimateNoteViewBindingImpl extends WorkfileEstimateNoteViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapping slots. Slot 0, the root LinearLayout, contains the include tagged
        // "toolbar", whose binding goes into slot 2 and is built from R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.belremex.cccone.R.layout.toolbar});
        // There are no id-only views; the EditText is found through its binding tag in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WorkfileEstimateNoteViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkfileEstimateNoteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the toolbar binding and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.belremex.cccone.databinding.ToolbarBinding) bindings[2]
            );
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar binding as contained in this one, so the two act as parent and child.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x6, so the next pass rebinds the text. The toolbar is
                // invalidated too because it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending for this binding as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is recognized; any other id returns false.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.estimate.notes.EstimateLineNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.estimate.notes.EstimateLineNoteViewModel ViewModel) {
        // Moves the observer from the old view model to the new one in slot 1, so only the current
        // view model can mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by its local field id: 0 for the toolbar and 1 for the view model. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.belremex.cccone.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.estimate.notes.EstimateLineNoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.belremex.cccone.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Field id 0 is data binding's code for a change to all properties. A change to a single
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.estimate.notes.EstimateLineNoteViewModel ViewModel, int fieldId) {
        // An all-properties change of the view model sets 0x2. For example, flags 0x0 become 0x2,
        // and since 0x2 & 0x6 is not zero, the next pass refreshes the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes that arrive during the
            // pass set fresh bits for another pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.note
        java.lang.String viewModelNote = null;
        // viewModel
        com.belremex.cccone.views.workFile.areas.estimate.notes.EstimateLineNoteViewModel viewModel = mViewModel;

        // Runs on a view model change or a full refresh. A null view model leaves viewModelNote
        // null, which clears the EditText.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNote = viewModel.getNote();
            }
        }

        // A toolbar-only change (0x1) skips this, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelNote);
        }
        // The toolbar binding runs its own pending pass every time, whatever this binding's flags
        // are.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
