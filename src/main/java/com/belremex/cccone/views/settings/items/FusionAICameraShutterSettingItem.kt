/*
 * Declares a Boolean toggle, kept by the user settings service and labelled as turning on the
 * camera shutter sound; beyond the base class it supplies only its labels and storage key.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject

class FusionAICameraShutterSettingItem @Inject constructor(
    @ForActivity context: Context,
    userSettingsService: UserSettingsService
) : BooleanSettingItem(
    context,
    userSettingsService,
    "Camera Shutter Sound",
    "Turn on camera shutter sound"
) {
    override fun getSettingKey(): String =
        "IsFusionAICameraSoundOn.userSettingKey"
}
