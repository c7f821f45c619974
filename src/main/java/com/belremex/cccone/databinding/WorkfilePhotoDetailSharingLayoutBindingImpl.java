/*
 * Binds a photo-sharing strip made of a container and two toggles, one for sharing with the
 * customer and one for the insurance side, all driven by a WorkfilePhotoDetailSharingViewState. A
 * view-state change sets a dirty bit and requests a rebind, and executeBindings then reads seven
 * state values and pushes visibility, checked state, title and listener to each toggle. Toggle
 * changes return through two listeners, with source ids 1 and 2, and are forwarded to the current
 * IPhotoDetailCommandHandler. The controller is read only when a toggle fires, so setting it
 * changes no views.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.views.workFile.photoDetail.license.IPhotoDetailCommandHandler;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState;

public class WorkfilePhotoDetailSharingLayoutBindingImpl extends WorkfilePhotoDetailSharingLayoutBinding implements com.belremex.cccone.generated.callback.OnCheckedStateChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three binding slots are filled by the layout's
        // bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback10 (source id 2) serves the insurance toggle, and mCallback9 (source id 1) serves
     * the customer toggle.
     */
    @Nullable
    private final com.belremex.cccone.views.workFile.photoDetail.views.OnCheckedStateChangedListener mCallback10;
    @Nullable
    private final com.belremex.cccone.views.workFile.photoDetail.views.OnCheckedStateChangedListener mCallback9;
    // binding flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkfilePhotoDetailSharingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkfilePhotoDetailSharingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (com.belremex.cccone.views.workFile.photoDetail.views.ImageToggleView) bindings[1]
            , (com.belremex.cccone.views.workFile.photoDetail.views.ImageToggleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareWithCustomerToggle.setTag(null);
        this.shareWithInsuranceToggle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.belremex.cccone.generated.callback.OnCheckedStateChangedListener(this, 2);
        mCallback9 = new com.belremex.cccone.generated.callback.OnCheckedStateChangedListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Together with the view-state bit 0x2 it forms mask
                // 0x6, the only mask executeBindings tests.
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
        // Id 9 sets the controller and id 39 sets the view state; any other id returns false.
        if (9 == variableId) {
            setController((IPhotoDetailCommandHandler) variable);
        }
        else if (39 == variableId) {
            setViewState((com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable IPhotoDetailCommandHandler Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 lies outside mask 0x6, so a new controller triggers a pass that changes no
            // views. The callbacks read mController at the moment a toggle fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so each view-state change refreshes the container and
            // both toggles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter that runs concurrently is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IPhotoDetailCommandHandler controller = mController;
        boolean viewStateIsPhotoSharingViewVisible = false;
        java.lang.String viewStateShareWithCustomerTitle = null;
        boolean viewStateIsVisibleCustomer = false;
        boolean viewStateCanShareWithInsurance = false;
        boolean viewStateSentExternally = false;
        java.lang.String viewStateShareWithInsuranceTitle = null;
        boolean viewStateCanShareWithCustomer = false;
        WorkfilePhotoDetailSharingViewState viewState = mViewState;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view state, every flag stays false and both titles stay null before
                // they are pushed to the views.
                if (viewState != null) {
                    // read viewState.shareWithCustomerTitle
                    viewStateShareWithCustomerTitle = viewState.getShareWithCustomerTitle();
                    // read viewState.photoSharingViewVisible
                    viewStateIsPhotoSharingViewVisible = viewState.isPhotoSharingViewVisible();
                    // read viewState.visibleCustomer
                    viewStateIsVisibleCustomer = viewState.isVisibleCustomer();
                    // read viewState.canShareWithInsurance
                    viewStateCanShareWithInsurance = viewState.getCanShareWithInsurance();
                    // read viewState.shareWithInsuranceTitle
                    viewStateShareWithInsuranceTitle = viewState.getShareWithInsuranceTitle();
                    // read viewState.sentExternally
                    viewStateSentExternally = viewState.isSentExternally();
                    // read viewState.canShareWithCustomer
                    viewStateCanShareWithCustomer = viewState.getCanShareWithCustomer();
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each toggle's visibility follows its can-share flag, while its checked state comes
            // from a separate value: visibleCustomer for the customer toggle and sentExternally
            // for the insurance toggle.
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.mboundView0, viewStateIsPhotoSharingViewVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.shareWithCustomerToggle, viewStateCanShareWithCustomer);
            // The listener is passed in with the state on every refresh, together with the title
            // and a fixed true argument.
            com.belremex.cccone.views.workFile.photoDetail.views.ImageToggleViewKtKt.toggleState(this.shareWithCustomerToggle, viewStateIsVisibleCustomer, viewStateShareWithCustomerTitle, true, mCallback9);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.shareWithInsuranceToggle, viewStateCanShareWithInsurance);
            com.belremex.cccone.views.workFile.photoDetail.views.ImageToggleViewKtKt.toggleState(this.shareWithInsuranceToggle, viewStateSentExternally, viewStateShareWithInsuranceTitle, true, mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 is the customer toggle. A change that arrives while no controller is set
            // is dropped.
            case 1: {
                // Controller
                com.belremex.cccone.views.workFile.photoDetail.license.IPhotoDetailCommandHandler controller = mController;
                // Controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {






                    controller.onShareWithCustomerChanged(callbackArg_0);
                }
                break;
            }
            // Source id 2 is the insurance toggle, handled the same way: the controller is read at
            // call time and skipped when null.
            case 2: {
                // Controller
                com.belremex.cccone.views.workFile.photoDetail.license.IPhotoDetailCommandHandler controller = mController;
                // Controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {






                    controller.onShareWithInsuranceChanged(callbackArg_0);
                }
                break;
            }
        }
    }
}
