/*
 * Binds the actionbar_diagnostic layout to typed fields, one per child view with an id, so callers
 * reach views without lookups. Both inflate overloads create the view tree and pass it to bind,
 * which finds each required child and fails with the missing view's resource name if one is
 * absent; otherwise it builds the immutable holder. The root is a ConstraintLayout, and
 * actionbarDiagnostic holds that same root object.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.widget.CCCImageView;

public final class ActionbarDiagnosticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout actionbarDiagnostic;

  @NonNull
  public final TextView diagnosticSubtitle;

  @NonNull
  public final TextView diagnosticTitle;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final CCCImageView sideMenuBtn;

  private ActionbarDiagnosticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionbarDiagnostic, @NonNull TextView diagnosticSubtitle,
      @NonNull TextView diagnosticTitle, @NonNull FrameLayout imageContainer,
      @NonNull CCCImageView sideMenuBtn) {
    this.rootView = rootView;
    this.actionbarDiagnostic = actionbarDiagnostic;
    this.diagnosticSubtitle = diagnosticSubtitle;
    this.diagnosticTitle = diagnosticTitle;
    this.imageContainer = imageContainer;
    this.sideMenuBtn = sideMenuBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActionbarDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters without
    // attaching, and addView attaches only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarDiagnosticBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout actionbarDiagnostic = (ConstraintLayout) rootView;

      id = R.id.diagnostic_subtitle;
      TextView diagnosticSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticSubtitle == null) {
        break missingId;
      }

      id = R.id.diagnostic_title;
      TextView diagnosticTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticTitle == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.sideMenuBtn;
      CCCImageView sideMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuBtn == null) {
        break missingId;
      }

      return new ActionbarDiagnosticBinding((ConstraintLayout) rootView, actionbarDiagnostic,
          diagnosticSubtitle, diagnosticTitle, imageContainer, sideMenuBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
