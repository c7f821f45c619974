/*
 * Binds the PDF screen layout: a ConstraintLayout root with an AppBarLayout, an AndroidX Toolbar
 * and a PinchToZoomRecyclerView. bind looks up appBar, rvPdfView and toolbar in that order and
 * throws with the resource name of the first one missing. Otherwise it builds the binding from the
 * root and the three views.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.PinchToZoomRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final PinchToZoomRecyclerView rvPdfView;

  /**
   * Typed as the AndroidX Toolbar, so the layout's view with this id must be that class, or the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityPdfBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull PinchToZoomRecyclerView rvPdfView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvPdfView = rvPdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rvPdfView;
      // The app's own PinchToZoomRecyclerView type is expected here; a plain RecyclerView under
      // this id would fail the implicit cast on assignment.
      PinchToZoomRecyclerView rvPdfView = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all three views were found, so every view handed to the constructor is
      // non-null.
      return new ActivityPdfBinding((ConstraintLayout) rootView, appBar, rvPdfView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
