/*
 * Holds typed references to the expand-arrow layout: a divider and an arrow image inside a root
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up cardBottomDivider, then expandArrow, and throws at the first one absent. Only after both are
 * found does it take the root itself as seeMoreViewContent.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkfileCardExpandArrowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardBottomDivider;

  @NonNull
  public final ImageView expandArrow;

  /**
   * The root ConstraintLayout itself, the same object as rootView, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout seeMoreViewContent;

  private WorkfileCardExpandArrowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cardBottomDivider, @NonNull ImageView expandArrow,
      @NonNull ConstraintLayout seeMoreViewContent) {
    this.rootView = rootView;
    this.cardBottomDivider = cardBottomDivider;
    this.expandArrow = expandArrow;
    this.seeMoreViewContent = seeMoreViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileCardExpandArrowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileCardExpandArrowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root is returned; the optional attach is done by hand.
    View root = inflater.inflate(R.layout.workfile_card_expand_arrow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileCardExpandArrowViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      // Children are checked in this order, so when both are absent the message names
      // cardBottomDivider.
      id = R.id.cardBottomDivider;
      View cardBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomDivider == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a view with neither child fails with the
      // missing-ID error before any ClassCastException.
      ConstraintLayout seeMoreViewContent = (ConstraintLayout) rootView;

      return new WorkfileCardExpandArrowViewBinding((ConstraintLayout) rootView,
          cardBottomDivider, expandArrow, seeMoreViewContent);
    }
    // Maps the int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
