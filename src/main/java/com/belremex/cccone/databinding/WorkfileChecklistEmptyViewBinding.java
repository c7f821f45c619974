/*
 * Holds the views of the empty-checklist layout, which is a ConstraintLayout root holding one
 * required TextView, and builds the holder by inflating or by wrapping an existing view.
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

public final class WorkfileChecklistEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyChecklistRoot;

  @NonNull
  public final TextView emptyChecklistText;

  private WorkfileChecklistEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyChecklistRoot, @NonNull TextView emptyChecklistText) {
    this.rootView = rootView;
    this.emptyChecklistRoot = emptyChecklistRoot;
    this.emptyChecklistText = emptyChecklistText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileChecklistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileChecklistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually, so parent may be null only
    // when attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.workfile_checklist_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileChecklistEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a missing view breaks out to the error path with id still holding the id
    // that was not found.
    missingId: {
      // The root itself is the emptyChecklistRoot, so both fields refer to the same view object.
      ConstraintLayout emptyChecklistRoot = (ConstraintLayout) rootView;

      id = R.id.emptyChecklistText;
      TextView emptyChecklistText = ViewBindings.findChildViewById(rootView, id);
      if (emptyChecklistText == null) {
        break missingId;
      }

      // Reached only when every required child was found.
      return new WorkfileChecklistEmptyViewBinding((ConstraintLayout) rootView, emptyChecklistRoot,
          emptyChecklistText);
    }
    // Turns the missing id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
