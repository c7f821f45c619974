/*
 * Wraps a checklist item record for display and swipe handling: the constructor copies key fields,
 * and updateWithDomainObject merges a fresh record into the held one and refreshes names, status
 * and the modified-by text from the newest history entry. Locking, authorization and editability
 * are computed on demand from the item type, the vehicle and the optional authorization service.
 * During a swipe the caller sets isSavingActionLeft or isSavingActionRight, reads
 * statusForSwipeActionOrCurrent for the pending status, applies updateStatusForCellAction, and
 * calls setIsSavingComplete when done. The button text and color methods throw for states they do
 * not cover, such as an Unknown status.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItems

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.SopItemType
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common.ISopItemData
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItems.swipe.CellActionInfo
import com.belremex.cccone.views.workFile.models.ImmutableVehicle
import com.belremex.framework.core.android.tools.ITimeFormatProvider
import com.belremex.framework.core.android.tools.equalsIgnoreCase
import com.belremex.framework.core.common.tools.DateTimeUtil
import com.belremex.framework.core.common.ui.ViewModel
import java.util.Date

/**
 * The model for a checklist sops item.
 * Provides computed properties to support handling different types of sops items.
 */
@Suppress("MemberVisibilityCanBePrivate")
open class ChecklistSopItemModel(
    item: WorkFileSopItem?,
    private val vehicle: ImmutableVehicle? = null,
    private val authorizationService: AuthorizationService? = null,
    private val timeFormatProvider: ITimeFormatProvider? = null,
    private var alternateLanguageEnabled: Boolean
) : ViewModel<WorkFileSopItem>(item),
    ISopItemData {

    // region Properties

    var name: String? = null

    var itemDescription: String? = null

    override var workfileID: Long = 0

    override var repairOrderSopItemID: Long = 0

    override var defaultName: String = ""

    override var status: WorkFileSopItemStatusType = WorkFileSopItemStatusType.Unknown

    override var sopItemType: SopItemType? = null

    override var attachmentGuid: String? = null

    override var note: String? = null

    var unauthorizedItemReason: String = ""

    var modifiedByDisplayText: String = ""

    var isModifiedByInfoVisible: Boolean = false

    /**
     * Second-language name; it replaces name only when it is non-empty and the alternate language
     * is enabled.
     */
    private var alternateName: String? = null

    private var alternateDescription: String? = null

    /**
     * Set while a left swipe action is being saved; the left flag wins over the right one in
     * statusForSwipeActionOrCurrent.
     */
    var isSavingActionLeft: Boolean = false

    var isSavingActionRight: Boolean = false

    /**
     * Declared before the init block, so item is already assigned when init calls
     * updateWithDomainObject; otherwise sopItem would fail its requireNotNull.
     */
    var item : WorkFileSopItem? = item

    init {
        workfileID = item?.workfileID ?: 0L
        repairOrderSopItemID = item?.repairOrderSopItemID ?: 0L
        defaultName = item?.sopItemName?: ""
        status = item?.sopItemStatus ?: WorkFileSopItemStatusType.Unknown
        sopItemType = item?.sopItemType
        unauthorizedItemReason = UNAUTHORIZED_ITEM_REASON_TEXT
        modifiedByDisplayText = ""

        // Fills in the names, descriptions and modified-by text; with a null item these keep their
        // defaults, and sopItem throws if read.
        item?.let {
            updateWithDomainObject(it)
        }
    }

    // endregion

    // region Convenience Methods

    val sopItem: WorkFileSopItem
        get() = requireNotNull(item)

    private val requiredRoleId: Int?
        get() = sopItem.requiredRoleID

    val sequence: Int
        get() = sopItem.sequence

    val isMandatory: Boolean
        get() = sopItem.isMandatory

    val nameLabel: String
        get() = sopItem.getTitleWithStatus(alternateLanguageEnabled)

    fun isLocked(): Boolean {

        // Any non-blank reason locks the item; a null reason, which comes from a recognized type
        // with no restriction, leaves it unlocked.
        return getLockedItemReason()?.isNotBlank() ?: false
    }

    fun isEditable(): Boolean {

        // This reduces to authorized and (unlocked or complete): an authorized user on a completed
        // Form Letter item, which is locked, can still edit it.
        return (isUserAuthorized() && !isLocked()) ||
               (isUserAuthorized() && isLocked() && isComplete())
    }

    override fun isComplete(): Boolean {

        // Unknown counts as not complete; only the two decided outcomes count as complete.
        return (status == WorkFileSopItemStatusType.Positive) ||
               (status == WorkFileSopItemStatusType.Negative)
    }

    private fun isSaving(): Boolean {

        return isSavingActionRight || isSavingActionLeft
    }

    fun isBooleanType(): Boolean {

        return sopItemType?.isBooleanType ?: false
    }

    fun isComplexEditType(): Boolean {

        return sopItemType?.isComplexEditType ?: false
    }

    fun isUserAuthorized(): Boolean {

        val userRoleId = requiredRoleId

        // With no required role or no service, no check is made and the user counts as authorized.
        if (userRoleId == null || authorizationService == null) return true

        return authorizationService.hasRole(userRoleId)
    }

    // for Boolean types
    fun getOppositeButtonText(): String {

        // Returns the label for switching to the other outcome: a Positive PassFail gives FAIL, a
        // Negative YesNo gives YES, and a Positive Checkbox gives INCOMPLETE.
        when (sopItemType) {
            SopItemType.PassFail -> {
                if (status == WorkFileSopItemStatusType.Positive) {
                    return "FAIL"
                } else if (status == WorkFileSopItemStatusType.Negative) {
                    return "PASS"
                }
            }
            SopItemType.YesNo -> {
                if (status == WorkFileSopItemStatusType.Positive) {
                    return "NO"
                } else if (status == WorkFileSopItemStatusType.Negative) {
                    return "YES"
                }
            }
            SopItemType.Checkbox -> {
                if (status == WorkFileSopItemStatusType.Positive) {
                    return "INCOMPLETE"
                }
            }
            else -> {
                // ignore
            }
        }

        // Reached for any other type, for any Unknown status, and for a Checkbox that is not
        // Positive.
        throw UnsupportedOperationException(
            "no opposite button text for type="
            + "${sopItemType?.name} / name=${status.name}"
        )
    }

    fun getOppositeButtonColor(): Int {

        return when {
            // A Positive Checkbox is tested first, so it gets blue instead of the red that other
            // Positive items get.
            sopItemType == SopItemType.Checkbox && status == WorkFileSopItemStatusType.Positive -> {
                R.color.primaryBlue
            }

            status == WorkFileSopItemStatusType.Positive -> {
                R.color.indicator_red
            }

            // Negative yields green for every type, Checkbox included.
            status == WorkFileSopItemStatusType.Negative -> {
                R.color.secondaryGreen
            }

            else -> {
                throw UnsupportedOperationException(
                    "no opposite button color for type="
                    + "${sopItemType?.name} / name=${status.name}"
                )
            }
        }
    }

    fun statusForSwipeActionOrCurrent(): WorkFileSopItemStatusType {
        if (isSaving()) {
            // A left swipe maps to Positive; a right swipe resets a Checkbox to Unknown and makes
            // other types Negative.
            return when (isSavingActionLeft) {
                true -> WorkFileSopItemStatusType.Positive
                else -> if (sopItemType == SopItemType.Checkbox) {
                    WorkFileSopItemStatusType.Unknown
                } else {
                    WorkFileSopItemStatusType.Negative
                }
            }
        }

        return this@ChecklistSopItemModel.status
    }

    fun updateStatusForCellAction(cellAction: CellActionInfo) {
        val cellActionName = cellAction.name
        // Names are matched ignoring case, and an unmatched name leaves status unchanged; DONE
        // sets Positive just as PASS and YES do.
        if (cellActionName.equalsIgnoreCase("FAIL")
                || cellActionName.equalsIgnoreCase("NO")) {
            status = WorkFileSopItemStatusType.Negative
        } else if (cellActionName.equalsIgnoreCase("INCOMPLETE")) {
            status = WorkFileSopItemStatusType.Unknown
        } else if (cellActionName.equalsIgnoreCase("PASS")
                || cellActionName.equalsIgnoreCase("DONE")
                || cellActionName.equalsIgnoreCase("YES")) {
            status = WorkFileSopItemStatusType.Positive
        }
    }

    fun getLockedItemReason() : String? {

        // always lock unrecognized sopItems
        val sopItemType = sopItemType ?: return DEFAULT_UNSUPPORTED_FEATURE_ITEM_REASON_TEXT

        // A null type has already returned the default reason, so the item is locked; among known
        // types only those below can give a reason.
        return when (sopItemType) {

            SopItemType.ConvertRO -> CONVERT_RO_UNSUPPORTED_FEATURE_ITEM_REASON_TEXT

            SopItemType.Signature -> SIGNATURE_UNSUPPORTED_FEATURE_ITEM_REASON_TEXT

            SopItemType.FormLetter -> {
                when (isComplete()) {
                    // A completed Form Letter gets the permission text instead of the form letter
                    // text; either way it counts as locked.
                    true -> UNAUTHORIZED_ITEM_REASON_TEXT

                    else -> FORM_LETTER_UNSUPPORTED_FEATURE_ITEM_REASON_TEXT
                }
            }

            SopItemType.UPD -> {
                // These items need a vehicle marked valid; a null vehicle locks them as well.
                when (vehicle?.isVehicleValid == true) {
                    true -> null

                    else -> PRIOR_DAMAGE_VEHICLE_REQUIRED_REASON_TEXT
                }
            }

            else -> null
        }
    }

    fun enableAlternateLanguage() {

        alternateLanguageEnabled = true
        // Applies the alternates now; later updateWithDomainObject calls reapply them, since the
        // flag stays true.
        setAlternateNameAndDescription()
    }

    private fun setAlternateNameAndDescription() {

        // Null or empty alternates keep the current name or description.
        if (alternateName?.isNotEmpty() == true) {
            name = alternateName
        }

        if (alternateDescription?.isNotEmpty() == true) {
            itemDescription = alternateDescription
        }
    }

    /**
     * Clears both swipe flags, so statusForSwipeActionOrCurrent returns the stored status again.
     */
    fun setIsSavingComplete() {
        isSavingActionLeft = false
        isSavingActionRight = false
    }

    fun updateWithDomainObject(workfileSopItemUpdated: WorkFileSopItem) {

        // region Update Domain Object

        val sopItem = sopItem

        // The updated object may be the same instance as the current one
        if (sopItem !== workfileSopItemUpdated) {
            // Merges the new values into the held instance; the fields below are read from that
            // merged instance.
            sopItem.update(workfileSopItemUpdated)
        }

        // endregion

        // region Update Model

        workfileID = sopItem.workfileID
        repairOrderSopItemID = sopItem.repairOrderSopItemID
        // Resets name to the default language first; the alternates overwrite it below only when
        // enabled.
        name = sopItem.sopItemName
        defaultName = sopItem.sopItemName
        alternateName = sopItem.sopItemName2
        itemDescription = sopItem.sopItemDescription
        alternateDescription = sopItem.sopItemDescription2
        status = sopItem.sopItemStatus
        sopItemType = sopItem.sopItemType
        unauthorizedItemReason = UNAUTHORIZED_ITEM_REASON_TEXT

        if (alternateLanguageEnabled) {
            setAlternateNameAndDescription()
        }

        val historyItems = sopItem.historyItems

        // get most recent history item
        var mostRecentHistoryItem = if (historyItems.iterator().hasNext()) {
            // Seeds the search with the first entry, taken from a separate iterator.
            historyItems.iterator().next()
        } else {
            null
        }

        // This fresh iterator yields the first entry again; comparing that entry with itself
        // changes nothing.
        val historyIterator = historyItems.iterator()
        var mostRecentDate: Date

        // With a single entry the loop is skipped and that entry is used.
        if (mostRecentHistoryItem != null && historyIterator.hasNext()) {
            mostRecentDate = requireNotNull(mostRecentHistoryItem).createdDateTime
            do {
                val sopItemHistoryToCompare = historyIterator.next()
                val compareDate = sopItemHistoryToCompare.createdDateTime

                // is this a newer history item?
                if (mostRecentDate.compareTo(compareDate) < 0) {
                    mostRecentHistoryItem = sopItemHistoryToCompare
                    mostRecentDate = compareDate
                }
            } while (historyIterator.hasNext())
        }

        if (mostRecentHistoryItem != null) {
            requireNotNull(mostRecentHistoryItem)
            val createdByFullName: String = mostRecentHistoryItem.getCreatedByFullName()
            val createdDateTime: Date = mostRecentHistoryItem.createdDateTime

            // Set only when history exists; with no history, both the flag and the text keep their
            // previous values.
            isModifiedByInfoVisible = isComplete()
            // Builds the creator's full name, a comma, then the date formatted with the fixed
            // month/day/year pattern and the provider's time format; timeFormatProvider must be
            // supplied whenever history exists, or this throws.
            modifiedByDisplayText = "$createdByFullName, ${
                DateTimeUtil.convertToFriendlyDateTimeString(
                    createdDateTime,
                    "MM/dd/yyyy ",
                    timeFormatProvider!!.formatString
                )
            }"
        }

        // Points the model at the passed instance, which may differ from the one just merged into.
        item = workfileSopItemUpdated
        // endregion
    }

    // endregion
}

//Private
private const val UNAUTHORIZED_ITEM_REASON_TEXT: String = "Insufficient permission to complete."
/**
 * These reasons are returned by getLockedItemReason, and any non-blank result locks the item.
 */
private const val CONVERT_RO_UNSUPPORTED_FEATURE_ITEM_REASON_TEXT: String = "Requires CCC Desktop or Touch to complete."
private const val SIGNATURE_UNSUPPORTED_FEATURE_ITEM_REASON_TEXT: String = "Requires CCC Touch to complete."
private const val FORM_LETTER_UNSUPPORTED_FEATURE_ITEM_REASON_TEXT: String = "Requires CCC Desktop to complete."
private const val PRIOR_DAMAGE_VEHICLE_REQUIRED_REASON_TEXT = "Specify vehicle to complete."
private const val DEFAULT_UNSUPPORTED_FEATURE_ITEM_REASON_TEXT: String = "Checklist item is not supported in this app version."

const val CHECKLIST_ITEM_UPDATE_FAILED_ERROR_MESSAGE = "Failed to update Checklist item"
