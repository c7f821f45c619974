/*
 * Butter Knife unbinder that only holds its target controller; unbind clears the reference, and a
 * second unbind throws IllegalStateException, so each binding may be unbound once.
 */
package com.belremex.cccone.app.ui.viewControllers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * View binding for SlideMenuController. The controller binds no views by annotation, so this only
 * anchors the bindings of its subclasses.
 */
public class SlideMenuController_ViewBinding implements Unbinder {
  private SlideMenuController<?, ?> target;

  @UiThread
  public SlideMenuController_ViewBinding(SlideMenuController<?, ?> target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
