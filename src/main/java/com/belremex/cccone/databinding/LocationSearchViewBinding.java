/*
 * Binds location_search_view: under a LinearLayout root it exposes a LocationSearchBox, a
 * RecyclerView for result items, a LinearLayout with id location_search_no_results and a
 * CCCImageView with id user_avatar_image_view. Every factory path funnels into bind(), which
 * resolves the four children in order and throws on the first missing one, so callers can use each
 * field without null checks.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchBox;
import com.belremex.framework.ui.widget.CCCImageView;

public final class LocationSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LocationSearchBox, so the view under this id must be of that class or bind() fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LocationSearchBox locationSearchBox;

  @NonNull
  public final RecyclerView locationSearchItemsList;

  @NonNull
  public final LinearLayout locationSearchNoResults;

  @NonNull
  public final CCCImageView userAvatarImageView;

  private LocationSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LocationSearchBox locationSearchBox,
      @NonNull RecyclerView locationSearchItemsList,
      @NonNull LinearLayout locationSearchNoResults,
      @NonNull CCCImageView userAvatarImageView) {
    this.rootView = rootView;
    this.locationSearchBox = locationSearchBox;
    this.locationSearchItemsList = locationSearchItemsList;
    this.locationSearchNoResults = locationSearchNoResults;
    this.userAvatarImageView = userAvatarImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added to parent only by the addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.location_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // If the box, list and no-results layout are found but the avatar is not, id ends as
    // R.id.user_avatar_image_view and the thrown message carries that name; no partly built
    // binding is returned.
    missingId: {
      id = R.id.location_search_box;
      LocationSearchBox locationSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBox == null) {
        break missingId;
      }

      id = R.id.location_search_items_list;
      RecyclerView locationSearchItemsList = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchItemsList == null) {
        break missingId;
      }

      id = R.id.location_search_no_results;
      LinearLayout locationSearchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchNoResults == null) {
        break missingId;
      }

      id = R.id.user_avatar_image_view;
      CCCImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      return new LocationSearchViewBinding((LinearLayout) rootView, locationSearchBox,
          locationSearchItemsList, locationSearchNoResults, userAvatarImageView);
    }
    // Resolving the name needs the view's Resources; the id here is the one whose lookup failed in
    // the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
