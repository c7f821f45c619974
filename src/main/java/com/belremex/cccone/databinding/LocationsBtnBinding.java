/*
 * Binds locations_btn, a ConstraintLayout root with a CCCImageView icon and a TextView label. The
 * inflate overloads hand the inflated root to bind(), which finds the icon and then the label by
 * id and returns a binding only when both exist.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.widget.CCCImageView;

public final class LocationsBtnBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike most bindings here, so getRoot() and the cast in bind()
   * require the layout's root to be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CCCImageView locationBtnIcon;

  @NonNull
  public final TextView locationLabel;

  private LocationsBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CCCImageView locationBtnIcon, @NonNull TextView locationLabel) {
    this.rootView = rootView;
    this.locationBtnIcon = locationBtnIcon;
    this.locationLabel = locationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationsBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationsBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root joins parent only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.locations_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationsBtnBinding bind(@NonNull View rootView) {
    int id;
    // A missing icon stops the search before the label is checked, so the error names
    // location_btn_icon even when both views are absent.
    missingId: {
      id = R.id.location_btn_icon;
      CCCImageView locationBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationBtnIcon == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      return new LocationsBtnBinding((ConstraintLayout) rootView, locationBtnIcon, locationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
