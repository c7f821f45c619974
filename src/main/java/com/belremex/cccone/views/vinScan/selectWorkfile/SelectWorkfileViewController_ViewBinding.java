/*
 * Connects the new-workfile button in a source view to the controller's onCreateWorkfile method
 * and undoes that connection on unbind. The button view is kept in a field so that unbind can
 * detach its click listener later.
 */
package com.belremex.cccone.views.vinScan.selectWorkfile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belremex.cccone.R;

public final class SelectWorkfileViewController_ViewBinding implements Unbinder {
  private SelectWorkfileViewController target;

  /**
   * Held only so that unbind can remove the click listener from this exact view.
   */
  private View newWorkfileBtnView;

  public SelectWorkfileViewController_ViewBinding(final SelectWorkfileViewController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.newWorkfileBtn, "method 'onCreateWorkfile'");
    newWorkfileBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call
    // onCreateWorkfile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateWorkfile();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captures
    // the controller.
    newWorkfileBtnView.setOnClickListener(null);
    newWorkfileBtnView = null;

  }
}
