/*
 * Binds the damage_type_list_item_view layout, a ConstraintLayout item holding a letter TextView
 * and a second TextView. bind looks up the two text views by ID and reuses the root itself as the
 * item container. Only the text views can trigger the missing-view error.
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

public final class DamageTypeListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView damagePointLetterView;

  @NonNull
  public final TextView damagePointTextView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout damageTypeItemContainer;

  private DamageTypeListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView damagePointLetterView, @NonNull TextView damagePointTextView,
      @NonNull ConstraintLayout damageTypeItemContainer) {
    this.rootView = rootView;
    this.damagePointLetterView = damagePointLetterView;
    this.damagePointTextView = damagePointTextView;
    this.damageTypeItemContainer = damageTypeItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DamageTypeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamageTypeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.damage_type_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamageTypeListItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource ID.
    int id;
    // id is updated before each lookup, so the error names the view that was absent.
    missingId: {
      id = R.id.damagePointLetterView;
      TextView damagePointLetterView = ViewBindings.findChildViewById(rootView, id);
      if (damagePointLetterView == null) {
        break missingId;
      }

      id = R.id.damagePointTextView;
      TextView damagePointTextView = ViewBindings.findChildViewById(rootView, id);
      if (damagePointTextView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the container is the root; this line fails only
      // by cast, when the root is not a ConstraintLayout.
      ConstraintLayout damageTypeItemContainer = (ConstraintLayout) rootView;

      return new DamageTypeListItemViewBinding((ConstraintLayout) rootView,
          damagePointLetterView, damagePointTextView, damageTypeItemContainer);
    }
    // Example: if damagePointTextView is absent, the letter view lookup passes, id is
    // R.id.damagePointTextView at the break, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
