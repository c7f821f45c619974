/*
 * Connects the create-workfile controller to its layout. The constructor finds the button and five
 * text fields inside source and attaches listeners that pass clicks, focus changes and text edits
 * to methods on the controller. Each view and text watcher is kept in a field so that unbind can
 * later detach those same objects. The controller is never given the views themselves. unbind may
 * run only once after construction, and a second call throws IllegalStateException.
 */
package com.belremex.cccone.views.vinScan.createWorkfile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class CreateWorkfileViewController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that the bindings are already
   * cleared.
   */
  private CreateWorkfileViewController target;

  /**
   * Kept only so unbind can remove the click listener again.
   */
  private View createWorkfileBtnView;

  private View firstNameView;
  /**
   * Stored because removeTextChangedListener must receive the same watcher instance that was
   * added.
   */
  private TextWatcher firstNameTextWatcher;

  private View lastNameView;
  private TextWatcher lastNameTextWatcher;

  private View companyNameView;
  private TextWatcher companyNameTextWatcher;

  private View phoneNumberView;
  private TextWatcher phoneNumberTextWatcher;

  private View emailView;
  private TextWatcher emailTextWatcher;

  public CreateWorkfileViewController_ViewBinding(CreateWorkfileViewController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the bound methods in that error.
    view = Utils.findRequiredView(source, R.id.createWorkfileBtn, "method 'onCreateWorkfilePressed'");
    createWorkfileBtnView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onCreateWorkfilePressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button and throws with a message naming doClick and
        // onCreateWorkfilePressed if the view is another type.
        target.onCreateWorkfilePressed(Utils.castParam(p0, "doClick", 0, "onCreateWorkfilePressed", 0, Button.class));
      }
    });
    // The view is later cast to TextView to add the watcher, so a different widget type at this id
    // fails with ClassCastException.
    view = Utils.findRequiredView(source, R.id.firstNameEditText, "method 'onFirstNameFocusChanged' and method 'onFirstNameChanged'");
    firstNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the hasFocus flag is forwarded, and the view argument is dropped.
        target.onFirstNameFocusChanged(p1);
      }
    });
    // Only onTextChanged forwards anything, and the before and after callbacks stay empty.
    firstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The arguments are text, start, replaced length and inserted length, so typing "a" after
        // "Jo" gives start 2, 0 replaced and 1 inserted.
        target.onFirstNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(firstNameTextWatcher);
    // The last name, company name, phone number and email fields below repeat the first-name
    // wiring with their own handlers and watchers.
    view = Utils.findRequiredView(source, R.id.lastNameEditText, "method 'onLastNameFocusChanged' and method 'onLastNameChanged'");
    lastNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onLastNameFocusChanged(p1);
      }
    });
    lastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(lastNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.companyNameEditText, "method 'onCompanyNameFocusChanged' and method 'onCompanyNameChanged'");
    companyNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onCompanyNameFocusChanged(p1);
      }
    });
    companyNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCompanyNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(companyNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.phoneNumberEditText, "method 'onPhoneNumberFocusChanged' and method 'onPhoneNumberChanged'");
    phoneNumberView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPhoneNumberFocusChanged(p1);
      }
    });
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneNumberChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.emailEditText, "method 'onEmailFocusChanged' and method 'onEmailChanged'");
    emailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEmailFocusChanged(p1);
      }
    });
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
  }

  @Override
  public void unbind() {
    // Guards against a second unbind, which would otherwise dereference views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture the constructor's target parameter, not this field. Nulling
    // the field does not release the controller, so only removing each listener does.
    createWorkfileBtnView.setOnClickListener(null);
    createWorkfileBtnView = null;
    // The focus listener and the watcher both have to come off. Leaving either one would keep
    // calling the controller after unbind.
    firstNameView.setOnFocusChangeListener(null);
    ((TextView) firstNameView).removeTextChangedListener(firstNameTextWatcher);
    firstNameTextWatcher = null;
    firstNameView = null;
    lastNameView.setOnFocusChangeListener(null);
    ((TextView) lastNameView).removeTextChangedListener(lastNameTextWatcher);
    lastNameTextWatcher = null;
    lastNameView = null;
    companyNameView.setOnFocusChangeListener(null);
    ((TextView) companyNameView).removeTextChangedListener(companyNameTextWatcher);
    companyNameTextWatcher = null;
    companyNameView = null;
    phoneNumberView.setOnFocusChangeListener(null);
    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
    phoneNumberTextWatcher = null;
    phoneNumberView = null;
    emailView.setOnFocusChangeListener(null);
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
  }
}
