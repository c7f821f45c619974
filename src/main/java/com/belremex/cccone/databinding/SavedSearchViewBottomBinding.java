/*
 * Binds the saved_search_view_bottom layout, whose root is a CardView holding a LinearLayout
 * content area and a spacer view. bind looks up those two children by id and throws with the first
 * missing id. It reuses the root card itself as resultsCardHeader instead of searching for it, so
 * the binding holds three child references over two looked-up views.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class SavedSearchViewBottomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout materialCardContent;

  /**
   * The same object as the root returned by getRoot, so changes through either reference affect
   * one view.
   */
  @NonNull
  public final CardView resultsCardHeader;

  @NonNull
  public final View spacer;

  private SavedSearchViewBottomBinding(@NonNull CardView rootView,
      @NonNull LinearLayout materialCardContent, @NonNull CardView resultsCardHeader,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.materialCardContent = materialCardContent;
    this.resultsCardHeader = resultsCardHeader;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.saved_search_view_bottom, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchViewBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id set before each search names the missing view when the block is left early.
    missingId: {
      id = R.id.material_card_content;
      LinearLayout materialCardContent = ViewBindings.findChildViewById(rootView, id);
      if (materialCardContent == null) {
        break missingId;
      }

      // The root is taken directly as the header card, with no lookup. This cast runs before the
      // spacer search, so a root that is not a CardView fails with a ClassCastException even when
      // spacer is missing.
      CardView resultsCardHeader = (CardView) rootView;

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new SavedSearchViewBottomBinding((CardView) rootView, materialCardContent,
          resultsCardHeader, spacer);
    }
    // Resolves the stored id to its package:type/entry name, for example one ending in id/spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
