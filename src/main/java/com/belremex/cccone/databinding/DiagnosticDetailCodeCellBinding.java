/*
 * Binds the views of the diagnostic_detail_code_cell layout, whose root must be a CardView, to
 * typed public fields. The inflate overloads create the layout and delegate to bind. bind finds
 * nine required children by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Callers then read the fields directly; getRoot returns the card for adding
 * to a parent or list.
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

public final class DiagnosticDetailCodeCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codeDescription;

  @NonNull
  public final ImageView codeExpandArrow;

  @NonNull
  public final LinearLayout codeExpandFooter;

  @NonNull
  public final TextView note;

  @NonNull
  public final ConstraintLayout stampContainer;

  @NonNull
  public final TextView stampValue;

  @NonNull
  public final TextView triggered;

  @NonNull
  public final TextView typeLabel;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private DiagnosticDetailCodeCellBinding(@NonNull CardView rootView, @NonNull TextView code,
      @NonNull TextView codeDescription, @NonNull ImageView codeExpandArrow,
      @NonNull LinearLayout codeExpandFooter, @NonNull TextView note,
      @NonNull ConstraintLayout stampContainer, @NonNull TextView stampValue,
      @NonNull TextView triggered, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.code = code;
    this.codeDescription = codeDescription;
    this.codeExpandArrow = codeExpandArrow;
    this.codeExpandFooter = codeExpandFooter;
    this.note = note;
    this.stampContainer = stampContainer;
    this.stampValue = stampValue;
    this.triggered = triggered;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticDetailCodeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticDetailCodeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.diagnostic_detail_code_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticDetailCodeCellBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error below.
    int id;
    // The first null lookup breaks out with id still holding that view's ID. For instance, if note
    // were missing, the message names note, and stampContainer onward are never searched.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_description;
      TextView codeDescription = ViewBindings.findChildViewById(rootView, id);
      if (codeDescription == null) {
        break missingId;
      }

      id = R.id.code_expand_arrow;
      ImageView codeExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (codeExpandArrow == null) {
        break missingId;
      }

      id = R.id.code_expand_footer;
      LinearLayout codeExpandFooter = ViewBindings.findChildViewById(rootView, id);
      if (codeExpandFooter == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.stamp_container;
      ConstraintLayout stampContainer = ViewBindings.findChildViewById(rootView, id);
      if (stampContainer == null) {
        break missingId;
      }

      id = R.id.stamp_value;
      TextView stampValue = ViewBindings.findChildViewById(rootView, id);
      if (stampValue == null) {
        break missingId;
      }

      id = R.id.triggered;
      TextView triggered = ViewBindings.findChildViewById(rootView, id);
      if (triggered == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a CardView throws a
      // ClassCastException here instead of the missing-view error.
      return new DiagnosticDetailCodeCellBinding((CardView) rootView, code, codeDescription,
          codeExpandArrow, codeExpandFooter, note, stampContainer, stampValue, triggered,
          typeLabel);
    }
    // Resolves the ID to its resource name for a readable message; an unknown ID throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
