/*
 * Drives the user profile screen: it copies the display name and repairer name from the injected
 * view model into the avatar view, then either loads the profile photo for the stored guid or
 * clears it. The same configureAvatarView path runs on every activation. It runs again whenever
 * the Otto @Subscribe handler receives a MyAccountDataChanged event, after that handler has
 * written the new worker data into the view model. Photo loading attaches a bitmap provider on the
 * calling thread and then downloads inside a coroutine on the default thread scope, so the view
 * model's image flag is set after the method has returned.
 */
package com.belremex.cccone.views.navigationHub.user_profile

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.imaging.BitmapProviderFactory
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.UINavigator
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserProfileViewController (activity: BaseActivity, view: UserProfileView, navigator: INavigationController) : ActivityViewController<BaseActivity, UserProfileView>(activity, view, navigator) {

    @Inject
    lateinit var viewModel: UserProfileViewModel

    @Inject
    lateinit var uiNavigator: UINavigator

    @Inject
    lateinit var networkService: NetworkConnectivityService

    @Inject
    lateinit var attachmentService: AttachmentService

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var bitmapProviderFactory: BitmapProviderFactory

    @Inject
    lateinit var sharedStateManager: SharedStateManager


    override fun onActivated() {
        super.onActivated()
        // Reset on each activation, before the view is configured from the view model.
        viewModel.isRetake = false
        configureAvatarView()
    }

    override fun run() {

    }

    private fun configureAvatarView() {
        //The view has to be ready here.
        val userAvatarView = view.userAvatarView
        userAvatarView.setDisplayName(viewModel.displayName)
        userAvatarView.setRepairerName(viewModel.repairerName)

        if (viewModel.profileGuid != null) {
            // The property is mutable, so Kotlin cannot smart-cast it after the null check, and it
            // is read again with !!.
            val attachmentGuid = viewModel.profileGuid!!
            updateAvatarHeroImage(attachmentGuid)
        } else {
            clearAvatarHeroImage()
        }
    }

    /**
     * Update the avatar image on the user screen.
     *
     * @param guid the guid to the photo
     */
    private fun updateAvatarHeroImage(guid: String) {
        Tracer.traceDebug("update hero image with guid=%s", guid)
        val userProfileView = view.userAvatarView.avatarHeroView.userProfileView

        val provider = bitmapProviderFactory.create(guid, true)
        userProfileView.setImageProvider(provider)
        // The download is launched without waiting, so this method returns before the image
        // arrives; the provider was attached above, before the coroutine starts.
        CoroutineApplicationScope.defaultThreadScope.launch {
            try {
                userProfileView.beginDownloadAsync()
            } catch (e: Exception) {
                Tracer.traceError(e, "unable to get BitmapAttachment when loading attachment thumbnail for guid=$guid")
                // Leaves isProfileImageSet untouched when the download throws, so the flag only
                // becomes true after a download that completes without an exception.
                return@launch
            }
            try {
                viewModel.isProfileImageSet = true
            } catch (e: Exception) {
                Tracer.traceError(e, "unable to get BitmapAttachment when loading attachment thumbnail for guid=$guid")
            }
        }
    }

    /**
     * Clear the avatar image on the user screen
     */
    private fun clearAvatarHeroImage() {
        view.userAvatarView.clearAvatarHeroView()
    }


    /**
     * Receives a @MyAccountDataChanged event and updates the UserProfileView with the updated worker info.
     *
     * @param event holding the worker info we use to update the UserProfileView
     */
    @Subscribe
    fun onMyAccountDataChanged(event: MyAccountDataChanged) {
        // A null attachment guid is stored as is, so the reconfigure below clears the photo, while
        // a null display name keeps the previous name.
        viewModel.profileGuid = event.worker.attachmentGuid
        event.worker.displayName?.let { viewModel.displayName = it }
        configureAvatarView()
    }

}
