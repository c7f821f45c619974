/*
 * Declares one callback, onNextUI, that takes no arguments and returns a class.
 */
package com.belremex.framework.ui.android;

public interface UINavigatorListener {

    Class<?> onNextUI();
}
