/*
 * Binds the manual VIN entry view's text field and its count label from the layout, then nulls
 * both on unbind. Both lookups are required, so binding fails if either id is absent or has
 * another view type.
 */
package com.belremex.cccone.views.vinScan.vinCapture;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class ManualVinView_ViewBinding implements Unbinder {
  private ManualVinView target;

  public ManualVinView_ViewBinding(ManualVinView target) {
    this(target, target);
  }

  public ManualVinView_ViewBinding(ManualVinView target, View source) {
    this.target = target;

    // The edit field must be an EditText, not just any TextView, because the cast is checked
    // against EditText.class.
    target.editText = Utils.findRequiredViewAsType(source, R.id.manualVinText, "field 'editText'", EditText.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.countTextView, "field 'countTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ManualVinView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.editText = null;
    target.countTextView = null;
  }
}
