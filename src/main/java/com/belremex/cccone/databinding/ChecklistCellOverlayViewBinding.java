/*
 * Binds the checklist_cell_overlay_view layout, whose FrameLayout root is also its only bound
 * view. bind casts the root once and stores it both as the root and as overlayView, so the two
 * fields are the same object. The inflate overloads inflate without attaching, call addView only
 * when attachToParent is true, and then pass the view to bind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class ChecklistCellOverlayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout overlayView;

  private ChecklistCellOverlayViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlayView) {
    this.rootView = rootView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistCellOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistCellOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checklist_cell_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistCellOverlayViewBinding bind(@NonNull View rootView) {
    // A null root would pass the casts silently, so it is rejected here with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    FrameLayout overlayView = (FrameLayout) rootView;

    return new ChecklistCellOverlayViewBinding((FrameLayout) rootView, overlayView);
  }
}
