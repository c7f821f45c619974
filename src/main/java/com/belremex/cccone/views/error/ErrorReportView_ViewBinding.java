/*
 * Binds four widgets inside an ErrorReportView to its fields using Butter Knife, and releases them
 * again on unbind. The constructor does every lookup at once, so the fields are usable as soon as
 * it returns.
 */
package com.belremex.cccone.views.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public class ErrorReportView_ViewBinding implements Unbinder {
  private ErrorReportView target;

  public ErrorReportView_ViewBinding(ErrorReportView target) {
    // The target itself is the root for the lookups, so every id must be inside the
    // ErrorReportView's own view hierarchy.
    this(target, target);
  }

  public ErrorReportView_ViewBinding(ErrorReportView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The quoted
    // field name is used only in that error message.
    target.detailsTextView = Utils.findRequiredViewAsType(source, R.id.reportDetailsLabel, "field 'detailsTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.reportMessageLabel, "field 'messageTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.reportNameLabel, "field 'nameTextView'", TextView.class);
    // The OK button is found by the platform id android.R.id.button1, not by an app-defined id.
    target.okButton = Utils.findRequiredViewAsType(source, android.R.id.button1, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    ErrorReportView target = this.target;
    // The binding can be undone once. A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsTextView = null;
    target.messageTextView = null;
    target.nameTextView = null;
    target.okButton = null;
  }
}
