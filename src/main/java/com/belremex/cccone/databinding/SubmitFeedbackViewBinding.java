/*
 * Binds submit_feedback_view, a ConstraintLayout with two buttons, a comment EditText, an error
 * TextView, a title TextView and a nested ConstraintLayout container, all of them required.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an existing root to
 * bind. Both routes end in bind, which resolves the six children in a fixed order and throws on
 * the first one it cannot find.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class SubmitFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText commentsEdittext;

  @NonNull
  public final TextView commentsErrorMessage;

  @NonNull
  public final ConstraintLayout containerSubmitCancel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  private SubmitFeedbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull EditText commentsEdittext,
      @NonNull TextView commentsErrorMessage, @NonNull ConstraintLayout containerSubmitCancel,
      @NonNull Button submitButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commentsEdittext = commentsEdittext;
    this.commentsErrorMessage = commentsErrorMessage;
    this.containerSubmitCancel = containerSubmitCancel;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root and parent only sets its
    // layout parameters. The explicit addView then requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.submit_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitFeedbackViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, with id at the
    // failing ID. For example, if only title is absent, the first five lookups succeed and the
    // message names title.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comments_edittext;
      EditText commentsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentsEdittext == null) {
        break missingId;
      }

      id = R.id.commentsErrorMessage;
      TextView commentsErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (commentsErrorMessage == null) {
        break missingId;
      }

      id = R.id.container_submit_cancel;
      // Assigning to a ConstraintLayout casts the found view, so a view of another type under this
      // ID throws ClassCastException instead of the missing-view error.
      ConstraintLayout containerSubmitCancel = ViewBindings.findChildViewById(rootView, id);
      if (containerSubmitCancel == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must also be a ConstraintLayout for this cast.
      return new SubmitFeedbackViewBinding((ConstraintLayout) rootView, cancelButton,
          commentsEdittext, commentsErrorMessage, containerSubmitCancel, submitButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
