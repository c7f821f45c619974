/*
 * Wraps the work_file_checklist_sopitem_detail_upd_view layout, rooted in a ConstraintLayout,
 * around three children: a DamagePanelListView, a DamagePointSelectorView and a plain divider
 * view. inflate creates the tree and forwards it to bind. bind looks each child up by id, throws a
 * NullPointerException naming the first absent id, and otherwise builds the binding through the
 * private constructor.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePanel.DamagePanelListView;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damagePoints.DamagePointSelectorView;

public final class WorkFileChecklistSopitemDetailUpdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own view classes; if the view found under this id is of a different
   * class, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DamagePanelListView damagePanelListView;

  @NonNull
  public final DamagePointSelectorView damagePointSelectorView;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View dividerColumn;

  private WorkFileChecklistSopitemDetailUpdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DamagePanelListView damagePanelListView,
      @NonNull DamagePointSelectorView damagePointSelectorView, @NonNull View dividerColumn) {
    this.rootView = rootView;
    this.damagePanelListView = damagePanelListView;
    this.damagePointSelectorView = damagePointSelectorView;
    this.dividerColumn = dividerColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailUpdViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailUpdViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind always receives the ConstraintLayout root; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_detail_upd_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemDetailUpdViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The order damagePanelListView, damagePointSelectorView, dividerColumn decides which id is
    // reported when more than one is absent.
    missingId: {
      id = R.id.damagePanelListView;
      DamagePanelListView damagePanelListView = ViewBindings.findChildViewById(rootView, id);
      if (damagePanelListView == null) {
        break missingId;
      }

      id = R.id.damagePointSelectorView;
      DamagePointSelectorView damagePointSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (damagePointSelectorView == null) {
        break missingId;
      }

      id = R.id.dividerColumn;
      View dividerColumn = ViewBindings.findChildViewById(rootView, id);
      if (dividerColumn == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; another root type throws a ClassCastException
      // here.
      return new WorkFileChecklistSopitemDetailUpdViewBinding((ConstraintLayout) rootView,
          damagePanelListView, damagePointSelectorView, dividerColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
