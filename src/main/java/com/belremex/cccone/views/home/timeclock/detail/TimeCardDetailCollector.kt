/*
 * Reacts to each emission of the time clock content stream by refreshing the detail view model,
 * then replays a date selection that was deferred until that refresh.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.runtime.MutableState
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockContentViewModelBase
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeCardDetailViewModel
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDateTime

internal class TimeCardDetailCollector(
    private val viewModel: TimeCardDetailViewModel,
    private val pendingSnapRestoreDate: MutableState<LocalDateTime?>,
    private val scope: CoroutineScope,
    private val dateChangeJob: MutableState<Job?>,
    private val appDialog: ApplicationDialog,
    private val isDateLoading: MutableState<Boolean>,
) : FlowCollector<TimeClockContentViewModelBase?> {
    override suspend fun emit(value: TimeClockContentViewModelBase?) {
        // The emitted value is never read, so every emission, null included, triggers the refresh.
        viewModel.onTimeClockContentViewModelUpdated()
        // After the ViewModel updates, handle a deferred snap restore using the stored restore date
        val restoreDate = pendingSnapRestoreDate.value
        if (restoreDate != null) {
            // Cleared before the call so that a later emission does not replay the same date
            // again.
            pendingSnapRestoreDate.value = null
            onDateSelected(scope, dateChangeJob, viewModel, appDialog, isDateLoading, restoreDate)
        }
    }
}
