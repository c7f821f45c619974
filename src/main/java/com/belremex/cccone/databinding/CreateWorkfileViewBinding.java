/*
 * Holds typed references to the views of the create_workfile_view layout: a ScrollView whose form
 * has company name, first name, last name, email and phone inputs, each a TextInputEditText inside
 * a TextInputLayout inside a ConstraintLayout, plus two labels and a create button. Callers can
 * inflate the layout through an inflate overload, which ends in bind, or pass an already inflated
 * root straight to bind. bind looks up every child by ID once and fails fast if any is absent. The
 * finished object keeps those references for its whole life, so callers read fields instead of
 * repeating findViewById.
 */
package com.belremex.cccone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belremex.cccone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All fields are final and set only by the private constructor, which only bind calls, so an
 * instance exists only when every required view was found.
 */
public final class CreateWorkfileViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete type; bind casts the given view to
   * ScrollView, so a layout whose root is another type fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout companyNameContainer;

  @NonNull
  public final TextInputEditText companyNameEditText;

  @NonNull
  public final TextInputLayout companyNameTextInputLayout;

  @NonNull
  public final Button createWorkfileBtn;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ConstraintLayout firstNameContainer;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final View focusHandle;

  @NonNull
  public final ConstraintLayout lastNameContainer;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextView vehicleDescription;

  @NonNull
  public final TextView vinLabel;

  /**
   * Stores each reference as given and checks nothing itself; it relies on bind to pass only
   * non-null views.
   */
  private CreateWorkfileViewBinding(@NonNull ScrollView rootView, @NonNull View anchor,
      @NonNull ConstraintLayout buttonContainer, @NonNull ConstraintLayout companyNameContainer,
      @NonNull TextInputEditText companyNameEditText,
      @NonNull TextInputLayout companyNameTextInputLayout, @NonNull Button createWorkfileBtn,
      @NonNull ConstraintLayout emailContainer, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInputLayout,
      @NonNull ConstraintLayout firstNameContainer, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameTextInputLayout, @NonNull View focusHandle,
      @NonNull ConstraintLayout lastNameContainer, @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull ConstraintLayout phoneNumberContainer,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberTextInputLayout, @NonNull TextView vehicleDescription,
      @NonNull TextView vinLabel) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.buttonContainer = buttonContainer;
    this.companyNameContainer = companyNameContainer;
    this.companyNameEditText = companyNameEditText;
    this.companyNameTextInputLayout = companyNameTextInputLayout;
    this.createWorkfileBtn = createWorkfileBtn;
    this.emailContainer = emailContainer;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstNameContainer = firstNameContainer;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.focusHandle = focusHandle;
    this.lastNameContainer = lastNameContainer;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.vehicleDescription = vehicleDescription;
    this.vinLabel = vinLabel;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods or add it
   * to a parent without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CreateWorkfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while always inflating with attachToRoot false lets the inflater build layout
   * params from parent without adding the view; the view is then added explicitly, so when
   * attachToParent is true parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static CreateWorkfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_workfile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on a detached or freshly attached root, because its lookups only search
    // below the root.
    return bind(root);
  }

  /**
   * Finds each required child in a fixed order and builds the binding only when all twenty-one are
   * found; the first absent one ends the search.
   */
  @NonNull
  public static CreateWorkfileViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource ID.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still names that exact view; assigning after the lookup would report the wrong view.
    missingId: {
      id = R.id.anchor;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when the root is not a ViewGroup, in which case this first lookup already
      // breaks out.
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.companyNameContainer;
      ConstraintLayout companyNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyNameContainer == null) {
        break missingId;
      }

      id = R.id.companyNameEditText;
      TextInputEditText companyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEditText == null) {
        break missingId;
      }

      id = R.id.companyNameTextInputLayout;
      TextInputLayout companyNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.createWorkfileBtn;
      Button createWorkfileBtn = ViewBindings.findChildViewById(rootView, id);
      if (createWorkfileBtn == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      // Example: if the layout lacks emailEditText, the seven earlier lookups succeed, id is
      // R.id.emailEditText at the break, the thrown message names that ID, and later fields are
      // never searched.
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameContainer;
      ConstraintLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameTextInputLayout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.focusHandle;
      View focusHandle = ViewBindings.findChildViewById(rootView, id);
      if (focusHandle == null) {
        break missingId;
      }

      id = R.id.lastNameContainer;
      ConstraintLayout lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextInputLayout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextInputLayout;
      TextInputLayout phoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.vehicleDescription;
      TextView vehicleDescription = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDescription == null) {
        break missingId;
      }

      id = R.id.vinLabel;
      TextView vinLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinLabel == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null here; the cast of rootView
      // is the one check not covered by the missing-ID path.
      return new CreateWorkfileViewBinding((ScrollView) rootView, anchor, buttonContainer,
          companyNameContainer, companyNameEditText, companyNameTextInputLayout, createWorkfileBtn,
          emailContainer, emailEditText, emailTextInputLayout, firstNameContainer,
          firstNameEditText, firstNameTextInputLayout, focusHandle, lastNameContainer,
          lastNameEditText, lastNameTextInputLayout, phoneNumberContainer, phoneNumberEditText,
          phoneNumberTextInputLayout, vehicleDescription, vinLabel);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the error
    // names the missing view; this runs only after a break, since the success path returns inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
