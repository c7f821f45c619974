/*
 * Binds the image and the text of one dash-light item view from its layout and nulls them on
 * unbind. The class is not final, and with one argument the item view searches its own children.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public class DashLightItemView_ViewBinding implements Unbinder {
  private DashLightItemView target;

  public DashLightItemView_ViewBinding(DashLightItemView target) {
    this(target, target);
  }

  public DashLightItemView_ViewBinding(DashLightItemView target, View source) {
    this.target = target;

    // The generic imageView and textView ids must resolve to an ImageView and a TextView, or
    // binding throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    DashLightItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting target makes any repeated unbind throw.
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
