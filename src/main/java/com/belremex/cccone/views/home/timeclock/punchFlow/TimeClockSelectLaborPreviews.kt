package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.belremex.cccone.domainObjects.rfcloud.repairer.Repairer
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardAccountType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardLaborType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeItemViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeViewModel
import com.belremex.cccone.xrfmobile.common.workfileSearch.WorkfileSearchItemModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem

// region Preview Helpers

private fun previewLaborAccount(id: Int, name: String) = TimecardLaborAccount(
    id = id,
    name = name,
    isActive = true,
    accountType = TimecardAccountType.LaborAccount,
    accountTypeDefinitionName = "Labor",
    laborType = TimecardLaborType.LAB,
    isCustom = false,
    grossProfitGoalPercent = 0.0,
    accountDefinitionId = id,
)

/**
 * Builds a [TimeClockRepairOrderModel] suitable for use in previews.
 *
 * @param id Repair order work file id.
 * @param ownerName Vehicle owner name.
 * @param repairOrderNumber Repair order number, also reused for the other reference fields.
 * @param vehicleDetails Vehicle descriptor shown on the card.
 * @param isSelected Whether the row should initially be selected.
 * @param selectedLaborAccount Labor type already assigned, or null for an unlabored row.
 */
private fun previewRepairOrder(
    id: Long,
    ownerName: String,
    repairOrderNumber: String,
    vehicleDetails: String,
    isSelected: Boolean,
    selectedLaborAccount: TimecardLaborAccount?,
): TimeClockRepairOrderModel {
    // Both rows offer the same two options, with ids 1 and 2, so preselected accounts must reuse
    // these ids to line up with an option.
    val laborTypes = listOf(
        previewLaborAccount(1, "Body"),
        previewLaborAccount(2, "Paint"),
    )
    val repairer = Repairer()
    val workfileSearch = WorkfileSearchItemModel(
        id = id,
        ownerName = ownerName,
        repairOrderNumber = repairOrderNumber,
        firstName = "First",
        lastNameOrCompany = "Last",
        jobNumber = repairOrderNumber,
        vehicleDetails = vehicleDetails,
        estimatorInitials = "AB",
        isEstimator = false,
        workerId = 1,
        truncatedJobNumber = repairOrderNumber,
    )
    // The preselected value is built only when a labor account is given. With null the dropdown
    // shows no value and every option is marked unselected.
    val selected = selectedLaborAccount?.let { PickerItem(it.id.toString(), it.name, it, true) }
    val laborTypeField = DropDownFieldProperty(
        id = "laborType",
        label = "Labor Type *",
        placeholder = "Labor Type *",
        selectedItem = selected,
        items = laborTypes.map { account ->
            PickerItem(account.id.toString(), account.name, account, account.id == selectedLaborAccount?.id)
        },
        isRequired = true,
    )
    return TimeClockRepairOrderModel(
        repairer = repairer,
        isSelected = isSelected,
        searchItem = workfileSearch,
        laborAccounts = laborTypes,
        selectedLaborAccount = selectedLaborAccount,
        laborTypeDropDownModel = laborTypeField,
    )
}

@Composable
@Preview(name = "Row — Selected + Labored")
private fun TimeClockLaborTypeRowSelectedLaboredPreview() {
    // The row preview uses a selected row with an assigned labor type. The preview below covers
    // the opposite pairing, unselected with no labor type.
    val vm = TimeClockSelectLaborTypeItemViewModel(
        initialState = previewRepairOrder(
            id = 1L,
            ownerName = "Jane Doe",
            repairOrderNumber = "10234",
            vehicleDetails = "2022 Honda Accord",
            isSelected = true,
            selectedLaborAccount = previewLaborAccount(1, "Body"),
        ),
        attachmentService = PreviewAttachmentService,
    )
    // The selection and labor account callbacks are no-ops because previews do not drive any flow.
    TimeClockLaborTypeRow(itemViewModel = vm, onToggleSelection = {}, onLaborAccountSelected = {})
}

@Composable
@Preview(name = "Row — Unselected + Unlabored")
private fun TimeClockLaborTypeRowUnselectedUnlaboredPreview() {
    val vm = TimeClockSelectLaborTypeItemViewModel(
        initialState = previewRepairOrder(
            id = 2L,
            ownerName = "John Smith",
            repairOrderNumber = "10235",
            vehicleDetails = "2019 Toyota Camry",
            isSelected = false,
            selectedLaborAccount = null,
        ),
        attachmentService = PreviewAttachmentService,
    )
    TimeClockLaborTypeRow(itemViewModel = vm, onToggleSelection = {}, onLaborAccountSelected = {})
}

@Composable
@Preview(name = "Screen — Fresh Entry Disabled")
private fun TimeClockSelectLaborTypeViewFreshEntryDisabledPreview() {
    // Rows 1 and 2 are selected but row 2 has no labor type, so the selection is incomplete. Row 3
    // stays unselected. All three are still passed as repairOrders, which tests how the view
    // treats rows whose own isSelected flag is false.
    val rows = listOf(
        previewRepairOrder(1L, "Jane Doe", "10234", "2022 Honda Accord", isSelected = true, previewLaborAccount(1, "Body")),
        previewRepairOrder(2L, "John Smith", "10235", "2019 Toyota Camry", isSelected = true, selectedLaborAccount = null),
        previewRepairOrder(3L, "Maria Garcia", "10236", "2021 Ford F-150", isSelected = false, selectedLaborAccount = null),
    )
    // The same list is passed as both the repair orders and the full list, so every shown row also
    // counts as input to the model.
    val vm = TimeClockSelectLaborTypeViewModel(
        initialState = TimeClockSelectLaborTypeModel.create(repairOrders = rows, fullRepairOrderList = rows),
        attachmentService = PreviewAttachmentService,
    )
    TimeClockSelectLaborTypeView(
        viewModel = vm,
        onBack = {},
        onStartRoClock = {},
        onAddTeam = {},
        onOpenVinScanner = {},
    )
}

@Composable
@Preview(name = "Screen — All Labored Enabled")
private fun TimeClockSelectLaborTypeViewAllLaboredEnabledPreview() {
    // Both rows are selected and each has a labor type (Body, Paint), giving the complete case
    // that the preview name labels as enabled.
    val rows = listOf(
        previewRepairOrder(1L, "Jane Doe", "10234", "2022 Honda Accord", isSelected = true, previewLaborAccount(1, "Body")),
        previewRepairOrder(2L, "John Smith", "10235", "2019 Toyota Camry", isSelected = true, previewLaborAccount(2, "Paint")),
    )
    val vm = TimeClockSelectLaborTypeViewModel(
        initialState = TimeClockSelectLaborTypeModel.create(repairOrders = rows, fullRepairOrderList = rows),
        attachmentService = PreviewAttachmentService,
    )
    TimeClockSelectLaborTypeView(
        viewModel = vm,
        onBack = {},
        onStartRoClock = {},
        onAddTeam = {},
        onOpenVinScanner = {},
    )
}

// endregion
