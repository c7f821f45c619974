/*
 * Holds typed references to a toolbar layout whose root is a Toolbar: a button, a title TextView
 * and an ImageView. Both inflate overloads build the views and then call bind. bind finds each
 * child by id and builds the holder only when all three exist; otherwise it throws an exception
 * naming the first id that could not be found.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ToolbarChecklistDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button tbButton;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final ImageView tbTrainingBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ToolbarChecklistDetailBinding(@NonNull Toolbar rootView, @NonNull Button tbButton,
      @NonNull TextView tbTitle, @NonNull ImageView tbTrainingBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tbButton = tbButton;
    this.tbTitle = tbTitle;
    this.tbTrainingBtn = tbTrainingBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChecklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChecklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view yet; the addView
    // below attaches it only on request, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.toolbar_checklist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChecklistDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup breaks out, it still holds the id that
    // failed; lookups run button, title, image, so a layout missing several reports only the
    // earliest.
    missingId: {
      id = R.id.tb_button;
      Button tbButton = ViewBindings.findChildViewById(rootView, id);
      if (tbButton == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tb_training_btn;
      ImageView tbTrainingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbTrainingBtn == null) {
        break missingId;
      }

      // rootView and toolbar are the same object; a root that is not a Toolbar throws
      // ClassCastException here rather than the missing-id exception.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarChecklistDetailBinding((Toolbar) rootView, tbButton, tbTitle, tbTrainingBtn,
          toolbar);
    }
    // getResourceName turns the numeric id into its full name, so a missing title ends the message
    // with the app package followed by ":id/tb_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
