/*
 * Wraps the swipeable checklist item layout that has left and right action buttons, keeping its
 * FrameLayout root and thirteen child views in final fields. Callers either use one of the two
 * inflate overloads, both of which end in bind, or call bind directly on a view inflated
 * elsewhere. bind finds every child by resource ID before the private constructor runs, so an
 * instance exists only when all of them were found. The fields never change after that. A missing
 * child stops binding with a NullPointerException that names the resource, and a root that is not
 * a FrameLayout fails the cast at construction.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.xenione.libs.swipemaker.SwipeLayout;

public final class WorkFileChecklistSopitemLeftRightListViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout dropShadow;

  /**
   * Declared as the swipemaker SwipeLayout, so the view at this ID must be that class; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeLayout foregroundView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView isMandatoryImageview;

  /**
   * leftAction, rightAction and backgroundView are what this item has beyond the plain checklist
   * item binding's views.
   */
  @NonNull
  public final Button leftAction;

  @NonNull
  public final LinearLayout modifiedByInfoContainer;

  @NonNull
  public final TextView modifiedByLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final Button rightAction;

  @NonNull
  public final View statusIndicatorView;

  @NonNull
  public final LinearLayout textContainer;

  private WorkFileChecklistSopitemLeftRightListViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull View divider,
      @NonNull FrameLayout dropShadow, @NonNull SwipeLayout foregroundView,
      @NonNull FrameLayout frame, @NonNull ImageView isMandatoryImageview,
      @NonNull Button leftAction, @NonNull LinearLayout modifiedByInfoContainer,
      @NonNull TextView modifiedByLabel, @NonNull TextView nameLabel, @NonNull Button rightAction,
      @NonNull View statusIndicatorView, @NonNull LinearLayout textContainer) {
    // Only bind calls this private constructor, and bind has already checked every argument for
    // null.
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.divider = divider;
    this.dropShadow = dropShadow;
    this.foregroundView = foregroundView;
    this.frame = frame;
    this.isMandatoryImageview = isMandatoryImageview;
    this.leftAction = leftAction;
    this.modifiedByInfoContainer = modifiedByInfoContainer;
    this.modifiedByLabel = modifiedByLabel;
    this.nameLabel = nameLabel;
    this.rightAction = rightAction;
    this.statusIndicatorView = statusIndicatorView;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that was passed to bind, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemLeftRightListViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemLeftRightListViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the item root itself rather than parent; a
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_left_right_list_view_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child fails only after the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemLeftRightListViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookup order decides which ID is reported: if both divider and frame are absent, divider is
    // named because its check runs first.
    missingId: {
      id = R.id.backgroundView;
      // findChildViewById searches below rootView rather than rootView itself. If the root is not
      // a ViewGroup, this first lookup returns null, and backgroundView is the ID that gets
      // reported.
      RelativeLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.divider;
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

      id = R.id.leftAction;
      Button leftAction = ViewBindings.findChildViewById(rootView, id);
      if (leftAction == null) {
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

      id = R.id.rightAction;
      Button rightAction = ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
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

      // The FrameLayout cast happens only here, after all thirteen lookups succeed, so a wrong
      // root type gives ClassCastException rather than the missing-view error.
      return new WorkFileChecklistSopitemLeftRightListViewItemBinding((FrameLayout) rootView,
          backgroundView, divider, dropShadow, foregroundView, frame, isMandatoryImageview,
          leftAction, modifiedByInfoContainer, modifiedByLabel, nameLabel, rightAction,
          statusIndicatorView, textContainer);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller can ever hold a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
