/*
 * Holds one repair order row for the clock-in screen, pairing a workfile search item with the
 * repairer, selection and image state, and the labor accounts a user can choose. The read-only
 * properties forward to the search item, so callers read job, owner and vehicle fields from this
 * model. The companion builds an instance from a search result and the shared app view model,
 * which supplies the repairer, worker ID and estimating-only flag. It also turns the chosen labor
 * account into a punch payload. Since copy does not rebuild laborTypeDropDownModel, its items keep
 * the selection they were given at creation.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import com.belremex.cccone.domainObjects.rfcloud.repairer.Repairer
import com.belremex.cccone.domainObjects.rfcloud.workfileSearch.WorkfileSearchResult
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchRepairOrder
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.common.workfileSearch.WorkfileSearchItemModel
import com.belremex.cccone.xrfmobile.core.ui.componentModel.DropDownFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import kotlinx.serialization.Serializable

/**
 * Data model for repair orders in the clock-in flow
 */
@Serializable
data class TimeClockRepairOrderModel(
    val repairer: Repairer,
    val isSelected: Boolean = false,
    val imageLoadState: ImageLoadState = ImageLoadState.Idle,
    val searchItem: WorkfileSearchItemModel,
    val isAssignedToCurrentUser: Boolean = false,
    val laborAccounts: List<TimecardLaborAccount> = emptyList(),
    val selectedLaborAccount: TimecardLaborAccount? = null,
    val laborTypeDropDownModel: DropDownFieldProperty<TimecardLaborAccount>
) {
    // Properties delegated to searchItem
    val id get() = searchItem.id

    val ownerName get() = searchItem.ownerName

    val jobNumber get() = searchItem.jobNumber

    val firstName get() = searchItem.firstName

    /**
     * Exposes the search item's lastNameOrCompany under this name.
     */
    val lastNameOrCompanyName get() = searchItem.lastNameOrCompany

    val truncatedJobNumber get() = searchItem.truncatedJobNumber

    val vehicleDetails get() = searchItem.vehicleDetails

    /**
     * Returns the search item's estimatorInitials, not a fuller estimator description.
     */
    val estimatorDetails get() = searchItem.estimatorInitials

    val isEstimator get() = searchItem.isEstimator

    val workerId get() = searchItem.workerId

    val primaryPhotoGuid get() = searchItem.primaryPhotoGuid

    /**
     * Can be null, and toTimecardPunchRepairOrder reads it from here.
     */
    val repairOrderNumber get() = searchItem.repairOrderNumber

    companion object {
        /**
         * Accounts with a null id are dropped from the picker. Each remaining account becomes an
         * item whose id is the account id as a string and which is selected when its id equals the
         * selected account's id. For example, accounts with ids 3, null and 7, with account 7
         * selected, give two items, "3" and "7", and only "7" is selected. With no selected
         * account, every kept item stays unselected.
         */
        fun fromWorkfileSearchResult(
            result: WorkfileSearchResult,
            appViewModel: SharedAppViewModel,
            laborAccounts: List<TimecardLaborAccount> = emptyList(),
            isAssignedToCurrentUser: Boolean = false,
            selectedLaborAccount: TimecardLaborAccount? = null
        ): TimeClockRepairOrderModel {
            // Create the labor type dropdown model
            val items =
                laborAccounts.mapNotNull { account ->
                    account.id?.let { id ->
                        PickerItem(
                            id = id.toString(),
                            display = account.name,
                            value = account,
                            isSelected = selectedLaborAccount?.id == id
                        )
                    }
                }

            // Label and placeholder share the same text. An empty laborAccounts list still gives a
            // required dropdown, just with no items.
            val dropDownModel =
                DropDownFieldProperty(
                    id = "laborType",
                    label = "Labor Type *",
                    selectedItem = null,
                    placeholder = "Labor Type *",
                    items = items,
                    isRequired = true, // Mark as required
                )

            // Create the WorkfileSearchItemModel
            val searchItem =
                WorkfileSearchItemModel.Companion.fromWorkfileSearchResult(
                    result,
                    appViewModel.workerID,
                    appViewModel.repairer.isEstimatingOnly
                )

            // The dropdown's items carry the selection through each PickerItem's isSelected flag,
            // while its selectedItem is left null.
            return TimeClockRepairOrderModel(
                repairer = appViewModel.repairer,
                searchItem = searchItem,
                isAssignedToCurrentUser = isAssignedToCurrentUser,
                laborAccounts = laborAccounts,
                selectedLaborAccount = selectedLaborAccount,
                laborTypeDropDownModel = dropDownModel
            )
        }

        /**
         * Maps a model to the punch payload. The repair order number falls back to an empty
         * string when it is null. With no labor account selected, laborAccountId is null and
         * laborAccountName is empty.
         */
        fun toTimecardPunchRepairOrder(model: TimeClockRepairOrderModel): TimecardPunchRepairOrder =
            TimecardPunchRepairOrder(
                repairOrderId = model.id,
                repairOrderNumber = model.repairOrderNumber ?: "",
                laborAccountId = model.selectedLaborAccount?.id,
                laborAccountName = model.selectedLaborAccount?.name ?: ""
            )
    }
}
