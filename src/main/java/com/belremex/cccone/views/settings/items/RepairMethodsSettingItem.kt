/*
 * Declares an injectable on/off setting item for using a local JavaScript repair-methods file. It
 * hands the services and display text to BooleanSettingItem and supplies its key.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject

class RepairMethodsSettingItem @Inject constructor(
    @ForActivity context: Context, userSettingsService: UserSettingsService
) : BooleanSettingItem(
    context,
    userSettingsService,
    "Local Repair Methods",
    "Use local Javascript file"
) {
    /**
     * The key is a constant literal that differs from the other items' keys, and every instance
     * returns the same string.
     */
    override fun getSettingKey(): String {
        return "UseLocalRepairMethodsScript.userSettingKey"
    }
}
