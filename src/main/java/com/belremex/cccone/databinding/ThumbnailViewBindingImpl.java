/*
 * Implements the thumbnail binding. Each setter stores its input, sets one bit in mDirtyFlags and
 * asks for a rebind; executeBindings later turns the set bits into view updates. The view model is
 * also observed through registration slot 0, so a change it reports under field 0 marks it dirty
 * just as a new view model would. A view model change or a full invalidation refreshes every view,
 * while loader, resolver or error changes only reload the thumbnail image. Clicks on the root go
 * through a single callback that forwards the current view model to the delegate.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belremex.cccone.R;
import com.belremex.framework.ui.databinding.JavaBindingAdapters;

/**
 * Implements the click listener interface so the root's callback, source id 1, arrives in
 * _internalCallbackOnClick.
 */
public class ThumbnailViewBindingImpl extends ThumbnailViewBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every mapped view comes straight from the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ThumbnailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views from the layout tree into an array indexed 0 to 6,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThumbnailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used by the view model. Array positions: 0 root
        // ConstraintLayout, 1 noPhotoView, 2 thumbnailImage, 3 thumbnailLabel, 4 cameraImage, 5
        // photoSelectedIcon, 6 photoCountBadge.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on every mapped view, the root layout included, once the array has been
        // read.
        this.cameraImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noPhotoView.setTag(null);
        this.photoCountBadge.setTag(null);
        this.photoSelectedIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        this.thumbnailLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the views reflect the initial null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x20 alone suffices, since executeBindings
                // treats it like a view model change under both masks 0x21 and 0x37.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter passes to notifyPropertyChanged. An unknown id returns
        // false so the caller knows this layout has no such variable. An object of the wrong type
        // for a known id fails with ClassCastException.
        if (23 == variableId) {
            setLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate) variable);
        }
        else if (14 == variableId) {
            setError((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader Loader) {
        this.mLoader = Loader;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x37 but outside 0x21, so a new loader only reruns image
            // loading, not the other views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            // Resolver bit 0x4 likewise falls only under 0x37 and so only triggers the image
            // reload.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel ViewModel) {
        // Moves the slot 0 observation from the old view model to the new one before storing it,
        // so later changes on the old object no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x8 is in neither mask, so executeBindings does no view work for it; the click
            // handler reads mDelegate when the click happens, so the new delegate still takes
            // effect.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable android.graphics.drawable.Drawable Error) {
        this.mError = Error;
        synchronized(this) {
            // Error bit 0x10 falls under 0x37, so the image is reloaded with the new fallback
            // drawable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; returning true lets the base class schedule
        // a rebind, while other field ids return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step; a setter that runs during the rest of
        // the pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once so the whole pass uses one consistent set; values stay
        // false or null when the view model is null.
        com.belremex.framework.core.android.imaging.ImageLoader loader = mLoader;
        android.graphics.drawable.Drawable error = mError;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModel = mViewModel;
        float textSize = 0;
        java.lang.String label = null;
        com.belremex.framework.core.android.imaging.Options imageOptions = null;
        boolean booleanViewShouldShowCamera = false;
        boolean booleanViewLabelVisible = false;
        boolean booleanViewIsImageResourceDisplayed = false;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate delegate = mDelegate;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        java.lang.String photoCountBadgeText = null;
        boolean booleanViewShouldShowNoPhoto = false;
        boolean booleanViewLabelEnabled = false;
        boolean booleanViewIsClickable = false;
        boolean booleanViewSharingTypeEnabled = false;
        boolean booleanViewShouldShowPhotoCountBadge = false;
        java.lang.String viewGuid = null;

        // Example: after setLoader alone, dirtyFlags is 0x2. Because 0x2 & 0x37 is non-zero, image
        // options and guid are read below. Because 0x2 & 0x21 is zero, only loadImage runs at the
        // end.
        if ((dirtyFlags & 0x37L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageOptions
                    imageOptions = viewModel.getImageOptions();
                    // read viewModel.guid
                    viewGuid = viewModel.getGuid();
                }


                // Display state is read only when the view model changed or everything was
                // invalidated.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageResourceDisplayed
                            booleanViewIsImageResourceDisplayed = viewModel.isImageResourceDisplayed();
                            // read viewModel.photoCountBadgeText
                            photoCountBadgeText = viewModel.getPhotoCountBadgeText();
                            // read viewModel.shouldShowCamera
                            booleanViewShouldShowCamera = viewModel.getShouldShowCamera();
                            // read viewModel.label
                            label = viewModel.getLabel();
                            // read viewModel.labelVisible
                            booleanViewLabelVisible = viewModel.getLabelVisible();
                            // read viewModel.shouldShowNoPhoto
                            booleanViewShouldShowNoPhoto = viewModel.getShouldShowNoPhoto();
                            // read viewModel.labelEnabled
                            booleanViewLabelEnabled = viewModel.getLabelEnabled();
                            // read viewModel.sharingTypeEnabled
                            booleanViewSharingTypeEnabled = viewModel.getSharingTypeEnabled();
                            // read viewModel.clickable
                            booleanViewIsClickable = viewModel.isClickable();
                            // read viewModel.getShouldShowPhotoCountBadge()
                            booleanViewShouldShowPhotoCountBadge = viewModel.getShouldShowPhotoCountBadge();
                        }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(booleanViewLabelVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.labelVisible ? @dimen/wf_thumbnail_text_size : @dimen/fast_photo_thumbnail_text_size
                    textSize = noPhotoView.getResources().getDimension(booleanViewLabelVisible ? R.dimen.wf_thumbnail_text_size : R.dimen.fast_photo_thumbnail_text_size);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            JavaBindingAdapters.setVisibilityVisibleWhen(this.cameraImage, booleanViewShouldShowCamera);
            // Attaches the single click callback to the root and sets its clickability from the
            // view model's clickable value.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback14, booleanViewIsClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.noPhotoView, textSize);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.noPhotoView, booleanViewShouldShowNoPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoCountBadge, photoCountBadgeText);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.photoCountBadge, booleanViewShouldShowPhotoCountBadge);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.photoSelectedIcon, booleanViewSharingTypeEnabled);
            JavaBindingAdapters.setVisibleWhenOrInvisible(this.thumbnailImage, booleanViewIsImageResourceDisplayed);
            this.thumbnailLabel.setEnabled(booleanViewLabelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thumbnailLabel, label);
            JavaBindingAdapters.setVisibilityVisibleWhen(this.thumbnailLabel, booleanViewLabelVisible);
            // The label doubles as the thumbnail's content description, set only when the build
            // SDK level check passes.
            if(getBuildSdkInt() >= 4) {
                this.thumbnailImage.setContentDescription(label);
            }
        }
        // Runs for view model, loader, resolver, error and full invalidation, since all feed the
        // image request: guid and options come from the view model, the rest from the bindable
        // inputs.
        if ((dirtyFlags & 0x37L) != 0) {

            com.belremex.cccone.app.ui.dataBinding.ImageViewBindingAdaptersKt.loadImage(this.thumbnailImage, viewGuid, loader, resolver, true, imageOptions, error, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModel = mViewModel;
        // delegate
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // Fields were copied to locals first, so a concurrent setter cannot swap the delegate
        // between the null check and the call. A null delegate makes the click do nothing. A null
        // view model is still passed through.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {


            delegate.selectPhotoThumbnail(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): loader
        flag 2 (0x4L): resolver
        flag 3 (0x8L): delegate
        flag 4 (0x10L): error
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.labelVisible ? @dimen/wf_thumbnail_text_size : @dimen/fast_photo_thumbnail_text_size
        flag 7 (0x80L): viewModel.labelVisible ? @dimen/wf_thumbnail_text_size : @dimen/fast_photo_thumbnail_text_size
    flag mapping end*/
}
