/*
 * Binds the diagnostic_detail_code_group_footer layout, whose root must be a RelativeLayout, to
 * typed fields. inflate builds the layout and calls bind, which requires a single child,
 * code_group_dashed. The root itself is exposed twice, as group and through getRoot.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class DiagnosticDetailCodeGroupFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View codeGroupDashed;

  /**
   * Same instance as the private root; bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout group;

  private DiagnosticDetailCodeGroupFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull View codeGroupDashed, @NonNull RelativeLayout group) {
    this.rootView = rootView;
    this.codeGroupDashed = codeGroupDashed;
    this.group = group;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticDetailCodeGroupFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticDetailCodeGroupFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards. A true attachToParent needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.diagnostic_detail_code_group_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticDetailCodeGroupFooterBinding bind(@NonNull View rootView) {
    // With only one required child, the missing-ID error is thrown inline rather than through a
    // labeled block.
    int id = R.id.code_group_dashed;
    View codeGroupDashed = ViewBindings.findChildViewById(rootView, id);
    if (codeGroupDashed == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast rather than looked up, so a root of another type fails with a ClassCastException.
    RelativeLayout group = (RelativeLayout) rootView;

    return new DiagnosticDetailCodeGroupFooterBinding((RelativeLayout) rootView, codeGroupDashed,
        group);
  }
}
