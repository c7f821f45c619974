/*
 * Holds typed references to the views of the credential_authentication_view layout: a FrameLayout
 * root containing a scroll view, username and password fields, a hint, an image and a login button
 * inside its container. An instance comes from an inflate overload or from bind on an existing
 * root, and bind succeeds only when all nine child views are present. Fields are final and never
 * change after construction.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;

public final class CredentialAuthenticationViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the given view to this type only after all
   * lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View ghostInputPane;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout loginButtonContainer;

  /**
   * A descendant found by ID, a separate object from the FrameLayout root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUsername;

  private CredentialAuthenticationViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnLogin, @NonNull ConstraintLayout constraintLayout,
      @NonNull View ghostInputPane, @NonNull TextView hint, @NonNull ImageView imageView,
      @NonNull LinearLayout loginButtonContainer, @NonNull ScrollView scrollView,
      @NonNull EditText txtPassword, @NonNull EditText txtUsername) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.constraintLayout = constraintLayout;
    this.ghostInputPane = ghostInputPane;
    this.hint = hint;
    this.imageView = imageView;
    this.loginButtonContainer = loginButtonContainer;
    this.scrollView = scrollView;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialAuthenticationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the next lines do the attaching and need a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.credential_authentication_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialAuthenticationViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource ID.
    int id;
    // id is set before each lookup, so breaking out leaves it on the view that was not found.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ghostInputPane;
      View ghostInputPane = ViewBindings.findChildViewById(rootView, id);
      if (ghostInputPane == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginButtonContainer;
      LinearLayout loginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      // Example: with every view present except txtUsername, all eight earlier lookups pass, the
      // break leaves id as R.id.txtUsername, and the exception names it.
      id = R.id.txtUsername;
      EditText txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      return new CredentialAuthenticationViewBinding((FrameLayout) rootView, btnLogin,
          constraintLayout, ghostInputPane, hint, imageView, loginButtonContainer, scrollView,
          txtPassword, txtUsername);
    }
    // Reached only through a break; it converts the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
