/*
 * Callbacks through which the account screen reports its button taps.
 */
package com.belremex.cccone.views.myAccount.view

public interface MyAccountViewDelegate {
    public abstract fun onEditClicked();
    public abstract fun onCameraClicked();
    public abstract fun onSideMenuButtonClicked();
}
