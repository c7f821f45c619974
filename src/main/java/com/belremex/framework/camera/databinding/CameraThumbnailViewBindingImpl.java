/*
 * Concrete thumbnail binding that keeps the root ConstraintLayout and the ImageView, and on each
 * rebind loads an image into the ImageView from the view model's attachment guid. Each setter
 * stores its variable, sets its bit in mDirtyFlags under the binding's lock, notifies property
 * observers and requests a rebind. executeBindings then takes and clears the flags and calls
 * JavaBindingAdapters.loadImage with the guid, loader and resolver. invalidateAll sets bit 0x8, so
 * the first pass after construction runs the load even before any variable is set.
 */
package com.belremex.framework.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.camera.BR;

public class CameraThumbnailViewBindingImpl extends CameraThumbnailViewBinding {

  /**
   * Both tables are null because no child has to be found by id alone; mapBindings locates the
   * root and the ImageView through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks root and returns a two-slot array: slot 0 holds the root ConstraintLayout
   * and slot 1 the ImageView.
   */
  public CameraThumbnailViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CameraThumbnailViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots: nothing here is watched, so onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the tag that mapBindings used to find this view.
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings loads the image with whatever values
    // are set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 stands for no single variable, but it still passes the 0xf
        // mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable ids this layout does not declare, so callers can tell an unknown
    // variable from one that was set.
    boolean variableSet = true;
    if (BR.resolver == variableId) {
      setResolver((com.belremex.framework.core.android.tools.AttachmentResourceResolver) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.belremex.framework.camera.ui.thumbnails.ThumbnailViewModel) variable);
    }
    else if (BR.imageLoader == variableId) {
      setImageLoader((com.belremex.framework.core.android.imaging.ImageLoader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResolver(@Nullable com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver) {
    // Each setter ORs its own bit, resolver 0x1, viewModel 0x2 and imageLoader 0x4; setting two
    // variables before a rebind gives, for example, 0x3, and both are handled in one pass.
    this.mResolver = Resolver;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resolver);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.belremex.framework.camera.ui.thumbnails.ThumbnailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setImageLoader(@Nullable com.belremex.framework.core.android.imaging.ImageLoader ImageLoader) {
    this.mImageLoader = ImageLoader;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.imageLoader);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter called while this pass runs marks
      // the binding dirty again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belremex.framework.core.android.tools.AttachmentResourceResolver Resolver = mResolver;
    java.lang.String viewModelAttachmentGuid = null;
    com.belremex.framework.camera.ui.thumbnails.ThumbnailViewModel viewModel = mViewModel;
    com.belremex.framework.core.android.imaging.ImageLoader ImageLoader = mImageLoader;

    // The 0xf mask covers all four bits, so any setter or invalidateAll leads to reading the guid;
    // with a null view model the guid stays null.
    if ((dirtyFlags & 0xfL) != 0) {



        if (viewModel != null) {
          // read viewModel.attachmentGuid
          viewModelAttachmentGuid = viewModel.getAttachmentGuid();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // loadImage receives the guid, loader and resolver together on every pass, even when only
        // one of them changed, and the last argument is always true.
        com.belremex.framework.ui.databinding.JavaBindingAdapters.loadImage(this.imageView, viewModelAttachmentGuid, ImageLoader, Resolver, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resolver
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): imageLoader
      flag 3 (0x8L)
        => mDirtyFlags = 0xffffffffffffffffL;
    flag mapping end*/
}
