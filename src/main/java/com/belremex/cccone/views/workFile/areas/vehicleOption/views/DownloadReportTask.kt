/*
 * Opens the equipment report as a suspending step. It shows the loading dialog and asks the report
 * view model for PDF data. It starts the report screen only when a buildsheet exists, and records
 * either outcome through the view model's tracking call. Other failures go to the caller's onError
 * with a fixed message.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.workFile.areas.vehicleOption.pdf.VehicleEquipmentReportActivity
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel
import kotlinx.coroutines.CancellationException

internal class DownloadReportTask(
    private val loadingDialog: LoadingViewController,
    private val vm: WorkfileVehicleOptionsViewModel,
    private val context: Context,
    private val onError: (Exception, String) -> Unit
) {
    suspend fun run() {
        loadingDialog.show()

        try {
            val hasBuildsheet = vm.verViewModel.getPDFData()
            if (hasBuildsheet) {
                vm.trackEventVerClicked("has_buildsheet")
                val activity = context as Activity
                val intent = Intent(context, VehicleEquipmentReportActivity::class.java)
                // The report screen gets the work file ID and the view model's cache key, which is
                // read after the PDF fetch returns.
                intent.putExtra("WORKFILE_ID", vm.workFileID)
                intent.putExtra("PDFCacheKey", vm.verViewModel.pdfCacheKey)
                activity.startActivity(intent)
            } else {
                vm.trackEventVerClicked("no_buildsheet")
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a download error.
            throw ex
        } catch (ex: Exception) {
            onError(ex, "An error occurred downloading report")
        } finally {
            // The loading dialog is hidden on every path, including rethrown failures
            loadingDialog.hideAsync()
        }
    }
}
