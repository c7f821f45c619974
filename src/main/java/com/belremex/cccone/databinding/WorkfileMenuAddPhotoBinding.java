/*
 * Gives typed access to an add photo menu: a LinearLayout root with a title and two option rows,
 * camera and library. inflate reads the layout unattached, adds it to a parent on request and
 * passes it to bind. bind finds the three children by id in order and throws NullPointerException
 * naming the first one missing. The root itself doubles as contentAddPhoto.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class WorkfileMenuAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout camera;

  /**
   * Same object as rootView; bind sets it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout contentAddPhoto;

  @NonNull
  public final LinearLayout library;

  @NonNull
  public final TextView wfMenuTitle;

  private WorkfileMenuAddPhotoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout camera,
      @NonNull LinearLayout contentAddPhoto, @NonNull LinearLayout library,
      @NonNull TextView wfMenuTitle) {
    this.rootView = rootView;
    this.camera = camera;
    this.contentAddPhoto = contentAddPhoto;
    this.library = library;
    this.wfMenuTitle = wfMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkfileMenuAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkfileMenuAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's top view, which bind requires.
    View root = inflater.inflate(R.layout.workfile_menu_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkfileMenuAddPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // id is updated before each lookup, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot end the block.
      LinearLayout contentAddPhoto = (LinearLayout) rootView;

      id = R.id.library;
      LinearLayout library = ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.wf_menu_title;
      TextView wfMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (wfMenuTitle == null) {
        break missingId;
      }

      return new WorkfileMenuAddPhotoBinding((LinearLayout) rootView, camera, contentAddPhoto,
          library, wfMenuTitle);
    }
    // Reached only through a break, so id always names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
