/*
 * Data binding implementation that maps the inflated layout into an array of views and bindings,
 * hands them to the base binding's fields, and keeps them in sync through a dirty-flag bitmask.
 * The view model, image loader and resolver setters store their value, set their bit and request a
 * rebind. executeBindings later snapshots and clears the flags under the object lock and pushes
 * only the changed inputs into the header, metric texts, vehicle image and the twelve included
 * thumbnail bindings. Invalidation, lifecycle owner and pending checks are forwarded to every
 * thumbnail binding.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fast photo summary screen: header and metric texts from the view model, and the twelve exterior thumbnails
 * included inside view 1 around the vehicle image. The done button calls the activity's done(View).
 */
public class ActivityFastPhotoCompleteBindingImpl extends ActivityFastPhotoCompleteBinding {

    /**
     * Describes the twelve thumbnail_view includes inside view 1; mapBindings uses it to place a
     * ThumbnailViewBinding in each of slots 8 through 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag: the done button goes to slot 6 and the
     * progress bar to slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The thumbnails are included inside view 1, in this order, as in the layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The three arrays are parallel: entry i gives an include's layout name, its slot in the
        // bindings array and its layout resource, so the first include fills slot 8 and the last
        // fills slot 19.
        sIncludes.setIncludes(1,
            new String[] {"thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view", "thumbnail_view"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19},
            new int[] {com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belremex.cccone.R.id.btn_done, 6);
        sViewsWithIds.put(com.belremex.cccone.R.id.progress_5_sec, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The layout is scanned once into a 20-slot array, indices 0 through 19, before the private
     * constructor takes the slots.
     */
    public ActivityFastPhotoCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots to the base constructor in its parameter order: button 6, container 1,
     * thumbnails 8 to 19, progress bar 7, text views 3 to 5 and the image 2. The 0 means no
     * observable fields are registered.
     */
    private ActivityFastPhotoCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[8]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[9]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[10]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[11]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[12]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[13]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[14]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[15]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[16]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[17]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[18]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[19]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers each thumbnail as contained in this binding, so a thumbnail's rebind request
        // goes through this binding instead of being scheduled on its own.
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
        // The root and bound views carried tags only so mapBindings could find them; clearing the
        // tags leaves them free once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photosDamageContent.setTag(null);
        this.vehicleImage.setTag(null);
        this.tvHeader.setTag(null);
        this.tvMetric1.setTag(null);
        this.tvMetric2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for every input: each mask in executeBindings includes it, so one
                // full pass applies all inputs. Assigning instead of OR-ing is harmless because
                // 0x8 already covers the other bits.
                mDirtyFlags = 0x8L;
        }
        // Each thumbnail is fully invalidated too, so its views are rebound even when the values
        // passed to it are unchanged.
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
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // or setter calls collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters write under; a set bit here, or pending work in any
        // thumbnail, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Thumbnails are asked in a fixed order, and the first one with pending work ends the
        // check.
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
        // Each id is the one its setter notifies; an id this layout does not use leaves everything
        // unchanged and returns false, so the caller can tell the variable was not applied.
        if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel) variable);
        }
        else if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x1, notifies listeners under the same id and schedules a
     * rebind; no view changes until executeBindings runs.
     */
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2; the loader only reaches the thumbnails, never this layout's own
     * views.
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
     * Same pattern with bit 0x4; the resolver too is only passed on to the thumbnails.
     */
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to every included thumbnail, so they run on this
        // binding's lifecycle.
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
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a setter that runs during this pass
            // sets a fresh bit, which the next pass picks up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.complete.FastPhotoCompleteViewModel viewModel = mViewModel;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        // These defaults apply when the view model or its exterior photos are null: texts and
        // drawables become null, every thumbnail gets a null view model, and a header of 0 leaves
        // the header text as it was.
        int viewModelHeaderRes = 0;
        java.lang.String viewModelMetricText1 = null;
        java.lang.String viewModelMetricText2 = null;
        android.graphics.drawable.Drawable viewModelErrorDrawable = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.ExteriorPhotosViewModel viewModelExteriorPhotos = null;
        android.graphics.drawable.Drawable viewModelExteriorPhotosVehicleImageDrawable = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosFront = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosLeftFender = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosLeftFront = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosLeftQuarterPanel = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosLeftRear = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosLeftSide = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosRear = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosRightFender = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosRightFront = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosRightQuarterPanel = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosRightRear = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelExteriorPhotosRightSide = null;

        // Example: after setViewModel alone, dirtyFlags is 0x1, so this block and the view block
        // below run while the loader and resolver blocks, masks 0xa and 0xc, are skipped. After
        // invalidateAll, 0x8 matches all three masks.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                viewModelHeaderRes = viewModel.getHeaderRes();
                viewModelMetricText1 = viewModel.getMetricText1();
                viewModelMetricText2 = viewModel.getMetricText2();
                viewModelErrorDrawable = viewModel.getErrorDrawable();
                viewModelExteriorPhotos = viewModel.getExteriorPhotos();
            }
            // Exterior photos are read only from a non-null view model, so a null view model also
            // leaves the vehicle drawable and all twelve thumbnail models null.
            if (viewModelExteriorPhotos != null) {
                viewModelExteriorPhotosVehicleImageDrawable = viewModelExteriorPhotos.getVehicleImageDrawable();
                viewModelExteriorPhotosFront = viewModelExteriorPhotos.getFront();
                viewModelExteriorPhotosLeftFender = viewModelExteriorPhotos.getLeftFender();
                viewModelExteriorPhotosLeftFront = viewModelExteriorPhotos.getLeftFront();
                viewModelExteriorPhotosLeftQuarterPanel = viewModelExteriorPhotos.getLeftQuarterPanel();
                viewModelExteriorPhotosLeftRear = viewModelExteriorPhotos.getLeftRear();
                viewModelExteriorPhotosLeftSide = viewModelExteriorPhotos.getLeftSide();
                viewModelExteriorPhotosRear = viewModelExteriorPhotos.getRear();
                viewModelExteriorPhotosRightFender = viewModelExteriorPhotos.getRightFender();
                viewModelExteriorPhotosRightFront = viewModelExteriorPhotos.getRightFront();
                viewModelExteriorPhotosRightQuarterPanel = viewModelExteriorPhotos.getRightQuarterPanel();
                viewModelExteriorPhotosRightRear = viewModelExteriorPhotos.getRightRear();
                viewModelExteriorPhotosRightSide = viewModelExteriorPhotos.getRightSide();
            }
        }
        // A changed loader, bit 0x2, or a full invalidation passes the same loader, even a null
        // one, to all twelve thumbnails.
        if ((dirtyFlags & 0xaL) != 0) {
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
        // A changed resolver, bit 0x4, or a full invalidation passes the same resolver to all
        // twelve thumbnails.
        if ((dirtyFlags & 0xcL) != 0) {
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
        if ((dirtyFlags & 0x9L) != 0) {
            // Zero is never a valid Android resource id, and setText with an int looks the id up
            // as a resource, so a header of 0 is skipped.
            if (viewModelHeaderRes != 0) {
                this.tvHeader.setText(viewModelHeaderRes);
            }
            // The data binding adapter leaves the view alone when the text is unchanged, so
            // repeated passes cause no needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMetric1, viewModelMetricText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMetric2, viewModelMetricText2);
            // A null drawable clears the vehicle image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vehicleImage, viewModelExteriorPhotosVehicleImageDrawable);
            // Every thumbnail gets the same shared error drawable along with its own position's
            // view model.
            this.poiFront.setError(viewModelErrorDrawable);
            this.poiFront.setViewModel(viewModelExteriorPhotosFront);
            this.poiLeftFender.setError(viewModelErrorDrawable);
            this.poiLeftFender.setViewModel(viewModelExteriorPhotosLeftFender);
            this.poiLeftFront.setError(viewModelErrorDrawable);
            this.poiLeftFront.setViewModel(viewModelExteriorPhotosLeftFront);
            this.poiLeftQuarterPanel.setError(viewModelErrorDrawable);
            this.poiLeftQuarterPanel.setViewModel(viewModelExteriorPhotosLeftQuarterPanel);
            this.poiLeftRear.setError(viewModelErrorDrawable);
            this.poiLeftRear.setViewModel(viewModelExteriorPhotosLeftRear);
            this.poiLeftSide.setError(viewModelErrorDrawable);
            this.poiLeftSide.setViewModel(viewModelExteriorPhotosLeftSide);
            this.poiRear.setError(viewModelErrorDrawable);
            this.poiRear.setViewModel(viewModelExteriorPhotosRear);
            this.poiRightFender.setError(viewModelErrorDrawable);
            this.poiRightFender.setViewModel(viewModelExteriorPhotosRightFender);
            this.poiRightFront.setError(viewModelErrorDrawable);
            this.poiRightFront.setViewModel(viewModelExteriorPhotosRightFront);
            this.poiRightQuarterPanel.setError(viewModelErrorDrawable);
            this.poiRightQuarterPanel.setViewModel(viewModelExteriorPhotosRightQuarterPanel);
            this.poiRightRear.setError(viewModelErrorDrawable);
            this.poiRightRear.setViewModel(viewModelExteriorPhotosRightRear);
            this.poiRightSide.setError(viewModelErrorDrawable);
            this.poiRightSide.setViewModel(viewModelExteriorPhotosRightSide);
        }
        // Thumbnails bind last, in this same pass, so they see the loader, resolver, error
        // drawable and view model that were just set on them.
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
        flag 3 (0x8L): null
    flag mapping end*/
}
