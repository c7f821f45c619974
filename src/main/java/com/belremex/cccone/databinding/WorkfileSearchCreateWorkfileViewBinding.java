/*
 * Binds the create-workfile layout, whose root is a FrameLayout holding one required button. The
 * inflate methods inflate the layout and then call bind, which finds the button by id. If the
 * button is absent, bind throws a NullPointerException naming the missing resource. If the root is
 * not a FrameLayout, the cast in bind fails.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkfileSearchCreateWorkfileViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button createWorkfileButton;

  private WorkfileSearchCreateWorkfileViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button createWorkfileButton) {
    this.rootView = rootView;
    this.createWorkfileButton = createWorkfileButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileSearchCreateWorkfileViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the layout params of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileSearchCreateWorkfileViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params still apply. The root is then
    // added explicitly, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.workfile_search_create_workfile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileSearchCreateWorkfileViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path, where id still holds
    // the id that was not found.
    missingId: {
      id = R.id.createWorkfileButton;
      Button createWorkfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createWorkfileButton == null) {
        break missingId;
      }

      return new WorkfileSearchCreateWorkfileViewBinding((FrameLayout) rootView,
          createWorkfileButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
