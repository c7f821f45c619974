/*
 * Launch screen activity. On creation it starts a background coroutine that turns the intent's
 * extras into a push notification and hands it to the notification service. When pin login is
 * required, it first waits for the pin login screen to show. A launcher start on a non-root task
 * finishes at once. Otherwise it inflates the startup layout and hands the logout flag and saved
 * state to a view controller, whose lifetime is tied to the activity through addDisposable.
 */
package com.belremex.cccone.app.startup

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.belremex.cccone.R
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.triggers.PinLoginShownEventTrigger
import com.belremex.cccone.app.triggers.base.TriggerTimeoutError
import com.belremex.cccone.app.triggers.base.WaitForTrigger
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.databinding.ActivityAppStartupLayoutBinding
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService
import com.belremex.cccone.services.notification.PushNotificationFactory
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.squareup.otto.Bus

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppStartupActivity : BaseRFActivity() {
    @Inject
    lateinit var appStartupUtil: AppStartupUtil

    @Inject
    lateinit var pushNotificationService: IBackgroundPushNotificationService

    @Inject
    lateinit var eventBus: Bus

    private lateinit var binding: ActivityAppStartupLayoutBinding

    override fun getPublishesLocationPermissionRequests() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the task-root check, so notification extras are still handled even when this
        // instance finishes right away.
        handleNotifications()

        // A launcher MAIN intent on a task that already holds activities below this one would
        // stack a second startup screen, so finishing reveals the activity beneath instead.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding = ActivityAppStartupLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // create view to load intro animation, and run through
        // view controller
        val controller = AppStartupViewController(this, binding.root)

        // A missing extra reads as false; the flag is set before execute so it applies to this
        // startup run.
        val logoutExtra = intent.getBooleanExtra("logout", false)
        controller.setLogoutExtra(logoutExtra)
        controller.execute(savedInstanceState)
        addDisposable(controller)

        EdgeToEdgeUtil.configureSystemBarsColor(this@AppStartupActivity, R.color.grey68, true)
    }

    private fun handleNotifications() {
        /* below indicates that this is a notification intent */
        CoroutineApplicationScope.defaultThreadScope.launch {
            // A null result means the extras do not describe a notification, so nothing is
            // published.
            val notification = PushNotificationFactory.createInstance(intent.extras)
            if (notification != null) {
                if (appStartupUtil.isPinLoginRequired()) {
                    try {
                        Tracer.traceInfo("Waiting for Pin Login...")
                        // The wait runs on the main dispatcher; if the pin login screen is not
                        // shown within 5000 ms, the timeout returns early and the notification is
                        // never published.
                        withContext(Dispatchers.Main) {
                            WaitForTrigger(
                                PinLoginShownEventTrigger(eventBus),
                                5000
                            ).waitAsync()
                        }
                    } catch (e: TriggerTimeoutError) {
                        Tracer.traceWarning("Timeout waiting for pin login event from notification received handler")
                        return@launch
                    }
                    try {
                        Tracer.traceInfo("Done waiting for Pin Login.  Publishing new notification now.")
                        pushNotificationService.onNotificationReceived(notification)
                    } catch (e: TriggerTimeoutError) {
                        Tracer.traceWarning("Timeout waiting for pin login event from notification received handler")
                    }
                } else {
                    // Pin login is not needed, so the notification is published at once from the
                    // background scope.
                    pushNotificationService.onNotificationReceived(notification)
                }
            }

        }
    }

    override fun isImmersiveModeEnabled(): Boolean = false
    override fun isStickyImmersiveModeEnabled(): Boolean = false
}
