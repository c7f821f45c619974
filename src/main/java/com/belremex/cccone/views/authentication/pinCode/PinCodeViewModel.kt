package com.belremex.cccone.views.authentication.pinCode

import android.content.Context
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.security.Biometrics
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.modules.authentication.AuthenticationError
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.modules.authentication.IAuthenticationErrorFactory
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.passcode.PasscodeService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.services.sso.SSOError
import com.belremex.cccone.views.authentication.base.AuthenticationViewModelBase
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.biometrics.BiometricType
import com.belremex.framework.core.common.api.Tracer
import com.okta.webauthenticationui.WebAuthenticationClient
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlinx.coroutines.launch

const val PIN_RESET_ERROR_MESSAGE: String = "Error resetting credentials"
private const val SIGN_OUT_ERROR_MSG: String = "Failed to sign-out of Okta"

/**
 * Responsible for the PIN code authentication view logic.
 *
 * @param biometrics responsible for verifying user is authorized by biometric data (fingerprint).
 * @param passcodeService stores and validates the PIN code
 * @param eventBus event bus passed on to the base view model
 * @param authenticationService service that authenticates the user and caches credentials
 */
class PinCodeViewModel @Inject constructor(
        authenticationService: AuthenticationService,
        authenticationErrorFactory: IAuthenticationErrorFactory,
        authenticationResponseProvider: AuthenticationResponseProvider,
        private val passcodeService: PasscodeService,
        private val biometrics: Biometrics,
        eventBus: Bus,
        private val appViewModel: AppViewModel,
        clientInfo: ClientInfo,
        oktaService: IOktaService,
        @ForActivity context: Context,
    authenticationRequestFactory: AuthenticationRequestFactory
) : AuthenticationViewModelBase(authenticationService, authenticationResponseProvider, authenticationErrorFactory, eventBus, clientInfo, oktaService, authenticationRequestFactory, context) {

    /**
     * The reset PIN code delegate.
     * Invoked when events occur wrt reset PIN Code actions.
     */
    var pinCodeDelegate: Delegate? = null

    /**
     * Flag indicating user has established a pin code previously.
     */
    var isResetPinVisible: Boolean = false

    /**
     * The current mode of the PIN view.
     */
    private var pinMode: PinMode = PinMode.Create

    /**
     * The pin code confirm.
     */
    private var pinCodeConfirm: String? = ""


    /**
     * The PIN code the user has typed.
     */
    var pinCode: String? = ""

    /**
     * The PIN indicator text.
     */
    var pinIndicatorText: String? = "Choose a 4-digit PIN"

    /**
     * Flag indicating if view should allow new inputs for PIN.
     */
    var canInputPinCode: Boolean = true

    /**
     * Flag indicating if biometric login is available and should be shown in the view.
     */
    var isBiometricLoginVisible: Boolean = false

    init {

        // Cached credentials are turned on before any PIN is entered, so a later authenticateAsync
        // after a valid PIN can reuse them.
        useCachedCredentials = true

        // pinMode is chosen here, before isBiometricLoginVisible reads it below. Swapping these
        // steps would always see Create and hide biometrics.
        this.initializePinIndicators()

        this.isBiometricLoginVisible = ((this.biometrics.isBiometricAuthenticationEnabled()) && (this.pinMode == PinMode.Authenticate))
    }

    // Translates to "Hello {user.firstName}"
    val loadingTitle: String
        get() = "Hello ${appViewModel.user.firstName}"

    /**
     * Determine if can authenticate with biometrics (fingerprint.)
     * @return True if can authenticate with biometrics.
     */
    fun canAuthenticateWithBiometrics(): Boolean {
        // Biometrics need an existing passcode as well as availability and enablement, so they
        // only ever replace a PIN that was already created.
        return (this.passcodeService.passcodeExists()) && (this.biometrics.isBiometricAuthenticationAvailable()) && (this.biometrics.isBiometricAuthenticationEnabled())
    }

    /**
     * Resets the PIN asynchronously.
     *  Typically used if user wants to set a new PIN.
     */
    suspend fun resetPinAsync(): Boolean {
        clearPinCode()

        // A failed or cancelled Okta sign-out is only traced and never stops the reset. The local
        // passcode and credentials are cleared regardless.
        try {
            // Sign user out of OKTA as well
            oktaService.signoutAsync(context)
        }
        catch (err: SSOError) {
            // Low information level error & don't show error if user cancelled the sign-out flow.
            if (err.error is WebAuthenticationClient.FlowCancelledException) {
                // A user cancelling the sign-out is expected, so it is traced as a warning rather
                // than an error.
                Tracer.traceWarning("Sign out was cancelled by user")
            } else {
                Tracer.traceError(err, SIGN_OUT_ERROR_MSG)
            }
        }
        catch (err: Exception) {
            Tracer.traceError(err, SIGN_OUT_ERROR_MSG)
        }

        // The && short-circuits, so cached credentials are cleared only if clearPasscode returns
        // true. A false from the passcode step skips the second call and returns false.
        return this.passcodeService.clearPasscode() && this.authenticationService.clearCachedCredentials()
    }

    /**
     * Timestamps the PIN code login.
     */
    fun timestampPinCodeLogin() {
        this.passcodeService.timestampPinCodeLogin()
    }

    /**
     * Updates the passcode.
     * @param character The character.
     */
    fun updatePasscode(character: String): String? {

        // Input goes to pinCode until it holds 4 characters, then to pinCodeConfirm. An empty
        // character is a backspace. At 4 characters, pinCode cannot be backspaced here: an empty
        // character then only trims pinCodeConfirm, so going back to the first entry needs
        // clearPinCode.
        pinCode?.let {
            // Check for new pin or confirm pin first:
            if (it.length < 4) {
                if ((it.isNotEmpty()) && (character.isEmpty())) {
                    // Pin code backspace
                    pinCode = it.substring(0, it.length - 1)
                }
                else {
                    // This branch also runs when character is empty and pinCode is empty, which
                    // appends nothing. A multi-character string is not limited here, so pinCode
                    // can pass 4 and no longer satisfy the length checks below.
                    pinCode += character
                }
            } else {
                if (character.isEmpty()) {
                    pinCodeConfirm?.let {
                        if (it.isNotEmpty()) {
                            // Pin code confirm backspace logic:
                            pinCodeConfirm = it.substring(0, it.length - 1)
                        }
                    }
                } else {
                    // pinCodeConfirm has no length cap here. Once it passes 4 in Create mode
                    // without matching, none of the confirmPinCode branches fire, and only
                    // clearPinCode recovers.
                    pinCodeConfirm += character
                }
            }
        }

        // If full pin code was entered then call us.
        if ((this.pinCode?.length == 4)) {
            // onBeginPinConfirm fires on every call where pinCode is complete and the confirm is
            // empty, including after a confirm backspace back to empty, not only once.
            if (this.pinCodeConfirm.isNullOrEmpty()) {
                this.pinCodeDelegate?.onBeginPinConfirm()
            }

            // Attempt to confirm pin.
            confirmPinCode()
        }


        // return confirm pin if full pin code was entered, otherwise pin code.
        return if (this.pinCode?.length == 4) this.pinCodeConfirm else this.pinCode
    }

    /**
     * Clears the passed codes. and resets the view state.
     */
    fun clearPinCode() {
        pinCode = ""
        pinCodeConfirm = ""
        canInputPinCode = true

        initializePinIndicators()
    }

    private fun initializePinIndicators() {

        // With no stored passcode the mode, reset flag and text are left unchanged. A clear during
        // Create therefore keeps the current mode and text.
        when (this.passcodeService.passcodeExists()) {
            true -> {
                this.pinMode = PinMode.Authenticate
                this.isResetPinVisible = true

                // Biometric prompts appear only when biometrics are both enabled and available.
                // Otherwise the plain PIN prompt is used.
                when (this.biometrics.isBiometricAuthenticationEnabled() && this.biometrics.isBiometricAuthenticationAvailable()) {

                    true -> {
                        when (this.biometrics.getSupportedBiometricType()) {
                            BiometricType.TouchId -> this.updatePinIndicatorText("Fingerprint or Enter PIN")
                            BiometricType.FaceId -> this.updatePinIndicatorText("Face recognition or Enter PIN")
                            BiometricType.Generic -> this.updatePinIndicatorText("Biometrics unlock or Enter PIN")
                            else -> this.updatePinIndicatorText("Enter PIN Code")
                        }
                    }
                    else -> this.updatePinIndicatorText("Enter PIN Code")
                }
            }
            else -> {

            }
        }
    }

    /**
     * Confirm the pin code.
     */
    private fun confirmPinCode() {

        when (this.pinMode) {

            // Create runs whenever pinCode has 4 characters. An empty confirm prompts for it,
            // equal strings store the PIN, and a full-length mismatch clears both entries. A
            // partial confirm takes no branch and waits for more input.
            PinMode.Create -> {
                if ((this.pinCodeConfirm?.isEmpty() == true)) {
                    // Pin code is being created, allow for confirm input
                    this.updatePinIndicatorText("Confirm PIN")
                } else if ((this.pinCode == this.pinCodeConfirm)) {
                    // Pin codes match, set pin code in service store & raise callback
                    this.passcodeService.setPasscode(this.pinCode)
                    this.pinCodeDelegate?.onPinCreated()
                } else if ((this.pinCodeConfirm?.length == 4)) {
                    // Pin no match, reset and reset indicators. raise error callback
                    this.clearPinCode()
                    // clearPinCode leaves the indicator text untouched in Create mode because no
                    // passcode exists yet, so the initial prompt is restored here before the error
                    // callback.
                    this.updatePinIndicatorText("Choose a 4-digit PIN")
                    this.pinCodeDelegate?.onPinCreateError("PIN does not match. Please enter PIN again.")
                }
            }
            // In Authenticate mode pinCodeConfirm is never used. The fourth pinCode character
            // triggers validation immediately.
            PinMode.Authenticate -> {

                this.canInputPinCode = true

                if ((this.pinCode?.length == 4)) {
                    // Authenticate. If pin matches set cache, and exit p in code view
                    if (this.passcodeService.isPasscodeValid(this.pinCode)) {

                        // Input stays blocked while the token refresh runs, so further keystrokes
                        // cannot append to the PIN being checked. It is re-enabled once the
                        // refresh returns, or by clearPinCode on failure.
                        this.canInputPinCode = false
                        this.passcodeService.setPasscode(this.pinCode)
                        // This work is fire-and-forget on the UI scope. confirmPinCode returns
                        // before authentication finishes, and the outcome reaches the view only
                        // through the delegate callbacks.
                        CoroutineApplicationScope.uiThreadScope.launch {

                            try {
                                val newToken = refreshTokenIfNecessaryAsync()
                                this@PinCodeViewModel.canInputPinCode = true

                                // A null token ends the flow silently: the PIN state is cleared
                                // but no success or error callback is raised.
                                if (newToken == null) {
                                    // No token available: reset the PIN state and stop here
                                    this@PinCodeViewModel.clearPinCode()
                                    return@launch
                                }

                                this@PinCodeViewModel.pinCodeDelegate?.willAuthenticateWithCachedCredentialsAsync()
                                val tokens = authenticateAsync()
                                this@PinCodeViewModel.pinCodeDelegate?.onPinAuthenticationSuccess()
                            }
                            catch (ex: AuthenticationError)
                            {
                                this@PinCodeViewModel.clearPinCode()
                                // Every failure path clears the PIN first, so the view gets a
                                // fresh empty entry along with the error. The completion passed to
                                // the delegate does nothing.
                                this@PinCodeViewModel.pinCodeDelegate?.onPinAuthenticationError(ex) { }
                            }
                            catch (ex: SSOError)
                            {
                                this@PinCodeViewModel.clearPinCode()
                                // An SSOError is wrapped as AuthenticationError so the delegate
                                // receives a single error type. This catch must stay before the
                                // generic Exception catch.
                                this@PinCodeViewModel.pinCodeDelegate?.onPinAuthenticationError(AuthenticationError.SSOError(ex.localizedMessage, ex)) { }
                            }
                            catch (ex: Exception)
                            {
                                this@PinCodeViewModel.clearPinCode()
                                this@PinCodeViewModel.pinCodeDelegate?.onPinAuthenticationError(AuthenticationError.Generic(ex)) { }
                            }
                        }
                    } else {
                        // Reset state and raise callback
                        this.clearPinCode()
                        this.pinCodeDelegate?.onNonMatchingPinError()
                    }
                }
            }
        }
    }

    /**
     * Updates the PIN indicator text then notifies the delegate.
     * @param text The text contents for the indicator
     */
    private fun updatePinIndicatorText(text: String)
    {
        // The delegate is notified on every update, even when the text is unchanged. Calls made
        // during init reach no delegate because none is set yet.
        this.pinIndicatorText = text
        this.pinCodeDelegate?.onPinIndicatorTextChange()
    }


    /**
     * Interface Describes the ViewModel Reset PIN delegate.
     * Invoked when the view model state transitions to an important state.
     */
    interface Delegate {

        /**
         * Raised when an error occurs when creating a new Pin Code
         */
        fun onPinCreateError (message: String)

        /**
         * Raised when the pin view model should begin to confirm a newly typed PIN Code.
         */
        fun onBeginPinConfirm()

        /**
         * Raised when a pin has been created.
         */
        fun onPinCreated()

        /**
         * Raised when the PIN indicator text property changes contents
         */
        fun onPinIndicatorTextChange()

        /**
         * Raised when the PIN does not match the in-store pin.
         */
        fun onNonMatchingPinError()

        /**
         * Raised when pin has been successfully authenticated
         */
        fun onPinAuthenticationSuccess()

        /**
         * Raised when pin has failed to be authenticated remotely.
         */
        fun onPinAuthenticationError(error: AuthenticationError, completion: () -> Unit )

        /**
         * Called when credentials will be attempted to authenticate using the cached token data.
         */
        fun willAuthenticateWithCachedCredentialsAsync()
    }
}
