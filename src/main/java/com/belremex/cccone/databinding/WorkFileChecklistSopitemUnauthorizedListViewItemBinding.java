/*
 * Wraps the checklist item layout shown when access is refused, keeping its FrameLayout root and
 * seven child views in final fields. It has no swipe view and no action buttons. Both inflate
 * overloads end in bind, which looks up each child by resource ID in turn and only builds the
 * object once all seven are present. The first absent child stops binding with a
 * NullPointerException that names its resource. A root that is not a FrameLayout fails the cast at
 * construction.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkFileChecklistSopitemUnauthorizedListViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout dropShadowView;

  @NonNull
  public final ImageView isLockedImageView;

  @NonNull
  public final LinearLayout modifiedByInfoContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View statusIndicatorView;

  @NonNull
  public final TextView unauthorizedReasonTextView;

  private WorkFileChecklistSopitemUnauthorizedListViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull View dividerView, @NonNull FrameLayout dropShadowView,
      @NonNull ImageView isLockedImageView, @NonNull LinearLayout modifiedByInfoContainer,
      @NonNull TextView nameLabel, @NonNull View statusIndicatorView,
      @NonNull TextView unauthorizedReasonTextView) {
    // Reached only from bind, after every view has been found, so no field is ever null.
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.dropShadowView = dropShadowView;
    this.isLockedImageView = isLockedImageView;
    this.modifiedByInfoContainer = modifiedByInfoContainer;
    this.nameLabel = nameLabel;
    this.statusIndicatorView = statusIndicatorView;
    this.unauthorizedReasonTextView = unauthorizedReasonTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemUnauthorizedListViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemUnauthorizedListViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the result is the item root; the ViewGroup, when given, only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_unauthorized_list_view_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemUnauthorizedListViewItemBinding bind(
      @NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // The lookups follow field order, so when several IDs are absent the message names the
    // earliest one, for example dividerView before nameLabel.
    missingId: {
      id = R.id.dividerView;
      // These IDs use camelCase names such as dividerView and nameLabel, and they must match the
      // layout exactly or the lookup returns null.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dropShadowView;
      FrameLayout dropShadowView = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowView == null) {
        break missingId;
      }

      id = R.id.isLockedImageView;
      ImageView isLockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (isLockedImageView == null) {
        break missingId;
      }

      id = R.id.modifiedByInfoContainer;
      LinearLayout modifiedByInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (modifiedByInfoContainer == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.statusIndicatorView;
      View statusIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorView == null) {
        break missingId;
      }

      id = R.id.unauthorizedReasonTextView;
      TextView unauthorizedReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedReasonTextView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all seven checks pass, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new WorkFileChecklistSopitemUnauthorizedListViewItemBinding((FrameLayout) rootView,
          dividerView, dropShadowView, isLockedImageView, modifiedByInfoContainer, nameLabel,
          statusIndicatorView, unauthorizedReasonTextView);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
