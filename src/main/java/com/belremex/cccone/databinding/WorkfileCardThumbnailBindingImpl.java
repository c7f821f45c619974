/*
 * Binds a photo-thumbnail card layout to four variables: a ThumbnailViewModel, an ImageLoader, an
 * AttachmentResourceResolver and a ThumbnailDelegate. Each setter stores its value, sets one bit
 * in mDirtyFlags, notifies and requests a rebind. executeBindings then takes the bits and pushes
 * only the affected view-model values into the label, camera icon, thumbnail and root click state.
 * A root click comes back through _internalCallbackOnClick and is forwarded to the delegate. The
 * view model is the only object observed for later property changes, in registration slot 0.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class WorkfileCardThumbnailBindingImpl extends WorkfileCardThumbnailBinding implements com.belremex.cccone.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still need a slot in the bindings array, found by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // noPhotoView is placed in bindings[4], the last of the five slots that mapBindings fills.
        sViewsWithIds.put(R.id.noPhotoView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public WorkfileCardThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the highest index used in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkfileCardThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setViewModel
        // registers into.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.addEditLabel.setTag(null);
        this.cameraImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailImage.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.belremex.cccone.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to refresh every view, because 0x10 falls inside every
        // mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x10 alone satisfies the 0x11 and
                // 0x17 masks and so repaints everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet been applied; the field also starts
            // as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter; an unknown id returns false and leaves
     * state untouched, and a wrong object type for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        // Bit 0x4, like the loader bit, only triggers the image reload.
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ViewModel) {
        // Moves the property-change subscription in slot 0 from the previous view model to this
        // one, so later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate Delegate) {
        // Bit 0x8 is in no mask tested by executeBindings; the delegate is read only when a click
        // happens.
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; notifications for any other field id return
        // false and schedule no rebind.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.belremex.framework.core.android.imaging.ImageLoader loader = mLoader;
        java.lang.String label = null;
        boolean viewModelIsImageResourceDisplayed = false;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel viewModel = mViewModel;
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate delegate = mDelegate;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.framework.core.android.imaging.Options imageOptions = null;
        java.lang.String viewModelGuid = null;
        boolean viewModelIsLabelVisible = false;
        boolean viewModelIsClickable = false;
        boolean viewModelIsClickableOnClick = false;
        boolean viewModelNoPhotoAvailable = false;
        boolean viewModelCanCaptureNewPhoto = false;
        boolean viewModelCanCaptureNewPhotoViewModelNoPhotoAvailableViewVISIBLEViewINVISIBLE = false;

        // Mask 0x17 means the view model, loader, resolver or a full invalidate changed, all of
        // which need the image inputs; a null view model leaves guid and options null.
        if ((dirtyFlags & 0x17L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getImageOptions()
                    imageOptions = viewModel.getImageOptions();
                    // read viewModel.getGuid()
                    viewModelGuid = viewModel.getGuid();
                }

            // Mask 0x11 means the view model changed or everything is invalidated, the only cases
            // that need the label, visibility and click values.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isImageResourceDisplayed()
                        viewModelIsImageResourceDisplayed = viewModel.isImageResourceDisplayed();
                        // read viewModel.getLabel()
                        label = viewModel.getLabel();
                        // read viewModel.isLabelVisible()
                        viewModelIsLabelVisible = viewModel.isLabelVisible();
                        // read viewModel.isClickable()
                        viewModelIsClickable = viewModel.isClickable();
                        // read viewModel.isClickable()
                        viewModelIsClickableOnClick = viewModel.isClickable();
                        // read viewModel.getCanCaptureNewPhoto()
                        viewModelCanCaptureNewPhoto = viewModel.getCanCaptureNewPhoto();
                    }
                // Chooses which extra bit to set: if a new photo can be captured, 0x40 is set and
                // getNoPhotoAvailable is never called; otherwise 0x20 is set so the next block
                // reads it.
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewModelCanCaptureNewPhoto) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Runs only when canCaptureNewPhoto was false, which makes the read in the ternary below
        // conditional.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNoPhotoAvailable()
                    viewModelNoPhotoAvailable = viewModel.getNoPhotoAvailable();
                }
        }

        if ((dirtyFlags & 0x11L) != 0) {

                // The camera icon shows when capture is possible, or else when no photo is
                // available; for example capture false and no-photo true gives true, while both
                // false gives false.
                viewModelCanCaptureNewPhotoViewModelNoPhotoAvailableViewVISIBLEViewINVISIBLE = ((viewModelCanCaptureNewPhoto) ? (true) : (viewModelNoPhotoAvailable));
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // Disables the label whenever the card is not clickable.
            this.addEditLabel.setEnabled(viewModelIsClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addEditLabel, label);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.addEditLabel, viewModelIsLabelVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibilityVisibleWhen(this.cameraImage, viewModelCanCaptureNewPhotoViewModelNoPhotoAvailableViewVISIBLEViewINVISIBLE);
            // Passes isClickable along with the fixed listener, so the root's clickability follows
            // the view model while the listener object stays the same.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback47, viewModelIsClickableOnClick);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.thumbnailImage, viewModelIsImageResourceDisplayed);
            // The label also serves as the thumbnail's content description.
            if (getBuildSdkInt() >= 4) {
                this.thumbnailImage.setContentDescription(label);
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

                // Reloads the thumbnail whenever the view model, loader or resolver changes, using
                // the guid and options read above; with a null view model both are null.
                com.belremex.cccone.app.ui.dataBinding.ImageViewBindingAdaptersKt.loadImage(this.thumbnailImage, viewModelGuid, loader, resolver, true, imageOptions, null, null);
        }
    }

    /**
     * Reads the delegate and view model at click time, so it always uses the latest values; it
     * does nothing without a delegate and may pass a null view model; sourceId is not checked
     * because only one listener exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belremex.cccone.views.workFile.viewModels.ThumbnailViewModel viewModel = mViewModel;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;
        // delegate
        com.belremex.cccone.views.workFile.viewModels.ThumbnailDelegate delegate = mDelegate;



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
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.noPhotoAvailable
        flag 6 (0x40L): viewModel.canCaptureNewPhoto
    flag mapping end*/
}
