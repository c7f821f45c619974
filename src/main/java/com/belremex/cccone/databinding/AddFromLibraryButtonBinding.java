/*
 * Exposes the add_from_library_button layout as a root LinearLayout with a TextView child and an
 * ImageView child. inflate creates the tree and calls bind, which looks the two children up in
 * order and throws a NullPointerException naming the first ID it cannot find.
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

public final class AddFromLibraryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFromLibraryText;

  @NonNull
  public final ImageView plusButton;

  private AddFromLibraryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addFromLibraryText, @NonNull ImageView plusButton) {
    this.rootView = rootView;
    this.addFromLibraryText = addFromLibraryText;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFromLibraryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFromLibraryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached with addView only when attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.add_from_library_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFromLibraryButtonBinding bind(@NonNull View rootView) {
    int id;
    // The break path leaves id on the failed lookup. With addFromLibraryText present and
    // plusButton absent, the message names R.id.plusButton.
    missingId: {
      id = R.id.addFromLibraryText;
      TextView addFromLibraryText = ViewBindings.findChildViewById(rootView, id);
      if (addFromLibraryText == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed, and a root that is not a LinearLayout throws
      // ClassCastException.
      return new AddFromLibraryButtonBinding((LinearLayout) rootView, addFromLibraryText,
          plusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
