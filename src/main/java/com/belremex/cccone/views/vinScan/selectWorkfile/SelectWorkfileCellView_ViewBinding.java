/*
 * Binds the five text labels of a workfile list cell to views found in its layout and releases
 * them again on unbind. The constructors look each label up by resource id in the source view and
 * store it on the target's fields. unbind clears those fields, and it may run only once per
 * binding.
 */
package com.belremex.cccone.views.vinScan.selectWorkfile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class SelectWorkfileCellView_ViewBinding implements Unbinder {
  private SelectWorkfileCellView target;

  public SelectWorkfileCellView_ViewBinding(SelectWorkfileCellView target) {
    // With a single argument the cell acts as its own source, so its labels are searched for among
    // the cell's own child views.
    this(target, target);
  }

  public SelectWorkfileCellView_ViewBinding(SelectWorkfileCellView target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is not a TextView, so a
    // layout lacking any one label stops binding here.
    target.ownerNameLabel = Utils.findRequiredViewAsType(source, R.id.ownerNameLabel, "field 'ownerNameLabel'", TextView.class);
    target.insuranceCompanyLabel = Utils.findRequiredViewAsType(source, R.id.insuranceCompanyLabel, "field 'insuranceCompanyLabel'", TextView.class);
    target.claimNumberLabel = Utils.findRequiredViewAsType(source, R.id.claimNumberLabel, "field 'claimNumberLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.dateLabel, "field 'dateLabel'", TextView.class);
    target.additionalInfoLabel = Utils.findRequiredViewAsType(source, R.id.additionalInfoLabel, "field 'additionalInfoLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectWorkfileCellView target = this.target;
    // A second unbind finds target already null and throws, which exposes double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerNameLabel = null;
    target.insuranceCompanyLabel = null;
    target.claimNumberLabel = null;
    target.dateLabel = null;
    target.additionalInfoLabel = null;
  }
}
