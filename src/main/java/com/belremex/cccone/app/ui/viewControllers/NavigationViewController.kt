/*
 * Keeps a stack of child view controllers and shows the top one's view inside contentFrame,
 * animating the change with a LayoutTransition. Pushing or showing first runs the child's execute
 * step. It then adds the child's view to the frame, pushes the child, makes it the top, and
 * configures the action bar before activating it. Popping is launched on the UI coroutine scope
 * and does several things in order: it picks a transition, asks the soft-referenced listeners
 * whether to cancel, pops and deactivates the old child, and then either finishes the activity
 * (root) or waits for the disappearing animation before choosing the new top. Menu, lifecycle,
 * activity-result and permission callbacks go to the top child only while the stack is non-empty
 * and only if that child is an ActivityViewController.
 */
package com.belremex.cccone.app.ui.viewControllers

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import com.belremex.cccone.R
import com.belremex.framework.core.android.anim.CustomLayoutTransition
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.base.LifecycleLogging
import com.belremex.framework.core.android.tools.AnimatorUtil
import com.belremex.framework.core.android.tools.ViewUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.IViewControllerNavigatationListener
import com.belremex.framework.ui.android.ViewController
import java.io.IOException
import java.lang.ref.SoftReference
import java.util.NoSuchElementException
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply contentFrame, the container that holds every child view and whose
 * layoutTransition is replaced on each show, push and pop.
 */
abstract class NavigationViewController<TActivity : Activity, TView : View> : ActivityViewController<TActivity, TView>,
        INavigationController {
    constructor(activity: TActivity?, layoutResourceId: Int) : super(activity, layoutResourceId) {}
    constructor(activity: TActivity?, view: TView) : super(activity, view) {}


    /**
     * Records whether the last show was modal, so the next animated pop reverses the same
     * direction. Example: show A (isModal true), then pop uses the vertical slide; push B (isModal
     * false), then pop uses the horizontal one. Each pop clears it, so later pops are horizontal.
     */
    private var isModal: Boolean = false
    /**
     * Holds the first controller ever shown and is never cleared here. Popping it finishes the
     * activity instead of removing its view.
     */
    private var rootViewController: ViewController<*>? = null

    /**
     * Uses soft references so listeners can be collected without calling removeListener. Cleared
     * references are pruned during fireOnNavigatingAsync.
     */
    private val navigationListeners: MutableList<SoftReference<IViewControllerNavigatationListener>> =
        java.util.ArrayList()


    // MARK: - Properties Accessor
    override var topViewController: ViewController<*>? = null
    /**
     * The top is the last element: peek, pop and lastElement all read the same end.
     */
    protected val navigationStack: Stack<ViewController<*>> = Stack()


    override fun getNavigator(): INavigationController {
        return this
    }


    //TODO: make it thread aware
    val topActivityViewController: ActivityViewController<*, *>?
        get() {
            // Yields null when the top is a plain ViewController, so such children receive none of
            // the forwarded menu or lifecycle callbacks below.
            return topViewController as? ActivityViewController<*, *>
        }
    abstract val contentFrame: FrameLayout


    override fun showViewController(viewController: ViewController<*>, animated: Boolean) {
        // Passes this controller's own savedInstanceState. If execute returns false, nothing is
        // added and the stack is unchanged.
        if (!viewController.execute(savedInstanceState)) {
            return
        }
        // A modal show (isModal = true) uses the vertical slide and makes the next pop vertical
        // too.
        showViewControllerInternal(viewController, true, animated)
    }

    override fun showViewController(viewController: ViewController<*>) {
        // Unlike pushViewController, this overload defaults to no animation.
        showViewController(viewController, false)
    }


    override fun dismissViewController(animated: Boolean) {
        // A non-forced pop, so a listener can cancel it.
        popViewController(false, animated)
    }

    // region INavigationController methods
    /**
     * Dismisses the top ViewController.
     *
     * @param completionAction An instance of an action to execute upon completion.
     */
    @UiThread
    override fun dismissViewController(animated: Boolean, completionAction: Action?) {
        // Returns before the pop happens. completionAction runs only when a non-root controller is
        // actually removed; it does not run on an empty stack, a cancelled pop or a root pop.
        CoroutineApplicationScope.uiThreadScope.launch {
            popViewControllerInternalAsync(false, animated, completionAction)
        }
    }


    override fun pushViewController(viewController: ViewController<*>): Boolean {
        // Pushes default to animated and reuse this controller's own savedInstanceState.
        return pushViewController(viewController, savedInstanceState, true)
    }


    override fun pushViewController(viewController: ViewController<*>, animated: Boolean): Boolean {
        return pushViewController(viewController, savedInstanceState, animated)
    }

    override fun pushViewController(viewController: ViewController<*>, savedInstanceState: Bundle?): Boolean {
        return pushViewController(viewController, savedInstanceState, true)
    }


    override fun pushViewController(
        viewController: ViewController<*>,
        savedInstanceState: Bundle?,
        animated: Boolean
    ): Boolean {
        // Returns false without touching the stack or the views when the child's execute step
        // fails.
        if (!viewController.execute(savedInstanceState))
        {
            return false
        }

        // A push is non-modal, so it and its later pop use the horizontal slide.
        showViewControllerInternal(viewController, false, animated)
        return true
    }

    /**
     * Pops the ViewController off of the navigation stack.
     * This is an asynchronous operation
     */
    @UiThread
    override suspend fun popViewControllerAsync() {

        // Suspends until the pop logic has run. Resetting the top and running completion may still
        // happen later, when the disappearing animation ends.
        withContext(Dispatchers.Main) {
            popViewControllerInternalAsync(
                false,
                true,
                null
            )
        }
    }

    override fun popViewController() {
        popViewController(false)
    }

    @UiThread
    override fun popViewController(force: Boolean) {
        popViewController(force, true)
    }

    /**
     * Pops the ViewController off of the navigation stack.
     *
     * @param force If true, force the pop (ignores a cancellation by the navigation listeners).
     */
    override fun popViewController(force: Boolean, animated: Boolean) {
        // Fire-and-forget: callers cannot await the pop or learn whether a listener cancelled it.
        CoroutineApplicationScope.uiThreadScope.launch {
            popViewControllerInternalAsync(force, animated, null)
        }
    }


    internal suspend fun popViewControllerInternalAsync(
        force: Boolean,
        animated: Boolean,
        completionAction: Action?
    ) {
        withContext(Dispatchers.Main) {
            // An empty stack makes the pop a no-op, and no listener is told.
            if (!this@NavigationViewController.canGoBack()) {
                Tracer.traceDebug("cannot removeViewController since there is no topViewController in the stack.")
                return@withContext
            }

            // Uses peek rather than pop, so a cancelled navigation leaves the stack untouched.
            val oldViewController = navigationStack.peek()

            // The element just below the top becomes the destination. Example: stack [A, B, C]
            // gives index 2, so newViewController is B.
            val vcCurrentIndex = navigationStack.indexOf(oldViewController)
            var newViewController: ViewController<*>? = null


            // 1. create a per view controller transition if the vc impl CustomLayoutTransition
            if (animated) {
                // A controller that implements CustomLayoutTransition can supply its own
                // transition type. If that yields no transition, the default slide is configured
                // instead.
                val layoutTransitionType =
                    (oldViewController as? CustomLayoutTransition)?.layoutTransitionType
                val customTransition =
                    if (layoutTransitionType != null) AnimatorUtil.getTransitionForType(
                        layoutTransitionType,
                        activity as Activity
                    ) else null
                if (customTransition != null) {
                    contentFrame.layoutTransition = customTransition
                } else {
                    // If the last show was modal, the vertical slide is used; otherwise the
                    // horizontal one.
                    val isTransitionInvertMode = !isModal
                    configureLayoutTransition(isTransitionInvertMode)
                }
            } else {
                // Without a transition the view is removed at once, and
                // disposeViewControllerAfterAnimation completes synchronously.
                contentFrame.layoutTransition = null
            }

            // Cleared only after the transition direction has been chosen from it.
            isModal = false

            // With a single entry, the destination stays null and listeners receive null as the
            // target.
            if (vcCurrentIndex - 1 >= 0) {
                newViewController = navigationStack.elementAt(vcCurrentIndex - 1)
            }


            // 2. signal the navigation is happening; any listener returning true cancels it unless forced
            val cancelOperation = fireOnNavigatingAsync(oldViewController, newViewController)
            // force ignores a cancellation, but listeners are still consulted first.
            if (force || !cancelOperation) {
                // Checks again because the listeners ran in between and may have emptied the
                // stack.
                if (!this@NavigationViewController.canGoBack()) {
                    //fail safe all listeners might have popped the viewcontroller.
                    return@withContext
                }

                //1. Remove the old view controller's view and pop it off of the stack
                val oldController = navigationStack.pop()
                if (oldController != null) {

                    // Deactivated before its view is removed or it is disposed.
                    oldController.deactivate()

                    // The root's view is left in the frame. topViewController is not reset and
                    // completionAction is not run on this path.
                    if (oldController == rootViewController) {
                        if (shouldFinishActivityAfterPopToRoot()) {
                            Tracer.traceInfo("Disposing popped root VC: " + oldController.simpleClassName)
                            oldController.dispose()
                            // The root controller is disposed before the activity finishes, so
                            // nothing is left to show.
                            activity.finishAfterTransition()
                        }
                    } else {
                        // Removing the view starts the frame's DISAPPEARING animation, if a
                        // transition is set. Its end is awaited next.
                        contentFrame.removeView(oldController.view)
                        disposeViewControllerAfterAnimation(oldController) {
                            // The top is recomputed only after the animation ends, so until then
                            // topViewController still refers to the popped controller.
                            resetTopViewController()
                            topViewController?.let {
                                // Sets the action bar for the newly exposed controller and
                                // activates it.
                                configureCurrentViewController(it)

                            }

                            completionAction?.invoke()
                        }
                    }
                }
            }
        }

    }

    /**
     * Disposes the given ViewController after it finishes its dismissal animation.
     *
     * @param viewController    The ViewController to dispose.
     * @param completionAction An action to call when complete.
     */
    @UiThread
    private fun disposeViewControllerAfterAnimation(
        viewController: ViewController<*>,
        completionAction: Action?
    ) {
        // This is whatever the pop just installed: a custom transition, a configured slide, or
        // null when not animated.
        val layoutTransition = contentFrame.layoutTransition
        // addTransitionListener returns Unit, so the run block executes only when the frame has no
        // transition.
        layoutTransition?.addTransitionListener(
            object : LayoutTransition.TransitionListener {
                override fun startTransition(
                    transition: LayoutTransition,
                    container: ViewGroup?,
                    view: View,
                    transitionType: Int
                ) {
                }

                override fun endTransition(
                    transition: LayoutTransition,
                    container: ViewGroup?,
                    view: View,
                    transitionType: Int
                ) {
                    // endTransition also fires for other changes in the frame, so only the
                    // DISAPPEARING of this exact view counts. The listener then removes itself so
                    // it fires once.
                    if (transitionType == LayoutTransition.DISAPPEARING && view === viewController.view) {
                        transition.removeTransitionListener(this)
                        // Completion runs before any disposal, while the controller is still
                        // usable.
                        completionAction?.invoke()

                        if (shouldDisposePoppedViewController()) {
                            viewController.dispose()
                        }
                    }
                }
            }
        )
            ?: run {
                // No animation to wait for, so completion and disposal happen immediately.
                completionAction?.invoke()

            if (shouldDisposePoppedViewController()) {
                viewController.dispose()
            }
        }

    }

    @CallSuper
    protected fun shouldFinishActivityAfterPopToRoot(): Boolean {
        // Always true, so popping the root always disposes it and finishes the activity.
        return true
    }

    protected fun shouldDisposePoppedViewController(): Boolean {
        // Always false, so popped non-root controllers are deactivated and detached but not
        // disposed here.
        return false
    }



    override fun canGoBack(): Boolean {
        // True while any entry remains, including the root alone.
        return !navigationStack.isEmpty()
    }

    override fun requireTopViewController(): ViewController<*> {
        // Throws IllegalArgumentException when there is no top controller.
        return requireNotNull(topViewController)
    }


    override fun addListener(listener: IViewControllerNavigatationListener) {
        // There is no duplicate check: adding the same listener twice makes it consulted twice per
        // navigation.
        navigationListeners.add(SoftReference<IViewControllerNavigatationListener>(listener))
    }

    override fun removeListener(listener: IViewControllerNavigatationListener) {

        // Matches by identity on each reference's current target. Nothing is removed when there is
        // no match.
        val toRemove =
            CollectionUtil.single(
                navigationListeners
            ) { item -> item.get() === listener }

        toRemove?.let {
            navigationListeners.remove(toRemove)
        }
    }
    //TODO: investigate
    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // With a non-empty stack this always reports that it handled the menu, even if the top is
        // not an ActivityViewController. The superclass is used only when the stack is empty.
        if (navigationStack.size >= 1) {
            topActivityViewController?.onCreateOptionsMenu(menu)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }
    //TODO: investigate
    @CallSuper
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (navigationStack.size >= 1) {
            topActivityViewController?.onPrepareOptionsMenu(menu)
            return true
        }
        return super.onPrepareOptionsMenu(menu)
    }
    //TODO: investigate
    @CallSuper
    override fun onOptionsMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The home/up button pops instead of being forwarded to the child.
            android.R.id.home -> {
                //The user pressed the home button; pop if there are items in the stack
                if (navigationStack.size >= 1) {
                    popViewController()
                    return true
                }
                //Fall through if there are no stack items
                return super.onOptionsMenuItemSelected(menuItem)
            }
            else ->
                if (navigationStack.size >= 1) {
                    // Other items are reported as consumed whatever the child returns.
                    topActivityViewController?.onOptionsMenuItemSelected(menuItem)
                    return true
                }
        }

        return super.onOptionsMenuItemSelected(menuItem)
    }

    @CallSuper
    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)

        // Every ActivityViewController on the stack saves into the same bundle, not just the top.
        // A failure is logged per child so that the rest still save.
        if (navigationStack.size > 0) {
            for (viewController in navigationStack) {
                if (viewController is ActivityViewController<*, *>) {
                    try {
                        viewController.onSaveInstanceState(outBundle)

                    } catch (e: Exception) {
                        Tracer.traceError(e, "onSaveInstanceState")
                    }

                }

            }
        }
        //WE MUST FIRE STATES SAVES TO ALL VCs
    }

    @CallSuper
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        // Only the top child restores, and its errors are logged and swallowed.
        if (navigationStack.size > 0) {
            try {

                topActivityViewController?.onRestoreInstanceState(savedInstanceState)


            } catch (e: Exception) {
                Tracer.traceError(e, "onRestoreInstanceState")
            }

        }
    }


    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Errors are logged and then rethrown. The superclass sees the result only when the stack
        // is empty.
        if (navigationStack.size >= 1) {
            try {
                topActivityViewController?.onActivityResult(requestCode, resultCode, data)
            } catch (ex: Exception) {
                Tracer.traceError(
                    ex,
                    "Failed to deliver " + LifecycleLogging.onActivityResultString(
                        requestCode,
                        resultCode,
                        data
                    )
                )
                throw ex
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    //TODO: investigate this
    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Same rule as onActivityResult: forward to the top child, log and rethrow on failure, use
        // the superclass only when the stack is empty.
        if (navigationStack.size >= 1) {
            try {
                topActivityViewController?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            } catch (ex: Exception) {
                Tracer.traceError(
                    ex, "Failed to deliver " + LifecycleLogging.onRequestPermissionsResultString(
                        requestCode, permissions, grantResults
                    )
                )
                throw ex
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }


    override fun onResume() {
        super.onResume()
        // The container resumes before its top child.
        topActivityViewController?.onResume()
    }


    override fun onPause() {
        super.onPause()
        // The container pauses before its top child.
        topActivityViewController?.onPause()
    }


    override fun onDispose() {
        // dispose all view controllers on the stack
        while (navigationStack.isNotEmpty()) {
            // Disposes from the top down before the container itself is disposed.
            navigationStack.pop().dispose()
        }
        super.onDispose()
    }


    protected fun resetTopViewController() {
        // The top is the last element. An empty stack yields null.
        topViewController = try {
            if (!navigationStack.empty()) navigationStack.lastElement() else null
        } catch (e: NoSuchElementException) {
            //The stack is now empty (should never happen since we check for empty)
            null
        }

    }


    protected fun configureCurrentViewController(viewController: ViewController<*>) {
        // With a BaseActivity the support action bar is updated. Otherwise only the platform
        // options menu is invalidated.
        val baseActivity = activity as? BaseActivity
        if (baseActivity != null) {
            val actionBar = baseActivity.supportActionBar
            if (actionBar != null) {
                actionBar.setTitle(viewController.title)
                actionBar.setHomeButtonEnabled(true)

                if (viewController is ActivityViewController<*, *>) {
                    actionBar.setHomeAsUpIndicator(viewController.backIndicatorDrawable)
                    // Elevation comes from the dimension resource and is then zeroed for tab-style
                    // controllers, so the action bar sits flush with the tabs.
                    actionBar.setElevation(baseActivity.resources.getDimension(R.dimen.actionbar_elevation))
                    if (viewController is SlidingTabViewController<*, *> || viewController is TabViewController<*, *>) {
                        actionBar.setElevation(0f)
                    }
                }
            }
            baseActivity.supportInvalidateOptionsMenu()
        } else

        {
            activity.invalidateOptionsMenu()
        }


        // Activation comes last, after the action bar and menu reflect the new controller.
        viewController.activate()
    }

    // endregion
    // region Layout?Animation methods

    private fun showViewControllerInternal(
        viewController: ViewController<*>,
        isModal: Boolean,
        animated: Boolean
    ) {
        //1. Configure transition policies
        this.isModal = isModal
        // Modal shows slide vertically and pushes horizontally. Without animation the transition
        // is cleared so the change is immediate.
        if (animated) {
            configureLayoutTransition(!isModal)
        } else {
            contentFrame.layoutTransition = null
        }

        //2. Add the new view controller's view to our content frame
        val view = viewController.view
        // The view must be non-null here. If it is already in the frame, it is detached first,
        // because Android refuses to add a view that already has a parent.
        if (ViewUtil.containsView(contentFrame, view!!)) {
            contentFrame.removeView(view)
        }

        // The old top is deactivated, but its view stays in the frame beneath the new one.
        topViewController?.deactivate()

        // Inserted first, then brought to the front, so the new view ends up as the last child and
        // draws above the others.
        contentFrame.addView(view, 0)

        //2. Keep track of the new view controller
        navigationStack.push(viewController)
        view.bringToFront()
        topViewController = viewController
        // The first controller ever shown becomes the root for the lifetime of this container.
        if (rootViewController == null)
        {
            rootViewController = viewController
        }

        //3. Configure the current view controller
        configureCurrentViewController(viewController)
    }

    /**
     * Configures the layout transiton properties for this NavigationViewController
     *
     * @param isHierarchical True for a horizontal (hierarchical) transition, false for a vertical (modal) one.
     */
    protected fun configureLayoutTransition(
        isHierarchical: Boolean,
        layoutTransitionListener: LayoutTransition.TransitionListener? = null
    ) {
        // Full display size is used so views start or end completely off-screen.
        val metrics = DisplayMetrics()

        activity.windowManager.defaultDisplay.getMetrics(metrics)
        //TODO: perhaps even cache the values to prevent additional calls to the DisplayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        // Uses the platform short animation duration for both appearing and disappearing.
        val duration =
            context.resources.getInteger(android.R.integer.config_shortAnimTime)

        val layoutTransition = LayoutTransition()

        // An optional listener is attached to the fresh transition; the pop path passes none.
        layoutTransitionListener?.let { layoutTransition.addTransitionListener(it) }

        // Horizontal: new views enter from the right and removed ones exit to the right. Example:
        // on a 1080-pixel-wide display, translationX animates 1080 to 0 on appear and 0 to 1080 on
        // disappear.
        if (isHierarchical) {
            //All transitions in this set happen horizontally and in reverse as well
            //Onscreen from the right

            //--------------------------------NOVELTY NEW SCOPE TRANSITIONS--------------------------------
            val appearingAnimator =
                ObjectAnimator.ofFloat(null, "translationX", screenWidth.toFloat(), 0f)
                    .setDuration(duration.toLong())

            // A null animator target is fine because LayoutTransition sets each animated view as
            // the target.
            layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
            layoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnimator)
            layoutTransition.setDuration(LayoutTransition.APPEARING, duration.toLong())
            layoutTransition.setInterpolator(
                LayoutTransition.APPEARING,
                DecelerateInterpolator()
            )

            val disappearingAnimator =
                ObjectAnimator.ofFloat(null, "translationX", 0f, screenWidth.toFloat())
            layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING)
            layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnimator)
            layoutTransition.setDuration(LayoutTransition.DISAPPEARING, duration.toLong())
            layoutTransition.setInterpolator(
                LayoutTransition.DISAPPEARING,
                DecelerateInterpolator()
            )
        } else {
            //All transitions in this set happen to the bottom and in reverse as well
            //Onscreen to the top
            //Offscreen below to the top

            //--------------------------------CONTEXT-DIALOG, MODAL-PROMPT SCOPE TRANSITIONS--------------------------------
            val appearingTransitionAnimator =
                ObjectAnimator.ofFloat(null, "translationY", screenHeight.toFloat(), 0f)
            // Vertical: views rise from below the screen on appear and drop back down on
            // disappear.
            layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
            layoutTransition.setInterpolator(
                LayoutTransition.APPEARING,
                DecelerateInterpolator()
            )
            layoutTransition.setAnimator(LayoutTransition.APPEARING, appearingTransitionAnimator)
            layoutTransition.setDuration(LayoutTransition.APPEARING, duration.toLong())
            // Removes the start delay LayoutTransition applies to APPEARING by default; the
            // horizontal branch keeps that delay.
            layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0)

            val disappearingTransitionAnimator =
                ObjectAnimator.ofFloat(null, "translationY", 0f, screenHeight.toFloat())
            layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING)
            layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disappearingTransitionAnimator)
            layoutTransition.setDuration(LayoutTransition.DISAPPEARING, duration.toLong())

            // Disappearing views accelerate then decelerate, while appearing views only
            // decelerate.
            layoutTransition.setInterpolator(
                LayoutTransition.DISAPPEARING,
                AccelerateDecelerateInterpolator()
            )
        }

        // A new transition object replaces the previous one on every call.
        contentFrame.layoutTransition = layoutTransition
    }

    // endregion

    @UiThread
    private suspend fun fireOnNavigatingAsync(fromViewController: ViewController<*>, toViewController: ViewController<*>?): Boolean {
        // Listeners are asked in order, and the first to return true stops the loop. Later
        // listeners are not consulted, and cleared references after that point are not pruned on
        // this call.
        return withContext(Dispatchers.Main) {
            var canceled = false
            val count = navigationListeners.size
            if (count > 0) {
                //Clean the listeners
                val deadOnes =
                    java.util.ArrayList<SoftReference<IViewControllerNavigatationListener>>()
                for (softListener in navigationListeners) {
                    val listener = softListener.get()
                    if (listener != null) {
                        canceled =
                            listener.onNavigatingAsync(fromViewController, toViewController)
                    } else {
                        deadOnes.add(softListener)
                    }
                    if (canceled) {
                        break
                    }
                }

                // Cleared references are removed only after the loop ends, so the list is not
                // changed while it is being iterated.
                for (deadOne in deadOnes) {
                    navigationListeners.remove(deadOne)
                }
            }
            canceled
        }
    }

    @Throws(IOException::class)
    override fun run() {
    }

    override fun shouldActivateChildViewControllers(): Boolean {
        // Returns false.
        return false
    }
}
