/*
 * Declares a Boolean toggle, kept by the application settings service and labelled as showing a
 * report for unexpected errors; beyond the base class it supplies only its labels and storage key.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import javax.inject.Inject

class ErrorReportSettingItem @Inject constructor(
    @ForActivity context: Context,
    appSettingsService: ApplicationSettingsService
) : BooleanSettingItem(
    context,
    appSettingsService,
    "Enable Error Report",
    "Show report for unexpected errors"
) {
    override fun getSettingKey(): String =
        "IsErrorReportEnabled.settingKey"
}
