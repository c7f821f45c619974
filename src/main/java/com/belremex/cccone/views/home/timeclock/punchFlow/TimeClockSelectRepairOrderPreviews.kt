/*
 * Renders sample repair order data for the time clock repair order selection screen.
 * previewRepairOrderModel builds each TimeClockRepairOrderModel from a few arguments. Each model
 * is wrapped in a view model with previewAttachmentService. TimeClockRepairOrderRowPreview draws
 * these rows in a column. TimeClockSelectRepairOrderViewPreview draws the full selection view from
 * a seeded state, with a reflection-built ApplicationDialog supplied through LocalAppDialog.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.domainObjects.rfcloud.repairer.Repairer
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.AssignedToMeFilterModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.ImageLoadState
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.RepairOrderFilterModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.ResumeLastROsFilterModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockSelectRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockSelectRepairOrderViewModel
import com.belremex.cccone.xrfmobile.common.workfileSearch.WorkfileSearchItemModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import com.belremex.framework.ui.android.ApplicationDialog
import java.lang.reflect.Proxy

// Preview-only attachment service: downloads are unsupported, updates are no-ops
private val previewAttachmentService = object : IAttachmentService {
    // Every download method throws UnsupportedOperationException, so any caller that asks for
    // image bytes gets that exception instead of data.
    override suspend fun downloadImage(guid: String, isThumbnail: Boolean): ByteArray =
        throw UnsupportedOperationException("preview")

    override suspend fun downloadBitmap(guid: String, isThumbnail: Boolean): ByteArray =
        throw UnsupportedOperationException("preview")

    override suspend fun downloadPDFAttachment(guid: String): ByteArray = throw UnsupportedOperationException("preview")

    // Accepts any input, including a null workFileId or an empty list, and returns without doing
    // anything.
    override suspend fun updateAttachments(
        workFileId: Long?,
        attachments: List<AttachmentHeader>
    ) {
    }
}

/**
 * Builds a repair order model for previews; firstName and lastNameOrCompany both reuse name, and
 * truncatedJobNumber reuses jobNumber, so one argument fills each pair.
 */
private fun previewRepairOrderModel(
    workfileId: Long,
    name: String,
    jobNumber: String,
    vehicleLabel: String,
    estimatorDisplayName: String,
    laborOnly: Boolean,
    selected: Boolean = false,
    imageLoadState: ImageLoadState = ImageLoadState.Idle,
    photoGuid: String? = null
) = TimeClockRepairOrderModel(
    repairer = Repairer(),
    isSelected = selected,
    imageLoadState = imageLoadState,
    searchItem = WorkfileSearchItemModel(
        id = workfileId,
        ownerName = name,
        jobNumber = jobNumber,
        firstName = name,
        lastNameOrCompany = name,
        truncatedJobNumber = jobNumber,
        vehicleDetails = vehicleLabel,
        estimatorInitials = estimatorDisplayName,
        isEstimator = laborOnly,
        workerId = 1,
        primaryPhotoGuid = photoGuid
    ),
    laborTypeDropDownModel = DropDownFieldProperty(
        id = "laborType",
        selectedItem = null,
        items = emptyList()
    )
)

/**
 * Draws three repair order rows, one below another, from fixed sample models.
 */
@Composable
private fun TimeClockRepairOrderRowPreview() {
    // remember builds the list and its view models once and keeps them across recompositions, so
    // their state is not rebuilt on every redraw.
    val items = remember {
        // Each model covers one case: the first is selected, the second has laborOnly set
        // (isEstimator true), and the third has an empty vehicle label, an Error image state and a
        // photo guid.
        listOf(
            previewRepairOrderModel(
                workfileId = 1L,
                name = "Jane Doe",
                jobNumber = "RO-10234",
                vehicleLabel = "2022 Toyota Camry",
                estimatorDisplayName = "JD",
                laborOnly = false,
                selected = true
            ),
            previewRepairOrderModel(
                workfileId = 2L,
                name = "John Smith",
                jobNumber = "RO-10235",
                vehicleLabel = "2019 Honda Civic",
                estimatorDisplayName = "AB",
                laborOnly = true
            ),
            previewRepairOrderModel(
                workfileId = 3L,
                name = "Alex Chen",
                jobNumber = "RO-10236",
                vehicleLabel = "",
                estimatorDisplayName = "CD",
                laborOnly = false,
                selected = false,
                imageLoadState = ImageLoadState.Error(ImageLoadState.ImageLoadStateErrorReason.LoadFailed),
                photoGuid = "preview-guid"
            )
        ).map { model -> TimeClockRepairOrderViewModel(model, previewAttachmentService) }
    }
    // Column stacks the rows vertically and does not scroll, so rows that do not fit are cut off.
    Column {
        // The trailing lambda ignores its argument and always returns true.
        items.forEach { viewModel ->
            TimeClockRepairOrderRow(viewModel) { _ -> true }
        }
    }
}

/**
 * Draws the whole selection view with a seeded view model and stub dialog.
 */
@Composable
private fun TimeClockSelectRepairOrderViewPreview() {
    // Dialog stub whose methods do nothing and return default values
    val dialogStub by lazy {
        // Proxy.newProxyInstance needs ApplicationDialog to be an interface. Every call on the
        // stub goes to this handler, which chooses a return value from the method's declared
        // return type.
        Proxy.newProxyInstance(
            ApplicationDialog::class.java.classLoader,
            arrayOf<Class<*>>(ApplicationDialog::class.java)
        ) { _, method, _ ->
            when (method.returnType) {
                // Primitive return types need a non-null value, because a Proxy handler returning
                // null for a primitive causes a NullPointerException when unboxed. Each primitive
                // therefore gets its zero or false.
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Float::class.javaPrimitiveType -> 0f
                Double::class.javaPrimitiveType -> 0.0
                // Void.TYPE matches void methods, whose handler result is discarded. Any other
                // object return type gets null.
                Void.TYPE -> Unit
                else -> null
            }
        } as ApplicationDialog
    }
    // The first model's vehicle label repeats four times to give the row an overlong line. The
    // title "CLOCK INTO 1 RO" matches the single selected model. lastPunchRepairOrderIds holds 2L,
    // the workfileId of the second model. Two filters are offered.
    val viewModel = remember {
        TimeClockSelectRepairOrderViewModel(
            initialState = TimeClockSelectRepairOrderModel(
                repairOrders = listOf(
                    previewRepairOrderModel(
                        1L,
                        "Jane Doe",
                        "RO-10234",
                        "2022 Toyota Camry 2022 Toyota Camry 2022 Toyota Camry 2022 Toyota Camry",
                        "JD",
                        false,
                        selected = true
                    ),
                    previewRepairOrderModel(2L, "John Smith", "RO-10235", "2019 Honda Civic", "AB", true),
                    previewRepairOrderModel(3L, "Alex Chen", "RO-10236", "2021 Ford F-150", "CD", false)
                ),
                clockInButtonTitle = "CLOCK INTO 1 RO",
                isButtonEnabled = true,
                lastPunchRepairOrderIds = listOf(2L),
                availableFilters = listOf<RepairOrderFilterModel>(AssignedToMeFilterModel(), ResumeLastROsFilterModel())
            ),
            attachmentService = previewAttachmentService
        )
    }
    // Descendants that read LocalAppDialog inside this block receive the proxy instead of a real
    // dialog.
    CompositionLocalProvider(LocalAppDialog provides dialogStub) {
        // onBack and onContinue are empty, so navigation callbacks do nothing.
        TimeClockSelectRepairOrderView(
            viewModel = viewModel,
            onBack = {},
            onContinue = {}
        )
    }
}
