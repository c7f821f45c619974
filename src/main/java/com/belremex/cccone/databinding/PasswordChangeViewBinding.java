/*
 * Holds direct references to the views of the password change layout: two text input layouts with
 * their edit fields and a button. Inflating goes through bind, which finds each required child by
 * ID and throws a NullPointerException naming the first ID that cannot be found.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.belremex.framework.ui.MaterialTextLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field is final and non-null once bind returns; a layout missing any of these views never
 * produces an instance.
 */
public final class PasswordChangeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFormatError;

  /**
   * content is the root LinearLayout itself, not a separate child, so it refers to the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialTextLayout mtlConfirm;

  @NonNull
  public final MaterialTextLayout mtlPassword;

  private PasswordChangeViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFormatError, @NonNull LinearLayout content,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etPassword,
      @NonNull MaterialTextLayout mtlConfirm, @NonNull MaterialTextLayout mtlPassword) {
    this.rootView = rootView;
    this.btnFormatError = btnFormatError;
    this.content = content;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.mtlConfirm = mtlConfirm;
    this.mtlPassword = mtlPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is only added to parent when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.password_change_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChangeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      // The button is looked up before the root is cast, so a missing button is reported even if
      // the root is not a LinearLayout.
      id = R.id.btn_format_error;
      Button btnFormatError = ViewBindings.findChildViewById(rootView, id);
      if (btnFormatError == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.mtl_confirm;
      MaterialTextLayout mtlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mtlConfirm == null) {
        break missingId;
      }

      id = R.id.mtl_password;
      MaterialTextLayout mtlPassword = ViewBindings.findChildViewById(rootView, id);
      if (mtlPassword == null) {
        break missingId;
      }

      return new PasswordChangeViewBinding((LinearLayout) rootView, btnFormatError, content,
          etConfirmPassword, etPassword, mtlConfirm, mtlPassword);
    }
    // The ID is turned into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
