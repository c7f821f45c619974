/*
 * Keeps the next app review date in user settings under APP_REVIEW_KEY. The date is computed as
 * now plus the given number of days, and it is cast back to LocalDateTime when read.
 */
package com.belremex.cccone.services.feedback

import com.belremex.framework.core.android.configuration.UserSettingsService

import org.threeten.bp.LocalDateTime

class AppReviewService(val settings: UserSettingsService) : IAppReviewService {

    override val nextAppReviewDate: LocalDateTime?
        get() {
            return settings.getSetting(APP_REVIEW_KEY) as LocalDateTime?
        }

    override fun setNextAppReviewDate(daysFromToday: Long) {
        settings.setSetting(APP_REVIEW_KEY, LocalDateTime.now().plusDays(daysFromToday))
    }
}
