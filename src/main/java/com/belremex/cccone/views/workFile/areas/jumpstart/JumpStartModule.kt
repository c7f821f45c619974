/*
 * Supplies the jump start service for the JumpStartComponent. A user setting read at creation time
 * chooses between a mock built from app assets and the real service built from the workfile,
 * estimating, analytics and the named jumpstart perf tracer. Because of @ViewScope, one instance
 * is kept for each component, so changing the setting later does not affect a component that
 * already exists.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import android.content.res.AssetManager
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.estimating.IEstimatingService
import com.belremex.cccone.services.jumpstart.IJumpStartService
import com.belremex.cccone.services.jumpstart.JumpStartService
import com.belremex.cccone.services.jumpstart.MockJumpStartService
import com.belremex.cccone.views.common.ViewScope
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.analytics.IPerfTrace
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
interface JumpStartModule {
  companion object {
    // The mock service is used when the mock data user setting is enabled
    @ViewScope
    @Provides
    fun provideJumpStartService(workFile: WorkFile, settingsService: UserSettingsService, assetManager: AssetManager, estimatingService: IEstimatingService, analyticsService: IAnalyticsService, @Named("jumpstart") jsPerfTracer: IPerfTrace): IJumpStartService {
      // If the setting has never been stored, the false default selects the real JumpStartService.
      return if (settingsService.getSetting("IsJumpstartMockDataEnabled.userSettingKey", false))MockJumpStartService(assetManager) else
        JumpStartService(workFile, estimatingService, analyticsService, jsPerfTracer)
    }
  }
}
