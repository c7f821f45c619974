/*
 * Registers one Koin ITimeCardService: a router over the TimeCardService built with the
 * environment settings service and a MockTimeCardService reading a StaticTimecardStore. Which of
 * the two serves a call is decided from the current user's settings at that call, so changing the
 * setting takes effect without rebuilding the singleton.
 */
package com.belremex.cccone.services.timecard

import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.TimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock.MockTimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock.MutableScenarioProvider
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock.StaticTimecardStore
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * TimeCardService mock override module.
 */
fun timeCardMockOverrideModule(): Module = module {

    // Because this is single, Koin builds the router once and gives the same instance to every
    // consumer; get() resolves IEnvironmentSettingsService from the same container, so that
    // service must also be registered.
    single<ITimeCardService> {
        // Both the real and the mock service are created together with the router, even if only
        // one of them is ever used.
        TimeCardServiceRouter(
            real = TimeCardService(environmentSettingsService = get<IEnvironmentSettingsService>()),
            mock = MockTimeCardService(
                store = StaticTimecardStore(todayScenario = MutableScenarioProvider)
            ),
            isMockEnabled = {
                // Reads the current user's mock-data flag; defaults to false when unavailable.
                CCCOneApplication.instance.getCurrentUserSettingsService()
                    ?.getSetting("UseMockTimeCardData.userSettingKey", false) ?: false
            }
        )
    }
}
