/*
 * Implements the photo detail layout binding, mapping six views, two of them included layouts
 * whose bindings become children. Four observed slots (the two children, then the view model's
 * state and attachmentGuid LiveData) set dirty bits 0x1 to 0x8. The five variable setters set 0x10
 * to 0x100, and 0x200 forces everything. executeBindings loads the image for the attachment guid,
 * forwards values to the children, then runs their pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to both children.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkfilePhotoDetailLayoutBindingImpl extends WorkfilePhotoDetailLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots: slot 0, the root, includes the sharing layout bound at
        // index 4, and slot 1, the editors container, includes the label editor at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"workfile_photo_detail_sharing_layout"},
            new int[] {4},
            new int[] {com.belremex.cccone.R.layout.workfile_photo_detail_sharing_layout});
        sIncludes.setIncludes(1, 
            new String[] {"workfile_photo_detail_label_editor"},
            new int[] {3},
            new int[] {com.belremex.cccone.R.layout.workfile_photo_detail_label_editor});
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has no binding expression, so it is found by its id and stored at index
        // 5.
        sViewsWithIds.put(com.belremex.cccone.R.id.progress, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkfilePhotoDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkfilePhotoDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 sharing binding, 1 label editor binding, 2 state LiveData, 3
        // attachmentGuid LiveData.
        super(bindingComponent, root, 4
            , (com.belremex.framework.ui.widget.TouchImageView) bindings[2]
            , (com.belremex.cccone.databinding.WorkfilePhotoDetailLabelEditorBinding) bindings[3]
            , (com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.photoDetailImageView.setTag(null);
        // Links each child binding to this one as its container.
        setContainedBinding(this.photoDetailLabelEditor);
        setContainedBinding(this.photoDetailSharing);
        this.photoEditorsLayoutContainer.setTag(null);
        this.workfilePhotoDetailLayoutRoot.setTag(null);
        setRootTag(root);
        // Must follow the super call, because invalidateAll also invalidates both child bindings
        // assigned there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is inside every mask in executeBindings (0x304, 0x368, 0x280, 0x300,
                // 0x210), so one bit refreshes all values sent to the views and children.
                mDirtyFlags = 0x200L;
        }
        photoDetailLabelEditor.invalidateAll();
        photoDetailSharing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either child counts as pending here.
        if (photoDetailLabelEditor.hasPendingBindings()) {
            return true;
        }
        if (photoDetailSharing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; 6 and 38 are the same ids the label editor
        // uses for its controller and view model.
        if (30 == variableId) {
            setPhotoSharingViewState((com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState) variable);
        }
        else if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (6 == variableId) {
            setClearTextController((com.belremex.framework.ui.widget.ClearableEditTextController) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoSharingViewState(@Nullable com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState PhotoSharingViewState) {
        this.mPhotoSharingViewState = PhotoSharingViewState;
        synchronized(this) {
            // 0x10 reaches only mask 0x210, so only the sharing child's view state is re-sent.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // 0x20 is in mask 0x368, so a new image loader reloads the image.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            // 0x40 is also in mask 0x368, so a new resolver reloads the image as well.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setClearTextController(@Nullable com.belremex.framework.ui.widget.ClearableEditTextController ClearTextController) {
        this.mClearTextController = ClearTextController;
        synchronized(this) {
            // 0x80 reaches only mask 0x280, which re-sends the controller to the label editor.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in masks 0x304, 0x368 and 0x300, so a new view model re-reads both
            // LiveData, reloads the image and is forwarded to both children.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner, so LiveData observation in the children
        // follows the same lifecycle as here.
        super.setLifecycleOwner(lifecycleOwner);
        photoDetailLabelEditor.setLifecycleOwner(lifecycleOwner);
        photoDetailSharing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Child changes set 0x1 or 0x2; no mask below tests those bits, and the children
                // refresh through executeBindingsOn at the end of each pass.
                return onChangePhotoDetailSharing((com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding) object, fieldId);
            case 1 :
                return onChangePhotoDetailLabelEditor((com.belremex.cccone.databinding.WorkfilePhotoDetailLabelEditorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState>) object, fieldId);
            case 3 :
                return onChangeViewModelAttachmentGuid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoDetailSharing(com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding PhotoDetailSharing, int fieldId) {
        if (fieldId == com.belremex.cccone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoDetailLabelEditor(com.belremex.cccone.databinding.WorkfilePhotoDetailLabelEditorBinding PhotoDetailLabelEditor, int fieldId) {
        if (fieldId == com.belremex.cccone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState> ViewModelState, int fieldId) {
        // Only a whole-value change of the observed object sets its bit; returning true lets the
        // base class schedule a rebind.
        if (fieldId == com.belremex.cccone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentGuid(androidx.lifecycle.LiveData<java.lang.String> ViewModelAttachmentGuid, int fieldId) {
        if (fieldId == com.belremex.cccone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState photoSharingViewState = mPhotoSharingViewState;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        java.lang.String viewModelAttachmentGuidGetValue = null;
        com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState viewModelStateGetValue = null;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.framework.ui.widget.ClearableEditTextController clearTextController = mClearTextController;
        com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAttachmentGuid = null;
        androidx.lifecycle.LiveData<com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewState> viewModelState = null;

        // Example: the state LiveData emits, so slot 2 sets 0x4; 0x4 & 0x304 is nonzero, so the
        // value is re-read and sent to the label editor, while 0x4 & 0x368 is 0 and the image is
        // not reloaded.
        if ((dirtyFlags & 0x304L) != 0) {


                    // read viewModel.state
                    viewModelState = (viewModel != null) ? viewModel.getState() : null;
                    // Re-points observed slot 2 at the current view model's LiveData, or at
                    // nothing, so the old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
        }
        // 0x368 combines full rebind, view model, resolver, image loader and guid change, all of
        // which affect the image load.
        if ((dirtyFlags & 0x368L) != 0) {

                    // read viewModel.attachmentGuid
                    viewModelAttachmentGuid = (viewModel != null) ? viewModel.getAttachmentGuid() : null;
                    updateLiveDataRegistration(3, viewModelAttachmentGuid);


                    if (viewModelAttachmentGuid != null) {
                        // read viewModel.attachmentGuid.getValue()
                        viewModelAttachmentGuidGetValue = viewModelAttachmentGuid.getValue();
                    }
        }
        if ((dirtyFlags & 0x368L) != 0) {

            // The guid may be null when the view model or its value is missing; loadImage also
            // receives the loader, resolver, centered-overflow options and the progress bar.
            com.belremex.cccone.app.ui.dataBinding.ImageViewBindingAdaptersKt.loadImage(this.photoDetailImageView, viewModelAttachmentGuidGetValue, imageLoader, resolver, false, com.belremex.framework.core.android.imaging.Options.centerOverflowed(), null, this.progress);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.photoDetailLabelEditor.setClearTextController(clearTextController);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.photoDetailLabelEditor.setViewModel(viewModel);
            // The sharing section uses the same view model object as its controller.
            this.photoDetailSharing.setController(viewModel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Null when there is no view model or LiveData, or when the LiveData holds no value
            // yet.
            this.photoDetailLabelEditor.setViewState(viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.photoDetailSharing.setViewState(photoSharingViewState);
        }
        // Children run after receiving their new variables, so nested views update in this same
        // pass rather than in a later frame.
        executeBindingsOn(photoDetailLabelEditor);
        executeBindingsOn(photoDetailSharing);
    }
}
