/*
 * Keeps two records of intro progress: the DidShowFastIdIntro user setting and the shared
 * first-time flag that FastIdViewController sets before navigating. isFirstTime reads the flag and
 * is false when the flag is unset.
 */
package com.belremex.cccone.views.fastId.intro

import com.belremex.cccone.constants.SettingKeys
import com.belremex.cccone.constants.SharedStateKeys
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.app.SharedStateManager
import javax.inject.Inject

class FastIdIntroViewModel @Inject constructor(
    private val userSettingsService: UserSettingsService,
    private val sharedStateManager: SharedStateManager
) {
    /**
     * True when the intro was opened before the scanner was ever shown, so it leads on to the scanner.
     */
    val isFirstTime: Boolean
        get() = sharedStateManager.getItem(SharedStateKeys.FastIdIntroIsFirstTimeStateKey, false)

    /**
     * Records that the user has been through the intro, so Fast ID goes straight to the scanner next time.
     */
    fun onIntroCompleted() {
        userSettingsService.setSetting(SettingKeys.User.DidShowFastIdIntro, true)
        // The flag is cleared too, so isFirstTime reads false until FastIdViewController sets it
        // again.
        sharedStateManager.setItem(SharedStateKeys.FastIdIntroIsFirstTimeStateKey, false)
    }
}
