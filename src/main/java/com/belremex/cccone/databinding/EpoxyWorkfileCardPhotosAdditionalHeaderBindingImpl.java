/*
 * Binds the additional-photos header card, which is a root FrameLayout holding one
 * AdditionalPhotosHeader view. Each setter stores its variable, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock. If any of
 * the visibility, title, delegate or full-invalidate bits is set, it pushes the title, button
 * visibility and delegate into the header in one call to
 * AdditionalPhotosHeaderKt.setHeaderTitleAttributes. The constructor calls invalidateAll, so the
 * first binding pass always applies the header, even before any variable is set.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotosCardDelegate;
import com.belremex.cccone.views.workFile.widget.AdditionalPhotosHeader;
import com.belremex.cccone.views.workFile.widget.AdditionalPhotosHeaderKt;
import com.belremex.framework.core.android.imaging.ImageLoader;

public class EpoxyWorkfileCardPhotosAdditionalHeaderBindingImpl extends EpoxyWorkfileCardPhotosAdditionalHeaderBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings fills its slots only from tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    private final AdditionalPhotosHeader mboundView1;

    public EpoxyWorkfileCardPhotosAdditionalHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: slot 0 is the root FrameLayout and slot 1 is the header view, and the
        // private constructor casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyWorkfileCardPhotosAdditionalHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag once the view is held removes the marker that mapBindings used to find
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AdditionalPhotosHeader) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and it lies inside executeBindings' mask 0x17, so a full
                // invalidation rewrites the header even if no variable changed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller learns this binding has no such variable, and a wrongly
        // typed value for a known id fails at the cast.
        if (2 == variableId) {
            setAddFromLibraryButtonIsVisible((boolean) variable);
        }
        else if (37 == variableId) {
            setTitle((String) variable);
        }
        else if (11 == variableId) {
            setDelegate((PhotosCardDelegate) variable);
        }
        else if (20 == variableId) {
            setImageLoader((ImageLoader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddFromLibraryButtonIsVisible(boolean AddFromLibraryButtonIsVisible) {
        this.mAddFromLibraryButtonIsVisible = AddFromLibraryButtonIsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setDelegate(PhotosCardDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Stores the loader only; unlike the other setters it sets no dirty bit and requests no
     * rebind, and executeBindings does not read it.
     */
    public void setImageLoader(ImageLoader ImageLoader) {
        this.mImageLoader = ImageLoader;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter that runs during this
            // pass marks a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean addFromLibraryButtonIsVisible = mAddFromLibraryButtonIsVisible;
        String title = mTitle;
        PhotosCardDelegate delegate = mDelegate;

        // The mask 0x17 covers visibility (0x1), title (0x2), delegate (0x4) and invalidate-all
        // (0x10), but not imageLoader (0x8). For example, calling only setTitle gives 0x2 & 0x17 =
        // 0x2, so the header call runs and still passes the current visibility and delegate.
        if ((dirtyFlags & 0x17L) != 0) {

                AdditionalPhotosHeaderKt.setHeaderTitleAttributes(this.mboundView1, title, addFromLibraryButtonIsVisible, delegate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addFromLibraryButtonIsVisible
        flag 1 (0x2L): title
        flag 2 (0x4L): delegate
        flag 3 (0x8L): imageLoader
        flag 4 (0x10L): null
    flag mapping end*/
}
