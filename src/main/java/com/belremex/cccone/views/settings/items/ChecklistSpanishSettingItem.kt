/*
 * Provides the toggle for showing checklists in Spanish, built on the user settings service. After
 * the base init it attaches its own switch listener. Each change records an analytics event,
 * tagged with the current user type, only when the switch turns on, and then saves the new state
 * under this item's key.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import android.widget.CompoundButton
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import javax.inject.Inject

class ChecklistSpanishSettingItem @Inject constructor(
    @ForActivity context: Context,
    userSettingsService: UserSettingsService,
    val analyticsService: IAnalyticsService,
    val appViewModel: AppViewModel
) : BooleanSettingItem(
    context,
    userSettingsService,
    "Checklist",
    "Display in Spanish when available"
) {

    override fun init() {
        super.init()

        // Attached after super.init(), so this listener replaces any switch listener the base
        // class set up.
        switchView.setOnCheckedChangeListener { sender, isChecked -> onCheckedChanged(sender, isChecked) }
    }

    override fun getSettingKey(): String =
        "IsChecklistSpanishEnabled.userSettingKey"

    @Suppress("UNUSED_PARAMETER")
    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        // Only turning the option on is tracked; turning it off just saves the value.
        if (switchView.isChecked) {
            analyticsService.trackEvent(
                "Settings",
                "spanish_checklist_enabled",
                appViewModel.currentUserType.description
            )
        }
        applicationSettingsService.setSetting(settingKey, switchView.isChecked)
    }
}
