/*
 * Binds the views of a checklist phase cell, namely a container, a drop shadow, a name label, a
 * filtered-count label, a divider and a group handle, then releases them on unbind. The cell is
 * its own source when built with one argument.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.phases;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class WorkfileChecklistSopPhaseCell_ViewBinding implements Unbinder {
  private WorkfileChecklistSopPhaseCell target;

  public WorkfileChecklistSopPhaseCell_ViewBinding(WorkfileChecklistSopPhaseCell target) {
    this(target, target);
  }

  public WorkfileChecklistSopPhaseCell_ViewBinding(WorkfileChecklistSopPhaseCell target, View source) {
    this.target = target;

    // The container and the shadow must both be FrameLayouts; their ids, group_container and
    // dropShadow, differ from the field names.
    target.container = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'container'", FrameLayout.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.dropShadow, "field 'shadowView'", FrameLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameTextView'", TextView.class);
    target.filteredCountTextView = Utils.findRequiredViewAsType(source, R.id.filteredCountLabel, "field 'filteredCountTextView'", TextView.class);
    // The divider and the handle use findRequiredView with no type argument, so any View class is
    // accepted and only a missing id fails.
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
    target.groupHandleView = Utils.findRequiredView(source, R.id.group_handle, "field 'groupHandleView'");
  }

  @Override
  public void unbind() {
    WorkfileChecklistSopPhaseCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before any field is touched.
    this.target = null;

    target.container = null;
    target.shadowView = null;
    target.nameTextView = null;
    target.filteredCountTextView = null;
    target.dividerView = null;
    target.groupHandleView = null;
  }
}
