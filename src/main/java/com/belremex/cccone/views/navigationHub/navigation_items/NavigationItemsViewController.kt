/*
 * Drives a side navigation menu made of fixed rows (settings, feedback, legal, log out, error log)
 * plus a list of items that comes from the view model. run() fills in the fixed rows once, adds
 * the error-count badge and the build-version tap handler, and then attaches a list adapter. The
 * adapter is rebuilt with fresh items each time the controller is activated, and on a
 * LocationChangedCompleted event while it is active. Taps come back through the
 * NavigationItemDelegate callbacks, which either navigate through the RootNavigator and log an
 * analytics event, or show an alert for a disabled item.
 */
package com.belremex.cccone.views.navigationHub.navigation_items

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.NavigationTarget
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.events.LocationChangedCompleted
import com.belremex.cccone.tools.ApplicationUtil
import com.belremex.cccone.views.kpi.IKPIPermissionsHelper
import com.belremex.cccone.views.kpi.PermissionsErrorText
import com.belremex.cccone.views.main.navigation.RootNavigator
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.logs.ITraceWatcher
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.ui.ErrorTestTapListener
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.views.logs.BadgeDrawable
import com.squareup.otto.Subscribe
import javax.inject.Inject

class NavigationItemsViewController(
    activity: BaseActivity,
    view: NavigationItemsView,
    private val rootNavigator: RootNavigator
) : ActivityViewController<BaseActivity, NavigationItemsView>(activity, view), NavigationItemView.NavigationItemDelegate {

    /**
     * The injected fields are lateinit, so they must be set before run() or onActivated() reads
     * them, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: NavigationItemsViewModel

    @Inject
    lateinit var kpiPermissionsHelper: IKPIPermissionsHelper

    @Inject
    lateinit var traceWatcher: ITraceWatcher

    /**
     * These getters ask the view again on every access and cache nothing, so they always return
     * whatever the view currently holds.
     */
    private val buildVersionView: TextView
        get() = view.getBuildVersionView()

    private val settingsView: NavigationItemView
        get() = view.getSettingsItemView()

    private val feedbackView: NavigationItemView
        get() = view.getFeedbackItemView()

    private val legalView: NavigationItemView
        get() = view.getLegalItemView()

    private val logoutView: NavigationItemView
        get() = view.getLogoutItemView()

    private val errorLogItemView: NavigationItemView
        get() = view.getErrorLogItemView()

    private val errorLogDivider: View
        get() = view.getErrorLogDivider()

    /**
     * Each fixed row gets the primaryBg background, its label, icon and target, and this
     * controller as its delegate, so a tap on it arrives in onNavItemClicked.
     */
    private fun configureButtons() {
        settingsView.getContent().setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryBg))
        settingsView.injectFields(
            "Settings",
            com.belremex.framework.ui.R.drawable.ic_settings,
            false,
            NavigationTarget.SETTINGS,
            this,
            );

        feedbackView.getContent().setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryBg))
        feedbackView.injectFields(
            "Submit Feedback",
            com.belremex.framework.ui.R.drawable.ic_feedback,
            false,
            NavigationTarget.FEEDBACK,
            this,
            );

        legalView.getContent().setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryBg))
        legalView.injectFields(
            "Legal",
            com.belremex.framework.ui.R.drawable.ic_copyright,
            false,
            NavigationTarget.LEGAL,
            this,
            );

        logoutView.getContent().setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryBg))
        logoutView.injectFields(
            "Log Out",
            com.belremex.framework.ui.R.drawable.ic_logout,
            false,
            NavigationTarget.LOGOUT,
            this,
            );
    }

    /**
     * The badge starts as "0" and is updated from the error count observed against the activity.
     * The count is padded to at least two digits: 3 becomes "03" and 12 stays "12", while 123
     * stays "123".
     */
    private fun configureErrorLogButton() {
        val resources = context.getResources()
        val drawable = BadgeDrawable(resources, "0")
        traceWatcher.errorCount.observe(activity) {
            val x = it.toString().padStart(2, '0')
            drawable.setText(x)
        }

        errorLogItemView.getContent().setBackgroundColor(ContextCompat.getColor(activity, R.color.primaryBg))
        // A 0 icon resource is passed here because the icon is replaced by the badge drawable
        // straight after injectFields.
        errorLogItemView.injectFields(
            "Error Log",
            0,
            false,
            NavigationTarget.ERROR_LOG,
            this,
            )
        errorLogItemView.getNavItemIcon().setImageDrawable(drawable)
        // The error-log row and its divider are made visible explicitly, so they appear only once
        // this method has run.
        errorLogItemView.setVisibility(View.VISIBLE)
        errorLogDivider.setVisibility(View.VISIBLE)
    }

    private fun configureBuildVersionView() {
        buildVersionView.setText(ApplicationUtil.getBuildString())
        // Repeated taps on the build version raise a test error, and more taps a test crash
        buildVersionView.setOnClickListener(ErrorTestTapListener(context, false, 10, Action {
            Tracer.traceError(RuntimeException(TestErrorType), TestErrorMessage);
            // The test error type fills both of the first two trackEvent arguments, and the
            // message goes in the third.
            analyticsService.trackEvent(TestErrorType, TestErrorType, TestErrorMessage);
        }, 20, Action { throw RuntimeException("TestCrash") }));
    }

    /**
     * The fixed rows are configured before the adapter is attached, and the adapter gets this
     * controller as its delegate, the same as the fixed rows.
     */
    override fun run() {
        configureButtons()
        configureErrorLogButton()
        configureBuildVersionView()
        view.setAdapter(NavigationItemsAdapter(activity, viewModel.getItems(), this, kpiPermissionsHelper))
    }

    /**
     * The adapter is rebuilt on activation so the list shows whatever the factory returns now, not
     * what it returned at startup.
     */
    override fun onActivated() {
        super.onActivated()
        view.setAdapter(NavigationItemsAdapter(activity, viewModel.getItems(), this, kpiPermissionsHelper))
    }

    @Subscribe
    fun onLocationChangedCompleted(event: LocationChangedCompleted) {
        // Events that arrive while the controller is inactive are dropped, because onActivated
        // rebuilds the list when it becomes active again.
        if (!isActivated) return
        view.setAdapter(NavigationItemsAdapter(activity, viewModel.getItems(), this, kpiPermissionsHelper))
    }

    override fun onNavItemClicked(target: NavigationTarget) {
        // Navigation happens before tracking, and the event uses the category "Menu" with an empty
        // label, the same format as onItemSelected in the view model.
        rootNavigator.navTo(target)
        analyticsService.trackEvent("Menu", target.toAnalyticsEventName(), "")
    }

    override fun onDisabledItemSelection(errorText: PermissionsErrorText) {
        appDialog.displayOkAlert(errorText.message, errorText.title, null)
    }

    /**
     * These constants are shared by the traced exception and the analytics event, so both record
     * the same type and message.
     */
    companion object {
        const val TestErrorType = "TestError"
        const val TestErrorMessage = "Test error triggered"
    }
}
