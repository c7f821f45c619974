/*
 * Declares an injectable on/off setting item for showing JumpStart debug prediction data. The
 * services and display text go to BooleanSettingItem, and only the key is supplied here.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject

class JumpStartDebugDataSettingItem @Inject constructor(
    @ForActivity context: Context, userSettingsService: UserSettingsService
) : BooleanSettingItem(
    context,
    userSettingsService,
    "Show JumpStart Debug Data",
    "Allows viewing of actual prediction data"
) {
    /**
     * Returns a fixed literal, so every instance reports the same key.
     */
    override fun getSettingKey(): String {
        return "IsJumpStartDebugDataEnabled.userSettingKey"
    }
}
