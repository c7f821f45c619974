/*
 * Binds the diagnostic_detail_scandata_cell_view layout, whose root must be a CardView, to typed
 * public fields. inflate creates the layout and passes its root to bind. bind requires four
 * children: a label, a text view, an arrow image and a footer LinearLayout. It throws a
 * NullPointerException with the resource name of the first one it cannot find.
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

public final class DiagnosticDetailScandataCellViewBinding implements ViewBinding {
  /**
   * Private CardView root, returned by getRoot for adding the cell to a parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView scanDataLabel;

  @NonNull
  public final TextView scanDataText;

  @NonNull
  public final ImageView scandataExpandArrow;

  @NonNull
  public final LinearLayout scandataExpandFooter;

  /**
   * Private, so a binding exists only after bind has checked all four children.
   */
  private DiagnosticDetailScandataCellViewBinding(@NonNull CardView rootView,
      @NonNull TextView scanDataLabel, @NonNull TextView scanDataText,
      @NonNull ImageView scandataExpandArrow, @NonNull LinearLayout scandataExpandFooter) {
    this.rootView = rootView;
    this.scanDataLabel = scanDataLabel;
    this.scanDataText = scanDataText;
    this.scandataExpandArrow = scandataExpandArrow;
    this.scandataExpandFooter = scandataExpandFooter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticDetailScandataCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the card's layout params are supplied later by the
    // container that adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticDetailScandataCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.diagnostic_detail_scandata_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticDetailScandataCellViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    // Each lookup records its ID before searching, so the error names the earliest missing view in
    // field order. For example, a missing scan_data_text is reported even if the arrow is also
    // absent.
    missingId: {
      id = R.id.scan_data_label;
      TextView scanDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (scanDataLabel == null) {
        break missingId;
      }

      id = R.id.scan_data_text;
      TextView scanDataText = ViewBindings.findChildViewById(rootView, id);
      if (scanDataText == null) {
        break missingId;
      }

      id = R.id.scandata_expand_arrow;
      ImageView scandataExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (scandataExpandArrow == null) {
        break missingId;
      }

      id = R.id.scandata_expand_footer;
      LinearLayout scandataExpandFooter = ViewBindings.findChildViewById(rootView, id);
      if (scandataExpandFooter == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a CardView throws a
      // ClassCastException here.
      return new DiagnosticDetailScandataCellViewBinding((CardView) rootView, scanDataLabel,
          scanDataText, scandataExpandArrow, scandataExpandFooter);
    }
    // Turns the numeric ID into its resource name for the message; an unknown ID throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
