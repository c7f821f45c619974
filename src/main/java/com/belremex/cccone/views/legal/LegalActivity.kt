/*
 * Shows the legal notices inside a navigation stack. onCreate registers the back callback, then
 * creates and executes a LegalNavigationViewController around the inflated legal layout, makes its
 * view the content, and pushes a LegalViewController that uses it as navigator. Resume and pause
 * are forwarded to the navigation controller, and both controllers are disposed on destroy.
 */
package com.belremex.cccone.views.legal

import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.OnBackPressedCallback

import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil

/**
 * Displays the legal notices for the user to read
 */
class LegalActivity() : BaseRFActivity() {

    private lateinit var legalViewController: LegalViewController
    private lateinit var legalNavigationViewController: LegalNavigationViewController
    /**
     * Disabling the callback before re-dispatching stops the dispatcher from calling it again in a
     * loop, so the next callback or the default action, which finishes the activity, handles the
     * press; re-enabling it catches the next press.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Give the navigation controller a chance to handle
            if (legalNavigationViewController.onBackPressed()) return

            // Can't do anything ourselves?  Give the outside world a chance to handle it.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register back press callback
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // 1. Create the nav controller
        legalNavigationViewController = LegalNavigationViewController(
            activity = this,
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_legal_layout, null)
        )
        legalNavigationViewController.execute()
        setContentView(legalNavigationViewController.getView())

        // 2. Create the viewcontroller
        legalViewController = LegalViewController(
            activity = this,
            view = LegalView(this),
            navigator = legalNavigationViewController
        )

        // 3. Push the viewcontroller
        legalNavigationViewController.pushViewController(
            viewController = legalViewController,
            savedInstanceState = savedInstanceState
        )

        EdgeToEdgeUtil.configureSystemBarsColor(
            this,
            R.color.primaryBlue,
            isDark = true
        )
    }

    override fun onResume() {
        super.onResume()
        legalNavigationViewController.onResume()
    }

    override fun onPause() {
        super.onPause()
        legalNavigationViewController.onPause()
    }

    override fun onDestroy() {
        // The pushed controller is disposed before its navigator, and both are disposed before
        // super.onDestroy.
        legalViewController.dispose()
        legalNavigationViewController.dispose()
        super.onDestroy()
    }
}
