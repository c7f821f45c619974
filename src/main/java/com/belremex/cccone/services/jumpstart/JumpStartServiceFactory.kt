/*
 * Picks which jumpstart service callers get, based on one boolean app setting. Both
 * implementations are already injected, so choosing between them constructs nothing.
 */
package com.belremex.cccone.services.jumpstart

import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import javax.inject.Inject

class JumpStartServiceFactory @Inject constructor(
    private val settingsService: ApplicationSettingsService,
    private val mockJumpStartService: MockJumpStartService,
    private val jumpStartService: JumpStartService
) {

    fun createInstance(): IJumpStartService {
        // The setting defaults to false when unset, so the real service is used.
        return if (settingsService.getSetting("IsJumpstartMockDataEnabled.userSettingKey", false)) {
            mockJumpStartService
        } else {
            jumpStartService
        }
    }
}
