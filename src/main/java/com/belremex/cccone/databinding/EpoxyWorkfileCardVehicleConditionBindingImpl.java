/*
 * Binds a VehicleConditionViewModel and an OnConditionRatingBarListener to the condition card.
 * Setters and property-change callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits, clears them, and pushes only the affected values into
 * the rating bar and card view. The view model is observed under local field id 0, so its property
 * changes arrive through onFieldChange, while the delegate is not observed and updates only
 * through setDelegate. Every change to mDirtyFlags after construction happens inside
 * synchronized(this), so a bit set while a bind runs is kept for the next pass.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyWorkfileCardVehicleConditionBindingImpl extends EpoxyWorkfileCardVehicleConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;

    public EpoxyWorkfileCardVehicleConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root card view and index 1 the rating
        // bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardVehicleConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because only the view model, registered as field 0, is observed.
        super(bindingComponent, root, 1
            , (com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes current values even before
        // any variable is set.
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
        // 38 is the id that setViewModel also notifies, and 11 the one setDelegate notifies; any
        // other id is not handled and returns false.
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

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel ViewModel) {
        // Moves the change observer from the old view model to the new one, or drops it for null,
        // before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.controls.OnConditionRatingBarListener Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel ViewModel, int fieldId) {
        // 0: any property of the view model changed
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
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving after this point sets fresh
            // bits and triggers another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleConditionViewModel viewModel = mViewModel;
        boolean viewModelEditable = false;
        com.belremex.cccone.views.workFile.areas.vehicle.controls.OnConditionRatingBarListener delegate = mDelegate;
        com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBar.Rating viewModelRating = null;

        // 0x5 is viewModel (0x1) or rebind everything (0x4); with a null view model editable stays
        // false and rating null, so the bar is disabled and its rating cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editable
                    viewModelEditable = viewModel.isEditable();
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.content.setEnabled(viewModelEditable);
            com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBarKt.setRating(this.content, viewModelRating);
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
        }
        // 0x6 is delegate (0x2) or rebind everything, so a new listener is applied without
        // re-reading the view model.
        if ((dirtyFlags & 0x6L) != 0) {

            com.belremex.cccone.views.workFile.areas.vehicle.controls.ConditionRatingBarKt.setListener(this.content, delegate);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x4 before
     * any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): delegate
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
