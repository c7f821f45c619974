/*
 * Suspending callback for a navigation between two view controllers, either of which may be null,
 * that returns a Boolean.
 */
package com.belremex.framework.ui.android

interface IViewControllerNavigatationListener {
    suspend fun onNavigatingAsync(fromViewController: ViewController<*>?, toViewController: ViewController<*>?) : Boolean
}
