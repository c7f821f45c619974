/*
 * Binds the tile_expand_arrow_footer layout, whose root is a CardView, to its two children: the
 * expandArrow image and the expand_footer row. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds each child by id in turn and throws if either is
 * absent.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class TileExpandArrowFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final LinearLayout expandFooter;

  private TileExpandArrowFooterBinding(@NonNull CardView rootView, @NonNull ImageView expandArrow,
      @NonNull LinearLayout expandFooter) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.expandFooter = expandFooter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TileExpandArrowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileExpandArrowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens after inflation, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tile_expand_arrow_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileExpandArrowFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order and id is overwritten before each one. Example: if expandArrow is found
    // but expand_footer is not, the block exits with id set to expand_footer and the exception
    // names that resource. If expandArrow is missing, expand_footer is never searched.
    missingId: {
      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expand_footer;
      LinearLayout expandFooter = ViewBindings.findChildViewById(rootView, id);
      if (expandFooter == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new TileExpandArrowFooterBinding((CardView) rootView, expandArrow, expandFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
