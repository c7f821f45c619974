/*
 * Binds the damage_point_selector_view layout, a ConstraintLayout holding a DamageTypeListView, a
 * FrameLayout and an ImageView. Callers inflate it or bind an existing root. bind fetches the
 * three children in order and throws naming the first missing ID; only then does it cast the root
 * and build the immutable binding.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.upd.damageTypeList.DamageTypeListView;

public final class DamagePointSelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DamageTypeListView damageTypeListView;

  @NonNull
  public final FrameLayout mainVehicleContainer;

  @NonNull
  public final ImageView mainVehicleView;

  /**
   * Stores references as given; only bind calls it, after every null check has passed.
   */
  private DamagePointSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DamageTypeListView damageTypeListView,
      @NonNull FrameLayout mainVehicleContainer, @NonNull ImageView mainVehicleView) {
    this.rootView = rootView;
    this.damageTypeListView = damageTypeListView;
    this.mainVehicleContainer = mainVehicleContainer;
    this.mainVehicleView = mainVehicleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DamagePointSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamagePointSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.damage_point_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamagePointSelectorViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource ID.
    int id;
    // id always holds the ID currently being looked up, so a break reports that view.
    missingId: {
      id = R.id.damageTypeListView;
      // The generic lookup result is cast at this assignment, so a view with this ID that is not a
      // DamageTypeListView throws ClassCastException here rather than the missing-view error.
      DamageTypeListView damageTypeListView = ViewBindings.findChildViewById(rootView, id);
      if (damageTypeListView == null) {
        break missingId;
      }

      id = R.id.mainVehicleContainer;
      FrameLayout mainVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainVehicleContainer == null) {
        break missingId;
      }

      id = R.id.mainVehicleView;
      ImageView mainVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (mainVehicleView == null) {
        break missingId;
      }

      return new DamagePointSelectorViewBinding((ConstraintLayout) rootView, damageTypeListView,
          mainVehicleContainer, mainVehicleView);
    }
    // Reached only by a break; for example, with mainVehicleView missing, id is
    // R.id.mainVehicleView and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
