package com.belremex.framework.ui.viewController

/**
 * An interface for view controllers that support showing a tab view.
 */
interface ITabViewController
