/*
 * Binds the recent_workfile_search_result_item_view layout to typed fields: a FrameLayout root
 * holding a CloudImageView, a ConstraintLayout, a divider View, an inner FrameLayout and four
 * TextViews. inflate builds the tree and hands it to bind, which finds each child by id in field
 * order and constructs the binding once all are present. searchResultItemRoot is the root itself
 * rather than a looked-up child, so it and getRoot return the same FrameLayout. A missing child
 * ends the lookups early with a NullPointerException naming that child's resource.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.CloudImageView;

public final class RecentWorkfileSearchResultItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CloudImageView cloudImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lowerDescriptionTextView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout searchResultItemRoot;

  @NonNull
  public final FrameLayout shadowFrame;

  @NonNull
  public final TextView upperDescriptionTextView;

  @NonNull
  public final TextView vehicleDescriptionTextView;

  @NonNull
  public final TextView vehicleOwnerTextView;

  private RecentWorkfileSearchResultItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull CloudImageView cloudImageView, @NonNull ConstraintLayout constraintLayout,
      @NonNull View divider, @NonNull TextView lowerDescriptionTextView,
      @NonNull FrameLayout searchResultItemRoot, @NonNull FrameLayout shadowFrame,
      @NonNull TextView upperDescriptionTextView, @NonNull TextView vehicleDescriptionTextView,
      @NonNull TextView vehicleOwnerTextView) {
    this.rootView = rootView;
    this.cloudImageView = cloudImageView;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.lowerDescriptionTextView = lowerDescriptionTextView;
    this.searchResultItemRoot = searchResultItemRoot;
    this.shadowFrame = shadowFrame;
    this.upperDescriptionTextView = upperDescriptionTextView;
    this.vehicleDescriptionTextView = vehicleDescriptionTextView;
    this.vehicleOwnerTextView = vehicleOwnerTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentWorkfileSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentWorkfileSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView leaves a single path for
    // attaching. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_workfile_search_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentWorkfileSearchResultItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Eight children are searched here; the shared id records whichever one was being looked up
    // when a break occurs.
    missingId: {
      id = R.id.cloudImageView;
      CloudImageView cloudImageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lowerDescriptionTextView;
      TextView lowerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowerDescriptionTextView == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only beneath the root, so a
      // lookup for the root's own id would come back null. id is left unchanged, so a later
      // failure still names the child being searched.
      FrameLayout searchResultItemRoot = (FrameLayout) rootView;

      id = R.id.shadowFrame;
      FrameLayout shadowFrame = ViewBindings.findChildViewById(rootView, id);
      if (shadowFrame == null) {
        break missingId;
      }

      id = R.id.upperDescriptionTextView;
      TextView upperDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (upperDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.vehicleDescriptionTextView;
      TextView vehicleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.vehicleOwnerTextView;
      TextView vehicleOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOwnerTextView == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as searchResultItemRoot.
      // The FrameLayout cast has already run above, so a wrong root type fails before shadowFrame
      // is searched.
      return new RecentWorkfileSearchResultItemViewBinding((FrameLayout) rootView, cloudImageView,
          constraintLayout, divider, lowerDescriptionTextView, searchResultItemRoot, shadowFrame,
          upperDescriptionTextView, vehicleDescriptionTextView, vehicleOwnerTextView);
    }
    // Only a break reaches this line, and id names the first of the eight children, in lookup
    // order, that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
