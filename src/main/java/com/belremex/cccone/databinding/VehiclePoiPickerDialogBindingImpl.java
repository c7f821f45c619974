/*
 * Concrete holder for the picker dialog that records where each named view sits, then fills the
 * base class's fields from one array of found views. The static table assigns slots 1 to 7 to the
 * seven ids, slot 0 holds the root layout, and the constructor casts each slot to its field type.
 * No variables or observable fields are bound, so a rebind only clears the dirty flag.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VehiclePoiPickerDialogBindingImpl extends VehiclePoiPickerDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the indexes read in the private constructor: R.id.primaryClick maps
    // to 6, and bindings[6] becomes primaryClick.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.primaryImage, 2);
    sViewsWithIds.put(R.id.primaryText, 3);
    sViewsWithIds.put(R.id.secondaryImage, 4);
    sViewsWithIds.put(R.id.secondaryText, 5);
    sViewsWithIds.put(R.id.primaryClick, 6);
    sViewsWithIds.put(R.id.secondaryClick, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public VehiclePoiPickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size: the root at index 0 plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private VehiclePoiPickerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (CircleImageView) bindings[2]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[7]
        , (CircleImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 1, so hasPendingBindings stays true until
        // executeBindings resets it to 0.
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
