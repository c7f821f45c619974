/*
 * Binds the workfile list of the selection screen to the view with the workfilesList id and clears
 * it on unbind. With the one-argument constructor the view searches its own children.
 */
package com.belremex.cccone.views.vinScan.selectWorkfile;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class SelectWorkfileView_ViewBinding implements Unbinder {
  private SelectWorkfileView target;

  public SelectWorkfileView_ViewBinding(SelectWorkfileView target) {
    this(target, target);
  }

  public SelectWorkfileView_ViewBinding(SelectWorkfileView target, View source) {
    this.target = target;

    // The field is named listView while the layout id is workfilesList; the quoted string names
    // the field in any lookup failure.
    target.listView = Utils.findRequiredViewAsType(source, R.id.workfilesList, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectWorkfileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a second unbind throws instead of clearing the field again.
    this.target = null;

    target.listView = null;
  }
}
