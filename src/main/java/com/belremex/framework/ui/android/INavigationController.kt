package com.belremex.framework.ui.android

import android.os.Bundle
import com.belremex.framework.core.common.objectmodel.Action

/**
 * A navigation controller is responsible for managing one or more view controllers. It can add, show, hide, and
 * remove view controllers.
 */
interface INavigationController {
    /**
     * Listeners can veto a navigation by returning false from onNavigatingAsync.
     */
    fun addListener(listener: IViewControllerNavigatationListener)

    //region Push/Pop

    fun canGoBack(): Boolean

    /**
     * Null when the stack is empty; requireTopViewController is the non-null variant.
     */
    val topViewController: ViewController<*>?

    fun requireTopViewController(): ViewController<*>

    fun popViewController()

    /**
     * When force is true, the pop goes ahead even if the top controller or listeners would
     * normally block it.
     */
    fun popViewController(force: Boolean)

    fun popViewController(force: Boolean, animated: Boolean)

    /**
     * Returns false when the push was refused, for example by a navigation listener.
     */
    fun pushViewController(viewController: ViewController<*>): Boolean

    fun pushViewController(viewController: ViewController<*>, animated: Boolean): Boolean

    fun pushViewController(viewController: ViewController<*>, savedInstanceState: Bundle?): Boolean

    fun pushViewController(viewController: ViewController<*>, savedInstanceState: Bundle?, animated: Boolean): Boolean

    //endregion

    //region Show/Dismiss

    fun dismissViewController(animated: Boolean)

    /**
     * The completion action runs once the dismissal finishes.
     */
    fun dismissViewController(animated: Boolean, completion: Action?)

    fun removeListener(listener: IViewControllerNavigatationListener)

    /**
     * Shows the controller modally, separate from the push/pop stack; undo it with
     * dismissViewController.
     */
    fun showViewController(viewController: ViewController<*>)

    fun showViewController(viewController: ViewController<*>, animated: Boolean)

    //endregion

    suspend fun popViewControllerAsync()
}
