/*
 * Binds the fastid_intro_print layout, which has a ConstraintLayout root and six required
 * children. inflate builds the tree, and bind finds each child by id in a fixed order. The first
 * lookup that returns null stops the search, and its resource name goes into a
 * NullPointerException. If every lookup succeeds, the views are stored in final fields of a new
 * binding.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class FastidIntroPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView fastIdPrinter;

  @NonNull
  public final TextView introCoverTitle1;

  @NonNull
  public final ImageView numberedCircle;

  @NonNull
  public final TextView printerText;

  @NonNull
  public final ConstraintLayout titleContainer;

  private FastidIntroPrintBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull ImageView fastIdPrinter, @NonNull TextView introCoverTitle1,
      @NonNull ImageView numberedCircle, @NonNull TextView printerText,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.fastIdPrinter = fastIdPrinter;
    this.introCoverTitle1 = introCoverTitle1;
    this.numberedCircle = numberedCircle;
    this.printerText = printerText;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastidIntroPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastidIntroPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching while still letting the parent shape the layout params; attaching
    // is a separate step.
    View root = inflater.inflate(R.layout.fastid_intro_print, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastidIntroPrintBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below knows which id it was working on.
    int id;
    // The lookups run in field order. If both fast_id_printer and printer_text are absent, only
    // fast_id_printer is reported, because the block exits at the first miss.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.fast_id_printer;
      ImageView fastIdPrinter = ViewBindings.findChildViewById(rootView, id);
      if (fastIdPrinter == null) {
        break missingId;
      }

      id = R.id.intro_cover_title_1;
      TextView introCoverTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (introCoverTitle1 == null) {
        break missingId;
      }

      id = R.id.numberedCircle;
      ImageView numberedCircle = ViewBindings.findChildViewById(rootView, id);
      if (numberedCircle == null) {
        break missingId;
      }

      id = R.id.printer_text;
      TextView printerText = ViewBindings.findChildViewById(rootView, id);
      if (printerText == null) {
        break missingId;
      }

      id = R.id.title_container;
      // findChildViewById searches the root's descendants, so this nested ConstraintLayout can sit
      // at any depth under the root.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FastidIntroPrintBinding((ConstraintLayout) rootView, anchor, fastIdPrinter,
          introCoverTitle1, numberedCircle, printerText, titleContainer);
    }
    // Converts the numeric id into its package:id/name form so the message can say which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
