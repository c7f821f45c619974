/*
 * Binds the tile_header layout, a CardView root holding a divider view and a header text. bind
 * takes the root itself as diagnosticReportsHeader, then finds headerDivider and headerText by id,
 * throwing with the resource name of the first one missing. inflate creates the tree, optionally
 * adds it to a parent, and delegates to bind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class TileHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root view for both.
   */
  @NonNull
  public final CardView diagnosticReportsHeader;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerText;

  private TileHeaderBinding(@NonNull CardView rootView,
      @NonNull CardView diagnosticReportsHeader, @NonNull View headerDivider,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.diagnosticReportsHeader = diagnosticReportsHeader;
    this.headerDivider = headerDivider;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only after inflation; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is taken as the header card rather than searched for, so this step cannot miss; a
      // non-CardView root throws ClassCastException here before any lookup.
      CardView diagnosticReportsHeader = (CardView) rootView;

      // headerDivider is checked before headerText, so when both are absent the error names
      // headerDivider.
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new TileHeaderBinding((CardView) rootView, diagnosticReportsHeader, headerDivider,
          headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
