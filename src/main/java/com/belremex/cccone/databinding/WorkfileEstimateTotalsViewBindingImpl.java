/*
 * Fills the estimate totals view from an IEstimateViewModel and keeps a bit mask of what changed,
 * so text is rewritten only after the model or the whole binding has been marked stale.
 * setViewModel and invalidateAll set bits and ask for a rebind. executeBindings later takes and
 * clears the mask under the object lock, reads six amount strings from the model and writes them
 * into the total views. The constructor maps the layout's views into an array and passes its slots
 * to the base constructor in the order that class expects.
 */
package com.belremex.cccone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel;

public class WorkfileEstimateTotalsViewBindingImpl extends WorkfileEstimateTotalsViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.partsLabel, 7);
    sViewsWithIds.put(R.id.laborLabel, 8);
    sViewsWithIds.put(R.id.materialsLabel, 9);
    sViewsWithIds.put(R.id.otherLabel, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.customerPayLabel, 12);
    sViewsWithIds.put(R.id.insurancePayLabel, 13);
  }

  /**
   * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation; any nonzero value means
   * a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public WorkfileEstimateTotalsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the number of slots, one for each view the base constructor receives.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private WorkfileEstimateTotalsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable objects are watched, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (View) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        );
    // Clears the tags that were used to locate these views while they were being mapped.
    this.customerPayTotal.setTag(null);
    this.insurancePayTotal.setTag(null);
    this.laborTotal.setTag(null);
    this.layoutRoot.setTag(null);
    this.materialsTotal.setTag(null);
    this.otherTotal.setTag(null);
    this.partsTotal.setTag(null);
    setRootTag(root);
    // Starts with the full-invalidation bit set, so the first pass writes every total even before
    // a view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes the
      // 0x3 check in executeBindings.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 38, the same id that setViewModel announces, is accepted; any other id
    // returns false and changes nothing.
    if (38 == variableId) {
      // An object that is not an IEstimateViewModel makes this cast throw ClassCastException.
      setViewModel((com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IEstimateViewModel ViewModel) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners of property 38 that the model changed, then schedules the rebind.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the mask under the lock lets a change made during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.belremex.cccone.views.workFile.areas.estimate.IEstimateViewModel viewModel = mViewModel;
    java.lang.String viewModelTotalInsurancePaysAmount = null;
    java.lang.String viewModelTotalMaterialAmount = null;
    java.lang.String viewModelTotalOtherAmount = null;
    java.lang.String viewModelTotalLaborAmount = null;
    java.lang.String viewModelTotalCustomerPayAmount = null;
    java.lang.String viewModelTotalPartsAmount = null;

    // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 is 1; after invalidateAll it is
    // 0x2, and 0x2 & 0x3 is 2; so both paths rebind.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no model, all six strings stay null and the totals are given null text, which
        // clears what they showed.
        if (viewModel != null) {
          // read viewModel.totalInsurancePaysAmount
          viewModelTotalInsurancePaysAmount = viewModel.getTotalInsurancePaysAmount();
          // read viewModel.totalMaterialAmount
          viewModelTotalMaterialAmount = viewModel.getTotalMaterialAmount();
          // read viewModel.totalOtherAmount
          viewModelTotalOtherAmount = viewModel.getTotalOtherAmount();
          // read viewModel.totalLaborAmount
          viewModelTotalLaborAmount = viewModel.getTotalLaborAmount();
          // read viewModel.totalCustomerPayAmount
          viewModelTotalCustomerPayAmount = viewModel.getTotalCustomerPayAmount();
          // read viewModel.totalPartsAmount
          viewModelTotalPartsAmount = viewModel.getTotalPartsAmount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Each total gets its getter's string unchanged; any formatting has to come from the model.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerPayTotal, viewModelTotalCustomerPayAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insurancePayTotal, viewModelTotalInsurancePaysAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.laborTotal, viewModelTotalLaborAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialsTotal, viewModelTotalMaterialAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherTotal, viewModelTotalOtherAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partsTotal, viewModelTotalPartsAmount);
    }
  }
}
