/*
 * Inflates the workfile search results footer layout and exposes its CardView root, its content
 * LinearLayout and its spacer view as typed fields. Inflate always reads the layout unattached and
 * then passes the root to bind. bind resolves children by ID and throws a NullPointerException
 * naming the first one missing.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkfileSearchResultsListFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout materialCardContent;

  @NonNull
  public final CardView resultsCardHeader;

  @NonNull
  public final View spacer;

  private WorkfileSearchResultsListFooterBinding(@NonNull CardView rootView,
      @NonNull LinearLayout materialCardContent, @NonNull CardView resultsCardHeader,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.materialCardContent = materialCardContent;
    this.resultsCardHeader = resultsCardHeader;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileSearchResultsListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileSearchResultsListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workfile_search_results_list_footer, parent, false);
    // Adding after inflation keeps root pointing at the card rather than the parent;
    // attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileSearchResultsListFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.material_card_content;
      LinearLayout materialCardContent = ViewBindings.findChildViewById(rootView, id);
      if (materialCardContent == null) {
        break missingId;
      }

      // resultsCardHeader is not looked up but is the root view itself, so this field and getRoot
      // return the same CardView. The cast fails if the layout root is not a CardView.
      CardView resultsCardHeader = (CardView) rootView;

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new WorkfileSearchResultsListFooterBinding((CardView) rootView, materialCardContent,
          resultsCardHeader, spacer);
    }
    // Reached only by break, with id holding the last ID assigned. For a missing spacer the
    // message names the spacer ID, not the content ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
