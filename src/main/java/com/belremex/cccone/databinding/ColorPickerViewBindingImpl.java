/*
 * Implements the color picker binding. The constructor maps the layout's seven views into an
 * array, fills the fields, registers the included toolbar as a child binding and schedules a first
 * full bind. Changes are tracked in mDirtyFlags, a bit mask that setters and change callbacks set
 * under the object's lock and that executeBindings snapshots and clears before pushing values into
 * colorText. Edits flow back through colorTextandroidTextAttrChanged, which copies the typed text
 * into the view model's updatedColor. Invalidation, pending checks, the lifecycle owner and
 * execution are passed on to the toolbar binding.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.belremex.cccone.R;

public class ColorPickerViewBindingImpl extends ColorPickerViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 7 matches the bindings array: index 0 is the root, 1 colorText, 2 the
        // included toolbar, and 3 to 6 the views listed by id below.
        sIncludes = new IncludedLayouts(7);
        // Records that root index 0 includes the toolbar layout, placed at bindings index 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each view id to its bindings index so mapBindings can put the view in the right
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorPickerContent, 3);
        sViewsWithIds.put(R.id.currentColorTextInputLayout, 4);
        sViewsWithIds.put(R.id.gridView, 5);
        sViewsWithIds.put(R.id.dummyFocusTaker, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ColorPickerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ColorPickerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for the toolbar binding and 1 for the view model,
        // as onFieldChange expects.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.GridView) bindings[5]
            , (com.belremex.cccone.databinding.ToolbarBinding) bindings[2]
            );
        // The views are now held in fields, so the tags on colorText and the root are cleared.
        this.colorText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, which is part of every mask in
        // executeBindings, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 already covers the 0xa, 0xc and 0x8 branches, so
                // no other pending bit is needed.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included toolbar reports its
        // own.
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
        // 7 and 38 are the same ids these setters pass to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (7 == variableId) {
            setClearableEditTextController((com.belremex.framework.ui.widget.ClearableEditTextController) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClearableEditTextController(@Nullable com.belremex.framework.ui.widget.ClearableEditTextController ClearableEditTextController) {
        this.mClearableEditTextController = ClearableEditTextController;
        synchronized(this) {
            // Bit 0x4 selects the 0xc branch, which hands the controller to colorText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel ViewModel) {
        // Slot 1 observes the view model, so its change notifications arrive in onFieldChange.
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
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0 for the toolbar, 1 for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((com.belremex.cccone.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.belremex.cccone.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other property id
        // returns false and leaves the flags unchanged.
        if (fieldId == com.belremex.cccone.BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears in no mask of executeBindings, so it only marks the binding
                    // as pending; the toolbar rebinds itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel ViewModel, int fieldId) {
        // Only a whole-object change rereads the view model; a change reported under a single
        // property id leaves colorText as it is.
        if (fieldId == com.belremex.cccone.BR._all) {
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
            // Snapshot and clear under the lock, so bits set while binding runs start another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUpdatedColor = null;
        com.belremex.framework.ui.widget.ClearableEditTextController clearableEditTextController = mClearableEditTextController;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel viewModel = mViewModel;
        int viewModelMaxColorTextLength = 0;

        // Runs when the view model changed (0x2) or on a full invalidation (0x8); with a null view
        // model the text becomes null and the maximum length 0.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.updatedColor
                    viewModelUpdatedColor = viewModel.getUpdatedColor();
                    // read viewModel.maxColorTextLength
                    viewModelMaxColorTextLength = viewModel.getMaxColorTextLength();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, viewModelUpdatedColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.colorText, viewModelMaxColorTextLength);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on 0x4 or 0x8 and passes the controller even when it is null.
            com.belremex.cccone.app.ui.dataBinding.TextViewsBindingAdaptersKt.setClearableEditTextController(this.colorText, clearableEditTextController);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full invalidation because the listener never changes; its
            // after-change slot receives colorTextandroidTextAttrChanged, which sends edits back
            // to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.colorText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, colorTextandroidTextAttrChanged);
        }
        // The toolbar binds after this layout's own views.
        executeBindingsOn(toolbarBinding);
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/**
	 * Reverse half of the two-way text binding: reads colorText as a string and stores it in
	 * updatedColor only when a view model is set.
	 */
	private InverseBindingListener colorTextandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String viewModelUpdatedColor = null;
			viewModelUpdatedColor = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(colorText);
			com.belremex.cccone.views.workFile.areas.vehicle.viewModels.ColorPickerViewModel viewModel = mViewModel;
			boolean viewModelJavaLangObjectNull = false;
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				viewModel.setUpdatedColor(((java.lang.String)viewModelUpdatedColor));
			}
		}
	};
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clearableEditTextController
        flag 3 (0x8L): null
    flag mapping end*/
}
