/*
 * Holds typed references to the twelve child views of the
 * work_file_checklist_sopitem_left_list_view_item layout, whose root is a FrameLayout. The
 * children include a SwipeLayout foreground, a RelativeLayout background, an action button,
 * labels, containers and plain views. Both inflate overloads inflate the layout and delegate to
 * bind, which looks up every child by id in field order and builds the binding only when all
 * twelve exist. Any absent child makes bind throw a NullPointerException naming that id, so a
 * returned binding always has every field set.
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

public final class WorkFileChecklistSopitemLeftListViewItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final RelativeLayout backgroundView;

  /**
   * Plain View fields, this one and statusIndicatorView, accept any view class under their id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout dropShadow;

  /**
   * Typed as SwipeLayout, so the view carrying the foregroundView id must be that class; otherwise
   * the assignment in bind throws a ClassCastException.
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

  /**
   * This field reads from R.id.status_indicator_view, whereas the history item binding's field of
   * the same name reads from R.id.statusIndicatorView, so the field name alone does not reveal the
   * id.
   */
  @NonNull
  public final View statusIndicatorView;

  @NonNull
  public final LinearLayout textContainer;

  private WorkFileChecklistSopitemLeftListViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull Button action, @NonNull RelativeLayout backgroundView, @NonNull View divider,
      @NonNull FrameLayout dropShadow, @NonNull SwipeLayout foregroundView,
      @NonNull FrameLayout frame, @NonNull ImageView isMandatoryImageview,
      @NonNull LinearLayout modifiedByInfoContainer, @NonNull TextView modifiedByLabel,
      @NonNull TextView nameLabel, @NonNull View statusIndicatorView,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.action = action;
    this.backgroundView = backgroundView;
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
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopitemLeftListViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned
    // FrameLayout root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopitemLeftListViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value given to bind is the item's FrameLayout root;
    // with true the inflater would return the parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.work_file_checklist_sopitem_left_list_view_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopitemLeftListViewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // With twelve lookups the order matters for diagnosis: only the first absent id is reported,
    // so if, for example, both frame and nameLabel are absent, the message names frame's id, and
    // nameLabel's absence shows only after frame is restored.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.backgroundView;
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

      // Ids here mix camel case and underscores, for example isMandatory_imageview and
      // modified_by_info_container, while the fields are all camel case; the id must be written
      // exactly as shown when changing the lookups.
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

      // Casting to FrameLayout comes last, so a root of another type passes every child lookup and
      // then fails with a ClassCastException here.
      return new WorkFileChecklistSopitemLeftListViewItemBinding((FrameLayout) rootView, action,
          backgroundView, divider, dropShadow, foregroundView, frame, isMandatoryImageview,
          modifiedByInfoContainer, modifiedByLabel, nameLabel, statusIndicatorView, textContainer);
    }
    // The numeric id is converted to its package-qualified resource name so the exception message
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
