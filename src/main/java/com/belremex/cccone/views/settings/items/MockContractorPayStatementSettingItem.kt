/*
 * Declares an injectable on/off setting item that chooses mock or live contractor pay statements.
 * The services and text go to BooleanSettingItem, and only the key is given here.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject

class MockContractorPayStatementSettingItem @Inject constructor(
    @ForActivity context: Context, userSettingsService: UserSettingsService,
) : BooleanSettingItem(
    context,
    userSettingsService,
    "Use Contractor PayStatements Mock Data",
    "Disabled will use live contractor Pay Statements."
) {
    /**
     * Unlike the other items here, this key ends in ".settingsKey" rather than ".userSettingKey".
     */
    override fun getSettingKey(): String {
        return "UseMockContractorPayStatements.settingsKey"
    }
}
