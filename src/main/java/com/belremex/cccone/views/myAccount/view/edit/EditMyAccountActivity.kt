/*
 * Hosts the Compose edit screen and answers its callbacks through the delegate interface, turning
 * clicks into dialogs, pickers and view-model calls. onCreate builds the view model from the
 * injected services and sets the content. It then preloads data and applies any saved state in a
 * coroutine, and onSaveInstanceState hands the bundle back to the view model. A picker opened by
 * onDropDownClick records its target field in currentSelectedType so that
 * bottomSheetPickerItemSelected can route the choice and then clear it. Saving checks
 * connectivity, awaits the view model and finishes with a saved or cancelled result code.
 */
package com.belremex.cccone.views.myAccount.view.edit

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.activity.compose.setContent
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.BaseRFActivity
import com.belremex.cccone.app.ui.compose.component.TextFieldProperty
import com.belremex.cccone.services.worker.IWorkerService
import com.belremex.cccone.views.myAccount.MyAccountCache
import com.belremex.cccone.views.myAccount.viewmodel.MyAccountEditViewModel
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerAdapter
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerItem
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerListener
import com.belremex.cccone.views.workFile.areas.common.bottomSheet.BottomSheetPickerView
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.domainObjects.StatesList
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import com.squareup.otto.Bus
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

const val EDIT_ACCOUNT_REQUEST_CODE = 7373
/**
 * Result codes that onClosed sets, so the caller can tell a completed save from a cancel.
 */
const val EDIT_ACCOUNT_SAVED_RESULT = 74
const val EDIT_ACCOUNT_CANCEL_RESULT = 75
/**
 * Intent extra whose string onCreate passes to viewModel.preLoad; a missing extra passes null.
 */
const val EXTRA_DISPLAY_NAME = "EXTRA_DISPLAY_NAME"

/**
 * Edits the signed-in worker's personal, contact and emergency contact information.
 */
class EditMyAccountActivity : BaseRFActivity(), EditMyAccountDelegate, BottomSheetPickerListener {

    @Inject
    lateinit var workerService: IWorkerService

    @Inject
    lateinit var appViewModel: AppViewModel

    @Inject
    lateinit var connectivityService: NetworkConnectivityService

    @Inject
    lateinit var cache: MyAccountCache

    @Inject
    lateinit var states: StatesList

    @Inject
    lateinit var eventBus: Bus

    /**
     * Built in onCreate from the injected services rather than injected itself, so it exists only
     * after onCreate has run.
     */
    private lateinit var viewModel: MyAccountEditViewModel

    /**
     * The picker currently shown, kept so the selection callback can dismiss it.
     */
    private var bottomDialog: CCCBottomSheetDialog? = null
    /**
     * The field the open picker edits; while it is null, a selection updates nothing.
     */
    private var currentSelectedType: EditMyAccountCurrentSelectedType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = MyAccountEditViewModel(workerService, appViewModel, analyticsService, cache, states, eventBus)
        setContent {
            EditMyAccountView(viewModel, this)
        }

        // preLoad runs before restoreState in the same coroutine, so on recreation the saved edits
        // overwrite freshly loaded values instead of being replaced by them; on first launch
        // savedInstanceState is null and only preLoad runs.
        launch {
            viewModel.preLoad(intent.getStringExtra(EXTRA_DISPLAY_NAME))
            savedInstanceState?.let { viewModel.restoreState(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun tryUpdateEmployeeInfo(retry: Boolean) {
        // The offline path reports with retry false, so its error dialog offers no further
        // attempt; the user must save again.
        if (!connectivityService.isDeviceOnline()) {
            onUpdateEmployeeInfoError(DeviceOfflineException(), false)
            return
        }
        launch {
            try {
                // A false result leaves the screen open, and only true closes it with the saved
                // code. An exception goes to the error dialog with the caller's retry flag. That
                // flag defaults to true from the delegate and is false on the dialog's own retry,
                // so one failure allows at most one retry.
                if (viewModel.save()) {
                    onClosed(didSave = true)
                }
            } catch (ex: Exception) {
                onUpdateEmployeeInfoError(ex, retry)
            }
        }
    }

    /**
     * Shows the failure; with [retry] the user can try the save once more from the dialog.
     */
    override fun onUpdateEmployeeInfoError(exception: Exception, retry: Boolean) {
        appDialog.displayError(exception, getString(R.string.unable_to_save_changes), null) {
            if (retry) tryUpdateEmployeeInfo(false)
        }
    }

    override fun onPrimaryPhoneInfoClick() {
        appDialog.displayOkAlert(null, "Primary Phone", null)
    }

    override fun onDisplayNameInfoClick() {
        appDialog.displayOkAlert(null, "Display Name", null)
    }

    override fun onDateOfBirthClick(value: TextFieldProperty<Date>) {
        // Seeds the picker with the stored value so it opens on the current date of birth.
        val calendar = Calendar.getInstance().apply { time = value.value }
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            val date = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
            // A new property replaces the old one, keeping its required flag and max length and
            // marking it as user-edited through isInitState false.
            viewModel.dateOfBirth = TextFieldProperty(date, isRequired = value.isRequired, maxLength = value.maxLength, isInitState = false)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun onDropDownClick(
        items: List<BottomSheetPickerItem>,
        title: Int,
        value: String,
        selectedType: EditMyAccountCurrentSelectedType
    ) {
        val view = BottomSheetPickerView(this, title)
        // The current value is matched by display text to find the preselected row; indexOf gives
        // -1 when no item matches.
        val adapter = BottomSheetPickerAdapter(items, this, items.map { it.display }.indexOf(value), true)
        bottomDialog = CCCBottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            .initContentView(view.initBottomSheetPickerAdapter(adapter.initViewModel(viewModel)))
        bottomDialog!!.show()
        // Recorded so the later selection callback knows which field to change.
        currentSelectedType = selectedType
    }

    override fun bottomSheetPickerItemSelected(item: BottomSheetPickerItem) {
        // Each picker type maps to exactly one view-model update that takes the item's display
        // text.
        when (currentSelectedType) {
            EditMyAccountCurrentSelectedType.State -> viewModel.updateStateCode(item.display)
            EditMyAccountCurrentSelectedType.PrimaryPhone -> viewModel.updatePrimaryPhoneType(item.display)
            EditMyAccountCurrentSelectedType.AlterPhone -> viewModel.updateAlternatePhoneType(item.display)
            EditMyAccountCurrentSelectedType.EmergencyRelation -> viewModel.updateEmergencyRelationship(item.display)
            EditMyAccountCurrentSelectedType.EmergencyPrimaryPhone -> viewModel.updateEmergencyPrimaryPhoneType(item.display)
            EditMyAccountCurrentSelectedType.EmergencyAlterPhone -> viewModel.updateEmergencyAlternatePhoneType(item.display)
            null -> {}
        }
        bottomDialog?.dismiss()
        // Clearing the type after dismissal turns any later selection without a fresh
        // onDropDownClick into a no-op.
        currentSelectedType = null
    }

    override fun onInvalidRequest() {
        // Records the validation failure before telling the user the changes could not be saved.
        viewModel.trackValidateError()
        appDialog.displayOkAlert(null, getString(R.string.unable_to_save_changes), null)
    }

    override fun onClosed(didSave: Boolean) {
        setResult(if (didSave) EDIT_ACCOUNT_SAVED_RESULT else EDIT_ACCOUNT_CANCEL_RESULT)
        finish()
    }
}
