/*
 * Binds the quick_search_view layout, a CardView root containing a header ConstraintLayout, a
 * TextView, a divider View and an AdjustableListView, to typed fields. Both inflate overloads
 * create the tree and pass it to bind, which finds the four children by id in a fixed order. A
 * complete set yields a binding whose getRoot returns the card. Any missing child stops the
 * lookups and raises a NullPointerException naming that child's resource.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.AdjustableListView;

public final class QuickSearchViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdjustableListView listView;

  @NonNull
  public final View materialCardDivider;

  @NonNull
  public final ConstraintLayout quickSearchHeader;

  @NonNull
  public final TextView textView;

  private QuickSearchViewBinding(@NonNull CardView rootView, @NonNull AdjustableListView listView,
      @NonNull View materialCardDivider, @NonNull ConstraintLayout quickSearchHeader,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.listView = listView;
    this.materialCardDivider = materialCardDivider;
    this.quickSearchHeader = quickSearchHeader;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself.
    // Attachment happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.quick_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSearchViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Lookups run listView, material_card_divider, quick_search_header, then textView. If the
    // first two are found and the header is missing, id still holds quick_search_header when the
    // block is left, and that name goes into the message.
    missingId: {
      id = R.id.listView;
      AdjustableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.material_card_divider;
      View materialCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialCardDivider == null) {
        break missingId;
      }

      id = R.id.quick_search_header;
      ConstraintLayout quickSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchHeader == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new QuickSearchViewBinding((CardView) rootView, listView, materialCardDivider,
          quickSearchHeader, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
