/*
 * Shows or hides fabContainer from the view model's isVinAllowedToAdd result, and forwards taps on
 * fabContainer to the delegate's onAddVinClicked. The setters record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings later clears those bits and updates only the
 * views they affect. The click listener reads the current delegate at click time, so changing the
 * delegate needs no view update.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class WorkfileTabVehicleBindingImpl extends WorkfileTabVehicleBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives fabText a fixed slot, index 3, in the bindings array even though no expression
        // uses it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fabText, 3);
    }
    // views
    @Nullable
    private final com.belremex.cccone.databinding.WorkfileTabContentBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public WorkfileTabVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 4-slot array, indices 0 to 3, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkfileTabVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the fab container, slot 3 is fabText and slot 0 is the root ConstraintLayout.
        // The 0 before them tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.fabContainer.setTag(null);
        // Slot 2 holds the root of an included content layout. It is wrapped in its own binding
        // only when that view was found; otherwise the field stays null.
        this.mboundView0 = (bindings[2] != null) ? com.belremex.cccone.databinding.WorkfileTabContentBinding.bind((View) bindings[2]) : null;
        this.photosTabRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x4. This makes the
                // next executeBindings run both the 0x4 branch and the 0x5 branch.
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
        // These are the same ids the setters pass to notifyPropertyChanged. An unknown id changes
        // nothing and returns false.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.vehicle.VehicleTabDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.VehicleTabDelegate Delegate) {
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
        // The flags are read and cleared under the lock. A setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVinAllowedToAdd = false;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.WorkfileVehicleTabViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.vehicle.VehicleTabDelegate delegate = mDelegate;

        // The mask 0x5 matches a new view model (0x1) or a full bind (0x4). With a null view model
        // the flag stays false, which hides the container.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isVinAllowedToAdd()
                    viewModelIsVinAllowedToAdd = viewModel.isVinAllowedToAdd();
                }
        }
        // Only the full-bind bit attaches the listener, so it is attached once per invalidateAll
        // rather than on every view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabContainer.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setViewModel alone, dirtyFlags is 0x1, so visibility is recomputed
            // but the listener is left as it was. After setDelegate alone, 0x2 matches neither
            // mask and no view is touched.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.fabContainer, viewModelIsVinAllowedToAdd);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // delegate
        com.belremex.cccone.views.workFile.areas.vehicle.VehicleTabDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate != null
        delegateJavaLangObjectNull = (delegate) != (null);
        // The delegate is copied to a local first, so the null check and the call use the same
        // reference. sourceId is not consulted because the only callback created here uses id 1.
        // With no delegate set, a tap does nothing.
        if (delegateJavaLangObjectNull) {


            delegate.onAddVinClicked();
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
