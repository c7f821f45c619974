/*
 * Declares a Boolean toggle kept by the application settings service, whose title and subtitle
 * both use the biometric type that Biometrics reports, so the label follows whatever type the
 * device supports.
 */
package com.belremex.cccone.views.settings.items

import android.content.Context
import com.belremex.cccone.app.security.Biometrics
import com.belremex.cccone.views.settings.items.base.BooleanSettingItem
import com.belremex.framework.core.android.base.ForActivity
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import javax.inject.Inject

class BiometricAuthenticationSettingItem @Inject constructor(
    @ForActivity context: Context,
    applicationSettingsService: ApplicationSettingsService,
    biometrics: Biometrics
) : BooleanSettingItem(
    context,
    applicationSettingsService,
    biometrics.getSupportedBiometricType().toString(),
    "Use ${biometrics.getSupportedBiometricType()} for login"
) {
    /**
     * The key under which this toggle's value is stored.
     */
    override fun getSettingKey(): String =
        "isBiometricAuthenticationEnabled.settingKey"
}
