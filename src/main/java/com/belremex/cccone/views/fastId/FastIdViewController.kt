/*
 * Routes the user into Fast ID. It reads the DidShowFastIdIntro user setting and publishes the
 * opposite as a shared first-time flag that FastIdIntroViewModel reads later. It then opens the
 * scanner or the intro with the same slide-from-bottom transitions the intro uses when it moves on
 * to the scanner.
 */
package com.belremex.cccone.views.fastId

import android.view.View
import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.constants.SettingKeys
import com.belremex.cccone.constants.SharedStateKeys
import com.belremex.cccone.views.fastId.intro.FastIdIntroActivity
import com.belremex.cccone.views.fastId.scanner.FastIdScannerActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.app.SharedStateManager
import com.belremex.framework.ui.android.BaseActivity
import com.belremex.framework.ui.android.UINavigator
import javax.inject.Inject

/**
 * Starts Fast ID: the intro the first time, the scanner after that.
 */
class FastIdViewController(activity: BaseActivity) :
    ActivityViewController<BaseActivity, View>(activity, View(activity)) {

    @Inject
    lateinit var uiNavigator: UINavigator

    @Inject
    lateinit var userSettingsService: UserSettingsService

    @Inject
    lateinit var sharedStateManager: SharedStateManager

    override fun run() {
        // Defaults to false, so a user with no stored setting is treated as never having seen the
        // intro.
        val didShowIntro: Boolean = userSettingsService.getSetting(SettingKeys.User.DidShowFastIdIntro, false)
        // The intro reads this to know it should go on to the scanner when it is done.
        sharedStateManager.setItem(SharedStateKeys.FastIdIntroIsFirstTimeStateKey, !didShowIntro)

        // Example: didShowIntro false stores a first-time flag of true and opens the intro; true
        // stores false and opens the scanner directly.
        uiNavigator.setNextUI(if (didShowIntro) FastIdScannerActivity::class.java else FastIdIntroActivity::class.java)
            .setExitTransitionResourceId(com.belremex.framework.ui.R.anim.hold)
            .setEnterTransitionResourceId(com.belremex.framework.ui.R.anim.slide_in_bottom)
            .setSubsequentTransitions(com.belremex.framework.ui.R.anim.hold, com.belremex.framework.ui.R.anim.slide_out_bottom)
            .showNextUI()
    }
}
