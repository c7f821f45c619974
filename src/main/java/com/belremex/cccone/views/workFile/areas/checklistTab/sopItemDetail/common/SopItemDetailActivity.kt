/*
 * Hosts one sop item screen chosen by the request code in the launch intent. onCreate reads the
 * intent extras, restores the saved note, photo guid, dash lights and photo session, inflates the
 * layout, builds the view model for the request code, then reuses the fragment saved under the
 * model's typeName or creates one. Both are injected and linked, and restored values are pushed
 * into the model. Back presses ask to discard edits when the model is dirty; endImmediately
 * disables that callback so the back press falls through and closes the screen. Permission and
 * capture results go to the fragment's photo capture controller.
 */
package com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.common

import android.app.Activity
import com.belremex.cccone.domainobjects.WorkFileSopItem
import com.belremex.cccone.domainobjects.WorkFileSopItemStatusType
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.belremex.cccone.R
import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.app.ui.edgeToEdge.EdgeToEdgeUtil
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.databinding.ActivitySopItemDetailBinding
import com.belremex.cccone.domainobjects.PhotoCaptureSource
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.workFile.areas.checklistTab.photoCapture.ChecklistPhotoCaptureController
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailComponent
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.SopItemDetailFactory
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.DashLightDto
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.DashLightViewModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.dashLights.SopItemDashLightsModel
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.history.SopItemHistoryFragment
import com.belremex.cccone.views.workFile.areas.checklistTab.sopItemDetail.note.SopItemNoteDetailFragment
import com.belremex.cccone.views.workFile.common.WorkfileActivityBase
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureSession
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.extensions.getOptionalInt
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.belremex.framework.ui.widget.bottomSheet.CCCBottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.belremex.cccone.app.ui.viewControllers.PhotoCaptureController
import javax.inject.Inject

/**
 * Intent extra keys: the item DTO and an optional status id for the note screen.
 */
const val SOP_ITEM_DETAIL_KEY = "sop_item_detail_key"
const val SOP_ITEM_DETAIL_NEW_STATUS_KEY = "sop_item_detail_new_status_key"

/**
 * These hold the same strings as the private CHECKLIST_* keys below, so either name addresses the
 * same bundle entry.
 */
const val SAVED_STATE_NOTE = "checklist_note_saved_state"
const val SAVED_STATE_PHOTO_GUID = "checklist_photo_guid_saved_state"
const val SAVED_STATE_DASH_LIGHTS_DTO = "checklist_dash_lights_saved_state"

/**
 * createViewModel matches the decimal values: 0xe90e is 59662, 0xe90f is 59663, 0xe910 is 59664.
 */
const val REQUEST_SOP_DETAIL = 0xe90e
const val REQUEST_SOP_HISTORY = 0xe90f
const val REQUEST_SOP_ADD_NOTE = 0xe910

/**
 * Launching goes through the injected launcher; landscape defaults to off.
 */
fun Activity.startSopItemDetailActivity(launcher: SopItemActivityLauncher, sopItem: WorkFileSopItem, workfileId: Long, landscapeMode: Boolean = false) {
    launcher.startSopItemDetailActivity(this, sopItem, workfileId, landscapeMode)
}

fun Activity.startSopItemHistoryActivity(launcher: SopItemActivityLauncher, sopItem: WorkFileSopItem, workfileId: Long)
= launcher.startSopItemHistoryActivity(this, sopItem, workfileId)

fun Activity.startSopItemAddNoteActivity(launcher: SopItemActivityLauncher, sopItem: WorkFileSopItem, newStatus: WorkFileSopItemStatusType, workfileId: Long)
= launcher.startSopItemAddNoteActivity(this, sopItem, newStatus, workfileId)

/**
 * Private keys for the intent extras and the saved-state bundle.
 */
private const val IS_LANDSCAPE_MODE = "landscape_key"

private const val SOP_ITEM_DETAIL_REQUEST_KEY = "request_code_key"

private const val PHOTO_CAPTURE_SESSION_KEY = "photoCaptureController.photoCaptureSession"

private const val CHECKLIST_PHOTO_GUID_KEY = "checklist_photo_guid_saved_state"

private const val CHECKLIST_NOTE_KEY = "checklist_note_saved_state"

private const val CHECKLIST_DASH_LIGHT_KEY = "checklist_dash_lights_saved_state"

class SopItemDetailActivity : WorkfileActivityBase() {
    private var sopItem: WorkFileSopItem? = null
    /**
     * Only filled when the intent carries a new-status id.
     */
    private var statusOverride: WorkFileSopItemStatusType? = null
    private var requestCode: Int? = null
    /**
     * Only set when a photo session is restored from saved state.
     */
    private var session: PhotoCaptureSession? = null

    /**
     * Resolved through the current fragment on each access; null when the fragment is not a
     * SopItemDetailBaseFragment.
     */
    private val photoCaptureController: PhotoCaptureController? get() = (this.fragment as? SopItemDetailBaseFragment<*>)?.itemPhotoCaptureController?.photoCaptureController
    private val checklistPhotoCaptureController get() = (this.fragment as? SopItemDetailBaseFragment<*>)?.itemPhotoCaptureController
    /**
     * Carries restored dash lights into the model and is rewritten on save.
     */
    private var dash_light_dto_list: MutableList<DashLightDto>? = null

    /**
     * Assigned in onCreate; reading these earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SopItemBaseModel<*>
    lateinit var fragment: SopItemBaseFragment
    lateinit var binding: ActivitySopItemDetailBinding
    private var landscapeMode: Boolean? = null
    private var photoGuid: String? = null
    /**
     * Updated by the layout listener; shouldResumeKeypad remembers an open keyboard while the
     * title dialog is shown.
     */
    private var isKeypadVisible = false
    private var shouldResumeKeypad = false

    @Inject
    lateinit var factory: SopItemDetailFactory

    private var note: String? = null
    private var dialog: CCCBottomSheetDialog? = null
    @Inject
    lateinit var networkService: NetworkConnectivityService

    override fun inject(instance: Any, component: IDaggerComponent?) {
        super.inject(instance, component)
        // Injects the base members first, then members provided only by the sop item component.
        if (component is SopItemDetailComponent) {
            SopItemDetailComponent.inject(instance, component)
        }
    }

    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent?
    {
        // If we actually have the component pre-requisites available
        if (parentComponent is AuthenticatedActivityComponent && getWorkfile() != null)
        {
            // Needs a workfile, so without one the parent's component is used instead.
            return parentComponent.checklistDetailComponentFactory.create(this, getWorkfile()!!, job);
        }

        // Otherwise potentially return the parent component
        return super.createComponent(parentComponent);
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle, so the callback goes away on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Must run before createViewModel, which needs requestCode and sopItem.
        grabIntentExtras()

        restoreSavedState(savedInstanceState)
        // Only true forces landscape; false or null leaves the orientation alone.
        if (landscapeMode == true) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding = ActivitySopItemDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        EdgeToEdgeUtil.configureSystemBarsColor(this, R.color.white)
        overridePendingTransition(com.belremex.framework.ui.R.anim.slide_in_right, com.belremex.framework.ui.R.anim.hold)

        viewModel = createViewModel()
        // After recreation the restored fragment is found by tag; otherwise the factory makes one
        // for this model.
        fragment =
            supportFragmentManager.findFragmentByTag(viewModel.typeName) as? SopItemBaseFragment
                ?: factory.createFragmentFor(viewModel)

        // Only on a fresh start; a restored fragment is already in the container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.sopItemDetailContainer, fragment, viewModel.typeName)
                .commitNow()
        }
        // Runs after the fragment is chosen, so baseModel is set on the fragment that is shown.
        addInjections()
        // Runs after the model exists so restored values land in it.
        restoreDetailValues()
        setKeyboardListener()
        CCCOneApplication.getCCCOneApplication(this).registerPhotoCaptureActivityType(javaClass);
    }

    private val rootLayout get() = binding.rootLayout

    private fun setKeyboardListener() {
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootLayout.getWindowVisibleDisplayFrame(r)

            val screenHeight = rootLayout.rootView.height
            // `keypadHeight` = size of the screen minus visible area
            val keypadHeight = screenHeight - r.bottom

            val wasKeypadVisible = isKeypadVisible

            // `keypadHeight` is greater than 15% of total screen height
            isKeypadVisible = keypadHeight > screenHeight * 0.15

            // Notifies the fragment only on a change, not on every layout.
            if (wasKeypadVisible != isKeypadVisible) // if keyboard visibility change status
            {
                fragment.onKeyboardVisibilityChanged(isKeypadVisible)
            }
        }
    }

    private fun restoreDetailValues() {
        // photoGuid is non-null only after a restore; models of other types skip it through the
        // safe casts.
        if (photoGuid != null) {
            (viewModel as? SopItemDetailBaseModel<*, *>)?.attachmentGuid = photoGuid
            (viewModel as? SopItemDetailBaseModel<*, *>)?.updateGuidObservable(photoGuid!!)
        }
        if (note != null) {
            (viewModel as? SopItemDetailBaseModel<*, *>)?.note = note
        }
        if (dash_light_dto_list != null) {
            (viewModel as? SopItemDashLightsModel)?.dashLights = dash_light_dto_list!!.map { DashLightViewModel(it.dashLight, it.isSelected) }.toMutableList()
        }

    }

    private fun addInjections() {
        inject(viewModel, this.daggerComponent)
        inject(fragment, this.daggerComponent)
        if (viewModel != null) {
            // The fragment then sets itself as the model's baseFragment in onFragmentInjected.
            fragment.baseModel = viewModel as ISopItemModel
            fragment.onFragmentInjected()
        }
    }

    private fun createViewModel(): SopItemBaseModel<*> {
        // sopItem!! and getWorkfile()!! throw NullPointerException when missing; any other code
        // throws UnsupportedOperationException.
        return when (requestCode) {
            59662 -> factory.createViewModelFor(
                sopItem!!,
                getWorkfile()!!
            )
            59663 -> factory.createHistoryModelFor(
                sopItem!!,
                getWorkfile()!!
            )
            59664 -> factory.createNoteDetailModelFor(
                sopItem!!,
                getWorkfile()!!,
                statusOverride
            )
            else -> throw UnsupportedOperationException("unknown request code: $requestCode")
        } as SopItemBaseModel<*>
    }

    /**
     * Called by the fragment in onViewCreated; history and note screens show the title without the
     * tap handler.
     */
    fun configureTitle() {
        requireNotNull(toolbar).findViewById<TextView>(R.id.tb_title).apply {
            this.text = viewModel.nameLabel
            if (fragment !is SopItemHistoryFragment && fragment !is SopItemNoteDetailFragment) {
                this.setOnClickListener {
                    // A tap remembers an open keyboard so it is reopened after the long title
                    // dialog closes.
                    if (isKeypadVisible)
                        shouldResumeKeypad = true
                    appDialog.displayLongTitleBar(viewModel.nameLabel) {
                        if (shouldResumeKeypad) {
                            shouldResumeKeypad = false
                            resumeKeyboardForNotes()
                        }

                    }
                }
            }
        }
    }

    fun resumeKeyboardForNotes() {
        // Shows the keyboard on the notes field after 100 ms; throws NullPointerException when the
        // fragment is not a SopItemDetailBaseFragment.
        UIThreadExecutor.execute({
            keyboardManager.showKeyboard((fragment as? SopItemDetailBaseFragment<*>)?.requireNotesEdit!!)
        }, 100)
    }

    fun configureCompleteBtn(listener: View.OnClickListener) {
        // The toolbar button is made visible only when a screen asks for it.
        requireNotNull(toolbar).findViewById<Button>(R.id.tb_button).apply {
            visibility = View.VISIBLE
            setOnClickListener(listener)
        }
    }

    fun configureTrainingBtn(listener: View.OnClickListener) {
        requireNotNull(toolbar).findViewById<ImageView>(R.id.tb_training_btn).apply {
            isClickable = true
            visibility = View.VISIBLE
            setOnClickListener(listener)
        }
    }

    /**
     * The dialog is kept in a field so onStop can dismiss it.
     */
    fun onCapturePhoto(photoCaptureController: ChecklistPhotoCaptureController) {
        val sheetView: View = layoutInflater.inflate(R.layout.workfile_menu_add_photo, null)

        dialog = CCCBottomSheetDialog(this, R.style.BottomSheetDialogTheme).initContentView(
                sheetView
            )
        sheetView.findViewById<LinearLayout>(R.id.camera)?.let {
            it.setOnClickListener { v: View? ->
                try {
                    // A CCCException is shown as an error, and finally dismisses the sheet
                    // whatever the outcome.
                    photoCaptureController.capturePhoto(PhotoCaptureSource.Camera)
                } catch (te: CCCException) {
                    appDialog.displayError(te, te.message)
                } finally {
                    dialog?.dismiss()
                }
            }
        }

        sheetView.findViewById<LinearLayout>(R.id.library)?.let {
            it.setOnClickListener { v: View? ->
                try {
                    // Library import needs the network; offline is turned into
                    // DeviceOfflineException to show an alert bar instead of an error dialog.
                    if (networkService.isDeviceOnline()) photoCaptureController.capturePhoto(
                        PhotoCaptureSource.Library
                    )
                    else throw DeviceOfflineException()
                } catch (ex: DeviceOfflineException) {
                    appDialog.displayAlertBar(
                        "Unable to import from library while offline. Please connect to the internet and try again.",
                        ErrorAlertType.InternetConnection.toString()
                    )
                } catch (te: CCCException) {
                    appDialog.displayError(te, te.message)
                } finally {
                    dialog?.dismiss()
                }
            }
        }

        dialog?.show()
    }

    override fun finishAfterTransition() {
        super.finishAfterTransition()
        // Plays the exit slide after finishing.
        overridePendingTransition(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_right)

    }

    override fun onStop() {
        // Closes the photo sheet whenever the activity stops.
        dialog?.dismiss()
        super.onStop()
    }

    override fun onDestroy() {
        (daggerComponent as SopItemDetailComponent).getWorkfileViewModel().dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A blank or null note is not saved, so after restore note stays null and the model keeps
        // its own value.
        if ((viewModel as? SopItemDetailBaseModel<*, *>)?.note?.isNotBlank() == true) {
            (viewModel as? SopItemDetailBaseModel<*, *>)?.note?.let { note: String ->
                outState.putString(CHECKLIST_NOTE_KEY, note)
            }
        }
        if ((viewModel as? SopItemDetailBaseModel<*, *>)?.attachmentGuid?.isNotBlank() == true) {
            (viewModel as? SopItemDetailBaseModel<*, *>)?.attachmentGuid?.let { attachmentGuid: String ->
                outState.putString(CHECKLIST_PHOTO_GUID_KEY, attachmentGuid)
            }
        }
        // Only a session that was itself restored gets saved again.
        session?.let { session ->
            outState.putString(
                PHOTO_CAPTURE_SESSION_KEY,
                JsonSerializer<PhotoCaptureSession.SavedState>().serialize(session.saveState)
            )
        }

        (viewModel as? SopItemDashLightsModel)?.dashLights?.let { dashLights ->
            if (dashLights.isNullOrEmpty()) {
                return@let
            }

            dash_light_dto_list = dashLights.map {
                DashLightDto(it.dashLight, it.isSelected)
            }.toMutableList()

            outState.putString(
                CHECKLIST_DASH_LIGHT_KEY,
                JsonSerializer<MutableList<DashLightDto>>().serialize(dash_light_dto_list)
            )
        }
        // Stores the fragment under typeName so onCreate can find it by the same tag.
        supportFragmentManager.putFragment(outState, viewModel.typeName, fragment)
        super.onSaveInstanceState(outState)
    }

    private fun restoreSavedState(savedInstanceState: Bundle?) {
        // Null on a fresh start, leaving all restored fields null.
        if (savedInstanceState != null) {
            //Restore fragment state: photoCaptureController
            val photoCaptureSavedState = restorePhotoCaptureSession(savedInstanceState)
            if (photoCaptureSavedState != null) {
                val session = PhotoCaptureSession(photoCaptureSavedState)
                session.restoreUriSavedState(photoCaptureSavedState, this)
                this.session = session
            }

            photoGuid = savedInstanceState.getString(CHECKLIST_PHOTO_GUID_KEY)
            note = savedInstanceState.getString(CHECKLIST_NOTE_KEY)
            // getString returns null for absent keys, so each value is optional.
            dash_light_dto_list = restoreDashLightDTOList(savedInstanceState)
        }
    }

    private fun grabIntentExtras() {
        // Without extras nothing is set and createViewModel throws for the null request code.
        intent.extras?.let { bundle ->
            landscapeMode = bundle.getBoolean(IS_LANDSCAPE_MODE, false)
            // -1 stands for a missing code and throws IllegalStateException.
            requestCode = bundle.getInt(SOP_ITEM_DETAIL_REQUEST_KEY, -1)
                .takeIf { it != -1 } ?: throw IllegalStateException("no request code intent-extra")
            val itemDto = bundle.getParcelable<Parcelable>(SOP_ITEM_DETAIL_KEY)
            // Throws NullPointerException when the DTO is missing, ClassCastException when it is
            // another Parcelable.
            sopItem = (itemDto!! as WorkfileSopItemDto).toDomainObject()
            statusOverride = bundle.getOptionalInt(SOP_ITEM_DETAIL_NEW_STATUS_KEY)?.let {
                WorkFileSopItemStatusType.fromId(it)
            }
        }
    }

    private fun restorePhotoCaptureSession(savedInstanceState: Bundle?): PhotoCaptureSession.SavedState? {
        if (savedInstanceState != null) {
            val serializedSession = savedInstanceState.getString(PHOTO_CAPTURE_SESSION_KEY)
            if (serializedSession != null) {
                val result: PhotoCaptureSession.SavedState? = JsonSerializer<PhotoCaptureSession.SavedState>().deserialize(
                    serializedSession, PhotoCaptureSession.SavedState::class.java)
                return result
            }
        }

        return null
    }

    private fun restoreDashLightDTOList(savedInstanceState: Bundle?):MutableList<DashLightDto>? {
        if (savedInstanceState != null) {
            val serializedList = savedInstanceState.getString(CHECKLIST_DASH_LIGHT_KEY)
            if (serializedList != null) {
                // The TypeToken keeps the element type so Gson builds DashLightDto items.
                val result = JsonSerializer<MutableList<DashLightDto>>().deserialize<MutableList<DashLightDto>>(
                    serializedList,
                    object : TypeToken<List<DashLightDto>>() {}.type
                )
                return result
            }
        }
        return null
    }

    //Handle request permission result
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarded only when the current fragment has a photo capture controller.
        photoCaptureController?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //Handle photo capture result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For 3001 with RESULT_OK, a guid in EXTRA_FUSION_AI_CAPTURED_PHOTO_GUID goes to the
            // checklist controller; without one the generic controller handles the data. Other
            // result codes are ignored.
            3001 -> when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    val fusionAICapturedPhotoGuid = data?.getStringExtra("EXTRA_FUSION_AI_CAPTURED_PHOTO_GUID")
                    if (fusionAICapturedPhotoGuid == null)
                        photoCaptureController?.onActivityResult(requestCode, resultCode, data)
                    else
                        checklistPhotoCaptureController?.onFusionAIPhotoCaptured(fusionAICapturedPhotoGuid)
                }
                AppCompatActivity.RESULT_CANCELED -> photoCaptureController?.onActivityResult(requestCode, resultCode, data)
                else -> {}
            }
            // For 3002 only RESULT_OK is forwarded.
            3002 -> when (resultCode) {
                AppCompatActivity.RESULT_OK -> photoCaptureController?.onActivityResult(requestCode, resultCode, data)
                else -> {}
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun endImmediately() {
        // With the callback off the dispatcher uses the activity's default back handling; it is
        // re-enabled for later presses.
        backPressedCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        backPressedCallback.isEnabled = true
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Clean models close at once; dirty ones ask first.
            if (viewModel.isDirty()) showDiscardEditsDialog() else endImmediately()
        }
    }

    private fun showDiscardEditsDialog() {
        appDialog.displayNegativePositivePickerDialog(
            R.string.discardChanges, null, R.string.discardButton, R.string.cancel_all_caps
        ) { dialog, button ->
            when (button) {
                // Only the negative button discards and closes; any other button leaves the screen
                // open.
                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                    endImmediately()
                }
            }
        }
    }
}
