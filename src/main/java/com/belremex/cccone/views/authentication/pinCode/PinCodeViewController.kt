package com.belremex.cccone.views.authentication.pinCode

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import com.belremex.cccone.R
import com.belremex.cccone.app.extensions.launchWithRetryOnReauth
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertViewFactory
import com.belremex.cccone.databinding.PinLoginViewBinding
import com.belremex.cccone.modules.authentication.AuthenticationError
import com.belremex.cccone.views.authentication.LoginActivity
import com.belremex.cccone.views.authentication.base.AuthenticationViewControllerBase
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationSetupViewController
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationUIViewController
import com.belremex.cccone.views.authentication.biometric.BiometricAuthenticationViewModel
import com.belremex.cccone.views.authentication.sso.AuthenticationResultInfo
import com.belremex.cccone.views.main.IApplicationLoader
import com.belremex.cccone.views.main.MainActivity
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.biometrics.BiometricAuthenticationException
import com.belremex.framework.core.android.biometrics.BiometricAuthenticationResult
import com.belremex.framework.core.android.biometrics.BiometricType
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.UINavigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * PIN Login view controller
 */
class PinCodeViewController(
  activity: BaseActivity,
  view: View,
  navigator: INavigationController) :
        AuthenticationViewControllerBase<PinCodeViewModel>(activity, view, navigator),
        PinCodeViewModel.Delegate,
        BiometricAuthenticationUIViewController.Delegate,
        BiometricAuthenticationSetupViewController.Delegate,
        CoroutineScope {
  companion object Factory {
    /**
     * Create an instance of the view controller
     */
    fun createInstance(activity: BaseActivity, navigator: INavigationController): PinCodeViewController {
      // Inflated without a parent; the navigator attaches the view later.
      val view = LayoutInflater.from(activity).inflate(R.layout.pin_login_view, null)
      return PinCodeViewController(activity, view, navigator)
    }
  }

  /**
   * View Model for this view controller
   */
  @Inject
  override lateinit var viewModel: PinCodeViewModel

  /**
   * Biometric view model for this view controller
   */
  @Inject
  lateinit var biometricViewModel: BiometricAuthenticationViewModel

  /**
   * Child view controller used to setup biometrics
   */
  private val biometricAuthenticationSetupVC = BiometricAuthenticationSetupViewController.Factory.createInstance(activity, this)

  /**
   * Coroutine context for this view controller, running on the main thread
   */
  private val job: CoroutineContext = Job() + Dispatchers.Main

  /**
   * View binding for the PIN login layout
   */
  private val binding: PinLoginViewBinding = PinLoginViewBinding.bind(view)

  /**
   * Navigator used to show new activities as the app loads
   */
  @Inject
  lateinit var activityNavigator: UINavigator

    /**
     * Get the biometric button
     */
    private val biometricButton: ImageButton
      get() {
        return binding.biometricPinButton
      }

    /**
     * Get the grid layout
     */
    private val gridLayout: GridLayout
      get() {
        return binding.gridlayout
      }

    /**
     * Get the label for the title
     */
    private val lblTitle: TextView
      get() {
        return binding.lblPasscodeTitle
      }

    /**
     * Get the view used to display a passcode
     */
    private val passcodeDisplayView: PasscodeDisplayView
      get() {
        return binding.passcodeDisplay
      }

    /**
     * Application loader responsible for loading data needed by the app after login
     */
    @Inject
    lateinit var applicationLoader : IApplicationLoader

    /**
     * Reset button
     */
    private val resetButton: Button
      get() {
        return binding.resetButton
      }

  /**
   * System biometric prompt, used from API 29
   */
  private var biometricPrompt: BiometricPrompt? = null

  /**
   * Bio metric authentication viewController
   */
  private var biometricAuthenticationUI: BiometricAuthenticationUIViewController? = null

  /**
   * Alert used to indicate Biometrics are required
   */
  private var biometricSetupDialog: AlertDialog? = null

  /**
   * Cancel
   */
  lateinit var cancel: String

  /**
   * Biometric Title
   */
  lateinit var biometricTitle: String

  /**
   * Biometric SubTitle
   */
  lateinit var biometricSubTitle: String

  /**
   * A single Job on the main dispatcher backs every launch in this controller.
   */
  override val coroutineContext: CoroutineContext
    get() = job

  override fun run() {
    // Setup view model(s)
    viewModel.delegate = this
    viewModel.pinCodeDelegate = this

    // Set the label text
    lblTitle.text = viewModel.pinIndicatorText

    // Set the visibility of the reset button
    resetButton.visibility = if (viewModel.isResetPinVisible) View.VISIBLE else View.INVISIBLE

    // These strings are read here, before any prompt is built, because createPromptInfo() reads
    // the lateinit fields.
    cancel = context.resources.getString(R.string.cancel_all_caps)
    biometricTitle = context.resources.getString(com.belremex.framework.ui.R.string.login)
    biometricSubTitle = context.resources.getString(com.belremex.framework.ui.R.string.verify_biometric)

    // Execute child view controllers
    addViewController(biometricAuthenticationSetupVC)
    // The setup controller is executed here but only pushed onto the navigator when onPinCreated()
    // decides it should run.
    biometricAuthenticationSetupVC.execute()

    // Prepare for button presses
    attachOnClickListener()

    // From API 29 the system biometric prompt is used
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // The prompt must be created in run(), before the activity is resumed, since onResume may
      // start it straight away.
      biometricPrompt = createBiometricPrompt()
    }

    // Delete, reset and biometric login buttons
    View.OnClickListener { onDeletePressed(binding.btnDelete) }.let { binding.btnDelete.setOnClickListener(it) }
    View.OnClickListener { onResetPinPressed(binding.resetButton) }.let { binding.resetButton.setOnClickListener(it) }
    // The delete, reset and biometric listeners are set after the digit listeners, so they win if
    // any of these buttons sits in the grid.
    View.OnClickListener { onBiometricButtonPressed(binding.biometricPinButton) }.let { binding.biometricPinButton.setOnClickListener(it) }
  }

  override fun onResume() {
    super.onResume()

    // Continue with the biometric setup if it was showing
    if((activity as PinLoginActivity).isShowingBiometricSetup) {
      // onPinCreated() either pushes the setup again or, if it should no longer run, loads the
      // application.
      onPinCreated()
      return
    }

    // If we can login with biometrics, display that as an option.
    biometricButton.visibility = if (viewModel.isBiometricLoginVisible) View.VISIBLE else View.GONE

    // If biometrics are setup on the device we will launch them automatically.
    if(!biometricViewModel.isBiometricsSetupOnDevice()) {
      return
    }

    // From API 29 the system biometric prompt is used, otherwise the biometric view controller.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      beginBiometricPrompt()
    } else {
      beginBiometricAuthentication()
    }
  }

  override fun onPause() {
    // Copied to a local so the null check and the call see the same value.
    val biometricPrompt = biometricPrompt
    if (biometricPrompt != null) {
      // An open system prompt is cancelled when the screen leaves the foreground; onResume starts
      // a new one.
      biometricPrompt.cancelAuthentication()
    }

    // Cancel any running authentication task
    biometricViewModel.cancelAuthentication()

    // Authentication is torn down before the base class pauses.
    super.onPause()
  }

  /**
   * Called when the user presses the delete button
   */
  fun onDeletePressed(sender: ImageButton) {
    // An empty string passed to updatePasscode acts as the delete input, and the returned passcode
    // is what gets displayed.
    val passcode = viewModel.updatePasscode("")
    passcodeDisplayView.setDisplayPasscode(passcode)
  }

  /**
   * Called when a biometric button is pressed
   */
  fun onBiometricButtonPressed(sender: ImageButton) {
    // From API 29 the system prompt is used; older versions fall back to the in-app biometric UI.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      beginBiometricPrompt()
      return
    }

    beginBiometricAuthentication()
  }

  /**
   * Called when the reset button is pressed
   */
  fun onResetPinPressed(sender: Button) {
    // Capture the activity before the reset call
    val activity = this.activity

    // Reset the PIN; on success navigate back to the login screen.
    launch {
      // Runs in this controller's own Job on the main dispatcher, so the UI work below needs no
      // thread switch.
      val resetResult = viewModel.resetPinAsync()
      if (resetResult) {
        // Navigate back to the logon screen
        activityNavigator
          .setNextUI(LoginActivity::class.java)
          .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.slide_out_right)
          .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_left)
          .showNextUI()

        // Finish the PIN activity
        activity.finishAfterTransition()

        // track analytics
        analyticsService.trackEvent("Application", "reset_pin", "")

        // Notify listeners that the PIN was reset
        eventBus.post(PinResetEvent())
      } else {
        // Display an error, we are unable to reset our credentials
        var view = ErrorAlertViewFactory.create(activity, ErrorAlertType.Login, "", "Error resetting credentials", appDialog)
        // Shown only when resetPinAsync returns false; the PIN activity stays open.
        appDialog.displayAlertViewController(view)
      }
    }
  }

  /**
   * Load the application in the event the user makes it past the biometric setup
   */
  override fun onBiometricSetupCompleted() {
    // Reached once the user finishes or skips the biometric setup pushed by onPinCreated().
    loadAppDataInternal()
  }

  /**
   * This method is called when the biometric prompt is successfully validated
   */
  override fun onBiometricAuthenticationSuccess(result: BiometricAuthenticationResult) {
    // Store the timestamp that we have most recently authenticated.
    viewModel.timestampPinCodeLogin()

    // Once we are bio metrically logged into the device we check for SSO credentials.
    CoroutineApplicationScope.uiThreadScope.launch {
      // Refresh the token if needed; without a token nothing happens
      val cachedCredentialsResult = viewModel.refreshTokenIfNecessaryAsync() ?: return@launch

      // Display the loading indicator
      willAuthenticateWithCachedCredentialsAsync()

      // Authenticate, then load the application
      val authenticationResult = viewModel.authenticateAsync()

      // Load the application
      onLoginAsyncSuccess(AuthenticationResultInfo(cachedCredentialsResult, authenticationResult), biometricType = biometricViewModel.biometricType)
    }
  }

  /**
   * This method is called as the biometric prompt fails
   */
  override fun onBiometricAuthenticationFailure(ex: BiometricAuthenticationException) {
    // Hide the biometric UI
    this.biometricAuthenticationUI?.hide()

    // Display the error message if there is one
    val errorMessage = ex.localizedMessage
    // A failure without a localized message hides the biometric UI but shows no alert.
    if(errorMessage != null) {
      displayLoginError(errorMessage)
    }
  }

  /**
   * This method is called as the authentication process completes successfully
   */
  override fun onLoginAsyncSuccess(authenticationResult: AuthenticationResultInfo, biometricType: BiometricType?) {
    // track analytics
    if (biometricType != null) {
      trackAnalytics(biometricType)
    }

    // Load the application data in the background
    loadAppDataInternal()
  }

  /**
   * Called when the label text changes
   */
  override fun onPinIndicatorTextChange() {
    // Set the label text
    lblTitle.text = viewModel.pinIndicatorText
  }

  /**
   * Called when the Pin should change in order to confirm
   */
  override fun onBeginPinConfirm() {
    passcodeDisplayView.setDisplayPasscode("")
  }

  /**
   * Called when the PIN has been created.
   * Shows the biometric setup if it should run, otherwise loads the application.
   */
  override fun onPinCreated() {
    // If the can setup biometric access we should prompt for that, if not; kick it off now.
    if(biometricAuthenticationSetupVC.viewModel.shouldRun()) {
      // The setup controller is added again before being pushed; it was already added and executed
      // in run().
      addViewController(biometricAuthenticationSetupVC)
      navigator?.pushViewController(biometricAuthenticationSetupVC)
      (activity as PinLoginActivity).isShowingBiometricSetup = true
    } else {
      // When no setup is needed the application loads straight away.
      loadAppDataInternal()
    }
  }

  /**
   * Called when we cannot create a pin code
   */
  override fun onPinCreateError(message: String) {
    // Shake first, then clear, so the user never sees the rejected digits.
    passcodeDisplayView.shakeAndVibrate()

    // Clear the PIN before the user sees it.
    passcodeDisplayView.setDisplayPasscode("")

    // Inform the user of the issue
    displayLoginError(message, null, "Unable to Create PIN")
  }

  /**
   * Called when the confirmation PIN doesn't match
   */
  override fun onNonMatchingPinError() {
    passcodeDisplayView.shakeAndVibrate()

    // Clear the PIN before the user sees it.
    passcodeDisplayView.setDisplayPasscode("")
  }

  /**
   * Called when an authentication error occurs
   */
  override fun onPinAuthenticationError(error: AuthenticationError, completion: () -> (Unit)) {
    // Display the error to the user
    if (error != null) {
      // A null error still resets the label and hides the loader so the completion runs.
      appDialog.displayError(error, error.localizedMessage, "Unable to Pin Login")
    }

    // Reset the label text
    lblTitle.text = viewModel.pinIndicatorText

    // Hide the activity indicator and execute our callback
    loadingViewController.hide { completion() }
  }

  /**
   * Called when the PIN authentication completes successfully
   */
  override fun onPinAuthenticationSuccess() {
    // track analytics
    trackAnalytics(BiometricType.None)

    // Load the application data in the background
    loadAppDataInternal()
  }

  /**
   * Called to display a loader while authenticating
   */
  override fun willAuthenticateWithCachedCredentialsAsync() {
    // Show the loading indicator
    loadingViewController.setTitle("Connecting to CCC ONE")
    // Shown before authenticateAsync so the user sees progress during the network call.
    loadingViewController.show()
  }

  override fun onDispose() {
    // Both view models are disposed before the base class cleans up child controllers.
    viewModel.dispose()
    biometricViewModel.dispose()
    // A PIN reset still running ends with the controller.
    job.cancel()
    super.onDispose()
  }

  /**
   * To be called when we have completed PIN creation and / or the biometric setup
   */
  private fun loadAppDataInternal() {
    // The biometric setup is no longer showing
    (activity as PinLoginActivity).isShowingBiometricSetup = false

    // Load the application
    loadAppDataAsync {
      // Only reached when loading succeeded; failures reset the passcode instead.
      loadMainScreen()
    }
  }

  /**
   * Create a BiometricPrompt
   */
  private fun createBiometricPrompt(): BiometricPrompt {
    // Callbacks run on the main executor, so the failure and success handlers can touch views
    // directly.
    val executor = ContextCompat.getMainExecutor(context)
    val callback = object : BiometricPrompt.AuthenticationCallback() {
      override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
      ) {
        super.onAuthenticationError(errorCode, errString)
        // 13 is the code for the user pressing the negative (cancel) button
        // 10 is the code for user cancellation of authentication
        if (errorCode != 13 && errorCode != 10) {
          onBiometricAuthenticationFailure(
            BiometricAuthenticationException.createInstance(
              errorCode,
              errString,
              true
            )
          )
        }
      }

      override fun onAuthenticationSucceeded(
        result: BiometricPrompt.AuthenticationResult
      ) {
        super.onAuthenticationSucceeded(result)
        onBiometricAuthenticationSuccess(BiometricAuthenticationResult.BiometricsSuccess)
      }
    }

    // The prompt is built once in run() and reused; cancelAuthentication() in onPause relies on
    // this same instance.
    return BiometricPrompt(activity, executor, callback)
  }

  /**
   * Create a PromptInfo object that specifies the text shown to the user
   */
  private fun createPromptInfo(): BiometricPrompt.PromptInfo {

    // On devices where this check passes, the prompt is built without a subtitle; every other
    // option matches the general prompt.
    if (biometricViewModel.isSamsungDevice()) {

      return BiometricPrompt.PromptInfo.Builder()
              .setTitle(biometricTitle)
              .setNegativeButtonText(cancel)
              .setConfirmationRequired(false)
              .build()
    }

    return BiometricPrompt.PromptInfo.Builder()
            .setTitle(biometricTitle)
            .setSubtitle(biometricSubTitle)
            .setNegativeButtonText(cancel)
            .setConfirmationRequired(false)
            .build()
  }

  /**
   * Begin biometric authentication
   */
  private fun beginBiometricPrompt() {
    // Biometrics must be supported by the hardware
    if (biometricViewModel.biometricType != BiometricType.None) {
      // Biometrics must be setup on the device, otherwise we prompt the user to set them up.
      if(viewModel.canAuthenticateWithBiometrics()) {
        // The coroutine runs in the activity's scope, so a pending prompt is dropped with the
        // activity rather than this controller.
        activity.launch {
          // Any open setup dialog is dismissed first so it does not stay behind the system prompt.
          biometricSetupDialog?.dismiss()

          // Short delay before showing the prompt
          delay(450)

          // Initiate biometric authentication
          biometricViewModel.authenticateXBiometrics(biometricPrompt, createPromptInfo())
        }
      } else {
        // Prompt login as the necessary biometrics are not setup
        if (biometricViewModel.isBiometricSetupRequired()) {
          // The dialog is kept so a later successful prompt launch can dismiss it.
          biometricSetupDialog = appDialog.displayNegativePositivePickerDialog(
                  com.belremex.framework.ui.R.string.setup_required,
                  biometricViewModel.biometricNotSetupOnDeviceErrorMessage,
                  R.string.cancel_all_caps,
                  com.belremex.framework.ui.R.string.enable_all_caps,
                  DialogInterface.OnClickListener { di, i ->
                    // Did the user want to enable the necessary biometrics
                    if(i == DialogInterface.BUTTON_POSITIVE) {
                      this.context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                    }
                  })
        }
      }
    }
  }

  /**
   * Begin biometric authentication
   */
  private fun beginBiometricAuthentication() {
    // Biometrics must be supported by the hardware
    if (biometricViewModel.biometricType != BiometricType.None) {
      val childActivity = this.activity

      // Biometrics must be setup on the device, otherwise we prompt the user to set them up.
      if (viewModel.canAuthenticateWithBiometrics()) {
        // Instantiate the child controller, and display it
        val controller = BiometricAuthenticationUIViewController.createInstance(childActivity!!, navigator, this)

        // Set the parent
        addViewController(controller)

        // Execute the child view controller
        controller.execute()

        // Show the view
        controller.show()

        // Kept so a later failure or setup prompt can hide this UI.
        biometricAuthenticationUI = controller
      } else {
        // Prompt login as the necessary biometrics are not setup
        if (biometricViewModel.isBiometricSetupRequired()) {
          // Hide the dialog
          biometricAuthenticationUI?.let {
            // Any open biometric UI is hidden before the setup picker appears.
            it.hide()
          }

          // Display the picker
          appDialog.displayNegativePositivePickerDialog(
                  com.belremex.framework.ui.R.string.setup_required,
                  biometricViewModel.biometricNotSetupOnDeviceErrorMessage,
                  R.string.cancel_all_caps,
                  com.belremex.framework.ui.R.string.enable_all_caps,
                  DialogInterface.OnClickListener { di, i ->
                    // Did the user want to enable the necessary biometrics
                    if(i == DialogInterface.BUTTON_POSITIVE) {
                      this.context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                    }
                  })
        }
      }
    }
  }

  /**
   * Load the main screen, and end the activity
   */
  private fun loadMainScreen() {
    // Cast the Activity to the type we know it is
    val activity = this.activity
    val activityNavigator = this.activityNavigator
    // Both checks guard against reaching this after the controller lost its activity.
    if (activity != null && activityNavigator != null) {
      val baseActivity = activity as BaseActivity

      // Show the main screen
      activityNavigator.setNextUI(MainActivity::class.java)
      activityNavigator.showNextUI()

      // Complete this activity
      baseActivity.finishAfterTransition()
    }
  }

  /**
   * Reset the passcode display
   */
  private fun resetPasscodeDisplay() {
    // Clear the PIN
    viewModel.clearPinCode()

    // Reset the PIN display, and vibrate the device.
    passcodeDisplayView.shakeAndVibrate()

    // Clear the PIN before the user sees it.
    passcodeDisplayView.setDisplayPasscode("")
  }

  /**
   * callback runs only after the data loaded and the loader has hidden.
   */
  private fun loadAppDataAsync(callback: (() -> Unit)?) {
    loadingViewController.setTitle(viewModel.loadingTitle)

    // Show the loader
    try {
      // Showing the loader can throw; the error is reported and no load starts, so the user is not
      // left behind an empty loader.
      loadingViewController.show()
    } catch (e: Exception) {
      var additionalMessage = ""
      additionalMessage += "Unable to show the loading view controller. "
      // Extra state is put in the message to help tell a disposed loader from a missing activity.
      additionalMessage += "LoadingViewController isDisposed=${loadingViewController.isDisposed}"
      additionalMessage += ", Activity=${loadingViewController.activity}"

      var additionalException = Exception(additionalMessage, e)
      appDialog.displayError(additionalException, "Failed to load application data.  Please re-login and try again.")
      return
    }

    // Launch a coroutine, loading again after a reauthentication
    CoroutineApplicationScope.uiThreadScope.launchWithRetryOnReauth(eventBus,
            {
              // On failure the loader hides, an error is shown and the PIN cleared, then the
              // exception is rethrown so launchWithRetryOnReauth can see it.
              try {
                // Load application data
                applicationLoader.loadDataAsync()

                // Hide the loading indicator
                loadingViewController.hide {
                  // Let the caller know we've completed this action successfully
                  callback?.invoke()
                }
              } catch (ex: Exception) {
                // Hide the loading controller on error
                loadingViewController.hide {
                  // Report the failure to the user
                  appDialog.displayError(ex, "Failed to load application data.")

                  // Reset the passcode on error
                  resetPasscodeDisplay()
                }

                // Propagate the exception
                throw ex
              }
            },
            {
              // The retry block calls loadAppDataInternal, so after reauthentication the whole
              // load, including the loader and the biometric-setup flag, runs again.
              loadAppDataInternal()
            })
  }

  private fun trackAnalytics(biometricType: BiometricType) {
    var type = biometricType
    // Generic is replaced with the view model's analytics type; if that is Generic too, it is
    // logged as "Biometrics".
    if (type == BiometricType.Generic) {
      type = biometricViewModel.getBiometricTypeForAnalytics()
    }

    val loginMode: String = when (type) {
      BiometricType.None ->
        "PIN Code"
      BiometricType.FaceId ->
        "Face ID"
      BiometricType.TouchId ->
        "Touch ID"
      BiometricType.Iris ->
        "Iris Scan"
      BiometricType.Generic ->
        "Biometrics"
    }
    // The login mode is recorded as the event label: for example a PIN login records "PIN Code".
    analyticsService.trackEvent("Application", "local_login", loginMode)
  }

  private fun attachOnClickListener() {
    // Attach click events eligible buttons
    val childCount = gridLayout.childCount
    // Only Button children with a non-empty label get a digit handler; the delete, reset and
    // biometric buttons get their own listeners in run().
    for (i in 0 until childCount) {
      // Get the child item at the index
      val child = gridLayout.getChildAt(i)
      if (child is Button) {
        // If the button has a value associated with it, display on the UI
        val childButton = child as Button
        val buttonLabel = childButton.text
        if (buttonLabel.length > 0) {
          // Set the new display value
          val onClickListener = View.OnClickListener {
            // Input is ignored while the view model disallows it.
            if (viewModel.canInputPinCode) {
              // The button's current text is read on each press, so the digit sent always matches
              // the visible label.
              val passcode = viewModel.updatePasscode((child as Button).text.toString())
              passcodeDisplayView.setDisplayPasscode(passcode)
            }
          }

          // Attach a click event for the button
          childButton.setOnClickListener(onClickListener)
        }
      }
    }
  }

}
