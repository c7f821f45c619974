/*
 * Binds the damage_type_list_view layout, a HorizontalScrollView whose LinearLayout scrollContent
 * is the only child it requires. bind finds that child by ID and throws naming it when absent;
 * otherwise it casts the root and builds the binding.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class DamageTypeListViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Found as a descendant of the root rather than being the root itself.
   */
  @NonNull
  public final LinearLayout scrollContent;

  private DamageTypeListViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout scrollContent) {
    this.rootView = rootView;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DamageTypeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamageTypeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.damage_type_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamageTypeListViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource ID.
    int id;
    missingId: {
      id = R.id.scrollContent;
      // Null comes back when the root has no such descendant or is not a ViewGroup, and either
      // case breaks out to the error.
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      return new DamageTypeListViewBinding((HorizontalScrollView) rootView, scrollContent);
    }
    // Reached only through the break, so id is R.id.scrollContent here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
