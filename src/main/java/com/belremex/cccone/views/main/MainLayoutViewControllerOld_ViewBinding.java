/*
 * ButterKnife binding that first lets the superclass binding bind its views, then looks up the
 * root_layout LinearLayout in the source view and stores it on the controller; unbind clears it
 * again.
 */
package com.belremex.cccone.views.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belremex.cccone.R;
import com.belremex.cccone.app.ui.viewControllers.SlideMenuController_ViewBinding;

public class MainLayoutViewControllerOld_ViewBinding extends SlideMenuController_ViewBinding {
  private MainLayoutViewControllerOld target;

  public MainLayoutViewControllerOld_ViewBinding(MainLayoutViewControllerOld target, View source) {
    super(target, source);

    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainLayoutViewControllerOld target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;

    super.unbind();
  }
}
