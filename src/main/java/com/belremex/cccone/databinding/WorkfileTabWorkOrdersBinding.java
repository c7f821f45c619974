/*
 * Holds direct references to the work-orders tab's root, its empty-state LinearLayout, its Epoxy
 * recycler list and its error text, so callers avoid repeated view lookups. Instances come only
 * from bind; both inflate overloads inflate the layout and then call it.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belremex.cccone.R;

public final class WorkfileTabWorkOrdersBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final LinearLayout emptyWorkOrdersView;

  @NonNull

  public final EpoxyRecyclerView recyclerView;

  @NonNull

  public final TextView workOrdersErrorText;

  private WorkfileTabWorkOrdersBinding(@NonNull ConstraintLayout rootView,

      @NonNull LinearLayout emptyWorkOrdersView, @NonNull EpoxyRecyclerView recyclerView,

      @NonNull TextView workOrdersErrorText) {

    this.rootView = rootView;

    this.emptyWorkOrdersView = emptyWorkOrdersView;

    this.recyclerView = recyclerView;

    this.workOrdersErrorText = workOrdersErrorText;
  }

  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;
  }

  @NonNull

  public static WorkfileTabWorkOrdersBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);
  }

  @NonNull

  public static WorkfileTabWorkOrdersBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // The inflater is always told not to attach; attachment happens here only when requested.
    // parent must therefore be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.workfile_tab_work_orders, parent, false);

    if (attachToParent) {

      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull

  public static WorkfileTabWorkOrdersBinding bind(@NonNull View rootView) {

    int id;

    // Each lookup stores its id before searching. A break then leaves id pointing at the first
    // view that was not found, and the code after the block names that view in the exception.
    missingId: {

      id = R.id.emptyWorkOrdersView;

      LinearLayout emptyWorkOrdersView = ViewBindings.findChildViewById(rootView, id);

      if (emptyWorkOrdersView == null) {

        break missingId;
      }

      id = R.id.recyclerView;

      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

      if (recyclerView == null) {

        break missingId;
      }

      id = R.id.workOrdersErrorText;

      TextView workOrdersErrorText = ViewBindings.findChildViewById(rootView, id);

      if (workOrdersErrorText == null) {

        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WorkfileTabWorkOrdersBinding((ConstraintLayout) rootView, emptyWorkOrdersView,

          recyclerView, workOrdersErrorText);
    }

    String missingId = rootView.getResources().getResourceName(id);

    // Example: if recyclerView is absent, id holds R.id.recyclerView and the message ends with the
    // resource name resolved from that id. workOrdersErrorText is never looked up in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
