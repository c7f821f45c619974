/*
 * Wraps the error_alert_view layout in an object with a typed field for each of its five required
 * child views. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * every view, throws if one is absent, and only then constructs the binding. Callers that already
 * hold an inflated tree call bind directly.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ErrorAlertViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertSubTitle;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView dropDownImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout loadingImageContainer;

  /**
   * Private so that instances come only from bind, which has already checked every view, so no
   * field is ever null.
   */
  private ErrorAlertViewBinding(@NonNull LinearLayout rootView, @NonNull TextView alertSubTitle,
      @NonNull TextView alertTitle, @NonNull ImageView dropDownImage, @NonNull ImageView imageView,
      @NonNull FrameLayout loadingImageContainer) {
    this.rootView = rootView;
    this.alertSubTitle = alertSubTitle;
    this.alertTitle = alertTitle;
    this.dropDownImage = dropDownImage;
    this.imageView = imageView;
    this.loadingImageContainer = loadingImageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ErrorAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. With
    // attachToRoot false the inflater returns the layout's own root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.error_alert_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorAlertViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, leaving id set to that
    // lookup. For example, a missing alertTitle leaves id = R.id.alertTitle for the message below.
    missingId: {
      id = R.id.alertSubTitle;
      TextView alertSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertSubTitle == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.dropDownImage;
      ImageView dropDownImage = ViewBindings.findChildViewById(rootView, id);
      if (dropDownImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingImageContainer;
      FrameLayout loadingImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageContainer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ErrorAlertViewBinding((LinearLayout) rootView, alertSubTitle, alertTitle,
          dropDownImage, imageView, loadingImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
