/*
 * Drives the photo preview screen. run sets up the toolbar and the clickable agreement text, makes
 * this controller the view's delegate, gives the preview a bitmap provider for the view model's
 * guid, starts the load and wires the OK and Cancel buttons. OK goes ahead only when the agreement
 * box is checked. It then saves the image in a coroutine, logs an analytics event, resets the
 * retake flag and finishes the activity with RESULT_OK. Cancel finishes with RESULT_CANCELED, and
 * both results carry the guid. onDispose undoes the span and delegate links that run created.
 */
package com.belremex.cccone.views.navigationHub.user_profile.cameraPreview

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.views.shopEmployeeRelease.ShopEmployeeReleaseView
import com.belremex.cccone.views.shopEmployeeRelease.ShopEmployeeReleaseViewController
import com.belremex.cccone.views.shopEmployeeRelease.ShopEmployeeReleaseViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.UINavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserProfileCameraPreviewViewController(
    activity: BaseActivity,
    view: UserProfileCameraPreviewView,
    val viewModel: UserProfileCameraPreviewViewModel,
    navigator: INavigationController
) : ActivityViewController<BaseActivity, UserProfileCameraPreviewView>(
    activity,
    view,
    navigator
), UserProfileCameraPreviewView.Delegate {

    @Inject lateinit var uiNavigator: UINavigator

    @Inject
    lateinit var bitmapProviderFactory: BitmapProviderFactory

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    /**
     * Kept as fields so onDispose can remove this exact span from this exact string.
     */
    private var spannableString: SpannableString? = null

    private var clickableSpan: ClickableSpan? = null

    override fun run() {
        configureToolbar()
        setupAgreementLink()

        this.view?.let { view ->
            view.delegate = this

            view.cameraPreview.setImageProvider(bitmapProviderFactory.create(viewModel.guid, false))

            view.setupPreviewImage()

            view.buttonOk.setOnClickListener { onOk() }
            view.buttonCancel.setOnClickListener { onCancel() }
        }
    }

    private fun configureToolbar() {
        activity.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            activity.setSupportActionBar(toolbar)
            // setPadding takes raw pixels, so the top inset is 36 px whatever the screen density.
            toolbar.setPadding(0, 36, 0, 0)

            activity.supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.icon_close_white)
            }
        }
    }

    private fun setupAgreementLink() {
        val agreementString = UserProfileCameraPreviewViewModel.agreementText
        val agreementLink = UserProfileCameraPreviewViewModel.clickableSubstring
        // clickableSubstring must occur in agreementText. Otherwise indexOf returns -1 and setSpan
        // throws on the negative start.
        val startIndex = agreementString.indexOf(agreementLink)
        val endIndex = startIndex + agreementLink.length


        spannableString = SpannableString(agreementString).apply {
            clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    viewAgreement()
                }
            }
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the link does not
            // become part of it.
            setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        view!!.setAgreementText(spannableString!!)
    }

    private fun onOk() {
        if (userAcceptedAgreement()) {
            CoroutineApplicationScope.uiThreadScope.launch {
                // saveImageAsync suspends here. The analytics event, the flag reset and the finish
                // run only if it returns without throwing.
                try {
                    viewModel.saveImageAsync()
                    val retake = viewModel.userProfileViewModel.isRetake
                    analyticsService.trackEvent(
                        "Menu",
                        if (retake) "worker_photo_retaken" else "worker_photo_captured",
                        ""
                    )
                    // isRetake is cleared on success and on failure alike, so a later capture
                    // counts as a first capture unless the flag is set again.
                    viewModel.userProfileViewModel.isRetake = false

                    finishSuccessfully()
                } catch (e: Exception) {
                    viewModel.userProfileViewModel.isRetake = false

                    // An offline device gets a fixed alert bar, and any other failure shows the
                    // exception's own message.
                    if (!networkConnectivityService.isDeviceOnline) {
                        appDialog.displayAlertBar(
                            "Cannot perform photo import while offline",
                            ErrorAlertType.Generic.toString()
                        )
                    } else {
                        appDialog.displayError(e, e.message)
                    }
                }
            }
        } else {
            appDialog.displayOkAlert(null, "Please check agreement box", null)
        }
    }

    private fun userAcceptedAgreement(): Boolean {
        // Acceptance is read from the checkbox at the moment OK is tapped and is not stored
        // anywhere.
        return view!!.checkBox.isChecked
    }

    /**
     * Reached from the agreement link's ClickableSpan and pushes the release screen through the
     * navigator.
     */
    fun viewAgreement() {
        requireNavigator().pushViewController(
            ShopEmployeeReleaseViewController(
                activity,
                ShopEmployeeReleaseView(activity),
                ShopEmployeeReleaseViewModel()
            )
        )
    }

    fun finishSuccessfully() {
        // The guid goes back in the result intent on both OK and Cancel, so the caller can tell
        // which capture ended.
        activity.setResult(Activity.RESULT_OK, UserProfileCameraPreviewActivity.createGuidIntent(viewModel.guid))
        activity.finishAfterTransition()
    }

    fun onCancel() {
        activity.setResult(Activity.RESULT_CANCELED, UserProfileCameraPreviewActivity.createGuidIntent(viewModel.guid))
        activity.finishAfterTransition()
    }

    /**
     * Called from the view's download coroutine when beginDownloadAsync throws.
     */
    override fun onImageLoadError(error: Throwable) {
        appDialog.displayError(error, "Failed to save captured photos")
    }

    override fun onDispose() {
        // The anonymous ClickableSpan calls viewAgreement, so it holds this controller. Removing
        // it, clearing the text and nulling the delegate drop the view's links back here before
        // super.onDispose runs.
        spannableString?.removeSpan(clickableSpan)
        view?.let { view ->
            view.clearAgreementText()
            view.delegate = null
        }
        super.onDispose()
    }
}
