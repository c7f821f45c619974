/*
 * Binds the diagnostic_detail_module_cell layout, whose root must be a FrameLayout, to typed
 * public fields. Both inflate overloads create the layout and delegate to bind. bind finds five
 * required children by ID in field order and throws a NullPointerException naming the first one it
 * cannot find. The binding keeps only references; callers set text and visibility on the fields
 * themselves.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class DiagnosticDetailModuleCellBinding implements ViewBinding {
  /**
   * The FrameLayout root, reached through getRoot; unlike the RelativeLayout bindings, no public
   * field repeats it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cellContainer;

  @NonNull
  public final TextView moduleCount;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final TextView noResponse;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private DiagnosticDetailModuleCellBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cellContainer, @NonNull TextView moduleCount,
      @NonNull TextView moduleTitle, @NonNull TextView noResponse, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.moduleCount = moduleCount;
    this.moduleTitle = moduleTitle;
    this.noResponse = noResponse;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticDetailModuleCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are left for whatever container
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticDetailModuleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.diagnostic_detail_module_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticDetailModuleCellBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    // id is reassigned before each lookup, so the break carries the ID of the first view not
    // found. For example, a missing module_title is reported before noResponse or rightArrow is
    // searched.
    missingId: {
      id = R.id.cell_container;
      RelativeLayout cellContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.module_count;
      TextView moduleCount = ViewBindings.findChildViewById(rootView, id);
      if (moduleCount == null) {
        break missingId;
      }

      id = R.id.module_title;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      id = R.id.noResponse;
      TextView noResponse = ViewBindings.findChildViewById(rootView, id);
      if (noResponse == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a FrameLayout throws a
      // ClassCastException here instead.
      return new DiagnosticDetailModuleCellBinding((FrameLayout) rootView, cellContainer,
          moduleCount, moduleTitle, noResponse, rightArrow);
    }
    // Resolves the ID to its full resource name for the message; an unknown ID throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
