/*
 * Implements the license-plate photo detail binding by mapping the inflated tree into the base
 * class's view fields, wiring the two included layouts as child bindings, and recording each
 * variable change as a bit in mDirtyFlags. Setters mark a bit and request a rebind.
 * executeBindings then reads and clears the bits and pushes only the affected values: the view
 * model into both children, the attachment GUID from the view model's LiveData into the image
 * loader, and the sharing view state into the sharing child. Child bindings are invalidated,
 * checked, executed and given a lifecycle owner together with this one.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewState;
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState;
import com.belremex.framework.core.android.imaging.ImageLoader;
import com.belremex.framework.core.android.tools.AttachmentResourceResolver;

public class WorkfilePhotoDetailLicenseLayoutBindingImpl extends WorkfilePhotoDetailLicenseLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 0 (root) includes the sharing layout into slot 4, and slot 1
        // (the frame container) includes the editor into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"workfile_photo_detail_sharing_layout"},
            new int[] {4},
            new int[] {R.layout.workfile_photo_detail_sharing_layout});
        sIncludes.setIncludes(1, 
            new String[] {"workfile_photo_detail_license_plate_editor"},
            new int[] {3},
            new int[] {R.layout.workfile_photo_detail_license_plate_editor});
        // The progress bar has an id but no expressions, so it is found by id and stored in slot
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 5);
    }

    public WorkfilePhotoDetailLicenseLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkfilePhotoDetailLicenseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the ids handled in onFieldChange: 0 sharing, 1 editor, 2 the
        // GUID LiveData. The casts must line up with the slot numbers set in the static block.
        super(bindingComponent, root, 3
            , (com.belremex.cccone.databinding.WorkfilePhotoDetailLicensePlateEditorBinding) bindings[3]
            , (com.belremex.framework.ui.widget.TouchImageView) bindings[2]
            , (com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Links the child to this binding so the child's rebind requests are handled through this
        // one.
        setContainedBinding(this.editor);
        // Clears the tag used to find the view while mapping, so the tag is free after binding.
        this.photoEditorsLayoutContainer.setTag(null);
        this.photoDetailImageView.setTag(null);
        setContainedBinding(this.photoDetailSharing);
        this.workfilePhotoDetailLayoutRoot.setTag(null);
        setRootTag(root);
        // Forces a full first bind so views show values before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so one full pass runs
                // every branch; plain assignment is enough because it already covers them all.
                mDirtyFlags = 0x100L;
        }
        editor.invalidateAll();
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
        if (editor.hasPendingBindings()) {
            return true;
        }
        if (photoDetailSharing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing, and a wrong object type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setPhotoSharingViewState((WorkfilePhotoDetailSharingViewState) variable);
        }
        else if (20 == variableId) {
            setImageLoader((ImageLoader) variable);
        }
        else if (39 == variableId) {
            setViewState((WorkfileLicensePlatePhotoDetailViewState) variable);
        }
        else if (33 == variableId) {
            setResolver((AttachmentResourceResolver) variable);
        }
        else if (38 == variableId) {
            setViewModel((WorkfileLicensePlatePhotoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoSharingViewState(@Nullable WorkfilePhotoDetailSharingViewState PhotoSharingViewState) {
        this.mPhotoSharingViewState = PhotoSharingViewState;
        synchronized(this) {
            // Example: 0x8 & 0x108 is nonzero but 0x8 & 0x1d4 is zero, so only the sharing child's
            // view state is updated and the image is not reloaded.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setImageLoader(@Nullable ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewState(@Nullable WorkfileLicensePlatePhotoDetailViewState ViewState) {
        this.mViewState = ViewState;
    }
    public void setResolver(@Nullable AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            // 0x40 hits the 0x1d4 mask, so a new resolver reloads the image; it misses 0x180, so
            // the children are left alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setViewModel(@Nullable WorkfileLicensePlatePhotoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 hits both 0x1d4 and 0x180: the GUID LiveData is re-read from the new model and
            // the model is handed to both children.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so LiveData inside them is observed on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        editor.setLifecycleOwner(lifecycleOwner);
        photoDetailSharing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoDetailSharing((com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEditor((com.belremex.cccone.databinding.WorkfilePhotoDetailLicensePlateEditorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAttachmentGuid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangePhotoDetailSharing(com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding PhotoDetailSharing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeEditor(com.belremex.cccone.databinding.WorkfilePhotoDetailLicensePlateEditorBinding Editor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelAttachmentGuid(androidx.lifecycle.LiveData<java.lang.String> ViewModelAttachmentGuid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in 0x1d4 but not in 0x180, so a new GUID value reloads only the
                    // image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one consistent set of values.
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState photoSharingViewState = mPhotoSharingViewState;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelAttachmentGuid = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAttachmentGuidLiveData = null;

        // 0x1d4 combines full rebind, view model, resolver, image loader and GUID change, which
        // are the inputs the image load depends on.
        if ((dirtyFlags & 0x1d4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachmentGuid
                    viewModelAttachmentGuidLiveData = viewModel.getAttachmentGuid();
                }
                // Re-registers local field 2 on the current LiveData, so swapping the view model
                // moves observation to the new one and a null model drops it.
                updateLiveDataRegistration(2, viewModelAttachmentGuidLiveData);


                // With no view model or no LiveData, the GUID stays null and loadImage gets null.
                if (viewModelAttachmentGuidLiveData != null) {
                    // read viewModel.attachmentGuid.getValue()
                    viewModelAttachmentGuid = viewModelAttachmentGuidLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

                this.editor.setViewModel(viewModel);
                // The same view model object serves as the sharing child's controller.
                this.photoDetailSharing.setController(viewModel);
        }
        if ((dirtyFlags & 0x1d4L) != 0) {

                // The progress bar is passed along, letting the image loader drive it while
                // loading.
                com.belremex.cccone.app.ui.dataBinding.ImageViewBindingAdaptersKt.loadImage(this.photoDetailImageView, viewModelAttachmentGuid, imageLoader, resolver, false, com.belremex.framework.core.android.imaging.Options.centerOverflowed(), null, progress);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                this.photoDetailSharing.setViewState(photoSharingViewState);
        }
        // Children run their own pending work after they received this pass's new values.
        executeBindingsOn(editor);
        executeBindingsOn(photoDetailSharing);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x100 right
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoDetailSharing
        flag 1 (0x2L): editor
        flag 2 (0x4L): viewModel.attachmentGuid
        flag 3 (0x8L): photoSharingViewState
        flag 4 (0x10L): imageLoader
        flag 5 (0x20L): viewState
        flag 6 (0x40L): resolver
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
