/*
 * Binds the fastid_intro_tape layout, a ConstraintLayout root with six required children. inflate
 * creates the tree and then calls bind. bind searches for each child by id in a fixed sequence and
 * throws at the first one it does not find. When all six are present, they are kept in final
 * fields of the returned binding, and getRoot hands back the root.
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

public final class FastidIntroTapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView fastidWindow;

  @NonNull
  public final TextView introCoverTitle1;

  @NonNull
  public final ImageView numberedCircle;

  @NonNull
  public final TextView printerText;

  @NonNull
  public final ConstraintLayout titleContainer;

  private FastidIntroTapeBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull ImageView fastidWindow, @NonNull TextView introCoverTitle1,
      @NonNull ImageView numberedCircle, @NonNull TextView printerText,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.fastidWindow = fastidWindow;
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
  public static FastidIntroTapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastidIntroTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching to it is done afterwards,
    // if requested.
    View root = inflater.inflate(R.layout.fastid_intro_tape, parent, false);
    if (attachToParent) {
      // Requires a parent whenever attachToParent is true, since the call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastidIntroTapeBinding bind(@NonNull View rootView) {
    // Tracks which id is being searched so the failure message can name it.
    int id;
    // Order of checks: anchor, fastid_window, intro_cover_title_1, numberedCircle, printer_text,
    // title_container. If several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.fastid_window;
      ImageView fastidWindow = ViewBindings.findChildViewById(rootView, id);
      if (fastidWindow == null) {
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
      // The search covers descendants at any depth below the root, so this inner ConstraintLayout
      // need not be a direct child.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FastidIntroTapeBinding((ConstraintLayout) rootView, anchor, fastidWindow,
          introCoverTitle1, numberedCircle, printerText, titleContainer);
    }
    // Builds the error text from the full package:id/name of the id on which the search stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
