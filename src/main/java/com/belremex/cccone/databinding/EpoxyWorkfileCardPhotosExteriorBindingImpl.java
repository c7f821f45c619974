/*
 * Binds the exterior photos card: a card root, a content layout holding the vehicle image, and
 * twelve included thumbnail bindings. Four variables arrive through setters, and each setter sets
 * one dirty bit and requests a rebind. executeBindings then reads the view model once and gives
 * each thumbnail the view model for its position, while copying the image loader, resolver and
 * delegate unchanged to all twelve. Lifecycle owner, invalidation and pending-binding checks are
 * forwarded to the thumbnails, so the card and its children rebind in the same pass.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exterior photos card: the twelve exterior thumbnails are included around the vehicle image inside view 1, and
 * each gets its view model from the matching position of the card view model.
 */
public class EpoxyWorkfileCardPhotosExteriorBindingImpl extends EpoxyWorkfileCardPhotosExteriorBinding {

    /**
     * Read by mapBindings to build the included thumbnail bindings in place of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no child needs lookup by plain id, so every slot is filled from tags or
     * includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The thumbnails are included inside view 1, in this order, as in the layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Registers the twelve includes under parent slot 1, with their bindings placed in slots 3
        // to 14. With the root at 0, the content layout at 1 and the vehicle image at 2, this
        // fills all 15 slots.
        sIncludes.setIncludes(1,
            new String[] {"thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;

    public EpoxyWorkfileCardPhotosExteriorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must match the slot count above. mapBindings walks the root once and fills each
        // slot from view tags and the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardPhotosExteriorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so nothing observable is watched and changes reach the card
        // only through the setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[3]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[4]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[5]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[6]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[7]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[8]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[9]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[10]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[11]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[12]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[13]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[14]
            , (android.widget.ImageView) bindings[2]
            );
        // Links each thumbnail binding to this one as its container, so the thumbnail's rebind
        // requests are routed through this card.
        setContainedBinding(this.poiFront);
        setContainedBinding(this.poiLeftFender);
        setContainedBinding(this.poiLeftFront);
        setContainedBinding(this.poiLeftQuarterPanel);
        setContainedBinding(this.poiLeftRear);
        setContainedBinding(this.poiLeftSide);
        setContainedBinding(this.poiRear);
        setContainedBinding(this.poiRightFender);
        setContainedBinding(this.poiRightFront);
        setContainedBinding(this.poiRightQuarterPanel);
        setContainedBinding(this.poiRightRear);
        setContainedBinding(this.poiRightSide);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        // Clears the tags that mapBindings relied on; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.photosDamageContent.setTag(null);
        this.vehicleImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, which every mask in executeBindings includes: 0x10 & 0x11,
                // 0x10 & 0x12, 0x10 & 0x14 and 0x10 & 0x18 are all nonzero, so the next pass runs
                // every block. It also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the children too, so each thumbnail redoes all its own bindings when
        // executeBindingsOn reaches it.
        poiFront.invalidateAll();
        poiLeftFender.invalidateAll();
        poiLeftFront.invalidateAll();
        poiLeftQuarterPanel.invalidateAll();
        poiLeftRear.invalidateAll();
        poiLeftSide.invalidateAll();
        poiRear.invalidateAll();
        poiRightFender.invalidateAll();
        poiRightFront.invalidateAll();
        poiRightQuarterPanel.invalidateAll();
        poiRightRear.invalidateAll();
        poiRightSide.invalidateAll();
        // Requests a single rebind for the card; the thumbnails' work runs inside its
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this card has any dirty bit or any thumbnail has pending
        // bindings. The checks stop at the first hit, in field order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (poiFront.hasPendingBindings()) {
            return true;
        }
        if (poiLeftFender.hasPendingBindings()) {
            return true;
        }
        if (poiLeftFront.hasPendingBindings()) {
            return true;
        }
        if (poiLeftQuarterPanel.hasPendingBindings()) {
            return true;
        }
        if (poiLeftRear.hasPendingBindings()) {
            return true;
        }
        if (poiLeftSide.hasPendingBindings()) {
            return true;
        }
        if (poiRear.hasPendingBindings()) {
            return true;
        }
        if (poiRightFender.hasPendingBindings()) {
            return true;
        }
        if (poiRightFront.hasPendingBindings()) {
            return true;
        }
        if (poiRightQuarterPanel.hasPendingBindings()) {
            return true;
        }
        if (poiRightRear.hasPendingBindings()) {
            return true;
        }
        if (poiRightSide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id selects the setter that notifies with that same id. Any other id stores
        // nothing and returns false, telling the caller the variable was not accepted.
        if (38 == variableId) {
            // The casts throw ClassCastException if a value of the wrong type is passed under a
            // matching id.
            setViewModel((com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel) variable);
        }
        else if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 0 and notifies observers of this property before asking for
     * a rebind. The new value is read during the next pass, not here.
     */
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Flag 1. A new loader alone reaches only the loader block, since 0x2 & 0x12 is nonzero while
     * 0x2 masked with 0x11, 0x14 or 0x18 is zero.
     */
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Flag 2, tested by mask 0x14, so only the resolver block reruns for this change.
     */
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Flag 3, tested by mask 0x18. The same delegate object is handed to all twelve thumbnails.
     */
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every thumbnail, so any LiveData they bind follows the same
        // lifecycle as the card.
        super.setLifecycleOwner(lifecycleOwner);
        poiFront.setLifecycleOwner(lifecycleOwner);
        poiLeftFender.setLifecycleOwner(lifecycleOwner);
        poiLeftFront.setLifecycleOwner(lifecycleOwner);
        poiLeftQuarterPanel.setLifecycleOwner(lifecycleOwner);
        poiLeftRear.setLifecycleOwner(lifecycleOwner);
        poiLeftSide.setLifecycleOwner(lifecycleOwner);
        poiRear.setLifecycleOwner(lifecycleOwner);
        poiRightFender.setLifecycleOwner(lifecycleOwner);
        poiRightFront.setLifecycleOwner(lifecycleOwner);
        poiRightQuarterPanel.setLifecycleOwner(lifecycleOwner);
        poiRightRear.setLifecycleOwner(lifecycleOwner);
        poiRightSide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called mid-pass marks fresh work
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every block in this pass uses the same values even
        // if a setter runs meanwhile.
        com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel viewModel = mViewModel;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate delegate = mDelegate;
        android.graphics.drawable.Drawable viewModelVehicleImageDrawable = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelFront = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelLeftFender = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelLeftFront = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelLeftQuarterPanel = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelLeftRear = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelLeftSide = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelRear = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelRightFender = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelRightFront = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelRightQuarterPanel = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelRightRear = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelRightSide = null;

        // Runs for a new view model or a full invalidate. A null view model leaves the drawable
        // and all twelve thumbnail models null, and those nulls are still pushed to the image and
        // the thumbnails below.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewModel != null) {
                // read viewModel.vehicleImageDrawable and each position
                viewModelVehicleImageDrawable = viewModel.getVehicleImageDrawable();
                // Each position getter feeds the thumbnail field with the matching name; for
                // example, getLeftRear goes to poiLeftRear.
                viewModelFront = viewModel.getFront();
                viewModelLeftFender = viewModel.getLeftFender();
                viewModelLeftFront = viewModel.getLeftFront();
                viewModelLeftQuarterPanel = viewModel.getLeftQuarterPanel();
                viewModelLeftRear = viewModel.getLeftRear();
                viewModelLeftSide = viewModel.getLeftSide();
                viewModelRear = viewModel.getRear();
                viewModelRightFender = viewModel.getRightFender();
                viewModelRightFront = viewModel.getRightFront();
                viewModelRightQuarterPanel = viewModel.getRightQuarterPanel();
                viewModelRightRear = viewModel.getRightRear();
                viewModelRightSide = viewModel.getRightSide();
            }
        }
        // Each of the delegate, loader and resolver blocks copies one shared value into all twelve
        // thumbnails. Each block is guarded by its own flag, so an unrelated change does not
        // reassign that value.
        if ((dirtyFlags & 0x18L) != 0) {
            this.poiFront.setDelegate(delegate);
            this.poiLeftFender.setDelegate(delegate);
            this.poiLeftFront.setDelegate(delegate);
            this.poiLeftQuarterPanel.setDelegate(delegate);
            this.poiLeftRear.setDelegate(delegate);
            this.poiLeftSide.setDelegate(delegate);
            this.poiRear.setDelegate(delegate);
            this.poiRightFender.setDelegate(delegate);
            this.poiRightFront.setDelegate(delegate);
            this.poiRightQuarterPanel.setDelegate(delegate);
            this.poiRightRear.setDelegate(delegate);
            this.poiRightSide.setDelegate(delegate);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.poiFront.setLoader(imageLoader);
            this.poiLeftFender.setLoader(imageLoader);
            this.poiLeftFront.setLoader(imageLoader);
            this.poiLeftQuarterPanel.setLoader(imageLoader);
            this.poiLeftRear.setLoader(imageLoader);
            this.poiLeftSide.setLoader(imageLoader);
            this.poiRear.setLoader(imageLoader);
            this.poiRightFender.setLoader(imageLoader);
            this.poiRightFront.setLoader(imageLoader);
            this.poiRightQuarterPanel.setLoader(imageLoader);
            this.poiRightRear.setLoader(imageLoader);
            this.poiRightSide.setLoader(imageLoader);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.poiFront.setResolver(resolver);
            this.poiLeftFender.setResolver(resolver);
            this.poiLeftFront.setResolver(resolver);
            this.poiLeftQuarterPanel.setResolver(resolver);
            this.poiLeftRear.setResolver(resolver);
            this.poiLeftSide.setResolver(resolver);
            this.poiRear.setResolver(resolver);
            this.poiRightFender.setResolver(resolver);
            this.poiRightFront.setResolver(resolver);
            this.poiRightQuarterPanel.setResolver(resolver);
            this.poiRightRear.setResolver(resolver);
            this.poiRightSide.setResolver(resolver);
        }
        // Uses the same mask as the read above, so the values written here are exactly the ones
        // read in this pass. Example: after setViewModel the flags are 0x1, and 0x1 & 0x11 is
        // nonzero, so each thumbnail receives its own position's model.
        if ((dirtyFlags & 0x11L) != 0) {
            // The card title attributes come from the whole view model, with null passed as the
            // last argument.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vehicleImage, viewModelVehicleImageDrawable);
            this.poiFront.setViewModel(viewModelFront);
            this.poiLeftFender.setViewModel(viewModelLeftFender);
            this.poiLeftFront.setViewModel(viewModelLeftFront);
            this.poiLeftQuarterPanel.setViewModel(viewModelLeftQuarterPanel);
            this.poiLeftRear.setViewModel(viewModelLeftRear);
            this.poiLeftSide.setViewModel(viewModelLeftSide);
            this.poiRear.setViewModel(viewModelRear);
            this.poiRightFender.setViewModel(viewModelRightFender);
            this.poiRightFront.setViewModel(viewModelRightFront);
            this.poiRightQuarterPanel.setViewModel(viewModelRightQuarterPanel);
            this.poiRightRear.setViewModel(viewModelRightRear);
            this.poiRightSide.setViewModel(viewModelRightSide);
        }
        // Runs each thumbnail's pending bindings now, after its delegate, loader, resolver and
        // view model were set above, so the thumbnails show the new values within this same pass.
        executeBindingsOn(poiFront);
        executeBindingsOn(poiLeftFender);
        executeBindingsOn(poiLeftFront);
        executeBindingsOn(poiLeftQuarterPanel);
        executeBindingsOn(poiLeftRear);
        executeBindingsOn(poiLeftSide);
        executeBindingsOn(poiRear);
        executeBindingsOn(poiRightFender);
        executeBindingsOn(poiRightFront);
        executeBindingsOn(poiRightQuarterPanel);
        executeBindingsOn(poiRightRear);
        executeBindingsOn(poiRightSide);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): resolver
        flag 3 (0x8L): delegate
        flag 4 (0x10L): null
    flag mapping end*/
}
