/*
 * Holds typed references to the notes tab views: the empty-state view, the button container and
 * its label, and an Epoxy recycler view. bind looks up each required child by id and throws as
 * soon as one is missing. inflate inflates the layout, optionally attaches it and then binds it.
 * The root layout itself also serves as notesTabRoot.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.belremex.cccone.R;

public final class WorkfileTabNotesBinding implements ViewBinding {
  /**
   * The same object as notesTabRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyNotesView;

  @NonNull
  public final RelativeLayout fabContainer;

  @NonNull
  public final TextView fabText;

  @NonNull
  public final ConstraintLayout notesTabRoot;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private WorkfileTabNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyNotesView, @NonNull RelativeLayout fabContainer,
      @NonNull TextView fabText, @NonNull ConstraintLayout notesTabRoot,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyNotesView = emptyNotesView;
    this.fabContainer = fabContainer;
    this.fabText = fabText;
    this.notesTabRoot = notesTabRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileTabNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileTabNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params, and
    // attaching is done afterwards. parent must be non-null whenever attachToParent is true,
    // otherwise addView fails.
    View root = inflater.inflate(R.layout.workfile_tab_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileTabNotesBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the error path; only reaching its end returns
    // a binding.
    missingId: {
      id = R.id.emptyNotesView;
      LinearLayout emptyNotesView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesView == null) {
        break missingId;
      }

      id = R.id.fabContainer;
      RelativeLayout fabContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabContainer == null) {
        break missingId;
      }

      id = R.id.fabText;
      TextView fabText = ViewBindings.findChildViewById(rootView, id);
      if (fabText == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so the layout's root has to be a ConstraintLayout
      // or the cast throws ClassCastException.
      ConstraintLayout notesTabRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WorkfileTabNotesBinding((ConstraintLayout) rootView, emptyNotesView, fabContainer,
          fabText, notesTabRoot, recyclerView);
    }
    // Names the last id tried. For example, if the fabContainer lookup fails, id is
    // R.id.fabContainer and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
