/*
 * Implements the drive status card binding: two buttons whose enabled, selected and elevation
 * states follow the view model, and whose clicks call back into it. Setters and observed notices
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those
 * bits, clears them, reads only the view model properties the set bits need, and updates only the
 * matching views. Clicks reach _internalCallbackOnClick through two listener objects created once
 * in the constructor; each carries a source id that selects setDrivable or setNotDrivable.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

public class WorkfileCardVehicleDriveStatusBindingImpl extends WorkfileCardVehicleDriveStatusBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public WorkfileCardVehicleDriveStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the card at index 0, the drivable button at index 1 and
        // the not-drivable button at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkfileCardVehicleDriveStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback29 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Listeners are built once and reused. Source id 1 goes on the drivable button and id 2 on
        // the not-drivable button, as installed in executeBindings.
        mCallback30 = new com.belremex.cccone.generated.callback.OnClickListener(this, 2);
        // Forces the first pass with bit 0x8, which is the only bit that installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask checked in executeBindings (0x9, 0xb and 0xd), so an
                // invalidation refreshes every button property and reinstalls the listeners.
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
        // Only id 38 is known here; any other id returns false.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel ViewModel) {
        // Moves observation of slot 0 to the new view model so its later notices arrive in
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone satisfies masks 0x9, 0xb and 0xd. A new view model therefore refreshes
            // editability, the title and both buttons, but not the click listeners.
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
        // fieldId 0 marks the whole view model dirty. fieldId 12 sets 0x2 and fieldId 26 sets 0x4,
        // which the flag mapping lists as drivable and notDrivable. Any other field is ignored and
        // returns false.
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
            // Taking the snapshot and clearing under the lock means notices that arrive mid-pass
            // schedule another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // field/variable declarations
        boolean viewModelIsNotDrivable = false;
        com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel viewModel = mViewModel;

        float notDrivableIsDrivableButtonAndroidDimenNoShadowElevationNotDrivableIsDrivableButtonAndroidDimenDefaultShadowElevationFloat = 0f;
        boolean viewModelDrivable = false;
        float drivableIsDrivableButtonAndroidDimenNoShadowElevationIsDrivableButtonAndroidDimenDefaultShadowElevationFloat = 0f;
        boolean viewModelIsEditable = false;

        // 0xf is the union of the view model, drivable, notDrivable and invalidation bits. When
        // none is set, the locals stay false and 0f.
        if ((dirtyFlags & 0xfL) != 0) {


            // Editability is read only for a new view model or a full invalidation. A null view
            // model leaves it false, which disables both buttons.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.isEditable()
                    viewModelIsEditable = viewModel.isEditable();
                }
            }
            // Example: a notDrivable notice sets only 0x4. Then 0x4 & 0xd is nonzero while 0x4 &
            // 0xb and 0x4 & 0x9 are 0, so only the not-drivable button's selection and elevation
            // are recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.isNotDrivable()
                    viewModelIsNotDrivable = viewModel.isNotDrivable();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsNotDrivable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModelIsNotDrivable ? @dimen/defaultShadowElevation : @dimen/noShadowElevation
                notDrivableIsDrivableButtonAndroidDimenNoShadowElevationNotDrivableIsDrivableButtonAndroidDimenDefaultShadowElevationFloat = (viewModelIsNotDrivable ? isNotDrivableButton.getResources().getDimension(R.dimen.defaultShadowElevation) : isNotDrivableButton.getResources().getDimension(R.dimen.noShadowElevation));
            }
            // Same pattern for the drivable button. isDrivable chooses between the
            // defaultShadowElevation and noShadowElevation dimensions, and a null view model gives
            // noShadowElevation.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.isDrivable()
                    viewModelDrivable = viewModel.isDrivable();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelDrivable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModelDrivable ? @dimen/defaultShadowElevation : @dimen/noShadowElevation
                drivableIsDrivableButtonAndroidDimenNoShadowElevationIsDrivableButtonAndroidDimenDefaultShadowElevationFloat = (viewModelDrivable ? isDrivableButton.getResources().getDimension(R.dimen.defaultShadowElevation) : isDrivableButton.getResources().getDimension(R.dimen.noShadowElevation));
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only when 0x8 is present, that is, after invalidateAll. They read
            // mViewModel at click time, so swapping the view model needs no reinstall.
            this.isDrivableButton.setOnClickListener(mCallback29);
            this.isNotDrivableButton.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.isDrivableButton, viewModelIsEditable);
            com.belremex.framework.ui.databinding.BindingAdaptersKt.setEnabledWhen(this.isNotDrivableButton, viewModelIsEditable);
            // The card title is bound from the view model object, with null as the last argument.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.belremex.cccone.app.ui.dataBinding.OtherBindingAdaptersKt.setSelectedWhen(this.isDrivableButton, viewModelDrivable);
            // Elevation is applied only on API 21 or newer. Older builds get only the selected
            // state.
            if (getBuildSdkInt() >= 21) {
                this.isDrivableButton.setElevation(drivableIsDrivableButtonAndroidDimenNoShadowElevationIsDrivableButtonAndroidDimenDefaultShadowElevationFloat);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.belremex.cccone.app.ui.dataBinding.OtherBindingAdaptersKt.setSelectedWhen(this.isNotDrivableButton, viewModelIsNotDrivable);
            if (getBuildSdkInt() >= 21) {
                this.isNotDrivableButton.setElevation(notDrivableIsDrivableButtonAndroidDimenNoShadowElevationNotDrivableIsDrivableButtonAndroidDimenDefaultShadowElevationFloat);
            }
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener built in the constructor: 1 for the drivable
        // button and 2 for the not-drivable button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model does nothing.
                if (viewModelJavaLangObjectNull) {



                    // The buttons are not changed here. Their state follows only through a later
                    // view model notice or a new view model.
                    viewModel.setDrivable();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.belremex.cccone.views.workFile.areas.vehicle.viewModels.VehicleDriveStatusViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Mirrors case 1 for the not-drivable button.
                    viewModel.setNotDrivable();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.drivable
        flag 2 (0x4L): viewModel.notDrivable
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.drivable is false
        flag 5 (0x20L): viewModel.drivable is true
        flag 6 (0x40L): viewModel.notDrivable is false
        flag 7 (0x80L): viewModel.notDrivable is true
    flag mapping end*/
}
