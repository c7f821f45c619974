/*
 * Builds a no-argument click callback that opens the vehicle equipment report. Each invocation
 * launches a coroutine in the supplied scope and returns at once. The coroutine shows the loading
 * dialog and fetches PDF data through the report view model. It then either starts the report
 * activity or only records that no buildsheet exists. Exceptions inside the block go to onError
 * with a fixed message.
 */
package com.belremex.cccone.views.workFile.areas.vehicleOption.views

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.views.workFile.areas.vehicleOption.pdf.VehicleEquipmentReportActivity
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.WorkfileVehicleOptionsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenEquipmentReportAction(
    private val coroutineScope: CoroutineScope,
    private val loadingDialog: LoadingViewController,
    private val vm: WorkfileVehicleOptionsViewModel,
    private val context: Context,
    private val onError: (Exception, String) -> Unit
): () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            loadingDialog.show()

            try {
                // Each click fetches again, since nothing here keeps the result between clicks.
                val hasBuildsheet = vm.verViewModel.getPDFData()
                if (hasBuildsheet) {
                    vm.trackEventVerClicked("has_buildsheet")
                    // The context must be an Activity here, because the report screen is started
                    // from it.
                    val activity = context as Activity
                    val intent = Intent(context, VehicleEquipmentReportActivity::class.java)
                    intent.putExtra("WORKFILE_ID", vm.workFileID)
                    intent.putExtra("PDFCacheKey", vm.verViewModel.pdfCacheKey)
                    activity.startActivity(intent)
                } else {
                    vm.trackEventVerClicked("no_buildsheet")
                }
            } catch (ex: Exception) {
                onError(ex, "An error occurred downloading report")
            } finally {
                // The loading dialog is hidden on every path, including rethrown failures
                loadingDialog.hideAsync()
            }
        }
    }
}
