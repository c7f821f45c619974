package com.belremex.cccone.views.feedback

import android.app.Activity
import com.belremex.cccone.R
import com.belremex.framework.core.android.tools.AndroidUtilKt
import com.belremex.framework.core.android.tools.ColorResCache

/**
 * Key under which feedback state is kept across recreation; renaming it orphans any state saved
 * under the old key.
 */
const val FEEDBACK_SAVED_STATE_KEY = "FEEDBACK_SAVED_STATE_KEY"
const val FEEDBACK_SUBMIT_ERROR_TITLE = "Unable to submit feedback"
const val FEEDBACK_OFFLINE_ERROR_MESSAGE = "Unable to submit feedback while offline. Please connect to the internet and try again."
const val IS_APP_REVIEW_UI_DISPLAYING = "isAppReviewUIShowing"
const val IS_THANK_YOU_FINISHING_KEY = "is_thank_you_finishing_key"
const val SUBMIT_FEEDBACK_TYPE = "submit_feedback_type"
const val SATISFACTION_TYPE = "satisfaction_type"
const val FEEDBACK_TYPE_KEY = "feedback_type_key"
const val FEEDBACK_SOURCE_KEY = "feedback_source_key"

/**
 * Blue status bar with light icons, since isDarkTheme = true marks the bar background as dark.
 */
internal fun Activity.setBlueStatusBar() {
    window.statusBarColor = ColorResCache.getOrResolve(this, R.color.primaryBlue)
    with(AndroidUtilKt) { setSystemBarTheme(isDarkTheme = true) }
}

/**
 * White status bar needs dark icons, so isDarkTheme is false here.
 */
internal fun Activity.setWhiteStatusBar() {
    window.statusBarColor = ColorResCache.getOrResolve(this, R.color.white)
    with(AndroidUtilKt) { setSystemBarTheme(isDarkTheme = false) }
}
