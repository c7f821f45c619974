/*
 * Binds the cloud_image_view layout: a FrameLayout root, exposed both as the root and as
 * cloudImageViewContent, plus three required children, an image view, a progress bar and a
 * ViewStub. bind looks them up in that order and throws on the first one absent.
 */
package com.belremex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.framework.ui.R;
import com.belremex.framework.ui.widget.CCCImageView;

public final class CloudImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cloudImageViewContent;

  @NonNull
  public final CCCImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewStub viewStub;

  private CloudImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cloudImageViewContent, @NonNull CCCImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.cloudImageViewContent = cloudImageViewContent;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; a true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cloud_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, later passed twice to the constructor, so rootView and
      // cloudImageViewContent are the same object; a non-FrameLayout root fails this cast.
      FrameLayout cloudImageViewContent = (FrameLayout) rootView;

      id = R.id.imageView;
      CCCImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewStub;
      // An inflated ViewStub replaces itself in its parent, so binding a tree whose stub was
      // already inflated can fail here and throw.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new CloudImageViewBinding(cloudImageViewContent, cloudImageViewContent, imageView,
          progressBar, viewStub);
    }
    // id holds the id of the view that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
