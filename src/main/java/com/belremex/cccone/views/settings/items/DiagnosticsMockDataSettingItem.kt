/*
 * Declares a Boolean toggle, kept by the user settings service and labelled as using mock data for
 * the diagnostics live scan; beyond the base class it supplies only its labels and storage key.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject

class DiagnosticsMockDataSettingItem @Inject constructor(
    @ForActivity context: Context,
    userSettingsService: UserSettingsService
) : BooleanSettingItem(
    context,
    userSettingsService,
    "Diagnostics Mock Data",
    "Use mock data for diagnostics live scan"
) {
    override fun getSettingKey(): String =
        "IsDiagnosticMockDataEnabled.userSettingKey"
}
