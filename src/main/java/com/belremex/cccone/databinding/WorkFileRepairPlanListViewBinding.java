/*
 * Wraps a LinearLayout root holding the one ListView this binding exposes. Both inflate overloads
 * end in bind, which builds the object only once that list is found. Otherwise it throws a
 * NullPointerException that names the missing ID.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkFileRepairPlanListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  private WorkFileRepairPlanListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileRepairPlanListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params, because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileRepairPlanListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this root; the parent is added to by hand
    // only when attachToParent is true and it is non-null.
    View root = inflater.inflate(R.layout.work_file_repair_plan_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileRepairPlanListViewBinding bind(@NonNull View rootView) {
    // Looks up the required list child; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      // Uses the platform ID android.R.id.list, not the app's R, so the layout's ListView must
      // declare that platform ID.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the list is found, so a wrong root type throws
      // ClassCastException.
      return new WorkFileRepairPlanListViewBinding((LinearLayout) rootView, list);
    }
    // getResourceName turns the platform list ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
