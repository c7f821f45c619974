/*
 * Keeps a persisted count of how often the 360 capture intro was shown. The count is read from
 * user settings once, when the view model is created, and each call raises it in memory and writes
 * it back.
 */
package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.intro

import androidx.lifecycle.ViewModel
import com.belremex.framework.core.android.configuration.UserSettingsService

class FastPhotoIntroViewModel(
    private val userSettingsService: UserSettingsService
) : ViewModel() {

    internal var workFileId: Long = 0

    private var timesShown: Int =
        userSettingsService.getSetting("times360PhotoCaptureIntroShown.userSettingKey", 0)

    fun plusOneIntroShown() {
        userSettingsService.setSetting("times360PhotoCaptureIntroShown.userSettingKey", ++timesShown)
    }
}
