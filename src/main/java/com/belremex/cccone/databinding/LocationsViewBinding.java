/*
 * Binds locations_view, a LinearLayout root that must contain a LocationsButton with id
 * locations_btn. bind() is the single place the child is checked and the inflate paths reuse it,
 * so a binding exists only with that button present; its absence raises a NullPointerException
 * naming the id.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.navigationHub.locations.LocationsButton;

public final class LocationsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LocationsButton, so the view found under locations_btn must be of that class; any
   * other type fails with ClassCastException in bind().
   */
  @NonNull
  public final LocationsButton locationsBtn;

  private LocationsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LocationsButton locationsBtn) {
    this.rootView = rootView;
    this.locationsBtn = locationsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attaching happens only through addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.locations_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locations_btn;
      LocationsButton locationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationsBtn == null) {
        break missingId;
      }

      return new LocationsViewBinding((LinearLayout) rootView, locationsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
