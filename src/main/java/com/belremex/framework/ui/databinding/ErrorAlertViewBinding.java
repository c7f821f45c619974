package com.belremex.framework.ui.databinding;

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

import com.belremex.framework.ui.R;

/**
 * A view binding for the file {@code /res/layout/error_alert_view.xml}.
 */
public final class ErrorAlertViewBinding implements ViewBinding {
  /**
   * The root is the LinearLayout passed to bind; getRoot returns it.
   */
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
   * Inflate a view hierarchy from the specified {@link LayoutInflater}.
   *
   * @return A binding for the root view of the inflated hierarchy, not attached to any parent.
   */
  @NonNull
  public static ErrorAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view hierarchy from the specified {@link LayoutInflater} and optionally attach it to
   * the parent view.
   *
   * @param parent The view group attach the inflated hierarchy to; used only when {@code
   * attachToParent} is {@code true}.
   * @param attachToParent If {@code true}, the inflated view hierarchy will be attached to {@code
   * parent}
   * @return A binding for the root view of the inflated hierarchy.
   */
  @NonNull
  public static ErrorAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false for attach, then adds the view by hand when
    // attachToParent is set. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.error_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child in turn. If one is missing, its resource name is put into a
   * NullPointerException so the broken layout can be found.
   */
  @NonNull
  public static ErrorAlertViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id to report it.
    int id;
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

      // Throws ClassCastException when the root of the layout is not a LinearLayout.
      return new ErrorAlertViewBinding((LinearLayout) rootView, alertSubTitle, alertTitle,
          dropDownImage, imageView, loadingImageContainer);
    }
    // The id still holds the last lookup, which is the first view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
