/*
 * Concrete camera_view binding that only locates views: mapBindings fills five slots, the root by
 * its tag and the four children by id, and the constructor hands them to the superclass. No
 * variables exist, so setVariable ignores its input and executeBindings only clears the dirty
 * flags.
 */
package com.belremex.framework.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.camera.R;

public class CameraViewBindingImpl extends CameraViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes the private constructor reads; for example, the
    // SurfaceView goes into bindings[2].
    sViewsWithIds.put(R.id.surfaceViewContainer, 1);
    sViewsWithIds.put(R.id.surfaceView, 2);
    sViewsWithIds.put(R.id.textureView, 3);
    sViewsWithIds.put(R.id.capturedImageView, 4);
  }

  public CameraViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CameraViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.SurfaceView) bindings[2]
        , (com.belremex.framework.camera.core.SurfaceContainerView) bindings[1]
        , (android.view.TextureView) bindings[3]
        );
    // Only the root needs its binding tag cleared, because the other four views were found by id.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit marks the binding pending; there are no variable bits.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the value and returns true for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a rebind does here, after which hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L)
        => mDirtyFlags = 0xffffffffffffffffL;
    flag mapping end*/
}
