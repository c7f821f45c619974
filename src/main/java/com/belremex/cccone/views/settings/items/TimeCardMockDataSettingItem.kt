/*
 * A boolean setting row that switches time card mock data on or off and refreshes the time clock
 * view model on every toggle. The base class handles the change first, then any refresh still
 * running is cancelled and a new one is started, so only the latest toggle's refresh is left
 * active.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import android.widget.CompoundButton
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class TimeCardMockDataSettingItem @Inject constructor(
    @ForActivity context: Context,
    userSettingsService: UserSettingsService,
) : BooleanSettingItem(
    context,
    userSettingsService,
    "Time Card Mock Data",
    "Use mock data for time card"
) {
    private var refreshJob: Job? = null

    override fun getSettingKey(): String {
        // Fixed key under which the base setting item stores this flag.
        return "UseMockTimeCardData.userSettingKey"
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        super.onCheckedChanged(compoundButton, isChecked)

        // Cancellation is cooperative, so an earlier refresh stops only at its next suspension
        // point.
        refreshJob?.cancel()
        // Launched from the application-wide UI scope but dispatched to IO, so the refresh
        // outlives this row and stays off the main thread.
        refreshJob = CoroutineApplicationScope.uiThreadScope.launch(Dispatchers.IO) {
            try {
                val viewModel = GlobalContext.get().get<TimeClockHomeCardViewModel>()
                viewModel.refreshTimeClockData()
            } catch (e: CancellationException) {
                // Rethrown so cancellation by a later toggle ends the coroutine instead of being
                // traced as an error.
                throw e
            } catch (e: Exception) {
                // Failures, including Koin failing to resolve the view model, are traced and not
                // propagated.
                tracerX.traceError(
                    "Unable to refresh time clock data after mock-data toggle",
                    KMPErrorFactory.createError(e),
                )
            }
        }
    }
}
