/*
 * Binds the view_workfile_card layout, whose root is a ConstraintLayout with a title, a menu icon,
 * a divider, a guideline and a frame for content. inflate never lets the inflater attach; it adds
 * the new root to the parent itself when asked, then passes that root, not the parent, to bind.
 * bind finds the five children in order and casts the root to ConstraintLayout once all are
 * present.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ViewWorkfileCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers of getRoot need no cast; bind's cast establishes this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final TextView titleText;

  private ViewWorkfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull View cardDivider,
      @NonNull FrameLayout contentLayout, @NonNull ImageView menuButton,
      @NonNull Guideline titleGuideline, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.contentLayout = contentLayout;
    this.menuButton = menuButton;
    this.titleGuideline = titleGuideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the card itself, not the parent, while parent still
    // supplies layout parameters; attaching afterwards keeps root as the card. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_workfile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkfileCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // A Guideline is a view in the hierarchy, so it is looked up and required like the visible
      // children.
      id = R.id.titleGuideline;
      Guideline titleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout,
      // even when all five children are found.
      return new ViewWorkfileCardBinding((ConstraintLayout) rootView, cardDivider, contentLayout,
          menuButton, titleGuideline, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
