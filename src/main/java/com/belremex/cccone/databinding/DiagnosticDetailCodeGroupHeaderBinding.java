/*
 * Binds the diagnostic_detail_code_group_header layout, whose root must be a RelativeLayout, to
 * typed fields. inflate builds the layout and hands it to bind, which requires a single child,
 * code_group_title. The root is exposed both as group and through getRoot.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class DiagnosticDetailCodeGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeGroupTitle;

  /**
   * Holds the same object as the private rootView, because bind passes the root for both
   * parameters.
   */
  @NonNull
  public final RelativeLayout group;

  private DiagnosticDetailCodeGroupHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeGroupTitle, @NonNull RelativeLayout group) {
    this.rootView = rootView;
    this.codeGroupTitle = codeGroupTitle;
    this.group = group;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticDetailCodeGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticDetailCodeGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.diagnostic_detail_code_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticDetailCodeGroupHeaderBinding bind(@NonNull View rootView) {
    // A missing title throws at once with the ID's resource name; no later step runs.
    int id = R.id.code_group_title;
    TextView codeGroupTitle = ViewBindings.findChildViewById(rootView, id);
    if (codeGroupTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assigned by casting the root, not by searching, so a root of another type fails here with a
    // ClassCastException.
    RelativeLayout group = (RelativeLayout) rootView;

    return new DiagnosticDetailCodeGroupHeaderBinding((RelativeLayout) rootView, codeGroupTitle,
        group);
  }
}
