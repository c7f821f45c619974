/*
 * Holds typed references to the quick_nav_item layout: its LinearLayout root, a
 * FloatingActionButton and a TextView label. inflate builds the tree and passes it to bind, which
 * resolves the two children and then calls the private constructor. If either child is absent,
 * bind throws a NullPointerException that names the first missing id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class QuickNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken directly from the root in bind.
   */
  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final FloatingActionButton diagQnFab;

  @NonNull
  public final TextView diagQnLabel;

  private QuickNavItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentFrame,
      @NonNull FloatingActionButton diagQnFab, @NonNull TextView diagQnLabel) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.diagQnFab = diagQnFab;
    this.diagQnLabel = diagQnLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quick_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickNavItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before either child id is checked. The id variable is not touched here.
      LinearLayout contentFrame = (LinearLayout) rootView;

      id = R.id.diag_qn_fab;
      FloatingActionButton diagQnFab = ViewBindings.findChildViewById(rootView, id);
      if (diagQnFab == null) {
        break missingId;
      }

      id = R.id.diag_qn_label;
      TextView diagQnLabel = ViewBindings.findChildViewById(rootView, id);
      if (diagQnLabel == null) {
        break missingId;
      }

      return new QuickNavItemBinding((LinearLayout) rootView, contentFrame, diagQnFab, diagQnLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing label reports the name of diag_qn_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
