/*
 * Gives typed access to the diagnostic reports header layout: a CardView root with a divider and
 * two text views. inflate creates the tree from R.layout.diagnostic_reports_header, adds it to a
 * parent if asked, and calls bind. bind casts the root first and then resolves headerDivider,
 * headerText and itemCount in that order. The first id it cannot find aborts binding with a
 * NullPointerException that names it. diagnosticReportsHeader and the private root refer to the
 * same view.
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

public final class DiagnosticReportsHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView diagnosticReportsHeader;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView itemCount;

  private DiagnosticReportsHeaderBinding(@NonNull CardView rootView,
      @NonNull CardView diagnosticReportsHeader, @NonNull View headerDivider,
      @NonNull TextView headerText, @NonNull TextView itemCount) {
    this.rootView = rootView;
    this.diagnosticReportsHeader = diagnosticReportsHeader;
    this.headerDivider = headerDivider;
    this.headerText = headerText;
    this.itemCount = itemCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticReportsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticReportsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.diagnostic_reports_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticReportsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below; the return inside is the only
    // normal exit.
    missingId: {
      // No id lookup for the header card: the root itself is used, so the layout root must be a
      // CardView or this cast throws.
      CardView diagnosticReportsHeader = (CardView) rootView;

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

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      return new DiagnosticReportsHeaderBinding((CardView) rootView, diagnosticReportsHeader,
          headerDivider, headerText, itemCount);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
