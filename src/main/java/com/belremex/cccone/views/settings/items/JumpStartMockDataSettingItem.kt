/*
 * Declares an injectable on/off setting item that toggles JumpStart mock data. It passes the
 * services and display text to BooleanSettingItem and supplies only its key.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject

class JumpStartMockDataSettingItem @Inject constructor(
    @ForActivity context: Context, userSettingsService: UserSettingsService
) : BooleanSettingItem(
    context,
    userSettingsService,
    "JumpStart Mock Data",
    "Use mock data for jump start"
) {
    /**
     * The literal spells "Jumpstart" with a lowercase s, unlike the title, and is returned exactly
     * as written.
     */
    override fun getSettingKey(): String {
        return "IsJumpstartMockDataEnabled.userSettingKey"
    }
}
