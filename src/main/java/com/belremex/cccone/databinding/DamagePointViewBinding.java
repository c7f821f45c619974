/*
 * Wraps the damage_point_view layout, whose root is a single TextView, exposing it both as the
 * root and as the letter text view with no child lookup.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belremex.cccone.R;

public final class DamagePointViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView object as rootView.
   */
  @NonNull
  public final TextView damageLetterTextView;

  private DamagePointViewBinding(@NonNull TextView rootView,
      @NonNull TextView damageLetterTextView) {
    this.rootView = rootView;
    this.damageLetterTextView = damageLetterTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DamagePointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamagePointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.damage_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamagePointViewBinding bind(@NonNull View rootView) {
    // Checked by hand because the NonNull annotation is not enforced at run time; a null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView _damageLetterTextView = (TextView) rootView;
    return new DamagePointViewBinding((TextView) rootView, _damageLetterTextView);
  }
}
