/*
 * Gives typed access to the diagnostic screen container: a ConstraintLayout root with a content
 * FrameLayout, a SwipeRefreshLayout and an included action bar. inflate creates the tree from
 * R.layout.diagnostic_view and hands the root to bind. bind resolves content_diagnostic, then the
 * action bar view, then srl_diagnostic_report. The action bar view is wrapped in its own
 * ActionbarDiagnosticBinding, so that binding's lookups run inside this one. A missing id at this
 * level raises a NullPointerException that names it.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class DiagnosticViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentDiagnostic;

  /**
   * A nested binding, not a View; reach the action bar's views through its fields and its root
   * through getRoot().
   */
  @NonNull
  public final ActionbarDiagnosticBinding diagnosticActionbarView;

  @NonNull
  public final SwipeRefreshLayout srlDiagnosticReport;

  private DiagnosticViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentDiagnostic,
      @NonNull ActionbarDiagnosticBinding diagnosticActionbarView,
      @NonNull SwipeRefreshLayout srlDiagnosticReport) {
    this.rootView = rootView;
    this.contentDiagnostic = contentDiagnostic;
    this.diagnosticActionbarView = diagnosticActionbarView;
    this.srlDiagnosticReport = srlDiagnosticReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.diagnostic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_diagnostic;
      FrameLayout contentDiagnostic = ViewBindings.findChildViewById(rootView, id);
      if (contentDiagnostic == null) {
        break missingId;
      }

      id = R.id.diagnosticActionbarView;
      // Looked up as a plain View because only its existence is checked here; its children are
      // resolved by the nested bind.
      View diagnosticActionbarView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticActionbarView == null) {
        break missingId;
      }
      // Any failure inside the nested bind throws from there and names an id of the included
      // layout, before srl_diagnostic_report is ever checked.
      ActionbarDiagnosticBinding binding_diagnosticActionbarView = ActionbarDiagnosticBinding.bind(diagnosticActionbarView);

      id = R.id.srl_diagnostic_report;
      SwipeRefreshLayout srlDiagnosticReport = ViewBindings.findChildViewById(rootView, id);
      if (srlDiagnosticReport == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout root must be a ConstraintLayout.
      return new DiagnosticViewBinding((ConstraintLayout) rootView, contentDiagnostic,
          binding_diagnosticActionbarView, srlDiagnosticReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
