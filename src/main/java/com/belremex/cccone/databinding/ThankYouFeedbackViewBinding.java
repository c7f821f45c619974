/*
 * Binds thank_you_feedback_view, a ConstraintLayout root containing a Button, a RelativeLayout, an
 * ImageView and two TextViews, each required. inflate creates the tree, adds it to a parent if
 * asked and calls bind. bind looks the five children up in order and either returns a binding
 * holding them with the root or throws naming the first missing ID.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class ThankYouFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeaveFeedback;

  @NonNull
  public final RelativeLayout cccBackground;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvGratitudeMessage;

  @NonNull
  public final TextView tvThankYou;

  private ThankYouFeedbackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeaveFeedback, @NonNull RelativeLayout cccBackground,
      @NonNull ImageView ivCheck, @NonNull TextView tvGratitudeMessage,
      @NonNull TextView tvThankYou) {
    this.rootView = rootView;
    this.btnLeaveFeedback = btnLeaveFeedback;
    this.cccBackground = cccBackground;
    this.ivCheck = ivCheck;
    this.tvGratitudeMessage = tvGratitudeMessage;
    this.tvThankYou = tvThankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThankYouFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThankYouFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root, so bind gets the layout itself.
    // parent only provides layout parameters, and attaching by hand requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.thank_you_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThankYouFeedbackViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so breaking out leaves it pointing at the failing view. With
    // iv_check missing, for instance, the first two lookups succeed and the message names
    // iv_check.
    missingId: {
      id = R.id.btn_leave_feedback;
      Button btnLeaveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveFeedback == null) {
        break missingId;
      }

      id = R.id.ccc_background;
      // The found view must be a RelativeLayout, since the assignment casts it.
      RelativeLayout cccBackground = ViewBindings.findChildViewById(rootView, id);
      if (cccBackground == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_gratitude_message;
      TextView tvGratitudeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGratitudeMessage == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ThankYouFeedbackViewBinding((ConstraintLayout) rootView, btnLeaveFeedback,
          cccBackground, ivCheck, tvGratitudeMessage, tvThankYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
