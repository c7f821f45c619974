/*
 * Inflates the search results tip tile layout and binds its CardView root, an image view, a
 * LinearLayout container and a text view. Both inflate forms read the layout without attaching it,
 * optionally add it to the parent and then delegate to bind. bind resolves the three children in
 * order and stops at the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkfileSearchResultsTipTileViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextView textView;

  private WorkfileSearchResultsTipTileViewBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearContainer,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileSearchResultsTipTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the card is inflated without parent layout params and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileSearchResultsTipTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workfile_search_results_tip_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileSearchResultsTipTileViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run image, then container, then text. If two are missing, only the first in that
    // order is reported, because id moves forward only after a lookup succeeds.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CardView, or it throws
      // ClassCastException.
      return new WorkfileSearchResultsTipTileViewBinding((CardView) rootView, imageView,
          linearContainer, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
