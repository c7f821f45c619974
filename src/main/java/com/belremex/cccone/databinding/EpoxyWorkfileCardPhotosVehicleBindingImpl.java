/*
 * Binds the vehicle photos card. Four card-level values (the card view model, an image loader, an
 * attachment resolver and a photos delegate) are stored by their setters, and each setter raises
 * one dirty bit and schedules a rebind. executeBindings takes those bits and pushes only the
 * changed values into the ten thumbnail bindings. Each thumbnail's own model is read from the card
 * view model. invalidateAll, hasPendingBindings and setLifecycleOwner reach down into every
 * thumbnail, so the card and its thumbnails refresh and follow one owner as a unit.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Vehicle photos card: ten included thumbnails inside view 1, each fed the matching thumbnail of the card view
 * model together with the card's loader, resolver and delegate.
 */
public class EpoxyWorkfileCardPhotosVehicleBindingImpl extends EpoxyWorkfileCardPhotosVehicleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The thumbnails are included inside view 1, in this order, as in the layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Array slots 2 through 11 receive the thumbnail bindings, matching the casts in the
        // private constructor. The size 12 also covers the root card in slot 0 and the constraint
        // layout in slot 1.
        sIncludes.setIncludes(1,
            new String[] {"thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view});
        // Null because no further views are looked up by id, only the tagged views and the
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    /**
     * Parent of the ten thumbnails; the shown code uses it only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public EpoxyWorkfileCardPhotosVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array from the tags and includes
        // above, and that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardPhotosVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[2]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[3]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[4]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[5]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[6]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[7]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[8]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[9]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[10]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[11]
            );
        // Each thumbnail binding is attached to this binding as its container, so it is driven
        // from this card's executeBindings through executeBindingsOn.
        setContainedBinding(this.vehiclePhotosDashPlate);
        setContainedBinding(this.vehiclePhotosExterior);
        setContainedBinding(this.vehiclePhotosFuel);
        setContainedBinding(this.vehiclePhotosHeadRests);
        setContainedBinding(this.vehiclePhotosInterior);
        setContainedBinding(this.vehiclePhotosLicensePlate);
        setContainedBinding(this.vehiclePhotosNamePlate);
        setContainedBinding(this.vehiclePhotosOdometer);
        setContainedBinding(this.vehiclePhotosOilChangeSticker);
        setContainedBinding(this.vehiclePhotosVinNumber);
        // Slot 0 is the root card view; clearing its tag removes the marker that mapBindings used
        // to find it.
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag so it can be found again from the root view.
        setRootTag(root);
        // Starts with a full invalidate, so the first pass pushes every value, nulls included,
        // into the thumbnails.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-invalidate bit and every mask in executeBindings includes it, so the
        // next pass runs all four groups of setters on the thumbnails.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The thumbnails are invalidated as well, because this binding's flags say nothing about
        // their own state.
        vehiclePhotosDashPlate.invalidateAll();
        vehiclePhotosExterior.invalidateAll();
        vehiclePhotosFuel.invalidateAll();
        vehiclePhotosHeadRests.invalidateAll();
        vehiclePhotosInterior.invalidateAll();
        vehiclePhotosLicensePlate.invalidateAll();
        vehiclePhotosNamePlate.invalidateAll();
        vehiclePhotosOdometer.invalidateAll();
        vehiclePhotosOilChangeSticker.invalidateAll();
        vehiclePhotosVinNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each thumbnail in turn, stopping at the
        // first one with pending work. A card with clean flags still reports pending while any
        // thumbnail has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vehiclePhotosDashPlate.hasPendingBindings()) {
            return true;
        }
        if (vehiclePhotosExterior.hasPendingBindings()) {
            return true;
        }
        if (vehiclePhotosFuel.hasPendingBindings()) {
            return true;
        }
        if (vehiclePhotosHeadRests.hasPendingBindings()) {
            return true;
        }
        if (vehiclePhotosInterior.hasPendingBindings()) {
            return true;
        }
        if (vehiclePhotosLicensePlate.hasPendingBindings()) {
            return true;
        }
        if (vehiclePhotosNamePlate.hasPendingBindings()) {
            return true;
        }
        if (vehiclePhotosOdometer.hasPendingBindings()) {
            return true;
        }
        if (vehiclePhotosOilChangeSticker.hasPendingBindings()) {
            return true;
        }
        if (vehiclePhotosVinNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that matches no setter leaves variableSet false, so the caller can tell the
        // variable is not part of this layout. Each id here is the same one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.photos.viewModels.VehiclePhotosViewModel) variable);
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
     * Each setter stores its value and sets its own bit under the lock: view model 0x1, loader
     * 0x2, resolver 0x4, delegate 0x8. It then notifies the matching id and schedules a rebind. No
     * view is touched until executeBindings runs.
     */
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.VehiclePhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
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
        // The owner goes to all ten thumbnails as well as to this binding, so lifecycle-aware
        // values inside them follow the card's owner.
        super.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosDashPlate.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosExterior.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosFuel.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosHeadRests.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosInterior.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosLicensePlate.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosNamePlate.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosOdometer.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosOilChangeSticker.setLifecycleOwner(lifecycleOwner);
        vehiclePhotosVinNumber.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A setter called while this pass runs
        // therefore sets a fresh bit that triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four fields are copied into locals, so the whole pass works from one set of values.
        com.belremex.cccone.views.workFile.areas.photos.viewModels.VehiclePhotosViewModel viewModel = mViewModel;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate delegate = mDelegate;
        // All ten thumbnail models start null and stay null when the card view model is null, so a
        // null card gives every thumbnail a null model.
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelDashPlate = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExterior = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelFuel = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelHeadRests = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelInterior = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelLicensePlate = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelNamePlate = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelOdometer = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelOilChangeSticker = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelVinNumber = null;

        // 0x11 is the view model bit or the full-invalidate bit. Only then are the ten thumbnail
        // models read, once each, from the card view model.
        if ((dirtyFlags & 0x11L) != 0) {
            if (viewModel != null) {
                viewModelDashPlate = viewModel.getDashPlate();
                viewModelExterior = viewModel.getExterior();
                viewModelFuel = viewModel.getFuel();
                viewModelHeadRests = viewModel.getHeadRests();
                viewModelInterior = viewModel.getInterior();
                viewModelLicensePlate = viewModel.getLicensePlate();
                viewModelNamePlate = viewModel.getNamePlate();
                viewModelOdometer = viewModel.getOdometer();
                viewModelOilChangeSticker = viewModel.getOilChangeSticker();
                viewModelVinNumber = viewModel.getVinNumber();
            }
        }
        // Example: after only setDelegate the flags are 0x8. 0x8 & 0x18 is nonzero, so the
        // delegate reaches all ten thumbnails. 0x8 & 0x11, 0x8 & 0x12 and 0x8 & 0x14 are all zero,
        // so the models, loader and resolver are left as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            this.vehiclePhotosDashPlate.setDelegate(delegate);
            this.vehiclePhotosExterior.setDelegate(delegate);
            this.vehiclePhotosFuel.setDelegate(delegate);
            this.vehiclePhotosHeadRests.setDelegate(delegate);
            this.vehiclePhotosInterior.setDelegate(delegate);
            this.vehiclePhotosLicensePlate.setDelegate(delegate);
            this.vehiclePhotosNamePlate.setDelegate(delegate);
            this.vehiclePhotosOdometer.setDelegate(delegate);
            this.vehiclePhotosOilChangeSticker.setDelegate(delegate);
            this.vehiclePhotosVinNumber.setDelegate(delegate);
        }
        // The loader (0x2) here and the resolver (0x4) below follow the same pattern: each goes to
        // all ten thumbnails when its own bit or the full-invalidate bit is set.
        if ((dirtyFlags & 0x12L) != 0) {
            this.vehiclePhotosDashPlate.setLoader(imageLoader);
            this.vehiclePhotosExterior.setLoader(imageLoader);
            this.vehiclePhotosFuel.setLoader(imageLoader);
            this.vehiclePhotosHeadRests.setLoader(imageLoader);
            this.vehiclePhotosInterior.setLoader(imageLoader);
            this.vehiclePhotosLicensePlate.setLoader(imageLoader);
            this.vehiclePhotosNamePlate.setLoader(imageLoader);
            this.vehiclePhotosOdometer.setLoader(imageLoader);
            this.vehiclePhotosOilChangeSticker.setLoader(imageLoader);
            this.vehiclePhotosVinNumber.setLoader(imageLoader);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.vehiclePhotosDashPlate.setResolver(resolver);
            this.vehiclePhotosExterior.setResolver(resolver);
            this.vehiclePhotosFuel.setResolver(resolver);
            this.vehiclePhotosHeadRests.setResolver(resolver);
            this.vehiclePhotosInterior.setResolver(resolver);
            this.vehiclePhotosLicensePlate.setResolver(resolver);
            this.vehiclePhotosNamePlate.setResolver(resolver);
            this.vehiclePhotosOdometer.setResolver(resolver);
            this.vehiclePhotosOilChangeSticker.setResolver(resolver);
            this.vehiclePhotosVinNumber.setResolver(resolver);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The card root receives the whole card view model, possibly null, with null as the
            // third argument. This shares the 0x11 mask with the thumbnail models because both
            // come from the same view model.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
            this.vehiclePhotosDashPlate.setViewModel(viewModelDashPlate);
            this.vehiclePhotosExterior.setViewModel(viewModelExterior);
            this.vehiclePhotosFuel.setViewModel(viewModelFuel);
            this.vehiclePhotosHeadRests.setViewModel(viewModelHeadRests);
            this.vehiclePhotosInterior.setViewModel(viewModelInterior);
            this.vehiclePhotosLicensePlate.setViewModel(viewModelLicensePlate);
            this.vehiclePhotosNamePlate.setViewModel(viewModelNamePlate);
            this.vehiclePhotosOdometer.setViewModel(viewModelOdometer);
            this.vehiclePhotosOilChangeSticker.setViewModel(viewModelOilChangeSticker);
            this.vehiclePhotosVinNumber.setViewModel(viewModelVinNumber);
        }
        // Each thumbnail's pending bindings run right away, after all the setters above, so the
        // thumbnails show the new values within this same pass.
        executeBindingsOn(vehiclePhotosDashPlate);
        executeBindingsOn(vehiclePhotosExterior);
        executeBindingsOn(vehiclePhotosFuel);
        executeBindingsOn(vehiclePhotosHeadRests);
        executeBindingsOn(vehiclePhotosInterior);
        executeBindingsOn(vehiclePhotosLicensePlate);
        executeBindingsOn(vehiclePhotosNamePlate);
        executeBindingsOn(vehiclePhotosOdometer);
        executeBindingsOn(vehiclePhotosOilChangeSticker);
        executeBindingsOn(vehiclePhotosVinNumber);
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
