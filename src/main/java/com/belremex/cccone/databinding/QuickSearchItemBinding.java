/*
 * Binds the quick_search_item layout, a LinearLayout root with a counter TextView, an ImageView
 * and a second TextView, to typed fields. bind checks counterLabel, imageView and textView in that
 * order and builds the binding only when all three exist under the root. Otherwise it throws a
 * NullPointerException naming the first absent id. The inflate overloads only create the view tree
 * and delegate to bind.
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

public final class QuickSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counterLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private QuickSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView counterLabel,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.counterLabel = counterLabel;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are ignored until something else supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSearchItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.counterLabel;
      TextView counterLabel = ViewBindings.findChildViewById(rootView, id);
      if (counterLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the root cast requires the layout's
      // top view to be a LinearLayout.
      return new QuickSearchItemBinding((LinearLayout) rootView, counterLabel, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
