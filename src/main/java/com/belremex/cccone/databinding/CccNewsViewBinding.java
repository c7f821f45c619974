/*
 * Inflates the ccc_news_view layout and keeps typed references to its CardView root and four child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * searches the root for each child id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Inflation always passes false for attaching, and the view is added
 * to the parent afterwards only when asked, so the binding is built the same way in both cases.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class CccNewsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cccNewsText;

  @NonNull
  public final TextView cccNewsTitle;

  @NonNull
  public final LinearLayout cccNewsView;

  @NonNull
  public final View materialCardDivider;

  private CccNewsViewBinding(@NonNull CardView rootView, @NonNull TextView cccNewsText,
      @NonNull TextView cccNewsTitle, @NonNull LinearLayout cccNewsView,
      @NonNull View materialCardDivider) {
    this.rootView = rootView;
    this.cccNewsText = cccNewsText;
    this.cccNewsTitle = cccNewsTitle;
    this.cccNewsView = cccNewsView;
    this.materialCardDivider = materialCardDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CccNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CccNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params without attaching; the view is added below only
    // when attachToParent is true, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.ccc_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CccNewsViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ccc_news_text;
      TextView cccNewsText = ViewBindings.findChildViewById(rootView, id);
      if (cccNewsText == null) {
        break missingId;
      }

      id = R.id.ccc_news_title;
      TextView cccNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cccNewsTitle == null) {
        break missingId;
      }

      id = R.id.ccc_news_view;
      LinearLayout cccNewsView = ViewBindings.findChildViewById(rootView, id);
      if (cccNewsView == null) {
        break missingId;
      }

      id = R.id.material_card_divider;
      View materialCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialCardDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new CccNewsViewBinding((CardView) rootView, cccNewsText, cccNewsTitle, cccNewsView,
          materialCardDivider);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
