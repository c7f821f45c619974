/*
 * Binds the fastid_intro_scan layout, whose root ConstraintLayout holds seven required child
 * views, one of them a Button. inflate produces the tree and hands it to bind. bind checks for
 * each child in turn and builds the binding only if all seven are present. At the first absent
 * child, bind throws and names that child's resource id. The binding stores the root and each
 * child in final fields.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class FastidIntroScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ImageView fastidPhoneWindow;

  @NonNull
  public final TextView introCoverTitle1;

  @NonNull
  public final ImageView numberedCircle;

  @NonNull
  public final TextView printerText;

  @NonNull
  public final ConstraintLayout titleContainer;

  private FastidIntroScanBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull Button btnGetStarted, @NonNull ImageView fastidPhoneWindow,
      @NonNull TextView introCoverTitle1, @NonNull ImageView numberedCircle,
      @NonNull TextView printerText, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.btnGetStarted = btnGetStarted;
    this.fastidPhoneWindow = fastidPhoneWindow;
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
  public static FastidIntroScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastidIntroScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the tree is added to the parent
    // afterwards, and only on request.
    View root = inflater.inflate(R.layout.fastid_intro_scan, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers asking to attach must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastidIntroScanBinding bind(@NonNull View rootView) {
    // The last id tried is kept in scope outside the labeled block so the throw can report it.
    int id;
    // Seven lookups, each ending the block on a null result. A tree lacking only btnGetStarted
    // passes the anchor check and then exits at the second lookup, without checking the rest.
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.fastid_phone_window;
      ImageView fastidPhoneWindow = ViewBindings.findChildViewById(rootView, id);
      if (fastidPhoneWindow == null) {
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
      // findChildViewById searches below the root, not the root itself, so this nested
      // ConstraintLayout is found wherever it sits in the tree.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Succeeds only when the root view is a ConstraintLayout, because of this cast.
      return new FastidIntroScanBinding((ConstraintLayout) rootView, anchor, btnGetStarted,
          fastidPhoneWindow, introCoverTitle1, numberedCircle, printerText, titleContainer);
    }
    // The message carries the full resource name of the id being looked up when the block exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
