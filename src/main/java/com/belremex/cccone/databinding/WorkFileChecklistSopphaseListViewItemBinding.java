/*
 * Wraps the checklist phase group row layout, keeping its FrameLayout root, five child views, and
 * the root again as groupContainer. Both inflate overloads end in bind. bind finds the children by
 * resource ID before the private constructor runs, so every field is non-null. A missing child
 * stops binding with a NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkFileChecklistSopphaseListViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout dropShadow;

  @NonNull
  public final TextView filteredCountLabel;

  /**
   * Refers to the same object as rootView; bind assigns the root here rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout groupContainer;

  @NonNull
  public final ImageView groupHandle;

  @NonNull
  public final TextView nameLabel;

  private WorkFileChecklistSopphaseListViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull FrameLayout dropShadow, @NonNull TextView filteredCountLabel,
      @NonNull FrameLayout groupContainer, @NonNull ImageView groupHandle,
      @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.dropShadow = dropShadow;
    this.filteredCountLabel = filteredCountLabel;
    this.groupContainer = groupContainer;
    this.groupHandle = groupHandle;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFileChecklistSopphaseListViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the row comes back unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFileChecklistSopphaseListViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the row root; a given parent is then attached
    // to it by hand.
    View root = inflater.inflate(R.layout.work_file_checklist_sopphase_list_view_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFileChecklistSopphaseListViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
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

      id = R.id.filteredCountLabel;
      TextView filteredCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (filteredCountLabel == null) {
        break missingId;
      }

      // This cast runs before the group_handle lookup, so a root that is not a FrameLayout throws
      // ClassCastException here. That can happen only once divider, dropShadow and
      // filteredCountLabel have been found.
      FrameLayout groupContainer = (FrameLayout) rootView;

      // id is reassigned here, so a missing group_handle is reported by its own ID and not by
      // filteredCountLabel's.
      id = R.id.group_handle;
      ImageView groupHandle = ViewBindings.findChildViewById(rootView, id);
      if (groupHandle == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // groupContainer and the first argument are the same view, so getRoot and groupContainer
      // return one object.
      return new WorkFileChecklistSopphaseListViewItemBinding((FrameLayout) rootView, divider,
          dropShadow, filteredCountLabel, groupContainer, groupHandle, nameLabel);
    }
    // getResourceName renders the failed ID as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
