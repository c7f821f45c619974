/*
 * Binds the swipe layout, inline editor, status indicator and divider of a repair-plan cell to
 * fields on the cell through ButterKnife lookups under a source view, and clears those fields
 * again on unbind. Unbind works only once, because it nulls the stored target and a second call
 * then throws.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan.swipe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.repairPlan.RepairPlanItemInlineEditorView;
import com.belremex.cccone.views.workFile.areas.repairPlan.RepairPlanStatusIndicatorListViewItem;
import com.xenione.libs.swipemaker.SwipeLayout;

public class SwipeableRepairPlanCellBase_ViewBinding implements Unbinder {
  private SwipeableRepairPlanCellBase target;

  public SwipeableRepairPlanCellBase_ViewBinding(SwipeableRepairPlanCellBase target) {
    // Passes the cell itself as the view root, so the cell must be a View whose own hierarchy
    // holds all four ids.
    this(target, target);
  }

  public SwipeableRepairPlanCellBase_ViewBinding(SwipeableRepairPlanCellBase target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; note that
    // the foreground id fills swipeLayout and the background id fills inlineEditorView.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.foregroundView, "field 'swipeLayout'", SwipeLayout.class);
    target.inlineEditorView = Utils.findRequiredViewAsType(source, R.id.backgroundView, "field 'inlineEditorView'", RepairPlanItemInlineEditorView.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", RepairPlanStatusIndicatorListViewItem.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    SwipeableRepairPlanCellBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.swipeLayout = null;
    target.inlineEditorView = null;
    target.indicatorView = null;
    target.dividerView = null;
  }
}
