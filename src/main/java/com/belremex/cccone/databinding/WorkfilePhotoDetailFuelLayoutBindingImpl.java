/*
 * Drives the fuel photo detail screen from five inputs and one observed LiveData. Each setter
 * stores its value, ORs a dirty bit and requests a rebind. onFieldChange adds bits when the nested
 * sharing binding reports a change or when the view model's attachmentGuid LiveData emits.
 * executeBindings takes the bits, re-registers the LiveData, and refreshes only the blocks whose
 * masks intersect them: fuel level and enabled state on the bar, the photo loaded from the
 * attachment guid, and the controller and view state of the nested sharing binding. It then runs
 * the nested binding's own pass. Level changes from the bar come back through mCallback21 to the
 * view model's onFuelLevelChanged.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkfilePhotoDetailFuelLayoutBindingImpl extends WorkfilePhotoDetailFuelLayoutBinding implements com.belremex.cccone.generated.callback.OnFuelBarChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots; the include at root index 0 places the sharing layout's
        // binding into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"workfile_photo_detail_sharing_layout"},
            new int[] {3},
            new int[] {com.belremex.cccone.R.layout.workfile_photo_detail_sharing_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views referenced by id but with no expressions get slots 4 and 5, so mapBindings can
        // find them without tags.
        sViewsWithIds.put(com.belremex.cccone.R.id.photoEditorsLayoutContainer, 4);
        sViewsWithIds.put(com.belremex.cccone.R.id.progress, 5);
    }
    @Nullable
    private final com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener mCallback21;

    public WorkfilePhotoDetailFuelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 root, 1 fuel bar, 2 image view, 3 nested sharing binding, 4 editors
        // container, 5 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkfilePhotoDetailFuelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the nested sharing binding and slot 1 is the attachmentGuid
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar) bindings[1]
            , (com.belremex.framework.ui.widget.TouchImageView) bindings[2]
            , (com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.content.setTag(null);
        this.photoDetailImageView.setTag(null);
        // Links the nested binding to this one, so a rebind request from it is routed here and its
        // pass runs inside executeBindings.
        setContainedBinding(this.photoDetailSharing);
        this.workfilePhotoDetailLayoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.belremex.cccone.generated.callback.OnFuelBarChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 and drops other pending bits; every mask checked in executeBindings
                // includes 0x80, so a full invalidation runs every block, including the listener
                // block.
                mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated too, so executeBindingsOn rewrites its views in the
        // same pass.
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
        // Pending work in the nested binding counts as pending here, because this binding's pass
        // is what runs it.
        if (photoDetailSharing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30, 20, 39, 33 and 38 select the five setters; any other id returns false and
        // changes nothing.
        if (30 == variableId) {
            setPhotoSharingViewState((com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState) variable);
        }
        else if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (39 == variableId) {
            setViewState((com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelPhotoDetailViewState) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoSharingViewState(@Nullable com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState PhotoSharingViewState) {
        this.mPhotoSharingViewState = PhotoSharingViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewState(@Nullable com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelPhotoDetailViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so LiveData observed by either binding follows
        // one lifecycle.
        photoDetailSharing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; slot 1 is only ever registered with the LiveData returned
                // by getAttachmentGuid.
                return onChangePhotoDetailSharing((com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentGuid((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoDetailSharing(com.belremex.cccone.databinding.WorkfilePhotoDetailSharingLayoutBinding PhotoDetailSharing, int fieldId) {
        // Only fieldId 0, the library's id for a whole-object change, records bit 0x1; other ids
        // report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentGuid(androidx.lifecycle.LiveData<java.lang.String> ViewModelAttachmentGuid, int fieldId) {
        // A LiveData emission arrives as fieldId 0; bit 0x2 lies inside mask 0xea, so the next
        // pass reloads the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock means a concurrent setter marks bits
            // for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState photoSharingViewState = mPhotoSharingViewState;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelPhotoDetailViewState viewState = mViewState;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar.FuelLevel viewStateFuelLevel = null;
        java.lang.String viewModelAttachmentGuidValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAttachmentGuid = null;
        boolean viewStateEnabled = false;

        // 0xea is attachmentGuid 0x2, imageLoader 0x8, resolver 0x20, viewModel 0x40 and
        // full-invalidation 0x80, which are all the image load's inputs. For example, setResolver
        // alone gives 0x20 & 0xea = 0x20, so the guid is re-read and the image reloaded.
        if ((dirtyFlags & 0xeaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.attachmentGuid
                    viewModelAttachmentGuid = viewModel.getAttachmentGuid();
                }
                // Re-registering slot 1 switches observation to the current view model's LiveData;
                // passing null, as happens when no view model is set, stops observing.
                updateLiveDataRegistration(1, viewModelAttachmentGuid);

            // The value can still be null before the LiveData's first emission, in which case
            // loadImage receives a null guid.
            if (viewModelAttachmentGuid != null) {
                // read viewModel.attachmentGuid.getValue()
                viewModelAttachmentGuidValue = viewModelAttachmentGuid.getValue();
            }
        }
        // 0x90 is viewState 0x10 plus full-invalidation 0x80; with a null view state, the bar gets
        // enabled false and a null level.
        if ((dirtyFlags & 0x90L) != 0) {



                if (viewState != null) {
                    // read viewState.fuelLevel
                    viewStateFuelLevel = viewState.getFuelLevel();
                    // read viewState.enabled
                    viewStateEnabled = viewState.isEnabled();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setEnabledWhen(this.content, viewStateEnabled);
            com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBarDataBindingKt.setBarFuelLevel(this.content, viewStateFuelLevel);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBarDataBindingKt.setOnFuelChangedListener(this.content, (com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.OnFuelBarChangeListener) mCallback21);
        }
        if ((dirtyFlags & 0xeaL) != 0) {

            // The progress bar is handed to loadImage together with the loader and resolver held
            // in this pass's locals.
            com.belremex.cccone.app.ui.dataBinding.ImageViewBindingAdaptersKt.loadImage(this.photoDetailImageView, viewModelAttachmentGuidValue, imageLoader, resolver, false, com.belremex.framework.core.android.imaging.Options.centerOverflowed(), null, this.progress);
        }
        // 0xc0 is viewModel 0x40 plus 0x80: the view model also serves as the nested binding's
        // controller.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.photoDetailSharing.setController(viewModel);
        }
        // 0x84 is photoSharingViewState 0x4 plus 0x80.
        if ((dirtyFlags & 0x84L) != 0) {

            this.photoDetailSharing.setViewState(photoSharingViewState);
        }
        // Runs after the nested inputs are set, so the nested views reflect this pass's values.
        executeBindingsOn(photoDetailSharing);
    }
    // callback impls
    public final void _internalCallbackOnFuelLevelChanged(int sourceId , com.belremex.cccone.views.workFile.areas.common.widget.fuelLevel.FuelLevelBar.FuelLevel changedFuelLevel) {
        // localize variables for thread safety
        com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted; when no view model is set, a level change from the bar is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFuelLevelChanged(changedFuelLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoDetailSharing
        flag 1 (0x2L): viewModel.attachmentGuid
        flag 2 (0x4L): photoSharingViewState
        flag 3 (0x8L): imageLoader
        flag 4 (0x10L): viewState
        flag 5 (0x20L): resolver
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag mapping end*/
}
