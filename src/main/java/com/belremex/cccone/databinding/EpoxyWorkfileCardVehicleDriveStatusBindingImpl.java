/*
 * Binds a VehicleDriveStatusViewModel to the two drive status buttons and routes their clicks back
 * to it. Setting the view model or receiving a change notification sets bits in mDirtyFlags and
 * requests a rebind; executeBindings then snapshots the bits and re-reads only the properties
 * whose bits are set, updating enabled state, selection, elevation and the card title. Clicks go
 * through two OnClickListener objects created once in the constructor, which pass source id 1 or 2
 * to _internalCallbackOnClick, and that method calls setDrivable or setNotDrivable on the current
 * view model.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public class EpoxyWorkfileCardVehicleDriveStatusBindingImpl extends EpoxyWorkfileCardVehicleDriveStatusBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public EpoxyWorkfileCardVehicleDriveStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 the root card, 1 the drivable button and 2 the
        // not-drivable button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardVehicleDriveStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed view model, so the base class tracks a single
        // registration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.isDrivableButton.setTag(null);
        this.isNotDrivableButton.setTag(null);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is rebind everything, and every mask tested in executeBindings includes it,
                // so this single bit refreshes all views and attaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // 38 is the view model variable id, the same one setViewModel notifies; anything else
        // returns false.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel ViewModel) {
        // Registers the new view model as observed field 0, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel ViewModel, int fieldId) {
        // 0: any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEditable = false;
        float isNotDrivableButtonAndroidElevationIsNotDrivableR = 0;
        float isDrivableButtonAndroidElevationIsDrivableR = 0;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel viewModel = mViewModel;
        boolean viewModelIsNotDrivableValue = false;
        boolean viewModelIsDrivableValue = false;

        // 0xf covers the view model, its two flags and rebind everything, and the nested masks
        // narrow the reads. For example, field id 12 leaves only 0x2, which matches 0xb but not
        // 0x9 or 0xd, so only isDrivable is read and only the drivable button's selection and
        // elevation change.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is viewModel or rebind everything; editable has no bit of its own, so it
            // refreshes only when the whole view model changes or is replaced.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditable
                    viewModelIsEditable = viewModel.isEditable();
                }
            }
            // 0xd is viewModel, isNotDrivable or rebind everything; with a null view model the
            // flag stays false and the button gets the no-shadow elevation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotDrivable
                        viewModelIsNotDrivableValue = viewModel.isNotDrivable();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsNotDrivableValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isNotDrivable ? @dimen/defaultShadowElevation : @dimen/noShadowElevation
                    isNotDrivableButtonAndroidElevationIsNotDrivableR = viewModelIsNotDrivableValue ? isNotDrivableButton.getResources().getDimension(R.dimen.defaultShadowElevation) : isNotDrivableButton.getResources().getDimension(R.dimen.noShadowElevation);
            }
            // 0xb mirrors the block above for isDrivable: viewModel, isDrivable or rebind
            // everything.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDrivable
                        viewModelIsDrivableValue = viewModel.isDrivable();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsDrivableValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isDrivable ? @dimen/defaultShadowElevation : @dimen/noShadowElevation
                    isDrivableButtonAndroidElevationIsDrivableR = viewModelIsDrivableValue ? isDrivableButton.getResources().getDimension(R.dimen.defaultShadowElevation) : isDrivableButton.getResources().getDimension(R.dimen.noShadowElevation);
            }
        }
        // The listeners are fixed objects, so they are attached only on a full rebind rather than
        // on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.isDrivableButton.setOnClickListener(mCallback31);
            this.isNotDrivableButton.setOnClickListener(mCallback32);
        }
        // The card title is refreshed on a full rebind or view model change, including when the
        // view model is null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.isDrivableButton, viewModelIsEditable);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.isNotDrivableButton, viewModelIsEditable);
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.belremex.cccone.app.ui.dataBinding.OtherBindingAdaptersKt.setSelectedWhen(this.isDrivableButton, viewModelIsDrivableValue);
            // View.setElevation exists only from API level 21, so on older devices only the
            // selection changes.
            if (getBuildSdkInt() >= 21) {
                this.isDrivableButton.setElevation(isDrivableButtonAndroidElevationIsDrivableR);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.belremex.cccone.app.ui.dataBinding.OtherBindingAdaptersKt.setSelectedWhen(this.isNotDrivableButton, viewModelIsNotDrivableValue);
            if (getBuildSdkInt() >= 21) {
                this.isNotDrivableButton.setElevation(isNotDrivableButtonAndroidElevationIsNotDrivableR);
            }
        }
    }
    // source 1: drivable button, source 2: not-drivable button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once per click; when no view model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setDrivable();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setNotDrivable();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isDrivable
        flag 2 (0x4L): viewModel.isNotDrivable
        flag 3 (0x8L): rebind everything
        flag 4 (0x10L): viewModel.isDrivable is false
        flag 5 (0x20L): viewModel.isDrivable is true
        flag 6 (0x40L): viewModel.isNotDrivable is false
        flag 7 (0x80L): viewModel.isNotDrivable is true
    flag mapping end*/
}
