/*
 * Presents the biometric prompt inside a non-dismissable overlay, starts authentication through
 * the view model and routes the outcome. On success it hides the overlay and notifies the
 * delegate. On an error it acts by kind: Cancelled is ignored, TooManyAttempts hides the overlay
 * and shows the message, Help shows the message and then re-shows the prompt, and other biometric
 * errors count toward a local failure limit. Any non-biometric error hides the overlay and shows
 * its message. The binding is set only by the factory, so instances must come from createInstance
 * before run(). The callbacks hold the controller weakly, so a pending request does not keep it
 * alive.
 */
package com.belremex.cccone.views.authentication.biometric

import android.content.Context
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import com.belremex.cccone.R
import com.belremex.cccone.databinding.BiometricAuthenticationViewBinding
import com.belremex.cccone.views.authentication.base.AuthenticationViewControllerBase
import com.belremex.cccone.views.authentication.sso.AuthenticationResultInfo
import com.belremex.framework.core.android.biometrics.BiometricAuthenticationException
import com.belremex.framework.core.android.biometrics.BiometricAuthenticationResult
import com.belremex.framework.core.android.biometrics.BiometricType
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.Overlay
import java.lang.ref.WeakReference
import javax.inject.Inject

class BiometricAuthenticationUIViewController(
        activity: BaseActivity, view: View, navigator: INavigationController?) : AuthenticationViewControllerBase<BiometricAuthenticationViewModel>(activity, view, navigator) {

    /**
     * Created on first use, which may be in run() or in an early show() or hide() call.
     */
    private val overlay: Overlay by lazy { Overlay(context) }

    /**
     * Assigned only in createInstance. A controller built through the constructor alone throws
     * UninitializedPropertyAccessException at the first binding access.
     */
    private lateinit var binding: BiometricAuthenticationViewBinding

    // MARK: Member Variables

    @Inject
    override lateinit var viewModel: BiometricAuthenticationViewModel

    internal var delegate: Delegate? = null
    /**
     * Counts failures since the last reset(). It is compared against 6 in
     * onBiometricAuthenticationFailure.
     */
    private var failedAttemptsCount: Int = 0

    interface Delegate {
        fun onBiometricAuthenticationSuccess(result: BiometricAuthenticationResult)
        fun onBiometricAuthenticationFailure(ex: BiometricAuthenticationException)
    }

    override fun run() {

        // Configure base overlay.
        with(overlay) {
            tapToDismiss = false
            setContentView(view)
            setEntranceAnimation(0)
            setExitAnimation(0)
        }

        // Update labels.
        binding.textView.setText(viewModel.title)
        binding.textView2.setText(viewModel.subTitle)

        // Bind verbs.
        binding.root.findViewById<View>(android.R.id.button1)?.setOnClickListener { view -> onEnterPasscodePressed() }
        binding.root.findViewById<View>(android.R.id.button2)?.setOnClickListener { view -> onCancelPressed() }

        // Start the authentication process.
        if (viewModel.isBiometricsSetupOnDevice()) {
            beginBiometricAuthentication()
        }
    }

    private fun onEnterPasscodePressed() {
        reset()

        hide()
    }

    private fun onCancelPressed() {
        reset()

        hide()
    }

    /**
     * Overridden so the base class's login-success handling is bypassed. Biometric results reach
     * callers only through the delegate.
     */
    override fun onLoginAsyncSuccess(authenticationResult: AuthenticationResultInfo, biometricType: BiometricType?) {
        // Do nothing. Base class logic is not required here.
    }

    fun show() {
        overlay.show()
    }

    fun hide() {
        overlay.hide()
    }

    override fun onDispose() {
        // The view model is disposed before the base class tears down the controller.
        viewModel.dispose()

        super.onDispose()
    }

    /**
     * Starts authenticating using the biometric prompt.
     */
    private fun beginBiometricAuthentication() {
        // Cancels any earlier request, zeroes the failure counter and restores the labels, so each
        // attempt starts clean.
        reset()

        // The callbacks hold the controller only weakly.
        val weakThis = WeakReference(this)

        viewModel.authenticateAsync(
                viewModel.biometricType,
                { result: BiometricAuthenticationResult ->
                    weakThis.get()?.let {

                        it.hide()

                        it.delegate?.onBiometricAuthenticationSuccess(result)
                    }
                },
                { error: Throwable ->
                    weakThis.get()?.let {

                        // Error callbacks that arrive after disposal are dropped, so views are not
                        // touched on a dead controller.
                        if (!it.isDisposed) {

                            // The message can be null. In that case each branch below only hides
                            // or counts, and shows no text.
                            val message = error.localizedMessage

                            if (error is BiometricAuthenticationException) {
                                val result = error.biometricAuthenticationResult

                                when (result) {
                                    BiometricAuthenticationResult.Cancelled -> {
                                        // Do nothing.  The user cancelled at their request.
                                    }

                                    BiometricAuthenticationResult.TooManyAttempts -> {
                                        it.hide()

                                        // Show an error to the user.
                                        if (message != null) {
                                            it.displayLoginError(message)
                                        }
                                    }

                                    // This case differs from TooManyAttempts only in the callback
                                    // passed to the error display, which brings the overlay back.
                                    BiometricAuthenticationResult.Help -> {
                                        it.hide()

                                        // Show an error to the user, then bring the prompt back.
                                        if (message != null) {
                                            it.displayLoginError(message, { _ -> it.show() })
                                        }
                                    }

                                    else -> it.onBiometricAuthenticationFailure(error)
                                }
                            } else {
                                // Show an error to the user.
                                it.hide()
                                if (message != null) {
                                    it.displayLoginError(message)
                                }
                            }
                        }
                    }
                })
    }

    internal fun onBiometricAuthenticationFailure(error: BiometricAuthenticationException) {
        // For example, failures 1 through 5 each show the try-again text and keep the prompt. The
        // sixth failure reaches the delegate, which is expected to switch to password entry.
        ++failedAttemptsCount

        if (failedAttemptsCount < 6) {
            // Reveals the enter-password container, which reset() hides again.
            binding.enterPasswordContainerView.setVisibility(View.VISIBLE)

            // Prompt the user to try again.
            binding.textView.setText(R.string.action_try_again)
            shakeAndVibrate(binding.textView)

            return
        }

        // Show the Enter Password screen.
        delegate?.onBiometricAuthenticationFailure(error)
    }

    /**
     * Resets the authentication counter between sessions.
     */
    private fun reset() {
        // Both button handlers and beginBiometricAuthentication call this. Pressing either button
        // therefore cancels the pending prompt as well as clearing the counter.
        viewModel.cancelAuthentication()
        failedAttemptsCount = 0

        binding.textView.setText(viewModel.title)
        binding.textView2.setText(viewModel.subTitle)
        binding.enterPasswordContainerView.setVisibility(View.GONE)
    }

    private fun shakeAndVibrate(view: View) {

        // Animation.
        val animation = AnimationUtils.loadAnimation(context, com.belremex.framework.ui.R.anim.shake)
        view.startAnimation(animation)

        // Vibration.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 500 milliseconds through the platform Vibrator service.
        vibrator.vibrate(500)
    }

    companion object Factory {

        fun createInstance(
                activity: BaseActivity,
                navigator: INavigationController?,
                delegate: Delegate?): BiometricAuthenticationUIViewController {

            // Create content view.
            val binding = BiometricAuthenticationViewBinding.inflate(LayoutInflater.from(activity))
            val view = binding.root

            // Create controller.
            val result = BiometricAuthenticationUIViewController(activity, view, navigator)
            // The binding from inflate is handed over here because the constructor never binds the
            // view itself.
            result.binding = binding
            result.delegate = delegate

            return result
        }
    }
}
