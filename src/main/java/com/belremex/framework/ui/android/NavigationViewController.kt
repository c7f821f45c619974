package com.belremex.framework.ui.android

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import com.belremex.framework.core.android.anim.CustomLayoutTransition
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.tools.AnimatorUtil
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.R

import java.lang.ref.SoftReference
import java.util.Stack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base ViewController that handles the navigation between VCs and allows to the client
 * to add a listener to handle the navigation event on the child VCs
 */
abstract class NavigationViewController<TActivity : Activity, TView : View>
    : ActivityViewController<TActivity, TView>, INavigationController {

    /**
     * @constructor
     * @param activity
     * @param view
     */
    constructor(activity: TActivity, view: TView) : super(activity, view)


    /**
     * @constructor
     * @param activity
     * @param view
     * @param parent
     */
    constructor(activity: TActivity, view: TView, parent: ActivityViewController<*, *>?) : super(activity, view, null, null, parent) {

    }

    /**
     * @constructor
     * @param activity
     * @param layoutResourceID
     * @param parent
     */
    @JvmOverloads
    constructor(activity: TActivity, layoutResourceID: Int, parent: ActivityViewController<*, *>? = null) : this(activity, LayoutInflater.from(activity).inflate(layoutResourceID, FrameLayout(activity)) as TView, parent) {}


    /**
     * The stack to manage ViewControllers
     */
    protected val navigationStack = Stack<ViewController<*>>()

    /**
     * Wraps a reference to navigation listener in this class that allows to cascade
     * events from the top of the navigation stack to the root navigation controller
     */
    protected val navigationListeners: MutableList<SoftReference<IViewControllerNavigatationListener>> = ArrayList()

    override var topViewController: ViewController<*>? = null

    protected lateinit var contentFrame: FrameLayout

    protected var toolbar: Toolbar? = null

    private var isModal = false

    private var rootViewController: ViewController<*>? = null

    /**
     * Finds and binds the view components for this view
     */
    override fun run() {
        // The toolbar is optional, but content_frame must exist in the activity layout or this
        // cast throws.
        toolbar = activity.findViewById<View>(R.id.toolbar) as? Toolbar
        contentFrame = activity.findViewById<View>(R.id.content_frame) as FrameLayout

        configureToolbar()
    }

    /**
     * Shows a view that runs inside a different window
     * @param viewController
     */
    override fun showViewController(viewController: ViewController<*>) {
        showViewController(viewController, false)
    }

    /**
     * Shows a view that runs inside a different window
     * @param viewController
     * @param animated
     *
     */
    override fun showViewController(viewController: ViewController<*>, animated: Boolean) {
        // If the controller's execute step reports failure, nothing is shown and the stack is
        // unchanged.
        if (!viewController.execute(savedInstanceState)) return
        showViewControllerInternal(viewController, true, animated)
    }

    /**
     * Handles the given view controller from the navigation stack
     * @param viewController
     * @param isModal
     */
    private fun showViewControllerInternal(viewController: ViewController<*>, isModal: Boolean, animated: Boolean) {
        // The mode is remembered so the next pop animates along the same axis as the show:
        // vertical for modal, horizontal for pushed.
        this.isModal = isModal

        if (animated)
            // Modal shows slide vertically, while pushes (isModal false) slide horizontally.
            configureLayoutTransition(!isModal)
        else
            contentFrame.layoutTransition = null

        val view = viewController.view

        // Run view life cycle and add to navigation stack
        if (ViewUtil.containsView(contentFrame, view))
            contentFrame.removeView(view)
        // The outgoing controller is deactivated before the new one is activated, so two
        // controllers are never active at once.
        topViewController?.deactivate()
        // Inserting at index 0 and then calling bringToFront keeps the APPEARING animation on the
        // new view while it ends up drawn above the others.
        contentFrame.addView(view, 0)

        navigationStack.push(viewController)

        // Reveal and activate view
        view.bringToFront()
        topViewController = viewController

        // If not defined set it to the current viewcontroller
        if (rootViewController == null)
            // The first controller ever shown becomes the root. Popping back to it finishes the
            // activity rather than removing its view.
            this.rootViewController = viewController

        configureCurrentViewController(viewController)
    }

    /**
     * Pops the current view controller from the navigation stack
     * @param animated
     */
    override fun dismissViewController(animated: Boolean) {
        popViewController(false, animated)
    }

    /**
     * Pops a view controller from the navigation stack (modal style used on Android devices)
     */
    override fun dismissViewController(animated: Boolean, action: Action?) {
        // The pop is only scheduled, so this returns before the stack changes. The action runs
        // after the pop animation, and it does not run at all if the pop is cancelled or reaches
        // the root.
        CoroutineApplicationScope.uiThreadScope.launch { popViewControllerInternalAsync(false, animated, action) }
    }

    /**
     * Push this view controller into the navigation stack
     * @param viewController
     * @return True if the view was added to the navigator and so the view. Otherwise false
     */
    override fun pushViewController(viewController: ViewController<*>): Boolean {
        return pushViewController(viewController, savedInstanceState, true)
    }

    /**
     * Push this view controller into the navigation stack
     * @param viewController
     * @return
     */
    override fun pushViewController(viewController: ViewController<*>, animated: Boolean): Boolean {
        return pushViewController(viewController, savedInstanceState, animated)
    }

    /**
     * Pushes a view controller from the navigation stack
     * @param viewController
     * @return
     */
    override fun pushViewController(viewController: ViewController<*>, savedInstanceState: Bundle?): Boolean {
        return pushViewController(viewController, savedInstanceState, true)
    }

    /**
     * Pushes a view controller from the navigation stack
     * @param viewController
     * @return
     */
    override fun pushViewController(viewController: ViewController<*>, savedInstanceState: Bundle?, animated: Boolean): Boolean {
        // Returning false tells the caller that the controller refused to start and was not
        // pushed.
        if (!viewController.execute(savedInstanceState))
            return false

        showViewControllerInternal(viewController, false, animated)
        return true
    }

    /**
     * Pops a view controller from the navigation stack (modal style used on Android devices)
     */
    override fun popViewController() {
        popViewController(false)
    }

    /**
     * Pops a view controller from the navigation stack (modal style used on Android devices)
     * @param force indicates if the navigation can be canceled or not
     */
    override fun popViewController(force: Boolean) {
        popViewController(force, true)
    }

    override fun popViewController(force: Boolean, animated: Boolean) {
        // Like dismiss, this returns immediately, and the stack is updated later on the main
        // thread.
        CoroutineApplicationScope.uiThreadScope.launch { popViewControllerInternalAsync(force, animated, null) }
    }

    /**
     * Pops a view controller from the navigation stack (modal style used on Android devices)
     * @param force indicates if the navigation can be canceled or not
     */
    private suspend fun popViewControllerInternalAsync(force: Boolean, animated: Boolean, action: Action?) {
        withContext(Dispatchers.Main) {
            // canGoBack needs more than one entry, so a stack holding only its first controller is
            // never popped here. Popping that last entry would leave the frame empty.
            if (canGoBack().not()) {
                Tracer.traceDebug("cannot removeViewController since there is no topViewController in the stack.")
                return@withContext
            }

            // The top of the stack is always the last element, so this index is size - 1. The
            // entry below it is the one that becomes visible after the pop.
            var currentViewController = navigationStack.peek()
            // If the stack holds two entries, index is 1 and nextIndex is 0, so listeners receive
            // the bottom entry as the destination.
            var index = navigationStack.indexOf(currentViewController)

            if (animated) {
                val customTransition = if (currentViewController is CustomLayoutTransition) currentViewController.getLayoutTransitionType() else null
                val leaveVCTransition = if (customTransition != null) AnimatorUtil.getTransitionForType(customTransition, activity) else null;
                if (leaveVCTransition != null)
                    contentFrame.layoutTransition = leaveVCTransition;
                else
                    configureLayoutTransition(!isModal)
            } else
                contentFrame.layoutTransition = null

            // After any pop attempt the controller reverts to hierarchical mode, whether or not
            // the pop is cancelled.
            isModal = false

            val nextIndex = index - 1
            val nextVC = if (nextIndex >= 0) navigationStack.elementAt(nextIndex) else null

            val cancel = fireOnNavigatingAsync(currentViewController, nextVC)

            // force skips the listeners' veto. Without force, any listener returning true leaves
            // the stack and the views untouched.
            if (force || cancel == false) {
                currentViewController = navigationStack.pop()

                if (currentViewController == null) return@withContext

                // Deactivate at the right time
                currentViewController.deactivate()

                // Check if we reached the root view controller
                if (currentViewController === rootViewController) {
                    if (shouldFinishActivityAfterPopToRoot())
                        activity.finishAfterTransition()
                } else {
                    // Removing the view starts the DISAPPEARING animation set above. The dispose
                    // listener is attached right after, in the same main-thread pass, so it still
                    // receives the end of this transition.
                    contentFrame.removeView(currentViewController.view)

                    // The new top is resolved only after the animation, so the outgoing view stays
                    // on screen while it slides out. The follow-up action also runs only once that
                    // is done.
                    disposeViewControllerAfterAnimation(currentViewController, Action {
                        resetTopViewController()
                        topViewController?.let { configureCurrentViewController(it) }

                        action?.invoke()
                    })
                }
            }
        }
    }

    /**
     * Runs the given action and disposes the popped view controller once the current layout transition ends,
     * or right away when there is no transition
     * @param currentViewController
     * @param afterDisposeAction
     */
    private fun disposeViewControllerAfterAnimation(currentViewController: ViewController<*>, afterDisposeAction: Action?) {
        val transitions = contentFrame.layoutTransition

        if (transitions != null) {
            val transitionListener = object : LayoutTransition.TransitionListener {
                override fun startTransition(transition: LayoutTransition, container: ViewGroup?, view: View, transitionType: Int) {
                }

                override fun endTransition(transition: LayoutTransition, container: ViewGroup?, view: View, transitionType: Int) {
                    // The listener unregisters itself first because the transition object is
                    // reused on later pushes. Otherwise the action and dispose would fire again on
                    // every later transition end.
                    transition.removeTransitionListener(this)
                    afterDisposeAction?.invoke()

                    if (shouldDisposePoppedViewController()) {
                        Tracer.traceInfo("Disposing popped VC: " + currentViewController.simpleClassName)
                        currentViewController.dispose()
                    }
                }
            }
            transitions.addTransitionListener(transitionListener)
        } else {
            // Without a transition there is nothing to wait for, so the top is reset and disposal
            // happens immediately.
            afterDisposeAction?.invoke()

            if (shouldDisposePoppedViewController()) {
                Tracer.traceInfo("Disposing popped VC: " + currentViewController.simpleClassName)
                currentViewController.dispose()
            }
        }
    }

    /**
     * Gets a value indicating whether there is a back stack
     * @return True if there is a back stack to navigate back, otherwise false
     */
    override fun canGoBack(): Boolean {
        return navigationStack.size > 1
    }

    /**
     * Ensures the top view controller is not null
     * @return The top view controller
     * @throws NullPointerException if the top view controller is null
     */
    override fun requireTopViewController(): ViewController<*> {
        // This throws if nothing has been shown yet.
        return topViewController!!
    }

    /**
     * Adds a navigation listener
     * @param listener
     */
    override fun addListener(listener: IViewControllerNavigatationListener) {
        // Only a soft reference is kept. A listener that nothing else holds can be collected and
        // will then silently stop receiving events.
        navigationListeners.add(SoftReference(listener))
    }

    /**
     * Removes a listener from the current navigator
     * @param listener
     */
    override fun removeListener(listener: IViewControllerNavigatationListener) {
        // The match is by identity, and cleared references never match. A listener that was
        // already collected is therefore left for fireOnNavigatingAsync to prune.
        val entry = CollectionUtil.single(navigationListeners) { it.get() != null && it.get() === listener }

        if (entry != null) {
            navigationListeners.remove(entry)
        }
    }

    /**
     * Delegates the OnResumed event to the top view controller
     */
    override fun onResumed() {
        super.onResumed()

        val vc = this.topViewController as ActivityViewController<*, *>?

        if (vc != null) {
            vc.onResumed()
        }
    }

    /**
     * Delegates the OnPaused event to the top view controller
     */
    override fun onPaused() {
        super.onPaused()

        val vc = this.topViewController as ActivityViewController<*, *>?

        if (vc != null) {
            vc.onPaused()
        }
    }

    /**
     * Delegates some of the activity lifecycle method for propagation
     *
     * @param menu
     * @return
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Once anything is on the stack, the menu belongs to the top controller and the base menu
        // is not built.
        if (navigationStack.size >= 1) {
            val vc = this.topViewController as ActivityViewController<*, *>?

            if (vc != null) {
                vc.onCreateOptionsMenu(menu)
            }

            return true
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Delegates some of the activity lifecycle method for propagation
     *
     * @param menu
     * @return
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (navigationStack.size >= 1) {
            val vc = this.topViewController as ActivityViewController<*, *>?

            if (vc != null) {
                vc.onPrepareOptionsMenu(menu)
            }

            return true
        }

        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * Pops the navigation stack when the home item is selected, otherwise delegates
     * the selection to the top view controller
     *
     * @param menuItem
     * @return True to consume the request, otherwise false
     */
    override fun onOptionsMenuItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.getItemId()

        if (itemId == android.R.id.home) {
            // With at least one entry, the home button always requests a pop. Whether anything
            // actually pops depends on canGoBack and the listeners.
            if (navigationStack.size >= 1) {
                popViewController()
                return true
            } else {
                return super.onOptionsMenuItemSelected(menuItem)
            }

        } else if (navigationStack.size >= 1) {
            val vc = this.topViewController as ActivityViewController<*, *>?

            if (vc != null) {
                // The top controller's own result is ignored. The event counts as handled whenever
                // the stack is not empty.
                vc.onOptionsMenuItemSelected(menuItem)
            }

            return true
        }

        return super.onOptionsMenuItemSelected(menuItem)
    }

    /**
     * Save instance implementation delegated to the top view controller
     *
     * @param outBundle
     */
    override fun onSaveInstanceState(outBundle: Bundle) {
        Tracer.traceWarning("$simpleClassName::onSaveInstanceState")
        super.onSaveInstanceState(outBundle)

        // Avoids doing save/restore when is not needed
        if (this.navigationStack.size <= 0) {
            return
        }

        // Failures in the top controller's state saving are logged and swallowed, so the activity
        // can still save its own state.
        try {
            val vc = this.topViewController as ActivityViewController<*, *>?
            if (vc != null) {
                vc.onSaveInstanceState(outBundle)
            }
        } catch (e: Exception) {
            Tracer.traceError(e, "onSaveInstanceState")
        }

    }

    /**
     * Restore instance implementation delegated to the top view controller
     *
     * @param savedInstanceState
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        Tracer.traceWarning("$simpleClassName::onRestoreInstanceState")
        super.onRestoreInstanceState(savedInstanceState)

        // Avoids doing save/restore when is not needed
        if (this.navigationStack.size <= 0) {
            return
        }

        try {
            val vc = this.topViewController as ActivityViewController<*, *>?
            if (vc != null) {
                vc.onRestoreInstanceState(savedInstanceState)
            }
        } catch (e: Exception) {
            Tracer.traceError(e, "onRestoreInstanceState")
        }

    }

    /**
     * Propagates the onActivityResult event to the top controller
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (navigationStack.size >= 1) {
            try {
                val vc = this.topViewController as ActivityViewController<*, *>?

                if (vc != null) {
                    vc.onActivityResult(requestCode, resultCode, data)
                }
            } catch (e: Exception) {
                Tracer.traceError(e, "onActivityResult")
                // Unlike state saving, failures here are logged and then rethrown to the caller.
                throw e
            }

        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Propagates the onRequestPermissionsResult method to the current top view controller
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (navigationStack.size >= 1) {
            try {
                val vc = this.topViewController as ActivityViewController<*, *>?

                if (vc != null) {
                    vc.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
            } catch (e: Exception) {
                Tracer.traceError(e, "onRequestPermissionsResult")
                throw e
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Disposes every view controller left in the navigation stack before
     * running the base cleanup.
     */
    protected override fun onDispose() {
        // Controllers are disposed from the top down, the reverse of the order they were pushed.
        while (!navigationStack.isEmpty()) {
            navigationStack.pop().dispose()
        }

        super.onDispose()
    }

    /**
     * Resets the top view controller to the stack's head
     */
    protected fun resetTopViewController() {
        topViewController = try {
            // lastElement is the top of the stack. An empty stack yields null, so the frame may
            // end up with no active controller.
            if (!navigationStack.empty()) navigationStack.lastElement() else null
        } catch (e: NoSuchElementException) {
            null
        }
    }

    /**
     * Displays the current view and activates it
     * @param currentViewController The current view controller in the navigation stack
     */
    private fun configureCurrentViewController(currentViewController: ViewController<*>) {
        if (activity is BaseActionBarActivity) {
            val base = activity as BaseActionBarActivity
            val actionBar = base.supportActionBar

            if (actionBar != null) {
                // The title follows whichever controller is currently on top.
                actionBar!!.setTitle(currentViewController.title)
                actionBar!!.setHomeButtonEnabled(true)
            }

            // tell Android that the options menu needs to re-render
            base.supportInvalidateOptionsMenu()
        } else {
            activity.invalidateOptionsMenu()
        }

        // Activates the current view controller
        currentViewController.activate()
    }


    /**
     * Helper method for configuring the toolbar that is declared in the layout to be shown
     * on the activity that hosts this view controller
     */
    protected fun configureToolbar() {
        if (toolbar != null) {
            if (menuResourceId != null)
                toolbar!!.inflateMenu(menuResourceId!!)

            if (activity is BaseActionBarActivity) {
                val base = activity as BaseActionBarActivity

                base.setSupportActionBar(toolbar)

                val actionBar = base.getSupportActionBar()

                if (actionBar != null) {
                    actionBar!!.setHomeButtonEnabled(true)
                }
            } else {
                val actionBar = activity.getActionBar()
                if (actionBar != null) {
                    actionBar!!.setHomeButtonEnabled(true)
                }
            }
        }
    }

    /**
     * Sets a sliding layout transition on the content frame: horizontal for hierarchical navigation,
     * vertical otherwise
     * @param isHierarchical
     */
    protected fun configureLayoutTransition(isHierarchical: Boolean) {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // This uses the platform's short animation time for every slide, both in and out.
        val duration = context.resources.getInteger(android.R.integer.config_shortAnimTime)
        val transition = LayoutTransition()

        if (isHierarchical) {
            // New views start one screen width to the right and slide to 0. On a 1080-pixel-wide
            // display, they travel from x = 1080 to 0.
            val appearingAnimator = ObjectAnimator.ofFloat(null, "translationX", width.toFloat(), 0f).setDuration(duration.toLong())
            transition.enableTransitionType(LayoutTransition.APPEARING)
            transition.setAnimator(LayoutTransition.APPEARING, appearingAnimator)
            transition.setDuration(LayoutTransition.APPEARING, duration.toLong())
            transition.setInterpolator(LayoutTransition.APPEARING, DecelerateInterpolator())

            // Leaving views slide from 0 out to the full width, off the right edge.
            val disappearingAnimator = ObjectAnimator.ofFloat(null, "translationX", 0f, width.toFloat())
            transition.enableTransitionType(LayoutTransition.DISAPPEARING)
            transition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnimator)
            transition.setDuration(LayoutTransition.DISAPPEARING, duration.toLong())
            transition.setInterpolator(LayoutTransition.DISAPPEARING, DecelerateInterpolator())
        } else {
            // Modal views rise from the bottom edge. With a height of 1920 they travel from y =
            // 1920 to 0.
            val appearingAnimator = ObjectAnimator.ofFloat(null, "translationY", height.toFloat(), 0f)
            transition.enableTransitionType(LayoutTransition.APPEARING)
            transition.setInterpolator(LayoutTransition.APPEARING, DecelerateInterpolator())
            transition.setAnimator(LayoutTransition.APPEARING, appearingAnimator)
            transition.setDuration(LayoutTransition.APPEARING, duration.toLong())
            transition.setStartDelay(LayoutTransition.APPEARING, 0)

            val disappearingAnimator = ObjectAnimator.ofFloat(null, "translationY", 0f, height.toFloat())
            transition.enableTransitionType(LayoutTransition.DISAPPEARING)
            transition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnimator)
            transition.setDuration(LayoutTransition.DISAPPEARING, duration.toLong())
            // The modal exit both accelerates and decelerates, unlike the other three slides,
            // which only decelerate.
            transition.setInterpolator(LayoutTransition.DISAPPEARING, AccelerateDecelerateInterpolator())
        }

        contentFrame.layoutTransition = transition
    }

    /**
     * Notifies the navigation listeners until one of them cancels the navigation
     * @param fromVC
     * @param toVC
     * @return True if a listener canceled the navigation, otherwise false
     */
    private suspend fun fireOnNavigatingAsync(fromVC: ViewController<*>, toVC: ViewController<*>?): Boolean {
        return withContext(Dispatchers.Main) {
            val listenerCount = navigationListeners.size

            // With no listeners, the navigation is never cancelled.
            if (listenerCount <= 0) {
                return@withContext false
            }

            var result = false
            val invalidEntries: MutableList<SoftReference<IViewControllerNavigatationListener>> = ArrayList()

            // The first listener that returns true stops the loop. Later listeners are not asked,
            // and their cleared references are not pruned on this pass.
            navigation@ for (entry in navigationListeners) {
                val listener: IViewControllerNavigatationListener? = entry.get()

                if (listener != null) {
                    result = listener.onNavigatingAsync(fromVC, toVC)
                } else {
                    // Dead references are collected into a separate list and removed after the
                    // loop, because removing them while iterating would fail.
                    invalidEntries.add(entry)
                }

                if (result == true) {
                    break@navigation
                }
            }

            // Removes collected soft references
            for (invalidEntry in invalidEntries) {
                navigationListeners.remove(invalidEntry)
            }

            return@withContext result
        }

    }

    /**
     * @return whether the activity should finish after popping to the root view controller
     */
    protected fun shouldFinishActivityAfterPopToRoot(): Boolean {
        // This returns true, so popping back to the root always finishes the hosting activity.
        return true
    }

    /**
     * Indicates if a view controller should be disposed when popped
     * @return whether the VC should be disposed after pop
     */
    protected fun shouldDisposePoppedViewController(): Boolean {
        // This returns false, so popped controllers are removed from the stack and frame but not
        // disposed.
        return false
    }

    override fun getNavigator(): INavigationController = this
}
