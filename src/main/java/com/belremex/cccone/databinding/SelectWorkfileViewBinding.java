/*
 * Binds the select_workfile_view layout: a LinearLayout root with a divider view, a Button and an
 * AdjustableListView, all required. Inflation, optional attaching and binding run in that order.
 * bind returns a binding only when all three children are found; otherwise it throws naming the
 * first missing ID.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.AdjustableListView;

public final class SelectWorkfileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View materialCardDivider;

  @NonNull
  public final Button newWorkfileBtn;

  @NonNull
  public final AdjustableListView workfilesList;

  private SelectWorkfileViewBinding(@NonNull LinearLayout rootView,
      @NonNull View materialCardDivider, @NonNull Button newWorkfileBtn,
      @NonNull AdjustableListView workfilesList) {
    this.rootView = rootView;
    this.materialCardDivider = materialCardDivider;
    this.newWorkfileBtn = newWorkfileBtn;
    this.workfilesList = workfilesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWorkfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWorkfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned and passed to bind.
    // parent only shapes its layout parameters, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.select_workfile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWorkfileViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, button, list. id keeps the ID of the step in progress so the throw
    // after this block can name whichever one broke out.
    missingId: {
      id = R.id.material_card_divider;
      View materialCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialCardDivider == null) {
        break missingId;
      }

      id = R.id.newWorkfileBtn;
      Button newWorkfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (newWorkfileBtn == null) {
        break missingId;
      }

      id = R.id.workfilesList;
      // The found view is cast to AdjustableListView on assignment, so a plain list view under
      // this ID would fail with a ClassCastException.
      AdjustableListView workfilesList = ViewBindings.findChildViewById(rootView, id);
      if (workfilesList == null) {
        break missingId;
      }

      return new SelectWorkfileViewBinding((LinearLayout) rootView, materialCardDivider,
          newWorkfileBtn, workfilesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
