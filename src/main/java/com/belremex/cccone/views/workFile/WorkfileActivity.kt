/*
 * Hosts an open workfile by building a WorkfileLayoutView and a WorkfileLayoutViewController for
 * the workfile id, then forwarding nearly every framework callback to that controller. Forwarded
 * callbacks are back presses, menu selection, state save and restore, activity results and
 * permission results. The options menu is built by the controller's topActivityViewController when
 * one exists. The controller is created in onCreate, so every forwarding override relies on
 * onCreate having run first.
 */
package com.belremex.cccone.views.workFile

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import com.belremex.cccone.R
import com.belremex.cccone.modules.workfile.WorkfilePerfTracer
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.common.analytics.IAnalyticsService
import javax.inject.Inject

/**
 * Hosts an open workfile; [WorkfileLauncher] starts it with the workfile id in the extras.
 */
class WorkfileActivity : WorkfileActivityBase() {

    @Inject
    override lateinit var analyticsService: IAnalyticsService

    @Inject
    lateinit var workfilePerfTracer: WorkfilePerfTracer

    @Inject
    lateinit var permissionManager: IPermissionManager

    lateinit var workfileLayoutViewController: WorkfileLayoutViewController
        private set

    /**
     * The layout controller gets the first chance at every back press.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The controller returns false when it does not consume the press. This callback then
            // disables itself so the dispatcher passes the press to the next callback or the
            // default handling; otherwise the dispatcher would call this same callback again.
            if (!workfileLayoutViewController.onBackPressed()) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                // The callback is re-enabled at once so later back presses still reach the
                // controller first.
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val workfileId = getWorkfileId()

        val layoutView = WorkfileLayoutView(this)
        // The toolbar is looked up after setContentView because it lives inside the layout view;
        // before that, findViewById would find nothing.
        setContentView(layoutView)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        workfileLayoutViewController = WorkfileLayoutViewController(this, layoutView, workfileId)
        // The controller is given the saved state bundle, which is null on a first launch, and is
        // then registered with addDisposable, which ties its cleanup to the activity.
        workfileLayoutViewController.execute(savedInstanceState)
        addDisposable(workfileLayoutViewController)

        // Called last in onCreate, so the trace also covers the layout controller's setup.
        workfilePerfTracer.stop(workfileId)
    }

    private val topViewController get() = workfileLayoutViewController.topActivityViewController

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return workfileLayoutViewController.onOptionsMenuItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When there is no top view controller, the default menu handling is used.
        return topViewController?.onCreateOptionsMenu(menu) ?: super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        topViewController?.onPrepareOptionsMenu(menu)
        // Always returns true, so the menu is shown even when no top view controller adds items.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        workfileLayoutViewController.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // super restores the view hierarchy's saved state first, and then the controller reads its
        // own entries from the bundle.
        workfileLayoutViewController.onRestoreInstanceState(savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        workfileLayoutViewController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission manager is updated before the controller is told, so the controller
        // already sees the new grant state.
        permissionManager.updatePermissions(permissions, grantResults)
        workfileLayoutViewController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
