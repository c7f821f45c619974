/*
 * A one-time migration step that clears a stored last crash report. shouldExecute stays true until
 * execute saves the settingKey flag. execute looks up the last crash report id from the error
 * reporting service and loads that report from the secure file cache. It clears the report through
 * the service only when the lookup finds an ErrorReport, then records the flag.
 */
package com.belremex.cccone.services.applicationMigration.steps

import android.text.TextUtils
import com.belremex.cccone.domainobjects.ErrorReport
import com.belremex.cccone.rfmobilex.error.IErrorReportingService
import com.belremex.cccone.services.applicationMigration.ApplicationMigrationStep
import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import javax.inject.Inject

class MigrateErrorReportStepController @Inject constructor(
  private val fsCache: SecureFileSystemCache<*>,
  private val appSettingsService: ApplicationSettingsService,
) : ApplicationMigrationStep, KoinComponent {

  private companion object {
    private const val settingKey = "DidMigrate_ErrorReport.settingKey"
  }

  /**
   * Fetched from Koin when the object is built, not through the injected constructor.
   */
  private val errorReportingService: IErrorReportingService = get()

  override fun getTargetVersionCode(): Int? {
    return null
  }

  /**
   * The setting defaults to false, so the step runs until execute stores true.
   */
  override fun shouldExecute(): Boolean {
    return !appSettingsService.getSetting(settingKey, false)
  }

  override fun execute() {
    // Clear last crash report if there is one.
    if (getLastCrashReport() != null) {
      // A stale id whose cache entry is missing, or is not an ErrorReport, is left as it is.
      errorReportingService.clearLastCrashReport()
    }

    // Update the appSettingsService to indicate that the migration has run.
    appSettingsService.setSetting(settingKey, true)
  }

  private fun getLastCrashReport(): ErrorReport? {
    return errorReportingService.lastCrashReportId.let { lastCrashReportId ->

      if (TextUtils.isEmpty(lastCrashReportId)) {
        // This is a non-local return out of getLastCrashReport, so the non-null assertion below
        // only sees non-empty ids.
        return null
      }

      return@let when (val anyErrorReport = fsCache.get(ErrorReport::class.java, lastCrashReportId!!)) {
        is ErrorReport -> {
          anyErrorReport
        }
        else -> {
          null
        }
      }
    }
  }
}
