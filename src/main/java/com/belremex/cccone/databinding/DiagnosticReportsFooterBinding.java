/*
 * Gives typed access to the views of the diagnostic reports footer layout, whose root is a
 * CardView. The inflate overloads build the tree from R.layout.diagnostic_reports_footer, add it
 * to a parent if asked, and pass the root to bind. bind looks up each child by id, in a fixed
 * order. It throws a NullPointerException that names the first required id it cannot find.
 * materialCardContent is the only lookup without a null check, and diagnosticReportsFooter is the
 * same object as the private root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class DiagnosticReportsFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout contentContainerView;

  @NonNull
  public final CardView diagnosticReportsFooter;

  @NonNull
  public final View emptyFooterSpace;

  @NonNull
  public final TextView footerWarning;

  @NonNull
  public final ImageView iconView;

  public final ConstraintLayout materialCardContent;

  private DiagnosticReportsFooterBinding(@NonNull CardView rootView,
      @NonNull LinearLayout contentContainerView, @NonNull CardView diagnosticReportsFooter,
      @NonNull View emptyFooterSpace, @NonNull TextView footerWarning,
      @NonNull ImageView iconView, ConstraintLayout materialCardContent) {
    this.rootView = rootView;
    this.contentContainerView = contentContainerView;
    this.diagnosticReportsFooter = diagnosticReportsFooter;
    this.emptyFooterSpace = emptyFooterSpace;
    this.footerWarning = footerWarning;
    this.iconView = iconView;
    this.materialCardContent = materialCardContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticReportsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticReportsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the parent still supplies layout
    // params; the add is done next. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.diagnostic_reports_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticReportsFooterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.contentContainerView;
      LinearLayout contentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
        break missingId;
      }

      // The root is itself the footer card; this cast throws ClassCastException if the layout root
      // is not a CardView.
      CardView diagnosticReportsFooter = (CardView) rootView;

      id = R.id.emptyFooterSpace;
      View emptyFooterSpace = ViewBindings.findChildViewById(rootView, id);
      if (emptyFooterSpace == null) {
        break missingId;
      }

      id = R.id.footerWarning;
      TextView footerWarning = ViewBindings.findChildViewById(rootView, id);
      if (footerWarning == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.material_card_content;
      // No null check here: a missing id gives a binding with a null materialCardContent rather
      // than an exception.
      ConstraintLayout materialCardContent = ViewBindings.findChildViewById(rootView, id);

      return new DiagnosticReportsFooterBinding((CardView) rootView, contentContainerView,
          diagnosticReportsFooter, emptyFooterSpace, footerWarning, iconView, materialCardContent);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
