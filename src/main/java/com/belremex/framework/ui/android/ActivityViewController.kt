/*
 * Binds an abstract view controller to an Android Activity and forwards the activity's menu,
 * lifecycle, result, permission and saved-state callbacks to this controller and then to its child
 * controllers. Dependencies are injected lazily by buildObjectGraph, which onPreExecute and
 * onRestoreInstanceState both call; it picks a component from the parent controller or the
 * activity and lets subclasses wrap it through createComponent. onPostExecute registers on the
 * injected event bus, so injection must run first. The back-indicator flag is stored per
 * controller and pushed to the support action bar each time the controller is activated or
 * deactivated.
 */
package com.belremex.framework.ui.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import com.belremex.framework.core.android.base.onActivityResult
import com.belremex.framework.core.android.base.onRequestPermissionsResult
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.ui.viewController.IViewControllerComponentProvider
import com.squareup.otto.Bus

import javax.inject.Inject

/**
 * When existingView is null, layoutResourceID must be given, or the !! throws a
 * NullPointerException while the superclass constructor arguments are being built.
 */
abstract class ActivityViewController<TActivity : Activity, TView : View> @JvmOverloads constructor(
        activity: TActivity,
        existingView: TView? = null,
        layoutResourceID: Int? = null,
        navigator: INavigationController? = null,
        parentVC: IViewController<*>? = null
) : ActivityViewControllerOld<TActivity, TView>(
        existingView ?: LayoutInflater.from(activity).inflate(layoutResourceID!!,
                FrameLayout(activity)) as TView, navigator, parentVC), IInjector {
    /**
     * When this is true, onCreateOptionsMenu inflates menuResourceId with !!, so menuResourceId
     * must also be set.
     */
    var hasMenuOptions = false
    var menuResourceId: Int? = null
    var contextMenuResourceId: Int? = null

    @Inject lateinit var analyticsService: IAnalyticsService
    @Inject lateinit var eventBus: Bus
    /**
     * Three states: null means never set. configureBackIndicator treats null as true, but
     * getAncestorHomeAsUpDisplayOption reads a parent's null as false.
     */
    private var isBackIndicatorEnabled: Boolean? = null
    open var backIndicatorDrawable: Drawable? = null
    override var daggerComponent: IDaggerComponent? = null
    private val _activity: TActivity = activity

    override val activity: TActivity
        get() = _activity

    /**
     * If no context-menu resource is set, the menu is left untouched.
     */
    open fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo) {
        if (contextMenuResourceId != null) {
            activity.menuInflater.inflate(contextMenuResourceId!!, menu)
        }
    }

    /**
     * The Up (home) button is routed to onBackPressed, so it pops the navigator when it can. Other
     * ids return false so the activity can still handle them.
     */
    open fun onOptionsMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> onBackPressed()
            else -> false
        }
    }

    open fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (hasMenuOptions) {
            activity.menuInflater.inflate(menuResourceId!!, menu)
            return true
        }
        return false
    }

    /**
     * The support action bar title is updated only for an AppCompatActivity that has an action
     * bar. Otherwise only the base title changes.
     */
    override fun setTitle(title: String?) {
        super.setTitle(title)
        if (activity is AppCompatActivity) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.title = title
        }
    }

    open fun getIsBackIndicatorEnabled(): Boolean? = isBackIndicatorEnabled

    override fun setBackIndicatorEnabled(enable: Boolean) {
        isBackIndicatorEnabled = enable
    }


    /**
     * A root controller reads the DISPLAY_HOME_AS_UP bit from the support action bar. For example,
     * if displayOptions holds that flag plus the title flag, masking leaves exactly the flag, so
     * the result is true. A missing bar or a non-AppCompat activity also gives true. A child
     * instead returns its ActivityViewController parent's stored flag, with null read as false.
     */
    protected open fun getAncestorHomeAsUpDisplayOption(): Boolean {

        if (parentViewController == null) {
            if (activity is AppCompatActivity) {
                val actionBar = (activity as AppCompatActivity).supportActionBar
                return if (actionBar != null) {
                    actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP == ActionBar.DISPLAY_HOME_AS_UP
                } else true
            }
        } else {
            val activityViewController = parentViewController as? ActivityViewController<*, *>
            if (activityViewController != null) {
                return activityViewController.isBackIndicatorEnabled ?: false
            }
        }
        return true
    }

    /**
     * The failure is rethrown wrapped with the class name, so execution errors surface instead of
     * being lost.
     */
    override fun onExecuteError(e: Exception) {
        throw RuntimeException(String.format("Failed executing %s", this.simpleClassName), e)
    }

    /**
     * Child controllers are deactivated before this controller reapplies its own back indicator.
     */
    override fun onDeactivated() {
        Tracer.traceInfo(this.simpleClassName + " onDeactivated")
        for (vc in viewControllers) {
            vc.deactivate()
        }
        configureBackIndicator()
    }

    override fun onActivated() {
        Tracer.traceInfo(this.simpleClassName + " onActivated")
        configureBackIndicator()
    }

    private fun configureBackIndicator() {
        // A flag that was never set shows the Up arrow.
        if (isBackIndicatorEnabled != null) {
            setActionBarDisplayHomeAsUp(isBackIndicatorEnabled!!)
        } else {
            setActionBarDisplayHomeAsUp(true)
        }
    }

    private fun setActionBarDisplayHomeAsUp(enable: Boolean) {
        if (activity is AppCompatActivity) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(enable)
        }
    }

    /**
     * The object graph is built before the base pre-execute step, so injected fields such as
     * eventBus exist for the steps that follow.
     */
    override fun onPreExecute(): Boolean {
        buildObjectGraph()

        return super.onPreExecute()
    }

    override fun onPostExecute() {
        // eventBus is lateinit. If buildObjectGraph failed to inject it, this call throws.
        eventBus.register(this)
        super.onPostExecute()
    }

    open fun onResumed() {
        // Screens are tracked only when screenName is non-empty.
        if (!screenName.isNullOrEmpty()) {
            analyticsService.trackScreen(screenName, activity)
        }
    }


    override fun buildObjectGraph() {
        if (daggerComponent != null) return

        try {
            daggerComponent = (parentViewController as? IInjector)?.daggerComponent

            if (activity is IViewControllerComponentProvider) {

                if (daggerComponent == null) {
                    daggerComponent = (activity as IViewControllerComponentProvider)
                            .getViewControllerComponent(this as IActivityViewController<Activity, View>)
                }
                daggerComponent?.let {
                    val component = createComponent(it)
                    if (component != null) daggerComponent = component
                }

            } else if (activity is IInjector) {
                if (daggerComponent == null) {
                    daggerComponent = (activity as IInjector).daggerComponent
                }
                daggerComponent?.let {
                    val component = createComponent(it)
                    if (component != null) daggerComponent = component
                }
            }

            // inject delegates to the activity, so nothing is injected when the activity is not an
            // IInjector.
            inject(this, daggerComponent)
        } catch (e: Exception) {
            Tracer.traceError(e, "failed to create objectGraph")
        }
    }

    /**
     * The result is logged through the class-name extension and then passed down to each child
     * controller.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this.simpleClassName.onActivityResult(requestCode, resultCode, data)
        for (vc in viewControllers) {
            val activityViewController = vc as ActivityViewController<*, *>?
            if (activityViewController != null) {
                activityViewController.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Permission results are logged and passed down to each child controller, just as activity
     * results are.
     */
    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        this.simpleClassName.onRequestPermissionsResult(requestCode, permissions, grantResults)
        for (vc in viewControllers) {
            val activityViewController = vc as ActivityViewController<*, *>?
            if (activityViewController != null) {
                activityViewController.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Returns true only when the navigator exists and can go back, after popping. False lets the
     * activity run its default back handling.
     */
    open fun onBackPressed(): Boolean {
        val navigator = navigator
        if (navigator != null && navigator.canGoBack()) {
            navigator.popViewController()
            return true
        }
        return false
    }

    /**
     * This view's hierarchy state goes under the "viewState" key. Children are then called with
     * the same bundle.
     */
    open fun onSaveInstanceState(outBundle: Bundle) {
        Tracer.traceDebug(this.simpleClassName + " onSaveInstanceState")

        val viewState = SparseArray<Parcelable>()
        outBundle.putSparseParcelableArray("viewState", viewState)
        if (view != null) {
            try {
                view!!.saveHierarchyState(viewState)
            } catch (e: Exception) {
                Tracer.traceError(e, "failed to saveHiearchyState on " + this.simpleClassName + " view")
            }
        }

        for (vc in viewControllers) {
            val activityViewController = vc as ActivityViewController<*, *>?
            if (activityViewController != null) {
                activityViewController.onSaveInstanceState(outBundle)
            }
        }
    }

    /**
     * The graph is built first because state can be restored before the controller has executed.
     */
    open fun onRestoreInstanceState(savedState: Bundle?) {
        Tracer.traceDebug(this.simpleClassName + " onRestoreInstanceState")

        buildObjectGraph()

        if (view != null && savedState != null) {
            try {
                // A null bundle or a null view skips the view restore, but the children are still
                // visited.
                view!!.restoreHierarchyState(savedState.getSparseParcelableArray<Parcelable>("viewState"))
            } catch (e: Exception) {
                Tracer.traceError(e, "failed to onRestoreInstanceState on " + this.simpleClassName + " view")
            }

        }

        for (vc in viewControllers) {
            val activityViewController = vc as ActivityViewController<*, *>?
            if (activityViewController != null) {
                activityViewController.onRestoreInstanceState(savedState)
            }
        }
    }

    open fun onConfigurationChanged(newConfig: Configuration) {}

    open fun onPostCreate(savedInstanceState: Bundle?) {}

    open fun onPaused() {}

    /**
     * These activity callbacks map onto the controller's own overridable hooks. The activity
     * argument is ignored.
     */
    override fun onActivityStarted(activity: Activity) {
        this.onStarted()
    }

    override fun onActivityResumed(activity: Activity) {
        this.onResumed()
    }

    override fun onActivityPaused(activity: Activity) {
        this.onPaused()
    }

    override fun onActivityStopped(activity: Activity) {
        this.onStopped()
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    open fun onPrepareOptionsMenu(menu: Menu): Boolean = true
    open fun onStarted() {}

    open fun onStopped() {}

    /**
     * Falls back to the activity when the base class supplies no context.
     */
    override val context: Context
        get() = super.context ?: activity

    protected open fun shouldActivateChildViewControllers(): Boolean = true

    /**
     * The bus is unregistered only when isPreExecuted is set. Clearing daggerComponent means a
     * later buildObjectGraph rebuilds it instead of returning early. Children and a disposable
     * view are disposed before the base cleanup runs.
     */
    override fun onDispose() {
        if (isPreExecuted) {
            eventBus.unregister(this)
        }
        daggerComponent = null
        for (viewController in viewControllers) {
            viewController.dispose()
        }
        (view as? IDisposable)?.dispose()
        super.onDispose()
    }

    override fun inject(instance: Any, component: IDaggerComponent?) {
        (activity as? IInjector)?.inject(instance, component)
    }

    /**
     * Returning null keeps the inherited component in buildObjectGraph. Subclasses override this
     * to supply their own component built from parentComponent.
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? = null
}
