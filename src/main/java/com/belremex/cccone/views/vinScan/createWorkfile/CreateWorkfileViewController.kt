/*
 * Runs the vehicle-owner step that follows a VIN scan. It collects owner name, company, phone and
 * email, validates them, asks the view model to create a workfile, records analytics, optionally
 * applies a build sheet, then launches the workfile and finishes the activity. Text watchers copy
 * each field into the view model, and focus listeners restore hints and clear errors. A non-empty
 * company name makes the company the only required field; otherwise both first and last name are
 * required. Three atomic flags stop repeated taps from creating or launching twice, and every
 * coroutine runs in the activity's coroutine context.
 */
package com.belremex.cccone.views.vinScan.createWorkfile

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import com.belremex.cccone.R
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.error.getErrorAnalyticsLabel
import com.belremex.cccone.app.net.EstimatingApiProvider
import com.belremex.cccone.app.preferences.IRFSharedPreferences
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.estimating.EstimatingSessionManager
import com.belremex.cccone.views.vinScan.VinScanProcessor
import com.belremex.cccone.views.vinScan.common.BaseVinScanStepViewController
import com.belremex.cccone.views.vinScan.common.BuildSheetInfo
import com.belremex.cccone.views.vinScan.vinCapture.ManualVinCaptureInfo
import com.belremex.cccone.views.workFile.IWorkfileLauncher
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoCaptured
import com.belremex.cccone.views.workFile.areas.photos.analytics.PhotoCapturedMethod
import com.belremex.cccone.views.workFile.areas.vehicleOption.viewModels.BuildSheetUtil
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.cccone.views.workFile.photoCapture.CaptureMethodLabel
import com.belremex.cccone.views.workFile.photoCapture.PlaceholderLabel
import com.belremex.framework.barcodeScanner.VinCaptureInfo
import com.belremex.framework.core.android.async.UIThreadExecutor
import com.belremex.framework.core.android.tools.ColorResCache
import com.belremex.framework.core.android.tools.EditTextRequestFocusController
import com.belremex.framework.core.android.tools.PhoneUtil
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.regEx.RegEx
import com.belremex.framework.core.common.strings.MaskFormatter
import com.belremex.framework.ui.android.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends the shared VIN-scan step controller and is its own CoroutineScope, so launch calls in
 * this class need no explicit scope.
 */
class CreateWorkfileViewController(activity: BaseActivity, view: CreateWorkfileView, viewModel: CreateWorkfileViewModel)
    : BaseVinScanStepViewController<CreateWorkfileView, CreateWorkfileViewModel>(activity = activity, view = view, viewModel = viewModel), CoroutineScope {
    // region Factory
    companion object Factory {
        /**
         * Builds the view with the activity as context and passes every dependency straight into a
         * new CreateWorkfileViewModel; buildSheetInfo defaults to null when no build sheet data
         * was captured.
         */
        fun createInstance(
                activity: BaseActivity,
                vehicle: Vehicle,
                vinCaptureInfo: VinCaptureInfo,
                buildSheetInfo: BuildSheetInfo? = null,
                vinScanProcessorFactory: VinScanProcessor.Factory,
                analyticsService: IAnalyticsService,
                appViewModel: AppViewModel,
                estimatingApiProvider: EstimatingApiProvider,
                estimateSessionManager: EstimatingSessionManager,
                workfileLockPromptProvider: WorkfileLockPromptProvider,
                buildSheetUtil: BuildSheetUtil): CreateWorkfileViewController {
            return CreateWorkfileViewController(
                    activity = activity,
                    view = CreateWorkfileView(ctx = activity),
                    viewModel = CreateWorkfileViewModel(
                            vehicle = vehicle,
                            vinCaptureInfo = vinCaptureInfo,
                            buildSheetInfo = buildSheetInfo,
                            vinScanProcessorFactory = vinScanProcessorFactory,
                            analyticsService = analyticsService,
                            appViewModel = appViewModel,
                            estimateApiProvider = estimatingApiProvider,
                            estimateSessionManager = estimateSessionManager,
                            workfileLockPromptProvider = workfileLockPromptProvider,
                            buildSheetUtil = buildSheetUtil
                    ))
        }
    }
    // endregion

    //region Fields
    @Inject
    lateinit var editTextRequestFocusController: EditTextRequestFocusController

    /**
     * Its only use here is to record newWorkFileCreated after a launch attempt that follows
     * creation.
     */
    @Inject
    lateinit var sharedPref: IRFSharedPreferences

    /**
     * Holds the workfile returned by the view model so that a later button press can retry
     * launching it without creating another one.
     */
    private var workfileCreated: WorkFile? = null

    /**
     * Opens the created workfile; launchWorkfileAsync calls it and finishes this activity once it
     * returns.
     */
    @Inject
    lateinit var workfileLauncher: IWorkfileLauncher

    /**
     * Taken from the base controller at construction and registered as a child in run, which must
     * happen before show or hide is used.
     */
    val loadingVC: LoadingViewController = baseLoadingVC

    /**
     * Set true on the first press before the coroutine starts. It is reset to false when
     * validation fails or creation throws, and stays true after success, so later presses go to
     * the retry-launch branch instead of creating again.
     */
    val createWorkfileInProgress = AtomicBoolean(false)

    /**
     * Becomes true only after the view model returns a non-null workfile; it gates the
     * finish-and-relaunch path in onCreateWorkfilePressed.
     */
    private val didCreateWorkfile = AtomicBoolean(false)

    /**
     * Checked and set in launchWorkfileAsync so the hide-completion launch and a retry from the
     * button cannot both open the workfile; it is cleared again when launching fails.
     */
    private val launchedWorkfile = AtomicBoolean(false)

    /**
     * Every launch in this controller runs in the activity's coroutine context, so it shares that
     * context's dispatcher and job.
     */
    override val coroutineContext: CoroutineContext = activity.coroutineContext
    //endregion

    init {
        // Title of this step as set by the base controller.
        title = "Vehicle Owner"
        // The view reads its initial field values from the view model through this data source.
        view.setDataSource(viewModel)
    }

    //region IViewController
    override fun run() {
        // The base setup runs first, then the loading controller is attached, and only then are
        // the listeners wired up.
        super.run()
        addViewController(loadingVC)
        view.createWorkfileBtn.setOnClickListener { onCreateWorkfilePressed(view.createWorkfileBtn) }
        // Each watcher acts only in afterTextChanged and passes zeros for the position arguments,
        // which the handlers ignore.
        view.firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onFirstNameChanged(s, 0, 0, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view.lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onLastNameChanged(s, 0, 0, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view.companyNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onCompanyNameChanged(s, 0, 0, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onEmailChanged(s, 0, 0, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        view.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onPhoneNumberChanged(s, 0, 0, 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Focus listeners clear error styling on the focused field and tell the clearable-text
        // controller, which shows or hides the clear affordance.
        view.firstNameEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onFirstNameFocusChanged(hasFocus) }
        view.lastNameEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onLastNameFocusChanged(hasFocus) }
        view.companyNameEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onCompanyNameFocusChanged(hasFocus) }
        view.phoneNumberEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onPhoneNumberFocusChanged(hasFocus) }
        view.emailEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> onEmailFocusChanged(hasFocus) }
    }

    override fun onActivated() {
        // On each activation the edit texts are set up again and first name becomes the focused
        // field, both in the clearable controller and through an explicit focus request.
        super.onActivated()
        view.setupEditTexts()
        view.clearableEditTextController.initializeAsFocused(view.firstNameEditText)
        editTextRequestFocusController.requestFocus(view.firstNameEditText)
    }

    //endregion

    //region UI Listeners

    private fun onFirstNameFocusChanged(hasFocus: Boolean) {
        // Focusing first name removes any "required" error and restores the starred hint; the
        // reset is applied a moment later by resetField.
        if (hasFocus) {
            resetFirstName("First Name *")
        }
        view.clearableEditTextController.onFocusChange(view.firstNameEditText, hasFocus)
    }

    private fun onLastNameFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            resetLastName("Last Name *")
        }
        view.clearableEditTextController.onFocusChange(view.lastNameEditText, hasFocus)
    }

    private fun onCompanyNameFocusChanged(hasFocus: Boolean) {
        // The clearable controller is updated for both gain and loss of focus, but required-field
        // markers are refreshed only on gain.
        view.clearableEditTextController.onFocusChange(view.companyNameEditText, hasFocus)
        if (!hasFocus)
            return

        // The company text decides which fields get the star: company alone when it is filled,
        // otherwise first and last name.
        if (!view.companyNameEditText.text.isNullOrEmpty())
            resetRequiredFieldsWithCompany()
        else
            resetRequiredFieldsWithName()
    }

    private fun onPhoneNumberFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Phone and email are optional, so their hints never carry a star; focusing them only
            // clears an earlier "invalid" error.
            resetField("Phone Number", view.phoneNumberTextInputLayout, view.phoneNumberEditText)
            editTextRequestFocusController.requestFocus(view.phoneNumberEditText)
        }
        view.clearableEditTextController.onFocusChange(view.phoneNumberEditText, hasFocus)
    }

    private fun onEmailFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            resetField("Email", view.emailTextInputLayout, view.emailEditText)
            editTextRequestFocusController.requestFocus(view.emailEditText)
        }
        view.clearableEditTextController.onFocusChange(view.emailEditText, hasFocus)
    }

    private fun onFirstNameChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads from the edit text rather than from s; after afterTextChanged both hold the same
        // text.
        viewModel.firstName = view.firstNameEditText.text.toString()
    }

    private fun onLastNameChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.lastName = view.lastNameEditText.text.toString()
    }

    /**
     * Every keystroke in the company field moves the required markers between company and name
     * fields.
     */
    private fun onCompanyNameChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.companyName = view.companyNameEditText.text.toString()
        if (!view.companyNameEditText.text.isNullOrEmpty())
            resetRequiredFieldsWithCompany()
        else
            resetRequiredFieldsWithName()

        // Updates hints without showing errors, so clearing the company does not flag empty name
        // fields while the user is still typing.
        validateRequiredFields(false)
    }

    private fun onEmailChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.email = view.emailEditText.text.toString()
    }

    private fun onPhoneNumberChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The formatter is rebuilt on each change and always applied to the digits only, so
        // user-typed punctuation is replaced by the mask's.
        val mask = "(###) ###-#### x########"
        val maskFormatter = MaskFormatter(mask)
        val phoneNumber = maskFormatter.format(PhoneUtil.getUnformattedPhoneNumber(view.phoneNumberEditText.text.toString()))

        val phoneNumberString = s.toString()
        // setText fires this watcher again; the second pass finds the text already formatted and
        // stops, which prevents endless recursion. The comparison ignores case, so the extension
        // marker's case does not force a rewrite.
        if (!phoneNumberString.equals(phoneNumber, true)) {
            view.phoneNumberEditText.setText(phoneNumber)
            // After a rewrite the cursor goes to the end, because the formatted text may be longer
            // or shorter than what was typed.
            view.phoneNumberEditText.setSelection(phoneNumber.length)
        }

        // Stores the displayed, formatted text, not the raw digits.
        viewModel.phoneNumber = view.phoneNumberEditText.text.toString()
    }

    private fun onCreateWorkfilePressed(sender: Button) {
        // First press: the flag is set on the UI thread before the coroutine starts, so a quick
        // second tap sees it and cannot start a second creation.
        if (!this@CreateWorkfileViewController.createWorkfileInProgress.get()) {
            // when workfile creation is in progress we set this to true
            this@CreateWorkfileViewController.createWorkfileInProgress.set(true)
            launch { createWorkfileAsync() }
            return
        }

        val workfile = this.workfileCreated;
        // A press during creation, before a workfile exists, does nothing. After creation it
        // finishes the screen and retries the launch, which launchedWorkfile turns into a no-op if
        // a launch already happened.
        if (this@CreateWorkfileViewController.didCreateWorkfile.get()) {
            // the workfile was already created; close this screen and launch it
            activity.finishAfterTransition()
            // try load the workfile again
            if (workfile != null) {
                launch {
                    launchWorkfileAsync(workfile)
                }
            }
        }
    }

    private suspend fun createWorkfileAsync() {
        // Focus is dropped and the keyboard hidden before validating, so pending edits are
        // committed and error styling is visible.
        view.yieldAllFocus()
        keyboardManager.hideKeyboard()

        // Moves focus to the view's focus handle through the UI thread executor, with a delay
        // argument of 1.
        UIThreadExecutor.execute({ view.focusHandle.requestFocus() }, 1)

        if (!validateAllFields()){
            // Clearing the flag lets the user fix the fields and press again.
            this@CreateWorkfileViewController.createWorkfileInProgress.set(false)
            return
        }

        this@CreateWorkfileViewController.loadingVC.show("Creating Opportunity...")
        try {
            val workfile = viewModel.createWorkfileAsync() ?: return
            // Both values are recorded before the disposal check, so a press after the screen
            // returns can still reach the created workfile.
            this@CreateWorkfileViewController.didCreateWorkfile.set(true)
            this@CreateWorkfileViewController.workfileCreated = workfile

            if (isDisposed)
                return

            // A scanned VIN counts as a captured VIN photo with the scan capture method. A manual
            // entry is tracked with its reason only when it carries analyticsInfo.
            if (viewModel.vinCaptureInfo !is ManualVinCaptureInfo) {
                analyticsService.track(PhotoCaptured(PlaceholderLabel(AttachmentClassificationType.VinNumber, false)))
                analyticsService.track(PhotoCapturedMethod(CaptureMethodLabel.VinScan))
            }

            if (viewModel.vinCaptureInfo is ManualVinCaptureInfo) {
                if ((viewModel.vinCaptureInfo as ManualVinCaptureInfo).analyticsInfo != null) {
                    analyticsService.trackEvent("VIN Scan", "manual_vin_entry", (viewModel.vinCaptureInfo as ManualVinCaptureInfo).analyticsInfo?.entryReason())
                }
            }

            // A build sheet failure is traced and tracked, but it does not stop the workfile from
            // launching; the loading text switches to the build sheet title meanwhile.
            if (buildSheetUtil.isBuildSheetsEnabled()) {
                loadingVC.show(viewModel.buildSheetTitle)
                try {
                    applyBuildSheet(workfile = workfile, vehicle = workfile.vehicleInfo, standardVehicle = null, label = "opportunity")
                } catch (ex: Exception) {
                    Tracer.traceError(ex, "An error occurred while trying to apply build sheet for VIN: ${viewModel.vehicle.vin}")
                    analyticsService.trackEvent("VIN Scan", "bs_error_try_apply", ex.getErrorAnalyticsLabel())
                }
            }

            analyticsService.trackEvent("Workfile", "workfile_launched", viewModel.vinCaptureInfo.captureMode.analyticsLabel())
            // The launch waits for the loading view to finish hiding. newWorkFileCreated runs
            // after launchWorkfileAsync returns, whether or not the launch succeeded, because that
            // method catches its own errors.
            loadingVC.hide(completion={
                launch {
                    launchWorkfileAsync(workfile)
                    sharedPref.newWorkFileCreated()
                }
            })
        } catch (ex: Exception) {
            // Any failure before launch clears the in-progress flag, so the next press starts
            // creation again from the beginning.
            this@CreateWorkfileViewController.createWorkfileInProgress.set(false)

            if (this@CreateWorkfileViewController.isDisposed)
                return

            this@CreateWorkfileViewController.loadingVC.hide(completion = { appDialog.displayError(ex, "Unable to create Workfile") })
        }

    }

    /**
     * Runs on the main dispatcher after a 150 ms pause, and skips the launch if the controller is
     * disposed, the activity is destroyed, or a launch already happened. The flag is set before
     * the suspending launcher call, so a second caller that arrives during it returns early.
     */
    suspend fun launchWorkfileAsync(workfile: WorkFile) = withContext(Dispatchers.Main) {
        delay(150)
        if (this@CreateWorkfileViewController.isDisposed || activity.isDestroyed || this@CreateWorkfileViewController.launchedWorkfile.get())
            return@withContext

        this@CreateWorkfileViewController.launchedWorkfile.set(true)
        try {
            workfileLauncher.launchWorkfileAsync(workfile)
            activity.finishAfterTransition()
        } catch (ex:Exception) {
            // Resetting the flag allows the create button's retry path to attempt the launch
            // again.
            launchedWorkfile.set(false)
            appDialog.displayError(ex, "Failed to load workfile")
        }
    }

    /**
     * Implements the owner rule: a non-empty company name is enough; otherwise both first and last
     * names are needed. For example, company "", first "Ann", last "" gives first name the plain
     * hint "First Name", shows a last-name error only when showErrors is true, and returns false.
     * With a company filled in, only the company hint is refreshed and the name fields are left as
     * they are.
     */
    private fun validateRequiredFields(showErrors: Boolean): Boolean {
        val companyNameEditText = view.companyNameEditText
        val firstNameEditText = view.firstNameEditText
        val lastNameEditText = view.lastNameEditText

        val companyName = companyNameEditText.text?.toString()
        val firstName = firstNameEditText.text?.toString()
        val lastName = lastNameEditText.text?.toString()

        if (!companyName.isNullOrEmpty()){
            resetCompanyName("Company Name *")
        } else {
            val firstNameTextInputLayout = view.firstNameTextInputLayout
            if (!firstName.isNullOrEmpty())
                resetFirstName("First Name")
            else if (showErrors)
                setError("First Name *", "First Name is required.", firstNameTextInputLayout, firstNameEditText)

            val lastNameTextInputLayout = view.lastNameTextInputLayout
            if (!lastName.isNullOrEmpty())
                resetLastName("Last Name")
            else if (showErrors)
                setError("Last Name *", "Last Name is required.", lastNameTextInputLayout, lastNameEditText)

            resetCompanyName("Company Name")
        }

        if (companyName.isNullOrEmpty())
            // Null text counts as empty here.
            return !(firstName ?: "").isNullOrEmpty() && !(lastName ?: "").isNullOrEmpty()

        return true
    }

    /**
     * Combines the required-name result with optional phone and email checks, where an empty phone
     * or email passes. A phone error already on the edit text, or text that fails the pattern,
     * marks the form invalid but still lets the email check run. For example, "(555) 123-4567 x12"
     * matches the phone pattern and "(555) 123-456" does not. An email error returns false at
     * once, since the required and phone errors have already been displayed by then.
     */
    private fun validateAllFields(): Boolean {
        var validRequiredFields = validateRequiredFields(true)

        val phoneNumberValidationResult = view.phoneNumberEditText.error

        if (!phoneNumberValidationResult.isNullOrEmpty()) {
            validRequiredFields = false
        } else {
            val phoneNumber = view.phoneNumberEditText.text.toString()
            if (phoneNumber.isNotEmpty()){
                if (!RegEx.isMatch(phoneNumber, "(\\([0-9]{3})\\) [0-9]{3}-[0-9]{4}( x[0-9]{1,8})?\$")) {
                    view.phoneNumberTextInputLayout.error = "Phone Number is invalid."
                    view.phoneNumberEditText.setTextColor(indicatorRed())
                    validRequiredFields = false
                }
            }
        }

        val emailValidationResult = view.emailEditText.error
        if (!emailValidationResult.isNullOrEmpty()){
            return false
        } else {
            val email = view.emailEditText.text.toString()
            if (email.isNotEmpty()){
                if (!RegEx.isMatch(email, "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")){
                    view.emailTextInputLayout.error = "Email Address is invalid."
                    view.emailEditText.setTextColor(indicatorRed())
                    return false
                }
            }

        }

        return validRequiredFields
    }

    /**
     * The layout's floating hint is blanked so that the edit text's own red hint shows the starred
     * label, while the layout carries the error message below the field.
     */
    private fun setError(errorHint: String, errorMessage: String, layout: TextInputLayout, editText: TextInputEditText) {
        layout.hint = ""
        layout.error = errorMessage
        editText.hint = errorHint
        editText.setHintTextColor(indicatorRed())
    }

    /**
     * Applies its changes in a coroutine after a 1 ms delay, not synchronously, so code that reads
     * the hint or error right after this call still sees the old values. It restores grey hint
     * colour and normal text colour, clears the layout error, and moves the label back to the
     * layout's floating hint.
     */
    private fun resetField(hint: String, layout: TextInputLayout, editText: TextInputEditText) {
        launch {
            delay(1)
            editText.hint = ""
            editText.setHintTextColor(ColorStateList.valueOf(midGrey()))
            editText.setTextColor(primaryText())
            layout.error = null
            layout.hint = hint
        }
    }

    private fun resetFirstName(hint: String) {
        resetField(hint, view.firstNameTextInputLayout, view.firstNameEditText)
    }

    private fun resetLastName(hint: String) {
        resetField(hint, view.lastNameTextInputLayout, view.lastNameEditText)
    }

    private fun resetCompanyName(hint: String) {
        resetField(hint, view.companyNameTextInputLayout, view.companyNameEditText)
    }

    /**
     * A star in the hint marks a required field; here the name pair is required and the company is
     * optional.
     */
    private fun resetRequiredFieldsWithName() {
        resetFirstName("First Name *")
        resetLastName("Last Name *")
        resetCompanyName("Company Name")
    }

    /**
     * The reverse of resetRequiredFieldsWithName: a filled company makes the names optional.
     */
    private fun resetRequiredFieldsWithCompany() {
        resetFirstName("First Name")
        resetLastName("Last Name")
        resetCompanyName("Company Name *")
    }

    //endregion

    //region Colors
    fun indicatorRed(): Int = ColorResCache.getOrResolve(this.activity, R.color.indicator_red)
    /**
     * Like indicatorRed, these resolve colour resources for this activity through ColorResCache,
     * so repeated error and reset styling does not look the colours up each time.
     */
    fun midGrey(): Int = ColorResCache.getOrResolve(this.activity, R.color.midGrey)
    fun primaryText(): Int = ColorResCache.getOrResolve(this.activity, R.color.primaryText)
    //endregion
}
