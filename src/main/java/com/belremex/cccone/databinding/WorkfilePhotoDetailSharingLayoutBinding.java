package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.photoDetail.license.IPhotoDetailCommandHandler;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState;
import com.belremex.cccone.views.workFile.photoDetail.views.ImageToggleView;

/**
 * Base binding for the photo sharing row: two toggles, a command handler that receives toggle
 * changes, and a view state that drives them.
 */
public abstract class WorkfilePhotoDetailSharingLayoutBinding extends ViewDataBinding {
    // views
    public final ImageToggleView shareWithCustomerToggle;
    public final ImageToggleView shareWithInsuranceToggle;
    // variables

    @Bindable
    protected IPhotoDetailCommandHandler mController;
    @Bindable
    protected WorkfilePhotoDetailSharingViewState mViewState;

    /**
     * localFieldCount is the number of observable sources the concrete binding watches; the
     * implementation passes 0.
     */
    protected WorkfilePhotoDetailSharingLayoutBinding(Object bindingComponent, View root_,
        int localFieldCount, ImageToggleView shareWithCustomerToggle, ImageToggleView shareWithInsuranceToggle) {
        super(bindingComponent, root_, localFieldCount);
        this.shareWithCustomerToggle = shareWithCustomerToggle;
        this.shareWithInsuranceToggle = shareWithInsuranceToggle;
    }
    /**
     * Setting a null controller keeps the toggles drawn but makes toggle taps do nothing.
     */
    public abstract void setController(@Nullable IPhotoDetailCommandHandler Controller);
    @Nullable
    public IPhotoDetailCommandHandler getController() {
        return mController;
    }
    public abstract void setViewState(@Nullable WorkfilePhotoDetailSharingViewState ViewState);
    @Nullable
    public WorkfilePhotoDetailSharingViewState getViewState() {
        return mViewState;
    }

    /**
     * This method will inflate the root layout, optionally attaching it to the parent view.
     * @param inflater The LayoutInflater used to inflate the binding
     * @param parent The parent view
     * @param attachToParent Whether to attach the inflated view to the parent
     * @return The binding for the new view.
     */
    @NonNull
    public static WorkfilePhotoDetailSharingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the process-wide default binding component set through DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method will inflate the root layout, optionally attaching it to the parent view.
     * @param inflater The LayoutInflater used to inflate the binding
     * @param parent The parent view
     * @param attachToParent Whether to attach the inflated view to the parent
     * @param bindingComponent The databinding component.
     * @return The binding for the new view.
     */
    @NonNull
    @Deprecated
    public static WorkfilePhotoDetailSharingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to this binding type.
        return (WorkfilePhotoDetailSharingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workfile_photo_detail_sharing_layout, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static WorkfilePhotoDetailSharingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method will inflate the layout without a parent view.
     * @param inflater The LayoutInflater that is needed to inflate the view
     * @param bindingComponent The databinding component.
     * @return The binding for the new view.
     */
    @NonNull
    @Deprecated
    public static WorkfilePhotoDetailSharingLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Not attached to any parent, so the caller must add the returned root view itself.
        return (WorkfilePhotoDetailSharingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workfile_photo_detail_sharing_layout, null, false, bindingComponent);
    }
    /**
     * This method will bind a view to an existing layout.
     * @param root_ The view used to inject the layout onto.
     * @return The binding for the new view.
     */
    @NonNull
    public static WorkfilePhotoDetailSharingLayoutBinding bind(@NonNull View root_) {
        return bind(root_, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method will bind a view to an existing layout.
     * @param root_ The view used to inject the layout onto.
     * @param bindingComponent The databinding component.
     * @return The binding for the new view.
     */
    @NonNull
    @Deprecated
    public static WorkfilePhotoDetailSharingLayoutBinding bind(@NonNull View root_, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from workfile_photo_detail_sharing_layout.
        return (WorkfilePhotoDetailSharingLayoutBinding) bind(bindingComponent, root_, R.layout.workfile_photo_detail_sharing_layout);
    }
}
