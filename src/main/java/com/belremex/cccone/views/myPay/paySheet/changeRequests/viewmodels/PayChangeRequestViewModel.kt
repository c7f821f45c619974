/*
 * Drives a pay change request form. It decides which field view models are shown for the selected
 * request type, keeps a submit-enabled flag in step with field validity, and posts either a labor
 * request or an "other" request through the payroll service. Built with an existing labor
 * assignment, it starts locked to the pay adjustment type, with the RO, labor type and hours from
 * that row read-only. bind(), started from init, collects each field's flow and routes changes
 * into onSelectedRequestTypeChange and onRequiredFieldChange. When a labor type is picked for an
 * RO that the delegate has an assignment for, the form switches itself into a pay adjustment for
 * that assignment.
 */
package com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.payroll.LaborAccount
import com.belremex.cccone.domainobjects.payroll.payChange.CreateLaborPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.CreateOtherPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.views.myPay.paySheet.paysheetView.flatRate.PaysheetFlatRateRowViewModel
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.collections.compactMap
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.ui.android.ApplicationDialog
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A non-null existingLaborAssignment picks the adjustment setup for every field initializer below.
 * It is also copied into a mutable property that onLaborTypeChanged can replace later.
 */
class PayChangeRequestViewModel(
    private val delegate: PayChangeRequestDelegate,
    private val appViewModel: AppViewModel,
    private val corePayrollService: ICorePayrollManagementService,
    private val requestTypeFactory: IPayChangeRequestTypeFactory,
    existingLaborAssignment: PaysheetFlatRateRowViewModel? = null,
    val appDialog: ApplicationDialog,
    val analyticsService: IAnalyticsService
) : ViewModel() {

    /*PROPERTIES*/

    //Constants
    val title = "Pay Request"

    /*VARIABLES*/

    //General
    private val currencyFormat = DecimalFormat("$#,##0.00").apply {
        // The '$' is a literal prefix, so 1234.5 is shown as "$1,234.50". The format is handed
        // only to the amount field.
        minimumFractionDigits = 2
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * This mirrors _createdPayRequestFlow and is written only through setCreatedPayRequest.
     */
    private var createdPayRequest: CreatedNewPayRequest? = null

    //requests type Types
    private var selectedRequestType: PaychangeRequestType? = null

    /**
     * onSubmitRequest reads this to choose between attaching the new request to the row and
     * emitting a CreatedNewPayRequest event.
     */
    private var existingLaborAssignment: PaysheetFlatRateRowViewModel? = existingLaborAssignment
    private val workerId = appViewModel.workerId
    private val userId = appViewModel.userId
    /**
     * Only the non-labor submit path reads this id.
     */
    private var paysheetId: Long? = requestTypeFactory.context.paysheetId.toLong()
    /**
     * The id is the enum ordinal and the display text is the type's displayName. bind() maps a
     * selection back to a type by its display text, so the two must match.
     */
    private var selectedPayAdjustmentItem = BottomSheetPickerItem(
        PaychangeRequestType.PAY_ADJUSTMENT.ordinal.toLong(),
        PaychangeRequestType.PAY_ADJUSTMENT.displayName,
        PaychangeRequestType.PAY_ADJUSTMENT
    )
    /**
     * Returning null for PAY_ADJUSTMENT keeps it out of the user-selectable list, so that type can
     * only be reached through an existing or found labor assignment.
     */
    val types = requestTypeFactory.getTypes().compactMap { it ->
        if (it == PaychangeRequestType.PAY_ADJUSTMENT) {
            null
        } else {
            BottomSheetPickerItem(it.ordinal.toLong(), it.displayName, it)
        }
    }
    /**
     * While this is true, clearFields keeps the RO and labor type values. It is set back to false
     * right after bind() in init, so during construction it only covers a type change handled
     * while bind() runs.
     */
    private var isConvertingToPayAdjusment = existingLaborAssignment != null

    /*FIELDS*/

    //Request Type Drop down
    var requestTypeFieldVM = if (existingLaborAssignment != null) {
        // Adjustment mode: the picker holds just the adjustment item, preselected and locked.
        PayChangeRequestDropDownFieldVM(
            pickerItems = mutableListOf(selectedPayAdjustmentItem),
            selectedItem = selectedPayAdjustmentItem,
            isRequired = true,
            isReadOnly = true
        )
    } else {
        // New request: every selectable type is offered and nothing is preselected.
        PayChangeRequestDropDownFieldVM(pickerItems = types.toMutableList())
    }

    //RO
    var roFieldVM: FormFieldPropertyViewModel<RepairOrderDetails> = if (existingLaborAssignment != null) {
        // The RO is prefilled from the row, with its number as the field text. vehicleInfo stays
        // null because the vehicle description is only used when no existing assignment is set.
        FormFieldPropertyViewModel(
            FormFieldProperty(
                existingLaborAssignment!!.roNumber,
                value = RepairOrderDetails(
                    roId = existingLaborAssignment!!.roId,
                    roNumber = existingLaborAssignment!!.roNumber,
                    vehicleInfo = null
                )
            )
        )
    } else {
        FormFieldPropertyViewModel(
            FormFieldProperty<RepairOrderDetails>("", value = null)
        )
    }

    //Labor Type
    var laborTypeFieldVM = if (existingLaborAssignment != null) {
        // Only the row's own account is offered, and it cannot be changed.
        PayChangeRequestLaborTypeViewModel(
            laborAccounts = listOf(existingLaborAssignment!!.laborAccount),
            existingAccount = existingLaborAssignment!!.laborAccount,
            isReadOnly = true
        )
    } else {
        PayChangeRequestLaborTypeViewModel(laborAccounts = appViewModel.laborAccounts)
    }

    //Assigned Hours
    var assignedHoursFieldVM = if (existingLaborAssignment != null) {
        PayChangeRequestHoursFieldVM(
            type = PayChangeRequestFieldType.ASSIGNED_HOURS,
            initialAmount = try {
                // A parse failure falls back to 0.0, so "2.5" shows 2.5 and "n/a" shows 0.0.
                existingLaborAssignment!!.assignedHours.toDouble()
            } catch (err: NumberFormatException) {
                0.0
            },
            isReadOnly = true
        )
    } else {
        PayChangeRequestHoursFieldVM(
            type = PayChangeRequestFieldType.ASSIGNED_HOURS
        )
    }

    //Unpaid Hours
    var unpaidHoursFieldVM = if (existingLaborAssignment != null) {
        PayChangeRequestHoursFieldVM(
            type = PayChangeRequestFieldType.UNPAID_HOURS,
            initialAmount = try {
                // Same fallback as the assigned hours: unparsable text becomes 0.0.
                existingLaborAssignment!!.unpaidHours.toDouble()
            } catch (err: NumberFormatException) {
                0.0
            },
            isReadOnly = true
        )
    } else {
        PayChangeRequestHoursFieldVM(
            type = PayChangeRequestFieldType.UNPAID_HOURS
        )
    }

    //Hours
    var hoursFieldVM = if (existingLaborAssignment != null) {
        // In adjustment mode the hours field stays editable, because it carries the adjusted value
        // the request submits.
        PayChangeRequestHoursFieldVM(
            type = PayChangeRequestFieldType.HOURS,
            isReadOnly = false,
            isEnabled = true
        )
    } else {
        PayChangeRequestHoursFieldVM(type = PayChangeRequestFieldType.HOURS)
    }

    //Amount
    var amountFieldVM = PayChangeRequestAmountFieldVM(
        currencyFormat = currencyFormat
    )

    //Comments
    var commentsFieldVM = PayChangeRequestCommentsVM()

    //Button state
    private val _isSubmitButtonEnabledFlow = MutableStateFlow(false)
    /**
     * This stays false until onRequiredFieldChange finds every listed field valid. Every request
     * type switch resets it to false.
     */
    val isSubmitButtonEnabledFlow = _isSubmitButtonEnabledFlow.asStateFlow()

    /**
     * Two copies of the visible fields are kept: this flow feeds the UI, while requestFields is
     * what validation iterates over. Both start with just the request type picker.
     */
    private val _requestFieldsFlow =
        MutableStateFlow<List<PayChangeRequestFieldVM?>>(mutableStateListOf(requestTypeFieldVM))
    val requestFieldsFlow: StateFlow<List<PayChangeRequestFieldVM?>> = _requestFieldsFlow
    private var requestFields = mutableStateListOf<PayChangeRequestFieldVM?>(requestTypeFieldVM)

    //Events
    private val _createdPayRequestFlow = MutableStateFlow<CreatedNewPayRequest?>(null)
    val createdPayRequestFlow: StateFlow<CreatedNewPayRequest?> = _createdPayRequestFlow

    //Missing info fields
    var payChangeMissingFormFieldROVM = PayChangeMissingFormFieldROVM(roFieldVM)

    /*FUNCTIONS*/

    private fun setRequestFields(newValue: SnapshotStateList<PayChangeRequestFieldVM?>) {
        // requestFields is cleared and refilled so the same snapshot list instance stays in use,
        // while the flow is given newValue itself.
        requestFields.clear()
        requestFields.addAll(newValue)
        _requestFieldsFlow.value = newValue
    }

    //Created pay request value setter
    private fun setCreatedPayRequest(newValue: CreatedNewPayRequest?) {
        // Keeping the field and the flow in step lets the submit path read the value without
        // collecting the flow.
        createdPayRequest = newValue
        _createdPayRequestFlow.value = newValue
    }

    /**
     * With an existing assignment, the full adjustment field set is installed before bind(), so
     * the first validation pass covers all of those fields.
     */
    init {
        //Not request type pay sheet, then we are creating a new adjustment to labor assignment
        if (existingLaborAssignment != null) {
            //Creating a set of items that interact with labor rows
            setRequestFields(
                mutableStateListOf(
                    requestTypeFieldVM,
                    payChangeMissingFormFieldROVM,
                    laborTypeFieldVM,
                    assignedHoursFieldVM,
                    unpaidHoursFieldVM,
                    hoursFieldVM,
                    commentsFieldVM
                )
            )
        }

        // bind() must come after the field list is set, and before the conversion flag is cleared
        // on the next line.
        bind()

        //Set after init bind
        isConvertingToPayAdjusment = false

    }

    //Bind
    private fun bind() {
        //Listen for request type change
        viewModelScope.launch {
            // Each non-null selection is mapped from its display text to a type. The field set is
            // rebuilt first, and validation runs afterwards with the picked item as the changed
            // value, so the reset from the type change doesn't overwrite the new result.
            requestTypeFieldVM.selectedItemFlow.collectLatest { selection ->
                if (selection != null) {
                    selectedRequestType =
                        PaychangeRequestType.getTypesFromDisplayName(selection.display)

                    onSelectedRequestTypeChange(selectedRequestType)

                    onRequiredFieldChange(selection, requestTypeFieldVM)
                }
            }
        }

        //ROVM
        payChangeMissingFormFieldROVM.bindViewModelFlows(viewModelScope)

        //RO field
        viewModelScope.launch {
            // A chosen RO enables hours, comments and labor type. MISSING_LABOR leaves those
            // disabled until an RO is present.
            roFieldVM.model.collectLatest { roFieldProperty ->
                if (roFieldProperty.value != null) {
                    onROInfoChanged()
                }
            }
        }

        //Hours Field change
        viewModelScope.launch {
            // Each hours edit re-runs validation with the new text.
            hoursFieldVM.textFlow.collectLatest { hoursAmount ->
                onRequiredFieldChange(hoursAmount, hoursFieldVM)
            }
        }

        //Amount field change
        viewModelScope.launch {
            // Each amount edit re-runs validation with the new text.
            amountFieldVM.textFlow.collectLatest { amount ->
                onRequiredFieldChange(amount, amountFieldVM)
            }
        }

        //Convert to Adjustment trigger
        viewModelScope.launch {
            // The picker item wraps a LaborAccount. The conversion attempt runs first, and only
            // then is validity rechecked using the account name.
            laborTypeFieldVM.selectedItemFlow.collectLatest {
                it?.let { selectedLaborAccount ->
                    val laborAccount: LaborAccount = selectedLaborAccount.item as LaborAccount

                    //Labor type field changed item
                    onLaborTypeChanged(laborAccount)

                    //Check fields validity
                    onRequiredFieldChange(laborAccount.name, laborTypeFieldVM)
                }
            }
        }

        //Comment field change
        viewModelScope.launch {
            // Comments count toward validity only when the current type marked them required.
            commentsFieldVM.textFlow.collectLatest { comment ->
                onRequiredFieldChange(comment, commentsFieldVM)
            }
        }
    }

    //Helper function to clear all fields
    private fun clearFields() {
        // During conversion, the RO and labor type are kept because they identify the assignment
        // being adjusted. Only the editable values are wiped.
        if (!isConvertingToPayAdjusment) {
            //Requests that require RO and Labor Type lookups
            payChangeMissingFormFieldROVM.clearField()
            laborTypeFieldVM.clearField()
        }
        hoursFieldVM.clearField()
        amountFieldVM.clearField()
        commentsFieldVM.clearField()

    }

    //Selected request type change
    private fun onSelectedRequestTypeChange(selectedType: PaychangeRequestType?) {

        //Reset fields
        clearFields()

        // This loops over the field set that was showing before the switch and drops every
        // required flag except the picker's. The branch below then marks the fields the new type
        // needs.
        requestFields.forEach { field ->
            if (field?.type != PayChangeRequestFieldType.REQUEST_TYPE) {
                field?.isRequired = false
            }
        }

        when (selectedType) {
            // Money-only types: just the amount is required, and comments are optional.
            PaychangeRequestType.ADVANCE, PaychangeRequestType.BONUS_ADJUSTMENT, PaychangeRequestType.COMMISSION_ADJUSTMENT -> {
                amountFieldVM.isEnabled = true
                amountFieldVM.isRequired = true

                commentsFieldVM.isEnabled = true

                setRequestFields(
                    mutableStateListOf(
                        requestTypeFieldVM,
                        amountFieldVM,
                        commentsFieldVM
                    )
                )
            }

            // Time-off types: just the hours are required.
            PaychangeRequestType.PTO, PaychangeRequestType.STO -> {
                hoursFieldVM.isEnabled = true
                hoursFieldVM.isRequired = true

                commentsFieldVM.isEnabled = true

                setRequestFields(
                    mutableStateListOf(
                        requestTypeFieldVM,
                        hoursFieldVM,
                        commentsFieldVM
                    )
                )
            }

            // Each of these fields is enabled only if an RO is already known. For example, with no
            // RO picked, hours, comments and labor type stay disabled until onROInfoChanged runs.
            PaychangeRequestType.MISSING_LABOR -> {
                hoursFieldVM.isEnabled = payChangeMissingFormFieldROVM.roDetails != null
                hoursFieldVM.isRequired = true

                commentsFieldVM.isEnabled = payChangeMissingFormFieldROVM.roDetails != null
                commentsFieldVM.isRequired = true

                laborTypeFieldVM.isEnabled = payChangeMissingFormFieldROVM.roDetails != null
                laborTypeFieldVM.isRequired = true

                setRequestFields(
                    mutableStateListOf(
                        requestTypeFieldVM,
                        payChangeMissingFormFieldROVM,
                        laborTypeFieldVM,
                        hoursFieldVM,
                        commentsFieldVM
                    )
                )
            }

            // The fields that identify the assignment are locked, and only hours (required) and
            // comments stay editable.
            PaychangeRequestType.PAY_ADJUSTMENT -> {
                requestTypeFieldVM.isReadOnly = true

                payChangeMissingFormFieldROVM.isReadOnly = true

                laborTypeFieldVM.isReadOnly = true
                assignedHoursFieldVM.isReadOnly = true
                unpaidHoursFieldVM.isReadOnly = true
                hoursFieldVM.isRequired = true


                setRequestFields(
                    mutableStateListOf(
                        requestTypeFieldVM,
                        payChangeMissingFormFieldROVM,
                        laborTypeFieldVM,
                        assignedHoursFieldVM,
                        unpaidHoursFieldVM,
                        hoursFieldVM,
                        commentsFieldVM
                    )
                )
            }
            // A display name that maps to no type ends up here. It is only traced, and the field
            // set stays as it was.
            null -> {
                Tracer.traceWarning("selectedRequestType shouldn't be null")
            }
        }

        // Every switch disables submit until the next field change revalidates.
        _isSubmitButtonEnabledFlow.value = false
    }

    //Field value change
    private fun onRequiredFieldChange(value: Any?, fieldVM: PayChangeRequestFieldVM?) {
        // Edits to fields that are not required don't change the flag. A null fieldVM skips this
        // check and revalidates the whole list.
        if (fieldVM != null && !fieldVM.isRequired) {
            return
        }

        // The changed field is judged on the incoming value, and the other fields on their stored
        // state, so every listed field must be valid, required or not. A null entry counts as
        // invalid. For PTO showing [type, hours, comments], typing "8" checks hours with "8" and
        // checks the other two through isValueValid.
        _isSubmitButtonEnabledFlow.value =
            requestFields.all { field ->
                if (fieldVM != null && fieldVM.getId() == field?.getId()) {
                    fieldVM.validateOnValueChange(value)
                } else {
                    field?.isValueValid() ?: false
                }
            }
    }

    //RO change
    private fun onROInfoChanged() {
        //Update fields
        hoursFieldVM.isEnabled = true
        // These are enabled whatever the current type is.
        commentsFieldVM.isEnabled = true
        laborTypeFieldVM.isEnabled = true
    }

    //Labor Type change
    private fun onLaborTypeChanged(account: LaborAccount) {
        // A missing RO is only traced. Execution continues, and the lookup below then yields null.
        if (payChangeMissingFormFieldROVM.roDetails == null) {
            Tracer.traceError(
                CCCException("Missing RO details at OnLaborTypeChanged"),
                "Missing RO details to continue"
            )
        }

        // The delegate looks up an existing labor row by RO id and labor account.
        val foundAssignment: PaysheetFlatRateRowViewModel? = payChangeMissingFormFieldROVM.roDetails?.let { roDetails ->
            delegate.getLaborAssignment(
                roDetails.roId,
                account
            )
        }

        //Not found assignment, won't be able to request adjustment
        if (foundAssignment == null) {
            // With no row to adjust, the request stays as it is and comments become required.
            commentsFieldVM.isRequired = true
            return
        }

        //Convert to Adjustment fields values and set availability
        viewModelScope.launch {
            // The flag is raised before the picker moves to pay adjustment, so the type change
            // that selection triggers keeps the RO and labor type. The 100 ms delay suspends
            // before the assignment and hours are filled in and the flag is lowered.
            isConvertingToPayAdjusment = true
            requestTypeFieldVM.selectedItem = selectedPayAdjustmentItem
            delay(100)
            // From this point, onSubmitRequest attaches the new request to the found row instead
            // of emitting a created event.
            existingLaborAssignment = foundAssignment
            assignedHoursFieldVM.amount = try {
                foundAssignment.assignedHours.toDouble()
            } catch (err: NumberFormatException) {
                0.0
            }

            unpaidHoursFieldVM.amount = try {
                foundAssignment.unpaidHours.toDouble()
            } catch (err: NumberFormatException) {
                0.0
            }
            isConvertingToPayAdjusment = false
        }

    }

    //Helper Function to reset fields focus when bottom sheet dismiss
    fun resetFieldsFocus() {
        // Focus is cleared on every field view model, including ones the current type doesn't
        // show.
        requestTypeFieldVM.isFocused = false

        payChangeMissingFormFieldROVM.isFocused = false

        laborTypeFieldVM.isFocused = false
        assignedHoursFieldVM.isFocused = false
        unpaidHoursFieldVM.isFocused = false

        hoursFieldVM.isFocused = false

        amountFieldVM.isFocused = false

        commentsFieldVM.isFocused = false
    }

    //Creation of new pay request
    @Throws(CCCBusinessLogicException::class)
    suspend fun onSubmitRequest() {
        // Without a chosen type, submit does nothing.
        if (selectedRequestType == null) {
            return
        }

        val requestApiType = selectedRequestType!!.apiValue

        // isLaborType picks the path. The labor path needs hours, an RO and a labor account, and
        // throws CCCBusinessLogicException when hours or the RO are missing.
        when (selectedRequestType!!.isLaborType) {
            true -> {
                //Labor pay request
                val hours: Double = hoursFieldVM.amount
                    ?: throw CCCBusinessLogicException("Unable to create labor pay request. Missing hours info)")
                val roDetails = payChangeMissingFormFieldROVM.roDetails
                    ?: throw CCCBusinessLogicException("Unable to create labor pay request. Missing RO details")
                val laborAccount: LaborAccount = laborTypeFieldVM.selectedItem?.item as LaborAccount

                //Build labor pay request
                val payRequestModel = CreateLaborPayRequest(
                    workerId,
                    requestApiType,
                    roDetails.roId,
                    laborAccount.id,
                    hours,
                    commentsFieldVM.text
                )

                // The service returns the new request's id, which PayRequest.create wraps along
                // with the RO and account.
                val payRequestId = corePayrollService.postLaborPayRequest(payRequestModel, userId.toInt())

                val payRequestVM = PayRequest.create(
                    payRequestId,
                    selectedRequestType!!.apiValue,
                    roDetails.roId,
                    roDetails.roNumber,
                    laborAccount
                )

                // The delegate is told about the new request before analytics and the completion
                // event.
                delegate.onNewPayRequestAdded(payRequestVM)

                //Track labor pay submit event
                analyticsService.trackEvent(
                    "Pay",
                    "mp_pr_created",
                    selectedRequestType!!.analyticLabel
                )

                //Existed labor assignment
                if (existingLaborAssignment != null) {
                    // Attaching the request to the existing row is the only outcome here; no
                    // CreatedNewPayRequest is emitted.
                    existingLaborAssignment?.payRequest = payRequestVM
                } else {
                    //Assignment doesn't exist, set actions
                    setCreatedPayRequest(
                        CreatedNewPayRequest(
                            payRequestVM,
                            roDetails.vehicleInfo?.getVehicleDescription()
                        )
                    )
                }
            }

            // Other requests carry no RO or account. Hours and amount are both passed, and
            // whichever field the type didn't show is sent as its current value, which may be
            // null.
            false -> {
                //Other pay requests don't require RO and Labor type
                if (paysheetId == null) {
                    throw CCCBusinessLogicException("Unable to create other pay request. Missing paysheet id")
                }

                //Build pay request
                val payRequestModel = CreateOtherPayRequest(
                    workerId,
                    requestApiType,
                    hoursFieldVM.amount,
                    amountFieldVM.amount,
                    paysheetId!!,
                    commentsFieldVM.text
                )

                // Failures from the service propagate to the caller of onSubmitRequest, before the
                // delegate or analytics are reached.
                val payRequestId = corePayrollService.postOtherPayRequest(payRequestModel, userId.toInt())

                //Create request to set on delegate
                val payRequestVM = PayRequest.create(payRequestId, selectedRequestType!!.apiValue)

                //Set delegate onSuccess creation
                delegate.onNewPayRequestAdded(payRequestVM)

                //Track other pay request submit event
                analyticsService.trackEvent(
                    "Pay",
                    "mp_pr_created",
                    selectedRequestType!!.analyticLabel
                )

                //Set events to finish and show toast
                setCreatedPayRequest(
                    CreatedNewPayRequest(payRequestVM)
                )
            }
        }
    }

    //Helper
    fun trackCreatePayRequestError() {
        // This is the same "Pay" category as the success event, with no label attached.
        analyticsService.trackEvent(
            "Pay",
            "mp_error_pr_create",
            null
        )
    }

    //Bottom sheet on dismiss
    fun onBottomSheetDismiss() {
        // Dismissing the bottom sheet only clears field focus; field values and the chosen type
        // are kept.
        resetFieldsFocus()
    }

}
