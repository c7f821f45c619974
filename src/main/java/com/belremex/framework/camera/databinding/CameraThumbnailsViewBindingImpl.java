/*
 * Concrete binding that keeps noPhotoView's visibility in step with the view model's
 * isEmptyStateVisible LiveData. executeBindings fetches that LiveData, registers it in observable
 * slot 0 and passes its current value to setVisibleWhenOrInvisible. When the LiveData reports a
 * change, onFieldChange sets bit 0x1 so the next pass reads the new value. A new view model sets
 * 0x2 and invalidateAll sets 0x4, all inside the 0x7 mask. LiveData changes reach this binding
 * only once a lifecycle owner has been set on it.
 */
package com.belremex.framework.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.framework.camera.BR;
import com.belremex.framework.camera.R;

public class CameraThumbnailsViewBindingImpl extends CameraThumbnailsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the RecyclerView is listed: mapBindings places it in slot 2 by its id, while the root
    // and noPhotoView are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CameraThumbnailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 is noPhotoView and 2 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CameraThumbnailsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, index 0, reserved for the isEmptyStateVisible LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noPhotoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 so the first rebind runs and sets noPhotoView's visibility even before a
        // view model is set.
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.belremex.framework.camera.ui.thumbnails.ThumbnailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belremex.framework.camera.ui.thumbnails.ThumbnailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, so each change notification goes to the
        // isEmptyStateVisible handler.
        return onChangeViewModelIsEmptyStateVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEmptyStateVisible(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmptyStateVisible, int fieldId) {
    // Only the all-properties notification marks the binding dirty; returning true makes the base
    // class request a rebind.
    if (fieldId == BR._all) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags under the lock, so a change arriving during this pass marks
      // the binding dirty again.
      mDirtyFlags = 0;
    }
    com.belremex.framework.camera.ui.thumbnails.ThumbnailsViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsEmptyStateVisibleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyStateVisible = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.isEmptyStateVisible
          viewModelIsEmptyStateVisible = viewModel.isEmptyStateVisible();
        }
        // Re-registers slot 0 on every pass, so a new view model's LiveData replaces the previous
        // observation, and passing null stops observing.
        updateLiveDataRegistration(0, viewModelIsEmptyStateVisible);


        // If the view model or its LiveData is null, the value passed on stays null.
        if (viewModelIsEmptyStateVisible != null) {
          // read viewModel.isEmptyStateVisible.getValue()
          viewModelIsEmptyStateVisibleGetValue = viewModelIsEmptyStateVisible.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter gets null when there is no view model, no LiveData or no value yet, and the
        // LiveData's Boolean otherwise.
        com.belremex.framework.ui.databinding.JavaBindingAdapters.setVisibleWhenOrInvisible(this.noPhotoView, viewModelIsEmptyStateVisibleGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isEmptyStateVisible
      flag 1 (0x2L): viewModel
      flag 2 (0x4L)
        => mDirtyFlags = 0xffffffffffffffffL;
    flag mapping end*/
}
