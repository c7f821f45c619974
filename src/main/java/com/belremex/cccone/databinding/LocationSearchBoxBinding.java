/*
 * Binds location_search_box: a LinearLayout root holding a RelativeLayout container, an EditText
 * for the search text and a CCCImageView clear icon. Both inflate overloads end in bind(), which
 * resolves the three children by id and returns a binding only when all exist, otherwise throwing
 * with the missing id's name.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.widget.CCCImageView;

public final class LocationSearchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CCCImageView locationSearchClear;

  @NonNull
  public final RelativeLayout locationSearchContainer;

  @NonNull
  public final EditText locationSearchEdittext;

  /**
   * Private, so instances come only from bind(), which has checked that each argument is non-null.
   */
  private LocationSearchBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CCCImageView locationSearchClear,
      @NonNull RelativeLayout locationSearchContainer, @NonNull EditText locationSearchEdittext) {
    this.rootView = rootView;
    this.locationSearchClear = locationSearchClear;
    this.locationSearchContainer = locationSearchContainer;
    this.locationSearchEdittext = locationSearchEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params from parent
    // without being added twice; addView below does the only add.
    View root = inflater.inflate(R.layout.location_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run clear icon, container, edit text. The order decides which id the error names
    // when several are absent: with both the container and the edit text missing, the message
    // names location_search_container.
    missingId: {
      id = R.id.location_search_clear;
      CCCImageView locationSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchClear == null) {
        break missingId;
      }

      id = R.id.location_search_container;
      RelativeLayout locationSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchContainer == null) {
        break missingId;
      }

      id = R.id.location_search_edittext;
      EditText locationSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchEdittext == null) {
        break missingId;
      }

      return new LocationSearchBoxBinding((LinearLayout) rootView, locationSearchClear,
          locationSearchContainer, locationSearchEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
