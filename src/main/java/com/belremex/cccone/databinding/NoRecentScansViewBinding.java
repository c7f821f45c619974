/*
 * Binds the empty state shown when there are no recent scans: a LinearLayout root holding an image
 * and a text. bind finds the image first and then the text, and throws NullPointerException naming
 * the first id it cannot find. Otherwise it returns a binding whose root is also exposed as
 * noRecentScansRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class NoRecentScansViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final LinearLayout noRecentScansRoot;

  private NoRecentScansViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull TextView emptyTextView,
      @NonNull LinearLayout noRecentScansRoot) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyTextView = emptyTextView;
    this.noRecentScansRoot = noRecentScansRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecentScansViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecentScansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is this layout even when the caller asks to attach;
    // the parent receives it through addView.
    View root = inflater.inflate(R.layout.no_recent_scans_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecentScansViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so if both children are missing the error names
      // empty_image_view.
      id = R.id.empty_image_view;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // noRecentScansRoot is not looked up: it is the root itself, so getRoot() and this field
      // return the same LinearLayout.
      LinearLayout noRecentScansRoot = (LinearLayout) rootView;

      return new NoRecentScansViewBinding((LinearLayout) rootView, emptyImageView, emptyTextView,
          noRecentScansRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
