/*
 * Declares one callback that receives two view controllers and returns a boolean.
 */
package com.belremex.framework.ui.android;

public interface ViewControllerNavigatationListener {

    boolean onNavigating(final ViewController viewController, final ViewController nextUI);
}
