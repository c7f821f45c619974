/*
 * Fills the view's widget fields from its layout. The constructor looks up each id under source,
 * checks the type and assigns the result straight into a field on the target. unbind nulls those
 * fields again. No listeners are attached here, and input handling is wired through the controller
 * binding instead. The one-argument constructor makes the view search its own children.
 */
package com.belremex.cccone.views.vinScan.createWorkfile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CreateWorkfileView_ViewBinding implements Unbinder {
  private CreateWorkfileView target;

  public CreateWorkfileView_ViewBinding(CreateWorkfileView target) {
    // The view acts as its own source, so the ids must be among its descendants.
    this(target, target);
  }

  public CreateWorkfileView_ViewBinding(CreateWorkfileView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.vehicleDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.vehicleDescription, "field 'vehicleDescriptionTextView'", TextView.class);
    target.vinTextView = Utils.findRequiredViewAsType(source, R.id.vinLabel, "field 'vinTextView'", TextView.class);
    // The controller binding attaches its listeners to this same id, so both reach the same widget
    // when they search the same layout.
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", TextInputEditText.class);
    target.firstNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.firstNameTextInputLayout, "field 'firstNameTextInputLayout'", TextInputLayout.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", TextInputEditText.class);
    target.lastNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.lastNameTextInputLayout, "field 'lastNameTextInputLayout'", TextInputLayout.class);
    target.companyNameEditText = Utils.findRequiredViewAsType(source, R.id.companyNameEditText, "field 'companyNameEditText'", TextInputEditText.class);
    target.companyNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.companyNameTextInputLayout, "field 'companyNameTextInputLayout'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", TextInputEditText.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", TextInputEditText.class);
    target.phoneNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneNumberTextInputLayout, "field 'phoneNumberTextInputLayout'", TextInputLayout.class);
    // Bound as a plain View with no type check, so any widget with this id is accepted.
    target.focusHandle = Utils.findRequiredView(source, R.id.focusHandle, "field 'focusHandle'");
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has already been nulled.
    CreateWorkfileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped here, and the widgets stay in the view hierarchy.
    target.vehicleDescriptionTextView = null;
    target.vinTextView = null;
    target.firstNameEditText = null;
    target.firstNameTextInputLayout = null;
    target.lastNameEditText = null;
    target.lastNameTextInputLayout = null;
    target.companyNameEditText = null;
    target.companyNameTextInputLayout = null;
    target.emailEditText = null;
    target.emailTextInputLayout = null;
    target.phoneNumberEditText = null;
    target.phoneNumberTextInputLayout = null;
    target.focusHandle = null;
  }
}
