/*
 * Gives typed access to a layout whose only view is a text view. Both inflate overloads lead into
 * bind, which casts the root, so a root that is not a TextView fails with ClassCastException.
 */
package com.belremex.core.cccappkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belremex.core.cccappkit.R;

public final class CloudImagePlaceholderViewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textView;

  private CloudImagePlaceholderViewBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CloudImagePlaceholderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CloudImagePlaceholderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is added exactly once, below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cloud_image_placeholder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudImagePlaceholderViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the text view itself.
    return new CloudImagePlaceholderViewBinding((TextView) rootView, (TextView) rootView);
  }
}
