/*
 * Wraps the diagnostic-codes screen layout, a FrameLayout root with a code list and an empty-state
 * group (image and text inside a LinearLayout), and exposes those views as final fields. Callers
 * can inflate the layout, optionally attaching it to a parent, or pass an already inflated root to
 * bind. Both paths end in bind, which looks up each required child and throws if one is absent.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class FragmentDiagCodesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView listCodes;

  @NonNull
  public final LinearLayout noDtcCodesView;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private FragmentDiagCodesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull TextView emptyTextView,
      @NonNull RecyclerView listCodes, @NonNull LinearLayout noDtcCodesView) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyTextView = emptyTextView;
    this.listCodes = listCodes;
    this.noDtcCodesView = noDtcCodesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach it would return the parent
    // rather than the layout root; the root is then added by hand. A true attachToParent therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_diag_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagCodesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the first missing view. The checks run in the order empty image, empty text, list,
    // then empty-state group, and only the first gap is reported.
    missingId: {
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

      id = R.id.list_codes;
      RecyclerView listCodes = ViewBindings.findChildViewById(rootView, id);
      if (listCodes == null) {
        break missingId;
      }

      id = R.id.no_dtc_codes_view;
      LinearLayout noDtcCodesView = ViewBindings.findChildViewById(rootView, id);
      if (noDtcCodesView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentDiagCodesBinding((FrameLayout) rootView, emptyImageView, emptyTextView,
          listCodes, noDtcCodesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
