/*
 * Implements the condition card binding with a bit set of dirty inputs, and pushes the view model
 * and delegate into the views when the data binding library runs executeBindings. Setters and
 * observed changes only set bits and request a rebind. The pass then takes a snapshot of the bits,
 * clears them, and updates only the views whose inputs changed. The view model is observed in slot
 * 0; the delegate is not observed and changes only through its setter. Every access to mDirtyFlags
 * after construction happens under the instance lock.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkfileCardVehicleConditionBindingImpl extends WorkfileCardVehicleConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;

    public WorkfileCardVehicleConditionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the two bound views: the card at index 0 and the rating bar at index
        // 1. No included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkfileCardVehicleConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which setViewModel uses to observe the view model.
        super(bindingComponent, root, 1
            , (com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first pass applies every value, even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. Because 0x4 lies inside both 0x5 and
                // 0x6, the next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.vehicle.controls.OnConditionRatingBarListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel ViewModel) {
        // Moves observation of slot 0 to the new view model so that its later notices arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 38 changed, then asks for a rebind. Bit
        // 0x1 selects the view-model branch of the next pass.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.controls.OnConditionRatingBarListener Delegate) {
        // The delegate is not registered for observation, so only another call to this setter
        // changes the listener on the rating bar.
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind. Notices for any other
        // field are ignored, so editable and rating refresh only on such a notice or on a new view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        boolean viewModelEditable = false;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar.Rating viewModelRating = null;
        com.belremex.cccone.views.workFile.areas.vehicle.controls.OnConditionRatingBarListener delegate = mDelegate;

        // The mask 0x5 covers a new or changed view model and a full invalidation. With a null
        // view model, the bar is disabled and given a null rating.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel == null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) == (null);


                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModelJavaLangObjectNull) {

                        viewModelEditable = false;
                    }
                    else {
                        // read viewModel.editable
                        viewModelEditable = viewModel.isEditable();
                    }
                    if (viewModelJavaLangObjectNull) {

                        viewModelRating = null;
                    }
                    else {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.content.setEnabled(viewModelEditable);
            com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBarKt.setRating(this.content, viewModelRating);
            // The card title is bound from the view model object itself, with null as the third
            // argument.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
        }
        // The mask 0x6 covers a new delegate and a full invalidation. A view model change alone
        // leaves the listener untouched, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBarKt.setListener(this.content, delegate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): delegate
        flag 2 (0x4L): null
    flag mapping end*/
}
