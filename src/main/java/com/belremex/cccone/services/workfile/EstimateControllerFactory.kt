package com.belremex.cccone.services.workfile

import android.content.res.AssetManager
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.framework.core.android.configuration.UserSettingsService
import javax.inject.Inject

/**
 * Represents a factory responsible for creating a single use instance of the [IEstimateController].
 * Each controller is responsible for a single workfile and should be used only once.
 *
 * @property workfile used to provide the id to the newly created controller
 */
class EstimateControllerFactory @Inject constructor(
    private val workfile: WorkFile,
    private val userSettingsService: UserSettingsService,
    private val workfileService: IWorkfileService,
    private val assetManager:AssetManager
) {
    fun createInstance() : IEstimateController{
        // A true setting replaces the injected service with mock data read from assets.
        return if (userSettingsService.getSetting("IsJumpstartMockDataEnabled.userSettingKey",false)){
            //Ensure we always use mock
            EstimateController(workfile.id, MockWorkfileService(assetManager))
        } else {
            // Both branches use the same workfile id, so the mock affects only the data source.
            EstimateController(workfile.id, workfileService)
        }
    }

}
