/*
 * Binds message_bubble_loading_view, whose FrameLayout root holds a LinearLayout dotsContainer and
 * three plain views circle1 to circle3. bind() finds the four children by id in that order and
 * then uses the root itself for the frame field, so rootView and frame refer to the same object.
 * Inflation follows the same pattern as the other bindings: inflate detached, add to the parent on
 * request, then bind.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class MessageBubbleLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class with these ids is accepted without a cast failure.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final FrameLayout frame;

  private MessageBubbleLoadingViewBinding(@NonNull FrameLayout rootView, @NonNull View circle1,
      @NonNull View circle2, @NonNull View circle3, @NonNull LinearLayout dotsContainer,
      @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.dotsContainer = dotsContainer;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBubbleLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBubbleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_bubble_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBubbleLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Circles are checked before the container; with circle2 missing, id is R.id.circle2 at the
    // break and circle3 and dotsContainer are never looked up.
    missingId: {
      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      View circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.dotsContainer;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      // The root view itself is the "frame" view.
      FrameLayout frame = (FrameLayout) rootView;

      // frame is taken from rootView rather than looked up, since findChildViewById searches below
      // rootView and would not find the root's own id. The same object is passed twice, and both
      // casts throw ClassCastException if the root is not a FrameLayout.
      return new MessageBubbleLoadingViewBinding((FrameLayout) rootView, circle1, circle2, circle3,
          dotsContainer, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
