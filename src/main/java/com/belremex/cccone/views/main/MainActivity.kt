package com.belremex.cccone.views.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.databinding.ActivityMainLayoutBinding
import com.belremex.cccone.tools.BundleTooLargeHelper
import com.belremex.cccone.views.workFile.WorkfileDismissed
import com.belremex.framework.core.android.base.LifecycleLogging
import com.belremex.framework.core.android.base.onActivityResult
import com.belremex.framework.core.common.api.Tracer
import com.squareup.otto.Bus

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The main activity for the app.
 */
class MainActivity : BaseRFActivity(),
    CoroutineScope {

    @Inject
    lateinit var eventBus: Bus

    /**
     * The Job is cancelled in onDestroy, so coroutines launched on this scope end with the
     * activity.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    private lateinit var binding: ActivityMainLayoutBinding
    lateinit var mainLayoutViewController: MainLayoutViewController
        private set
    /**
     * Lets the view controller consume back presses first; if it declines, the callback disables
     * itself and redispatches so the default handling runs, then re-enables for the next press.
     */
    private val backPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!mainLayoutViewController.onBackPressed()) {
                // Disable our callback then delegate the backpress to the base ComponentActivity
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable the backpress handler through AndroidX
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Inflate the UI binding and set the root view to be the activity's content view
        binding = ActivityMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Instantiate the ViewController for this activity and let it execute.
        mainLayoutViewController = MainLayoutViewController(this, binding.rootLayout)
        // The controller must exist before onPostCreate and the menu callbacks, which all reach it
        // through the lateinit property.
        mainLayoutViewController.execute(savedInstanceState)

        // This activity must dispose of managed resources when it is destroyed.
        addDisposable(mainLayoutViewController)
    }

    override fun onDestroy() {
        coroutineContext[Job]?.cancel()
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Forwarded after super so the base activity finishes post-create setup first.
        mainLayoutViewController.onPostCreate(savedInstanceState)
    }

    /**
     * Null when the navigator has no top view controller, in which case menu calls fall back to
     * the activity's defaults.
     */
    private val topViewController: ActivityViewController<*, *>? get() {
        return mainLayoutViewController.navigator.topViewController as ActivityViewController<*, *>?
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return mainLayoutViewController.onOptionsMenuItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        topViewController?.onPrepareOptionsMenu(menu)
        // Returning true keeps the menu shown whatever the child controller does.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Allow the child view to override menu creation first. We'll add our menu items to the end if we have it.
        return topViewController?.onCreateOptionsMenu(menu) ?: run {
            menuInflater.inflate(R.menu.main, menu)
                super.onCreateOptionsMenu(menu)
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo)
        topViewController?.onCreateContextMenu(menu, v,menuInfo)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mainLayoutViewController.onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Pass the save to the viewController.
        mainLayoutViewController.onSaveInstanceState(outState)

        // The controller writes its state before super so the size check below sees everything.
        super.onSaveInstanceState(outState)

        // Avoid TransactionTooLargeException by scrubbing  the entire
        // bundle if any of its contents are too large.
        if (BundleTooLargeHelper.isTooLarge(outState)) {
            // Clearing drops all saved state, including the base activity's, so the activity
            // restores as if fresh rather than crashing.
            outState.clear()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mainLayoutViewController.onRestoreInstanceState(savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        simpleClassName.onActivityResult(requestCode, resultCode, data)

        try {
            // Propagate the call to the view controllers.
            mainLayoutViewController.onActivityResult(requestCode, resultCode, data)
            // Request code 6842 marks a return from the work file screen; a WorkfileDismissed
            // event is then posted on the bus.
            if (requestCode == 6842) {
                eventBus.post(WorkfileDismissed)
            }
        } catch (e: Exception) {
            // Errors from controllers are traced rather than thrown, so one failing result handler
            // can't crash the activity.
            Tracer.traceError(e, "Failed to deliver ${LifecycleLogging.onActivityResultString(requestCode, resultCode, data)}")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Pass the onRequestPermissionsResult to the viewcontroller.
        mainLayoutViewController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
