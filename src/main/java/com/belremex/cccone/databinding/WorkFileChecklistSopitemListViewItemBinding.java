/*
 * Wraps the swipeable checklist item layout, keeping its FrameLayout root and ten child views in
 * final fields. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves each child by resource ID in a fixed order before the private
 * constructor runs, so every field is non-null and stays fixed. The first child that cannot be
 * found stops binding with a NullPointerException that names its resource. A root that is not a
 * FrameLayout fails the cast only after all the lookups pass.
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
import com.xenione.libs.swipemaker.SwipeLayout;

public final class WorkFileChecklistSopitemListViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout dropShadow;

  /**
   * Declared as SwipeLayout, so the view at foregroundView must be that class; any other type
   * throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final SwipeLayout foregroundView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView isMandatoryImageview;

  @NonNull
  public final LinearLayout modifiedByInfoContainer;

  @NonNull
  public final TextView modifiedByLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final View statusIndicatorView;

  @NonNull
  public final LinearLayout textContainer;

  private WorkFileChecklistSopitemListViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull FrameLayout dropShadow, @NonNull SwipeLayout foregroundView,
      @NonNull FrameLayout frame, @NonNull ImageView isMandatoryImageview,
      @NonNull LinearLayout modifiedByInfoContainer, @NonNull TextView modifiedByLabel,
      @NonNull TextView nameLabel, @NonNull View statusIndicatorView,
      @NonNull LinearLayout textContainer) {
    // Every argument comes from bind, which has already rejected null for each of them.
    this.rootView = rootView;
    this.divider = divider;
    this.dropShadow = dropShadow;
    this.foregroundView = foregroundView;
    this.frame = frame;
    this.isMandatoryImageview = isMandatoryImageview;
    this.modifiedByInfoContainer = modifiedByInfoContainer;
    this.modifiedByLabel = modifiedByLabel;
    this.nameLabel = nameLabel;
    this.statusIndicatorView = statusIndicatorView;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind received, the same object the item was inflated as.
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemListViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemListViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater so that it returns the item root, not parent;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_list_view_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemListViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Each lookup sets id first, so a break leaves id equal to the failed lookup's ID. For
    // example, if modified_by_label is absent, id holds R.id.modified_by_label when control
    // reaches the message line.
    missingId: {
      id = R.id.divider;
      // Searches the descendants of rootView only, so a root that is not a ViewGroup fails here
      // and divider is reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dropShadow;
      FrameLayout dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.foregroundView;
      SwipeLayout foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.isMandatory_imageview;
      ImageView isMandatoryImageview = ViewBindings.findChildViewById(rootView, id);
      if (isMandatoryImageview == null) {
        break missingId;
      }

      id = R.id.modified_by_info_container;
      LinearLayout modifiedByInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (modifiedByInfoContainer == null) {
        break missingId;
      }

      id = R.id.modified_by_label;
      TextView modifiedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (modifiedByLabel == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.status_indicator_view;
      View statusIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorView == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after all ten checks, so a wrong root type is reported as
      // ClassCastException, not as a missing view.
      return new WorkFileChecklistSopitemListViewItemBinding((FrameLayout) rootView, divider,
          dropShadow, foregroundView, frame, isMandatoryImageview, modifiedByInfoContainer,
          modifiedByLabel, nameLabel, statusIndicatorView, textContainer);
    }
    // getResourceName gives the package:type/name form of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
