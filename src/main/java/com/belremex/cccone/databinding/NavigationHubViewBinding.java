/*
 * Holds typed references to the four custom child views of the navigation hub layout, whose root
 * is a LinearLayout. Both inflate overloads inflate the layout detached, add the root to the
 * parent only when asked, and then call bind. bind looks up each child by id and builds the
 * binding only when all four are present. A missing child ends in a NullPointerException that
 * names the id that was not found.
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
import com.belremex.cccone.views.navigationHub.location_search.LocationSearchView;
import com.belremex.cccone.views.navigationHub.locations.LocationsView;
import com.belremex.cccone.views.navigationHub.navigation_items.NavigationItemsView;
import com.belremex.cccone.views.navigationHub.user_profile.UserProfileView;

public final class NavigationHubViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocationSearchView locationSearchView;

  @NonNull
  public final LocationsView locationsView;

  @NonNull
  public final NavigationItemsView navigationItems;

  @NonNull
  public final UserProfileView userProfileView;

  private NavigationHubViewBinding(@NonNull LinearLayout rootView,
      @NonNull LocationSearchView locationSearchView, @NonNull LocationsView locationsView,
      @NonNull NavigationItemsView navigationItems, @NonNull UserProfileView userProfileView) {
    this.rootView = rootView;
    this.locationSearchView = locationSearchView;
    this.locationsView = locationsView;
    this.navigationItems = navigationItems;
    this.userProfileView = userProfileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into LayoutParams
    // at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root rather than the
    // parent; the parent is still used for layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.navigation_hub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHubViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id; for example, if locations_view is absent, id equals
    // R.id.locations_view when the break lands.
    missingId: {
      id = R.id.location_search_view;
      LocationSearchView locationSearchView = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchView == null) {
        break missingId;
      }

      id = R.id.locations_view;
      LocationsView locationsView = ViewBindings.findChildViewById(rootView, id);
      if (locationsView == null) {
        break missingId;
      }

      id = R.id.navigation_items;
      NavigationItemsView navigationItems = ViewBindings.findChildViewById(rootView, id);
      if (navigationItems == null) {
        break missingId;
      }

      id = R.id.user_profile_view;
      UserProfileView userProfileView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NavigationHubViewBinding((LinearLayout) rootView, locationSearchView,
          locationsView, navigationItems, userProfileView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
