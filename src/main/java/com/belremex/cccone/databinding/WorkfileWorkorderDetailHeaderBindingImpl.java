/*
 * Concrete header binding that maps eight view slots into the parent's fields and keeps the hours
 * text in step with the view model. Two dirty bits drive it: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings read the model's hours text and
 * assigned-hours flag. executeBindings swaps the flags to zero under the lock, then writes the
 * text and visibility of the hours view.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.workOrders.details.WorkOrderDetailHeaderViewModel;
import com.belremex.framework.ui.databinding.JavaBindingAdapters;

public class WorkfileWorkorderDetailHeaderBindingImpl extends WorkfileWorkorderDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.screenRightEdgeGuideLine, 2);
    sViewsWithIds.put(R.id.line_number, 3);
    sViewsWithIds.put(R.id.labor_type, 4);
    sViewsWithIds.put(R.id.item_description, 5);
    sViewsWithIds.put(R.id.qty, 6);
    sViewsWithIds.put(R.id.part_number, 7);
  }

  /**
   * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public WorkfileWorkorderDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of eight matches indexes 0 to 7, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WorkfileWorkorderDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (Guideline) bindings[2]
        );
    // Only the tagged views, hours and the root, have their binding tags cleared.
    this.hours.setTag(null);
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2, which the 0x3 mask in executeBindings accepts.
      mDirtyFlags = 0x2L;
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
    // Only variable id 38 is accepted and routed to setViewModel; any other id returns false.
    if (38 == variableId) {
      setViewModel((WorkOrderDetailHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WorkOrderDetailHeaderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs in 0x1 so that a pending invalidateAll bit is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 38, then schedules executeBindings.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelHoursDisplayText = null;
    boolean viewModelShouldShowAssignedHours = false;
    WorkOrderDetailHeaderViewModel viewModel = mViewModel;

    // The 0x3 mask covers both bits. For example, after setViewModel alone the flags are 0x1, and
    // 0x1 & 0x3 = 0x1, so the model is read.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the text stays null and the flag stays false, so the hours view gets
      // null text and false for visibility.
      if (viewModel != null) {
        // read viewModel.hoursDisplayText
        viewModelHoursDisplayText = viewModel.getHoursDisplayText();
        // read viewModel.shouldShowAssignedHours
        viewModelShouldShowAssignedHours = viewModel.getShouldShowAssignedHours();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.hours, viewModelHoursDisplayText);
      // Visibility follows getShouldShowAssignedHours every time the bindings run.
      JavaBindingAdapters.setVisibleWhenOrInvisible(this.hours, viewModelShouldShowAssignedHours);
    }
  }
}
