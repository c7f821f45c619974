/*
 * Concrete binding for the fuel-level card. It copies the view model's fuel level and editable
 * flag onto the FuelLevelBar, passes the view model to the card root's title adapter, and hands
 * the listener to the bar. Setters and view-model change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the lock and
 * updates only the views whose inputs changed. Bit 0x1 is the view model, 0x2 the delegate, and
 * 0x4 means rebind everything.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkfileCardFuelLevelBindingImpl extends WorkfileCardFuelLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;


    public WorkfileCardFuelLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: index 0 is the root WorkfileCardView and index 1 the
        // FuelLevelBar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkfileCardFuelLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the view model.
        super(bindingComponent, root, 1
            , (com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar) bindings[1]
            );
        // Clears the binding tags the layout views carried, so those tags are free for other use.
        this.content.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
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
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel ViewModel) {
        // Registers slot 0 on the new view model, so its change notifications reach onFieldChange;
        // the delegate setter has no such registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change id, marks the view model dirty;
            // notifications for single properties return false and trigger no rebind here.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setter running during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleFuelLevelViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener delegate = mDelegate;
        com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar.FuelLevel viewModelFuelLevel = null;
        // These defaults apply when the view model is null: the bar is disabled and the fuel level
        // is null.
        boolean viewModelEditable = false;

        // Example: setViewModel alone leaves the flags at 0x1; 0x1 & 0x5 is nonzero, so the bar
        // and title update, while 0x1 & 0x6 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fuelLevel
                    viewModelFuelLevel = viewModel.getFuelLevel();
                    // read viewModel.editable
                    viewModelEditable = viewModel.isEditable();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.content.setEnabled(viewModelEditable);
            com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBarDataBindingKt.setBarFuelLevel(this.content, viewModelFuelLevel);
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBarDataBindingKt.setListener(this.content, delegate);
        }
    }
}
