/*
 * Binds a photo-group card: a root FrameLayout with three FrameLayout slots, each holding an
 * included thumbnail_view binding. Four variables (photo group, image loader, resolver, delegate)
 * set bits in a shared dirty mask. The first, second and third thumbnail view models read from the
 * group are observed as local fields, so changes to them also set bits. executeBindings takes the
 * mask and clears it under the lock, recomputes only what the set bits need, pushes the values
 * into the three child bindings and then runs the children's bindings in the same pass.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class EpoxyWorkfileCardPhotoGroupBindingImpl extends EpoxyWorkfileCardPhotoGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots: index 0 is the root, 1 to 3 are the slot frames, and 4
        // to 6 are the included thumbnail bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot frame 1 hosts one thumbnail_view include whose binding lands at index 4. Slots 2
        // and 3 follow the same pattern, landing at indices 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"thumbnail_view"},
            new int[] {4},
            new int[] {R.layout.thumbnail_view});
        sIncludes.setIncludes(2, 
            new String[] {"thumbnail_view"},
            new int[] {5},
            new int[] {R.layout.thumbnail_view});
        sIncludes.setIncludes(3, 
            new String[] {"thumbnail_view"},
            new int[] {6},
            new int[] {R.layout.thumbnail_view});
        // No views are mapped by id alone; mapBindings finds everything through the include table
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.belremex.cccone.databinding.ThumbnailViewBinding mboundView1;
    @NonNull
    private final com.belremex.cccone.databinding.ThumbnailViewBinding mboundView2;
    @NonNull
    private final com.belremex.cccone.databinding.ThumbnailViewBinding mboundView3;

    /**
     * Pending-change bits, read and written only under synchronized(this); the flag mapping at the
     * end of the class names each bit. The initial all-ones value is replaced by 0x80 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public EpoxyWorkfileCardPhotoGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the seven objects indexed as in
        // sIncludes. The private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardPhotoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of observed local fields: the three thumbnail view models
        // registered in executeBindings under ids 0 to 2. bindings[1] to bindings[3] are the slot
        // frames, which this class later reaches as additionalPhotosGroupFirst, Second and Third.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views once the views have been
        // captured.
        this.rootLayout.setTag(null);
        this.additionalPhotosGroupFirst.setTag(null);
        this.additionalPhotosGroupSecond.setTag(null);
        this.additionalPhotosGroupThird.setTag(null);
        this.mboundView1 = (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[4];
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.belremex.cccone.databinding.ThumbnailViewBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view and child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. Every mask tested in executeBindings (0x8f, 0x88,
                // 0x89, 0x8a, 0x8c, 0x90, 0xa0, 0xc0) contains it, so a full invalidation runs
                // every branch.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, so their own views refresh on the next pass.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because executeBindings also drives the children.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric ids are binding-variable ids: 31 is the photo group, 20 the image loader, 33 the
        // resolver and 11 the delegate. Any other id leaves the state unchanged and returns false.
        if (31 == variableId) {
            setPhotosGroup((com.belremex.cccone.views.workFile.areas.photos.controls.PhotoGroup) variable);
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

    @Override
    public void setPhotosGroup(@Nullable com.belremex.cccone.views.workFile.areas.photos.controls.PhotoGroup PhotosGroup) {
        // The field is written before its bit is set, so the next executeBindings reads the new
        // value. requestRebind then schedules that pass.
        this.mPhotosGroup = PhotosGroup;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reread both visibility flags and all three view
            // models, because every group-derived mask includes 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // Bit 0x10 only pushes the loader into the three children; nothing in the group is
            // reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
        this.mResolver = Resolver;
        synchronized(this) {
            // Bit 0x20 only pushes the resolver into the children, through the 0xa0 branch.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setDelegate(@Nullable com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // Bit 0x40 only pushes the delegate into the children, through the 0xc0 branch.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children receive the same owner, so any lifecycle-aware observation inside them follows
        // this card.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the second view model, 1 the first
        // and 2 the third. The ids are not in slot order.
        switch (localFieldId) {
            case 0 :
                return onChangePhotosGroupSecond((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel) object, fieldId);
            case 1 :
                return onChangePhotosGroupFirst((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel) object, fieldId);
            case 2 :
                return onChangePhotosGroupThird((com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotosGroupSecond(com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel PhotosGroupSecond, int fieldId) {
        // fieldId 0 is the data-binding id for a change to the whole object. Only that case sets a
        // bit; a change reported for a single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotosGroupFirst(com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel PhotosGroupFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotosGroupThird(com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel PhotosGroupThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and clearing it under the lock means a change that arrives during
            // binding sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean photosGroupSecondVisible = false;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel photosGroupSecond = null;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel photosGroupFirst = null;
        boolean photosGroupThirdVisible = false;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel photosGroupThird = null;
        com.belremex.cccone.views.workFile.areas.photos.controls.PhotoGroup photosGroup = mPhotosGroup;
        com.belremex.framework.core.android.imaging.ImageLoader imageLoader = mImageLoader;
        com.belremex.framework.core.android.tools.AttachmentResourceResolver resolver = mResolver;
        com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate delegate = mDelegate;

        // 0x8f covers the group, any of the three view models, or a full invalidation. When only
        // the loader, resolver or delegate changed, the group is not read at all.
        if ((dirtyFlags & 0x8fL) != 0) {


            // The visibility flags depend only on the group itself. With a null group both stay
            // false.
            if ((dirtyFlags & 0x88L) != 0) {
                    if (photosGroup != null) {
                        photosGroupSecondVisible = photosGroup.getSecondAvailable();
                        photosGroupThirdVisible = photosGroup.getThirdAvailable();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (photosGroup != null) {
                        // read PhotosGroupSecond
                        photosGroupSecond = photosGroup.getSecond();
                    }
                    // Moves the observation at local id 0 to the current second view model, or
                    // clears it when that view model is null. Example: setPhotosGroup sets 0x8,
                    // and 0x8 & 0x89 is nonzero, so the second view model is reread and
                    // reregistered.
                    updateRegistration(0, photosGroupSecond);
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (photosGroup != null) {
                        // read PhotosGroupFirst
                        photosGroupFirst = photosGroup.getFirst();
                    }
                    // Same as above for the first view model, at local id 1, under mask 0x8a.
                    updateRegistration(1, photosGroupFirst);
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (photosGroup != null) {
                        // read PhotosGroupThird
                        photosGroupThird = photosGroup.getThird();
                    }
                    // Same as above for the third view model, at local id 2, under mask 0x8c.
                    updateRegistration(2, photosGroupThird);
            }
        }
        // Applied under the same 0x88 mask that computed the flags, so a changed view model alone
        // never touches visibility.
        if ((dirtyFlags & 0x88L) != 0) {

            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.additionalPhotosGroupSecond, photosGroupSecondVisible);
            com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.additionalPhotosGroupThird, photosGroupThirdVisible);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // Only the first child gets the first view model. The second and third children are
            // updated further down under their own masks.
            this.mboundView1.setViewModel(photosGroupFirst);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The same loader goes to all three children.
            this.mboundView1.setLoader(imageLoader);
            this.mboundView2.setLoader(imageLoader);
            this.mboundView3.setLoader(imageLoader);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The delegate is shared by all three thumbnails.
            this.mboundView1.setDelegate(delegate);
            this.mboundView2.setDelegate(delegate);
            this.mboundView3.setDelegate(delegate);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView1.setResolver(resolver);
            this.mboundView2.setResolver(resolver);
            this.mboundView3.setResolver(resolver);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView2.setViewModel(photosGroupSecond);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.mboundView3.setViewModel(photosGroupThird);
        }
        // Runs each child's pending bindings right away, so the new values render in this pass
        // rather than a later one.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    /* flag mapping
        flag 0 (0x1L): photosGroup.second
        flag 1 (0x2L): photosGroup.first
        flag 2 (0x4L): photosGroup.third
        flag 3 (0x8L): photosGroup
        flag 4 (0x10L): imageLoader
        flag 5 (0x20L): resolver
        flag 6 (0x40L): delegate
        flag 7 (0x80L): null
    flag mapping end*/
}
