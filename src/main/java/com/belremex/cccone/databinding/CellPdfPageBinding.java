/*
 * Binds the cell_pdf_page layout, whose root is its only bound view. bind casts the root to
 * ImageView and stores it both as the root and as cellPdf, so the two fields refer to one object.
 * The inflate overloads inflate without attaching, add the view to parent only when asked, and
 * then call bind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class CellPdfPageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView cellPdf;

  private CellPdfPageBinding(@NonNull ImageView rootView, @NonNull ImageView cellPdf) {
    this.rootView = rootView;
    this.cellPdf = cellPdf;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPdfPageBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the casts below and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    ImageView cellPdf = (ImageView) rootView;

    return new CellPdfPageBinding((ImageView) rootView, cellPdf);
  }
}
