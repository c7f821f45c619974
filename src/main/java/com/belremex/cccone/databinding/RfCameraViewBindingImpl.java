/*
 * Implements the camera view binding for a layout with no variables or expressions. The
 * constructor maps the root and four views with ids into a five-slot array, hands them to the base
 * class, and sets one dirty flag. executeBindings only clears that flag, so a rebind leaves the
 * views unchanged. The flag still drives hasPendingBindings and the requestRebind cycle, and
 * mDirtyFlags is read and written only under the instance lock.
 */
package com.belremex.cccone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belremex.cccone.R;

public class RfCameraViewBindingImpl extends RfCameraViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Values are slot indexes into the bindings array; slot 0 has no entry here and is read below
    // as the root ConstraintLayout.
    sViewsWithIds.put(R.id.surfaceViewContainer, 1);
    sViewsWithIds.put(R.id.surfaceView, 2);
    sViewsWithIds.put(R.id.textureView, 3);
    sViewsWithIds.put(R.id.capturedImageView, 4);
  }

  public RfCameraViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RfCameraViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.SurfaceView) bindings[2]
        , (com.belremex.framework.camera.core.SurfaceContainerView) bindings[1]
        , (android.view.TextureView) bindings[3]
        );
    // Clears the root's tag now that mapping has used it.
    this.constraintLayout.setTag(null);
    // Stores this binding on the root, so a later lookup from the view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
