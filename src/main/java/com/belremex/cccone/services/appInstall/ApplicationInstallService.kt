package com.belremex.cccone.services.appInstall

import com.belremex.framework.core.android.configuration.ApplicationSettingsService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.system.Guid
import com.squareup.otto.Bus
import javax.inject.Inject

class ApplicationInstallService @Inject constructor(private val applicationSettingsService: ApplicationSettingsService,
                                                    private val eventBus: Bus)
    : IApplicationInstallService
{
    /**
     * The type of install the current running application was installed as.
     *
     * For new and update installs the value set here will be valid only during the launch after the
     * app is actually installed.  The app will check its own app version and update this value on
     * each launch.
     */
    override var installType: AppInstallType = AppInstallType.Existing

    // The default argument is evaluated on every read, so the ID is generated and stored on first
    // access if absent.
    override val appInstallationID: String
        get() = applicationSettingsService.getSetting<String>("AppInstallationID.settingKey", generateAppInstallIdIfNeccessary())

    /**
     * Determines the install type of the app and sets the internal status and fires off an event if its an update or app
     * is first installed and run.  Should only be called once when the application is started and as soon as possible.
     */
    override fun updateInstallationType()
    {
        //Get the last saved app version.
        val lastVersion = applicationSettingsService.getSetting<Int>("InstalledAppVersion.settingKey")
        // Stays 0 for a new install, and lastVersion (null) is what the event receives as the
        // previous version.
        var version = 0
        // prior version is null - treat as new install
        if (lastVersion == null)
        {
            installType = AppInstallType.New
        }
        else
        {
            version = lastVersion!!
            // 221 is the version this build compares against and records; a stored version above
            // it leaves installType unchanged.
            if (version == 221)
            {
                // default to existing version.
                installType = AppInstallType.Existing
            }
            else if (version < 221)
            {
                // prior version is older than the current one - treat as upgrade
                installType = AppInstallType.Upgrade
            }
        }

        // Existing skips both the event and the settings write, so the stored version only moves
        // forward to 221.
        if (installType === AppInstallType.New ||
                installType === AppInstallType.Upgrade)
        {
            eventBus.post(ApplicationPackageChangedEvent(installType, lastVersion, 221))
            // Saved after posting, so a handler reading the setting during the event still sees
            // the previous version.
            applicationSettingsService.setSetting("InstalledAppVersion.settingKey", 221)
        }
    }

    override fun generateAppInstallIdIfNeccessary() : String
    {
        // Repeated calls return the same ID once one has been saved under this key.
        var installID = applicationSettingsService.getSetting<String>("AppInstallationID.settingKey")

        if (installID == null)
        {
            installID = Guid.newGuid()
            Tracer.traceDebug("Generated new Application Installation Identifier: " + installID)

            applicationSettingsService.setSetting("AppInstallationID.settingKey", installID)
        }

        return installID
    }
}
