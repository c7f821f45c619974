/*
 * Binds a navigation item row: a LinearLayout root that also serves as contentFrame, plus an arrow
 * image, an icon and a label. inflate creates the row detached and hands it to bind. bind resolves
 * the three children by id in a fixed order and throws NullPointerException carrying the resource
 * name of the first one it cannot find.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.widget.CCCImageView;

public final class NavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final ImageView navigationItemArrow;

  @NonNull
  public final CCCImageView navigationItemIcon;

  @NonNull
  public final TextView navigationItemLabel;

  private NavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull ImageView navigationItemArrow,
      @NonNull CCCImageView navigationItemIcon, @NonNull TextView navigationItemLabel) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.navigationItemArrow = navigationItemArrow;
    this.navigationItemIcon = navigationItemIcon;
    this.navigationItemLabel = navigationItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row's own root, not the parent; when attaching is
    // requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentFrame needs no lookup because it is the root itself, so the rootView and
      // contentFrame fields hold the same object.
      LinearLayout contentFrame = (LinearLayout) rootView;

      id = R.id.navigation_item_arrow;
      ImageView navigationItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemArrow == null) {
        break missingId;
      }

      id = R.id.navigation_item_icon;
      // A view under navigation_item_icon that is not a CCCImageView fails with ClassCastException
      // on this assignment, not with the missing-id error.
      CCCImageView navigationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemIcon == null) {
        break missingId;
      }

      id = R.id.navigation_item_label;
      TextView navigationItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemLabel == null) {
        break missingId;
      }

      return new NavigationItemBinding((LinearLayout) rootView, contentFrame, navigationItemArrow,
          navigationItemIcon, navigationItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
