/*
 * Holds the display text of one pay card and runs its download action. The constructor reads
 * start, end and pay dates from either of two payroll types and rewrites them from year-month-day
 * input into short month/day/year text in payPeriod and payDay. onOpenPaysheet shows the loading
 * view and runs a suspend action in the given scope. On failure it records analytics, then shows
 * either a timeout alert or an error dialog whose callback may rerun the action once. The loading
 * view is hidden on every exit.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

import android.icu.text.SimpleDateFormat
import com.belremex.cccone.app.error.isTimeout
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.payroll.CoreEmployeePayroll
import com.belremex.cccone.domainobjects.payroll.EmployeePayrollBase
import com.belremex.cccone.domainobjects.payroll.HREmployeePayroll
import com.belremex.cccone.services.payroll.PayrollManagementServiceError
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class PayCardViewModel(
    employeePayroll: EmployeePayrollBase?,
    state: PayCardState,
    appDialog: ApplicationDialog
) {

    /**
     * The state of the viewModel
     */
    var state: PayCardState = state

    /**
     * The employee payroll object
     */
    val employeePayroll: EmployeePayrollBase? = employeePayroll

    /**
     * The application dialog object
     */
    val appDialog: ApplicationDialog = appDialog

    // MARK: - Public Properties

    /**
     * The title of the pay card
     */
    var title: String = ""

    /**
     * The pay period of the pay card
     */
    var payPeriod: String = ""

    /**
     * The pay day of the pay card
     */
    var payDay: String = ""

    /**
     * The action title of the pay card
     */
    var actionTitle: String = ""

    // MARK: - Constructor

    init {
        // Only the first ten characters of each input are parsed with this pattern. The output
        // pattern drops leading zeros and keeps a two-digit year.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputDateFormatter = SimpleDateFormat("M/d/yy", Locale.getDefault())

        var payrollStart = ""
        var payrollEnd = ""

        // A null payroll or any other subtype matches neither branch, so payPeriod and payDay keep
        // their empty defaults.
        when (this.employeePayroll) {
            is HREmployeePayroll -> {
                payrollStart = this.employeePayroll.payrollStart
                payrollEnd = this.employeePayroll.payrollEnd
                payDay = this.employeePayroll.payDay
            }
            is CoreEmployeePayroll -> {
                payrollStart = this.employeePayroll.payPeriodStart
                payrollEnd = this.employeePayroll.payPeriodEnd
                // Core payrolls carry no pay day, so no "payday" text is built for them.
                payDay = ""
            }
        }

        // Both ends are required, otherwise payPeriod stays empty. Each value must have at least
        // ten characters, because substring(0, 10) is taken before parsing.
        if (payrollStart.isNotEmpty() && payrollEnd.isNotEmpty()) {
            val startDate = dateFormatter.parse(payrollStart.substring(0, 10))
            val endDate = dateFormatter.parse(payrollEnd.substring(0, 10))

            this.payPeriod = "${outputDateFormatter.format(startDate)} - ${
                outputDateFormatter.format(
                    endDate
                )
            }"
        }

        if (payDay.isNotEmpty()) {
            val payDate = dateFormatter.parse(payDay.substring(0, 10))
            // payDay is overwritten with its display form, so it holds the raw input only until
            // this point.
            payDay = "payday ${outputDateFormatter.format(payDate)}"
        }
    }

    // MARK: - Methods

    fun onAction() {
    }

    /**
     * Runs the given paysheet action while the loading view is shown and reports failures
     * @param coroutineScope The coroutine scope to handle actions
     * @param loadingView The loading view
     * @param errorMessage The error message, passed on when retrying
     * @param shouldRetry Whether the action should be retried upon failure
     * @param action The action to perform
     */
    fun onOpenPaysheet(
        coroutineScope: CoroutineScope,
        loadingView: LoadingViewController,
        errorMessage: String? = null,
        shouldRetry: Boolean = true,
        action: suspend () -> Unit
    ) {
        // The loading view is shown before launch, so it is visible while the coroutine is still
        // being scheduled.
        loadingView.show()
        coroutineScope.launch {
            try {
                action()
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope stops the work instead of
                // reporting it as a failed download.
                throw ex
            } catch (ex: Exception) {
                loadingView.hide()
                // Analytics run only when this instance is a PayCardContentViewModel, with one
                // event name for each of the two service error types.
                if (this is PayCardContentViewModel) { // Analytics
                    if (ex is PayrollManagementServiceError.GetPaysheetError) {
                        this.analyticsService.trackEvent("Pay", "mp_error_paysheet", null)
                    }
                    if (ex is PayrollManagementServiceError.GetPayRequestsError) {
                        this.analyticsService.trackEvent("Pay", "mp_error_pr", null)
                    }
                }

                // Timeouts are checked first. The retry passes shouldRetry = false, so there is at
                // most one extra attempt.
                if (isTimeout(ex)) {
                    appDialog.displayAlertBar(
                        title = "The request timed out",
                        alertType = ErrorAlertType.InternetConnection.toString()
                    ) {
                        if (shouldRetry) {
                            this@PayCardViewModel.onOpenPaysheet(
                                coroutineScope,
                                loadingView,
                                errorMessage,
                                shouldRetry = false,
                                action
                            )
                        }
                    }
                } else {
                    // Both texts drop the first five characters of actionTitle. For example, "View
                    // Paysheet" becomes "paysheet". actionTitle therefore needs at least five
                    // characters.
                    appDialog.displayError(
                        exception = ex,
                        message = "Unable to download latest ${this@PayCardViewModel.actionTitle.substring(5).lowercase()}",
                        title = "Download ${this@PayCardViewModel.actionTitle.substring(5).lowercase()} failed"
                    ) {
                        // A non-timeout failure is retried only when it is an unauthorized error
                        // and this call has not already been a retry.
                        if (ex.isUnauthorizedError && shouldRetry) {
                            this@PayCardViewModel.onOpenPaysheet(
                                coroutineScope,
                                loadingView,
                                errorMessage,
                                false,
                                action
                            )
                        }
                    }
                }
            } finally {
                // This runs after success, failure or cancellation, so the loading view never
                // stays up once the coroutine ends.
                loadingView.hide()
            }
        }
    }

    // MARK: - Error Handling

    /**
     * The error handler
     * @param ex The exception thrown
     */

    open fun onError(ex: Exception) {
    }
}
