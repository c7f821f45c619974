/*
 * Binds a photo card whose root card view holds a ConstraintLayout with three included thumbnail
 * layouts. Each thumbnail gets the left, center or right photo model read from a
 * DamagePhotosViewModel, plus a shared delegate, image loader and resolver. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes just the values whose bits are set. The three child
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, so the card and its thumbnails update in one pass.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyWorkfileCardPhotosDamageBindingImpl extends EpoxyWorkfileCardPhotosDamageBinding {

    /**
     * All three thumbnail_view includes sit inside bound view 1, the ConstraintLayout, and take
     * bound indices 2, 3 and 4; the include table is sized for the five bound views 0 to 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"thumbnail_view", "thumbnail_view", "thumbnail_view"},
            new int[] {2, 3, 4},
            new int[] {com.belremex.cccone.R.layout.thumbnail_view, com.belremex.cccone.R.layout.thumbnail_view,
                com.belremex.cccone.R.layout.thumbnail_view});
        // No views beyond the five bound ones need to be collected by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.belremex.cccone.views.workFile.widget.WorkfileCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and returns five slots (root card, inner layout, three
     * included bindings), which the private constructor unpacks.
     */
    public EpoxyWorkfileCardPhotosDamageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardPhotosDamageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are reserved, matching cases 0 to 5 in onFieldChange: the three
        // included bindings and the three thumbnail models observed through updateRegistration.
        super(bindingComponent, root, 6
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[3]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[2]
            , (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[4]
            );
        // Links each included binding to this one as its container, so a rebind requested by a
        // child goes through this binding.
        setContainedBinding(this.damagePhotosCenter);
        setContainedBinding(this.damagePhotosLeft);
        setContainedBinding(this.damagePhotosRight);
        this.mboundView0 = (com.belremex.cccone.views.workFile.widget.WorkfileCardView) bindings[0];
        // Clearing the tag removes the marker the layout used to find this view, so the tag is
        // free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-refresh bit, so the first
        // executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask in executeBindings (for example 0x49c =
                // 0x400|0x80|0x10|0x8|0x4), so this one bit makes all branches run.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated too because their own state is not covered by this binding's
        // bits.
        damagePhotosLeft.invalidateAll();
        damagePhotosCenter.invalidateAll();
        damagePhotosRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if any of the three children
        // still has one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (damagePhotosLeft.hasPendingBindings()) {
            return true;
        }
        if (damagePhotosCenter.hasPendingBindings()) {
            return true;
        }
        if (damagePhotosRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to the matching setter; false tells the caller the id is not a
        // variable of this layout.
        boolean variableSet = true;
        if (33 == variableId) {
            setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.belremex.cccone.views.workFile.areas.photos.viewModels.DamagePhotosViewModel) variable);
        }
        else if (11 == variableId) {
            setDelegate((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate) variable);
        }
        else if (20 == variableId) {
            setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        // Each setter stores the value, sets its own dirty bit (0x40 resolver, 0x80 view model,
        // 0x100 delegate, 0x200 loader), notifies observers of the binding and schedules a rebind;
        // views get the value only when executeBindings runs.
        this.mResolver = Resolver;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.DamagePhotosViewModel ViewModel) {
        // A new view model (0x80) makes all three thumbnail models be re-read and re-registered,
        // and it also reapplies the card title attributes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding so lifecycle-aware values inside them
        // are observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        damagePhotosLeft.setLifecycleOwner(lifecycleOwner);
        damagePhotosCenter.setLifecycleOwner(lifecycleOwner);
        damagePhotosRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from an observed slot: 0, 1 and 5 are the included bindings, and 2
        // to 4 are the right, center and left thumbnail models registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDamagePhotosLeft((com.belremex.cccone.databinding.ThumbnailViewBinding) object, fieldId);
            case 1 :
                return onChangeDamagePhotosCenter((com.belremex.cccone.databinding.ThumbnailViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDamageRight((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDamageCenter((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelDamageLeft((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel) object, fieldId);
            case 5 :
                return onChangeDamagePhotosRight((com.belremex.cccone.databinding.ThumbnailViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDamagePhotosLeft(com.belremex.cccone.databinding.ThumbnailViewBinding DamagePhotosLeft, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id returns false, so no rebind
        // follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDamagePhotosCenter(com.belremex.cccone.databinding.ThumbnailViewBinding DamagePhotosCenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDamageRight(com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel ViewModelDamageRight, int fieldId) {
        // A field-0 change on the right thumbnail model sets bit 0x4, which later makes
        // executeBindings re-read damageRight and hand it to the right child only.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDamageCenter(com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel ViewModelDamageCenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDamageLeft(com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel ViewModelDamageLeft, int fieldId) {
        // Bit 0x10 leads to the 0x490 branch, so only damageLeft is re-read and re-registered in
        // slot 4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDamagePhotosRight(com.belremex.cccone.databinding.ThumbnailViewBinding DamagePhotosRight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock and the work runs outside it; a setter called
        // meanwhile sets fresh bits that the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.DamagePhotosViewModel viewModel = mViewModel;
        // The thumbnail locals start null and are filled only in branches whose bits are set; a
        // skipped branch never pushes its null, because the matching setViewModel branch below
        // uses the same mask.
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelDamageCenter = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate delegate = mDelegate;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelDamageRight = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel viewModelDamageLeft = null;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;

        // 0x49c covers the full-refresh bit, the view model bit and the three thumbnail bits, so
        // the thumbnail reads are skipped when only the delegate, loader or resolver changed.
        if ((dirtyFlags & 0x49cL) != 0) {


            if ((dirtyFlags & 0x484L) != 0) {

                    // A null view model leaves the thumbnail null, and that null is still
                    // registered and pushed so the child is cleared.
                    if (viewModel != null) {
                        // read viewModel.damageRight
                        viewModelDamageRight = viewModel.getDamageRight();
                    }
                    // updateRegistration moves the change listener in slot 2 from the previous
                    // model to the new one, or drops it when the value is null.
                    updateRegistration(2, viewModelDamageRight);
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.damageCenter
                        viewModelDamageCenter = viewModel.getDamageCenter();
                    }
                    updateRegistration(3, viewModelDamageCenter);
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.damageLeft
                        viewModelDamageLeft = viewModel.getDamageLeft();
                    }
                    updateRegistration(4, viewModelDamageLeft);
            }
        }
        // 0x500 is the delegate bit plus the full-refresh bit; all three children get the same
        // delegate.
        if ((dirtyFlags & 0x500L) != 0) {

            this.damagePhotosCenter.setDelegate(delegate);
            this.damagePhotosLeft.setDelegate(delegate);
            this.damagePhotosRight.setDelegate(delegate);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.damagePhotosCenter.setLoader(imageLoader);
            this.damagePhotosLeft.setLoader(imageLoader);
            this.damagePhotosRight.setLoader(imageLoader);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.damagePhotosCenter.setResolver(resolver);
            this.damagePhotosLeft.setResolver(resolver);
            this.damagePhotosRight.setResolver(resolver);
        }
        // Example: if only the left model notified, dirtyFlags is 0x10; 0x10 & 0x488 is 0 here,
        // while 0x10 & 0x490 is non-zero below, so only the left child gets a new model.
        if ((dirtyFlags & 0x488L) != 0) {

            this.damagePhotosCenter.setViewModel(viewModelDamageCenter);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            this.damagePhotosLeft.setViewModel(viewModelDamageLeft);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            this.damagePhotosRight.setViewModel(viewModelDamageRight);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Applies title attributes from the DamagePhotosViewModel to the root card view, and
            // runs only on a new view model or a full refresh.
            com.belremex.cccone.views.workFile.widget.WorkfileCardViewKt.setWorkfileCardTitleAttributes(this.mboundView0, viewModel, null);
        }
        // Children execute last so they render the values pushed in this same pass instead of
        // waiting for their own scheduled rebind.
        executeBindingsOn(damagePhotosLeft);
        executeBindingsOn(damagePhotosCenter);
        executeBindingsOn(damagePhotosRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): damagePhotosLeft
        flag 1 (0x2L): damagePhotosCenter
        flag 2 (0x4L): viewModel.damageRight
        flag 3 (0x8L): viewModel.damageCenter
        flag 4 (0x10L): viewModel.damageLeft
        flag 5 (0x20L): damagePhotosRight
        flag 6 (0x40L): resolver
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): delegate
        flag 9 (0x200L): imageLoader
        flag 10 (0x400L): null
    flag mapping end*/
}
