/*
 * Binds long_title_view, a ConstraintLayout root around a single TextView with id long_title. The
 * inflate overloads inflate the layout, add the root to the parent only when asked and pass it to
 * bind(), which throws a NullPointerException naming long_title if that text view is absent.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class LongTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView longTitle;

  private LongTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView longTitle) {
    this.rootView = rootView;
    this.longTitle = longTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; adding is left
    // to the addView below.
    View root = inflater.inflate(R.layout.long_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.long_title;
      TextView longTitle = ViewBindings.findChildViewById(rootView, id);
      if (longTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LongTitleViewBinding((ConstraintLayout) rootView, longTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
