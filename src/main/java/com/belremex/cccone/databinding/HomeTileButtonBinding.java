/*
 * Holds typed references to the root CardView and the four child views of the home_tile_button
 * layout, so callers can use them without repeated id lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind is the only caller of the private constructor. It resolves
 * every child first and constructs the object only when all four exist, so a returned binding has
 * no null field.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class HomeTileButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rightArrow;

  private HomeTileButtonBinding(@NonNull CardView rootView, @NonNull ImageView btnIcon,
      @NonNull TextView btnText, @NonNull View divider, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.btnText = btnText;
    this.divider = divider;
    this.rightArrow = rightArrow;
  }

  /**
   * Returns the same CardView that bind received; it does not look the view up again.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false defers attaching
    // to the addView below. attachToParent true with a null parent therefore throws there.
    View root = inflater.inflate(R.layout.home_tile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTileButtonBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.btnIcon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The CardView cast runs only after all four lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-id error.
      return new HomeTileButtonBinding((CardView) rootView, btnIcon, btnText, divider, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
