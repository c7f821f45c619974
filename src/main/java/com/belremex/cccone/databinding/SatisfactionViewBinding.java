/*
 * Binds the satisfaction_view layout: three face images, three face buttons, an ask-later button,
 * two question labels and an included header. inflate creates the layout and passes its root to
 * bind. bind finds each child by id in order and builds the binding, or throws naming the first id
 * not found. The header is found as a plain view and wrapped in its own CccHeaderBinding, so its
 * inner views are reached through the cccHeader field. Callers add getRoot, a ConstraintLayout, to
 * their hierarchy.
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

public final class SatisfactionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button askLaterButton;

  /**
   * Holds a nested binding, not a view; its root is the child with id ccc_header.
   */
  @NonNull
  public final CccHeaderBinding cccHeader;

  @NonNull
  public final ImageView happyFace;

  @NonNull
  public final ImageView neutralFace;

  @NonNull
  public final ImageView sadFace;

  @NonNull
  public final Button satisfactionBtnHappyFace;

  @NonNull
  public final Button satisfactionBtnNeutralFace;

  @NonNull
  public final Button satisfactionBtnSadFace;

  @NonNull
  public final TextView satisfactionQuestion1;

  @NonNull
  public final TextView satisfactionQuestion2;

  /**
   * Private, so only bind can build an instance, and only after every child was found.
   */
  private SatisfactionViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button askLaterButton,
      @NonNull CccHeaderBinding cccHeader, @NonNull ImageView happyFace,
      @NonNull ImageView neutralFace, @NonNull ImageView sadFace,
      @NonNull Button satisfactionBtnHappyFace, @NonNull Button satisfactionBtnNeutralFace,
      @NonNull Button satisfactionBtnSadFace, @NonNull TextView satisfactionQuestion1,
      @NonNull TextView satisfactionQuestion2) {
    this.rootView = rootView;
    this.askLaterButton = askLaterButton;
    this.cccHeader = cccHeader;
    this.happyFace = happyFace;
    this.neutralFace = neutralFace;
    this.sadFace = sadFace;
    this.satisfactionBtnHappyFace = satisfactionBtnHappyFace;
    this.satisfactionBtnNeutralFace = satisfactionBtnNeutralFace;
    this.satisfactionBtnSadFace = satisfactionBtnSadFace;
    this.satisfactionQuestion1 = satisfactionQuestion1;
    this.satisfactionQuestion2 = satisfactionQuestion2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatisfactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SatisfactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects; the
    // parent only supplies the layout params.
    View root = inflater.inflate(R.layout.satisfaction_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatisfactionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break carries the id of the first child not found in
    // this order.
    missingId: {
      id = R.id.askLaterButton;
      Button askLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (askLaterButton == null) {
        break missingId;
      }

      id = R.id.ccc_header;
      // Typed as View because only its presence is checked here; typed access comes from the
      // nested binding below.
      View cccHeader = ViewBindings.findChildViewById(rootView, id);
      if (cccHeader == null) {
        break missingId;
      }
      // Runs right after the header is found and before the face lookups, so any exception from
      // CccHeaderBinding.bind surfaces before the rest of this layout is checked.
      CccHeaderBinding binding_cccHeader = CccHeaderBinding.bind(cccHeader);

      id = R.id.happyFace;
      ImageView happyFace = ViewBindings.findChildViewById(rootView, id);
      if (happyFace == null) {
        break missingId;
      }

      id = R.id.neutralFace;
      ImageView neutralFace = ViewBindings.findChildViewById(rootView, id);
      if (neutralFace == null) {
        break missingId;
      }

      id = R.id.sadFace;
      ImageView sadFace = ViewBindings.findChildViewById(rootView, id);
      if (sadFace == null) {
        break missingId;
      }

      id = R.id.satisfactionBtnHappyFace;
      Button satisfactionBtnHappyFace = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionBtnHappyFace == null) {
        break missingId;
      }

      id = R.id.satisfactionBtnNeutralFace;
      Button satisfactionBtnNeutralFace = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionBtnNeutralFace == null) {
        break missingId;
      }

      id = R.id.satisfactionBtnSadFace;
      Button satisfactionBtnSadFace = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionBtnSadFace == null) {
        break missingId;
      }

      id = R.id.satisfactionQuestion1;
      TextView satisfactionQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionQuestion1 == null) {
        break missingId;
      }

      id = R.id.satisfactionQuestion2;
      TextView satisfactionQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionQuestion2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast to ConstraintLayout here, so
      // another root class fails with a ClassCastException.
      return new SatisfactionViewBinding((ConstraintLayout) rootView, askLaterButton,
          binding_cccHeader, happyFace, neutralFace, sadFace, satisfactionBtnHappyFace,
          satisfactionBtnNeutralFace, satisfactionBtnSadFace, satisfactionQuestion1,
          satisfactionQuestion2);
    }
    // The name is in package:type/entry form, for example one ending in id/sadFace when that view
    // is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
