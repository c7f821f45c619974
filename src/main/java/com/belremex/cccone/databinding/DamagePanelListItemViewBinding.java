/*
 * Binds the damage_panel_list_item_view layout, a LinearLayout row holding one image view and one
 * text view, so item code can set both without repeated lookups. inflate creates the row and
 * passes it to bind, which requires both children and throws naming the first one that is absent.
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

public final class DamagePanelListItemViewBinding implements ViewBinding {
  /**
   * The row itself, cast to LinearLayout only after both children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView damagePanelImageView;

  @NonNull
  public final TextView damagePanelTextView;

  private DamagePanelListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView damagePanelImageView, @NonNull TextView damagePanelTextView) {
    this.rootView = rootView;
    this.damagePanelImageView = damagePanelImageView;
    this.damagePanelTextView = damagePanelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DamagePanelListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the row is inflated detached and
   * then added with parent.addView.
   */
  @NonNull
  public static DamagePanelListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.damage_panel_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamagePanelListItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource ID.
    int id;
    // Lookups run image first, then text, and id tracks the current one, so the error names
    // whichever view was missing, for example R.id.damagePanelTextView when only the text view is
    // absent.
    missingId: {
      id = R.id.damagePanelImageView;
      ImageView damagePanelImageView = ViewBindings.findChildViewById(rootView, id);
      if (damagePanelImageView == null) {
        break missingId;
      }

      id = R.id.damagePanelTextView;
      TextView damagePanelTextView = ViewBindings.findChildViewById(rootView, id);
      if (damagePanelTextView == null) {
        break missingId;
      }

      return new DamagePanelListItemViewBinding((LinearLayout) rootView, damagePanelImageView,
          damagePanelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
