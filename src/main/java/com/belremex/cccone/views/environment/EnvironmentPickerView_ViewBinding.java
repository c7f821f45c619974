/*
 * Binds EnvironmentPickerView's listView to the environmentsList child found in a source view, and
 * clears that binding on unbind. The one-argument constructor searches the target view itself.
 */
package com.belremex.cccone.views.environment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public class EnvironmentPickerView_ViewBinding implements Unbinder {
  private EnvironmentPickerView target;

  public EnvironmentPickerView_ViewBinding(EnvironmentPickerView target) {
    this(target, target);
  }

  public EnvironmentPickerView_ViewBinding(EnvironmentPickerView target, View source) {
    this.target = target;

    // If the id is missing from the source or is not a ListView, this fails with an exception
    // naming listView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.environmentsList, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    EnvironmentPickerView target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
