/*
 * Binds the recent_workfiles_view layout to typed fields: a CardView root holding a FrameLayout
 * list container, an AdjustableListView, a divider View, an ExpandableCardArrowView and a
 * TextView. inflate creates the tree and delegates to bind, which looks up five children by id in
 * order and builds the binding when all are present. recentWorkfilesCardView is the root itself,
 * so it and getRoot return the same card. Any absent child stops the search and throws a
 * NullPointerException carrying that child's resource name.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.cccone.views.home.home_main.common.ExpandableCardArrowView;
import com.belremex.framework.ui.AdjustableListView;

public final class RecentWorkfilesViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout listContainerFrameLayout;

  @NonNull
  public final AdjustableListView listView;

  @NonNull
  public final View materialCardDivider;

  /**
   * Same object as rootView, because bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final CardView recentWorkfilesCardView;

  @NonNull
  public final ExpandableCardArrowView seeMoreView;

  @NonNull
  public final TextView textView;

  private RecentWorkfilesViewBinding(@NonNull CardView rootView,
      @NonNull FrameLayout listContainerFrameLayout, @NonNull AdjustableListView listView,
      @NonNull View materialCardDivider, @NonNull CardView recentWorkfilesCardView,
      @NonNull ExpandableCardArrowView seeMoreView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.listContainerFrameLayout = listContainerFrameLayout;
    this.listView = listView;
    this.materialCardDivider = materialCardDivider;
    this.recentWorkfilesCardView = recentWorkfilesCardView;
    this.seeMoreView = seeMoreView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentWorkfilesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentWorkfilesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the root is added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.recent_workfiles_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentWorkfilesViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.listContainerFrameLayout;
      FrameLayout listContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (listContainerFrameLayout == null) {
        break missingId;
      }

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

      // The card is the root, which findChildViewById does not examine, so it is cast rather than
      // looked up. The cast runs before seeMoreView is searched, so a non-CardView root throws
      // ClassCastException even if later children are missing.
      CardView recentWorkfilesCardView = (CardView) rootView;

      id = R.id.seeMoreView;
      ExpandableCardArrowView seeMoreView = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RecentWorkfilesViewBinding((CardView) rootView, listContainerFrameLayout, listView,
          materialCardDivider, recentWorkfilesCardView, seeMoreView, textView);
    }
    // With listView and material_card_divider present but seeMoreView missing, id holds
    // seeMoreView's id and the message ends with id/seeMoreView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
