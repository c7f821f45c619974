/*
 * Shows a setup screen asking the user whether to turn on biometric login, and records the answer.
 * The factory inflates the layout, builds the controller around it and attaches the delegate. The
 * view model is an injected lateinit field, so it must be set before run(), or reading it throws.
 * run() fills in the title, image and button text from the view model, then wires both buttons to
 * save the choice and notify the delegate.
 */
package com.belremex.cccone.views.authentication.biometric

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.databinding.BiometricAuthenticationSetupViewBinding
import com.belremex.framework.ui.android.BaseActivity
import javax.inject.Inject

class BiometricAuthenticationSetupViewController
    (activity: BaseActivity, view: View) : ActivityViewController<BaseActivity, View>(activity, view) {

    private val binding: BiometricAuthenticationSetupViewBinding

    @Inject
    lateinit var viewModel: BiometricAuthenticationSetupViewModel

    var delegate: Delegate? = null

    init {
        // ViewBinding.bind throws if the view lacks the ids this layout declares, so the view must
        // come from the matching layout, as createInstance ensures.
        binding = BiometricAuthenticationSetupViewBinding.bind(view)
    }

    override fun run() {
        val title = viewModel.title
        val imageResourceId = viewModel.imageResourceId
        val enableButtonText = viewModel.enableButtonText

        // For BiometricType.None the view model leaves all three values null, so nothing is set
        // here and the layout keeps its own defaults.
        if (title != null && imageResourceId != null && enableButtonText != null) {
            binding.textView.setText(title)

            val drawable = ContextCompat.getDrawable(context, imageResourceId)
            binding.imageView.setImageDrawable(drawable)

            binding.btnEnable.setText(enableButtonText)
        }

        // Bind verbs.
        binding.btnEnable.setOnClickListener {
            // Either button also marks setup as done through the view model, so the view model's
            // shouldRun() returns false afterwards.
            viewModel.setBiometricAuthenticationEnabled(true)

            delegate?.onBiometricSetupCompleted()
        }

        binding.btnDisable.setOnClickListener {
            viewModel.setBiometricAuthenticationEnabled(false)

            delegate?.onBiometricSetupCompleted()
        }
    }

    interface Delegate {
        fun onBiometricSetupCompleted()
    }

    companion object Factory {

        fun createInstance(activity: BaseActivity, delegate: BiometricAuthenticationSetupViewController.Delegate?): BiometricAuthenticationSetupViewController {

            // Create content view.
            val view = LayoutInflater
                    .from(activity)
                    .inflate(R.layout.biometric_authentication_setup_view, null)

            // Create controller.
            val result = BiometricAuthenticationSetupViewController(activity, view)
            // A null delegate is allowed: the choice is still saved, but nobody is told the screen
            // finished.
            result.delegate = delegate

            return result
        }
    }
}
